/*
 * Fetches cancellation report rows for a company, a date range and a sales point. All four values
 * go to the DAO as plain strings, with no parsing or validation here.
 */
package br.com.lanbemex.mgvi.service;

import br.com.lanbemex.mgvi.bean.CarrinhoRelatorioCancelamentoBean;
import br.com.lanbemex.mgvi.dao.RelatorioCancelamentoDAO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("relatorioCancelamentoService")
public class RelatorioCancelamentoService {
	
	@Autowired
	private RelatorioCancelamentoDAO relatorioCancelamentoDAO;
	
	public List<CarrinhoRelatorioCancelamentoBean> buscarPorEmpresaCancelamento(String empresaId,
			String dataInicioString, String dataFimString, String puntoVentaId){
		return relatorioCancelamentoDAO.buscarPorEmpresaCancelamento(empresaId,dataInicioString, dataFimString, puntoVentaId);
	}

}
