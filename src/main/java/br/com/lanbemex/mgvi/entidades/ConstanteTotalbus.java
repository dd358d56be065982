/*
 * Maps one row of the constante table: a named constant with a description, a type indicator and a
 * text value, plus a maintenance flag, an active flag, a modification date and a user id held as
 * integers. The database generates constanteId on insert, and every other member is a plain
 * get/set pair with no checks. Unlike ClienteTotalbus, this class does not override equals,
 * hashCode or toString, so two loaded instances compare by reference.
 */
package br.com.lanbemex.mgvi.entidades;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.validation.constraints.Size;

@Entity
@Table(name = "constante")
public class ConstanteTotalbus implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Basic(optional = false)
	@Column(name = "constante_id")
	private Integer constanteId;

	@Size(max = 50)
	@Column(name = "nombconstante")
	private String nombConstante;

	@Size(max = 50)
	@Column(name = "descconstante")
	private String descConstante;

	@Size(max = 50)
	@Column(name = "indtipoconstante")
	private String indTipoConstante;

	/**
	 * The value is kept as text of up to 50 characters whatever the type indicator says.
	 * Converting it to numbers or dates is left to callers.
	 */
	@Size(max = 50)
	@Column(name = "valorconstante")
	private String valorConstante;

	@Column(name = "indmantenimientousuario")
	private Integer indMantenimientoUsuario;

	/**
	 * Here activo is an Integer, while ClienteTotalbus keeps its activo as a String.
	 */
	@Column(name = "activo")
	private Integer activo;

	@Column(name = "fecmodif")
	private Date fecModif;

	@Column(name = "usuario_id")
	private Integer usuarioId;

	public Integer getConstanteId() {
		return constanteId;
	}

	public void setConstanteId(Integer constanteId) {
		this.constanteId = constanteId;
	}

	public String getNombConstante() {
		return nombConstante;
	}

	public void setNombConstante(String nombConstante) {
		this.nombConstante = nombConstante;
	}

	public String getDescConstante() {
		return descConstante;
	}

	public void setDescConstante(String descConstante) {
		this.descConstante = descConstante;
	}

	public String getIndTipoConstante() {
		return indTipoConstante;
	}

	public void setIndTipoConstante(String indTipoConstante) {
		this.indTipoConstante = indTipoConstante;
	}

	public String getValorConstante() {
		return valorConstante;
	}

	public void setValorConstante(String valorConstante) {
		this.valorConstante = valorConstante;
	}

	public Integer getIndMantenimientoUsuario() {
		return indMantenimientoUsuario;
	}

	public void setIndMantenimientoUsuario(Integer indMantenimientoUsuario) {
		this.indMantenimientoUsuario = indMantenimientoUsuario;
	}

	public Integer getActivo() {
		return activo;
	}

	public void setActivo(Integer activo) {
		this.activo = activo;
	}

	public Date getFecModif() {
		return fecModif;
	}

	public void setFecModif(Date fecModif) {
		this.fecModif = fecModif;
	}

	public Integer getUsuarioId() {
		return usuarioId;
	}

	public void setUsuarioId(Integer usuarioId) {
		this.usuarioId = usuarioId;
	}

}
