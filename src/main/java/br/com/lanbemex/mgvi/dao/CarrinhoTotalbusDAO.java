/*
 * Class-sales report queries over the cart table, returning rows and totals in the same bean type.
 */
package br.com.lanbemex.mgvi.dao;

import br.com.lanbemex.mgvi.bean.CarrinhoRelatorioVendaClasseBean;
import br.com.lanbemex.mgvi.entidades.CarrinhoTotalbus;

import java.util.List;

public interface CarrinhoTotalbusDAO extends GenericDAO<CarrinhoTotalbus, Integer> {

	public List<CarrinhoRelatorioVendaClasseBean> buscarPorEmpresaClasse(String empresa, String puntoVenta, String classe, String dataInicio, String dataFim);

	/**
	 * Takes the same five string filters, in the same order, as buscarPorEmpresaClasse, so rows
	 * and totals cover the same selection.
	 */
	public List<CarrinhoRelatorioVendaClasseBean> calcularTotaisRelatorioVendaClasse(String empresa, String puntoVenta, String classe, String dataInicio, String dataFim);

}
