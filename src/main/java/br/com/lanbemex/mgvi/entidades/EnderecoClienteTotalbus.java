/*
 * JPA entity for a row of cliente_direccion. The database generates the integer key. Apart from
 * clienteId, every column is mapped as a String that Bean Validation limits to 45 characters,
 * including the columns named as ids, dates and flags. Equality and hashing use only the generated
 * key, so two instances count as the same address exactly when their keys match.
 */
package br.com.lanbemex.mgvi.entidades;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.validation.constraints.Size;

@Entity
@Table(name = "cliente_direccion")
public class EnderecoClienteTotalbus  implements Serializable {
	
	/**
	 * Fixed version number for Java serialization of this Serializable entity.
	 */
	private static final long serialVersionUID = 1L;
    
	/**
	 * With IDENTITY generation the database assigns the key on insert. The field therefore stays
	 * null on a new instance until the entity has been persisted and flushed.
	 */
	@Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
	@Basic(optional = false)
	@Column(name = "clientedireccion_id")
	private Integer clienteDireccionId;
    
	/**
	 * Nullable Integer. It is not mapped as a relationship, so loading an address never loads a
	 * client row.
	 */
	@Column(name = "cliente_id")
    private Integer clienteId;
	
    /**
     * The 45-character limit is checked only when Bean Validation runs. A null value passes, and a
     * 46-character value fails validation before it reaches the database.
     */
    @Size(max = 45)
	@Column(name = "desccalle")
	private String desccalle;
	
    @Size(max = 45)
	@Column(name = "desccallecomp")
	private String desccallecomp;
	
    @Size(max = 45)
	@Column(name = "descdelegacion")
	private String descdelegacion;
	
    /**
     * Kept as a String with the same 45-character limit as the text columns. Any conversion to a
     * number belongs to the caller.
     */
    @Size(max = 45)
	@Column(name = "tipodomicilio_id")
	private String tipodomicilio_id;
	
    @Size(max = 45)
	@Column(name = "descplano")
	private String descplano;
	
    @Size(max = 45)
	@Column(name = "desccoordenada")
	private String desccoordenada;
	
    /**
     * Both delivery columns are stored as free text, so this class checks neither their format nor
     * their order.
     */
    @Size(max = 45)
	@Column(name = "fechorinicioentrega")
	private String fechorinicioentrega;
	
    @Size(max = 45)
	@Column(name = "fechorfinentrega")
	private String fechorfinentrega;
	
    @Size(max = 45)
	@Column(name = "colonia_id")
	private String colonia_id;
	
    @Size(max = 45)
	@Column(name = "activo")
	private String activo;
	
    /**
     * The modification time is held as a String up to 45 characters. Nothing here parses it or
     * sets it automatically.
     */
    @Size(max = 45)
	@Column(name = "fecmodif")
	private String fecmodif;
	
    @Size(max = 45)
	@Column(name = "usuario_id")
	private String usuario_id;
	
    @Size(max = 45)
	@Column(name = "numinterior")
	private String numinterior;
	
    @Size(max = 45)
	@Column(name = "numexterior")
	private String numexterior;
	
    @Size(max = 45)
	@Column(name = "desccolonia")
	private String desccolonia;
	
    @Size(max = 45)
	@Column(name = "codpostal")
	private String codpostal;
	
    @Size(max = 45)
	@Column(name = "desciudad")
	private String desciudad;
	
    @Size(max = 45)
	@Column(name = "desestado")
	private String desestado;
	
    @Size(max = 45)
	@Column(name = "descpais")
	private String descpais;

	public Integer getClienteDireccionId() {
		return clienteDireccionId;
	}

	public void setClienteDireccionId(Integer clienteDireccionId) {
		this.clienteDireccionId = clienteDireccionId;
	}

	public Integer getClienteId() {
		return clienteId;
	}

	public void setClienteId(Integer clienteId) {
		this.clienteId = clienteId;
	}

	public String getDesccalle() {
		return desccalle;
	}

	public void setDesccalle(String desccalle) {
		this.desccalle = desccalle;
	}

	public String getDesccallecomp() {
		return desccallecomp;
	}

	public void setDesccallecomp(String desccallecomp) {
		this.desccallecomp = desccallecomp;
	}

	public String getDescdelegacion() {
		return descdelegacion;
	}

	public void setDescdelegacion(String descdelegacion) {
		this.descdelegacion = descdelegacion;
	}

	public String getTipodomicilio_id() {
		return tipodomicilio_id;
	}

	public void setTipodomicilio_id(String tipodomicilio_id) {
		this.tipodomicilio_id = tipodomicilio_id;
	}

	public String getDescplano() {
		return descplano;
	}

	public void setDescplano(String descplano) {
		this.descplano = descplano;
	}

	public String getDesccoordenada() {
		return desccoordenada;
	}

	public void setDesccoordenada(String desccoordenada) {
		this.desccoordenada = desccoordenada;
	}

	public String getFechorinicioentrega() {
		return fechorinicioentrega;
	}

	public void setFechorinicioentrega(String fechorinicioentrega) {
		this.fechorinicioentrega = fechorinicioentrega;
	}

	public String getFechorfinentrega() {
		return fechorfinentrega;
	}

	public void setFechorfinentrega(String fechorfinentrega) {
		this.fechorfinentrega = fechorfinentrega;
	}

	public String getColonia_id() {
		return colonia_id;
	}

	public void setColonia_id(String colonia_id) {
		this.colonia_id = colonia_id;
	}

	public String getActivo() {
		return activo;
	}

	public void setActivo(String activo) {
		this.activo = activo;
	}

	public String getFecmodif() {
		return fecmodif;
	}

	public void setFecmodif(String fecmodif) {
		this.fecmodif = fecmodif;
	}

	public String getUsuario_id() {
		return usuario_id;
	}

	public void setUsuario_id(String usuario_id) {
		this.usuario_id = usuario_id;
	}

	public String getNuminterior() {
		return numinterior;
	}

	public void setNuminterior(String numinterior) {
		this.numinterior = numinterior;
	}

	public String getNumexterior() {
		return numexterior;
	}

	public void setNumexterior(String numexterior) {
		this.numexterior = numexterior;
	}

	public String getDesccolonia() {
		return desccolonia;
	}

	public void setDesccolonia(String desccolonia) {
		this.desccolonia = desccolonia;
	}

	public String getCodpostal() {
		return codpostal;
	}

	public void setCodpostal(String codpostal) {
		this.codpostal = codpostal;
	}

	public String getDesciudad() {
		return desciudad;
	}

	public void setDesciudad(String desciudad) {
		this.desciudad = desciudad;
	}

	public String getDesestado() {
		return desestado;
	}

	public void setDesestado(String desestado) {
		this.desestado = desestado;
	}

	public String getDescpais() {
		return descpais;
	}

	public void setDescpais(String descpais) {
		this.descpais = descpais;
	}

	/**
	 * Static accessor that always returns the constant 1L.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	
	/**
	 * The hash is the key's own hash, or 0 while the key is null. For example, key 7 gives
	 * Integer.hashCode(7) = 7. It stays consistent with equals because both use only
	 * clienteDireccionId.
	 */
	@Override
	public int hashCode() {
		int hash = 0;
		hash += (clienteDireccionId != null ? clienteDireccionId.hashCode() : 0);
		return hash;
	}

	/**
	 * The method is final and uses instanceof, so subclass instances can still compare equal when
	 * their keys match. A null argument fails the instanceof test and returns false.
	 */
	@Override
	public final boolean equals(Object object) {
		if (!(object instanceof EnderecoClienteTotalbus)) {
			return false;
		}
		EnderecoClienteTotalbus other = (EnderecoClienteTotalbus) object;
		// Trace of the cases: both keys null gives true, this key null with the other set gives
		// false, and key 5 against key 5 gives true. So two unsaved instances, whose keys are both
		// still null, count as equal.
		if ((this.clienteDireccionId == null && other.clienteDireccionId != null) || (this.clienteDireccionId != null && !this.clienteDireccionId.equals(other.clienteDireccionId))) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		// Prints only the key, so two instances with different street data but the same key print
		// identically.
		return "br.com.lanbemex.vendaweb.entidades.EnderecoClienteTotalbus[ clienteDireccionId=" + clienteDireccionId + " ]";
	}

}
