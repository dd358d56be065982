/*
 * Holds one locality returned by the API, a Long id plus the city name, through plain getters and
 * setters.
 */
package br.com.lanbemex.mgvi.rjapi.localidade;

/**
 * Localidade (parada) devolvida pela API.
 */
public class Localidade {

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
