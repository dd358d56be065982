/*
 * Plain holder of sale and trip details as strings, with no persistence mapping. Every setter
 * stores its value unchanged except the two date setters, which rebuild their input into a
 * slash-separated form before storing it. The getters return that rebuilt form.
 */
package br.com.lanbemex.mgvi.entidades;

public class Requisicao{
	private String dataVenda;
	private String dataViagem;
	private String nomePassageiro;
	private String documentoPassageiro;
	private String formaPagamento;
	private String agencia;
	private String bilhete;
	private String servico;
	private String poltrona;

	public String getDataVenda() {
		return dataVenda;
	}
	/**
	 * Splits the first six characters into three pairs and writes them in reverse order. For
	 * example, "240315" becomes "15/03/24". Input shorter than six characters throws
	 * StringIndexOutOfBoundsException, null throws NullPointerException, and any characters after
	 * the sixth are dropped.
	 */
	public void setDataVenda(String dataVenda) {
		String data = dataVenda.substring(4,6).concat("/")
				.concat(dataVenda.substring(2,4).concat("/").concat(dataVenda.substring(0,2)));
		this.dataVenda = data;
	}
	public String getDataViagem() {
		return dataViagem;
	}
	/**
	 * Uses the same reversal as setDataVenda, so "240315" also becomes "15/03/24" here. It has the
	 * same need for at least six characters.
	 */
	public void setDataViagem(String dataViagem) {
		String data = dataViagem.substring(4,6).concat("/").concat(dataViagem.substring(2,4).concat("/")
				.concat(dataViagem.substring(0,2)));
		this.dataViagem = data;
	}
	public String getNomePassageiro() {
		return nomePassageiro;
	}
	public void setNomePassageiro(String nomePassageiro) {
		this.nomePassageiro = nomePassageiro;
	}
	public String getDocumentoPassageiro() {
		return documentoPassageiro;
	}
	public void setDocumentoPassageiro(String documentoPassageiro) {
		this.documentoPassageiro = documentoPassageiro;
	}
	public String getFormaPagamento() {
		return formaPagamento;
	}
	public void setFormaPagamento(String formaPagamento) {
		this.formaPagamento = formaPagamento;
	}
	public String getAgencia() {
		return agencia;
	}
	public void setAgencia(String agencia) {
		this.agencia = agencia;
	}
	public String getBilhete() {
		return bilhete;
	}
	public void setBilhete(String bilhete) {
		this.bilhete = bilhete;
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

}
