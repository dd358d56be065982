/*
 * Represents one row of the sales report, used for both layouts, with every value held as a string
 * behind plain getters and setters. There is no constructor logic or default value, so any field
 * the building code does not set stays null.
 */
package br.com.lanbemex.mgvi.dto;

/**
 * Linha do relatorio de vendas, consolidado ou detalhado.
 */
public class DadosListagemRelatorioVendaDTO {

	/**
	 * ticket and quantidade are strings, so a count such as "3" must be parsed before rows can be
	 * totalled.
	 */
	private String ticket;
	private String quantidade;
	private String tarifa;
	private String empresa;
	private String origem;
	private String destino;
	/**
	 * tipoAplicacao is stored as received. The class does not restrict it to known values.
	 */
	private String tipoAplicacao;
	private String servico;
	/**
	 * dtVenda and dtViagem keep whatever text format they were set with, so sorting them as
	 * strings need not be chronological.
	 */
	private String dtVenda;
	private String dtViagem;
	/**
	 * loginUsuario, bilhete and the three comprador fields are independent texts. Nothing here
	 * ties the buyer data to a given ticket.
	 */
	private String loginUsuario;
	private String poltrona;
	private String bilhete;
	private String nomeComprador;
	private String celularComprador;
	private String emailComprador;

	public String getTicket() {
		return ticket;
	}

	public void setTicket(String ticket) {
		this.ticket = ticket;
	}

	public String getQuantidade() {
		return quantidade;
	}

	public void setQuantidade(String quantidade) {
		this.quantidade = quantidade;
	}

	public String getTarifa() {
		return tarifa;
	}

	public void setTarifa(String tarifa) {
		this.tarifa = tarifa;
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

	public String getTipoAplicacao() {
		return tipoAplicacao;
	}

	public void setTipoAplicacao(String tipoAplicacao) {
		this.tipoAplicacao = tipoAplicacao;
	}

	public String getServico() {
		return servico;
	}

	public void setServico(String servico) {
		this.servico = servico;
	}

	public String getDtVenda() {
		return dtVenda;
	}

	public void setDtVenda(String dtVenda) {
		this.dtVenda = dtVenda;
	}

	public String getDtViagem() {
		return dtViagem;
	}

	public void setDtViagem(String dtViagem) {
		this.dtViagem = dtViagem;
	}

	public String getLoginUsuario() {
		return loginUsuario;
	}

	public void setLoginUsuario(String loginUsuario) {
		this.loginUsuario = loginUsuario;
	}

	public String getPoltrona() {
		return poltrona;
	}

	public void setPoltrona(String poltrona) {
		this.poltrona = poltrona;
	}

	public String getBilhete() {
		return bilhete;
	}

	public void setBilhete(String bilhete) {
		this.bilhete = bilhete;
	}

	public String getNomeComprador() {
		return nomeComprador;
	}

	public void setNomeComprador(String nomeComprador) {
		this.nomeComprador = nomeComprador;
	}

	public String getCelularComprador() {
		return celularComprador;
	}

	public void setCelularComprador(String celularComprador) {
		this.celularComprador = celularComprador;
	}

	public String getEmailComprador() {
		return emailComprador;
	}

	public void setEmailComprador(String emailComprador) {
		this.emailComprador = emailComprador;
	}

}
