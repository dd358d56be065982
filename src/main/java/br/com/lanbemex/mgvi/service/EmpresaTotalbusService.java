/*
 * Read-only service that passes company records from its DAO to callers, either the full list or a
 * single record looked up by integer id.
 */
package br.com.lanbemex.mgvi.service;

import br.com.lanbemex.mgvi.dao.EmpresaTotalbusDAO;
import br.com.lanbemex.mgvi.entidades.EmpresaTotalbus;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("empresaTotalbusService")
public class EmpresaTotalbusService {
	
	@Autowired
	private EmpresaTotalbusDAO empresaTotalbusDAO;

	public List<EmpresaTotalbus> listaTudo() {
		return empresaTotalbusDAO.listaEmpresas();
	}
	
	public EmpresaTotalbus buscarPorId(Integer id) {
		return empresaTotalbusDAO.findById(id);
	}
	
}
