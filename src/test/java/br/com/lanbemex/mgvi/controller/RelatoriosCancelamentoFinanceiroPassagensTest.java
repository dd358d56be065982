/*
 * Before each test, inserts one sale 8101 and its cancellation 8102 for company, agency and client
 * 81, with payment, card and tax rows for the sale. Tests then drive the cancellation, financial
 * and client-ticket reports over these rows, and check that an operator is refused on
 * cancellation. The cancellation and financial factories share dadosSessao and resultado, and
 * resultado records every redirect in redirecionados.
 */
package br.com.lanbemex.mgvi.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import br.com.caelum.vraptor.util.test.MockResult;
import br.com.caelum.vraptor.util.test.MockSerializationResult;
import br.com.lanbemex.mgvi.ApiTeste;
import br.com.lanbemex.mgvi.bean.CarrinhoRelatorioCancelamentoBean;
import br.com.lanbemex.mgvi.dto.DadosConsultaRelatorioFinanceiroDTO;
import br.com.lanbemex.mgvi.dto.DadosListagemRelatorioFinanceiroDTO;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;

/** Sale 8101 of client 81 on 08/08/2024 with a card, cancelled by 8102 (motive 2, as the API stand-in writes it). */
public class RelatoriosCancelamentoFinanceiroPassagensTest extends ApiTeste {

	/**
	 * Holds controller classes in the order they were redirected to, so tests can check where each
	 * refused call sent the user.
	 */
	private final List<Class<?>> redirecionados = new ArrayList<>();
	/**
	 * Records each redirect target, then lets MockResult carry on as usual.
	 */
	private final MockResult resultado = new MockResult() {
		@Override
		public <T> T redirectTo(Class<T> controller) {
			redirecionados.add(controller);
			return super.redirectTo(controller);
		}
	};

	@Before
	public void vendaCancelada() {
		executar("INSERT INTO ESTADO VALUES (81, 'SP', 'SAO PAULO')");
		executar("INSERT INTO CIUDAD VALUES (81, 'CAMPINAS', 81), (82, 'SANTOS', 81)");
		executar("INSERT INTO PARADA (PARADA_ID, DESCPARADA, CIUDAD_ID, ACTIVO) VALUES (81, 'CAMPINAS', 81, 1), (82, 'SANTOS', 82, 1)");
		executar("INSERT INTO EMPRESA (EMPRESA_ID, NOMBEMPRESA, ACTIVO) VALUES (81, 'EMPRESA OITO', 1)");
		executar("INSERT INTO PUNTO_VENTA VALUES (81, 'SITE OITO', 1)");
		executar("INSERT INTO CONSTANTE (CONSTANTE_ID, NOMBCONSTANTE, VALORCONSTANTE, ACTIVO) VALUES (981, 'ID_AGENCIA_WEBADMIN', '81', 1)");
		executar("INSERT INTO CLIENTE (CLIENTE_ID, NOMBCLIENTE, DESCCORREO, ACTIVO) VALUES (81, 'CLIENTE OITO', 'oito@x.com', 1)");
		// Both rows share operation OP8101 and the passenger. 8101 is the V sale with no
		// predecessor; 8102 points back to it through TRANSACAOANTERIOR_ID, with status C and
		// cancellation motive 2.
		for (int id = 8101; id <= 8102; id++) {
			executar("INSERT INTO CAJA (CAJA_ID, TRANSACAO_ID, TRANSACAOANTERIOR_ID, INDSTATUSBOLETO, MOTIVOCANCELACION_ID, NUMOPERACION,"
					+ " NUMFOLIOSISTEMA, NUMASIENTO, NOMBPASAJERO, CLIENTE_ID, ORIGEN_ID, DESTINO_ID, CORRIDA_ID, FECCORRIDA, FECHORVENTA,"
					+ " FECHORVENTA_H, EMPRESACORRIDA_ID, PUNTOVENTA_ID, PRECIOBASE, PRECIOPAGADO, IMPORTEPEDAGIO, IMPORTETAXAEMBARQUE) VALUES ("
					+ id + ", " + id + ", " + (id == 8101 ? "NULL, 'V', NULL" : "8101, 'C', 2") + ", 'OP8101', 'F" + id + "', '9', 'PAX OITO', 81,"
					+ " 81, 82, 81, DATE '2024-08-09', TIMESTAMP '2024-08-08 10:00:00', TIMESTAMP '2024-08-08 10:00:00', 81, 81, 90, 100, 2, 5)");
		}
		// Payment, card and tax rows belong to sale 8101 only.
		executar("INSERT INTO CAJA_FORMAPAGO VALUES (8101, 8101, 2, 100, 1)");
		executar("INSERT INTO CAJA_DET_PAGO VALUES (8101, 8101, 8101, 100, 1)");
		executar("INSERT INTO CAJA_TARJETA VALUES (8101, 8101, 'TITULAR OITO', '4111', 'VISA', 'AUT81', 'NSU81', 'HOST81', 2, 1)");
		executar("INSERT INTO TAXPOLV VALUES (8101, 8101, 5, 1)");
	}

	@Test
	public void cancelamentoSoParaQuemTemAFuncao() throws Exception {
		loginController().logar("operador", "operador123");
		// For the operator, the page action returns null, redirects to IndexController and loads
		// no companies into the session.
		assertNull(cancelamento(Locale.ROOT).listarRelatorioCancelamento());
		assertEquals(IndexController.class, redirecionados.get(0));
		assertNull(dadosSessao.getLsEmpresasTotalbus());

		Date dia = new SimpleDateFormat("dd/MM/yyyy").parse("08/08/2024");
		assertNull(cancelamento(Locale.ROOT).listarRelatorioCancelamento(dia, dia, "81", "81"));
		assertNull(dadosSessao.getLsCarrinhoRelatorioCancelamentoBean());
		assertNull(cancelamento(Locale.ROOT).exportPDF());
		// Index 2 shows that the listing call in between also redirected, once for each refused
		// action.
		assertEquals(IndexController.class, redirecionados.get(2));
	}

	@Test
	public void cancelamentoListaSomaEExporta() throws Exception {
		loginController().logar("admin", "admin123");
		assertEquals("EMPRESA OITO", cancelamento(Locale.ROOT).listarRelatorioCancelamento().get(0).getNombempresa());
		assertEquals("SITE OITO", dadosSessao.getLsPuntoVenta().get(0).getNombPuntoVenta());
		Date dia = new SimpleDateFormat("dd/MM/yyyy").parse("08/08/2024");
		// Only the cancellation 8102 is listed, and it carries the card holder of the original
		// sale 8101.
		List<CarrinhoRelatorioCancelamentoBean> linhas = cancelamento(Locale.ROOT).listarRelatorioCancelamento(dia, dia, "81", "81");
		assertEquals(1, linhas.size());
		assertEquals("F8102", linhas.get(0).getBilhete());
		assertEquals("TITULAR OITO", linhas.get(0).getTitularCartao());
		// 107 = PRECIOPAGADO 100 + IMPORTEPEDAGIO 2 + IMPORTETAXAEMBARQUE 5.
		assertEquals(0, linhas.get(0).getSomatoriaValores().compareTo(new BigDecimal("107")));
		// The listing returns the same list it stores in the session, and the exports below read
		// that list.
		assertSame(linhas, dadosSessao.getLsCarrinhoRelatorioCancelamentoBean());

		assertTrue(isPdf(cancelamento(Locale.ROOT).exportPDF()));
		assertTrue(textoXls(cancelamento(Locale.ROOT).exportXLS()).contains("F8102"));
		// A Spanish-locale request gives the second XLS layout a Spanish title.
		String espanhol = textoXls(cancelamento(new Locale("es")).exportSegundaVersaoXLS());
		assertTrue(espanhol.contains("Informe de Cancelaciones") && espanhol.contains("F8102"));
	}

	@Test
	public void financeiroListaExportaEAbreOCliente() throws Exception {
		DadosConsultaRelatorioFinanceiroDTO filtro = new DadosConsultaRelatorioFinanceiroDTO();
		filtro.setDataInicio("08/08/2024");
		// The end date uses dashes and the start uses slashes, yet the filter still finds the row.
		filtro.setDataFim("08-08-2024");
		filtro.setEmpresaId("81");
		filtro.setStatus("C");
		// Runs without a login, unlike the cancellation tests.
		financeiro(resultado).listarRelatorioFinanceiro(filtro);
		List<DadosListagemRelatorioFinanceiroDTO> linhas = dadosSessao.getLsRelatorioFinanceiroBean();
		assertEquals(1, linhas.size());
		assertEquals("F8102", linhas.get(0).getBilhete());
		// Status C is listed as CANCELADO.
		assertEquals("CANCELADO", linhas.get(0).getStatus());

		assertTrue(isPdf(financeiro(resultado).exportRelatorioFinanceiro("pdf")));
		String xls = textoXls(financeiro(resultado).exportRelatorioFinanceiro("xls"));
		assertTrue(xls.contains("Relatório Financeiro") && xls.contains("F8102"));

		MockSerializationResult json = new MockSerializationResult();
		// The client id taken from the listed row loads client 81 as JSON.
		financeiro(json).carregarCliente(linhas.get(0).getIdCliente());
		assertTrue(json.serializedResult().contains("CLIENTE OITO"));
	}

	@Test
	public void passagensDoClienteListaEExporta() throws Exception {
		RelatorioPassagensClienteController controller = comBeans(new RelatorioPassagensClienteController(dadosSessao, resultado, new ArrayList<>()));
		// Filtered by status V and name OITO, only sale 8101 matches, and its localizador is the
		// operation number OP8101.
		controller.listarRelatorioPassageiroCliente("81", "81", "82", "08/08/2024", "08/08/2024", "V", "OITO", null, "81", null, null);
		assertEquals(1, dadosSessao.getLsCarrinhoRelatorioPassagensClienteBean().size());
		assertEquals("OP8101", dadosSessao.getLsCarrinhoRelatorioPassagensClienteBean().get(0).getLocalizador());

		assertTrue(isPdf(controller.exportPDF()));
		assertTrue(textoXls(controller.exportXLS()).contains("OP8101"));
	}

	/**
	 * Each call builds a fresh controller on the shared session and resultado, with a request in
	 * the given locale.
	 */
	private RelatorioCancelamentoController cancelamento(Locale idioma) {
		return comBeans(new RelatorioCancelamentoController(dadosSessao, new ArrayList<>(), resultado, pedido(idioma)));
	}

	private RelatorioFinanceiroController financeiro(MockResult result) {
		return comBeans(new RelatorioFinanceiroController(dadosSessao, result, pedido(new Locale("pt", "BR"))));
	}

}
