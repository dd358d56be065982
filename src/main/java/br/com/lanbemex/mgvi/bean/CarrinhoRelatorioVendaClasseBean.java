/*
 * Holds one row of a sales-by-class report over the cart: route and service fields, price and sale
 * time, seat, card brand, class, and aggregate fields for summed quantity, summed price and
 * average price. Every member is a plain field with a getter and setter. No value is checked,
 * converted or derived here; callers fill the fields and read them back.
 */
package br.com.lanbemex.mgvi.bean;

import br.com.caelum.vraptor.ioc.Component;
import br.com.caelum.vraptor.ioc.SessionScoped;

import java.math.BigDecimal;
import java.sql.Timestamp;

/**
 * VRaptor keeps one instance of this class per HTTP session. Values set in one request are still
 * present in later requests of the same session until they are overwritten.
 */
@Component
@SessionScoped
public class CarrinhoRelatorioVendaClasseBean {
	
	
	private String codigoLinha;
	private String origem;
	private String destino;
	private BigDecimal preco;
	private Timestamp dataVenda;
	private String servico;
	private String poltrona;
	private String bandeira;
	private String classe;
	/**
	 * The quantity sum is a BigDecimal, not an integer type. The precoMedio field below is stored
	 * as given rather than computed from the two sums.
	 */
	private BigDecimal somaQtdCarrinho;
	private BigDecimal somaPreco;
	private BigDecimal precoMedio;
	private String tipoAplicacao;
	private String gatewayDePagamento;
	
	
	 
	
	




	public String getGatewayDePagamento() {
		return gatewayDePagamento;
	}
	public void setGatewayDePagamento(String gatewayDePagamento) {
		this.gatewayDePagamento = gatewayDePagamento;
	}
	public String getTipoAplicacao() {
		return tipoAplicacao;
	}
	public void setTipoAplicacao(String tipoAplicacao) {
		this.tipoAplicacao = tipoAplicacao;
	}
	public String getCodigoLinha() {
		return codigoLinha;
	}
	public void setCodigoLinha(String codigoLinha) {
		this.codigoLinha = codigoLinha;
	}
	public String getOrigem() {
		return origem;
	}
	public void setOrigem(String origem) {
		this.origem = origem;
	}
	public String getDestino() {
		return destino;
	}
	public void setDestino(String destino) {
		this.destino = destino;
	}
	public BigDecimal getPreco() {
		return preco;
	}
	public void setPreco(BigDecimal preco) {
		this.preco = preco;
	}
	public Timestamp getDataVenda() {
		return dataVenda;
	}
	public void setDataVenda(Timestamp dataVenda) {
		this.dataVenda = dataVenda;
	}
	public String getServico() {
		return servico;
	}
	public void setServico(String servico) {
		this.servico = servico;
	}
	public String getPoltrona() {
		return poltrona;
	}
	public void setPoltrona(String poltrona) {
		this.poltrona = poltrona;
	}
	public String getBandeira() {
		return bandeira;
	}
	public void setBandeira(String bandeira) {
		this.bandeira = bandeira;
	}
	public String getClasse() {
		return classe;
	}
	public void setClasse(String classe) {
		this.classe = classe;
	}
	public BigDecimal getSomaQtdCarrinho() {
		return somaQtdCarrinho;
	}
	public void setSomaQtdCarrinho(BigDecimal somaQtdCarrinho) {
		this.somaQtdCarrinho = somaQtdCarrinho;
	}
	public BigDecimal getSomaPreco() {
		return somaPreco;
	}
	public void setSomaPreco(BigDecimal somaPreco) {
		this.somaPreco = somaPreco;
	}
	public BigDecimal getPrecoMedio() {
		return precoMedio;
	}
	public void setPrecoMedio(BigDecimal precoMedio) {
		this.precoMedio = precoMedio;
	}
	
	
	
	

}
