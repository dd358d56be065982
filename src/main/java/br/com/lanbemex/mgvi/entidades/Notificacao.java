/*
 * Holds a notification's two strings, set and read through plain getters and setters with no
 * checks. Both start as null.
 */
package br.com.lanbemex.mgvi.entidades;

/**
 * Titulo e texto de uma notificacao do aplicativo.
 */
public class Notificacao {

	private String notificacaoTitulo;
	private String notificacaoTexto;

	public String getNotificacaoTitulo() {
		return notificacaoTitulo;
	}

	public void setNotificacaoTitulo(String notificacaoTitulo) {
		this.notificacaoTitulo = notificacaoTitulo;
	}

	public String getNotificacaoTexto() {
		return notificacaoTexto;
	}

	public void setNotificacaoTexto(String notificacaoTexto) {
		this.notificacaoTexto = notificacaoTexto;
	}

}
