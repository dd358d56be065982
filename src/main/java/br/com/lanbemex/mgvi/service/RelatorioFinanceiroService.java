/*
 * Returns financial report listing rows for the criteria held in a query DTO; the DTO goes to the
 * DAO as is, with no validation or post-processing here.
 */
package br.com.lanbemex.mgvi.service;

import br.com.lanbemex.mgvi.dao.RelatorioFinanceiroDAO;
import br.com.lanbemex.mgvi.dto.DadosConsultaRelatorioFinanceiroDTO;
import br.com.lanbemex.mgvi.dto.DadosListagemRelatorioFinanceiroDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("relatorioFinanceiroService")
public class RelatorioFinanceiroService {
	
	@Autowired
	private RelatorioFinanceiroDAO relatorioFinanceiroDAO;
	
	public List<DadosListagemRelatorioFinanceiroDTO> buscarRelatorioFinanceiro(DadosConsultaRelatorioFinanceiroDTO relatorio){
		return relatorioFinanceiroDAO.buscarRelatorioFinanceiro(relatorio);
	}

}
