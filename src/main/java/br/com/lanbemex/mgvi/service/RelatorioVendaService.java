/*
 * Returns sales report rows in one of two shapes, chosen by the DTO's tipo.
 */
package br.com.lanbemex.mgvi.service;

import br.com.lanbemex.mgvi.dao.RelatorioVendaDAO;
import br.com.lanbemex.mgvi.dto.DadosConsultaRelatorioVendaDTO;
import br.com.lanbemex.mgvi.dto.DadosListagemRelatorioVendaDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("relatorioVendaService")
public class RelatorioVendaService {
	
	@Autowired
	private RelatorioVendaDAO relatorioVendaDAO;

	public List<DadosListagemRelatorioVendaDTO> buscarRelatorioVenda(DadosConsultaRelatorioVendaDTO relatorioVenda){
		// Only the exact, case-sensitive value "consolidado" selects the consolidated query. Any
		// other value, including "Consolidado", gets the detailed one, and a null tipo throws
		// NullPointerException.
		if(relatorioVenda.getTipo().equals("consolidado")) {
			return relatorioVendaDAO.buscarRelatorioVendaConsolidado(relatorioVenda);
		} else {
			return relatorioVendaDAO.buscarRelatorioVendaDetalhado(relatorioVenda);
		}
	}

}
