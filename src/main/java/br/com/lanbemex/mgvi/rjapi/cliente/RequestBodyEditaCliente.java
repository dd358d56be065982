/*
 * Builds the API's client-update body from the screen's EditaClienteDTO. The constructor copies
 * each field one to one and converts only the birth date, from the screen's dd/MM/yyyy to the
 * API's yyyy-MM-dd.
 */
package br.com.lanbemex.mgvi.rjapi.cliente;

import br.com.lanbemex.mgvi.dto.EditaClienteDTO;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * Corpo da atualizacao de cliente na API; a data de nascimento vai no formato yyyy-MM-dd.
 */
public class RequestBodyEditaCliente {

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
	private String senha;
	private String activo;
	private String endereco;
	private String numero;
	private String complemento;
	private String bairro;
	private String cep;
	private String cidade;
	private String estado;
	private String pais;

	/**
	 * A data de nascimento da tela vem como dd/MM/yyyy; vazia, nao e enviada.
	 */
	public RequestBodyEditaCliente(EditaClienteDTO cliente) throws ParseException {
		// Every field except dataNascimento is copied as is, including null or empty values and
		// the password text.
		this.clienteId = cliente.getClienteId();
		this.nome = cliente.getNome();
		this.apellidoPaterno = cliente.getApellidoPaterno();
		this.apellidoMaterno = cliente.getApellidoMaterno();
		this.email = cliente.getEmail();
		this.documento = cliente.getDocumento();
		this.celular = cliente.getCelular();
		this.telefone = cliente.getTelefone();
		// A null or empty birth date leaves dataNascimento null. Otherwise 03/05/1988 is parsed
		// and re-formatted as 1988-05-03. Text that doesn't parse throws ParseException out of the
		// constructor. SimpleDateFormat is lenient by default, so 31/02/1988 rolls over to
		// 1988-03-02 instead of failing.
		if (cliente.getDataNascimento() != null && !cliente.getDataNascimento().isEmpty()) {
			this.dataNascimento = new SimpleDateFormat("yyyy-MM-dd")
					.format(new SimpleDateFormat("dd/MM/yyyy").parse(cliente.getDataNascimento()));
		}
		this.sexo = cliente.getSexo();
		this.login = cliente.getLogin();
		this.senha = cliente.getSenha();
		this.activo = cliente.getActivo();
		this.endereco = cliente.getEndereco();
		this.numero = cliente.getNumero();
		this.complemento = cliente.getComplemento();
		this.bairro = cliente.getBairro();
		this.cep = cliente.getCep();
		this.cidade = cliente.getCidade();
		this.estado = cliente.getEstado();
		this.pais = cliente.getPais();
	}
}
