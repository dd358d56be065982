/*
 * Has a no-argument constructor and setters, so it can be created empty and filled field by field;
 * unset fields stay null.
 */
package br.com.lanbemex.mgvi.rjapi.autenticacao;

/**
 * Resposta do login na API.
 */
public class ResponseBodyLogin {

	private Integer usuarioId;
	private String nombusuario;

	public Integer getUsuarioId() {
		return usuarioId;
	}

	public void setUsuarioId(Integer usuarioId) {
		this.usuarioId = usuarioId;
	}

	public String getNombusuario() {
		return nombusuario;
	}

	public void setNombusuario(String nombusuario) {
		this.nombusuario = nombusuario;
	}

}
