/*
 * JPA entity with two mapped columns, the Integer id and the name, read and written through plain
 * accessors.
 */
package br.com.lanbemex.mgvi.entidades;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Maps the "punto_venta" table: an agency (point of sale).
 */
@Entity
@Table(name = "punto_venta")
public class PuntoVenta implements Serializable {

	/**
	 * Fixed version number used by Java serialization of this entity.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The id has no generation strategy, so puntoVentaId must be set before a new row is
	 * persisted.
	 */
	@Id
	@Column(name = "puntoventa_id")
	private Integer puntoVentaId;

	@Column(name = "nombpuntoventa")
	private String nombPuntoVenta;

	public Integer getPuntoVentaId() {
		return puntoVentaId;
	}

	public void setPuntoVentaId(Integer puntoVentaId) {
		this.puntoVentaId = puntoVentaId;
	}

	public String getNombPuntoVenta() {
		return nombPuntoVenta;
	}

	public void setNombPuntoVenta(String nombPuntoVenta) {
		this.nombPuntoVenta = nombPuntoVenta;
	}
}
