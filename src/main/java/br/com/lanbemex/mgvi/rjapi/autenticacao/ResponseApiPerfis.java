/*
 * Bean for one entry of the list returned by AutenticacaoApiService.perfis, pairing a function
 * name with its Permissao.
 */
package br.com.lanbemex.mgvi.rjapi.autenticacao;

import br.com.lanbemex.mgvi.entidades.Permissao;

public class ResponseApiPerfis {

	private String funcao;
	private Permissao permissao;
	
	public String getFuncao() {
		return funcao;
	}
	public void setFuncao(String funcao) {
		this.funcao = funcao;
	}
	public Permissao getPermissao() {
		return permissao;
	}
	public void setPermissao(Permissao permissao) {
		this.permissao = permissao;
	}
}
