/*
 * Sets up one company, two service classes, three stops and five corridas on 15/01/2030 for the
 * whole class, then removes them. Tests run as admin against the origin page, destination lookup
 * and the favourite-class cycle. The favourite test shares dadosSessao across several controllers,
 * so the order of its steps matters.
 */
package br.com.lanbemex.mgvi.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import br.com.caelum.vraptor.util.test.MockSerializationResult;
import br.com.lanbemex.mgvi.ApiTeste;
import br.com.lanbemex.mgvi.dto.PreferenciaViagemDTO;
import br.com.lanbemex.mgvi.dto.ServicoDTO;
import br.com.lanbemex.mgvi.rjapi.localidade.Localidade;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class PreferenciaViagemControllerTest extends ApiTeste {

	@BeforeClass
	public static void dados() throws Exception {
		// Runs the delete first, so rows left by an interrupted earlier run cannot clash with the
		// inserts on fixed ids.
		apagar();
		comitar("INSERT INTO EMPRESA (EMPRESA_ID, NOMBEMPRESA, ACTIVO) VALUES (7101, 'EMPRESA T7', 1);"
				+ "INSERT INTO CLASE_SERVICIO (CLASESERVICIO_ID, DESCCLASE, ACTIVO) VALUES (7101, 'CLASSE A T7', 1), (7102, 'CLASSE B T7', 1);"
				+ "INSERT INTO PARADA (PARADA_ID, DESCPARADA, ACTIVO) VALUES (7101, 'ZETA T7', 1), (7102, 'ALFA T7', 1), (7103, 'MEIO T7', 1);"
				+ "INSERT INTO CORRIDA VALUES (7101, DATE '2030-01-15', NULL, 7101, 7101, 7101, 7102, TIMESTAMP '2030-01-15 08:00:00', 1),"
				+ " (7102, DATE '2030-01-15', NULL, 7101, 7101, 7101, 7102, TIMESTAMP '2030-01-15 10:00:00', 1),"
				+ " (7103, DATE '2030-01-15', NULL, 7102, 7101, 7101, 7102, TIMESTAMP '2030-01-15 12:00:00', 1),"
				+ " (7104, DATE '2030-01-15', NULL, 7101, 7101, 7101, 7103, TIMESTAMP '2030-01-15 09:00:00', 1),"
				+ " (7105, DATE '2030-01-15', NULL, 7101, 7101, 7102, 7103, TIMESTAMP '2030-01-15 09:00:00', 1)");
	}

	@AfterClass
	public static void apagar() throws Exception {
		// Rows are deleted in reverse order of insertion: preferences and corridas go before the
		// stops, classes and company they use.
		comitar("DELETE FROM API_PREFERENCIA_VIAGEM WHERE CLASESERVICIO_ID IN (7101, 7102); DELETE FROM CORRIDA WHERE CORRIDA_ID BETWEEN 7101 AND 7105;"
				+ "DELETE FROM PARADA WHERE PARADA_ID BETWEEN 7101 AND 7103; DELETE FROM CLASE_SERVICIO WHERE CLASESERVICIO_ID IN (7101, 7102);"
				+ "DELETE FROM EMPRESA WHERE EMPRESA_ID = 7101");
	}

	@Before
	public void logar() {
		loginController().logar("admin", "admin123");
	}

	private PreferenciaViagemController controller() {
		return comBeans(new PreferenciaViagemController(result, dadosSessao));
	}

	@Test
	public void paginaListaAsOrigensPorCidade() {
		controller().preferenciaViagem();

		List<String> cidades = new ArrayList<>();
		for (Localidade l : result.<List<Localidade>>included("listaDeLocalidades")) {
			// Only localities with the T7 suffix are kept, so other data in the database does not
			// affect the result.
			if (l.getCidade().endsWith(" T7")) {
				cidades.add(l.getCidade());
			}
		}
		// ALFA T7 is listed before ZETA T7 even though its id is higher, so the list is ordered by
		// name. MEIO T7 is absent because no corrida starts there.
		assertEquals("[ALFA T7, ZETA T7]", cidades.toString());
	}

	@Test
	public void buscaDestinoDaOsDestinosDaOrigemEmJson() throws Exception {
		MockSerializationResult json = new MockSerializationResult();
		comBeans(new PreferenciaViagemController(json, dadosSessao)).buscaDestino(7101L);

		String destinos = json.serializedResult().replaceAll("\\s", "");
		// Origin 7101 reaches 7102 on three corridas and 7103 on one, yet each destination appears
		// only once. The names lose their spaces to the whitespace strip.
		assertEquals("{\"list\":[{\"id\":7102,\"cidade\":\"ALFAT7\"},{\"id\":7103,\"cidade\":\"MEIOT7\"}]}", destinos);
	}

	@Test
	public void favoritarMarcaAClasseNaBuscaEDesfavoritarEOLimparTiramOMarcado() throws Exception {
		PreferenciaViagemDTO dados = new PreferenciaViagemDTO();
		dados.setLocalidadeOrigem(7101L);
		dados.setLocalidadeDestino(7102L);
		dados.setDataViagem("15/01/2030");
		dados.setClasseServico("CLASSE B T7");
		dados.setTurno("tarde");
		controller().favoritarClasseServico(dados);

		// This searches the same route and date as the saved preference. The favourite flag stays
		// null, not false, on services that match no preference.
		controller().buscarServicosFavoritos(dados);
		List<ServicoDTO> servicos = dadosSessao.getResponseBuscaCorridas().getLsServicos();
		assertEquals(2, servicos.size());
		assertEquals("CLASSE A T7 08:00 null", servicos.get(0).getClasse() + " " + servicos.get(0).getSaida() + " " + servicos.get(0).getServicoIsFavorito());
		ServicoDTO favorito = servicos.get(1);
		assertEquals("CLASSE B T7 true tarde", favorito.getClasse() + " " + favorito.getServicoIsFavorito() + " " + favorito.getTurno());

		// Removing the favourite by preference id clears the flag on the next search. The last
		// search DTO stays in the session as the very same object.
		controller().desfavoritarClasseServico(favorito.getPreferenciaViagemId());
		controller().buscarServicosFavoritos(dados);
		assertNull(dadosSessao.getResponseBuscaCorridas().getLsServicos().get(1).getServicoIsFavorito());
		assertSame(dados, dadosSessao.getPreferenciaViagemDTO());

		// Clearing removes both the search response and the DTO from the session.
		controller().limparSessaoPreferencia();
		assertNull(dadosSessao.getResponseBuscaCorridas());
		assertNull(dadosSessao.getPreferenciaViagemDTO());
	}
}
