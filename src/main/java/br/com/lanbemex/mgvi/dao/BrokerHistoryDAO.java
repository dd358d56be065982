/*
 * Queries behind the broker transaction reports. Each query takes the same
 * DadosConsultaTransacaoDTO filter, except the lookup of one client's transactions.
 */
package br.com.lanbemex.mgvi.dao;

import br.com.lanbemex.mgvi.dto.DadosConsultaTransacaoDTO;
import br.com.lanbemex.mgvi.dto.RelatorioTransacaoConfirmadasDTO;
import br.com.lanbemex.mgvi.entidades.BrokerHistoryModel;
import br.com.lanbemex.mgvi.entidades.CarrinhoTotalbus;

import java.util.List;

/**
 * Typed on CarrinhoTotalbus for the inherited CRUD methods, while the report queries return
 * BrokerHistoryModel or DTOs.
 */
public interface BrokerHistoryDAO extends GenericDAO<CarrinhoTotalbus, Integer> {

	public List<BrokerHistoryModel> buscarRelatorioTransacao(DadosConsultaTransacaoDTO dto);

	public List<RelatorioTransacaoConfirmadasDTO> buscarPassagensConfirmadas(DadosConsultaTransacaoDTO dto);

	/**
	 * agencias is passed as one string, not a list.
	 */
	public List<BrokerHistoryModel> buscarListaTransacaoClientePeloId(Integer clienteId, String agencias);

	public List<BrokerHistoryModel> buscarBrokerHistory(DadosConsultaTransacaoDTO dto);

}
