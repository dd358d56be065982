package br.com.lanbemex.mgvi.dto;

/**
 * Localidade de origem ou destino de uma consulta de corridas.
 */
public class LocalidadeDTO {

	private Long id;
	private String cidade;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getCidade() {
		return cidade;
	}

	public void setCidade(String cidade) {
		this.cidade = cidade;
	}

}
