/*
 * Resolves a customer's address from an identifier that arrives encrypted: the string is
 * decrypted, parsed as an integer and passed to the DAO's lookup by customer id.
 */
package br.com.lanbemex.mgvi.service;

import br.com.lanbemex.mgvi.dao.EnderecoClienteTotalbusDAO;
import br.com.lanbemex.mgvi.entidades.EnderecoClienteTotalbus;
import br.com.lanbemex.mgvi.util.spring.security.EncryptDecrypt;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("enderecoClienteTotalbusService")
public class EnderecoClienteTotalbusService {
	
	@Autowired
	private EnderecoClienteTotalbusDAO enderecoClienteTotalbusDAO;

	/**
	 * The decrypted text must be a decimal integer, or Integer.valueOf throws
	 * NumberFormatException before the DAO is reached.
	 */
	public EnderecoClienteTotalbus buscarPorId(String id) {
		return enderecoClienteTotalbusDAO.buscarPorClienteId(Integer.valueOf(EncryptDecrypt.decryptId(id)));
	}
	
}
