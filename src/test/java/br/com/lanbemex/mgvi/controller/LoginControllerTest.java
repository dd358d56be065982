package br.com.lanbemex.mgvi.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import br.com.caelum.vraptor.core.RequestInfo;
import br.com.caelum.vraptor.ioc.spring.VRaptorRequestHolder;
import br.com.caelum.vraptor.validator.ValidationException;
import br.com.lanbemex.mgvi.ApiTeste;
import br.com.lanbemex.mgvi.bean.PermissoesUsuario;
import br.com.lanbemex.mgvi.entidades.UsuarioTotalbus;
import br.com.lanbemex.mgvi.exception.RjApiException;
import br.com.lanbemex.mgvi.rjapi.autenticacao.AutenticacaoApiService;
import br.com.lanbemex.mgvi.util.spring.security.UsuarioLogado;

import org.junit.Test;

public class LoginControllerTest extends ApiTeste {

	@Test
	public void logaEGuardaUsuarioEFuncoesSemAsDoUsuarioAnterior() {
		// A second login on the same session must fully replace the first user and the first
		// user's functions.
		loginController().logar("admin", "admin123");
		loginController().logar("operador", "operador123");

		UsuarioTotalbus usuario = UsuarioLogado.getUsuarioLogado();
		assertSame(usuario, dadosSessao.getUsuarioTotalbus());
		assertEquals(Integer.valueOf(2), usuario.getCodigo());
		assertEquals("Operador", usuario.getNome());
		// operador has CLIENTE as read-only (false) and no cancellation-report key at all.
		assertEquals(Boolean.FALSE, usuario.getPermissoesUsuario().get("CLIENTE"));
		assertFalse(usuario.getPermissoesUsuario().containsKey("RELATORIO_CANCELAMENTO"));
		// These checks read the user stored in the current request's session.
		assertTrue(PermissoesUsuario.RELATORIO_VENDAS.temPermissao());
		assertFalse(PermissoesUsuario.RELATORIO_CANCELAMENTO.temPermissao());
		assertFalse(PermissoesUsuario.RELATORIO_VENDAS_CLASSE.temPermissao());
		assertFalse(validator.hasErrors());
	}

	@Test
	public void cadaSessaoGuardaAsFuncoesDoSeuUsuario() {
		loginController().logar("admin", "admin123");
		// Keeps the admin's request; novaRequisicao then gives a fresh session, like a second
		// browser.
		RequestInfo navegadorDoAdmin = VRaptorRequestHolder.currentRequest();
		novaRequisicao();
		loginController().logar("operador", "operador123");
		assertFalse(PermissoesUsuario.RELATORIO_CANCELAMENTO.temPermissao());
		assertFalse(PermissoesUsuario.CLIENTE.podeGravarDados());

		// Putting the admin's request back on the thread brings back the admin's permissions, so
		// permissions are kept per session.
		VRaptorRequestHolder.setRequestForCurrentThread(navegadorDoAdmin);
		assertTrue(PermissoesUsuario.RELATORIO_CANCELAMENTO.temPermissao());
		assertTrue(PermissoesUsuario.CLIENTE.podeGravarDados());
	}

	@Test
	public void senhaErradaOuCamposVaziosVoltamAoLoginComAMensagem() {
		// Each row gives a user, a password and the message expected in the result's "erro". Any
		// null field gives the missing-input message.
		String[][] entradas = { { "admin", "errada", "Usuário ou senha inválidos" }, { null, null, "Favor informar usuário e senha!" },
				{ "admin", null, "Favor informar usuário e senha!" } };
		for (String[] entrada : entradas) {
			try {
				loginController().logar(entrada[0], entrada[1]);
				fail("logou com " + entrada[0] + "/" + entrada[1]);
			} catch (ValidationException e) {
				// A failed login ends in ValidationException, and the message is read from the
				// result.
				assertEquals(entrada[2], result.included("erro"));
			}
		}
	}

	@Test
	public void logoutEsqueceOUsuarioEAProximaChamadaARecusa() throws Exception {
		loginController().logar("admin", "admin123");
		loginController().logout();

		assertNull(UsuarioLogado.getUsuarioLogado());
		try {
			// With no logged user, perfis fails with RjApiException carrying this message.
			contexto.getBean(AutenticacaoApiService.class).perfis(1);
			fail("chamou a API sem usuário");
		} catch (RjApiException e) {
			assertEquals("Falha ao consultar permissões", e.getMessage());
		}
	}
}
