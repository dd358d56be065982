/*
 * Filter for the financial report, passed whole to
 * RelatorioFinanceiroDAO.buscarRelatorioFinanceiro. Every filter is a string, dates included, so
 * any parsing or checking happens in the query code, not here.
 */
package br.com.lanbemex.mgvi.dto;

/**
 * Filtros do relatorio financeiro; datas dd/MM/yyyy.
 */
public class DadosConsultaRelatorioFinanceiroDTO {

	/**
	 * The dates stay text here, and nothing in this class checks them.
	 */
	private String dataInicio;
	private String dataFim;
	/**
	 * Name filters for the passenger and for the client are separate fields.
	 */
	private String nomePassageiro;
	private String origem;
	private String destino;
	private String nomeCliente;
	/**
	 * The company id is a string even though the entity identifiers elsewhere are Integer.
	 */
	private String empresaId;
	private String status;
	/**
	 * Point-of-sale filter, passed as one string.
	 */
	private String puntoVenta;
	/**
	 * Authorization and NSU filters for finding a single payment.
	 */
	private String autorizacao;
	private String nsu;

	public String getDataInicio() {
		return dataInicio;
	}

	public void setDataInicio(String dataInicio) {
		this.dataInicio = dataInicio;
	}

	public String getDataFim() {
		return dataFim;
	}

	public void setDataFim(String dataFim) {
		this.dataFim = dataFim;
	}

	public String getNomePassageiro() {
		return nomePassageiro;
	}

	public void setNomePassageiro(String nomePassageiro) {
		this.nomePassageiro = nomePassageiro;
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

	public String getNomeCliente() {
		return nomeCliente;
	}

	public void setNomeCliente(String nomeCliente) {
		this.nomeCliente = nomeCliente;
	}

	public String getEmpresaId() {
		return empresaId;
	}

	public void setEmpresaId(String empresaId) {
		this.empresaId = empresaId;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getPuntoVenta() {
		return puntoVenta;
	}

	public void setPuntoVenta(String puntoVenta) {
		this.puntoVenta = puntoVenta;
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

}
