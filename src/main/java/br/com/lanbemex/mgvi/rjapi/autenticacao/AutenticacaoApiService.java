/*
 * Wraps two calls to the shared RjApiService client. login posts a credentials body and returns
 * the parsed login response. perfis sends a GET with the user id as a query parameter and returns
 * a list of profile entries. Both methods only build the request and choose the response type,
 * leaving transport and parsing to RjApiService, and their failures reach callers as a new
 * RjApiException.
 */
package br.com.lanbemex.mgvi.rjapi.autenticacao;

import br.com.lanbemex.mgvi.exception.RjApiException;
import br.com.lanbemex.mgvi.rjapi.RjApiService;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AutenticacaoApiService {

	@Autowired
	public RjApiService rjApiService;
	
	private static Logger log = Logger.getLogger(AutenticacaoApiService.class);

	private static final String SERVICO_LOGIN = "autenticacao/login";
	private static final String SERVICO_PERFIS = "autenticacao/perfis";
	
	public ResponseBodyLogin login(String login, String senha) throws RjApiException {
		RequestBodyLogin requestBodyLogin = new RequestBodyLogin(login, senha);
        try {
        	return rjApiService.post(SERVICO_LOGIN, 
        		requestBodyLogin, ResponseBodyLogin.class);
		} catch(RjApiException e) {
			// The new exception is built from this text alone, without the caught exception as its
			// cause.
			String mensagemRjException = e.getMensagemErro("login", "Erro não identificado ao fazer login!");
			throw new RjApiException(mensagemRjException);
		}
	}
	
	public List<ResponseApiPerfis> perfis(Integer usuarioId) throws RjApiException {
		try {
	        // The anonymous TypeToken subclass keeps the generic ArrayList element type at
	        // runtime, so the client can build typed entries rather than raw maps.
	        Type listaRetorno = new TypeToken<ArrayList<ResponseApiPerfis>>(){}.getType();
	        Map<String,String> params = new HashMap<>();
	        // A null usuarioId throws NullPointerException here, and the broad catch below turns
	        // it into RjApiException.
	        params.put("usuarioId", usuarioId.toString());
	        return rjApiService.get(SERVICO_PERFIS, params, listaRetorno);
		} catch (Exception e) {
			// Every failure is logged with the endpoint path before the rethrow, and the original
			// is kept as cause.
			log.error("Erro: " + SERVICO_PERFIS, e);
			throw new RjApiException("Falha ao consultar permissões", e);
		}
	}	
}
