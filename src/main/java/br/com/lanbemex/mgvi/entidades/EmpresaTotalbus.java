/*
 * Maps one row of the empresa table to a JPA entity: an identity key, a name, address and contact
 * strings, a modification timestamp and a long run of Integer indicator and code columns, all
 * reached through plain getter and setter pairs. Because @Id sits on a field, the persistence
 * provider uses field access. It reads and writes the fields directly, so the accessors serve only
 * application code and carry no logic of their own. The @Size(max = 45) bounds on strings are
 * checked only when Bean Validation runs, never inside the setters. Seven fields carry @Transient,
 * so they exist only in memory and are never loaded from or stored to the table.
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
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.validation.constraints.Size;

@Entity
@Table(name = "empresa")
public class EmpresaTotalbus implements Serializable {

	/**
	 * Kept fixed at 1 so a stream written before a field was added can still be read. Java
	 * serialization then leaves the new field at its default, null for these boxed and reference
	 * types, instead of rejecting the stream.
	 */
	private static final long serialVersionUID = 1L;
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Basic(optional = false)
	@Column(name = "empresa_id")
	private Integer empresaId;
	@Size(max = 45)
	@Column(name = "nombempresa")
	private String nombempresa;
	/**
	 * Indicator columns like this one are Integer rather than int, so a NULL in the table arrives
	 * as null. Code that unboxes the value, for example in an if test or a comparison with ==,
	 * throws NullPointerException for a row where the column is empty.
	 */
	@Column(name = "indexterna")
	private Integer indexterna;
	@Column(name = "indtipo")
	private Integer indtipo;
	@Column(name = "indpagoconductor")
	private Integer indpagoconductor;
	@Size(max = 45)
	@Column(name = "rfc")
	private String rfc;
	@Size(max = 45)
	@Column(name = "equivalenciaelektra_id")
	private String equivalenciaelektra_id;
	@Size(max = 45)
	@Column(name = "equivalencia_id")
	private String equivalencia_id;
	/**
	 * Stored as a number and not as Boolean, so whatever codes the table holds pass through
	 * unchanged. The entity enforces no range on them.
	 */
	@Column(name = "activo")
	private Integer activo;
	/**
	 * TIMESTAMP keeps the time of day as well as the date; TemporalType.DATE would keep only the
	 * calendar day. Nothing in this class sets the value. It holds whatever a caller assigns.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "fecmodif")
	private Date fecmodif;
	/**
	 * A bare Integer key, not a mapped relationship. Loading this entity never loads the related
	 * row, and the Java side does no referential check; any such check happens only in the
	 * database.
	 */
	@Column(name = "usuario_id")
	private Integer usuario_id;
	/**
	 * Kept as text, so leading zeros and any punctuation survive intact. Only the 45-character
	 * limit is checked, not the content or format.
	 */
	@Size(max = 45)
	@Column(name = "cnpj")
	private String cnpj;
	/**
	 * This and the address strings that follow share the same 45-character bound and are nullable
	 * independently of each other; none of them is required.
	 */
	@Size(max = 45)
	@Column(name = "logradouro")
	private String logradouro;
	@Size(max = 45)
	@Column(name = "numero")
	private String numero;
	@Size(max = 45)
	@Column(name = "complemento")
	private String complemento;
	@Size(max = 45)
	@Column(name = "cep")
	private String cep;
	@Size(max = 45)
	@Column(name = "bairro")
	private String bairro;
	/**
	 * Another plain key value, handled like usuario_id: no join, no load of the referenced row.
	 */
	@Column(name = "ciudad_id")
	private Integer ciudad_id;
	@Size(max = 45)
	@Column(name = "numtelefono")
	private String numtelefono;
	@Column(name = "codantt")
	private Integer codantt;
	@Column(name = "indfechatarifa")
	private Integer indfechatarifa;
	@Column(name = "indcarboletosdevolvidosconf")
	private Integer indcarboletosdevolvidosconf;
	@Column(name = "indvalidabloqueioecf")
	private Integer indvalidabloqueioecf;
	@Column(name = "indboletoagrupado")
	private Integer indboletoagrupado;
	@Column(name = "indgennumfoliovtaintimpost")
	private Integer indgennumfoliovtaintimpost;
	@Column(name = "indenviaemailcomissao")
	private Integer indenviaemailcomissao;
	/**
	 * No format check beyond the length bound. An address of 46 or more characters fails
	 * validation; a malformed but short one passes.
	 */
	@Size(max = 45)
	@Column(name = "email_pendencia")
	private String email_pendencia;
	@Column(name = "indnaopermiteconfsemmalote")
	private Integer indnaopermiteconfsemmalote;
	@Column(name = "indobriganomepassageiro")
	private Integer indobriganomepassageiro;
	@Column(name = "indimprimegratuidade")
	private Integer indimprimegratuidade;
	/**
	 * Related to pontuacaofraudefim below only by name. This class never compares the two, so any
	 * ordering or range between them must be enforced by the code that uses them.
	 */
	@Column(name = "pontuacaofraudeini")
	private Integer pontuacaofraudeini;
	@Column(name = "pontuacaofraudefim")
	private Integer pontuacaofraudefim;
	@Column(name = "indfidelidade")
	private Integer indfidelidade;
	@Column(name = "indvalidadescontotarifa")
	private Integer indvalidadescontotarifa;
	@Column(name = "indutilizafidelidade")
	private Integer indutilizafidelidade;
	@Column(name = "indbilhetedevdebitodinheiro")
	private Integer indbilhetedevdebitodinheiro;
	@Column(name = "indnaoalterardiagrama")
	private Integer indnaoalterardiagrama;
	@Column(name = "indemitecupomfiscalremarcacao")
	private Integer indemitecupomfiscalremarcacao;
	@Column(name = "indbloqvdaimpposterior")
	private Integer indbloqvdaimpposterior;
	@Column(name = "indimprimesegviatransferencia")
	private Integer indimprimesegviatransferencia;
	@Column(name = "indimprimecupembvendamanual")
	private Integer indimprimecupembvendamanual;
	@Column(name = "indpermvenmanutodosestados")
	private Integer indpermvenmanutodosestados;
	@Size(max = 45)
	@Column(name = "numtelsacdef")
	private String numtelsacdef;
	@Column(name = "codigo_emtu")
	private Integer codigo_emtu;
	@Column(name = "sequencia_emtu")
	private Integer sequencia_emtu;
	@Column(name = "indimprime2vias")
	private Integer indimprime2vias;
	@Size(max = 45)
	@Column(name = "cnae")
	private String cnae;
	@Size(max = 45)
	@Column(name = "tarbpe")
	private String tarbpe;
	@Column(name = "crtbpe")
	private Integer crtbpe;
	@Column(name = "indemitebpevdaimpposterior")
	private Integer indemitebpevdaimpposterior;
	@Column(name = "indcancelabpetrocaorigdest")
	private Integer indcancelabpetrocaorigdest;
	@Size(max = 45)
	@Column(name = "tipotasa")
	private String tipotasa;
	/**
	 * Integer, so only whole numbers can be stored. A fractional value has to be scaled or rounded
	 * by the caller before it reaches setPorctasa, or the fraction is lost at the conversion.
	 */
	@Column(name = "porctasa")
	private Integer porctasa;
	@Column(name = "indtransferenciabpemovicaja")
	private Integer indtransferenciabpemovicaja;
	@Column(name = "indusaaliaslocalidade")
	private Integer indusaaliaslocalidade;
	@Size(max = 45)
	@Column(name = "cnpjautorizadora")
	private String cnpjautorizadora;
	@Column(name = "indutilizaresolucao")
	private Integer indutilizaresolucao;
	@Column(name = "indutifoliolocaprepagoaberto")
	private Integer indutifoliolocaprepagoaberto;
	@Column(name = "indimprime2viasimprenaofiscal")
	private Integer indimprime2viasimprenaofiscal;
	@Size(max = 45)
	@Column(name = "numtelsac")
	@Transient
	private String numTelSac;
	@Column(name = "indimprime2viasdevolucao")
	private Integer indimprime2viasdevolucao;
	@Column(name = "indexibedifmenortrocaceecf")
	private Integer indexibedifmenortrocaceecf;
	@Column(name = "indpermitetrocavdaaberto")
	private Integer indpermitetrocavdaaberto;
	@Column(name = "indexibecomissaozeradaagencia")
	private Integer indexibecomissaozeradaagencia;
	@Column(name = "indrealizacalccomissaoperiodo")
	@Transient
	private Integer indRealizaCalcComissaoPeriodo;
	@Column(name = "indpermreativbpeestnaobpe")
	private Integer indpermreativbpeestnaobpe;
	@Column(name = "indimpembarqdesembarqcupom")
	private Integer indimpembarqdesembarqcupom;
	/**
	 * Held as plain text of at most 45 characters. The entity applies no encoding or masking, and
	 * the value travels with the object when it is serialized.
	 */
	@Size(max = 45)
	@Column(name = "antifraudekey")
	private String antifraudekey;
	@Column(name = "indemitedabpevdacallcenter")
	private Integer indemitedabpevdacallcenter;
	@Column(name = "indoutrasfpvdacallcenter")
	private Integer indoutrasfpvdacallcenter;
	@Column(name = "indemitedabpevdainternet")
	private Integer indemitedabpevdainternet;
	@Column(name = "indemitedabpevdaintj3")
	private Integer indemitedabpevdaintj3;
	@Column(name = "indexigeclicompvdacallcenter")
	private Integer indexigeclicompvdacallcenter;
	@Column(name = "indemitecancbpetrocaorigdest")
	private Integer indemitecancbpetrocaorigdest;
	@Column(name = "indreaproveitarnumbperejeitado")
	private Integer indreaproveitarnumbperejeitado;
	@Column(name = "indsubstituicaoigualsefaz")
	private Integer indsubstituicaoigualsefaz;
	@Column(name = "indvendaestudantetotem")
	private Integer indvendaestudantetotem;
	@Column(name = "indimplogobilhetevtaembarcada")
	private Integer indimplogobilhetevtaembarcada;
	@Column(name = "indimprimerelfechdetembarcada")
	private Integer indimprimerelfechdetembarcada;
	/**
	 * Not mapped. The stored value for a similar column lives in indimprimerelfechdetembarcada
	 * above. The two fields are independent, so this one reads null after a load even when that
	 * column is filled.
	 */
	@Column(name = "indimprimerelfechamentodetalhadoembarcada")
	@Transient
	private Integer indImprimeRelFechamentoDetalhadoEmbarcada;
	/**
	 * In-memory only, like the field above. The persisted value sits in
	 * indimplogobilhetevtaembarcada, and nothing here copies between the two.
	 */
	@Column(name = "indimprimelogobilhetevendaembarcada")
	@Transient
	private Integer indImprimeLogoBilheteVendaEmbarcada;
	@Column(name = "indcodbarcpembarque")
	private Integer indcodbarcpembarque;
	@Column(name = "indemitecompcancelsitef")
	private Integer indemitecompcancelsitef;
	@Column(name = "indimprimircomppagsegopcional")
	private Integer indimprimircomppagsegopcional;
	@Column(name = "indencerraviagemfechorllegada")
	private Integer indencerraviagemfechorllegada;
	@Column(name = "indimpsegopcionalentvdaposteri")
	private Integer indimpsegopcionalentvdaposteri;
	@Column(name = "indtabelaprecoembarcada")
	private Integer indtabelaprecoembarcada;
	@Column(name = "indimpressaocanhotoembarcada")
	private Integer indimpressaocanhotoembarcada;
	@Column(name = "inddesabilitartipo1ctacoag")
	@Transient
	private Integer indDesabilitarTipo1CtaCoag;
	@Column(name = "indimprimeqrcodeadicional")
	private Integer indimprimeqrcodeadicional;
	@Column(name = "indaltposicaocamposcupom")
	private Integer indaltposicaocamposcupom;
	/**
	 * Same 45-character limit as the other strings. Longer content fails validation instead of
	 * being stored.
	 */
	@Size(max = 45)
	@Column(name = "campo_custom_voucher")
	private String campo_custom_voucher;
	@Column(name = "indimprimevoucherpersonalizado")
	private Integer indimprimevoucherpersonalizado;
	@Column(name = "indimpcomprovantereserva")
	private Integer indimpcomprovantereserva;
	@Column(name = "indenviadadosagenciabpe")
	private Integer indenviadadosagenciabpe;
	@Column(name = "indprecopordemanda")
	private Integer indprecopordemanda;
	@Column(name = "indrateiocomissaogrupolinha")
	private Integer indrateiocomissaogrupolinha;
	@Column(name = "indcomissaogrupolinhaoriginal")
	private Integer indcomissaogrupolinhaoriginal;
	@Size(max = 45)
	@Column(name = "cst_gratuidade")
	private String cst_gratuidade;
	@Column(name = "indemitedabpevdafidelidade")
	private Integer indemitedabpevdafidelidade;
	@Column(name = "indsegundaviafechamentocaixa")
	private Integer indsegundaviafechamentocaixa;
	@Column(name = "codder")
	private Integer codder;
	@Column(name = "indexigebpeexcessobagagem")
	private Integer indexigebpeexcessobagagem;
	/**
	 * Capped at 45 characters like the other strings. A longer base address is reported as a
	 * violation when validated, rather than being shortened by this class.
	 */
	@Size(max = 45)
	@Column(name = "urlbaseseguro")
	private String urlbaseseguro;
	@Size(max = 45)
	@Column(name = "codcontprevidencia")
	private String codcontprevidencia;
	@Column(name = "indmantemvdacajavdaembarcada")
	private Integer indmantemvdacajavdaembarcada;
	@Size(max = 45)
	@Column(name = "cpfcnpj_autdownload")
	private String cpfcnpj_autdownload;
	/**
	 * A plain key value, as with usuario_id and ciudad_id, with no relationship mapping behind it.
	 */
	@Column(name = "gatewaypagamento_id")
	private Integer gatewaypagamento_id;
	@Column(name = "indalertavdaposhorarioviagem")
	private Integer indalertavdaposhorarioviagem;
	@Column(name = "indconfmovfptrocavlrdeposito")
	private Integer indconfmovfptrocavlrdeposito;
	@Column(name = "indcomtransfgeracaja")
	private Integer indcomtransfgeracaja;
	@Column(name = "indpricingvendaaberto")
	private Integer indpricingvendaaberto;
	@Column(name = "indiceirk")
	private Integer indiceirk;
	@Column(name = "indnaopermitetrocaentreempresa")
	private Integer indnaopermitetrocaentreempresa;
	@Column(name = "indvendaabertomovimentocaixa")
	private Integer indvendaabertomovimentocaixa;
	@Column(name = "indnaoimprimecupomvendaberto")
	private Integer indnaoimprimecupomvendaberto;
	@Column(name = "indnaoimprimecupomconfaberto")
	private Integer indnaoimprimecupomconfaberto;
	@Column(name = "indseguroopcionalw2digital")
	private Integer indseguroopcionalw2digital;
	@Column(name = "indcheckinbloqueadoremarcacao")
	private Integer indcheckinbloqueadoremarcacao;
	@Column(name = "indlimitacategoriaporcorrida")
	private Integer indlimitacategoriaporcorrida;
	@Column(name = "indagruplocconexao")
	private Integer indAgrupLocConexao;
	@Column(name = "indsegundaviasegopcional")
	private Integer indSegundaViaSegOpcional;
	@Transient
	@Column(name = "codrodgerencialcuritiba")
	private Integer codRodGerencialCuritiba;
	@Transient
	@Column(name = "seqrodgerencialcuritiba")
	private Integer seqRodGerencialCuritiba;

	/**
	 * Returns null for an instance that has not yet been inserted, because the value comes from
	 * the identity column.
	 */
	public Integer getEmpresaId() {
		return empresaId;
	}

	/**
	 * JPA requires that the application not change the primary key of a managed entity. Setting it
	 * is meant for new or detached instances only, and on a new instance the identity column still
	 * decides the stored key.
	 */
	public void setEmpresaId(Integer empresaId) {
		this.empresaId = empresaId;
	}

	public String getNombempresa() {
		return nombempresa;
	}

	public void setNombempresa(String nombempresa) {
		this.nombempresa = nombempresa;
	}

	public Integer getIndexterna() {
		return indexterna;
	}

	public void setIndexterna(Integer indexterna) {
		this.indexterna = indexterna;
	}

	public Integer getIndtipo() {
		return indtipo;
	}

	public void setIndtipo(Integer indtipo) {
		this.indtipo = indtipo;
	}

	public Integer getIndpagoconductor() {
		return indpagoconductor;
	}

	public void setIndpagoconductor(Integer indpagoconductor) {
		this.indpagoconductor = indpagoconductor;
	}

	public String getRfc() {
		return rfc;
	}

	public void setRfc(String rfc) {
		this.rfc = rfc;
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

	/**
	 * Returns the stored Date object itself, not a copy. Mutating the result changes this entity's
	 * timestamp without going through setFecmodif.
	 */
	public Date getFecmodif() {
		return fecmodif;
	}

	/**
	 * Keeps the caller's Date reference, so later changes the caller makes to that same object
	 * also change this entity.
	 */
	public void setFecmodif(Date fecmodif) {
		this.fecmodif = fecmodif;
	}

	public Integer getUsuario_id() {
		return usuario_id;
	}

	public void setUsuario_id(Integer usuario_id) {
		this.usuario_id = usuario_id;
	}

	public String getLogradouro() {
		return logradouro;
	}

	public void setLogradouro(String logradouro) {
		this.logradouro = logradouro;
	}

	public String getComplemento() {
		return complemento;
	}

	public void setComplemento(String complemento) {
		this.complemento = complemento;
	}

	public String getBairro() {
		return bairro;
	}

	public void setBairro(String bairro) {
		this.bairro = bairro;
	}

	public Integer getCiudad_id() {
		return ciudad_id;
	}

	public void setCiudad_id(Integer ciudad_id) {
		this.ciudad_id = ciudad_id;
	}

	public String getNumtelefono() {
		return numtelefono;
	}

	public void setNumtelefono(String numtelefono) {
		this.numtelefono = numtelefono;
	}

	public Integer getCodantt() {
		return codantt;
	}

	public void setCodantt(Integer codantt) {
		this.codantt = codantt;
	}

	public Integer getIndfechatarifa() {
		return indfechatarifa;
	}

	public void setIndfechatarifa(Integer indfechatarifa) {
		this.indfechatarifa = indfechatarifa;
	}

	public Integer getIndcarboletosdevolvidosconf() {
		return indcarboletosdevolvidosconf;
	}

	public void setIndcarboletosdevolvidosconf(Integer indcarboletosdevolvidosconf) {
		this.indcarboletosdevolvidosconf = indcarboletosdevolvidosconf;
	}

	public Integer getIndvalidabloqueioecf() {
		return indvalidabloqueioecf;
	}

	public void setIndvalidabloqueioecf(Integer indvalidabloqueioecf) {
		this.indvalidabloqueioecf = indvalidabloqueioecf;
	}

	public Integer getIndgennumfoliovtaintimpost() {
		return indgennumfoliovtaintimpost;
	}

	public void setIndgennumfoliovtaintimpost(Integer indgennumfoliovtaintimpost) {
		this.indgennumfoliovtaintimpost = indgennumfoliovtaintimpost;
	}

	public Integer getIndenviaemailcomissao() {
		return indenviaemailcomissao;
	}

	public void setIndenviaemailcomissao(Integer indenviaemailcomissao) {
		this.indenviaemailcomissao = indenviaemailcomissao;
	}

	public String getEmail_pendencia() {
		return email_pendencia;
	}

	public void setEmail_pendencia(String email_pendencia) {
		this.email_pendencia = email_pendencia;
	}

	public Integer getIndboletoagrupado() {
		return indboletoagrupado;
	}

	public void setIndboletoagrupado(Integer indboletoagrupado) {
		this.indboletoagrupado = indboletoagrupado;
	}

	public Integer getIndnaopermiteconfsemmalote() {
		return indnaopermiteconfsemmalote;
	}

	public void setIndnaopermiteconfsemmalote(Integer indnaopermiteconfsemmalote) {
		this.indnaopermiteconfsemmalote = indnaopermiteconfsemmalote;
	}

	public Integer getIndobriganomepassageiro() {
		return indobriganomepassageiro;
	}

	public void setIndobriganomepassageiro(Integer indobriganomepassageiro) {
		this.indobriganomepassageiro = indobriganomepassageiro;
	}

	public Integer getIndimprimegratuidade() {
		return indimprimegratuidade;
	}

	public void setIndimprimegratuidade(Integer indimprimegratuidade) {
		this.indimprimegratuidade = indimprimegratuidade;
	}

	/**
	 * May return null; callers comparing it with pontuacaofraudefim need to handle that before
	 * unboxing.
	 */
	public Integer getPontuacaofraudeini() {
		return pontuacaofraudeini;
	}

	public void setPontuacaofraudeini(Integer pontuacaofraudeini) {
		this.pontuacaofraudeini = pontuacaofraudeini;
	}

	public Integer getPontuacaofraudefim() {
		return pontuacaofraudefim;
	}

	public void setPontuacaofraudefim(Integer pontuacaofraudefim) {
		this.pontuacaofraudefim = pontuacaofraudefim;
	}

	public Integer getIndfidelidade() {
		return indfidelidade;
	}

	public void setIndfidelidade(Integer indfidelidade) {
		this.indfidelidade = indfidelidade;
	}

	public Integer getIndvalidadescontotarifa() {
		return indvalidadescontotarifa;
	}

	public void setIndvalidadescontotarifa(Integer indvalidadescontotarifa) {
		this.indvalidadescontotarifa = indvalidadescontotarifa;
	}

	public Integer getIndutilizafidelidade() {
		return indutilizafidelidade;
	}

	public void setIndutilizafidelidade(Integer indutilizafidelidade) {
		this.indutilizafidelidade = indutilizafidelidade;
	}

	public Integer getIndbilhetedevdebitodinheiro() {
		return indbilhetedevdebitodinheiro;
	}

	public void setIndbilhetedevdebitodinheiro(Integer indbilhetedevdebitodinheiro) {
		this.indbilhetedevdebitodinheiro = indbilhetedevdebitodinheiro;
	}

	public Integer getIndnaoalterardiagrama() {
		return indnaoalterardiagrama;
	}

	public void setIndnaoalterardiagrama(Integer indnaoalterardiagrama) {
		this.indnaoalterardiagrama = indnaoalterardiagrama;
	}

	public Integer getIndemitecupomfiscalremarcacao() {
		return indemitecupomfiscalremarcacao;
	}

	public void setIndemitecupomfiscalremarcacao(Integer indemitecupomfiscalremarcacao) {
		this.indemitecupomfiscalremarcacao = indemitecupomfiscalremarcacao;
	}

	public Integer getIndbloqvdaimpposterior() {
		return indbloqvdaimpposterior;
	}

	public void setIndbloqvdaimpposterior(Integer indbloqvdaimpposterior) {
		this.indbloqvdaimpposterior = indbloqvdaimpposterior;
	}

	public Integer getIndimprimesegviatransferencia() {
		return indimprimesegviatransferencia;
	}

	public void setIndimprimesegviatransferencia(Integer indimprimesegviatransferencia) {
		this.indimprimesegviatransferencia = indimprimesegviatransferencia;
	}

	public Integer getIndimprimecupembvendamanual() {
		return indimprimecupembvendamanual;
	}

	public void setIndimprimecupembvendamanual(Integer indimprimecupembvendamanual) {
		this.indimprimecupembvendamanual = indimprimecupembvendamanual;
	}

	public Integer getIndpermvenmanutodosestados() {
		return indpermvenmanutodosestados;
	}

	public void setIndpermvenmanutodosestados(Integer indpermvenmanutodosestados) {
		this.indpermvenmanutodosestados = indpermvenmanutodosestados;
	}

	/**
	 * Returns the persisted value. It is unrelated to getNumTelSac, which reads the transient
	 * field.
	 */
	public String getNumtelsacdef() {
		return numtelsacdef;
	}

	public void setNumtelsacdef(String numtelsacdef) {
		this.numtelsacdef = numtelsacdef;
	}

	public Integer getCodigo_emtu() {
		return codigo_emtu;
	}

	public void setCodigo_emtu(Integer codigo_emtu) {
		this.codigo_emtu = codigo_emtu;
	}

	public Integer getSequencia_emtu() {
		return sequencia_emtu;
	}

	public void setSequencia_emtu(Integer sequencia_emtu) {
		this.sequencia_emtu = sequencia_emtu;
	}

	public Integer getIndimprime2vias() {
		return indimprime2vias;
	}

	public void setIndimprime2vias(Integer indimprime2vias) {
		this.indimprime2vias = indimprime2vias;
	}

	public String getCnae() {
		return cnae;
	}

	public void setCnae(String cnae) {
		this.cnae = cnae;
	}

	public String getTarbpe() {
		return tarbpe;
	}

	public void setTarbpe(String tarbpe) {
		this.tarbpe = tarbpe;
	}

	public Integer getCrtbpe() {
		return crtbpe;
	}

	public void setCrtbpe(Integer crtbpe) {
		this.crtbpe = crtbpe;
	}

	public Integer getIndemitebpevdaimpposterior() {
		return indemitebpevdaimpposterior;
	}

	public void setIndemitebpevdaimpposterior(Integer indemitebpevdaimpposterior) {
		this.indemitebpevdaimpposterior = indemitebpevdaimpposterior;
	}

	public Integer getIndcancelabpetrocaorigdest() {
		return indcancelabpetrocaorigdest;
	}

	public void setIndcancelabpetrocaorigdest(Integer indcancelabpetrocaorigdest) {
		this.indcancelabpetrocaorigdest = indcancelabpetrocaorigdest;
	}

	public String getTipotasa() {
		return tipotasa;
	}

	public void setTipotasa(String tipotasa) {
		this.tipotasa = tipotasa;
	}

	/**
	 * Whole-number value or null, exactly as stored; no scaling happens here.
	 */
	public Integer getPorctasa() {
		return porctasa;
	}

	public void setPorctasa(Integer porctasa) {
		this.porctasa = porctasa;
	}

	public Integer getIndtransferenciabpemovicaja() {
		return indtransferenciabpemovicaja;
	}

	public void setIndtransferenciabpemovicaja(Integer indtransferenciabpemovicaja) {
		this.indtransferenciabpemovicaja = indtransferenciabpemovicaja;
	}

	public Integer getIndusaaliaslocalidade() {
		return indusaaliaslocalidade;
	}

	public void setIndusaaliaslocalidade(Integer indusaaliaslocalidade) {
		this.indusaaliaslocalidade = indusaaliaslocalidade;
	}

	public String getCnpjautorizadora() {
		return cnpjautorizadora;
	}

	public void setCnpjautorizadora(String cnpjautorizadora) {
		this.cnpjautorizadora = cnpjautorizadora;
	}

	public Integer getIndutilizaresolucao() {
		return indutilizaresolucao;
	}

	public void setIndutilizaresolucao(Integer indutilizaresolucao) {
		this.indutilizaresolucao = indutilizaresolucao;
	}

	public Integer getIndutifoliolocaprepagoaberto() {
		return indutifoliolocaprepagoaberto;
	}

	public void setIndutifoliolocaprepagoaberto(Integer indutifoliolocaprepagoaberto) {
		this.indutifoliolocaprepagoaberto = indutifoliolocaprepagoaberto;
	}

	public Integer getIndimprime2viasimprenaofiscal() {
		return indimprime2viasimprenaofiscal;
	}

	public void setIndimprime2viasimprenaofiscal(Integer indimprime2viasimprenaofiscal) {
		this.indimprime2viasimprenaofiscal = indimprime2viasimprenaofiscal;
	}

	public Integer getIndimprime2viasdevolucao() {
		return indimprime2viasdevolucao;
	}

	public void setIndimprime2viasdevolucao(Integer indimprime2viasdevolucao) {
		this.indimprime2viasdevolucao = indimprime2viasdevolucao;
	}

	public Integer getIndexibedifmenortrocaceecf() {
		return indexibedifmenortrocaceecf;
	}

	public void setIndexibedifmenortrocaceecf(Integer indexibedifmenortrocaceecf) {
		this.indexibedifmenortrocaceecf = indexibedifmenortrocaceecf;
	}

	public Integer getIndpermitetrocavdaaberto() {
		return indpermitetrocavdaaberto;
	}

	public void setIndpermitetrocavdaaberto(Integer indpermitetrocavdaaberto) {
		this.indpermitetrocavdaaberto = indpermitetrocavdaaberto;
	}

	public Integer getIndexibecomissaozeradaagencia() {
		return indexibecomissaozeradaagencia;
	}

	public void setIndexibecomissaozeradaagencia(Integer indexibecomissaozeradaagencia) {
		this.indexibecomissaozeradaagencia = indexibecomissaozeradaagencia;
	}

	public Integer getIndpermreativbpeestnaobpe() {
		return indpermreativbpeestnaobpe;
	}

	public void setIndpermreativbpeestnaobpe(Integer indpermreativbpeestnaobpe) {
		this.indpermreativbpeestnaobpe = indpermreativbpeestnaobpe;
	}

	public Integer getIndimpembarqdesembarqcupom() {
		return indimpembarqdesembarqcupom;
	}

	public void setIndimpembarqdesembarqcupom(Integer indimpembarqdesembarqcupom) {
		this.indimpembarqdesembarqcupom = indimpembarqdesembarqcupom;
	}

	/**
	 * Returns the raw stored text with no transformation.
	 */
	public String getAntifraudekey() {
		return antifraudekey;
	}

	public void setAntifraudekey(String antifraudekey) {
		this.antifraudekey = antifraudekey;
	}

	public Integer getIndemitedabpevdacallcenter() {
		return indemitedabpevdacallcenter;
	}

	public void setIndemitedabpevdacallcenter(Integer indemitedabpevdacallcenter) {
		this.indemitedabpevdacallcenter = indemitedabpevdacallcenter;
	}

	public Integer getIndoutrasfpvdacallcenter() {
		return indoutrasfpvdacallcenter;
	}

	public void setIndoutrasfpvdacallcenter(Integer indoutrasfpvdacallcenter) {
		this.indoutrasfpvdacallcenter = indoutrasfpvdacallcenter;
	}

	public Integer getIndemitedabpevdainternet() {
		return indemitedabpevdainternet;
	}

	public void setIndemitedabpevdainternet(Integer indemitedabpevdainternet) {
		this.indemitedabpevdainternet = indemitedabpevdainternet;
	}

	public Integer getIndemitedabpevdaintj3() {
		return indemitedabpevdaintj3;
	}

	public void setIndemitedabpevdaintj3(Integer indemitedabpevdaintj3) {
		this.indemitedabpevdaintj3 = indemitedabpevdaintj3;
	}

	public Integer getIndexigeclicompvdacallcenter() {
		return indexigeclicompvdacallcenter;
	}

	public void setIndexigeclicompvdacallcenter(Integer indexigeclicompvdacallcenter) {
		this.indexigeclicompvdacallcenter = indexigeclicompvdacallcenter;
	}

	public Integer getIndemitecancbpetrocaorigdest() {
		return indemitecancbpetrocaorigdest;
	}

	public void setIndemitecancbpetrocaorigdest(Integer indemitecancbpetrocaorigdest) {
		this.indemitecancbpetrocaorigdest = indemitecancbpetrocaorigdest;
	}

	public Integer getIndreaproveitarnumbperejeitado() {
		return indreaproveitarnumbperejeitado;
	}

	public void setIndreaproveitarnumbperejeitado(Integer indreaproveitarnumbperejeitado) {
		this.indreaproveitarnumbperejeitado = indreaproveitarnumbperejeitado;
	}

	public Integer getIndsubstituicaoigualsefaz() {
		return indsubstituicaoigualsefaz;
	}

	public void setIndsubstituicaoigualsefaz(Integer indsubstituicaoigualsefaz) {
		this.indsubstituicaoigualsefaz = indsubstituicaoigualsefaz;
	}

	public Integer getIndvendaestudantetotem() {
		return indvendaestudantetotem;
	}

	public void setIndvendaestudantetotem(Integer indvendaestudantetotem) {
		this.indvendaestudantetotem = indvendaestudantetotem;
	}

	/**
	 * This is the value the provider fills from the table. The similarly named
	 * getIndImprimeLogoBilheteVendaEmbarcada reads a separate in-memory field.
	 */
	public Integer getIndimplogobilhetevtaembarcada() {
		return indimplogobilhetevtaembarcada;
	}

	public void setIndimplogobilhetevtaembarcada(Integer indimplogobilhetevtaembarcada) {
		this.indimplogobilhetevtaembarcada = indimplogobilhetevtaembarcada;
	}

	/**
	 * Filled from the table on load. getIndImprimeRelFechamentoDetalhadoEmbarcada reads an
	 * unrelated transient field that stays null unless set.
	 */
	public Integer getIndimprimerelfechdetembarcada() {
		return indimprimerelfechdetembarcada;
	}

	public void setIndimprimerelfechdetembarcada(Integer indimprimerelfechdetembarcada) {
		this.indimprimerelfechdetembarcada = indimprimerelfechdetembarcada;
	}

	public Integer getIndcodbarcpembarque() {
		return indcodbarcpembarque;
	}

	public void setIndcodbarcpembarque(Integer indcodbarcpembarque) {
		this.indcodbarcpembarque = indcodbarcpembarque;
	}

	public Integer getIndemitecompcancelsitef() {
		return indemitecompcancelsitef;
	}

	public void setIndemitecompcancelsitef(Integer indemitecompcancelsitef) {
		this.indemitecompcancelsitef = indemitecompcancelsitef;
	}

	public Integer getIndimprimircomppagsegopcional() {
		return indimprimircomppagsegopcional;
	}

	public void setIndimprimircomppagsegopcional(Integer indimprimircomppagsegopcional) {
		this.indimprimircomppagsegopcional = indimprimircomppagsegopcional;
	}

	public Integer getIndencerraviagemfechorllegada() {
		return indencerraviagemfechorllegada;
	}

	public void setIndencerraviagemfechorllegada(Integer indencerraviagemfechorllegada) {
		this.indencerraviagemfechorllegada = indencerraviagemfechorllegada;
	}

	public Integer getIndimpsegopcionalentvdaposteri() {
		return indimpsegopcionalentvdaposteri;
	}

	public void setIndimpsegopcionalentvdaposteri(Integer indimpsegopcionalentvdaposteri) {
		this.indimpsegopcionalentvdaposteri = indimpsegopcionalentvdaposteri;
	}

	public Integer getIndtabelaprecoembarcada() {
		return indtabelaprecoembarcada;
	}

	public void setIndtabelaprecoembarcada(Integer indtabelaprecoembarcada) {
		this.indtabelaprecoembarcada = indtabelaprecoembarcada;
	}

	public Integer getIndimpressaocanhotoembarcada() {
		return indimpressaocanhotoembarcada;
	}

	public void setIndimpressaocanhotoembarcada(Integer indimpressaocanhotoembarcada) {
		this.indimpressaocanhotoembarcada = indimpressaocanhotoembarcada;
	}

	public Integer getIndimprimeqrcodeadicional() {
		return indimprimeqrcodeadicional;
	}

	public void setIndimprimeqrcodeadicional(Integer indimprimeqrcodeadicional) {
		this.indimprimeqrcodeadicional = indimprimeqrcodeadicional;
	}

	public Integer getIndimprimevoucherpersonalizado() {
		return indimprimevoucherpersonalizado;
	}

	public void setIndimprimevoucherpersonalizado(Integer indimprimevoucherpersonalizado) {
		this.indimprimevoucherpersonalizado = indimprimevoucherpersonalizado;
	}

	public String getCampo_custom_voucher() {
		return campo_custom_voucher;
	}

	public void setCampo_custom_voucher(String campo_custom_voucher) {
		this.campo_custom_voucher = campo_custom_voucher;
	}

	public Integer getIndenviadadosagenciabpe() {
		return indenviadadosagenciabpe;
	}

	public void setIndenviadadosagenciabpe(Integer indenviadadosagenciabpe) {
		this.indenviadadosagenciabpe = indenviadadosagenciabpe;
	}

	public Integer getIndimpcomprovantereserva() {
		return indimpcomprovantereserva;
	}

	public void setIndimpcomprovantereserva(Integer indimpcomprovantereserva) {
		this.indimpcomprovantereserva = indimpcomprovantereserva;
	}

	public Integer getIndaltposicaocamposcupom() {
		return indaltposicaocamposcupom;
	}

	public void setIndaltposicaocamposcupom(Integer indaltposicaocamposcupom) {
		this.indaltposicaocamposcupom = indaltposicaocamposcupom;
	}

	public Integer getIndprecopordemanda() {
		return indprecopordemanda;
	}

	public void setIndprecopordemanda(Integer indprecopordemanda) {
		this.indprecopordemanda = indprecopordemanda;
	}

	public Integer getIndrateiocomissaogrupolinha() {
		return indrateiocomissaogrupolinha;
	}

	public void setIndrateiocomissaogrupolinha(Integer indrateiocomissaogrupolinha) {
		this.indrateiocomissaogrupolinha = indrateiocomissaogrupolinha;
	}

	public Integer getIndcomissaogrupolinhaoriginal() {
		return indcomissaogrupolinhaoriginal;
	}

	public void setIndcomissaogrupolinhaoriginal(Integer indcomissaogrupolinhaoriginal) {
		this.indcomissaogrupolinhaoriginal = indcomissaogrupolinhaoriginal;
	}

	public String getCst_gratuidade() {
		return cst_gratuidade;
	}

	public void setCst_gratuidade(String cst_gratuidade) {
		this.cst_gratuidade = cst_gratuidade;
	}

	public Integer getIndemitedabpevdafidelidade() {
		return indemitedabpevdafidelidade;
	}

	public void setIndemitedabpevdafidelidade(Integer indemitedabpevdafidelidade) {
		this.indemitedabpevdafidelidade = indemitedabpevdafidelidade;
	}

	public Integer getIndsegundaviafechamentocaixa() {
		return indsegundaviafechamentocaixa;
	}

	public void setIndsegundaviafechamentocaixa(Integer indsegundaviafechamentocaixa) {
		this.indsegundaviafechamentocaixa = indsegundaviafechamentocaixa;
	}

	public Integer getCodder() {
		return codder;
	}

	public void setCodder(Integer codder) {
		this.codder = codder;
	}

	public Integer getIndexigebpeexcessobagagem() {
		return indexigebpeexcessobagagem;
	}

	public void setIndexigebpeexcessobagagem(Integer indexigebpeexcessobagagem) {
		this.indexigebpeexcessobagagem = indexigebpeexcessobagagem;
	}

	public String getUrlbaseseguro() {
		return urlbaseseguro;
	}

	public void setUrlbaseseguro(String urlbaseseguro) {
		this.urlbaseseguro = urlbaseseguro;
	}

	public String getCodcontprevidencia() {
		return codcontprevidencia;
	}

	public void setCodcontprevidencia(String codcontprevidencia) {
		this.codcontprevidencia = codcontprevidencia;
	}

	public Integer getIndmantemvdacajavdaembarcada() {
		return indmantemvdacajavdaembarcada;
	}

	public void setIndmantemvdacajavdaembarcada(Integer indmantemvdacajavdaembarcada) {
		this.indmantemvdacajavdaembarcada = indmantemvdacajavdaembarcada;
	}

	public String getCpfcnpj_autdownload() {
		return cpfcnpj_autdownload;
	}

	public void setCpfcnpj_autdownload(String cpfcnpj_autdownload) {
		this.cpfcnpj_autdownload = cpfcnpj_autdownload;
	}

	public Integer getIndalertavdaposhorarioviagem() {
		return indalertavdaposhorarioviagem;
	}

	public void setIndalertavdaposhorarioviagem(Integer indalertavdaposhorarioviagem) {
		this.indalertavdaposhorarioviagem = indalertavdaposhorarioviagem;
	}

	public Integer getIndconfmovfptrocavlrdeposito() {
		return indconfmovfptrocavlrdeposito;
	}

	public void setIndconfmovfptrocavlrdeposito(Integer indconfmovfptrocavlrdeposito) {
		this.indconfmovfptrocavlrdeposito = indconfmovfptrocavlrdeposito;
	}

	public Integer getGatewaypagamento_id() {
		return gatewaypagamento_id;
	}

	public void setGatewaypagamento_id(Integer gatewaypagamento_id) {
		this.gatewaypagamento_id = gatewaypagamento_id;
	}

	public Integer getIndcomtransfgeracaja() {
		return indcomtransfgeracaja;
	}

	public void setIndcomtransfgeracaja(Integer indcomtransfgeracaja) {
		this.indcomtransfgeracaja = indcomtransfgeracaja;
	}

	public Integer getIndpricingvendaaberto() {
		return indpricingvendaaberto;
	}

	public void setIndpricingvendaaberto(Integer indpricingvendaaberto) {
		this.indpricingvendaaberto = indpricingvendaaberto;
	}

	public Integer getIndiceirk() {
		return indiceirk;
	}

	public void setIndiceirk(Integer indiceirk) {
		this.indiceirk = indiceirk;
	}

	public Integer getIndvendaabertomovimentocaixa() {
		return indvendaabertomovimentocaixa;
	}

	public void setIndvendaabertomovimentocaixa(Integer indvendaabertomovimentocaixa) {
		this.indvendaabertomovimentocaixa = indvendaabertomovimentocaixa;
	}

	public Integer getIndnaopermitetrocaentreempresa() {
		return indnaopermitetrocaentreempresa;
	}

	public void setIndnaopermitetrocaentreempresa(Integer indnaopermitetrocaentreempresa) {
		this.indnaopermitetrocaentreempresa = indnaopermitetrocaentreempresa;
	}

	public Integer getIndnaoimprimecupomvendaberto() {
		return indnaoimprimecupomvendaberto;
	}

	public void setIndnaoimprimecupomvendaberto(Integer indnaoimprimecupomvendaberto) {
		this.indnaoimprimecupomvendaberto = indnaoimprimecupomvendaberto;
	}

	public Integer getIndnaoimprimecupomconfaberto() {
		return indnaoimprimecupomconfaberto;
	}

	public void setIndnaoimprimecupomconfaberto(Integer indnaoimprimecupomconfaberto) {
		this.indnaoimprimecupomconfaberto = indnaoimprimecupomconfaberto;
	}

	public Integer getIndseguroopcionalw2digital() {
		return indseguroopcionalw2digital;
	}

	public void setIndseguroopcionalw2digital(Integer indseguroopcionalw2digital) {
		this.indseguroopcionalw2digital = indseguroopcionalw2digital;
	}

	public Integer getIndcheckinbloqueadoremarcacao() {
		return indcheckinbloqueadoremarcacao;
	}

	public void setIndcheckinbloqueadoremarcacao(Integer indcheckinbloqueadoremarcacao) {
		this.indcheckinbloqueadoremarcacao = indcheckinbloqueadoremarcacao;
	}

	public Integer getIndlimitacategoriaporcorrida() {
		return indlimitacategoriaporcorrida;
	}

	public void setIndlimitacategoriaporcorrida(Integer indlimitacategoriaporcorrida) {
		this.indlimitacategoriaporcorrida = indlimitacategoriaporcorrida;
	}

	/**
	 * Static, so it is no instance property. Static fields are never persistent under JPA,
	 * whatever the access type.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getCnpj() {
		return cnpj;
	}

	public void setCnpj(String cnpj) {
		this.cnpj = cnpj;
	}

	public String getNumero() {
		return numero;
	}

	public void setNumero(String numero) {
		this.numero = numero;
	}

	public String getCep() {
		return cep;
	}

	public void setCep(String cep) {
		this.cep = cep;
	}

	/**
	 * Returns only what was set on this object since it was created or loaded; the provider never
	 * fills it.
	 */
	public String getNumTelSac() {
		return numTelSac;
	}

	/**
	 * Changes memory only. A later merge or flush writes nothing for this value.
	 */
	public void setNumTelSac(String numTelSac) {
		this.numTelSac = numTelSac;
	}

	public Integer getIndRealizaCalcComissaoPeriodo() {
		return indRealizaCalcComissaoPeriodo;
	}

	/**
	 * Not written to the database. Reloading the entity drops the value set here.
	 */
	public void setIndRealizaCalcComissaoPeriodo(Integer indRealizaCalcComissaoPeriodo) {
		this.indRealizaCalcComissaoPeriodo = indRealizaCalcComissaoPeriodo;
	}

	/**
	 * Independent of getIndimprimerelfechdetembarcada. After a load it returns null even if the
	 * persisted column holds a value.
	 */
	public Integer getIndImprimeRelFechamentoDetalhadoEmbarcada() {
		return indImprimeRelFechamentoDetalhadoEmbarcada;
	}

	/**
	 * Does not update indimprimerelfechdetembarcada. Code that needs the value stored must call
	 * that field's setter instead.
	 */
	public void setIndImprimeRelFechamentoDetalhadoEmbarcada(Integer indImprimeRelFechamentoDetalhadoEmbarcada) {
		this.indImprimeRelFechamentoDetalhadoEmbarcada = indImprimeRelFechamentoDetalhadoEmbarcada;
	}

	/**
	 * Returns the in-memory value only. The stored counterpart is read through
	 * getIndimplogobilhetevtaembarcada.
	 */
	public Integer getIndImprimeLogoBilheteVendaEmbarcada() {
		return indImprimeLogoBilheteVendaEmbarcada;
	}

	/**
	 * Setting this leaves the persisted indimplogobilhetevtaembarcada untouched, so the database
	 * keeps its old value.
	 */
	public void setIndImprimeLogoBilheteVendaEmbarcada(Integer indImprimeLogoBilheteVendaEmbarcada) {
		this.indImprimeLogoBilheteVendaEmbarcada = indImprimeLogoBilheteVendaEmbarcada;
	}

	public Integer getIndDesabilitarTipo1CtaCoag() {
		return indDesabilitarTipo1CtaCoag;
	}

	/**
	 * The value lasts only as long as this object. It is neither inserted nor updated.
	 */
	public void setIndDesabilitarTipo1CtaCoag(Integer indDesabilitarTipo1CtaCoag) {
		this.indDesabilitarTipo1CtaCoag = indDesabilitarTipo1CtaCoag;
	}

	/**
	 * Reads a mapped column, so unlike the transient accessors around it this reflects what was
	 * loaded.
	 */
	public Integer getIndAgrupLocConexao() {
		return indAgrupLocConexao;
	}

	public void setIndAgrupLocConexao(Integer indAgrupLocConexao) {
		this.indAgrupLocConexao = indAgrupLocConexao;
	}

	public Integer getIndSegundaViaSegOpcional() {
		return indSegundaViaSegOpcional;
	}

	public void setIndSegundaViaSegOpcional(Integer indSegundaViaSegOpcional) {
		this.indSegundaViaSegOpcional = indSegundaViaSegOpcional;
	}

	/**
	 * In-memory only, so a loaded entity returns null until set.
	 */
	public Integer getCodRodGerencialCuritiba() {
		return codRodGerencialCuritiba;
	}

	/**
	 * Not persisted. The value is lost when the entity is read again.
	 */
	public void setCodRodGerencialCuritiba(Integer codRodGerencialCuritiba) {
		this.codRodGerencialCuritiba = codRodGerencialCuritiba;
	}

	/**
	 * Like its sibling above, never filled by the provider.
	 */
	public Integer getSeqRodGerencialCuritiba() {
		return seqRodGerencialCuritiba;
	}

	/**
	 * Affects only this object. Persisting or merging the entity does not store it.
	 */
	public void setSeqRodGerencialCuritiba(Integer seqRodGerencialCuritiba) {
		this.seqRodGerencialCuritiba = seqRodGerencialCuritiba;
	}

}
