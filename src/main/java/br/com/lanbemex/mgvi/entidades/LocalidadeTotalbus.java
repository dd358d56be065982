/*
 * JPA entity for a row of the parada table, with a database-generated integer key. Most columns
 * map to nullable Integers and the text columns to Strings capped at 45 characters. The class
 * implements Comparable by comparing descparada, so sorting a list of instances orders them by
 * that text. It does not override equals or hashCode, so two instances are equal only when they
 * are the same object.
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
@Table(name = "parada")
public class LocalidadeTotalbus implements Serializable, Comparable<LocalidadeTotalbus>{

	/**
	 * Fixed version number for Java serialization of this Serializable entity.
	 */
	private static final long serialVersionUID = 1L;
    
	/**
	 * The database assigns the key on insert, so it is null on a new instance until the entity is
	 * persisted and flushed.
	 */
	@Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
	@Basic(optional = false)
	@Column(name = "parada_id")
	private Integer paradaId;
	
    /**
     * The 45-character limit applies only when Bean Validation runs, and null passes. Note that
     * compareTo dereferences this field.
     */
    @Size(max = 45)
	@Column(name = "descparada")
	private String descparada;
	
    @Size(max = 45)
	@Column(name = "cveparada")
	private String cveparada;
    
	/**
	 * Foreign-key values are kept as plain Integers, not relationships, so loading a stop never
	 * loads the referenced rows.
	 */
	@Column(name = "tipoparada_id")
    private Integer tipoparada_id;
    
	@Column(name = "ciudad_id")
    private Integer ciudad_id;
    
	@Column(name = "nodo_id")
    private Integer nodo_id;
    
    @Size(max = 45)
	@Column(name = "equivalenciaelektra_id")
    private String equivalenciaelektra_id;
    
    @Size(max = 45)
	@Column(name = "equivalencia_id")
    private String equivalencia_id;
    
	/**
	 * Nullable Integer. No allowed values are enforced in this class.
	 */
	@Column(name = "activo")
    private Integer activo;
    
	@Column(name = "fecmodif")
    private Date fecmodif;
    
	@Column(name = "usuario_id")
    private Integer usuario_id;
    
	@Column(name = "codantt")
    private Integer codantt;
    
	/**
	 * Each ind* column is a nullable Integer, and nothing here restricts it to particular values.
	 */
	@Column(name = "indvisibleinternet")
    private Integer indvisibleinternet;
    
	@Column(name = "regionmetropolitana_id")
    private Integer regionmetropolitana_id;
    
    @Size(max = 45)
	@Column(name = "descprocon")
    private String descprocon;
    
	@Column(name = "integradototvs")
    private Integer integradototvs;
    
	@Column(name = "indvendetotem")
    private Integer indvendetotem;
    
	@Column(name = "codanttaux")
    private Integer codanttaux;
    
	@Column(name = "agrupamentoparada_id")
    private Integer agrupamentoparada_id;
    
	@Column(name = "indintegracaow2i")
    private Integer indintegracaow2i;

	public Integer getParadaId() {
		return paradaId;
	}

	public void setParadaId(Integer paradaId) {
		this.paradaId = paradaId;
	}

	public String getDescparada() {
		return descparada;
	}

	public void setDescparada(String descparada) {
		this.descparada = descparada;
	}

	public String getCveparada() {
		return cveparada;
	}

	public void setCveparada(String cveparada) {
		this.cveparada = cveparada;
	}

	public Integer getTipoparada_id() {
		return tipoparada_id;
	}

	public void setTipoparada_id(Integer tipoparada_id) {
		this.tipoparada_id = tipoparada_id;
	}

	public Integer getCiudad_id() {
		return ciudad_id;
	}

	public void setCiudad_id(Integer ciudad_id) {
		this.ciudad_id = ciudad_id;
	}

	public Integer getNodo_id() {
		return nodo_id;
	}

	public void setNodo_id(Integer nodo_id) {
		this.nodo_id = nodo_id;
	}

	public String getEquivalenciaelektra_id() {
		return equivalenciaelektra_id;
	}

	public void setEquivalenciaelektra_id(String equivalenciaelektra_id) {
		this.equivalenciaelektra_id = equivalenciaelektra_id;
	}

	public String getEquivalencia_id() {
		return equivalencia_id;
	}

	public void setEquivalencia_id(String equivalencia_id) {
		this.equivalencia_id = equivalencia_id;
	}

	public Integer getActivo() {
		return activo;
	}

	public void setActivo(Integer activo) {
		this.activo = activo;
	}

	public Date getFecmodif() {
		return fecmodif;
	}

	public void setFecmodif(Date fecmodif) {
		this.fecmodif = fecmodif;
	}

	public Integer getUsuario_id() {
		return usuario_id;
	}

	public void setUsuario_id(Integer usuario_id) {
		this.usuario_id = usuario_id;
	}

	public Integer getCodantt() {
		return codantt;
	}

	public void setCodantt(Integer codantt) {
		this.codantt = codantt;
	}

	public Integer getIndvisibleinternet() {
		return indvisibleinternet;
	}

	public void setIndvisibleinternet(Integer indvisibleinternet) {
		this.indvisibleinternet = indvisibleinternet;
	}

	public Integer getRegionmetropolitana_id() {
		return regionmetropolitana_id;
	}

	public void setRegionmetropolitana_id(Integer regionmetropolitana_id) {
		this.regionmetropolitana_id = regionmetropolitana_id;
	}

	public Integer getIntegradototvs() {
		return integradototvs;
	}

	public void setIntegradototvs(Integer integradototvs) {
		this.integradototvs = integradototvs;
	}

	public String getDescprocon() {
		return descprocon;
	}

	public void setDescprocon(String descprocon) {
		this.descprocon = descprocon;
	}

	public Integer getIndvendetotem() {
		return indvendetotem;
	}

	public void setIndvendetotem(Integer indvendetotem) {
		this.indvendetotem = indvendetotem;
	}

	public Integer getCodanttaux() {
		return codanttaux;
	}

	public void setCodanttaux(Integer codanttaux) {
		this.codanttaux = codanttaux;
	}

	public Integer getAgrupamentoparada_id() {
		return agrupamentoparada_id;
	}

	public void setAgrupamentoparada_id(Integer agrupamentoparada_id) {
		this.agrupamentoparada_id = agrupamentoparada_id;
	}

	public Integer getIndintegracaow2i() {
		return indintegracaow2i;
	}

	public void setIndintegracaow2i(Integer indintegracaow2i) {
		this.indintegracaow2i = indintegracaow2i;
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	/**
	 * Shows only the key, for example "Localidade id: 12", and never the description.
	 */
	@Override
	public String toString() {
		return "Localidade id: " + paradaId;
	}

	public void sort(Object object) {		
	}

	/**
	 * Compares descparada with String.compareTo, which is lexicographic and case-sensitive by
	 * UTF-16 code unit. For example, "Zona" sorts before "avenida" because 'Z' is 90 and 'a' is
	 * 97. It throws NullPointerException if o is null or this instance's description is null, and
	 * String.compareTo throws it when o's description is null. Two different stops with the same
	 * description compare as 0, so a TreeSet or TreeMap keyed by this class treats them as one
	 * element.
	 */
	@Override
	public int compareTo(LocalidadeTotalbus o) {
		return this.getDescparada().compareTo(o.getDescparada());
	}

}
