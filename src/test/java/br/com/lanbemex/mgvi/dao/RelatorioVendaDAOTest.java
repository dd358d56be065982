/*
 * Tests the sales, class, passenger, client ticket and financial reports on the May 2024 fixtures
 * from vendasDeMaio(). It shows how the filters on period, date type, agency, status and name
 * narrow the rows. It also fixes the derived amounts and averages, the date formats, and the
 * newest-first ordering.
 */
package br.com.lanbemex.mgvi.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import br.com.lanbemex.mgvi.bean.CarrinhoRelatorioPassagensClienteBean;
import br.com.lanbemex.mgvi.bean.CarrinhoRelatorioVendaClasseBean;
import br.com.lanbemex.mgvi.bean.PassageiroBean;
import br.com.lanbemex.mgvi.dto.DadosConsultaRelatorioFinanceiroDTO;
import br.com.lanbemex.mgvi.dto.DadosConsultaRelatorioVendaDTO;
import br.com.lanbemex.mgvi.dto.DadosListagemRelatorioFinanceiroDTO;
import br.com.lanbemex.mgvi.dto.DadosListagemRelatorioVendaDTO;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Test;

public class RelatorioVendaDAOTest extends DaoTeste {

	/**
	 * Dates are written dd-MM-yyyy. tipoData chooses whether the period applies to the sale date
	 * ("venda") or the travel date ("viagem").
	 */
	private DadosConsultaRelatorioVendaDTO maio(String tipoData, String puntoVenta) {
		DadosConsultaRelatorioVendaDTO dto = new DadosConsultaRelatorioVendaDTO();
		dto.setTipoData(tipoData);
		dto.setDataInicio("01-05-2024");
		dto.setDataFim("31-05-2024");
		dto.setPuntoVenta(puntoVenta);
		dto.setEmpresaId("31");
		return dto;
	}

	@Test
	public void vendasConsolidadasEDetalhadas() {
		vendasDeMaio();
		RelatorioVendaDAO dao = contexto.getBean(RelatorioVendaDAO.class);
		// Sales 3301 and 3302 at agency 31 form one group. The tariff is 98 + 48 = 146, the base
		// prices being price minus 2, and the ticket average is 146 / 2 = 73. The origin is
		// reported as the city, SAO PAULO.
		List<DadosListagemRelatorioVendaDTO> consolidado = dao.buscarRelatorioVendaConsolidado(maio("venda", "31"));
		assertEquals(1, consolidado.size());
		assertEquals("2", consolidado.get(0).getQuantidade());
		assertEquals(0, new BigDecimal("146").compareTo(new BigDecimal(consolidado.get(0).getTarifa())));
		assertEquals(0, new BigDecimal("73").compareTo(new BigDecimal(consolidado.get(0).getTicket())));
		assertEquals("SAO PAULO", consolidado.get(0).getOrigem());
		assertEquals("SITE", consolidado.get(0).getTipoAplicacao());
		assertEquals(2, dao.buscarRelatorioVendaConsolidado(maio("viagem", null)).size());

		List<DadosListagemRelatorioVendaDTO> detalhado = dao.buscarRelatorioVendaDetalhado(maio("venda", "31"));
		// Newest first, so 3302 leads. Its sale time is formatted yyyy-MM-dd HH:mm:ss, and the
		// buyer name is the passenger name PAX 3302.
		assertEquals(2, detalhado.size());
		DadosListagemRelatorioVendaDTO ultima = detalhado.get(0);
		assertEquals("F3302", ultima.getBilhete());
		assertEquals("ana", ultima.getLoginUsuario());
		assertEquals("ana@x.com", ultima.getEmailComprador());
		assertEquals("PAX 3302", ultima.getNomeComprador());
		assertEquals("RIO DE JANEIRO", ultima.getDestino());
		assertEquals("2024-05-10 11:00:00", ultima.getDtVenda());
	}

	@Test
	public void vendasPorClasseETotais() {
		vendasDeMaio();
		CarrinhoTotalbusDAO dao = contexto.getBean(CarrinhoTotalbusDAO.class);
		// Class SEMI LEITO at agency 31 in May yields sales 3301 and 3302, headed by the 50 sale.
		// "TODAS" with no company or agency gives three rows, matching May sales 3301, 3302 and
		// 3304.
		List<CarrinhoRelatorioVendaClasseBean> linhas = dao.buscarPorEmpresaClasse("31", "31", "SEMI LEITO", "01/05/2024", "31/05/2024");
		assertEquals(2, linhas.size());
		assertEquals("31", linhas.get(0).getCodigoLinha());
		assertEquals(0, new BigDecimal("50").compareTo(linhas.get(0).getPreco()));
		assertEquals("VISA", linhas.get(0).getBandeira());
		assertEquals("SEMI LEITO", linhas.get(0).getClasse());
		assertEquals(3, dao.buscarPorEmpresaClasse(null, null, "TODAS", "01/05/2024", "31/05/2024").size());

		// Over sales 3301 and 3302 the sum is 100 + 50 = 150.00 and the average is 75.00, both at
		// scale 2, over 2 carts.
		CarrinhoRelatorioVendaClasseBean totais = dao.calcularTotaisRelatorioVendaClasse(null, "31", "SEMI LEITO", "01/05/2024", "31/05/2024").get(0);
		assertEquals(new BigDecimal("75.00"), totais.getPrecoMedio());
		assertEquals(new BigDecimal("150.00"), totais.getSomaPreco());
		assertEquals(0, BigDecimal.valueOf(2).compareTo(totais.getSomaQtdCarrinho()));
	}

	@Test
	public void passageirosPorNomeOuOperacao() {
		vendasDeMaio();
		PassageiroDAO dao = contexto.getBean(PassageiroDAO.class);
		PassageiroBean filtro = new PassageiroBean();
		// "%" acts as a SQL wildcard, so all five passengers PAX 3301 to PAX 3305 match, headed by
		// the June sale F3305.
		filtro.setNomePassageiro("PAX 33%");
		List<PassageiroBean> passageiros = dao.buscarPassageiro(filtro);
		assertEquals(5, passageiros.size());
		assertEquals("F3305", passageiros.get(0).getNumBilhete());
		assertEquals("CPF1", passageiros.get(0).getCpf());
		assertEquals("TIETE", passageiros.get(0).getOrigem());
		filtro = new PassageiroBean();
		// Searching by operation number OP3303 finds the cancellation, whose status is "C".
		filtro.setNumOperacion("OP3303");
		assertEquals("C", dao.buscarPassageiro(filtro).get(0).getStatus());
	}

	@Test
	public void passagensDoCliente() {
		vendasDeMaio();
		// A password and two addresses are added. The report still returns 2 rows, and it leaves
		// the password null.
		executar("UPDATE CLIENTE SET DESCCONTRASENA = 'Ana#1' WHERE CLIENTE_ID = 31");
		executar("INSERT INTO CLIENTE_DIRECCION (CLIENTEDIRECCION_ID, CLIENTE_ID, DESCCALLE) VALUES (3131, 31, 'RUA A'), (3132, 31, 'RUA B')");
		RelatorioPassagensClienteDAO dao = contexto.getBean(RelatorioPassagensClienteDAO.class);
		// Agency 31, stops 31 to 32, May, status "V" and name "AN" leave sales 3301 and 3302,
		// newest first.
		List<CarrinhoRelatorioPassagensClienteBean> passagens = dao.buscarPorPassagens("31", "31", "32", "01-05-2024", "31-05-2024", "V", "AN",
				null, "31", "41", null);
		assertEquals(2, passagens.size());
		CarrinhoRelatorioPassagensClienteBean ultima = passagens.get(0);
		assertEquals("OP3302", ultima.getLocalizador());
		assertEquals("10/05/2024", ultima.getDtVenda());
		assertEquals("RIO DE JANEIRO", ultima.getDestino());
		assertEquals("1133", ultima.getTelefone());
		assertEquals("ana", ultima.getLogin());
		assertNull(ultima.getSenha());
		assertEquals("N3302", ultima.getNsu());
		// With only authorization A3301 and id 3301 given, exactly that sale matches.
		assertEquals(1, dao.buscarPorPassagens(null, null, null, null, null, null, null, "A3301", null, null, "3301").size());
	}

	@Test
	public void financeiroComCancelamentoDaVendaAnterior() {
		vendasDeMaio();
		DadosConsultaRelatorioFinanceiroDTO filtro = new DadosConsultaRelatorioFinanceiroDTO();
		filtro.setDataInicio("01-05-2024");
		filtro.setDataFim("31-05-2024");
		filtro.setEmpresaId("31");
		RelatorioFinanceiroDAO dao = contexto.getBean(RelatorioFinanceiroDAO.class);
		// May for company 31 covers 3301, 3302, 3303 and 3304. Sale 3305 in June falls outside.
		assertEquals(4, dao.buscarRelatorioFinanceiro(filtro).size());

		filtro.setStatus("C");
		filtro.setPuntoVenta("31");
		List<DadosListagemRelatorioFinanceiroDTO> cancelados = dao.buscarRelatorioFinanceiro(filtro);
		assertEquals(1, cancelados.size());
		DadosListagemRelatorioFinanceiroDTO cancelado = cancelados.get(0);
		assertEquals("CANCELADO", cancelado.getStatus());
		// The sale time 10/05/2024 10:00 belongs to the cancelled sale 3301, and the return date
		// 11/05/2024 to cancellation 3303. The origin and destination show state abbreviations.
		assertEquals("10/05/2024 10:00", cancelado.getDtVenda());
		assertEquals("11/05/2024", cancelado.getDtDevolucao());
		assertEquals("SP", cancelado.getSiglaOrigem());
		assertEquals("RJ", cancelado.getSiglaDestino());
		assertEquals("ana@x.com", cancelado.getEmail());
		assertEquals("31", cancelado.getClienteId());
		assertEquals(0, new BigDecimal("102").compareTo(new BigDecimal(cancelado.getValorTotal())));
	}

	@Test
	public void financeiroDoMaisRecenteAoMaisAntigo() {
		vendasDeMaio();
		// Sale 3306 on 1 June sits between 3304 (12 May) and 3305 (20 June), which makes the
		// descending order visible.
		venda(3306, "V", null, 31, "TIMESTAMP '2024-06-01 10:00:00'", "10");
		DadosConsultaRelatorioFinanceiroDTO filtro = new DadosConsultaRelatorioFinanceiroDTO();
		filtro.setDataInicio("01-05-2024");
		filtro.setDataFim("30-06-2024");
		List<DadosListagemRelatorioFinanceiroDTO> linhas = contexto.getBean(RelatorioFinanceiroDAO.class).buscarRelatorioFinanceiro(filtro);
		// The first three rows must follow sale time from newest to oldest: 3305, 3306, then 3304.
		assertEquals("F3305 F3306 F3304", linhas.get(0).getBilhete() + " " + linhas.get(1).getBilhete() + " " + linhas.get(2).getBilhete());
	}
}
