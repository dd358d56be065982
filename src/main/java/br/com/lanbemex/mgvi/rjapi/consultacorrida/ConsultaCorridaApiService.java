/*
 * Searches trips: buscaCorrida posts the caller's RequestBodyBuscaCorrida unchanged to the
 * trip-search endpoint and returns the parsed ResponseApiBuscaCorrida. It adds no error handling,
 * so both declared exceptions reach the caller directly.
 */
package br.com.lanbemex.mgvi.rjapi.consultacorrida;

import br.com.lanbemex.mgvi.exception.RjApiException;
import br.com.lanbemex.mgvi.rjapi.RjApiService;

import java.text.ParseException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("consultaCorridaApiService")
public class ConsultaCorridaApiService {

	@Autowired
	private RjApiService rjApiService;
	private static final String BUSCA_CORRIDA = "consultacorrida/buscaCorrida";

	public ResponseApiBuscaCorrida buscaCorrida(RequestBodyBuscaCorrida dados) 
			throws RjApiException, ParseException {
		return rjApiService.post(BUSCA_CORRIDA, dados, ResponseApiBuscaCorrida.class);
	}
}
