/*
 * Holds the sales-report filter values as plain strings behind getters and setters. Nothing here
 * checks or parses them, so a blank or malformed value reaches the code that reads the object
 * unchanged.
 */
package br.com.lanbemex.mgvi.dto;

/**
 * Filtros do relatorio de vendas; tipo "consolidado" ou detalhado, tipoData "venda" ou viagem, datas dd/MM/yyyy.
 */
public class DadosConsultaRelatorioVendaDTO {

	/**
	 * Only the raw string is stored. The choice between consolidated and detailed output, and
	 * between sale date and travel date, is made by whatever reads tipo and tipoData.
	 */
	private String tipo;
	private String tipoData;
	/**
	 * dataInicio and dataFim stay text, so a wrong format or a start after the end is not caught
	 * in this class.
	 */
	private String dataInicio;
	private String dataFim;
	/**
	 * puntoVenta, empresaId, origem and destino are strings even where they carry ids. Any
	 * conversion to a number is left to the reader of the object.
	 */
	private String puntoVenta;
	private String empresaId;
	private String origem;
	private String destino;

	public String getTipo() {
		return tipo;
	}

	public void setTipo(String tipo) {
		this.tipo = tipo;
	}

	public String getTipoData() {
		return tipoData;
	}

	public void setTipoData(String tipoData) {
		this.tipoData = tipoData;
	}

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

	public String getPuntoVenta() {
		return puntoVenta;
	}

	public void setPuntoVenta(String puntoVenta) {
		this.puntoVenta = puntoVenta;
	}

	public String getEmpresaId() {
		return empresaId;
	}

	public void setEmpresaId(String empresaId) {
		this.empresaId = empresaId;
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

}
