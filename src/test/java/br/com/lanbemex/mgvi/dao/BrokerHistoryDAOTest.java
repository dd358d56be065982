/*
 * Tests the broker history queries of BrokerHistoryDAO against rows each test inserts itself.
 * historico() seeds four history records and their payload parts. consulta() builds a March 2024
 * ECOMMERCE filter for a given status and company. The tests then fix which failed records each
 * status filter returns, how records expand into one row per payload part, and how confirmed sales
 * from the shared fixtures are reported. Inserts must run before the DAO call in each test, since
 * the queries read only what the test itself wrote.
 */
package br.com.lanbemex.mgvi.dao;

import static org.junit.Assert.assertEquals;

import br.com.lanbemex.mgvi.dto.DadosConsultaTransacaoDTO;
import br.com.lanbemex.mgvi.dto.RelatorioTransacaoConfirmadasDTO;
import br.com.lanbemex.mgvi.entidades.BrokerHistoryModel;

import java.util.List;

import org.junit.Test;

public class BrokerHistoryDAOTest extends DaoTeste {

	/**
	 * Failure message of record 3202. The "anulada" filter is expected to return that record
	 * labelled "NEGADO OPERADORA".
	 */
	private static final String SITEF = "Pagamento não efetuado. (Motivo: Sitef: Erro ao finalizar transacao no sitef.)";

	private BrokerHistoryDAO dao() {
		return contexto.getBean(BrokerHistoryDAO.class);
	}

	/**
	 * The period is fixed to 01/03/2024 through 31/03/2024, written as dd/MM/yyyy, so the April
	 * record 3204 lies outside every query built here.
	 */
	private DadosConsultaTransacaoDTO consulta(String status, String empresaId) {
		DadosConsultaTransacaoDTO dto = new DadosConsultaTransacaoDTO();
		dto.setStatus(status);
		dto.setEmpresaId(empresaId);
		dto.setDataInicio("01/03/2024");
		dto.setDataFim("31/03/2024");
		dto.setSource("ECOMMERCE");
		return dto;
	}

	/**
	 * Seeds three failed March records and one successful April record. 3201 is a confirmacao for
	 * client 31 / company 5, 3202 is the sitef payment failure for client 32 / company 6, and 3203
	 * is a denied payment for client 31 / company 5. Client and company ids travel only inside the
	 * EXTRA JSON.
	 */
	private void historico() {
		executar("INSERT INTO BROKER_HISTORY (BROKER_HISTORY_ID, REFERENCE, SOURCE, QUEUE, SUCCESS, MESSAGE, EXTRA, TRANSPORT, FECMODIF)"
				+ " VALUES (3201, 'R1', 'ECOMMERCE', 'confirmacao', 0, 'Erro', '{\"clienteId\":\"31\",\"empresaId\":\"5\"}', '{}', TIMESTAMP '2024-03-10 10:00:00'),"
				+ " (3202, 'R2', 'ECOMMERCE', 'pagamento', 0, '" + SITEF + "', '{\"clienteId\":\"32\",\"empresaId\":\"6\"}', '{}', TIMESTAMP '2024-03-11 10:00:00'),"
				+ " (3203, 'R3', 'ECOMMERCE', 'pagamento', 0, 'Pagamento não efetuado. (Motivo: negado)', '{\"clienteId\":\"31\",\"empresaId\":\"5\"}', '{}', TIMESTAMP '2024-03-12 10:00:00'),"
				+ " (3204, 'R4', 'ECOMMERCE', 'confirmacao', 1, 'Ok', '{\"clienteId\":\"31\",\"empresaId\":\"5\"}', '{}', TIMESTAMP '2024-04-12 10:00:00')");
		// Payload parts keyed to their history record. Record 3203 owns three of them, numbered 1
		// to 3, and the third has type '2' instead of '1'.
		executar("INSERT INTO BROKER_HISTORY_DATUM VALUES (3201, 3201, '1', 1, 'a'), (3202, 3202, '1', 1, 'b'), (3203, 3203, '1', 1, 'c1'),"
				+ " (3204, 3203, '1', 2, 'c2'), (3205, 3203, '2', 3, 'x')");
	}

	@Test
	public void historicoAntigoPorStatusEmpresaEPeriodo() {
		historico();
		// Without a company the "anulada" filter is expected to yield R1, then R2, in FECMODIF
		// order (10th before 11th). The denied payment R3 is left out.
		List<BrokerHistoryModel> anuladas = dao().buscarRelatorioTransacao(consulta("anulada", null));
		assertEquals(2, anuladas.size());
		assertEquals("R1", anuladas.get(0).getReference());
		assertEquals("ANULADA", anuladas.get(0).getStatus());
		assertEquals("NEGADO OPERADORA", anuladas.get(1).getStatus());
		assertEquals("{}", anuladas.get(1).getTransport());
		assertEquals("2024-03-11 10:00:00", anuladas.get(1).getFecmodif());

		// Company "5" drops R2, which belongs to company 6. "negadoOperadora" picks the denied
		// payment R3 but not R1 of the same company.
		List<BrokerHistoryModel> negadas = dao().buscarRelatorioTransacao(consulta("negadoOperadora", "5"));
		assertEquals(1, negadas.size());
		assertEquals("R3", negadas.get(0).getReference());
	}

	@Test
	public void transacoesFalhasDoCliente() {
		historico();
		// Client 31 owns R1, R3 and R4. Only the two failures are expected, and passing null as
		// the first argument widens the result to all three.
		List<BrokerHistoryModel> falhas = dao().buscarListaTransacaoClientePeloId(31, "31");
		assertEquals(2, falhas.size());
		assertEquals("ANULADA", falhas.get(0).getStatus());
		assertEquals("R3", falhas.get(1).getReference());
		assertEquals(3, dao().buscarListaTransacaoClientePeloId(null, "31").size());
	}

	@Test
	public void historicoAtualEmPartes() {
		historico();
		// Four rows are expected in all. The last one is part 2 of R3 carrying "c2", and the
		// status field echoes the requested filter value "todas".
		List<BrokerHistoryModel> partes = dao().buscarBrokerHistory(consulta("todas", null));
		assertEquals(4, partes.size());
		BrokerHistoryModel segunda = partes.get(3);
		assertEquals("R3", segunda.getReference());
		assertEquals(Integer.valueOf(2), segunda.getSplit());
		assertEquals("c2", segunda.getValueTransport());
		assertEquals("todas", segunda.getStatus());

		List<BrokerHistoryModel> anuladas = dao().buscarBrokerHistory(consulta("anulada", "5"));
		assertEquals(2, anuladas.size());
		assertEquals("5", anuladas.get(0).getEmpresaId());
		assertEquals("1", anuladas.get(0).getType());
	}

	@Test
	public void passagensConfirmadas() {
		// Sale 3211 at agency 31 is later cancelled by 3212, and sale 3213 is at agency 32.
		// Filtering on company 31 and agency 31 leaves only sale 3211, with its ticket F3211 and
		// NSU N3211 from venda(). Without those filters two rows remain.
		cadastros();
		venda(3211, "V", null, 31, "TIMESTAMP '2024-03-05 10:00:00'", "80");
		venda(3212, "C", 3211, 31, "TIMESTAMP '2024-03-06 10:00:00'", "80");
		venda(3213, "V", null, 32, "TIMESTAMP '2024-03-07 10:00:00'", "70");
		DadosConsultaTransacaoDTO dto = consulta("confirmada", "31");
		dto.setPuntoVentaId("31");
		List<RelatorioTransacaoConfirmadasDTO> confirmadas = dao().buscarPassagensConfirmadas(dto);
		assertEquals(1, confirmadas.size());
		RelatorioTransacaoConfirmadasDTO passagem = confirmadas.get(0);
		assertEquals("AURORA", passagem.getEmpresaNome());
		assertEquals("SAO PAULO", passagem.getOrigem());
		assertEquals("RIO DE JANEIRO", passagem.getDestino());
		assertEquals("80", passagem.getValorTransacao());
		assertEquals("F3211", passagem.getBilhete());
		assertEquals("N3211", passagem.getNsu());
		assertEquals("ana@x.com", passagem.getEmailConfirmada());
		assertEquals(2, dao().buscarPassagensConfirmadas(consulta("confirmada", null)).size());
	}
}
