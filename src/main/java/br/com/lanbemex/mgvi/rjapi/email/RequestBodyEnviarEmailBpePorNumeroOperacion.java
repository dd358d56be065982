/*
 * Body for the e-mail request keyed by operation number. It has the same shape as the cancellation
 * body, except that numeroOperacion replaces boletoId. Only the default constructor exists, so
 * each field starts null until set, and EmailApiService.enviarEmailBpePorNumeroOperacion posts the
 * object unchanged.
 */
package br.com.lanbemex.mgvi.rjapi.email;

public class RequestBodyEnviarEmailBpePorNumeroOperacion {

	private String empresaId;
	private String clienteId;
	/**
	 * Kept as a string, so any leading zeros or non-numeric form passes through unchanged.
	 */
	private String numeroOperacion;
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

	public String getNumeroOperacion() {
		return numeroOperacion;
	}

	public void setNumeroOperacion(String numeroOperacion) {
		this.numeroOperacion = numeroOperacion;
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
