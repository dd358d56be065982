/*
 * Fee report query by company, point of sale, date range, fee value and key.
 */
package br.com.lanbemex.mgvi.dao;

import br.com.lanbemex.mgvi.bean.CarrinhoRelatorioTaxaBean;
import br.com.lanbemex.mgvi.entidades.CarrinhoTotalbus;

import java.util.List;

public interface RelatorioTaxaDAO extends GenericDAO<CarrinhoTotalbus, Integer> {

	public List<CarrinhoRelatorioTaxaBean> buscarPorEmpresa(String empresa, String puntoVenta, String dataInicio, String dataFim, String taxaConveniencia, String chave);

}
