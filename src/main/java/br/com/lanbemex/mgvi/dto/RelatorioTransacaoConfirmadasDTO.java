/*
 * Holds one row of a confirmed-transaction report: sale and trip details plus card authorization
 * data. Every field is set and read through plain accessors, except the two dates. Those are
 * stored as Date but returned by their getters as formatted text through formatarData, so a reader
 * gets display-ready strings and never the Date objects.
 */
package br.com.lanbemex.mgvi.dto;

import java.text.SimpleDateFormat;
import java.util.Date;

public class RelatorioTransacaoConfirmadasDTO {
	
	private String empresaNome;
	private Date dataVenda;
	private Date dataCorrida;
	private String origem;
	private String destino;
	/**
	 * The transaction amount is kept as a String, so no rounding or currency formatting is applied
	 * here; callers get back exactly the text they set.
	 */
	private String valorTransacao;
	private String bilhete;
	private String poltrona;
	private String localizador;
	private String nomePassageiro;
	private String emailConfirmada;
	
	/**
	 * Card payment identifiers are all stored as opaque text with no length or format checks.
	 */
	private String autorizacao;
	private String nsu;
	private String nsuHost;
	private String numeroCartao;
	
	public String getEmpresaNome() {
		return empresaNome;
	}

	public void setEmpresaNome(String empresaNome) {
		this.empresaNome = empresaNome;
	}

	/**
	 * The return type is String while the setter takes a Date, so a value set as a Date comes back
	 * as text in the formatarData pattern, or as null if it was never set.
	 */
	public String getDataVenda() {
		return formatarData(this.dataVenda);
	}

	public void setDataVenda(Date dataVenda) {
		this.dataVenda = dataVenda;
	}

	/**
	 * This uses the same conversion as getDataVenda: the stored Date is formatted on each call, so
	 * a change to the default time zone alters what later calls return.
	 */
	public String getDataCorrida() {
		return formatarData(this.dataCorrida);
	}

	public void setDataCorrida(Date dataCorrida) {
		this.dataCorrida = dataCorrida;
	}

	public String getOrigem() {
		return origem;
	}

	public void setOrigem(String origem) {
		this.origem = origem;
	}

	public String getDestino() {
		return destino;
	}

	public void setDestino(String destino) {
		this.destino = destino;
	}

	public String getValorTransacao() {
		return valorTransacao;
	}

	public void setValorTransacao(String valorTransacao) {
		this.valorTransacao = valorTransacao;
	}

	public String getBilhete() {
		return bilhete;
	}

	public void setBilhete(String bilhete) {
		this.bilhete = bilhete;
	}

	public String getPoltrona() {
		return poltrona;
	}

	public void setPoltrona(String poltrona) {
		this.poltrona = poltrona;
	}

	public String getLocalizador() {
		return localizador;
	}

	public void setLocalizador(String localizador) {
		this.localizador = localizador;
	}

	public String getNomePassageiro() {
		return nomePassageiro;
	}

	public void setNomePassageiro(String nomePassageiro) {
		this.nomePassageiro = nomePassageiro;
	}

	public String getEmailConfirmada() {
		return emailConfirmada;
	}
	
	public void setEmailConfirmada(String emailConfirmada) {
		this.emailConfirmada = emailConfirmada;
	}
	
	public String getAutorizacao() {
		return autorizacao;
	}
	
	public void setAutorizacao(String autorizacao) {
		this.autorizacao = autorizacao;
	}

	public String getNsu() {
		return nsu;
	}

	public void setNsu(String nsu) {
		this.nsu = nsu;
	}

	public String getNsuHost() {
		return nsuHost;
	}

	public void setNsuHost(String nsuHost) {
		this.nsuHost = nsuHost;
	}

	public String getNumeroCartao() {
		return numeroCartao;
	}

	public void setNumeroCartao(String numeroCartao) {
		this.numeroCartao = numeroCartao;
	}
	
	/**
	 * Returns null for a null date instead of throwing, so unset dates come out empty. The pattern
	 * gives a two-digit day and month, a four-digit year and a 24-hour time, such as "05/03/2024
	 * 14:07", in the JVM's default time zone. A new SimpleDateFormat is built on every call
	 * because instances are not thread-safe and must not be shared.
	 */
	private String formatarData(Date data) {
		if(data != null) {
			SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm"); 
			return sdf.format(data);
		}

		return null;
		
	}

}
