/*
 * Carries the data for one bookable trip service: route and company identifiers, departure and
 * arrival, seat counts, prices and several flags. Every member is a plain field with a getter and
 * setter, with no validation, conversion or derived values, so whatever a caller sets is returned
 * unchanged. Numeric ids use Integer, money and distance use BigDecimal, and flags use Boolean.
 * All are wrapper types, so each can be null to mean not filled in, separate from zero or false.
 */
package br.com.lanbemex.mgvi.dto;

import java.math.BigDecimal;

public class ServicoDTO {
	/**
	 * The identifier is kept as a String, so any identifier format the producer uses passes
	 * through untouched.
	 */
	private String identificadorViagem;
	private String servico;
	private Integer rutaId;
	private String prefixoLinha;
	private Integer marcaId;
	private String grupo;
	private Integer grupoOrigemId;
	private Integer grupoDestinoId;
	/**
	 * Departure and arrival are held as text; nothing here parses them or checks that arrival
	 * follows departure.
	 */
	private String saida;
	private String chegada;
	/**
	 * Both dates are plain Strings with no enforced pattern, unlike the report DTO, which formats
	 * Date values itself, so the producer decides the format.
	 */
	private String dataCorrida;
	private String dataSaida;
	/**
	 * Free and total seat counts are independent; nothing keeps the free count at or below the
	 * total, and either may be null.
	 */
	private Integer poltronasLivres;
	private Integer poltronasTotal;
	/**
	 * Current and original price are stored separately so both can be shown, and no relation
	 * between them, such as a discount, is computed here. BigDecimal is immutable, so handing out
	 * the same reference lets no caller alter the stored amount.
	 */
	private BigDecimal preco;
	private BigDecimal precoOriginal;
	private String classe;
	private String empresa;
	private Integer empresaId;
	private String mensagemServico;
	/**
	 * This is a Boolean wrapper rather than boolean, so a check such as if (getVende()) throws
	 * NullPointerException when the value was never set; test for null or compare with
	 * Boolean.TRUE.
	 */
	private Boolean vende;
	private Boolean bpe;
	private BigDecimal km;
	private String cnpj;
	private String modalidadeBpe;
	private Boolean bpeImpressaoPosterior;
	private String numeroOnibus;
	/**
	 * Tarifa is a separate BigDecimal from preco, and neither is derived from the other inside
	 * this class.
	 */
	private BigDecimal tarifa;
	private Boolean restricaoDinamicaBloqueioTrecho;
	private Boolean indRutaInternacional;
	/**
	 * The alias fields are independent text values; none is filled from the matching non-alias
	 * field such as prefixoLinha.
	 */
	private String numRutaAlias;
	private String prefixoAlias;
	private String prefixoAuxiliarAlias;
	private String linhaAlias;
	private String descAliasClasse;
	/**
	 * This is the only Long id in the class, while the other ids are Integer, so it accepts values
	 * beyond the Integer range.
	 */
	private Long preferenciaViagemId;
	private String turno;
	/**
	 * The accessor pair is named getServicoIsFavorito and setServicoIsFavorito, so any name-based
	 * binding sees the property as servicoIsFavorito.
	 */
	private Boolean servicoIsFavorito;

	public String getIdentificadorViagem() {
		return identificadorViagem;
	}

	public void setIdentificadorViagem(String identificadorViagem) {
		this.identificadorViagem = identificadorViagem;
	}

	public String getServico() {
		return servico;
	}

	public void setServico(String servico) {
		this.servico = servico;
	}

	public Integer getRutaId() {
		return rutaId;
	}

	public void setRutaId(Integer rutaId) {
		this.rutaId = rutaId;
	}

	public String getPrefixoLinha() {
		return prefixoLinha;
	}

	public void setPrefixoLinha(String prefixoLinha) {
		this.prefixoLinha = prefixoLinha;
	}

	public Integer getMarcaId() {
		return marcaId;
	}

	public void setMarcaId(Integer marcaId) {
		this.marcaId = marcaId;
	}

	public String getGrupo() {
		return grupo;
	}

	public void setGrupo(String grupo) {
		this.grupo = grupo;
	}

	public Integer getGrupoOrigemId() {
		return grupoOrigemId;
	}

	public void setGrupoOrigemId(Integer grupoOrigemId) {
		this.grupoOrigemId = grupoOrigemId;
	}

	public Integer getGrupoDestinoId() {
		return grupoDestinoId;
	}

	public void setGrupoDestinoId(Integer grupoDestinoId) {
		this.grupoDestinoId = grupoDestinoId;
	}

	public String getSaida() {
		return saida;
	}

	public void setSaida(String saida) {
		this.saida = saida;
	}

	public String getChegada() {
		return chegada;
	}

	public void setChegada(String chegada) {
		this.chegada = chegada;
	}

	public String getDataCorrida() {
		return dataCorrida;
	}

	public void setDataCorrida(String dataCorrida) {
		this.dataCorrida = dataCorrida;
	}

	public String getDataSaida() {
		return dataSaida;
	}

	public void setDataSaida(String dataSaida) {
		this.dataSaida = dataSaida;
	}

	public Integer getPoltronasLivres() {
		return poltronasLivres;
	}

	public void setPoltronasLivres(Integer poltronasLivres) {
		this.poltronasLivres = poltronasLivres;
	}

	public Integer getPoltronasTotal() {
		return poltronasTotal;
	}

	public void setPoltronasTotal(Integer poltronasTotal) {
		this.poltronasTotal = poltronasTotal;
	}

	public BigDecimal getPreco() {
		return preco;
	}

	public void setPreco(BigDecimal preco) {
		this.preco = preco;
	}
	
	public BigDecimal getPrecoOriginal() {
		return precoOriginal;
	}

	public void setPrecoOriginal(BigDecimal precoOriginal) {
		this.precoOriginal = precoOriginal;
	}

	public String getClasse() {
		return classe;
	}

	public void setClasse(String classe) {
		this.classe = classe;
	}

	public String getEmpresa() {
		return empresa;
	}

	public void setEmpresa(String empresa) {
		this.empresa = empresa;
	}

	public Integer getEmpresaId() {
		return empresaId;
	}
	
	public void setEmpresaId(Integer empresaId) {
		this.empresaId = empresaId;
	}
	
	public String getMensagemServico() {
		return mensagemServico;
	}

	public void setMensagemServico(String mensagemServico) {
		this.mensagemServico = mensagemServico;
	}

	public Boolean getVende() {
		return vende;
	}

	public void setVende(Boolean vende) {
		this.vende = vende;
	}

	public Boolean getBpe() {
		return bpe;
	}

	public void setBpe(Boolean bpe) {
		this.bpe = bpe;
	}

	public BigDecimal getKm() {
		return km;
	}

	public void setKm(BigDecimal km) {
		this.km = km;
	}

	public String getCnpj() {
		return cnpj;
	}

	public void setCnpj(String cnpj) {
		this.cnpj = cnpj;
	}

	public String getModalidadeBpe() {
		return modalidadeBpe;
	}

	public void setModalidadeBpe(String modalidadeBpe) {
		this.modalidadeBpe = modalidadeBpe;
	}

	public Boolean getBpeImpressaoPosterior() {
		return bpeImpressaoPosterior;
	}

	public void setBpeImpressaoPosterior(Boolean bpeImpressaoPosterior) {
		this.bpeImpressaoPosterior = bpeImpressaoPosterior;
	}

	public String getNumeroOnibus() {
		return numeroOnibus;
	}

	public void setNumeroOnibus(String numeroOnibus) {
		this.numeroOnibus = numeroOnibus;
	}

	public BigDecimal getTarifa() {
		return tarifa;
	}

	public void setTarifa(BigDecimal tarifa) {
		this.tarifa = tarifa;
	}

	public Boolean getRestricaoDinamicaBloqueioTrecho() {
		return restricaoDinamicaBloqueioTrecho;
	}

	public void setRestricaoDinamicaBloqueioTrecho(Boolean restricaoDinamicaBloqueioTrecho) {
		this.restricaoDinamicaBloqueioTrecho = restricaoDinamicaBloqueioTrecho;
	}

	public Boolean getIndRutaInternacional() {
		return indRutaInternacional;
	}

	public void setIndRutaInternacional(Boolean indRutaInternacional) {
		this.indRutaInternacional = indRutaInternacional;
	}

	public String getNumRutaAlias() {
		return numRutaAlias;
	}

	public void setNumRutaAlias(String numRutaAlias) {
		this.numRutaAlias = numRutaAlias;
	}

	public String getPrefixoAlias() {
		return prefixoAlias;
	}

	public void setPrefixoAlias(String prefixoAlias) {
		this.prefixoAlias = prefixoAlias;
	}

	public String getPrefixoAuxiliarAlias() {
		return prefixoAuxiliarAlias;
	}

	public void setPrefixoAuxiliarAlias(String prefixoAuxiliarAlias) {
		this.prefixoAuxiliarAlias = prefixoAuxiliarAlias;
	}

	public String getLinhaAlias() {
		return linhaAlias;
	}

	public void setLinhaAlias(String linhaAlias) {
		this.linhaAlias = linhaAlias;
	}

	public String getDescAliasClasse() {
		return descAliasClasse;
	}

	public void setDescAliasClasse(String descAliasClasse) {
		this.descAliasClasse = descAliasClasse;
	}

	public Long getPreferenciaViagemId() {
		return preferenciaViagemId;
	}

	public void setPreferenciaViagemId(Long preferenciaViagemId) {
		this.preferenciaViagemId = preferenciaViagemId;
	}

	public String getTurno() {
		return turno;
	}

	public void setTurno(String turno) {
		this.turno = turno;
	}

	public Boolean getServicoIsFavorito() {
		return servicoIsFavorito;
	}

	public void setServicoIsFavorito(Boolean servicoIsFavorito) {
		this.servicoIsFavorito = servicoIsFavorito;
	}

}
