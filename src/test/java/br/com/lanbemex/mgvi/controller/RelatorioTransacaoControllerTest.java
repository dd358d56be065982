/*
 * Exercises the transaction report over two sources: confirmed sales in CAJA, and broker history
 * rows. A history payload is either plain JSON or Base64 AES-GCM ciphertext, and it sits either in
 * BROKER_HISTORY.TRANSPORT or split across BROKER_HISTORY_DATUM rows. Before each test the keys
 * are loaded, one company, two stops and two corridas are inserted, and the controller is built;
 * apagar removes those rows afterwards. transporte produces the payloads with the keys from
 * seguranca.properties.
 */
package br.com.lanbemex.mgvi.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import br.com.lanbemex.mgvi.ApiTeste;
import br.com.lanbemex.mgvi.bean.BrokerHistoryBean;
import br.com.lanbemex.mgvi.bean.TransacaoBean;
import br.com.lanbemex.mgvi.dto.DadosConsultaTransacaoDTO;

import com.auth0.jwt.JWT;
import com.auth0.jwt.algorithms.Algorithm;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.Properties;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class RelatorioTransacaoControllerTest extends ApiTeste {

	/**
	 * Holds jwt.chave, used to sign the seat JWTs, and aesgcm.chave, the Base64 AES key used by
	 * transporte.
	 */
	private final Properties chaves = new Properties();

	private RelatorioTransacaoController controller;

	@Before
	public void prepararCadastros() throws Exception {
		chaves.load(getClass().getResourceAsStream("/seguranca.properties"));
		comitar("INSERT INTO EMPRESA (EMPRESA_ID, NOMBEMPRESA, ACTIVO) VALUES (9931, 'AURORA T', 1)");
		comitar("INSERT INTO PARADA (PARADA_ID, DESCPARADA, CIUDAD_ID, ACTIVO) VALUES (9931, 'TIETE T', 9931, 1), (9932, 'NOVO RIO T', 9932, 1)");
		comitar("INSERT INTO CORRIDA (CORRIDA_ID, FECCORRIDA, ORIGEN_ID, DESTINO_ID, ACTIVO) VALUES (9931, DATE '2024-03-21', 9931, 9932, 1),"
				+ " (9932, DATE '2024-03-21', 9932, 9931, 1)");
		loginController().logar("admin", "admin123");
		// Built once per test on the shared session and result, with a request in the root locale.
		controller = comBeans(new RelatorioTransacaoController(dadosSessao, result, pedido(Locale.ROOT)));
	}

	@After
	public void apagar() throws Exception {
		comitar("DELETE FROM CORRIDA WHERE CORRIDA_ID IN (9931, 9932)");
		comitar("DELETE FROM PARADA WHERE PARADA_ID IN (9931, 9932)");
		comitar("DELETE FROM EMPRESA WHERE EMPRESA_ID = 9931");
	}

	/**
	 * Every query covers March 2024 from source ECOMMERCE; only the status changes.
	 */
	private DadosConsultaTransacaoDTO consulta(String status) {
		DadosConsultaTransacaoDTO dto = new DadosConsultaTransacaoDTO();
		dto.setStatus(status);
		dto.setDataInicio("01/03/2024");
		dto.setDataFim("31/03/2024");
		dto.setSource("ECOMMERCE");
		return dto;
	}

	/** A transport of one seat from stop 9931 to 9932 (its JWT) paid by titular, AES-GCM encrypted with IV iv when iv > 0. */
	private String transporte(String titular, int iv) throws Exception {
		// The last field of the subject is the seat, as historicoAntigoUmaLinhaPorAssento confirms
		// by asserting 7 and 8.
		String jwt = JWT.create().withSubject("9931.9932.2024-03-21.9931.7701.7").sign(Algorithm.HMAC256(chaves.getProperty("jwt.chave")));
		String json = "{\"pagamento\":{\"empresaId\":\"9931\",\"valorTransacao\":\"80.00\",\"titular\":\"" + titular + "\"},"
				+ "\"email\":{\"email\":\"t@x.com\"},\"confirmacao\":{\"localizador\":\"L1\",\"bloqueios\":[{\"transacao\":\"" + jwt + "\"}]}}";
		// Zero means no encryption, and the plain JSON is stored as it is.
		if (iv == 0) {
			return json;
		}
		// The 12-byte IV is all zero except its first byte, so callers that pass distinct values
		// get distinct IVs under the one key.
		byte[] vetor = new byte[12];
		vetor[0] = (byte) iv;
		Cipher cifra = Cipher.getInstance("AES/GCM/NoPadding");
		cifra.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Base64.getDecoder().decode(chaves.getProperty("aesgcm.chave")), "AES"),
				new GCMParameterSpec(128, vetor));
		byte[] cifrado = cifra.doFinal(json.getBytes(StandardCharsets.UTF_8));
		// The output is the IV followed by the ciphertext with the 128-bit tag that doFinal
		// appends, all Base64-encoded. For example, 300 bytes of JSON give 12 + 300 + 16 = 328
		// bytes.
		byte[] tudo = new byte[12 + cifrado.length];
		System.arraycopy(vetor, 0, tudo, 0, 12);
		System.arraycopy(cifrado, 0, tudo, 12, cifrado.length);
		return Base64.getEncoder().encodeToString(tudo);
	}

	@Test
	public void passagensConfirmadasEExportacaoPdf() throws Exception {
		// Only this test inserts CIUDAD rows, and its asserted destination is the city name RIO T
		// rather than the stop name seen in the history tests.
		executar("INSERT INTO CIUDAD VALUES (9931, 'SAO PAULO T', NULL), (9932, 'RIO T', NULL)");
		executar("INSERT INTO PUNTO_VENTA VALUES (9931, 'SITE T', 1)");
		executar("INSERT INTO CAJA (CAJA_ID, INDSTATUSBOLETO, NUMFOLIOSISTEMA, NUMASIENTO, NUMOPERACION, NOMBPASAJERO, ORIGEN_ID, DESTINO_ID,"
				+ " FECCORRIDA, FECHORVENTA, FECHORVENTA_H, EMPRESACORRIDA_ID, PUNTOVENTA_ID, PRECIOPAGADO) VALUES (9931, 'V', 'F9931', '7',"
				+ " 'OP9931', 'CARLA', 9931, 9932, DATE '2024-03-21', TIMESTAMP '2024-03-20 10:00:00', TIMESTAMP '2024-03-20 10:00:00', 9931, 9931, 80)");
		controller.listarRelatorioTransacao(consulta("confirmada"));
		List<BrokerHistoryBean> linhas = dadosSessao.getLsRelatorioTransacaoBean();
		assertEquals(1, linhas.size());
		// For confirmed sales the company id is resolved to the company name.
		assertEquals("AURORA T", linhas.get(0).getPagamento().getEmpresaId());
		assertEquals("RIO T", linhas.get(0).getConfirmacao().getBloqueios().get(0).getTransacaoBean().getDestino());
		assertEquals("CONFIRMADA", linhas.get(0).getStatus());
		assertTrue(isPdf(controller.exportRelatorioTransacao("pdf")));
	}

	@Test
	public void historicoComTransporteCriptografadoAteAUltimaReferenciaEExportacaoXls() throws Exception {
		// This ciphertext is later cut at 100 characters into two datum rows with orders 1 and 2,
		// and the listing has to decode it from both pieces.
		String dividido = transporte("ANA", 1);
		executar("INSERT INTO BROKER_HISTORY (BROKER_HISTORY_ID, REFERENCE, SOURCE, QUEUE, SUCCESS, MESSAGE, EXTRA, FECMODIF, TRANSPORT) VALUES"
				+ " (9941, 'T-A', 'ECOMMERCE', 'confirmacao', 0, 'Erro A', '{}', TIMESTAMP '2024-03-20 10:00:00', '" + transporte("ANA", 2) + "'),"
				+ " (9942, 'T-B', 'ECOMMERCE', 'pagamento', 0, 'Negado B', '{}', TIMESTAMP '2024-03-20 11:00:00', '" + transporte("BRUNO", 0) + "')");
		executar("INSERT INTO BROKER_HISTORY_DATUM VALUES (9941, 9941, '1', 1, '" + dividido.substring(0, 100) + "'),"
				+ " (9942, 9941, '1', 2, '" + dividido.substring(100) + "'), (9943, 9942, '1', 1, '" + transporte("BRUNO", 3) + "')");
		controller.listarRelatorioTransacao(consulta("todas"));

		List<BrokerHistoryBean> linhas = dadosSessao.getLsRelatorioTransacaoBean();
		assertEquals(4, linhas.size());
		// The first two lines keep the raw company id 9931 and take a status from the queue:
		// confirmacao gives ANULADA and pagamento gives NEGADO OPERADORA. The last two lines show
		// the company name and carry the query status todas.
		String[][] esperadas = { { "ANA", "9931", "ANULADA" }, { "BRUNO", "9931", "NEGADO OPERADORA" }, { "ANA", "AURORA T", "todas" },
				{ "BRUNO", "AURORA T", "todas" } };
		for (int i = 0; i < 4; i++) {
			BrokerHistoryBean linha = linhas.get(i);
			TransacaoBean assento = linha.getConfirmacao().getBloqueios().get(0).getTransacaoBean();
			assertEquals(esperadas[i][0], linha.getPagamento().getTitular());
			assertEquals(esperadas[i][1], linha.getPagamento().getEmpresaId());
			assertEquals(esperadas[i][2], linha.getStatus());
			// Here the seat stops are named by their PARADA descriptions.
			assertEquals("TIETE T", assento.getOrigem());
			assertEquals("NOVO RIO T", assento.getDestino());
		}
		String xls = textoXls(controller.exportRelatorioTransacao("xls"));
		assertTrue(xls, xls.contains("Relatório de Transações"));
		// The export includes the history message Negado B next to the mapped status.
		assertTrue(xls, xls.contains("NOVO RIO T") && xls.contains("Negado B") && xls.contains("NEGADO OPERADORA"));
	}

	@Test
	public void historicoSegueAposReferenciaQueNaoDescriptografa() throws Exception {
		executar("INSERT INTO BROKER_HISTORY (BROKER_HISTORY_ID, REFERENCE, SOURCE, QUEUE, SUCCESS, MESSAGE, EXTRA, FECMODIF, TRANSPORT) VALUES"
				+ " (9951, 'T-A', 'ECOMMERCE', 'pagamento', 0, 'Negado A', '{}', TIMESTAMP '2024-05-20 10:00:00', '{}'),"
				+ " (9952, 'T-B', 'ECOMMERCE', 'pagamento', 0, 'Negado B', '{}', TIMESTAMP '2024-05-20 11:00:00', '{}')");
		// Datum 9951 holds text that cannot be decrypted. The listing still moves on to 9952 and
		// returns only BRUNO's line.
		executar("INSERT INTO BROKER_HISTORY_DATUM VALUES (9951, 9951, '1', 1, 'ilegivel'), (9952, 9952, '1', 1, '" + transporte("BRUNO", 4) + "')");
		DadosConsultaTransacaoDTO dto = consulta("todas");
		// The range moves to May to cover these rows' FECMODIF.
		dto.setDataInicio("01/05/2024");
		dto.setDataFim("31/05/2024");
		controller.listarRelatorioTransacao(dto);
		List<BrokerHistoryBean> linhas = dadosSessao.getLsRelatorioTransacaoBean();
		assertEquals(1, linhas.size());
		assertEquals("BRUNO", linhas.get(0).getPagamento().getTitular());
	}

	@Test
	public void historicoAntigoUmaLinhaPorAssento() throws Exception {
		String jwt = JWT.create().withSubject("9931.9932.2024-03-21.9931.7702.8").sign(Algorithm.HMAC256(chaves.getProperty("jwt.chave")));
		// A single history row with no datum rows. The replace adds a second bloqueio with a JWT
		// for seat 8 after the first one.
		executar("INSERT INTO BROKER_HISTORY (BROKER_HISTORY_ID, REFERENCE, SOURCE, QUEUE, SUCCESS, MESSAGE, EXTRA, FECMODIF, TRANSPORT) VALUES (9961, 'T-C',"
				+ " 'ECOMMERCE', 'confirmacao', 0, 'Erro C', '{}', TIMESTAMP '2024-03-20 10:00:00', '" + transporte("ANA", 0).replace("}]}}", "},{\"transacao\":\"" + jwt + "\"}]}}") + "')");
		controller.listarRelatorioTransacao(consulta("todas"));
		List<BrokerHistoryBean> linhas = dadosSessao.getLsRelatorioTransacaoBean();
		// One line per seat, in bloqueio order.
		assertEquals(2, linhas.size());
		assertEquals("7", linhas.get(0).getConfirmacao().getBloqueios().get(0).getTransacaoBean().getPoltrona());
		assertEquals("8", linhas.get(1).getConfirmacao().getBloqueios().get(0).getTransacaoBean().getPoltrona());
	}
}
