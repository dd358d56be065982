/*
 * Cancellation report query. It filters by company, date range and point of sale, all passed as
 * strings.
 */
package br.com.lanbemex.mgvi.dao;

import br.com.lanbemex.mgvi.bean.CarrinhoRelatorioCancelamentoBean;
import br.com.lanbemex.mgvi.entidades.CarrinhoTotalbus;

import java.util.List;

public interface RelatorioCancelamentoDAO extends GenericDAO<CarrinhoTotalbus, Integer> {

	public List<CarrinhoRelatorioCancelamentoBean> buscarPorEmpresaCancelamento(String empresaId, String dataInicio, String dataFim, String puntoVentaId);

}
