/*
 * Holds one row of the commission report, plus totals for the view, as a VRaptor component kept
 * per HTTP session. Most members are plain accessors. The client id is stored decrypted and handed
 * out re-encrypted through EncryptDecrypt. The two formatted-date getters render the Calendar
 * fields as dd/MM/yyyy HH:mm:ss text. The operator commission amount is computed from preco and
 * comissaoOperador on every read. Two accessor pairs share one field each, so writing through
 * either name changes what both return.
 */
package br.com.lanbemex.mgvi.bean;

import br.com.caelum.vraptor.ioc.Component;
import br.com.caelum.vraptor.ioc.SessionScoped;
import br.com.lanbemex.mgvi.util.ObjectUtil;
import br.com.lanbemex.mgvi.util.spring.security.EncryptDecrypt;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

@Component
@SessionScoped
public class CarrinhoRelatorioComissaoBean {

	private String empresa;
	private String origem;
	private String destino;
	private String quantidade;
	private String poltrona;
	private String bilhete;
	private BigDecimal preco;
	private BigDecimal tarifa;
	private BigDecimal seguroW2i;
	private BigDecimal ticket;
	private String cartao;
	private String operadora;
	private String nsu;
	private String comissao;
	private String codAgencia;
	private String numeroAutorizacao;
	/**
	 * Primitive, so it reads 0 until set rather than null.
	 */
	private int tipo;
	/**
	 * Holds the decrypted id, because setIdCLiente decrypts what it receives; getIdCLiente
	 * encrypts it again, so callers only ever see the encrypted form.
	 */
	private String idCLiente;
	private String dataCadastro;
	private String cartaoNumero;
	private String autorizacao;
	private String status;
	private String localizador;
	private String nomePassageiro;
	private String servico;
	private String mobile;
	private Integer pagamentoId;
	/*
	 * total da view
	 */
	private BigDecimal somatorioPreco;
	private BigDecimal somatorioTarifa;
	private BigDecimal somatorioComissao;

	private Integer qtdPassagens;
	private BigDecimal somatorioPrecoSeguroW2i;
	private Integer qtdPrecoSeguroW2i;
	private Calendar dtViagem;
	private Calendar dtVenda;
	/**
	 * A percentage rate rather than an amount: getValorComissaoOperador divides preco by 100 and
	 * multiplies the result by this value.
	 */
	private BigDecimal comissaoOperador;
	/**
	 * Filled only by its setter; getValorComissaoOperador never reads it and computes the amount
	 * afresh each time.
	 */
	private BigDecimal valorComissaoOperador;
	String empresaId;

	public String getEmpresaId() {
		return this.empresaId;
	}

	public void setEmpresaId(String empresaId) {
		this.empresaId = empresaId;
	}

	public String getServico() {
		return servico;
	}

	public void setServico(String servico) {
		this.servico = servico;
	}

	public String getLocalizador() {
		return localizador;
	}

	public void setLocalizador(String localizador) {
		this.localizador = localizador;
	}

	public String getNomePassageiro() {
		return nomePassageiro;
	}

	public void setNomePassageiro(String nomePassageiro) {
		this.nomePassageiro = nomePassageiro;
	}

	public String getDataCadastro() {
		return dataCadastro;
	}

	public void setDataCadastro(String dataCadastro) {
		this.dataCadastro = dataCadastro;
	}

	/**
	 * String.valueOf turns a null field into the text "null", so the getter encrypts that text
	 * instead of returning null.
	 */
	public String getIdCLiente() {
		return EncryptDecrypt.encryptId(String.valueOf(idCLiente));
	}

	public void setIdCLiente(String idCLiente) {
		this.idCLiente = EncryptDecrypt.decryptId(idCLiente);
	}

	public String getCartao() {
		return cartao;
	}

	public void setCartao(String cartao) {
		this.cartao = cartao;
	}

	public String getOperadora() {
		return operadora;
	}

	public void setOperadora(String operadora) {
		this.operadora = operadora;
	}

	public String getNsu() {
		return nsu;
	}

	public void setNsu(String nsu) {
		this.nsu = nsu;
	}

	public String getComissao() {
		return comissao;
	}

	public void setComissao(String comissao) {
		this.comissao = comissao;
	}

	public String getCodAgencia() {
		return codAgencia;
	}

	public void setCodAgencia(String codAgencia) {
		this.codAgencia = codAgencia;
	}

	public String getNumeroAutorizacao() {
		return numeroAutorizacao;
	}

	public void setNumeroAutorizacao(String numeroAutorizacao) {
		this.numeroAutorizacao = numeroAutorizacao;
	}

	public String getEmpresa() {
		return empresa;
	}

	public void setEmpresa(String empresa) {
		this.empresa = empresa;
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

	public String getQuantidade() {
		return quantidade;
	}

	public void setQuantidade(String quantidade) {
		this.quantidade = quantidade;
	}

	public void setPoltrona(String poltrona) {
		this.poltrona = poltrona;
	}

	public String getPoltrona() {
		return poltrona;
	}

	public int getTipo() {
		return tipo;
	}

	public void setTipo(int tipo) {
		this.tipo = tipo;
	}

	public String getBilhete() {
		return bilhete;
	}

	public void setBilhete(String bilhete) {
		this.bilhete = bilhete;
	}

	public String getCartaoNumero() {
		return cartaoNumero;
	}

	public void setCartaoNumero(String cartaoNumero) {
		this.cartaoNumero = cartaoNumero;
	}
	
	public String getAutorizacao() {
		return autorizacao;
	}

	public void setAutorizacao(String autorizacao) {
		this.autorizacao = autorizacao;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public BigDecimal getPreco() {
		return preco;
	}

	public void setPreco(BigDecimal preco) {
		this.preco = preco;
	}

	public BigDecimal getTarifa() {
		return tarifa;
	}

	public void setTarifa(BigDecimal tarifa) {
		this.tarifa = tarifa;
	}

	public BigDecimal getTicket() {
		return ticket;
	}

	public void setTicket(BigDecimal ticket) {
		this.ticket = ticket;
	}

	public Integer getPagamentoId() {
		return pagamentoId;
	}

	public void setPagamentoId(Integer pagamentoId) {
		this.pagamentoId = pagamentoId;
	}

	public BigDecimal getSeguroW2i() {
		return seguroW2i;
	}

	public void setSeguroW2i(BigDecimal seguroW2i) {
		this.seguroW2i = seguroW2i;
	}

	/**
	 * Alias of getSomatorioPreco, since both read the same somatorioPreco field; setTotalPreco and
	 * setSomatorioPreco likewise overwrite each other.
	 */
	public BigDecimal getTotalPreco() {
		return somatorioPreco;
	}

	public void setTotalPreco(BigDecimal totalPreco) {
		this.somatorioPreco = totalPreco;
	}

	/**
	 * Alias of getQtdPrecoSeguroW2i over the same qtdPrecoSeguroW2i field, so either setter
	 * changes what both getters return.
	 */
	public Integer getQtdTotalSeguro() {
		return qtdPrecoSeguroW2i;
	}

	public void setQtdTotalSeguro(Integer qtdTotalSeguro) {
		this.qtdPrecoSeguroW2i = qtdTotalSeguro;
	}

	public BigDecimal getSomatorioPreco() {
		return somatorioPreco;
	}

	public void setSomatorioPreco(BigDecimal somatorioPreco) {
		this.somatorioPreco = somatorioPreco;
	}

	public Integer getQtdPassagens() {
		return qtdPassagens;
	}

	public void setQtdPassagens(Integer qtdPassagens) {
		this.qtdPassagens = qtdPassagens;
	}

	public Integer getQtdPrecoSeguroW2i() {
		return qtdPrecoSeguroW2i;
	}

	public void setQtdPrecoSeguroW2i(Integer qtdPrecoSeguroW2i) {
		this.qtdPrecoSeguroW2i = qtdPrecoSeguroW2i;
	}

	public BigDecimal getSomatorioPrecoSeguroW2i() {
		return somatorioPrecoSeguroW2i;
	}

	public void setSomatorioPrecoSeguroW2i(BigDecimal somatorioPrecoSeguroW2i) {
		this.somatorioPrecoSeguroW2i = somatorioPrecoSeguroW2i;
	}

	public BigDecimal getSomatorioTarifa() {
		return somatorioTarifa;
	}

	public void setSomatorioTarifa(BigDecimal somatorioTarifa) {
		this.somatorioTarifa = somatorioTarifa;
	}

	public BigDecimal getSomatorioComissao() {
		return somatorioComissao;
	}

	public void setSomatorioComissao(BigDecimal somatorioComissao) {
		this.somatorioComissao = somatorioComissao;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public Calendar getDtViagem() {
		return dtViagem;
	}

	public void setDtViagem(Calendar dtViagem) {
		this.dtViagem = dtViagem;
	}

	/**
	 * Returns an empty string, not null, when dtViagem is unset; getDtVendaFormatada follows the
	 * same rule for dtVenda.
	 */
	public String getDtViagemFormatada() {
		return formatData(dtViagem);
	}

	public Calendar getDtVenda() {
		return dtVenda;
	}

	public String getDtVendaFormatada() {
		return formatData(dtVenda);
	}

	public void setDtVenda(Calendar dtVenda) {
		this.dtVenda = dtVenda;
	}

	/**
	 * A new SimpleDateFormat is built on each call, so its mutable parsing state is never shared
	 * between threads that use this session bean. The Date is rendered in the JVM default time
	 * zone rather than the Calendar's own zone. A null Calendar yields an empty string.
	 */
	private String formatData(Calendar dateCalendar) {
		DateFormat df2 = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
		return ObjectUtil.isNotNull(dateCalendar) ? df2.format(dateCalendar.getTime()) : "";
	}

	public BigDecimal getComissaoOperador() {
		return comissaoOperador;
	}

	public void setComissaoOperador(BigDecimal comissaoOperador) {
		this.comissaoOperador = comissaoOperador;
	}

	/**
	 * Computes preco / 100 × comissaoOperador and rounds to 2 places half up. For example, preco
	 * 33.33 and rate 5 give 0.3333 × 5 = 1.6665, which rounds to 1.67. Dividing by 100 always
	 * gives a finite decimal, so divide without a MathContext does not throw here. A null preco or
	 * comissaoOperador throws NullPointerException.
	 */
	public BigDecimal getValorComissaoOperador() {
		return this.preco.divide(new BigDecimal(100)).multiply(comissaoOperador).setScale(2, BigDecimal.ROUND_HALF_UP);
	}

	public void setValorComissaoOperador(BigDecimal valorComissaoOperador) {
		this.valorComissaoOperador = valorComissaoOperador;
	}
}
