/*
 * Plain holder for one company of the API's catalogue: an integer id and a name, each with a
 * getter and setter.
 */
package br.com.lanbemex.mgvi.rjapi.catalogo;

/**
 * Empresa do catalogo da API.
 */
public class ResponseApiConsultarEmpresas {

	private Integer empresaId;
	private String nome;

	public Integer getEmpresaId() {
		return empresaId;
	}

	public void setEmpresaId(Integer empresaId) {
		this.empresaId = empresaId;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

}
