/*
 * Passenger search over the cart table; the same bean type is both the filter and the result.
 */
package br.com.lanbemex.mgvi.dao;

import br.com.lanbemex.mgvi.bean.PassageiroBean;
import br.com.lanbemex.mgvi.entidades.CarrinhoTotalbus;

import java.util.List;

public interface PassageiroDAO extends GenericDAO<CarrinhoTotalbus, Integer> {

	public List<PassageiroBean> buscarPassageiro(PassageiroBean passageiro);

}
