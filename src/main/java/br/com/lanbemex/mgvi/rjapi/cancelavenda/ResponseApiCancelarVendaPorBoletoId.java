/*
 * Holds the cancellation reply: the ticket number as a boxed Long, null when absent, and a text
 * message, both set through setters.
 */
package br.com.lanbemex.mgvi.rjapi.cancelavenda;

/**
 * Resposta da API ao cancelar uma venda.
 */
public class ResponseApiCancelarVendaPorBoletoId {

	private Long numeroBilhete;
	private String mensagem;

	public Long getNumeroBilhete() {
		return numeroBilhete;
	}

	public void setNumeroBilhete(Long numeroBilhete) {
		this.numeroBilhete = numeroBilhete;
	}

	public String getMensagem() {
		return mensagem;
	}

	public void setMensagem(String mensagem) {
		this.mensagem = mensagem;
	}

}
