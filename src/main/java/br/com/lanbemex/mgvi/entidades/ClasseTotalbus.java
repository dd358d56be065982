/*
 * Maps the clase_servicio table to a JPA entity, one instance per row, keyed by the descclase
 * column. Apart from the key, every column is mapped as a String limited to 45 characters by Bean
 * Validation. Dates, numbers and flags therefore arrive as text, and any parsing is left to
 * callers.
 */
package br.com.lanbemex.mgvi.entidades;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.validation.constraints.Size;

@Entity
@Table(name = "clase_servicio")
public class ClasseTotalbus implements Serializable {

	/**
	 * A fixed serialVersionUID keeps the stream identifier the same after field changes, so Java
	 * serialization does not reject older serialized instances on an identifier mismatch.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * The key is the description text itself. With no generated-value mapping, the caller must
	 * assign it before persisting, and optional = false marks it as required.
	 */
	@Id
	@Basic(optional = false)
	@Column(name = "descclase")
	private String descClase;
	@Size(max = 45)
	@Column(name = "equivalencia_id")
	private String equivalenciaId;
	@Size(max = 45)
	@Column(name = "equivalenciaelektra_id")
	private String equivalenciaElektraId;
	@Size(max = 45)
	@Column(name = "activo")
	private String activo;
	/**
	 * The modification timestamp is kept as text, so no date conversion or ordering by time
	 * happens through this field.
	 */
	@Size(max = 45)
	@Column(name = "fecmodif")
	private String fecModif;
	@Size(max = 45)
	@Column(name = "usuario_id")
	private String usuarioId;
	@Size(max = 45)
	@Column(name = "cveclase")
	private String cveClase;
	@Size(max = 45)
	@Column(name = "tiposervico")
	private String tipoServico;
	@Size(max = 45)
	@Column(name = "claseservicio_id")
	private String claseServicioId;
	/**
	 * Flag-like columns are mapped as String, not Boolean, so the stored values pass through
	 * exactly as the database holds them.
	 */
	@Size(max = 45)
	@Column(name = "integradototvs")
	private String integradoTotvs;
	@Size(max = 45)
	@Column(name = "tiposervicobpe")
	private String tipoServicoBpe;
	/**
	 * The coefficient is read as text; callers needing arithmetic must parse it and handle values
	 * that do not parse.
	 */
	@Size(max = 45)
	@Column(name = "coeficientetarifa")
	private String coeficienteTarifa;
	@Size(max = 45)
	@Column(name = "indnaovendeseguroopcional")
	private String indNaoVendeSeguroOpcional;
	@Size(max = 45)
	@Column(name = "desconto_monitrip")
	private String descontoMonitrip;

	public String getDescClase() {
		return descClase;
	}

	public void setDescClase(String descClase) {
		this.descClase = descClase;
	}

	public String getEquivalenciaId() {
		return equivalenciaId;
	}

	public void setEquivalenciaId(String equivalenciaId) {
		this.equivalenciaId = equivalenciaId;
	}

	public String getEquivalenciaElektraId() {
		return equivalenciaElektraId;
	}

	public void setEquivalenciaElektraId(String equivalenciaElektraId) {
		this.equivalenciaElektraId = equivalenciaElektraId;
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

	public String getUsuarioId() {
		return usuarioId;
	}

	public void setUsuarioId(String usuarioId) {
		this.usuarioId = usuarioId;
	}

	public String getCveClase() {
		return cveClase;
	}

	public void setCveClase(String cveClase) {
		this.cveClase = cveClase;
	}

	public String getTipoServico() {
		return tipoServico;
	}

	public void setTipoServico(String tipoServico) {
		this.tipoServico = tipoServico;
	}

	public String getClaseServicioId() {
		return claseServicioId;
	}

	public void setClaseServicioId(String claseServicioId) {
		this.claseServicioId = claseServicioId;
	}

	public String getIntegradoTotvs() {
		return integradoTotvs;
	}

	public void setIntegradoTotvs(String integradoTotvs) {
		this.integradoTotvs = integradoTotvs;
	}

	public String getTipoServicoBpe() {
		return tipoServicoBpe;
	}

	public void setTipoServicoBpe(String tipoServicoBpe) {
		this.tipoServicoBpe = tipoServicoBpe;
	}

	public String getCoeficienteTarifa() {
		return coeficienteTarifa;
	}

	public void setCoeficienteTarifa(String coeficienteTarifa) {
		this.coeficienteTarifa = coeficienteTarifa;
	}

	public String getIndNaoVendeSeguroOpcional() {
		return indNaoVendeSeguroOpcional;
	}

	public void setIndNaoVendeSeguroOpcional(String indNaoVendeSeguroOpcional) {
		this.indNaoVendeSeguroOpcional = indNaoVendeSeguroOpcional;
	}

	public String getDescontoMonitrip() {
		return descontoMonitrip;
	}

	public void setDescontoMonitrip(String descontoMonitrip) {
		this.descontoMonitrip = descontoMonitrip;
	}

}
