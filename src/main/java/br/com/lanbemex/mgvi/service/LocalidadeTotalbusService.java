/*
 * Exposes the DAO's list of origin locations as a Spring service, with no filtering or
 * transformation of its own.
 */
package br.com.lanbemex.mgvi.service;

import br.com.lanbemex.mgvi.dao.LocalidadeTotalbusDAO;
import br.com.lanbemex.mgvi.entidades.LocalidadeTotalbus;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("localidadeTotalbusService")
public class LocalidadeTotalbusService {
	
	@Autowired
	private LocalidadeTotalbusDAO localidadeTotalbusDAO;

	public List<LocalidadeTotalbus> listaOrigem() {
		return localidadeTotalbusDAO.listaOrigem();
	}

}
