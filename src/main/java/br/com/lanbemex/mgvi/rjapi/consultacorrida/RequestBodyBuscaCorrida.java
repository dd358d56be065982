package br.com.lanbemex.mgvi.rjapi.consultacorrida;

import br.com.lanbemex.mgvi.dto.PreferenciaViagemDTO;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * Corpo da consulta de corridas: origem, destino e a data no formato yyyy-MM-dd da API.
 */
public class RequestBodyBuscaCorrida {

	private Long origem;
	private Long destino;
	private String data;

	/**
	 * A data da tela vem como dd/MM/yyyy.
	 */
	public RequestBodyBuscaCorrida(PreferenciaViagemDTO dados) throws ParseException {
		this.origem = dados.getLocalidadeOrigem();
		this.destino = dados.getLocalidadeDestino();
		this.data = new SimpleDateFormat("yyyy-MM-dd").format(new SimpleDateFormat("dd/MM/yyyy").parse(dados.getDataViagem()));
	}

	public Long getOrigem() {
		return origem;
	}

	public Long getDestino() {
		return destino;
	}

	public String getData() {
		return data;
	}
}
