/*
 * Cancels a sale by ticket id. cancelaVenda wraps the id in a request body that asks for fine
 * validation, posts it through RjApiService and returns the parsed response. Errors are logged
 * with the id and rethrown as RjApiException.
 */
package br.com.lanbemex.mgvi.rjapi.cancelavenda;

import br.com.lanbemex.mgvi.exception.RjApiException;
import br.com.lanbemex.mgvi.rjapi.RjApiService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CancelaVendaApiService {

	@Autowired
	private RjApiService rjApiService;
	private static final Logger log = Logger.getLogger(CancelaVendaApiService.class);
	private static final String CANCELAR_VENDA_POR_BOLETO_ID 
		= "cancelavenda/cancelarVendaPorBoletoId";
	
	public ResponseApiCancelarVendaPorBoletoId cancelaVenda(Long id) throws RjApiException {
		try {
			RequestBodyCancelarVendaPorBoletoId request = new RequestBodyCancelarVendaPorBoletoId(id);
			return rjApiService.post(CANCELAR_VENDA_POR_BOLETO_ID, request,
				ResponseApiCancelarVendaPorBoletoId.class);
		} catch (RjApiException e) {
			// RjApiException is caught first so it gets the operation-specific text, with its own
			// message as the fallback; other exceptions go to the next handler, which keeps them
			// as cause.
			log.error("Erro ao cancelar venda na API: " + id, e);
			throw new RjApiException(e.getMensagemErro("cancelaVenda", e.getMessage()));
		} catch (Exception e) {
			log.error("Erro inesperado ao cancelar venda na API: " + id, e);
			throw new RjApiException("Erro inesperado ao cancelar venda", e);
		}
	}
}
