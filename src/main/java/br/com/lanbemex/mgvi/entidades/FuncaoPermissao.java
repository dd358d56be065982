/*
 * Holds one function name string, exposed through a read-only getter.
 */
package br.com.lanbemex.mgvi.entidades;

public class FuncaoPermissao {
	private String funcao;

	public String getFuncao() {
		return funcao;
	}

}
