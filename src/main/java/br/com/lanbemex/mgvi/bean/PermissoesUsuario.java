package br.com.lanbemex.mgvi.bean;

/**
 * Every constant starts with both flags false.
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
		return funcao;
	}

	/**
	 * Enum constants are single shared instances in the JVM. These setters change the flag for
	 * every user and thread reading the constant, not for one user.
	 */
	public void setFuncao(boolean funcao) {
		this.funcao = funcao;
	}
	
	public boolean isPermiteGravarDados() {
		return permiteGravarDados;
	}

	public void setPermiteGravarDados(boolean permiteGravarDados) {
		this.permiteGravarDados = permiteGravarDados;
	}

	/**
	 * Returns the same as isFuncao, and podeGravarDados likewise mirrors isPermiteGravarDados.
	 */
	public boolean temPermissao() {
		return this.funcao;
	}
	
	public boolean podeGravarDados() {
		return this.permiteGravarDados;
	}
	
}
