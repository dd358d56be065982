/*
 * Client addresses, looked up by the owning client's id.
 */
package br.com.lanbemex.mgvi.dao;

import br.com.lanbemex.mgvi.entidades.EnderecoClienteTotalbus;

public interface EnderecoClienteTotalbusDAO extends GenericDAO<EnderecoClienteTotalbus, Integer> {

	public EnderecoClienteTotalbus buscarPorClienteId(Integer clienteId);

}
