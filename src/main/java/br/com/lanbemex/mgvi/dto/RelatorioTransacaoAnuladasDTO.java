/*
 * Holds one voided transaction for the report: text fields copied from a broker record, plus a
 * TransacaoBean. The strings and the bean are set independently through setters, so nothing keeps
 * them consistent. A row can carry transacao text while transacaoBean is still null.
 */
package br.com.lanbemex.mgvi.dto;

import br.com.lanbemex.mgvi.bean.TransacaoBean;

/**
 * Transacao anulada lida do transport do broker; a transacao e o JWT do assento.
 */
public class RelatorioTransacaoAnuladasDTO {

	/**
	 * transacao is the raw text. The class does not derive transacaoBean from it.
	 */
	private String transacao;
	private String empresaCorridaId;
	/**
	 * valorTotalPagoCestaCompra is text, so totals over several rows need parsing first.
	 */
	private String valorTotalPagoCestaCompra;
	private String localizador;
	private String titularCartao;
	private String email;
	private String autorizacao;
	private String nsu;
	private String nsuHost;
	/**
	 * cartao, autorizacao, nsu and nsuHost keep their values exactly as set.
	 */
	private String cartao;
	/**
	 * status and message are free text, with no fixed set of codes enforced here.
	 */
	private String status;
	private String message;
	/**
	 * fecmodif is text, so its format is whatever the setter received.
	 */
	private String fecmodif;
	/**
	 * This is the only field that is not a String, and it stays null until setTransacaoBean is
	 * called.
	 */
	private TransacaoBean transacaoBean;

	public String getTransacao() {
		return transacao;
	}

	public void setTransacao(String transacao) {
		this.transacao = transacao;
	}

	public String getEmpresaCorridaId() {
		return empresaCorridaId;
	}

	public void setEmpresaCorridaId(String empresaCorridaId) {
		this.empresaCorridaId = empresaCorridaId;
	}

	public String getValorTotalPagoCestaCompra() {
		return valorTotalPagoCestaCompra;
	}

	public void setValorTotalPagoCestaCompra(String valorTotalPagoCestaCompra) {
		this.valorTotalPagoCestaCompra = valorTotalPagoCestaCompra;
	}

	public String getLocalizador() {
		return localizador;
	}

	public void setLocalizador(String localizador) {
		this.localizador = localizador;
	}

	public String getTitularCartao() {
		return titularCartao;
	}

	public void setTitularCartao(String titularCartao) {
		this.titularCartao = titularCartao;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getAutorizacao() {
		return autorizacao;
	}

	public void setAutorizacao(String autorizacao) {
		this.autorizacao = autorizacao;
	}

	public String getNsu() {
		return nsu;
	}

	public void setNsu(String nsu) {
		this.nsu = nsu;
	}

	public String getNsuHost() {
		return nsuHost;
	}

	public void setNsuHost(String nsuHost) {
		this.nsuHost = nsuHost;
	}

	public String getCartao() {
		return cartao;
	}

	public void setCartao(String cartao) {
		this.cartao = cartao;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getFecmodif() {
		return fecmodif;
	}

	public void setFecmodif(String fecmodif) {
		this.fecmodif = fecmodif;
	}

	public TransacaoBean getTransacaoBean() {
		return transacaoBean;
	}

	public void setTransacaoBean(TransacaoBean transacaoBean) {
		this.transacaoBean = transacaoBean;
	}

}
