package br.com.lanbemex.mgvi.util.spring.security;

import br.com.caelum.vraptor.ioc.Component;
import br.com.caelum.vraptor.ioc.spring.VRaptorRequestHolder;
import br.com.lanbemex.mgvi.entidades.UsuarioTotalbus;

import javax.servlet.http.HttpSession;

/**
 * The logged-in user of the current HTTP session. The static accessors read the session of the
 * request being served, so any class (RjApiService) finds the user's credential.
 */
@Component
public class UsuarioLogado {

	private static final String USUARIO_LOGADO = "usuarioLogado";

	public static void setUsuarioLogado(UsuarioTotalbus usuario) {
		sessaoAtual().setAttribute(USUARIO_LOGADO, usuario);
	}

	public static UsuarioTotalbus getUsuarioLogado() {
		return (UsuarioTotalbus) sessaoAtual().getAttribute(USUARIO_LOGADO);
	}

	public void logout() {
		sessaoAtual().removeAttribute(USUARIO_LOGADO);
	}

	private static HttpSession sessaoAtual() {
		return VRaptorRequestHolder.currentRequest().getRequest().getSession();
	}
}
