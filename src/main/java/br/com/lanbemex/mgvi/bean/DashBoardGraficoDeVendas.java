/*
 * Holds one point of the daily sales chart: a day label, counts of sales, cancelled, exchanged and
 * delivered items as BigInteger, and the sold value as BigDecimal.
 */
package br.com.lanbemex.mgvi.bean;

import java.math.BigDecimal;
import java.math.BigInteger;

public class DashBoardGraficoDeVendas {
	
	/**
	 * The day is kept as text, so no date parsing or validation happens here; the field holds
	 * whatever label the caller set.
	 */
	private String dia;
	private BigInteger vendas;
	private BigInteger cancelada;
	private BigInteger troca;
	private BigInteger entregue;
	private BigDecimal totalValorVenda;
	
	
	public String getDia() {
		return dia;
	}
	public void setDia(String dia) {
		this.dia = dia;
	}
	public BigInteger getVendas() {
		return vendas;
	}
	public void setVendas(BigInteger vendas) {
		this.vendas = vendas;
	}
	public BigInteger getCancelada() {
		return cancelada;
	}
	public void setCancelada(BigInteger cancelada) {
		this.cancelada = cancelada;
	}
	public BigInteger getTroca() {
		return troca;
	}
	public void setTroca(BigInteger troca) {
		this.troca = troca;
	}
	public BigInteger getEntregue() {
		return entregue;
	}
	public void setEntregue(BigInteger entregue) {
		this.entregue = entregue;
	}
	public BigDecimal getTotalValorVenda() {
		return totalValorVenda;
	}
	public void setTotalValorVenda(BigDecimal totalValorVenda) {
		this.totalValorVenda = totalValorVenda;
	}
	
}
