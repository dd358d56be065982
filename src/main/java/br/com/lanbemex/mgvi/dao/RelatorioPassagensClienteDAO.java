/*
 * Passengers-by-client report query. It takes eleven string filters by position, so swapping two
 * arguments goes unnoticed by the compiler.
 */
package br.com.lanbemex.mgvi.dao;

import br.com.lanbemex.mgvi.bean.CarrinhoRelatorioPassagensClienteBean;
import br.com.lanbemex.mgvi.entidades.CarrinhoTotalbus;

import java.util.List;

public interface RelatorioPassagensClienteDAO extends GenericDAO<CarrinhoTotalbus, Integer> {

	public List<CarrinhoRelatorioPassagensClienteBean> buscarPorPassagens(String empresa, String origem, String destino, String dataInicio, String dataFim, String status, String nomeCliente, String autorizacao, String puntoVenta, String numeroCartao, String localizador);

}
