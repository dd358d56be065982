/*
 * Tests DashBoardDAO for the current day, using sales dated SYSDATE restricted to the agencies
 * passed in. The figures cover ticket and transaction counts, total sold, new users, a sales
 * chart, and ranking lists by company, card gateway, destination and origin. A comma-separated
 * day-by-day series is also checked.
 */
package br.com.lanbemex.mgvi.dao;

import static org.junit.Assert.assertEquals;

import br.com.lanbemex.mgvi.bean.DashBoardBean;
import br.com.lanbemex.mgvi.bean.DashBoardGraficoDeVendas;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;

public class DashBoardDAOTest extends DaoTeste {

	@Test
	public void figurasDeHojeDasAgenciasDadas() {
		cadastros();
		// Today agency 31 has sales 3001 (100) and 3002 (50.5) and cancellation 3004 of 3001.
		// Agency 32 has sale 3003 (20), and sale 3005 at agency 31 is two days old.
		venda(3001, "V", null, 31, "SYSDATE", "100");
		venda(3002, "V", null, 31, "SYSDATE", "50.5");
		venda(3003, "V", null, 32, "SYSDATE", "20");
		venda(3004, "C", 3001, 31, "SYSDATE", "100");
		venda(3005, "V", null, 31, "SYSDATE - 2", "30");
		DashBoardDAO dao = contexto.getBean(DashBoardDAO.class);
		List<String> agencias = Arrays.asList("31");

		DashBoardBean hoje = dao.buscarDadosDeHoje(agencias);
		// Two tickets and a total of 150.5 come from 100 + 50.5 for today's sales at agency 31.
		// The one new user is ANA, registered at SYSDATE by cadastros().
		assertEquals(2, hoje.getQtdPassagens().intValue());
		assertEquals(2, hoje.getQtdTransacoes().intValue());
		assertEquals(150.5, hoje.getValorTotalDeVenda(), 0.001);
		assertEquals(1, hoje.getNewUsers().intValue());

		List<DashBoardGraficoDeVendas> grafico = dao.buscarGraficoDeVendasDadosDeHoje(agencias);
		assertEquals(2, grafico.size());
		assertEquals(2, grafico.get(0).getVendas().intValue());
		assertEquals(1, grafico.get(0).getCancelada().intValue());
		// The first chart row counts sales 3001 and 3002 plus cancellation 3004, and its total is
		// expected as 151 rather than 150.5.
		assertEquals(new BigDecimal("151"), grafico.get(0).getTotalValorVenda());
		assertEquals(1, grafico.get(1).getVendas().intValue());

		assertEquals("AURORA", dao.buscarDadosEmpresaHoje(agencias).get(0).getLabel());
		assertEquals(2, dao.buscarDadosEmpresaHoje(agencias).get(0).getValue().intValue());
		assertEquals("VISA", dao.buscarDadosGatewayHoje(agencias).get(0).getLabel());
		assertEquals(2, dao.buscarDadosGatewayHoje(agencias).get(0).getValue().intValue());
		assertEquals("RIO DE JANEIRO", dao.buscarTopDestino(agencias).get(0).getCidade());
		assertEquals(2, dao.buscarTopDestino(agencias).get(0).getQuantidade().intValue());
		assertEquals("SAO PAULO", dao.buscarTopOrigem(agencias).get(0).getCidade());

		// The series length is expected to be today's day of the month plus two. The last entry,
		// "3", matches today's three sales 3001 to 3003 across both agencies, since this method
		// takes no agency list.
		String[] diaADia = dao.buscarVendasDiaADia().split(",");
		assertEquals(Calendar.getInstance().get(Calendar.DAY_OF_MONTH) + 2, diaADia.length);
		assertEquals("1", diaADia[1]);
		assertEquals("3", diaADia[diaADia.length - 1]);
	}
}
