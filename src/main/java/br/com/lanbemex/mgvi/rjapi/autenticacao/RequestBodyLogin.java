/*
 * Read-only login body: both values are fixed by the constructor and there are no setters.
 */
package br.com.lanbemex.mgvi.rjapi.autenticacao;

/**
 * Corpo do login na API.
 */
public class RequestBodyLogin {

	private String login;
	private String senha;

	public RequestBodyLogin(String login, String senha) {
		this.login = login;
		this.senha = senha;
	}

	public String getLogin() {
		return login;
	}

	public String getSenha() {
		return senha;
	}
}
