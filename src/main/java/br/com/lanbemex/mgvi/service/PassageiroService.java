/*
 * Finds passengers that match a sample PassageiroBean, passing the bean unchanged to the DAO
 * query.
 */
package br.com.lanbemex.mgvi.service;

import br.com.lanbemex.mgvi.bean.PassageiroBean;
import br.com.lanbemex.mgvi.dao.PassageiroDAO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("passageiroService")
public class PassageiroService {

	@Autowired
	private PassageiroDAO passageiroDAO;

	public List<PassageiroBean> buscarPassageiro(PassageiroBean passageiro) {
		return passageiroDAO.buscarPassageiro(passageiro);
	}
	
}
