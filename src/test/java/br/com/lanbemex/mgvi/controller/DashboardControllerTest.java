package br.com.lanbemex.mgvi.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import br.com.caelum.vraptor.util.test.MockSerializationResult;
import br.com.lanbemex.mgvi.ApiTeste;
import br.com.lanbemex.mgvi.entidades.PuntoVenta;
import br.com.lanbemex.mgvi.rjapi.catalogo.ResponseApiConsultarEmpresas;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class DashboardControllerTest extends ApiTeste {

	@Test
	public void paginaListaAgenciasWebEEmpresasDaApi() throws Exception {
		cadastros();
		executar("INSERT INTO CONSTANTE (CONSTANTE_ID, NOMBCONSTANTE, VALORCONSTANTE) VALUES (961, 'ID_AGENCIA_WEBADMIN', '31,32')");
		comitar("INSERT INTO EMPRESA (EMPRESA_ID, NOMBEMPRESA, ACTIVO) VALUES (961, 'EMPRESA DA API', 1)");
		try {
			loginController().logar("admin", "admin123");
			comBeans(new DashboardController(result)).dashboard();

			List<PuntoVenta> agencias = result.included("listaDeAgencias");
			assertEquals(2, agencias.size());
			List<ResponseApiConsultarEmpresas> empresas = result.included("listaDeEmpresas");
			assertTrue(empresas.stream().anyMatch(empresa -> "EMPRESA DA API".equals(empresa.getNome())));
		} finally {
			comitar("DELETE FROM EMPRESA WHERE EMPRESA_ID = 961");
		}
	}

	@Test
	public void figurasDeHojeSomenteDasAgenciasEscolhidas() throws Exception {
		cadastros();
		// Two sales today and one yesterday. Only today's sales count in the figures below.
		venda(3601, "V", null, 31, "SYSDATE", "100");
		venda(3602, "V", null, 32, "SYSDATE", "40");
		venda(3603, "V", null, 31, "SYSDATE - 1", "70");

		// For 31 alone: one ticket worth 100, and a chart list of two entries.
		JsonObject agencia31 = figuras("31");
		assertEquals(1, agencia31.get("qtdPassagens").getAsInt());
		assertEquals(100.0, agencia31.get("valorTotalDeVenda").getAsDouble(), 0.001);
		assertEquals(2, agencia31.getAsJsonArray("lsGraficoDeVendas").size());

		// For both agencies: two tickets, 100 + 40 = 140. Yesterday's 70 is left out.
		JsonObject ambas = figuras("31", "32");
		assertEquals(2, ambas.get("qtdPassagens").getAsInt());
		assertEquals(140.0, ambas.get("valorTotalDeVenda").getAsDouble(), 0.001);

		// An agency with no sales leaves out qtdPassagens entirely and gives an empty empresa
		// array.
		JsonObject semVendas = figuras("99");
		assertFalse(semVendas.has("qtdPassagens"));
		assertEquals(0, semVendas.getAsJsonArray("empresa").size());
	}

	/**
	 * Runs dashBoard with the given agency ids and parses the serialized result into a JSON
	 * object.
	 */
	private JsonObject figuras(String... agencias) throws Exception {
		MockSerializationResult json = new MockSerializationResult();
		comBeans(new DashboardController(json)).dashBoard(Arrays.asList(agencias));
		return JsonParser.parseString(json.serializedResult()).getAsJsonObject();
	}
}
