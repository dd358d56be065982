/*
 * Copies a ClienteTotalbus and its optional EnderecoClienteTotalbus into flat fields for the
 * client screen, turning dates into text on the way in. The no-argument constructor leaves every
 * field null so the object can be filled through the setters. The other constructor does the copy
 * once, and after that the object does not follow later changes to the entity. The address fields
 * stay null when the client has no address.
 */
package br.com.lanbemex.mgvi.dto;

import br.com.lanbemex.mgvi.entidades.ClienteTotalbus;
import br.com.lanbemex.mgvi.entidades.EnderecoClienteTotalbus;

import java.text.SimpleDateFormat;

/**
 * Dados do cliente mostrados e editados na tela de clientes, com o endereco.
 * Datas no formato dd/MM/yyyy.
 */
public class EditaClienteDTO {

	/**
	 * clienteId keeps the entity's Integer type; every other field is a String.
	 */
	private Integer clienteId;
	private String nome;
	private String apellidoPaterno;
	private String apellidoMaterno;
	private String email;
	private String documento;
	private String celular;
	private String telefone;
	private String dataNascimento;
	private String sexo;
	private String login;
	/**
	 * senha is filled from getDescContraSena as is. The constructor does not transform it.
	 */
	private String senha;
	private String activo;
	private String dataCadastro;
	private String endereco;
	private String numero;
	private String complemento;
	private String bairro;
	private String cep;
	private String cidade;
	private String estado;
	private String pais;

	/**
	 * Builds an empty object whose fields are all null, to be filled through the setters.
	 */
	public EditaClienteDTO() {
	}

	/**
	 * cliente must not be null: the first read, getClienteId, would throw a NullPointerException.
	 */
	public EditaClienteDTO(ClienteTotalbus cliente) {
		// SimpleDateFormat is not thread-safe, so a local instance per call avoids sharing one
		// across threads. The pattern drops the time of day.
		SimpleDateFormat formato = new SimpleDateFormat("dd/MM/yyyy");
		this.clienteId = cliente.getClienteId();
		this.nome = cliente.getNombCliente();
		this.apellidoPaterno = cliente.getApellidoPaterno();
		this.apellidoMaterno = cliente.getApellidoMaterno();
		this.email = cliente.getDescCorreo();
		this.documento = cliente.getNumIdentificaUno();
		this.celular = cliente.getNumTelefono();
		this.telefone = cliente.getNumTelefonodos();
		// A null date gives a null string instead of being passed to format. For example, a birth
		// date of 5 March 1990 becomes "05/03/1990".
		this.dataNascimento = cliente.getFecNacimiento() != null ? formato.format(cliente.getFecNacimiento()) : null;
		this.sexo = cliente.getIndSexo();
		this.login = cliente.getLogin();
		this.senha = cliente.getDescContraSena();
		this.activo = cliente.getActivo();
		// This uses the same null guard as the birth date, so a client without a registration date
		// gets a null dataCadastro.
		this.dataCadastro = cliente.getFecCadastro() != null ? formato.format(cliente.getFecCadastro()) : null;
		EnderecoClienteTotalbus endereco = cliente.getEnderecoClienteTotalbus();
		// Without an address, all eight address fields keep their null defaults and no address
		// getter is called.
		if (endereco != null) {
			this.endereco = endereco.getDesccalle();
			this.numero = endereco.getNumexterior();
			this.complemento = endereco.getNuminterior();
			this.bairro = endereco.getDesccolonia();
			this.cep = endereco.getCodpostal();
			this.cidade = endereco.getDesciudad();
			this.estado = endereco.getDesestado();
			this.pais = endereco.getDescpais();
		}
	}

	public Integer getClienteId() {
		return clienteId;
	}

	public void setClienteId(Integer clienteId) {
		this.clienteId = clienteId;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public String getApellidoPaterno() {
		return apellidoPaterno;
	}

	public void setApellidoPaterno(String apellidoPaterno) {
		this.apellidoPaterno = apellidoPaterno;
	}

	public String getApellidoMaterno() {
		return apellidoMaterno;
	}

	public void setApellidoMaterno(String apellidoMaterno) {
		this.apellidoMaterno = apellidoMaterno;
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

	public String getDataNascimento() {
		return dataNascimento;
	}

	public void setDataNascimento(String dataNascimento) {
		this.dataNascimento = dataNascimento;
	}

	public String getSexo() {
		return sexo;
	}

	public void setSexo(String sexo) {
		this.sexo = sexo;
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

	public String getActivo() {
		return activo;
	}

	public void setActivo(String activo) {
		this.activo = activo;
	}

	public String getDataCadastro() {
		return dataCadastro;
	}

	public void setDataCadastro(String dataCadastro) {
		this.dataCadastro = dataCadastro;
	}

	public String getEndereco() {
		return endereco;
	}

	public void setEndereco(String endereco) {
		this.endereco = endereco;
	}

	public String getNumero() {
		return numero;
	}

	public void setNumero(String numero) {
		this.numero = numero;
	}

	public String getComplemento() {
		return complemento;
	}

	public void setComplemento(String complemento) {
		this.complemento = complemento;
	}

	public String getBairro() {
		return bairro;
	}

	public void setBairro(String bairro) {
		this.bairro = bairro;
	}

	public String getCep() {
		return cep;
	}

	public void setCep(String cep) {
		this.cep = cep;
	}

	public String getCidade() {
		return cidade;
	}

	public void setCidade(String cidade) {
		this.cidade = cidade;
	}

	public String getEstado() {
		return estado;
	}

	public void setEstado(String estado) {
		this.estado = estado;
	}

	public String getPais() {
		return pais;
	}

	public void setPais(String pais) {
		this.pais = pais;
	}

}
