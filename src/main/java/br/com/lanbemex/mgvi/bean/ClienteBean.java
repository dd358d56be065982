/*
 * Filter for the client search: ClienteTotalbusDAO.buscarPorFiltro takes it, and
 * Sessao.pesquisaCliente keeps the last one so the search can be run again.
 */
package br.com.lanbemex.mgvi.bean;

import java.util.Date;

/**
 * Filtros da pesquisa de clientes; um filtro vazio nao restringe a busca.
 */
public class ClienteBean {

	private String nome;
	private String email;
	private String documento;
	private String celular;
	private String telefone;
	private String usuario;
	/**
	 * Holds a filter value only; like the other strings, a null or empty value leaves it out of
	 * the search.
	 */
	private String senha;
	/**
	 * ativo is a string, not a boolean, so its accepted values are set by the query that reads it.
	 */
	private String ativo;
	/**
	 * dataCadastroDe and dataCadastroAte give the two ends of the sign-up date range; either may
	 * stay null to leave that end open.
	 */
	private Date dataCadastroDe;
	private Date dataCadastroAte;

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getDocumento() {
		return documento;
	}

	public void setDocumento(String documento) {
		this.documento = documento;
	}

	public String getCelular() {
		return celular;
	}

	public void setCelular(String celular) {
		this.celular = celular;
	}

	public String getTelefone() {
		return telefone;
	}

	public void setTelefone(String telefone) {
		this.telefone = telefone;
	}

	public String getUsuario() {
		return usuario;
	}

	public void setUsuario(String usuario) {
		this.usuario = usuario;
	}

	public String getSenha() {
		return senha;
	}

	public void setSenha(String senha) {
		this.senha = senha;
	}

	public String getAtivo() {
		return ativo;
	}

	public void setAtivo(String ativo) {
		this.ativo = ativo;
	}

	public Date getDataCadastroDe() {
		return dataCadastroDe;
	}

	public void setDataCadastroDe(Date dataCadastroDe) {
		this.dataCadastroDe = dataCadastroDe;
	}

	public Date getDataCadastroAte() {
		return dataCadastroAte;
	}

	public void setDataCadastroAte(Date dataCadastroAte) {
		this.dataCadastroAte = dataCadastroAte;
	}

}
