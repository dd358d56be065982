/*
 * Updates a client record: atualizarCliente converts the EditaClienteDTO into a
 * RequestBodyEditaCliente, sends it by PUT through RjApiService and returns the parsed response.
 */
package br.com.lanbemex.mgvi.rjapi.cliente;

import br.com.lanbemex.mgvi.dto.EditaClienteDTO;
import br.com.lanbemex.mgvi.exception.RjApiException;
import br.com.lanbemex.mgvi.rjapi.RjApiService;

import java.text.ParseException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ClienteApiService {

	@Autowired
	private RjApiService rjApiService;
	private static final String SERVICO_ATUALIZAR_CLIENTE = "cliente/cliente/atualizarCliente";
	
	public ResponseApiEditaCliente atualizarCliente(EditaClienteDTO editaClienteDTO) throws RjApiException, ParseException {
        try {
        	// Building the request sits inside the try, but only RjApiException is caught;
        	// ParseException, declared by this method, is not handled here and reaches the caller
        	// as is.
        	RequestBodyEditaCliente requestApi = new RequestBodyEditaCliente(editaClienteDTO);
            return rjApiService.put(SERVICO_ATUALIZAR_CLIENTE, 
            	requestApi, ResponseApiEditaCliente.class);
		} catch(RjApiException e) {
			String mensagemRjException = e.getMensagemErro("atualizarCliente", "Erro não identificado ao atualizar cliente");
			throw new RjApiException(mensagemRjException);
		}
	}
}
