/*
 * Backs the client edit form: the client entity, its birth, registration, last-login and change
 * dates as preformatted strings, and a flag for whether the password may be shown.
 */
package br.com.lanbemex.mgvi.bean;

import br.com.lanbemex.mgvi.entidades.ClienteTotalbus;

public class EditaClienteBean {
	
	private ClienteTotalbus clienteTotalbus;
	private String nascimentoString;
	private String dataCadastroString;
	private String dataUltimoLoginString;
	private String dataAlteracaoString;

	/**
	 * This is a primitive boolean, so it starts false and the password stays hidden unless a
	 * caller sets it to true.
	 */
	private boolean permiteVisualizarSenha;
	
	/**
	 * This pair and getClienteTotalbus/setClienteTotalbus below read and write the same
	 * clienteTotalbus field. A value set through either name is seen through both.
	 */
	public ClienteTotalbus getClientetotalBus() {
		return clienteTotalbus;
	}

	public void setClientetotalBus(ClienteTotalbus clienteTotalbus) {
		this.clienteTotalbus = clienteTotalbus;
	}

	public String getNascimentoString() {
		return nascimentoString;
	}

	public void setNascimentoString(String nascimentoString) {
		this.nascimentoString = nascimentoString;
	}

	public String getDataCadastroString() {
		return dataCadastroString;
	}

	public void setDataCadastroString(String dataCadastroString) {
		this.dataCadastroString = dataCadastroString;
	}

	public String getDataUltimoLoginString() {
		return dataUltimoLoginString;
	}

	public void setDataUltimoLoginString(String dataUltimoLoginString) {
		this.dataUltimoLoginString = dataUltimoLoginString;
	}
	
	public String getDataAlteracaoString() {
		return dataAlteracaoString;
	}

	public void setDataAlteracaoString(String dataAlteracaoString) {
		this.dataAlteracaoString = dataAlteracaoString;
	}

	public ClienteTotalbus getClienteTotalbus() {
		return clienteTotalbus;
	}

	public void setClienteTotalbus(ClienteTotalbus clienteTotalbus) {
		this.clienteTotalbus = clienteTotalbus;
	}

	public boolean isPermiteVisualizarSenha() {
		return permiteVisualizarSenha;
	}

	public void setPermiteVisualizarSenha(boolean permiteVisualizarSenha) {
		this.permiteVisualizarSenha = permiteVisualizarSenha;
	}

	
}
