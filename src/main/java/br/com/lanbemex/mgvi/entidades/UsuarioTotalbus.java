package br.com.lanbemex.mgvi.entidades;

import java.io.Serializable;
import java.util.Map;

/**
 * The logged-in user: the API's user id and name, the "login:senha" credential sent to the API,
 * and the user's functions (name to write permission). Kept in the HTTP session.
 */
public class UsuarioTotalbus implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer codigo;
	private String nome;
	private String credencialRequest;
	private Map<String, Boolean> permissoesUsuario;

	public Integer getCodigo() {
		return codigo;
	}

	public void setCodigo(Integer codigo) {
		this.codigo = codigo;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public String getCredencialRequest() {
		return credencialRequest;
	}

	public void setCredencialRequest(String credencialRequest) {
		this.credencialRequest = credencialRequest;
	}

	public Map<String, Boolean> getPermissoesUsuario() {
		return permissoesUsuario;
	}

	public void setPermissoesUsuario(Map<String, Boolean> permissoesUsuario) {
		this.permissoesUsuario = permissoesUsuario;
	}
}
