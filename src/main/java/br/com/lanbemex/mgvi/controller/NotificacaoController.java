/*
 * Serves the app-notification screen and its JSON endpoints: sending a notification to a Firebase
 * topic right away, scheduling one, listing scheduled ones per company and deleting one. The page
 * load reads two constants, the topic identifier and the time zone, and lists the companies tied
 * to that topic. Each action delegates to NotificacaoAppService and turns its result or error into
 * a JSON body or an HTTP status.
 */
package br.com.lanbemex.mgvi.controller;

import br.com.caelum.vraptor.Get;
import br.com.caelum.vraptor.Path;
import br.com.caelum.vraptor.Post;
import br.com.caelum.vraptor.Resource;
import br.com.caelum.vraptor.Result;
import br.com.caelum.vraptor.view.Results;
import br.com.lanbemex.mgvi.bean.NotificacaoBean;
import br.com.lanbemex.mgvi.bean.Sessao;
import br.com.lanbemex.mgvi.exception.RjApiException;
import br.com.lanbemex.mgvi.rjapi.catalogo.CatalogoApiService;
import br.com.lanbemex.mgvi.service.ConstanteTotalbusService;
import br.com.lanbemex.mgvi.service.NotificacaoAppService;

import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;

@Path("/v2")
@Resource
public class NotificacaoController {

	@Autowired
	CatalogoApiService catalogoApiService;
	@Autowired
	NotificacaoAppService notificacaoAppService;
	
	@Autowired
	ConstanteTotalbusService constanteTotalbusService;
	
	private final Result result;
	private final Sessao sessao;
	private final HttpServletResponse response;

	private static Logger log = Logger.getLogger(NotificacaoController.class);

	public NotificacaoController(Result result,Sessao sessao,HttpServletResponse response) {
		this.result = result;
		this.sessao = sessao;
		this.response = response;
	}

	@Get("/notificacaoApp")
	public void notificacaoApp() {
		String topicoPromo = constanteTotalbusService.buscarPorChave("IDENTIFICADOR_NOTIFICACAO_WEBADMIN").getValorConstante();
		String fusoHorario = constanteTotalbusService.buscarPorChave("FUSO_HORARIO_NOTIFICACAO_WEBADMIN").getValorConstante();
		// Companies are looked up by the topic identifier read above and handed to the view as a
		// map, together with the time zone.
		Map<String, String> empresas = notificacaoAppService.getEmpresaTopicoPromo(topicoPromo);
		result.include("empresas", empresas);
		result.include("fusoHorario",fusoHorario);
		result.of(this).notificacaoApp();
	}


	@Post("/notificacaoApp")
	public void notificacaoApp(@RequestBody NotificacaoBean notificacao) {
		try {
			log.info("Envio Notificacao - " + sessao.getUsuarioTotalbus());
			
			String enviarTopicoFirebase = notificacaoAppService.enviarTopicoFirebase(notificacao);
			result.use(Results.json()).from(enviarTopicoFirebase).serialize();
			
		} catch (RjApiException e) {
			log.info(e.getMessage());
			// An RjApiException becomes a 400 response carrying its message; the session user is
			// logged before the send.
			result.use(Results.status()).badRequest(e.getMessage());
		}
		
	}
	
	
	@Post("/agendarNotificacaoApp")
	public void agendarNotificacaoApp(@RequestBody NotificacaoBean notificacao) {
	    try {
	        log.info("Envio Notificacao - " + sessao.getUsuarioTotalbus());
	        
	        String criarTopicoFirebaseAgendado = notificacaoAppService.criarTopicoFirebaseAgendado(notificacao);
	        
	        result.use(Results.json()).from(criarTopicoFirebaseAgendado).serialize();
	        
	    } catch (RjApiException e) {
	        log.error(e.getMessage());
	        // The status is set on the servlet response first, so the JSON body that follows goes
	        // out as a 400 carrying the serialized exception.
	        response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
	        result.use(Results.json()).from(e).serialize();
	    } catch (Exception e) {
	        log.error("Erro inesperado ao agendar notificação", e);
	        // Any other failure gives a 500 with a fixed text instead of the exception details.
	        response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
	        result.use(Results.json()).from("Erro interno no servidor").serialize();
	    }
	}
	
	
	@Get("/listarNotificacoesAgendadas")
    public void listarNotificacoesAgendadas(String identificadorEmpresa) throws RjApiException {
        try {
            List<NotificacaoBean> topicoAgendado = notificacaoAppService.buscarTopicoFirebaseAgendado(identificadorEmpresa);
            for (NotificacaoBean notificacaoBean : topicoAgendado) {
               // Copies each notification's title into the bean's own title field so it appears at
               // the top level of the serialized JSON.
               notificacaoBean.setTituloNotificacao(notificacaoBean.getNotificacao().getNotificacaoTitulo());
            }
            result.use(Results.json()).from(topicoAgendado).serialize();
        } catch (RjApiException e) {
            // An RjApiException from the lookup is answered with a plain message saying the
            // company has no schedules, not with an error status.
            result.use(Results.json()).withoutRoot().from("Não há agendamentos para a empresa selecionada").serialize();
        }
    }
	
	
	   @Post("/deletarTopicoFirebase")
	    public void deletarTopicoFirebase(NotificacaoBean notificacao) throws RjApiException {
	        try { 
	            notificacaoAppService.deletarTopicoFirebaseAgendado(notificacao);
	            result.use(Results.json()).withoutRoot().from("Notificação removida com sucesso").serialize();
	        } catch (Exception e) {
	            // Any failure still answers without setting an error status, with the exception
	            // message appended to the error text.
	            result.use(Results.json()).withoutRoot().from("Erro ao remover a notificação: " + e.getMessage()).serialize();
	        }
	    }
}
