/*
 * Produces the detailed fee report by forwarding company, sales point, status and date-range
 * strings to the DAO in the same order, with no validation here.
 */
package br.com.lanbemex.mgvi.service;

import br.com.lanbemex.mgvi.bean.CarrinhoRelatorioTaxaDetalhadoBean;
import br.com.lanbemex.mgvi.dao.RelatorioTaxaDetalhadoDAO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("relatorioTaxaDetalhadoService")
public class RelatorioTaxaDetalhadoService {
	
	@Autowired
	private RelatorioTaxaDetalhadoDAO relatorioTaxaDetalhadoDAO;
	
	public List<CarrinhoRelatorioTaxaDetalhadoBean> buscarPorEmpresaDetalhado(String empresa, String puntoVenta, 
			String status, String dataInicio, String dataFim){
		return relatorioTaxaDetalhadoDAO.buscarPorEmpresaDetalhado(empresa, puntoVenta, status, dataInicio, dataFim);
	}

}
