/*
 * Looks up a single e-commerce parameter by its key string; the query and any not-found result
 * come straight from the DAO.
 */
package br.com.lanbemex.mgvi.service;

import br.com.lanbemex.mgvi.bean.ParametrosEComerceBean;
import br.com.lanbemex.mgvi.dao.ParametrosEComerceDAO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("parametrosEComerceService")
public class ParametrosEComerceService {
	
	@Autowired
	private ParametrosEComerceDAO parametrosEComerceDAO;

	public ParametrosEComerceBean buscarPorChave(String chave) {
		return parametrosEComerceDAO.buscarPorChave(chave);
	}
	
}
