/*
 * Represents one row of the financial report, with every value held as a string behind plain
 * getters and setters. The one derived property, getIdCliente, is computed from clienteId on each
 * call rather than stored. Changing clienteId through its setter therefore changes what
 * getIdCliente returns next.
 */
package br.com.lanbemex.mgvi.dto;

import br.com.lanbemex.mgvi.util.spring.security.EncryptDecrypt;

/**
 * Linha do relatorio financeiro.
 */
public class DadosListagemRelatorioFinanceiroDTO {

	/**
	 * Every field is a String, including dates, amounts, the seat and the ids. No arithmetic or
	 * date logic can run on this object without parsing first.
	 */
	private String empresa;
	/**
	 * dtViagem, dtVenda and dtDevolucao are text dates. A null dtDevolucao is kept as is, because
	 * the class does not require it.
	 */
	private String dtViagem;
	private String dtVenda;
	private String dtDevolucao;
	private String origem;
	private String siglaOrigem;
	private String destino;
	private String siglaDestino;
	/**
	 * tarifa, precoPago and valorTotal are separate texts. Nothing here checks that they agree or
	 * sums them.
	 */
	private String tarifa;
	private String precoPago;
	private String valorTotal;
	private String bilhete;
	private String autorizacao;
	private String poltrona;
	private String servico;
	private String localizador;
	private String nomePassageiro;
	private String email;
	/**
	 * numeroCartao, nsu and nsuHost are kept verbatim as the setters receive them. The class
	 * applies no formatting to them.
	 */
	private String numeroCartao;
	private String agencia;
	private String nsu;
	private String nsuHost;
	private String status;
	private String operadora;
	/**
	 * clienteId is the plain id, and getIdCliente derives its encoded form from this same field,
	 * so both getters read one piece of state.
	 */
	private String clienteId;

	public String getEmpresa() {
		return empresa;
	}

	public void setEmpresa(String empresa) {
		this.empresa = empresa;
	}

	public String getDtViagem() {
		return dtViagem;
	}

	public void setDtViagem(String dtViagem) {
		this.dtViagem = dtViagem;
	}

	public String getDtVenda() {
		return dtVenda;
	}

	public void setDtVenda(String dtVenda) {
		this.dtVenda = dtVenda;
	}

	public String getDtDevolucao() {
		return dtDevolucao;
	}

	public void setDtDevolucao(String dtDevolucao) {
		this.dtDevolucao = dtDevolucao;
	}

	public String getOrigem() {
		return origem;
	}

	public void setOrigem(String origem) {
		this.origem = origem;
	}

	public String getSiglaOrigem() {
		return siglaOrigem;
	}

	public void setSiglaOrigem(String siglaOrigem) {
		this.siglaOrigem = siglaOrigem;
	}

	public String getDestino() {
		return destino;
	}

	public void setDestino(String destino) {
		this.destino = destino;
	}

	public String getSiglaDestino() {
		return siglaDestino;
	}

	public void setSiglaDestino(String siglaDestino) {
		this.siglaDestino = siglaDestino;
	}

	public String getTarifa() {
		return tarifa;
	}

	public void setTarifa(String tarifa) {
		this.tarifa = tarifa;
	}

	public String getPrecoPago() {
		return precoPago;
	}

	public void setPrecoPago(String precoPago) {
		this.precoPago = precoPago;
	}

	public String getValorTotal() {
		return valorTotal;
	}

	public void setValorTotal(String valorTotal) {
		this.valorTotal = valorTotal;
	}

	public String getBilhete() {
		return bilhete;
	}

	public void setBilhete(String bilhete) {
		this.bilhete = bilhete;
	}

	public String getAutorizacao() {
		return autorizacao;
	}

	public void setAutorizacao(String autorizacao) {
		this.autorizacao = autorizacao;
	}

	public String getPoltrona() {
		return poltrona;
	}

	public void setPoltrona(String poltrona) {
		this.poltrona = poltrona;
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

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getNumeroCartao() {
		return numeroCartao;
	}

	public void setNumeroCartao(String numeroCartao) {
		this.numeroCartao = numeroCartao;
	}

	public String getAgencia() {
		return agencia;
	}

	public void setAgencia(String agencia) {
		this.agencia = agencia;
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

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getOperadora() {
		return operadora;
	}

	public void setOperadora(String operadora) {
		this.operadora = operadora;
	}

	public String getClienteId() {
		return clienteId;
	}

	/**
	 * Setting clienteId also changes what getIdCliente returns, because that getter has no field
	 * of its own.
	 */
	public void setClienteId(String clienteId) {
		this.clienteId = clienteId;
	}

	/** clienteId encrypted for the link to /v2/relatorioFinanceiroCliente/. */
	public String getIdCliente() {
		// A null clienteId returns null without calling EncryptDecrypt.encryptId, so rows without
		// a client give no value. Otherwise the id is encoded anew on every call, since nothing is
		// cached.
		return clienteId == null ? null : EncryptDecrypt.encryptId(clienteId);
	}

}
