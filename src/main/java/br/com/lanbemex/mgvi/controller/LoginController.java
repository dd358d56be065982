/*
 * Authenticates a user against the authentication API, builds that user's permission map, keeps
 * the user in the session, and also serves the login page and logout. logar checks the input and
 * registers a UsuarioTotalbus holding the credential as the logged user. It then calls the API
 * login and fetches profiles through getPermissoesUsuario, which also pushes each granted function
 * onto the PermissoesUsuario constants. Any failure is reported through the Validator and sends
 * the browser back to the login page with an "erro" attribute.
 */
package br.com.lanbemex.mgvi.controller;

import br.com.caelum.vraptor.Get;
import br.com.caelum.vraptor.Path;
import br.com.caelum.vraptor.Post;
import br.com.caelum.vraptor.Resource;
import br.com.caelum.vraptor.Result;
import br.com.caelum.vraptor.Validator;
import br.com.caelum.vraptor.validator.I18nMessage;
import br.com.caelum.vraptor.view.Results;
import br.com.lanbemex.mgvi.bean.PermissoesUsuario;
import br.com.lanbemex.mgvi.bean.Sessao;
import br.com.lanbemex.mgvi.entidades.UsuarioTotalbus;
import br.com.lanbemex.mgvi.exception.RjApiException;
import br.com.lanbemex.mgvi.rjapi.autenticacao.AutenticacaoApiService;
import br.com.lanbemex.mgvi.rjapi.autenticacao.ResponseApiPerfis;
import br.com.lanbemex.mgvi.rjapi.autenticacao.ResponseBodyLogin;
import br.com.lanbemex.mgvi.util.ObjectUtil;
import br.com.lanbemex.mgvi.util.spring.security.UsuarioLogado;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

@Resource
@Path("/v1")
public class LoginController {
	
	@Autowired
	private AutenticacaoApiService autenticacaoApiService;

	private final Result result;
	private final Sessao sessao;
	private final UsuarioLogado usuarioLogado;
	private final Validator validator;

	private static Logger log = Logger.getLogger(LoginController.class);

	public LoginController(Sessao sessao,
			UsuarioLogado usuarioLogado, Result result, Validator validator){

		this.sessao = sessao;
		this.usuarioLogado = usuarioLogado;
		this.result = result;
		this.validator = validator;
	}

	@Get("/login")
	public void login() {
		this.result.of(this).login();
	}

	@Post("/logar")
	public void logar(String login, String senha) {
		try {
			// Either value missing raises RjApiException, so it reaches the first catch and its
			// message is shown on the login page.
			if (ObjectUtil.isNull(login)
					|| ObjectUtil.isNull(senha)) {
				throw new RjApiException("Favor informar usuário e senha!");
			}
			UsuarioTotalbus usuarioTotalbus = new UsuarioTotalbus();
			// The credential is login and password joined by a colon, e.g. "ana" and "123" give
			// "ana:123"; the user is registered as logged in before the API login call.
			usuarioTotalbus.setCredencialRequest(login + ":" + senha);
			UsuarioLogado.setUsuarioLogado(usuarioTotalbus);
			ResponseBodyLogin response = autenticacaoApiService.login(login, senha);
			usuarioTotalbus.setCodigo(response.getUsuarioId());
			usuarioTotalbus.setNome(response.getNombusuario());
			// Permissions need the user code returned by the login response, so this must follow
			// setCodigo above.
			usuarioTotalbus.setPermissoesUsuario(getPermissoesUsuario(usuarioTotalbus));
			sessao.setUsuarioTotalbus(usuarioTotalbus);
			log.info(">>> PERMISSÕES USUÁRIO <<< : " + usuarioTotalbus.getPermissoesUsuario());
			this.result.redirectTo(IndexController.class).index();
		} catch (RjApiException e) {
			log.error("Erro: " + e.getMessage());
			validator.add(new I18nMessage("erro", "validacao.erroLogin",
					e.getMessage()));
			this.result.include("erro", e.getMessage());
			validator.onErrorRedirectTo(this).login();
		} catch (Exception e) {
			log.error("Erro inesperado", e);
			validator.add(new I18nMessage("erro", "validacao.erroLogin",
					e.getMessage()));
			// For unexpected errors the page shows the message of the first validator error, which
			// is the one added just above.
			this.result.include("erro", validator.getErrors().get(0).getMessage());
			validator.onErrorRedirectTo(this).login();
		}
	}

	@Get("/logout")
	public void logout() {
		usuarioLogado.logout();
		result.use(Results.logic()).redirectTo(LoginController.class).login();
	}

	/**
	 * Keeps only profiles whose function contains WEBADMIN, keyed by the text after the match's
	 * last dot, with the write flag as value; e.g. "SIS.WEBADMIN.USUARIO" matches from WEBADMIN on
	 * and gives key "USUARIO", while a match with no dot keeps the whole match as key. A repeated
	 * key keeps the last profile's flag.
	 */
	public Map<String, Boolean> getPermissoesUsuario(UsuarioTotalbus usuario) throws RjApiException {
		
		List<ResponseApiPerfis> retornoApiConsultaPermissao = autenticacaoApiService.perfis(usuario.getCodigo());
		Pattern pattern = Pattern.compile("WEBADMIN.*");	
		String nomeDaFuncao = null;
		boolean permissaoGravacao = false;
		Map<String, Boolean> permissaoMap = new HashMap<>();
		for (ResponseApiPerfis responseApiConsultaPermissao : retornoApiConsultaPermissao) {
			Matcher matcher = pattern.matcher(responseApiConsultaPermissao.getFuncao());
			if (matcher.find()) {
				nomeDaFuncao = matcher.group().substring(matcher.group().lastIndexOf(".") + 1);
				permissaoGravacao = responseApiConsultaPermissao.getPermissao().isGravacao();
				permissaoMap.put(nomeDaFuncao, permissaoGravacao);
			}
		}
		alteraPermissoes(permissaoMap);
		return permissaoMap;
	}

	private void alteraPermissoes(Map<String, Boolean> permissaoMap) {
		for (Map.Entry<String, Boolean> entry : permissaoMap.entrySet()) {
			String funcao = entry.getKey();
			Boolean permiteGravarDados = entry.getValue();
			atualizarPermissao(funcao, permiteGravarDados);
		}
	}

	/**
	 * Names with no PermissoesUsuario constant make valueOf throw; the exception is only logged,
	 * so such functions stay in the returned map but change no constant.
	 */
	private void atualizarPermissao(String funcao, Boolean permiteGravarDados) {
		try {
			PermissoesUsuario.valueOf(funcao).setFuncao(true);
			PermissoesUsuario.valueOf(funcao).setPermiteGravarDados(permiteGravarDados);
		} catch (Exception e) {
			log.info(e.getMessage());
		}
	}
}
