/*
 * Holds the current month's dashboard summary: the month, the sales figure and three percentage
 * fields.
 */
package br.com.lanbemex.mgvi.bean;

public class DashBoardMesCorrente {

	/**
	 * Every field, including the sales figure and the percentages, is a String. Numbers must be
	 * formatted before they are set and parsed again if arithmetic is needed on them.
	 */
	private String mes;
	private String vendas;
	private String percentualVenda;
	private String percentualDevolucao;
	private String percentualVendaDevolucao;
	
	
	public String getMes() {
		return mes;
	}
	public void setMes(String mes) {
		this.mes = mes;
	}
	public String getVendas() {
		return vendas;
	}
	public void setVendas(String vendas) {
		this.vendas = vendas;
	}
	public String getPercentualVenda() {
		return percentualVenda;
	}
	public void setPercentualVenda(String percentualVenda) {
		this.percentualVenda = percentualVenda;
	}
	public String getPercentualDevolucao() {
		return percentualDevolucao;
	}
	public void setPercentualDevolucao(String percentualDevolucao) {
		this.percentualDevolucao = percentualDevolucao;
	}
	public String getPercentualVendaDevolucao() {
		return percentualVendaDevolucao;
	}
	public void setPercentualVendaDevolucao(String percentualVendaDevolucao) {
		this.percentualVendaDevolucao = percentualVendaDevolucao;
	}
	 
	
	
}
