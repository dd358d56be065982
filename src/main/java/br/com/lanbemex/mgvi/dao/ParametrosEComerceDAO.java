/*
 * E-commerce parameters, with a lookup by key.
 */
package br.com.lanbemex.mgvi.dao;

import br.com.lanbemex.mgvi.bean.ParametrosEComerceBean;

public interface ParametrosEComerceDAO extends GenericDAO<ParametrosEComerceBean, Integer> {

	public ParametrosEComerceBean buscarPorChave(String chave);

}
