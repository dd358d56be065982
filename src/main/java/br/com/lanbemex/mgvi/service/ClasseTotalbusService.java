/*
 * Spring service named "classeTotalbusService" that saves ClasseTotalbus records and lists all of
 * them through ClasseTotalbusDAO; a BusinessException from saving reaches the caller unchanged.
 */
package br.com.lanbemex.mgvi.service;

import br.com.lanbemex.mgvi.dao.ClasseTotalbusDAO;
import br.com.lanbemex.mgvi.entidades.ClasseTotalbus;
import br.com.lanbemex.mgvi.exception.BusinessException;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("classeTotalbusService")
public class ClasseTotalbusService {
	
	@Autowired
	private ClasseTotalbusDAO classeTotalbusDAO;
	
	public ClasseTotalbus salvar(ClasseTotalbus classe) throws BusinessException {
		return this.classeTotalbusDAO.salvar(classe);
	}
	
	public List<ClasseTotalbus> listaTudo() {
		return this.classeTotalbusDAO.buscarTodos();
	}
}
