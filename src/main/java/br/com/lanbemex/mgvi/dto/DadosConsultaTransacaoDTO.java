/*
 * Carries the transaction-report filters as strings with plain getters and setters, with no
 * validation or parsing.
 */
package br.com.lanbemex.mgvi.dto;

/**
 * Filtros do relatorio de transacoes; datas no formato dd/MM/yyyy.
 */
public class DadosConsultaTransacaoDTO {

	/**
	 * Both dates stay unparsed text, so an empty or reversed range is passed on exactly as given.
	 */
	private String dataInicio;
	private String dataFim;
	/**
	 * status, empresaId, puntoVentaId and source are free strings, so an id that is not numeric is
	 * not rejected here.
	 */
	private String status;
	private String empresaId;
	private String puntoVentaId;
	private String source;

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

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getEmpresaId() {
		return empresaId;
	}

	public void setEmpresaId(String empresaId) {
		this.empresaId = empresaId;
	}

	public String getPuntoVentaId() {
		return puntoVentaId;
	}

	public void setPuntoVentaId(String puntoVentaId) {
		this.puntoVentaId = puntoVentaId;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

}
