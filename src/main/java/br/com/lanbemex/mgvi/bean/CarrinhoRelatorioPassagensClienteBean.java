/*
 * One row of the passengers-by-client report, with every column held as text so the page and the
 * export can print it without conversion. RelatorioPassagensClienteDAO.buscarPorPassagens returns
 * a list of these rows, and Sessao keeps the last list so a later export can read it. The class is
 * also a session-scoped VRaptor component, so the container keeps one instance per HTTP session.
 * Rows built with new are ordinary objects that the container does not track.
 */
package br.com.lanbemex.mgvi.bean;

import br.com.caelum.vraptor.ioc.Component;
import br.com.caelum.vraptor.ioc.SessionScoped;

/**
 * Linha do relatorio de passagens por cliente.
 */
@Component
@SessionScoped
public class CarrinhoRelatorioPassagensClienteBean {

	private String empresa;
	private String origem;
	private String destino;
	private String localizador;
	private String bilhete;
	/**
	 * Sale and travel dates are strings, so their format is whatever the code filling the row
	 * writes. Sorting them compares text, not dates.
	 */
	private String dtVenda;
	private String dtViagem;
	private String servico;
	private String poltrona;
	/**
	 * The price paid is text as well; adding prices for totals needs parsing first.
	 */
	private String precoPago;
	private String autorizacao;
	/**
	 * Card number and authorization stay in the text form the query gives them; nothing here
	 * formats them.
	 */
	private String numeroCartao;
	private String nomeCliente;
	private String email;
	private String telefone;
	private String celular;
	/**
	 * Birth date, like the other dates, is a string and is never parsed here.
	 */
	private String dtNascimento;
	private String documento;
	private String login;
	private String senha;
	/**
	 * nsu and nsuHost are two separate identifiers of the same payment and are filled and read on
	 * their own.
	 */
	private String nsu;
	private String nsuHost;
	private String operadora;
	/**
	 * Status is the text code from the query, the same value the status filter of
	 * buscarPorPassagens is matched against.
	 */
	private String status;

	public String getEmpresa() {
		return empresa;
	}

	public void setEmpresa(String empresa) {
		this.empresa = empresa;
	}

	public String getOrigem() {
		return origem;
	}

	public void setOrigem(String origem) {
		this.origem = origem;
	}

	public String getDestino() {
		return destino;
	}

	public void setDestino(String destino) {
		this.destino = destino;
	}

	public String getLocalizador() {
		return localizador;
	}

	public void setLocalizador(String localizador) {
		this.localizador = localizador;
	}

	public String getBilhete() {
		return bilhete;
	}

	public void setBilhete(String bilhete) {
		this.bilhete = bilhete;
	}

	public String getDtVenda() {
		return dtVenda;
	}

	public void setDtVenda(String dtVenda) {
		this.dtVenda = dtVenda;
	}

	public String getDtViagem() {
		return dtViagem;
	}

	public void setDtViagem(String dtViagem) {
		this.dtViagem = dtViagem;
	}

	public String getServico() {
		return servico;
	}

	public void setServico(String servico) {
		this.servico = servico;
	}

	public String getPoltrona() {
		return poltrona;
	}

	public void setPoltrona(String poltrona) {
		this.poltrona = poltrona;
	}

	public String getPrecoPago() {
		return precoPago;
	}

	public void setPrecoPago(String precoPago) {
		this.precoPago = precoPago;
	}

	public String getAutorizacao() {
		return autorizacao;
	}

	public void setAutorizacao(String autorizacao) {
		this.autorizacao = autorizacao;
	}

	public String getNumeroCartao() {
		return numeroCartao;
	}

	public void setNumeroCartao(String numeroCartao) {
		this.numeroCartao = numeroCartao;
	}

	public String getNomeCliente() {
		return nomeCliente;
	}

	public void setNomeCliente(String nomeCliente) {
		this.nomeCliente = nomeCliente;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getTelefone() {
		return telefone;
	}

	public void setTelefone(String telefone) {
		this.telefone = telefone;
	}

	public String getCelular() {
		return celular;
	}

	public void setCelular(String celular) {
		this.celular = celular;
	}

	public String getDtNascimento() {
		return dtNascimento;
	}

	public void setDtNascimento(String dtNascimento) {
		this.dtNascimento = dtNascimento;
	}

	public String getDocumento() {
		return documento;
	}

	public void setDocumento(String documento) {
		this.documento = documento;
	}

	public String getLogin() {
		return login;
	}

	public void setLogin(String login) {
		this.login = login;
	}

	public String getSenha() {
		return senha;
	}

	public void setSenha(String senha) {
		this.senha = senha;
	}

	public String getNsu() {
		return nsu;
	}

	public void setNsu(String nsu) {
		this.nsu = nsu;
	}

	public String getNsuHost() {
		return nsuHost;
	}

	public void setNsuHost(String nsuHost) {
		this.nsuHost = nsuHost;
	}

	public String getOperadora() {
		return operadora;
	}

	public void setOperadora(String operadora) {
		this.operadora = operadora;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

}
