/*
 * Sales report queries. The consolidated and the detailed form share the same filter DTO and
 * result row type.
 */
package br.com.lanbemex.mgvi.dao;

import br.com.lanbemex.mgvi.dto.DadosConsultaRelatorioVendaDTO;
import br.com.lanbemex.mgvi.dto.DadosListagemRelatorioVendaDTO;
import br.com.lanbemex.mgvi.entidades.CarrinhoTotalbus;

import java.util.List;

public interface RelatorioVendaDAO extends GenericDAO<CarrinhoTotalbus, Integer> {

	public List<DadosListagemRelatorioVendaDTO> buscarRelatorioVendaConsolidado(DadosConsultaRelatorioVendaDTO relatorioVenda);

	public List<DadosListagemRelatorioVendaDTO> buscarRelatorioVendaDetalhado(DadosConsultaRelatorioVendaDTO relatorioVenda);

}
