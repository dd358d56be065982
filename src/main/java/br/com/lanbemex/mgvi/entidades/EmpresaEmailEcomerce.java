/*
 * JPA entity mapped to one row of EMPRESA_EMAIL_ECOMERCE. The row holds SMTP connection settings,
 * sender and blind-copy addresses, a subject and several large text bodies. It has only plain
 * field accessors, with no validation, defaults or derived values, so every rule about these
 * values lives in the code that reads or writes the entity. The class does not implement
 * Serializable.
 */
package br.com.lanbemex.mgvi.entidades;

import java.sql.Clob;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "EMPRESA_EMAIL_ECOMERCE")
public class EmpresaEmailEcomerce{
	@Id
	@Column(name = "EMPRESAEMAILECOMERCE_ID")
	private Long empresaEmailEcomerceId;
	@Column(name = "EMPRESA_ID")
	private Long empresaId;
	@Column(name = "SMTP")
	private String smtp;
	@Column(name = "SENHA")
	private String senha;
	/**
	 * The port is kept as a String, exactly as the column maps it. Any conversion to a number, and
	 * any handling of a blank or non-numeric value, is left to the caller.
	 */
	@Column(name = "SMTPPORTA")
	private String smtpPorta;
	@Column(name = "SMTPEMAIL")
	private String smtpEmail;
	/**
	 * Mapped as a nullable Integer with no range checked here. Callers must handle null as well as
	 * whatever values they treat as active.
	 */
	@Column(name = "ACTIVO")
	private Integer activo;
	@Column(name = "FECMODIF")
	private Date fecModif;
	@Column(name = "USUARIO_ID")
	private Long usuarioId;
	@Column(name = "ASSUNTO")
	private String assunto;
	@Column(name = "EMAILDE")
	private String emailDe;
	@Column(name = "EMAILCOPIAOCULTA")
	private String emailCopiaOculta;
	@Column(name = "TIPOOPERACAO")
	private Integer tipoOperacao;
	@Column(name = "TIPOAUTORIZACAO")
	private String tipoAutorizacao;
	
	/**
	 * Nullable Integer. Nothing in this class limits which values it may hold.
	 */
	@Column(name = "INDAUTENTICACAO")
	private Integer indAutenticacao;
	
	/**
	 * These four columns are exposed as java.sql.Clob rather than String. Callers read the text
	 * through the Clob API, such as getSubString or getCharacterStream, and build a Clob to set a
	 * new value.
	 */
	@Column(name = "TEXTOANEXO1")
	private Clob textoAnexo1;
	@Column(name = "ANEXO1")
	private Clob anexo1;
	@Column(name = "TEXTOEMAIL")
	private Clob textoEmail;
	@Column(name = "TEXTOCUPOMEMBARQUE")
	private Clob textoCupomEmbarque;
	 
	 
	public Long getEmpresaEmailEcomerceId() {
		return empresaEmailEcomerceId;
	}
	public void setEmpresaEmailEcomerceId(Long empresaEmailEcomerceId) {
		this.empresaEmailEcomerceId = empresaEmailEcomerceId;
	}
	public Long getEmpresaId() {
		return empresaId;
	}
	public void setEmpresaId(Long empresaId) {
		this.empresaId = empresaId;
	}
	public String getSmtp() {
		return smtp;
	}
	public void setSmtp(String smtp) {
		this.smtp = smtp;
	}
	public String getSenha() {
		return senha;
	}
	public void setSenha(String senha) {
		this.senha = senha;
	}
	public String getSmtpPorta() {
		return smtpPorta;
	}
	public void setSmtpPorta(String smtpPorta) {
		this.smtpPorta = smtpPorta;
	}	
	public String getSmtpEmail() {
		return smtpEmail;
	}
	public void setSmtpEmail(String smtpEmail) {
		this.smtpEmail = smtpEmail;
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
	public Long getUsuarioId() {
		return usuarioId;
	}
	public void setUsuarioId(Long usuarioId) {
		this.usuarioId = usuarioId;
	}
	public String getAssunto() {
		return assunto;
	}
	public void setAssunto(String assunto) {
		this.assunto = assunto;
	}
	public String getEmailDe() {
		return emailDe;
	}
	public void setEmailDe(String emailDe) {
		this.emailDe = emailDe;
	}
	public String getEmailCopiaOculta() {
		return emailCopiaOculta;
	}
	public void setEmailCopiaOculta(String emailCopiaOculta) {
		this.emailCopiaOculta = emailCopiaOculta;
	}
	public Integer getTipoOperacao() {
		return tipoOperacao;
	}
	public void setTipoOperacao(Integer tipoOperacao) {
		this.tipoOperacao = tipoOperacao;
	}
	public String getTipoAutorizacao() {
		return tipoAutorizacao;
	}
	public void setTipoAutorizacao(String tipoAutorizacao) {
		this.tipoAutorizacao = tipoAutorizacao;
	}
	public Integer getIndAutenticacao() {
		return indAutenticacao;
	}
	public void setIndAutenticacao(Integer indAutenticacao) {
		this.indAutenticacao = indAutenticacao;
	}
	public Clob getTextoAnexo1() {
		return textoAnexo1;
	}
	public void setTextoAnexo1(Clob textoAnexo1) {
		this.textoAnexo1 = textoAnexo1;
	}
	public Clob getAnexo1() {
		return anexo1;
	}
	public void setAnexo1(Clob anexo1) {
		this.anexo1 = anexo1;
	}
	public Clob getTextoEmail() {
		return textoEmail;
	}
	public void setTextoEmail(Clob textoEmail) {
		this.textoEmail = textoEmail;
	}
	public Clob getTextoCupomEmbarque() {
		return textoCupomEmbarque;
	}
	public void setTextoCupomEmbarque(Clob textoCupomEmbarque) {
		this.textoCupomEmbarque = textoCupomEmbarque;
	}

	
	
	
}
