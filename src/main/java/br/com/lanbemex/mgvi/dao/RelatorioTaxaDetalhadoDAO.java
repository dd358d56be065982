/*
 * Detailed fee report query, which adds a status filter to company, point of sale and dates.
 */
package br.com.lanbemex.mgvi.dao;

import br.com.lanbemex.mgvi.bean.CarrinhoRelatorioTaxaDetalhadoBean;
import br.com.lanbemex.mgvi.entidades.CarrinhoTotalbus;

import java.util.List;

public interface RelatorioTaxaDetalhadoDAO extends GenericDAO<CarrinhoTotalbus, Integer> {

	public List<CarrinhoRelatorioTaxaDetalhadoBean> buscarPorEmpresaDetalhado(String empresa, String puntoVenta, String status, String dataInicio, String dataFim);

}
