package br.com.lanbemex.mgvi.bean;

/**
 * Cidade de destino e quantas passagens de hoje vao para ela.
 */
public class DashBoardDestino {

	private String cidade;
	private Integer quantidade;

	public String getCidade() {
		return cidade;
	}

	public void setCidade(String cidade) {
		this.cidade = cidade;
	}

	public Integer getQuantidade() {
		return quantidade;
	}

	public void setQuantidade(Integer quantidade) {
		this.quantidade = quantidade;
	}

}
