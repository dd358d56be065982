/*
 * Maps one row of the cliente table to a JPA entity holding a customer's names, documents, phone
 * numbers, flags and account fields, most of them stored as strings of at most 45 characters. Two
 * transient fields carry an address object and a date string that the persistence provider neither
 * reads nor writes, so callers must fill them. The database-generated clienteId is the only field
 * that equals, hashCode and toString use, and getIdCriptografado hands its text form to
 * EncryptDecrypt. All other members are plain get/set pairs with no checks or conversions.
 */
package br.com.lanbemex.mgvi.entidades;

import br.com.lanbemex.mgvi.util.spring.security.EncryptDecrypt;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.validation.constraints.Size;

@Entity
@Table(name = "cliente")
public class ClienteTotalbus implements Serializable {
	

	/**
	 * A fixed version number lets serialized instances be read back after a recompile, as long as
	 * the fields stay compatible. Changing it makes older serialized forms fail to load.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The database assigns this key on insert (IDENTITY), so it is null on a new object until the
	 * entity is persisted and flushed. Equals and hashCode depend on it.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Basic(optional = false)
	@Column(name = "cliente_id")
	private Integer clienteId;

	/**
	 * This field is neither stored in nor loaded from the cliente table. It stays null after a
	 * load until some caller sets it.
	 */
	@Transient
	private EnderecoClienteTotalbus enderecoClienteTotalbus;

	@Size(max = 45)
	@Column(name = "nombcliente")
	private String nombCliente;

	@Size(max = 45)
	@Column(name = "apellidopaterno")
	private String apellidoPaterno;

	@Size(max = 45)
	@Column(name = "apellidomaterno")
	private String apellidoMaterno;

	/**
	 * TIMESTAMP keeps both the date and the time of day in the column.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "fecnacimiento")
	private Date fecNacimiento;

	/**
	 * This transient text date is not persisted. Nothing in this class derives it from fecCadastro
	 * or any other Date field, so the two can disagree.
	 */
	@Transient
	private String stringDataCadastro;

	@Size(max = 45)
	@Column(name = "numrfc")
	private String numRfc;

	@Size(max = 45)
	@Column(name = "numtelefono")
	private String numTelefono;

	@Size(max = 45)
	@Column(name = "numtelefonodos")
	private String numTelefonodos;

	@Size(max = 45)
	@Column(name = "numfax")
	private String numFax;

	@Size(max = 45)
	@Column(name = "numextension")
	private String numExtension;

	@Size(max = 45)
	@Column(name = "numextensiondos")
	private String numExtensiondos;

	/**
	 * References such as this one and the later *_id fields are held as plain strings, not mapped
	 * relations. Loading a customer therefore never loads the referenced rows.
	 */
	@Size(max = 45)
	@Column(name = "tipoocupacion_id")
	private String tipoOcupacionId;

	@Size(max = 45)
	@Column(name = "medioinformativo_id")
	private String medioInformativoId;

	@Size(max = 45)
	@Column(name = "motivoviaje_id")
	private String motivoViajeId;

	@Size(max = 45)
	@Column(name = "indsexo")
	private String indSexo;

	@Size(max = 45)
	@Column(name = "numcurp")
	private String numCurp;

	@Size(max = 45)
	@Column(name = "canthijos")
	private String canthijos;

	@Size(max = 45)
	@Column(name = "desccorreo")
	private String descCorreo;

	@Size(max = 45)
	@Column(name = "edad")
	private String edad;

	@Size(max = 45)
	@Column(name = "estadocivil_id")
	private String estadoCivilId;

	@Size(max = 45)
	@Column(name = "gradoestudio_id")
	private String gradoEstudioId;

	@Size(max = 45)
	@Column(name = "equivalencia_id")
	private String equivalenciaId;

	/**
	 * Flags such as activo, indBloqueo and isEstrangeiro are strings. Which values they hold is
	 * decided by callers and is not checked here.
	 */
	@Size(max = 45)
	@Column(name = "activo")
	private String activo;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "fecmodif")
	private Date fecModif;

	@Size(max = 45)
	@Column(name = "usuario_id")
	private String usuarioId;

	@Size(max = 45)
	@Column(name = "desccontrasena")
	private String descContraSena;

	@Size(max = 45)
	@Column(name = "numlada")
	private String numLada;

	@Size(max = 45)
	@Column(name = "indcambiocontrasena")
	private String indCambioContraSena;

	@Size(max = 45)
	@Column(name = "numidentificauno")
	private String numIdentificaUno;

	@Size(max = 45)
	@Column(name = "numidentificados")
	private String numIdentificados;

	@Size(max = 45)
	@Column(name = "tipoidentificauno_id")
	private String tipoIdentificaUnoId;

	@Size(max = 45)
	@Column(name = "tipoidentificados_id")
	private String tipoIdentificadosId;

	@Size(max = 45)
	@Column(name = "indbloqueo")
	private String indBloqueo;

	@Size(max = 45)
	@Column(name = "curso_id")
	private String cursoId;

	@Size(max = 45)
	@Column(name = "escola_id")
	private String escolaId;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "feccadastro")
	private Date fecCadastro;

	@Size(max = 45)
	@Column(name = "empresa_id")
	private String empresaId;

	@Size(max = 45)
	@Column(name = "isestrangeiro")
	private String isEstrangeiro;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "fecbloqueiopcd")
	private Date fecBloqueioPcd;

	@Size(max = 45)
	@Column(name = "indclientepcd")
	private String indClientePcd;
	
	@Size(max = 45)
	@Column(name = "login")
	private String login;
	
	@Size(max = 45)
	@Column(name = "opt_in")
	private String optIn;
	
	@Size(max = 45)
	@Column(name = "ind_cadastro_api")
	private String indCadastroApi;
	
	@Size(max = 45)
	@Column(name = "paymenttoken")
	private String paymentToken;

	public Integer getClienteId() {
		return clienteId;
	}

	/**
	 * Setting the id by hand changes the result of equals and hashCode. Do it before the object is
	 * placed in a HashSet or used as a map key, or it may no longer be found there.
	 */
	public void setClienteId(Integer clienteId) {
		this.clienteId = clienteId;
	}

	/**
	 * Returns whatever address a caller attached earlier. On a freshly loaded entity this is null.
	 */
	public EnderecoClienteTotalbus getEnderecoClienteTotalbus() {
		return enderecoClienteTotalbus;
	}

	public void setEnderecoClienteTotalbus(EnderecoClienteTotalbus enderecoClienteTotalbus) {
		this.enderecoClienteTotalbus = enderecoClienteTotalbus;
	}

	public String getNombCliente() {
		return nombCliente;
	}

	public void setNombCliente(String nombCliente) {
		this.nombCliente = nombCliente;
	}

	public String getApellidoPaterno() {
		return apellidoPaterno;
	}

	public void setApellidoPaterno(String apellidoPaterno) {
		this.apellidoPaterno = apellidoPaterno;
	}

	public String getApellidoMaterno() {
		return apellidoMaterno;
	}

	public void setApellidoMaterno(String apellidoMaterno) {
		this.apellidoMaterno = apellidoMaterno;
	}

	public Date getFecNacimiento() {
		return fecNacimiento;
	}

	public void setFecNacimiento(Date fecNacimiento) {
		this.fecNacimiento = fecNacimiento;
	}

	/**
	 * Returns the string exactly as last set. It is not formatted from any Date field.
	 */
	public String getStringDataCadastro() {
		return stringDataCadastro;
	}

	public void setStringDataCadastro(String stringDataCadastro) {
		this.stringDataCadastro = stringDataCadastro;
	}

	public String getNumRfc() {
		return numRfc;
	}

	public void setNumRfc(String numRfc) {
		this.numRfc = numRfc;
	}

	public String getNumTelefono() {
		return numTelefono;
	}

	public void setNumTelefono(String numTelefono) {
		this.numTelefono = numTelefono;
	}

	public String getNumTelefonodos() {
		return numTelefonodos;
	}

	public void setNumTelefonodos(String numTelefonodos) {
		this.numTelefonodos = numTelefonodos;
	}

	public String getNumFax() {
		return numFax;
	}

	public void setNumFax(String numFax) {
		this.numFax = numFax;
	}

	public String getNumExtension() {
		return numExtension;
	}

	public void setNumExtension(String numExtension) {
		this.numExtension = numExtension;
	}

	public String getNumExtensiondos() {
		return numExtensiondos;
	}

	public void setNumExtensiondos(String numExtensiondos) {
		this.numExtensiondos = numExtensiondos;
	}

	public String getTipoOcupacionId() {
		return tipoOcupacionId;
	}

	public void setTipoOcupacionId(String tipoOcupacionId) {
		this.tipoOcupacionId = tipoOcupacionId;
	}

	public String getMedioInformativoId() {
		return medioInformativoId;
	}

	public void setMedioInformativoId(String medioInformativoId) {
		this.medioInformativoId = medioInformativoId;
	}

	public String getMotivoViajeId() {
		return motivoViajeId;
	}

	public void setMotivoViajeId(String motivoViajeId) {
		this.motivoViajeId = motivoViajeId;
	}

	public String getIndSexo() {
		return indSexo;
	}

	public void setIndSexo(String indSexo) {
		this.indSexo = indSexo;
	}

	public String getNumCurp() {
		return numCurp;
	}

	public void setNumCurp(String numCurp) {
		this.numCurp = numCurp;
	}

	public String getCanthijos() {
		return canthijos;
	}

	public void setCanthijos(String canthijos) {
		this.canthijos = canthijos;
	}

	public String getDescCorreo() {
		return descCorreo;
	}

	public void setDescCorreo(String descCorreo) {
		this.descCorreo = descCorreo;
	}

	public String getEdad() {
		return edad;
	}

	public void setEdad(String edad) {
		this.edad = edad;
	}

	public String getEstadoCivilId() {
		return estadoCivilId;
	}

	public void setEstadoCivilId(String estadoCivilId) {
		this.estadoCivilId = estadoCivilId;
	}

	public String getGradoEstudioId() {
		return gradoEstudioId;
	}

	public void setGradoEstudioId(String gradoEstudioId) {
		this.gradoEstudioId = gradoEstudioId;
	}

	public String getEquivalenciaId() {
		return equivalenciaId;
	}

	public void setEquivalenciaId(String equivalenciaId) {
		this.equivalenciaId = equivalenciaId;
	}

	public String getActivo() {
		return activo;
	}

	public void setActivo(String activo) {
		this.activo = activo;
	}

	public Date getFecModif() {
		return fecModif;
	}

	public void setFecModif(Date fecModif) {
		this.fecModif = fecModif;
	}

	public String getUsuarioId() {
		return usuarioId;
	}

	public void setUsuarioId(String usuarioId) {
		this.usuarioId = usuarioId;
	}

	public String getDescContraSena() {
		return descContraSena;
	}

	public void setDescContraSena(String descContraSena) {
		this.descContraSena = descContraSena;
	}

	public String getNumLada() {
		return numLada;
	}

	public void setNumLada(String numLada) {
		this.numLada = numLada;
	}

	public String getIndCambioContraSena() {
		return indCambioContraSena;
	}

	public void setIndCambioContraSena(String indCambioContraSena) {
		this.indCambioContraSena = indCambioContraSena;
	}

	public String getNumIdentificaUno() {
		return numIdentificaUno;
	}

	public void setNumIdentificaUno(String numIdentificaUno) {
		this.numIdentificaUno = numIdentificaUno;
	}

	public String getNumIdentificados() {
		return numIdentificados;
	}

	public void setNumIdentificados(String numIdentificados) {
		this.numIdentificados = numIdentificados;
	}

	public String getTipoIdentificaUnoId() {
		return tipoIdentificaUnoId;
	}

	public void setTipoIdentificaUnoId(String tipoIdentificaUnoId) {
		this.tipoIdentificaUnoId = tipoIdentificaUnoId;
	}

	public String getTipoIdentificadosId() {
		return tipoIdentificadosId;
	}

	public void setTipoIdentificadosId(String tipoIdentificadosId) {
		this.tipoIdentificadosId = tipoIdentificadosId;
	}

	public String getIndBloqueo() {
		return indBloqueo;
	}

	public void setIndBloqueo(String indBloqueo) {
		this.indBloqueo = indBloqueo;
	}

	public String getCursoId() {
		return cursoId;
	}

	public void setCursoId(String cursoId) {
		this.cursoId = cursoId;
	}

	public String getEscolaId() {
		return escolaId;
	}

	public void setEscolaId(String escolaId) {
		this.escolaId = escolaId;
	}

	public Date getFecCadastro() {
		return fecCadastro;
	}

	public void setFecCadastro(Date fecCadastro) {
		this.fecCadastro = fecCadastro;
	}

	public String getEmpresaId() {
		return empresaId;
	}

	public void setEmpresaId(String empresaId) {
		this.empresaId = empresaId;
	}

	public String getIsEstrangeiro() {
		return isEstrangeiro;
	}

	public void setIsEstrangeiro(String isEstrangeiro) {
		this.isEstrangeiro = isEstrangeiro;
	}

	public Date getFecBloqueioPcd() {
		return fecBloqueioPcd;
	}

	public void setFecBloqueioPcd(Date fecBloqueioPcd) {
		this.fecBloqueioPcd = fecBloqueioPcd;
	}

	public String getIndClientePcd() {
		return indClientePcd;
	}

	public void setIndClientePcd(String indClientePcd) {
		this.indClientePcd = indClientePcd;
	}
	
	

	public String getLogin() {
		return login;
	}

	public void setLogin(String login) {
		this.login = login;
	}

	public String getOptIn() {
		return optIn;
	}

	public void setOptIn(String optIn) {
		this.optIn = optIn;
	}

	public String getIndCadastroApi() {
		return indCadastroApi;
	}

	public void setIndCadastroApi(String indCadastroApi) {
		this.indCadastroApi = indCadastroApi;
	}
	

	/** The id encrypted by EncryptDecrypt, as the customer links carry it. */
	public String getIdCriptografado() {
		// String.valueOf turns the Integer into its decimal text, so id 42 is passed as "42". A
		// null id reaches encryptId as the four-character text "null".
		return EncryptDecrypt.encryptId(String.valueOf(clienteId));
	}

	public String getPaymentToken() {
		return paymentToken;
	}

	public void setPaymentToken(String paymentToken) {
		this.paymentToken = paymentToken;
	}

	/**
	 * This static accessor exposes the serialization constant, which is the same for every
	 * instance.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	@Override
	public int hashCode() {
		// Example: 7 * 17 = 119, so clienteId 5 gives 124 and a null id gives 119. Only the id is
		// used, which keeps this consistent with equals.
		int hash = 7;
		hash = 17 * hash + (this.clienteId != null ? this.clienteId.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		// The classes must match exactly, so an instance of any subclass is unequal even when it
		// has the same id.
		if (getClass() != obj.getClass()) {
			return false;
		}
		final ClienteTotalbus other = (ClienteTotalbus) obj;
		// The first test compares the Integer references, which also catches the case where both
		// ids are null. Otherwise the values are compared with equals. As a result, two unsaved
		// objects with null ids count as equal, and a null id never equals a non-null one.
		if (this.clienteId != other.clienteId && (this.clienteId == null || !this.clienteId.equals(other.clienteId))) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		// Prints only the id, for example Cliente{clienteId=42}. No name, contact or account field
		// appears in the output.
		return "Cliente{" + "clienteId=" + clienteId + '}';
	}
	
}
