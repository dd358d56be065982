/*
 * Row type that ParametrosEComerceDAO reads and writes; its buscarPorChave returns one of these,
 * looked up by the chave field.
 */
package br.com.lanbemex.mgvi.bean;

/**
 * Um parametro da tabela PARAMETROS_ECOMERCE, lido como texto.
 */
public class ParametrosEComerceBean {

	/**
	 * Even the id is a string here, while the DAO's identifier type is Integer.
	 */
	private String parametrosEComerceId;
	private String chave;
	private String valor;
	/**
	 * The active flag and the change date are text, so callers compare or parse them themselves.
	 */
	private String activo;
	private String fecModif;

	public String getParametrosEComerceId() {
		return parametrosEComerceId;
	}

	public void setParametrosEComerceId(String parametrosEComerceId) {
		this.parametrosEComerceId = parametrosEComerceId;
	}

	public String getChave() {
		return chave;
	}

	public void setChave(String chave) {
		this.chave = chave;
	}

	public String getValor() {
		return valor;
	}

	public void setValor(String valor) {
		this.valor = valor;
	}

	public String getActivo() {
		return activo;
	}

	public void setActivo(String activo) {
		this.activo = activo;
	}

	public String getFecModif() {
		return fecModif;
	}

	public void setFecModif(String fecModif) {
		this.fecModif = fecModif;
	}

}
