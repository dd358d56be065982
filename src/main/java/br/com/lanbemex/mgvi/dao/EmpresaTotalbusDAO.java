/*
 * Company access; it declares findById next to the inherited buscarPorId.
 */
package br.com.lanbemex.mgvi.dao;

import br.com.lanbemex.mgvi.entidades.EmpresaTotalbus;

import java.util.List;

public interface EmpresaTotalbusDAO extends GenericDAO<EmpresaTotalbus, Integer> {

	public List<EmpresaTotalbus> listaEmpresas();

	public EmpresaTotalbus findById(Integer id);

}
