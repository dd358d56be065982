package br.com.lanbemex.mgvi.dto;

/**
 * Resposta de uma acao enviada a API: se deu certo e a mensagem para o usuario.
 */
public class RespostaApiDTO {

	private boolean sucesso;
	private String mensagem;

	public RespostaApiDTO(boolean sucesso, String mensagem) {
		this.sucesso = sucesso;
		this.mensagem = mensagem;
	}

	public boolean isSucesso() {
		return sucesso;
	}

	public String getMensagem() {
		return mensagem;
	}

}
