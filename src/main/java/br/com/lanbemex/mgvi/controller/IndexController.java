/*
 * Maps the /v2/ index page and a customer endpoint that logs request origin headers. For each
 * candidate header with a non-blank value, it writes one line with the id, the remote address and
 * that header's value. It then returns a newly built Cliente as JSON without a root element.
 */
package br.com.lanbemex.mgvi.controller;

import static br.com.caelum.vraptor.view.Results.json;

import br.com.caelum.vraptor.Get;
import br.com.caelum.vraptor.Resource;
import br.com.caelum.vraptor.Result;
import br.com.lanbemex.acessoxml.totalbus.ws.Cliente;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

@Resource
public class IndexController {

	private Result result;
	private final HttpServletRequest request;
	private static Logger log = Logger.getLogger(IndexController.class);
	/**
	 * Headers are checked in this order. Case variants of the same header are listed separately,
	 * so one request can produce several log lines.
	 */
	private static final String[] IP_HEADER_CANDIDATES = { "X-Forwarded-For", "x-forwarded-for", "Proxy-Client-IP",
			"WL-Proxy-Client-IP", "HTTP_X_FORWARDED_FOR", "HTTP_X_FORWARDED", "HTTP_X_CLUSTER_CLIENT_IP",
			"HTTP_CLIENT_IP", "HTTP_FORWARDED_FOR", "HTTP_FORWARDED", "HTTP_VIA", "REMOTE_ADDR" };

	public IndexController(Result result, HttpServletRequest request) {
		this.result = result;
		this.request = request;
	}

	@Get(value = { "/v2/" })
	public void index() {
	}

	@Get(value = { "/relatorioFinanceiroCliente/" })
	public void carregarCliente(Integer id) {
		
		for (String header : IP_HEADER_CANDIDATES) {
			String ip = request.getHeader(header);
				if (StringUtils.isNotBlank(ip)) {
					// Logged at error level, so these lines appear even when info logging is off.
					log.error(" >>> ACESSO <<< : ID " + id + " IP " +request.getRemoteAddr() + " - "+ip );
				}
		}
		
		// Always a new Cliente; the id is only logged and not used for any lookup.
		result.use(json()).withoutRoot().from(new Cliente()).serialize();
	}
}
