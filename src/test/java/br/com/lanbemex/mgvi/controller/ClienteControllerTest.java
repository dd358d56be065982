package br.com.lanbemex.mgvi.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import br.com.caelum.vraptor.View;
import br.com.caelum.vraptor.util.test.MockSerializationResult;
import br.com.caelum.vraptor.view.Status;
import br.com.lanbemex.mgvi.ApiTeste;
import br.com.lanbemex.mgvi.bean.ClienteBean;
import br.com.lanbemex.mgvi.dto.EditaClienteDTO;
import br.com.lanbemex.mgvi.dto.ListarComprasDTO;
import br.com.lanbemex.mgvi.entidades.ClienteTotalbus;
import br.com.lanbemex.mgvi.rjapi.email.RequestBodyEnviarEmailBpeCancelamento;
import br.com.lanbemex.mgvi.rjapi.email.RequestBodyEnviarEmailBpePorNumeroOperacion;

import com.google.gson.Gson;

import java.lang.reflect.Proxy;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.time.DateUtils;
import org.junit.Test;

public class ClienteControllerTest extends ApiTeste {

	/**
	 * Exact serialized result expected after a successful e-mail send. It is compared whole, so
	 * field order and spacing matter.
	 */
	private static final String SUCESSO = "{\"response\": {\"sucesso\": true,\"mensagem\": \"O e-mail foi enviado com sucesso.\"}}";

	/** What the controller answered through status(), e.g. "badRequest mensagem". */
	private String status;

	/** The result of the last controller made. */
	private MockSerializationResult json;

	/**
	 * Each call replaces json, so assertions read only the last controller built. Any view other
	 * than Status goes to the mock. Status becomes a proxy that stores the method name and first
	 * argument, so badRequest("x") leaves "badRequest x".
	 */
	private ClienteController controller(HttpServletRequest request) {
		json = new MockSerializationResult() {
			@Override
			public <T extends View> T use(Class<T> view) {
				return view != Status.class ? super.use(view) : view.cast(Proxy.newProxyInstance(getClass().getClassLoader(),
						new Class<?>[] { Status.class }, (p, m, a) -> status = m.getName() + " " + a[0]));
			}
		};
		// comBeans fills the controller's @Autowired members from the Spring context. dadosSessao
		// is shared by every controller in one test, which lets the last search carry over to the
		// exports.
		return comBeans(new ClienteController(dadosSessao, json, request));
	}

	/**
	 * Inserts two clients, both with TESTE in the name: ANA registered 40 days ago and BRUNO
	 * today. They are uncommitted, so only this test's session sees them.
	 */
	private void clientes() {
		executar("INSERT INTO CLIENTE (CLIENTE_ID, NOMBCLIENTE, DESCCORREO, NUMIDENTIFICAUNO, LOGIN, ACTIVO, FECCADASTRO) VALUES"
				+ " (5001, 'ANA TESTE', 'ana@t.com', '501', 'ana', '1', SYSDATE - 40), (5002, 'BRUNO TESTE', 'bruno@t.com', '502', 'bruno', '1', SYSDATE)");
	}

	@Test
	public void listaEPesquisaClientesGuardandoAPesquisaNaSessao() {
		clientes();
		controller(requisicao).listarCliente();
		// No filter returns exactly the two inserted clients, so no other CLIENTE rows may be
		// visible here.
		assertEquals(2, json.<List<?>>included("lsClientesTotalbus").size());

		ClienteBean filtro = new ClienteBean();
		filtro.setNome("teste");
		// Both dates are today at midnight, a one-day range that excludes ANA, registered 40 days
		// ago. The lowercase "teste" still matches "BRUNO TESTE".
		filtro.setDataCadastroDe(DateUtils.truncate(new Date(), Calendar.DATE));
		filtro.setDataCadastroAte(filtro.getDataCadastroDe());
		controller(requisicao).listarCliente(filtro);
		List<ClienteTotalbus> achados = json.included("lsClientesTotalbus");
		assertEquals(1, achados.size());
		assertEquals("BRUNO TESTE", achados.get(0).getNombCliente());
		// The filtered list is also kept in the session bean.
		assertEquals(achados, dadosSessao.getLsClientesTotalbus());
	}

	@Test
	public void mostraOClienteDoLinkComEnderecoESenhaVisivel() throws Exception {
		// Logs in as admin, the user for whom the response below carries podeVisualizarSenha true.
		loginController().logar("admin", "admin123");
		clientes();
		executar("INSERT INTO CLIENTE_DIRECCION (CLIENTEDIRECCION_ID, CLIENTE_ID, DESCCALLE, DESCIUDAD) VALUES (5001, 5001, 'RUA A', 'CAMPINAS')");
		controller(requisicao).listarCliente();
		// Index 1 is ANA, so the list comes back with BRUNO first. The link takes her encrypted
		// id, not 5001.
		ClienteTotalbus ana = json.<List<ClienteTotalbus>>included("lsClientesTotalbus").get(1);

		controller(requisicao).editarCliente(ana.getIdCriptografado());
		String resposta = json.serializedResult();
		// Checks substrings of the serialized JSON: the client's name, the address row joined by
		// CLIENTE_ID, and the podeVisualizarSenha=true pair.
		assertTrue(resposta, resposta.contains("\"nome\": \"ANA TESTE\"") && resposta.contains("\"endereco\": \"RUA A\"")
				&& resposta.contains("\"cidade\": \"CAMPINAS\"") && resposta.contains("[\"podeVisualizarSenha\",true]"));
	}

	@Test
	public void editaPelaApiERepassaARecusaDaApi() throws Exception {
		comitar("INSERT INTO CLIENTE (CLIENTE_ID, NOMBCLIENTE, DESCCORREO) VALUES (5101, 'CARLA', 'carla@t.com')");
		try {
			loginController().logar("admin", "admin123");
			EditaClienteDTO cliente = new EditaClienteDTO();
			cliente.setClienteId(5101);
			cliente.setNome("CARLA MENDES");
			cliente.setEmail("carla.m@t.com");
			// Given in the screen format; the query below shows it stored as 1988-05-03.
			cliente.setDataNascimento("03/05/1988");
			cliente.setCidade("SANTOS");
			controller(requisicao).editarCliente(cliente);
			// The API's reply is passed through whole, under the key responseApiEditaCliente.
			assertEquals("{\"responseApiEditaCliente\": {\"clienteId\": 5101,\"mensagem\": \"Cliente atualizado\"}}", json.serializedResult());
			assertEquals("CARLA MENDES 1988-05-03 00:00:00 SANTOS", sessao.createSQLQuery("SELECT c.NOMBCLIENTE || ' ' || c.FECNACIMIENTO || ' ' || d.DESCIUDAD"
					+ " FROM CLIENTE c JOIN CLIENTE_DIRECCION d ON d.CLIENTE_ID = c.CLIENTE_ID WHERE c.CLIENTE_ID = 5101").uniqueResult());

			// An empty name ends in a badRequest status with exactly this message.
			cliente.setNome("");
			controller(requisicao).editarCliente(cliente);
			assertEquals("badRequest Erro: Informe nome e e-mail do cliente", status);
		} finally {
			// Deletes the address row before the client, since both were committed and the
			// rollback won't remove them.
			comitar("DELETE FROM CLIENTE_DIRECCION WHERE CLIENTE_ID = 5101");
			comitar("DELETE FROM CLIENTE WHERE CLIENTE_ID = 5101");
		}
	}

	@Test
	public void recusaEdicaoAQuemSoPodeLerClientes() {
		// operador may read clients but not write them (CLIENTE maps to false in
		// LoginControllerTest), so the edit is refused.
		loginController().logar("operador", "operador123");
		EditaClienteDTO cliente = new EditaClienteDTO();
		cliente.setClienteId(5001);
		cliente.setNome("OUTRO");
		controller(requisicao).editarCliente(cliente);
		assertEquals("badRequest Usuário não possui permissão para editar cliente", status);
	}

	@Test
	public void comprasMostramAVendaCanceladaUmaVezComoCancelamentoEDepoisAsTransacoesWeb() throws Exception {
		// Reference rows and sales of client 31 (document 111) from the DAO tests' helper, in this test's transaction.
		cadastros();
		// Sale 5202 cancels 5201, named as its third argument. 5203 is a separate sale with 32 in
		// the fourth argument. The constant then lists both 31 and 32.
		venda(5201, "V", null, 31, "TIMESTAMP '2024-05-10 14:30:00'", "80");
		venda(5202, "C", 5201, 31, "TIMESTAMP '2024-05-11 09:00:00'", "80");
		venda(5203, "V", null, 32, "TIMESTAMP '2024-05-12 09:00:00'", "90");
		executar("INSERT INTO CONSTANTE (CONSTANTE_ID, NOMBCONSTANTE, VALORCONSTANTE, ACTIVO) VALUES (5290, 'ID_AGENCIA_WEBADMIN', '31,32', 1)");
		executar("INSERT INTO WEB_TRANSACOES (TRANSACAO_ID, DOCUMENTO_COMPRADOR, STATUS) VALUES (5211, '111', 'CONFIRMADA')");

		// Expects three entries: the newest sale first, then the cancellation once (not the
		// cancelled sale beside it), then the web transaction 5211 matched by buyer document 111.
		controller(requisicao).carregarCompras("31", "111");
		ListarComprasDTO[] compras = new Gson().fromJson(json.serializedResult(), ListarComprasDTO[].class);
		assertEquals(3, compras.length);
		assertEquals("5203 V", compras[0].getTransacaoId() + " " + compras[0].getIndStatusBoleto());
		// The cancellation shows 10/05/2024 14:30, the time of sale 5201, not its own 11/05 time.
		assertEquals("5202 C 10/05/2024 14:30", compras[1].getTransacaoId() + " " + compras[1].getIndStatusBoleto() + " " + compras[1].getFechorVenta());
		assertEquals("5211 CONFIRMADA", compras[2].getTransacaoId() + " " + compras[2].getIndStatusBoleto());
	}

	@Test
	public void cancelaACompraPelaApiERecusaASegundaVez() throws Exception {
		comitar("INSERT INTO CAJA (CAJA_ID, TRANSACAO_ID, INDSTATUSBOLETO, CLIENTE_ID) VALUES (5301, 5301, 'V', 5301)");
		comitar("INSERT INTO BOLETO VALUES (5301, 5301, 'V', 1)");
		try {
			loginController().logar("admin", "admin123");
			controller(requisicao).cancelarCompras(5301L);
			assertTrue(json.serializedResult(), json.serializedResult().startsWith("{\"numeroBilhete\": 5301,\"mensagem\": \"Venda cancelada"));
			// The cancellation appears as a new CAJA row with status C pointing back at 5301.
			assertEquals(1, sessao.createSQLQuery("SELECT 1 FROM CAJA WHERE INDSTATUSBOLETO = 'C' AND TRANSACAOORIGINAL_ID = 5301").list().size());

			controller(requisicao).cancelarCompras(5301L);
			// A second cancel of the same ticket comes back as a badRequest carrying the API's
			// message.
			assertEquals("badRequest Erro ao cancelar venda: Bilhete já cancelado: 5301", status);
		} finally {
			comitar("DELETE FROM BOLETO WHERE CLIENTE_ID = 5301");
			comitar("DELETE FROM CAJA WHERE CLIENTE_ID = 5301");
		}
	}

	@Test
	public void dadosDeEnvioEReenviosDeEmailPelaApi() throws Exception {
		executar("INSERT INTO EMPRESA_EMAIL_ECOMERCE (EMPRESAEMAILECOMERCE_ID, EMPRESA_ID, ASSUNTO, TIPOOPERACAO) VALUES (5401, 1, 'Sua passagem', 1)");
		comitar("INSERT INTO CLIENTE (CLIENTE_ID, NOMBCLIENTE, DESCCORREO) VALUES (5401, 'DIEGO', 'diego@t.com')");
		// Two rows share operation OP5401: sale 5401 and its cancellation 5402, which points back
		// at 5401.
		comitar("INSERT INTO CAJA (CAJA_ID, TRANSACAO_ID, NUMOPERACION, INDSTATUSBOLETO, TRANSACAOORIGINAL_ID) VALUES"
				+ " (5401, 5401, 'OP5401', 'V', NULL), (5402, 5402, 'OP5401', 'C', 5401)");
		try {
			loginController().logar("admin", "admin123");
			controller(requisicao).obterDadosEnvioDeEmail();
			assertTrue(json.serializedResult(), json.serializedResult().contains("\"assunto\": \"Sua passagem\""));

			RequestBodyEnviarEmailBpePorNumeroOperacion passagem = new RequestBodyEnviarEmailBpePorNumeroOperacion();
			passagem.setClienteId("5401");
			passagem.setNumeroOperacion("OP5401");
			passagem.setEmail("diego@t.com");
			controller(requisicao).enviarEmailBpePorNUmeroOperacion(passagem);
			assertEquals(SUCESSO, json.serializedResult());

			RequestBodyEnviarEmailBpeCancelamento cancelamento = new RequestBodyEnviarEmailBpeCancelamento();
			cancelamento.setClienteId("5401");
			cancelamento.setBoletoId("5401");
			cancelamento.setEmail("diego@t.com");
			controller(requisicao).enviarEmailBpeCancelamento(cancelamento);
			assertEquals(SUCESSO, json.serializedResult());
			// No status call so far, so both sends went through.
			assertEquals(null, status);

			// A ticket id with no cancellation row ends in a badRequest.
			cancelamento.setBoletoId("5499");
			controller(requisicao).enviarEmailBpeCancelamento(cancelamento);
			assertEquals("badRequest Erro ao enviar e-mail: Cancelamento não encontrado: 5499", status);
		} finally {
			comitar("DELETE FROM CAJA WHERE NUMOPERACION = 'OP5401'");
			comitar("DELETE FROM CLIENTE WHERE CLIENTE_ID = 5401");
		}
	}

	@Test
	public void exportaAUltimaPesquisaEmPdfEXlsEEmEspanhol() throws Exception {
		clientes();
		// A search with an empty filter stores both clients in the session bean, which the exports
		// then render.
		controller(requisicao).listarCliente(new ClienteBean());
		assertTrue(isPdf(controller(requisicao).exportPDF()));

		String xls = textoXls(controller(requisicao).exportXLS());
		// The extracted text separates cells with a tab, so BRUNO's name and e-mail sit in
		// adjacent columns.
		assertTrue(xls, xls.contains("Relatório de Clientes") && xls.contains("Nome") && xls.contains("BRUNO TESTE\tbruno@t.com"));
		// The request's locale picks the report language: es_AR gives Spanish titles and headers
		// and drops the Portuguese ones.
		HttpServletRequest espanhol = pedido(new Locale("es", "AR"));
		xls = textoXls(controller(espanhol).exportXLS());
		assertTrue(xls, xls.contains("Informe de Clientes") && xls.contains("Correo electrónico") && xls.contains("ANA TESTE"));
		assertFalse(xls.contains("Nome"));
	}

}
