package br.com.lanbemex.mgvi;

import br.com.caelum.vraptor.core.RequestInfo;
import br.com.caelum.vraptor.http.VRaptorRequest;
import br.com.caelum.vraptor.ioc.spring.VRaptorRequestHolder;
import br.com.caelum.vraptor.util.test.MockResult;
import br.com.caelum.vraptor.util.test.MockValidator;
import br.com.lanbemex.mgvi.bean.Sessao;
import br.com.lanbemex.mgvi.controller.LoginController;
import br.com.lanbemex.mgvi.dao.DaoTeste;
import br.com.lanbemex.mgvi.stubs.ApiStandIn;
import br.com.lanbemex.mgvi.util.spring.security.UsuarioLogado;

import java.io.FileReader;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.net.ServerSocket;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.h2.tools.RunScript;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;

/**
 * Base of the tests that go through the RJ API: the API stand-in (with stubs/db/api.sql and its demo
 * users) on a free port over the test database, the URL_API constant pointing at it, and a request
 * with an HTTP session of its own for UsuarioLogado. The stand-in reads over its own connection, so
 * data it must see has to be committed (comitar).
 */
public abstract class ApiTeste extends DaoTeste {

	private static final String URL_BANCO = "jdbc:h2:mem:mgvi-teste;MODE=Oracle;DB_CLOSE_DELAY=-1";

	protected static int portaApi;

	protected MockResult result;
	protected MockValidator validator;
	protected Sessao dadosSessao;
	protected HttpServletRequest requisicao;

	@BeforeClass
	public static void iniciarApi() throws Exception {
		if (portaApi == 0) {
			try (Connection conexao = DriverManager.getConnection(URL_BANCO, "sa", ""); ServerSocket livre = new ServerSocket(0)) {
				RunScript.execute(conexao, new FileReader("stubs/db/api.sql"));
				portaApi = livre.getLocalPort();
			}
			ApiStandIn.iniciar(URL_BANCO, portaApi);
		}
	}

	@Before
	public void prepararRequisicao() {
		executar("INSERT INTO CONSTANTE (CONSTANTE_ID, NOMBCONSTANTE, VALORCONSTANTE, ACTIVO) VALUES (990, 'URL_API', 'http://localhost:"
				+ portaApi + "/api[teste]', 1)");
		novaRequisicao();
		result = new MockResult();
		validator = new MockValidator();
		dadosSessao = new Sessao();
	}

	/** A request of a browser of its own: a new HTTP session for UsuarioLogado. */
	protected void novaRequisicao() {
		final Map<String, Object> atributos = new HashMap<>();
		final HttpSession sessaoHttp = falso(HttpSession.class, (p, m, a) -> m.getName().equals("getAttribute") ? atributos.get(a[0])
				: m.getName().equals("setAttribute") ? atributos.put((String) a[0], a[1])
						: m.getName().equals("removeAttribute") ? atributos.remove(a[0]) : null);
		requisicao = falso(HttpServletRequest.class, (p, m, a) -> m.getName().equals("getSession") ? sessaoHttp : null);
		VRaptorRequestHolder.setRequestForCurrentThread(new RequestInfo(null, null, new VRaptorRequest(requisicao), null));
	}

	@After
	public void encerrarRequisicao() {
		VRaptorRequestHolder.resetRequestForCurrentThread();
	}

	protected LoginController loginController() {
		return comBeans(new LoginController(dadosSessao, new UsuarioLogado(), result, validator));
	}

	/** Runs SQL committed, for data the API stand-in must see; use ids no other test uses. */
	protected static void comitar(String sql) throws SQLException {
		try (Connection conexao = DriverManager.getConnection(URL_BANCO, "sa", "")) {
			conexao.createStatement().execute(sql);
		}
	}

	@SuppressWarnings("unchecked")
	private static <T> T falso(Class<T> tipo, InvocationHandler respostas) {
		return (T) Proxy.newProxyInstance(tipo.getClassLoader(), new Class<?>[] { tipo }, respostas);
	}
}
