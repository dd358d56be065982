/*
 * Holds two helpers around RJ API calls. A static one logs a request body at info level, tagged
 * with the service name. An instance one turns the company catalogue, fetched through the injected
 * CatalogoApiService, into an id-to-name lookup map.
 */
package br.com.lanbemex.mgvi.util;

import br.com.lanbemex.mgvi.exception.RjApiException;
import br.com.lanbemex.mgvi.rjapi.catalogo.CatalogoApiService;
import br.com.lanbemex.mgvi.rjapi.catalogo.ResponseApiConsultarEmpresas;

import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Helpers for the RJ API calls.
 */
@Component
public class RjApiUtil {

	/**
	 * Static, so the static logRjApiRequest can use it without an instance of this bean.
	 */
	private static Logger log = Logger.getLogger(RjApiUtil.class);

	@Autowired
	private CatalogoApiService catalogoApiService;

	/**
	 * Static, so callers need no injected bean; the line reads "RJ API - <servico> - request =>
	 * <body>".
	 */
	public static void logRjApiRequest(String servico, String body) {
		log.info(String.format("RJ API - %s - request => %s", servico, body));
	}

	/**
	 * Company id (as text) to company name, from the API's catalogue.
	 */
	public Map<String, String> buscarEmpresasNaApi() throws RjApiException {
		Map<String, String> empresas = new HashMap<>();
		for (ResponseApiConsultarEmpresas empresa : catalogoApiService.consultarEmpresas()) {
			// Keys come from String.valueOf of the Integer id, so id 7 gives "7" and a null id
			// gives the key "null". A repeated id keeps the last name seen.
			empresas.put(String.valueOf(empresa.getEmpresaId()), empresa.getNome());
		}
		return empresas;
	}
}
