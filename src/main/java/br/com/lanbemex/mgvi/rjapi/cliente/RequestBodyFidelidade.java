/*
 * Mutable body holding a company identifier and a loyalty-program number, both strings set
 * together by the constructor and changeable through the setters.
 */
package br.com.lanbemex.mgvi.rjapi.cliente;

public class RequestBodyFidelidade {

	private String empresa;
	private String numFidelidade;

	public RequestBodyFidelidade(String empresa, String numFidelidade) {
		this.empresa = empresa;
		this.numFidelidade = numFidelidade;
	}
	
	public String getEmpresa() {
		return empresa;
	}

	public void setEmpresa(String empresa) {
		this.empresa = empresa;
	}

	public String getNumFidelidade() {
		return numFidelidade;
	}

	public void setNumFidelidade(String numFidelidade) {
		this.numFidelidade = numFidelidade;
	}
}
