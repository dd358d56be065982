/*
 * A single type serves both ways. PassageiroDAO.buscarPassageiro takes one as the filter and
 * returns a list of them as results, and Sessao.lsPassageiro keeps that list. As a filter only
 * some fields matter; as a result any field may be filled.
 */
package br.com.lanbemex.mgvi.bean;

import java.util.Date;

/**
 * Passageiro de uma venda; nome e numero de operacao servem tambem de filtro.
 */
public class PassageiroBean {

	/**
	 * Used as a filter value when the instance is passed to buscarPassageiro.
	 */
	private String nomePassageiro;
	private String rg;
	private String cpf;
	private String origem;
	private String destino;
	/**
	 * Operation number, the second field that also serves as a search filter.
	 */
	private String numOperacion;
	private String numBilhete;
	/**
	 * Unlike the report row beans, sale and travel dates here are real Date objects, so formatting
	 * happens where they are shown.
	 */
	private Date dataVenda;
	private Date dataViagem;
	/**
	 * Seat and price paid are strings, so totals need parsing.
	 */
	private String numAsiento;
	private String precoPagado;
	/**
	 * Status text as the query gives it.
	 */
	private String status;

	public String getNomePassageiro() {
		return nomePassageiro;
	}

	public void setNomePassageiro(String nomePassageiro) {
		this.nomePassageiro = nomePassageiro;
	}

	public String getRg() {
		return rg;
	}

	public void setRg(String rg) {
		this.rg = rg;
	}

	public String getCpf() {
		return cpf;
	}

	public void setCpf(String cpf) {
		this.cpf = cpf;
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

	public String getNumOperacion() {
		return numOperacion;
	}

	public void setNumOperacion(String numOperacion) {
		this.numOperacion = numOperacion;
	}

	public String getNumBilhete() {
		return numBilhete;
	}

	public void setNumBilhete(String numBilhete) {
		this.numBilhete = numBilhete;
	}

	public Date getDataVenda() {
		return dataVenda;
	}

	public void setDataVenda(Date dataVenda) {
		this.dataVenda = dataVenda;
	}

	public Date getDataViagem() {
		return dataViagem;
	}

	public void setDataViagem(Date dataViagem) {
		this.dataViagem = dataViagem;
	}

	public String getNumAsiento() {
		return numAsiento;
	}

	public void setNumAsiento(String numAsiento) {
		this.numAsiento = numAsiento;
	}

	public String getPrecoPagado() {
		return precoPagado;
	}

	public void setPrecoPagado(String precoPagado) {
		this.precoPagado = precoPagado;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

}
