/*
 * Holds the API's answer to a client update: the id of the client touched and a message text, each
 * with a getter and setter.
 */
package br.com.lanbemex.mgvi.rjapi.cliente;

/**
 * Resposta da API ao atualizar um cliente.
 */
public class ResponseApiEditaCliente {

	private Integer clienteId;
	private String mensagem;

	public Integer getClienteId() {
		return clienteId;
	}

	public void setClienteId(Integer clienteId) {
		this.clienteId = clienteId;
	}

	public String getMensagem() {
		return mensagem;
	}

	public void setMensagem(String mensagem) {
		this.mensagem = mensagem;
	}

}
