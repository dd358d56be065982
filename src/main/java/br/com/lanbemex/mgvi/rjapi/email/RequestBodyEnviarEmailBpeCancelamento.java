/*
 * Body for the cancellation e-mail request, with six string fields for company, client, ticket,
 * recipient name, operation type and e-mail address. There is only the default constructor, so
 * each field stays null until its setter is called. EmailApiService.enviarEmailBPeCancelamento
 * posts it unchanged.
 */
package br.com.lanbemex.mgvi.rjapi.email;

public class RequestBodyEnviarEmailBpeCancelamento {

	/**
	 * All ids are strings, so callers convert numeric ids before setting them.
	 */
	private String empresaId;
	private String clienteId;
	private String boletoId;
	private String nome;
	private String tipoOperacao;
	private String email;
	
	public String getEmpresaId() {
		return empresaId;
	}
	
	public void setEmpresaId(String empresaId) {
		this.empresaId = empresaId;
	}
	
	public String getClienteId() {
		return clienteId;
	}
	
	public void setClienteId(String clienteId) {
		this.clienteId = clienteId;
	}
	
	public String getBoletoId() {
		return boletoId;
	}
	
	public void setBoletoId(String boletoId) {
		this.boletoId = boletoId;
	}
	
	public String getNome() {
		return nome;
	}
	
	public void setNome(String nome) {
		this.nome = nome;
	}
	
	public String getTipoOperacao() {
		return tipoOperacao;
	}
	
	public void setTipoOperacao(String tipoOperacao) {
		this.tipoOperacao = tipoOperacao;
	}
	
	public String getEmail() {
		return email;
	}
	
	public void setEmail(String email) {
		this.email = email;
	}
}
