/*
 * Carries two public boolean flags, gravacao and leitura, both defaulting to false.
 */
package br.com.lanbemex.mgvi.entidades;

public class Permissao {
	public boolean gravacao;
	public boolean leitura;

	public boolean isGravacao() {
		return gravacao;
	}

	public boolean isLeitura() {
		return leitura;
	}

}
