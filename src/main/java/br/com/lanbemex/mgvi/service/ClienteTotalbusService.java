/*
 * Looks up customers through ClienteTotalbusDAO and builds a customer's purchase history.
 * Purchases for the agencies stored under the ID_AGENCIA_WEBADMIN constant are loaded, each sale
 * that has a matching cancellation is folded into that cancellation, and web transactions are
 * appended after that step. Ids reaching buscarPorId arrive encrypted and are decrypted to an
 * integer before the query.
 */
package br.com.lanbemex.mgvi.service;

import br.com.lanbemex.mgvi.bean.ClienteBean;
import br.com.lanbemex.mgvi.dao.ClienteTotalbusDAO;
import br.com.lanbemex.mgvi.dto.EmpresaEmailEcomerceDTO;
import br.com.lanbemex.mgvi.dto.ListarComprasDTO;
import br.com.lanbemex.mgvi.entidades.ClienteTotalbus;
import br.com.lanbemex.mgvi.entidades.ConstanteTotalbus;
import br.com.lanbemex.mgvi.exception.BusinessException;
import br.com.lanbemex.mgvi.util.spring.security.EncryptDecrypt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("clienteTotalbusService")
public class ClienteTotalbusService {
	
	@Autowired
	private ClienteTotalbusDAO clienteTotalbusDAO;
	
	@Autowired
	private ConstanteTotalbusService constanteTotalbusService;
	
	public List<ClienteTotalbus> listarLimit() {
		return this.clienteTotalbusDAO.listarLimit();
	}
	
	/**
	 * EncryptDecrypt.decryptId must yield a digit string; otherwise Integer.valueOf throws
	 * NumberFormatException.
	 */
	public ClienteTotalbus buscarPorId(String id) {
		String idConvertida = EncryptDecrypt.decryptId(id);
		Integer idConvertidaInteger = Integer.valueOf(idConvertida);
		return this.clienteTotalbusDAO.buscarPorId(idConvertidaInteger);
	}
	
	public List<ClienteTotalbus> buscarPorFiltro(ClienteBean pesquisaCliente) {
		return this.clienteTotalbusDAO.buscarPorFiltro(pesquisaCliente);
	}
	
	public ClienteTotalbus buscarPorEmail(String email) {
		return this.clienteTotalbusDAO.buscarPorEmail(email);
	}

	/**
	 * Any failure, from the constant lookup, the DAO or the merge, is rethrown as a
	 * BusinessException with a fixed message, and the original exception is not attached.
	 */
	public List<ListarComprasDTO> buscarPorCliente(String clienteId, String numIdentificaUno) throws BusinessException {
		List<ListarComprasDTO> lsCompras = new ArrayList<>();
		try {
			ConstanteTotalbus agencias = this.constanteTotalbusService.buscarPorChave("ID_AGENCIA_WEBADMIN");
			lsCompras.addAll(this.clienteTotalbusDAO.buscarPorCliente(clienteId, agencias));
			// Only the agency purchases go through the cancellation merge; the web transactions
			// appended next are returned as the DAO gives them.
			List<ListarComprasDTO> compras = removerTransacoesVendaComCancelamento(lsCompras);
			compras.addAll(this.clienteTotalbusDAO.buscarWebTransacoes(numIdentificaUno));
			return compras;
		} catch(Exception e) {
			throw new BusinessException("Erro ao buscar lista de compras do cliente.");
		}
	}
	
	/**
	 * Changes the given list in place and returns it. Example: a sale with transacaoId T10 and
	 * status "V", plus an entry with status "C" and transacaoOriginalId T10, leaves only the "C"
	 * entry, now carrying the sale's fechorVenta.
	 */
	private List<ListarComprasDTO> removerTransacoesVendaComCancelamento(List<ListarComprasDTO> lsCompras) {
	    // Mapa para armazenar pares de cancelamentos e vendas cancelados
	    Map<String, ListarComprasDTO> comprasCanceladas = new HashMap<>();

	    // Primeira passada: encontrar pares de vendas cancelados
	    for (ListarComprasDTO compra : lsCompras) {
	        if ("C".equals(compra.getIndStatusBoleto())) {
	            // Keyed by the original sale id, so when two cancellations point to the same sale,
	            // only the last one receives the sale's date.
	            comprasCanceladas.put(compra.getTransacaoOriginalId(), compra);
	        }
	    }

	    // Segunda passada: remover vendas com boleto = 'V' que têm um cancelamento correspondente
	    Iterator<ListarComprasDTO> iterator = lsCompras.iterator();
	    while (iterator.hasNext()) {
	        ListarComprasDTO compra = iterator.next();
	        if ("V".equals(compra.getIndStatusBoleto()) && comprasCanceladas.containsKey(compra.getTransacaoId())) {
	            // Atualizar fechorVenta do item com "C"
	            ListarComprasDTO compraCancelada = comprasCanceladas.get(compra.getTransacaoId());
	            compraCancelada.setFechorVenta(compra.getFechorVenta());

	            // Remover venda original
	            iterator.remove();
	        }
	    }

	    return lsCompras;
	}
	
	/**
	 * Metodo utilizado para buscar dados para envio do email
	 * */
	public List<EmpresaEmailEcomerceDTO> obterDadosEnvioDeEmail() {
		return this.clienteTotalbusDAO.obterDadosEnvioDeEmail();
	}
}
