/*
 * Points of sale. listaAgencias takes the agency ids wrapped in a ConstanteTotalbus.
 */
package br.com.lanbemex.mgvi.dao;

import br.com.lanbemex.mgvi.entidades.ConstanteTotalbus;
import br.com.lanbemex.mgvi.entidades.PuntoVenta;

import java.util.List;

public interface PuntoVentaDAO extends GenericDAO<PuntoVenta, Integer> {

	public List<PuntoVenta> listaAgencias(ConstanteTotalbus agenciaIds);

}
