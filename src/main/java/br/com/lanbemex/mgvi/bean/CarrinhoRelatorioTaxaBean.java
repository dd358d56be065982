/*
 * Holds one row of the fee report as a VRaptor component kept per HTTP session. It has plain
 * accessors, except that the two money setters cut their values to two decimal places before
 * storing them.
 */
package br.com.lanbemex.mgvi.bean;

import br.com.caelum.vraptor.ioc.Component;
import br.com.caelum.vraptor.ioc.SessionScoped;

import java.math.BigDecimal;
import java.math.RoundingMode;

@Component
@SessionScoped
public class CarrinhoRelatorioTaxaBean {

	private String empresa;
	private Integer qtdCarrinho;
	private Integer qtdPagamento;
	private BigDecimal valorTaxa;
	private BigDecimal preco;
	private String status;
	private String tipoAplicacao;

	public String getEmpresa() {
		return empresa;
	}

	public void setEmpresa(String empresa) {
		this.empresa = empresa;
	}

	public Integer getQtdCarrinho() {
		return qtdCarrinho;
	}

	public void setQtdCarrinho(Integer qtdCarrinho) {
		this.qtdCarrinho = qtdCarrinho;
	}

	public Integer getQtdPagamento() {
		return qtdPagamento;
	}

	public void setQtdPagamento(Integer qtdPagamento) {
		this.qtdPagamento = qtdPagamento;
	}

	public BigDecimal getValorTaxa() {
		return valorTaxa;
	}

	public void setValorTaxa(BigDecimal valorTaxa) {
		// RoundingMode.DOWN truncates toward zero, so 12.349 becomes 12.34 and -1.999 becomes
		// -1.99. A null argument throws NullPointerException.
		this.valorTaxa = valorTaxa.setScale(2, RoundingMode.DOWN);
	}

	public BigDecimal getPreco() {
		return preco;
	}

	public void setPreco(BigDecimal preco) {
		// Same truncation as setValorTaxa: 45.678 is stored as 45.67, and null throws
		// NullPointerException.
		this.preco = preco.setScale(2, RoundingMode.DOWN);
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getTipoAplicacao() { return tipoAplicacao; }

	public void setTipoAplicacao(String tipoAplicacao) { this.tipoAplicacao = tipoAplicacao; }

}
