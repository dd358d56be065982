/*
 * Aggregates the figures for one dashboard view: counts of transactions, tickets and new users, a
 * sales total, a per-day sales series, the current-month summary, and lists per company, gateway,
 * origin and destination. It is a plain holder with no logic, so every field starts null and stays
 * null until a caller sets it.
 */
package br.com.lanbemex.mgvi.bean;

import java.math.BigInteger;
import java.util.List;

public class DashBoardBean {

	private BigInteger qtdTransacoes;
	private BigInteger qtdPassagens;
	/**
	 * The sales total is a Double, while the per-day totals in DashBoardGraficoDeVendas are
	 * BigDecimal. Carrying those amounts into this field means converting them to binary floating
	 * point.
	 */
	private Double valorTotalDeVenda;
	private BigInteger newUsers;
	private List<DashBoardGraficoDeVendas> lsGraficoDeVendas;
	private DashBoardMesCorrente mesCorrente;
	private List<DashBoardEmpresa> empresa;
	private List<DashBoardGateway> gateway;
	/**
	 * Three single destination slots sit beside the destino list below. Nothing here ties them to
	 * the list's first three entries, so each must be set on its own.
	 */
	private DashBoardDestino destino1;
	private DashBoardDestino destino2;
	private DashBoardDestino destino3;
	private List<DashBoardDestino> destino;
	private List<DashBoardOrigem> origem;
	/**
	 * Unlike origem and destino, the origin-destination figure is a single object, not a list.
	 */
	private DashBoardOrigemDestino origemDestino;

	
	
	public BigInteger getQtdTransacoes() {
		return qtdTransacoes;
	}
	public void setQtdTransacoes(BigInteger qtdTransacoes) {
		this.qtdTransacoes = qtdTransacoes;
	}
	public BigInteger getQtdPassagens() {
		return qtdPassagens;
	}
	public void setQtdPassagens(BigInteger qtdPassagens) {
		this.qtdPassagens = qtdPassagens;
	}
	public Double getValorTotalDeVenda() {
		return valorTotalDeVenda;
	}
	public void setValorTotalDeVenda(Double valorTotalDeVenda) {
		this.valorTotalDeVenda = valorTotalDeVenda;
	}
	public BigInteger getNewUsers() {
		return newUsers;
	}
	public void setNewUsers(BigInteger newUsers) {
		this.newUsers = newUsers;
	}
	public List<DashBoardGraficoDeVendas> getLsGraficoDeVendas() {
		return lsGraficoDeVendas;
	}
	public void setLsGraficoDeVendas(List<DashBoardGraficoDeVendas> lsGraficoDeVendas) {
		this.lsGraficoDeVendas = lsGraficoDeVendas;
	}
	public DashBoardMesCorrente getMesCorrente() {
		return mesCorrente;
	}
	public void setMesCorrente(DashBoardMesCorrente mesCorrente) {
		this.mesCorrente = mesCorrente;
	}
	public List<DashBoardEmpresa> getEmpresa() {
		return empresa;
	}
	public void setEmpresa(List<DashBoardEmpresa> empresa) {
		this.empresa = empresa;
	}
	public List<DashBoardGateway> getGateway() {
		return gateway;
	}
	public void setGateway(List<DashBoardGateway> gateway) {
		this.gateway = gateway;
	}
	public DashBoardDestino getDestino1() {
		return destino1;
	}
	public void setDestino1(DashBoardDestino destino1) {
		this.destino1 = destino1;
	}
	public DashBoardDestino getDestino2() {
		return destino2;
	}
	public void setDestino2(DashBoardDestino destino2) {
		this.destino2 = destino2;
	}
	public DashBoardDestino getDestino3() {
		return destino3;
	}
	public void setDestino3(DashBoardDestino destino3) {
		this.destino3 = destino3;
	}
	public List<DashBoardDestino> getDestino() {
		return destino;
	}
	public void setDestino(List<DashBoardDestino> destino) {
		this.destino = destino;
	}
	public List<DashBoardOrigem> getOrigem() {
		return origem;
	}
	public void setOrigem(List<DashBoardOrigem> origem) {
		this.origem = origem;
	}
	public DashBoardOrigemDestino getOrigemDestino() {
		return origemDestino;
	}
	public void setOrigemDestino(DashBoardOrigemDestino origemDestino) {
		this.origemDestino = origemDestino;
	}
	
	
}
