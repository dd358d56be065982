/*
 * Produces the summary fee report, forwarding company, sales point, dates, taxaConveniencia and
 * chave to the DAO as unchanged strings.
 */
package br.com.lanbemex.mgvi.service;

import br.com.lanbemex.mgvi.bean.CarrinhoRelatorioTaxaBean;
import br.com.lanbemex.mgvi.dao.RelatorioTaxaDAO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("relatorioTaxaService")
public class RelatorioTaxaService {
	
	@Autowired
	private RelatorioTaxaDAO relatorioTaxaDAO;
	
	public List<CarrinhoRelatorioTaxaBean> buscarPorEmpresa(String empresa, String puntoVenta, String dataInicio,
			String dataFim, String taxaConveniencia, String chave){
		return relatorioTaxaDAO.buscarPorEmpresa(empresa, puntoVenta, dataInicio, dataFim, taxaConveniencia, chave);
	}

}
