/*
 * Handles the travel-preference screen: origin and destination lookups, searching services for a
 * preference, and adding or removing a service class from favorites. The search stores its
 * response and the submitted DTO in the session and redirects to the screen, which reads them
 * back, while limparSessaoPreferencia clears both. Page actions that fail go to the error page,
 * while JSON actions answer "sucesso" or "erro".
 */
package br.com.lanbemex.mgvi.controller;

import br.com.caelum.vraptor.Get;
import br.com.caelum.vraptor.Path;
import br.com.caelum.vraptor.Post;
import br.com.caelum.vraptor.Resource;
import br.com.caelum.vraptor.Result;
import br.com.caelum.vraptor.view.Results;
import br.com.lanbemex.mgvi.bean.Sessao;
import br.com.lanbemex.mgvi.dto.PreferenciaViagemDTO;
import br.com.lanbemex.mgvi.exception.RjApiException;
import br.com.lanbemex.mgvi.rjapi.consultacorrida.ResponseApiBuscaCorrida;
import br.com.lanbemex.mgvi.rjapi.localidade.Localidade;
import br.com.lanbemex.mgvi.rjapi.localidade.LocalidadeApiService;
import br.com.lanbemex.mgvi.service.PreferenciaViagemService;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

@Resource
@Path("/v2")
public class PreferenciaViagemController {

	@Autowired
	private PreferenciaViagemService preferenciaViagemService;

	@Autowired
	private LocalidadeApiService localidadeApiService;

	private final Result result;
	private final Sessao sessao;
	private static Logger log = Logger.getLogger(PreferenciaViagemController.class);

	public PreferenciaViagemController(Result result, Sessao sessao) {
		this.result = result;
		this.sessao = sessao;
	}

	@Get("/limparSessaoPreferencia")
	public void limparSessaoPreferencia() {
		// Both session values are cleared before the redirect, so the page opens with no previous
		// search.
		sessao.setPreferenciaViagemDTO(null);
		sessao.setResponseBuscaCorridas(null);
		result.redirectTo(this).preferenciaViagem();
	}

	@Get("/preferenciaViagem")
	public void preferenciaViagem(){
		try {
			log.info("Buscando localidades de origem");
			// The current date goes to the view as dataConsultaAtual along with the origin list.
			Date now = new Date();
			result.include("listaDeLocalidades", localidadeApiService.buscaOrigem());
			result.include("dataConsultaAtual", now);
			result.of(this).preferenciaViagem();
		} catch (RjApiException e){
			e.printStackTrace();
			result.redirectTo(ErroController.class).erro();
		}
	}

	@Get("/buscaDestino")
	public void buscaDestino(Long origemId){
		try {
			List<Localidade> lsDestino = localidadeApiService.buscaDestino(origemId);
			// Destinations depend on the chosen origin and come back as JSON; an API error becomes
			// a 400 with its message.
			result.use(Results.json()).from(lsDestino).serialize();
		} catch (RjApiException e){
			e.printStackTrace();
			result.use(Results.status()).badRequest(e.getMessage());
		}
	}

	@Post("/buscarServicosFavoritos")
	public void buscarServicosFavoritos(PreferenciaViagemDTO dados){
		try {
			ResponseApiBuscaCorrida response = preferenciaViagemService.buscarServicosFavoritos(dados);
			// The response and the form data are kept in the session because the redirect to
			// preferenciaViagem starts a new request that reads them from there.
			sessao.setResponseBuscaCorridas(response);
			sessao.setPreferenciaViagemDTO(dados);
			result.redirectTo(this).preferenciaViagem();
		} catch (RjApiException e) {
			e.printStackTrace();
			result.redirectTo(ErroController.class).erro();
		} catch (ParseException e) {
			e.printStackTrace();
			result.redirectTo(ErroController.class).erro();
		}
	}

	@Post("/favoritarClasseServico")
	public void favoritarClasseServico(PreferenciaViagemDTO dados){
		try {
			preferenciaViagemService.favoritarClasseServico(dados);
			// Success or failure is reported only by the body text "sucesso" or "erro", not by the
			// HTTP status.
			result.use(Results.json()).withoutRoot().from("sucesso").recursive().serialize();
		} catch (RjApiException e) {
			e.printStackTrace();
			result.use(Results.json()).withoutRoot().from("erro").recursive().serialize();
		} catch (ParseException e) {
			e.printStackTrace();
			result.use(Results.json()).withoutRoot().from("erro").recursive().serialize();
		}
	}

	@Post("/desfavoritarClasseServico")
	public void desfavoritarClasseServico(Long preferenciaViagemId) {
		try {
			// Removal goes by the preference id alone; API failures are logged and answered with
			// "erro".
			preferenciaViagemService.desfavoritarClasseServico(preferenciaViagemId);
			result.use(Results.json()).withoutRoot().from("sucesso").recursive().serialize();
		} catch (RjApiException e) {
			log.info("ERRO AO REMOVER VIAGEM DOS FAVORITOS: " + e.getMessage());
			result.use(Results.json()).withoutRoot().from("erro").recursive().serialize();
		}
	}
}
