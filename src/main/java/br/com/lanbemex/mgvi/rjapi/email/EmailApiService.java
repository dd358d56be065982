/*
 * Sends BPe e-mails through RjApiService, one method for an operation number and one for a
 * cancellation. Both post the caller's body and read the reply as Boolean, then discard it, so
 * success shows only as the absence of an exception. On RjApiException each rebuilds the exception
 * from getMensagemErro with a fallback text.
 */
package br.com.lanbemex.mgvi.rjapi.email;

import br.com.lanbemex.mgvi.exception.RjApiException;
import br.com.lanbemex.mgvi.rjapi.RjApiService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("emailApiService")
public class EmailApiService {

	@Autowired
	private RjApiService rjApiService;
	private static final String SERVICO_ENVIAR_EMAIL_BPE_POR_NUMERO_OPERACION = "email/enviarEmailBPePorNumeroOperacion";
	private static final String SERVICO_ENVIAR_EMAIL_BPE_CANCELAMENTO = "email/enviarEmailBPeCancelamento";
	
	public void enviarEmailBpePorNumeroOperacion(RequestBodyEnviarEmailBpePorNumeroOperacion reqApiBody) 
			throws RjApiException {
        try {
            rjApiService.post(SERVICO_ENVIAR_EMAIL_BPE_POR_NUMERO_OPERACION, 
            	reqApiBody, Boolean.class);
		} catch(RjApiException e) {
			// The key given to getMensagemErro is the endpoint's operation name, and the new
			// exception keeps no cause.
			String mensagemRjException = e.getMensagemErro("enviarEmailBPePorNumeroOperacion", "Erro não identificado ao enviar email!");
			throw new RjApiException(mensagemRjException);
		}
	}
	
	public void enviarEmailBPeCancelamento(RequestBodyEnviarEmailBpeCancelamento reqApiBody)
			throws RjApiException {
        try {
            // Boolean.class only tells the client how to parse the reply; the returned value is
            // ignored.
            rjApiService.post(SERVICO_ENVIAR_EMAIL_BPE_CANCELAMENTO, 
            	reqApiBody, Boolean.class);
		} catch(RjApiException e) {
			String mensagemRjException = e.getMensagemErro("enviarEmailBPeCancelamento", "Erro não identificado ao enviar email!");
			throw new RjApiException(mensagemRjException);
		}
	}
}
