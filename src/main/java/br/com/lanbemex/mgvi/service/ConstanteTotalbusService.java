/*
 * Spring service named "constanteTotalbusService" that fetches one ConstanteTotalbus by its key
 * through ConstanteTotalbusDAO; ClienteTotalbusService uses it to read the ID_AGENCIA_WEBADMIN
 * constant.
 */
package br.com.lanbemex.mgvi.service;

import br.com.lanbemex.mgvi.dao.ConstanteTotalbusDAO;
import br.com.lanbemex.mgvi.entidades.ConstanteTotalbus;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("constanteTotalbusService")
public class ConstanteTotalbusService {
	
	@Autowired
	private ConstanteTotalbusDAO constanteTotalbusDAO;
	
	public ConstanteTotalbus buscarPorChave(String chave) {
		return this.constanteTotalbusDAO.buscarPorChave(chave);
	}

}
