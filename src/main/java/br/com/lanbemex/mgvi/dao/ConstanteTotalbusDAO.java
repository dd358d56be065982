/*
 * Reads configuration constants, looking them up by key.
 */
package br.com.lanbemex.mgvi.dao;

import br.com.lanbemex.mgvi.entidades.ConstanteTotalbus;

public interface ConstanteTotalbusDAO extends GenericDAO<ConstanteTotalbus, Integer> {

	public ConstanteTotalbus buscarPorChave(String chave);

}
