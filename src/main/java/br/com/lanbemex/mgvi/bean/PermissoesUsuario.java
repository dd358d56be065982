package br.com.lanbemex.mgvi.bean;

import br.com.lanbemex.mgvi.entidades.UsuarioTotalbus;
import br.com.lanbemex.mgvi.util.spring.security.UsuarioLogado;

import java.util.Collections;
import java.util.Map;

/**
 * Every constant starts with both flags false. What a user may do is read from the functions of
 * the user logged in to the session being served (UsuarioTotalbus.getPermissoesUsuario).
 */
public enum PermissoesUsuario {
	RELATORIO_FINANCEIRO(false, false),
	RELATORIO_TAXA(false, false),
	RELATORIO_VENDAS(false, false), 
	RELATORIO_VENDAS_CLASSE(false, false), 
	RELATORIO_PASSAGENS_CLIENTE(false, false),
	RELATORIO_TAXAS_POR_TRANSACAO(false, false),
	RELATORIO_CANCELAMENTO(false, false),
	RELATORIO_TRANSACAO(false, false),
	RELATORIOS(false, false),
	CLIENTE(false, false),
	LISTAR_CLIENTES(false, false),
	NOTIFICACAO(false, false),
	VISUALIZAR_SENHA(false, false),
	MENU_MANUTENCAO(false, false);

	private boolean funcao;
	private boolean permiteGravarDados;

	private PermissoesUsuario(boolean funcao, boolean permiteGravarDados) {
		this.funcao = funcao;
		this.permiteGravarDados =  permiteGravarDados;
	}

	public boolean isFuncao() {
		return permissoesDoUsuarioLogado().containsKey(name());
	}

	/**
	 * Enum constants are single shared instances in the JVM. These setters change the flag for
	 * every user and thread reading the constant, not for one user, so the getters do not read it.
	 */
	public void setFuncao(boolean funcao) {
		this.funcao = funcao;
	}
	
	public boolean isPermiteGravarDados() {
		return Boolean.TRUE.equals(permissoesDoUsuarioLogado().get(name()));
	}

	public void setPermiteGravarDados(boolean permiteGravarDados) {
		this.permiteGravarDados = permiteGravarDados;
	}

	/**
	 * Returns the same as isFuncao, and podeGravarDados likewise mirrors isPermiteGravarDados.
	 */
	public boolean temPermissao() {
		return isFuncao();
	}
	
	public boolean podeGravarDados() {
		return isPermiteGravarDados();
	}

	private static Map<String, Boolean> permissoesDoUsuarioLogado() {
		UsuarioTotalbus usuario = UsuarioLogado.getUsuarioLogado();
		return usuario == null || usuario.getPermissoesUsuario() == null
				? Collections.<String, Boolean>emptyMap() : usuario.getPermissoesUsuario();
	}
	
}
