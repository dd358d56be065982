/*
 * Locations; it adds a list of origins to the generic methods.
 */
package br.com.lanbemex.mgvi.dao;

import br.com.lanbemex.mgvi.entidades.LocalidadeTotalbus;

import java.util.List;

public interface LocalidadeTotalbusDAO extends GenericDAO<LocalidadeTotalbus, Integer> {

	public List<LocalidadeTotalbus> listaOrigem();

}
