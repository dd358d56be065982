/*
 * Financial report query. All its filters arrive in one DadosConsultaRelatorioFinanceiroDTO.
 */
package br.com.lanbemex.mgvi.dao;

import br.com.lanbemex.mgvi.dto.DadosConsultaRelatorioFinanceiroDTO;
import br.com.lanbemex.mgvi.dto.DadosListagemRelatorioFinanceiroDTO;
import br.com.lanbemex.mgvi.entidades.CarrinhoTotalbus;

import java.util.List;

public interface RelatorioFinanceiroDAO extends GenericDAO<CarrinhoTotalbus, Integer> {

	public List<DadosListagemRelatorioFinanceiroDTO> buscarRelatorioFinanceiro(DadosConsultaRelatorioFinanceiroDTO relatorio);

}
