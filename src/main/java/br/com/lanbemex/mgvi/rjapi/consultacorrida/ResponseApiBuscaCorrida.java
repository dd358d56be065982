/*
 * Result of a trip search returned by ConsultaCorridaApiService.buscaCorrida: origin and
 * destination locations, the date, and the list of services found.
 */
package br.com.lanbemex.mgvi.rjapi.consultacorrida;

import br.com.lanbemex.mgvi.dto.LocalidadeDTO;
import br.com.lanbemex.mgvi.dto.ServicoDTO;

import java.util.List;

public class ResponseApiBuscaCorrida {

	private LocalidadeDTO origem;
	private LocalidadeDTO destino;
	/**
	 * The date stays a String; any parsing is left to the caller.
	 */
	private String data;
	private List<ServicoDTO> lsServicos;

	public LocalidadeDTO getOrigem() {
		return origem;
	}

	public void setOrigem(LocalidadeDTO origem) {
		this.origem = origem;
	}

	public LocalidadeDTO getDestino() {
		return destino;
	}

	public void setDestino(LocalidadeDTO destino) {
		this.destino = destino;
	}

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}

	public List<ServicoDTO> getLsServicos() {
		return lsServicos;
	}

	public void setLsServicos(List<ServicoDTO> lsServicos) {
		this.lsServicos = lsServicos;
	}
}
