/*
 * One service class, pairing its numeric id with its description.
 */
package br.com.lanbemex.mgvi.dto;

/**
 * Classe de servico do catalogo da API.
 */
public class ConsultarClassesServicosDTO {

	/**
	 * The id is a boxed Integer, so it is null until set.
	 */
	private Integer classeservicioId;
	private String descclasseservicio;

	public Integer getClasseservicioId() {
		return classeservicioId;
	}

	public void setClasseservicioId(Integer classeservicioId) {
		this.classeservicioId = classeservicioId;
	}

	public String getDescclasseservicio() {
		return descclasseservicio;
	}

	public void setDescclasseservicio(String descclasseservicio) {
		this.descclasseservicio = descclasseservicio;
	}

}
