/*
 * Confirmation data of one broker transaction: the locator and operation number, plus the seat
 * blocks it covers as BloqueioBrokerHistoryBean items.
 */
package br.com.lanbemex.mgvi.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Confirmacao de uma transacao do broker: localizador, numero de operacao e os assentos bloqueados.
 */
public class ConfirmacaoBrokerHistoryBean {

	private String localizador;
	private String numeroOperacion;
	/**
	 * Starts as an empty list, so callers can add blocks or loop over them without a null check.
	 * setBloqueios replaces the list reference, and a null argument would undo that.
	 */
	private List<BloqueioBrokerHistoryBean> bloqueios = new ArrayList<>();

	public String getLocalizador() {
		return localizador;
	}

	public void setLocalizador(String localizador) {
		this.localizador = localizador;
	}

	public String getNumeroOperacion() {
		return numeroOperacion;
	}

	public void setNumeroOperacion(String numeroOperacion) {
		this.numeroOperacion = numeroOperacion;
	}

	public List<BloqueioBrokerHistoryBean> getBloqueios() {
		return bloqueios;
	}

	public void setBloqueios(List<BloqueioBrokerHistoryBean> bloqueios) {
		this.bloqueios = bloqueios;
	}

}
