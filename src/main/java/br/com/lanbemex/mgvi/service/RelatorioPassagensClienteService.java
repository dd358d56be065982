/*
 * Fetches ticket report rows for a client search with eleven string filters, forwarded in the same
 * order to the DAO's buscarPorPassagens.
 */
package br.com.lanbemex.mgvi.service;

import br.com.lanbemex.mgvi.bean.CarrinhoRelatorioPassagensClienteBean;
import br.com.lanbemex.mgvi.dao.RelatorioPassagensClienteDAO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("relatorioPassagensClienteService")
public class RelatorioPassagensClienteService {
	
	@Autowired
	private RelatorioPassagensClienteDAO relatorioPassagensClienteDAO;
	
	/**
	 * Every filter is a plain String passed by position, so adding or reordering a parameter must
	 * be matched exactly in the DAO call, or values end up in the wrong filter.
	 */
	public List<CarrinhoRelatorioPassagensClienteBean> buscarPorEmpresaPC(String empresaId, String origem,
			String destino, String dataInicio, String dataFim, String status, String nomeCliente, String autorizacao, String puntoVenta,
			String numeroCartao, String localizador){
		return relatorioPassagensClienteDAO.buscarPorPassagens(empresaId,origem,destino,dataInicio,dataFim,status,nomeCliente,autorizacao,puntoVenta,numeroCartao, localizador);
	}

}
