/*
 * Holds a passenger's name and document number as two unchecked strings. Either may be null or
 * empty when a caller leaves it unset.
 */
package br.com.lanbemex.mgvi.bean;

public class ParametrosBean {

	private String nomePassageiro;
	private String documentoPassageiro;

	public String getNomePassageiro() {
		return nomePassageiro;
	}

	public void setNomePassageiro(String nomePassageiro) {
		this.nomePassageiro = nomePassageiro;
	}

	public String getDocumentoPassageiro() {
		return documentoPassageiro;
	}

	public void setDocumentoPassageiro(String documentoPassageiro) {
		this.documentoPassageiro = documentoPassageiro;
	}

}
