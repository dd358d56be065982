/*
 * Returns sales points from the DAO, passing the given ConstanteTotalbus to the query unchanged;
 * the service adds no logic of its own.
 */
package br.com.lanbemex.mgvi.service;

import br.com.lanbemex.mgvi.dao.PuntoVentaDAO;
import br.com.lanbemex.mgvi.entidades.ConstanteTotalbus;
import br.com.lanbemex.mgvi.entidades.PuntoVenta;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("puntoVentaService")
public class PuntoVentaService {
	
	@Autowired
	private PuntoVentaDAO puntoVentaDAO;

	public List<PuntoVenta> listaAgencias(ConstanteTotalbus agencias) {
		return puntoVentaDAO.listaAgencias(agencias);
	}

}
