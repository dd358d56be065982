/*
 * Covers the sales-by-class report and the general sales report against the May 2024 sales from
 * vendasDeMaio, with ID_AGENCIA_WEBADMIN listing agencies 31 and 32. Tests check listing totals
 * and the Portuguese text of the XLS exports. The last test logs in as an operator, who gets null
 * from every action.
 */
package br.com.lanbemex.mgvi.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import br.com.lanbemex.mgvi.ApiTeste;
import br.com.lanbemex.mgvi.bean.CarrinhoRelatorioVendaClasseBean;
import br.com.lanbemex.mgvi.dto.DadosConsultaRelatorioVendaDTO;
import br.com.lanbemex.mgvi.rjapi.localidade.Localidade;

import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import org.junit.Test;

public class RelatorioVendaControllerTest extends ApiTeste {

	/**
	 * The request is pt-BR, so exports use the Portuguese titles and labels asserted below.
	 */
	private final HttpServletRequest pedido = pedido(new Locale("pt", "BR"));

	/** May 2024 sales of DaoTeste (agencies 31, 32 in ID_AGENCIA_WEBADMIN) with admin logged in. */
	private void vendasDeMaioComAdmin() {
		loginController().logar("admin", "admin123");
		executar("INSERT INTO CONSTANTE (CONSTANTE_ID, NOMBCONSTANTE, VALORCONSTANTE) VALUES (1010, 'ID_AGENCIA_WEBADMIN', '31,32')");
		vendasDeMaio();
	}

	@Test
	public void vendasPorClasseComTotaisDasLinhasListadasEExportacao() throws Exception {
		vendasDeMaioComAdmin();
		// 3304 goes to class LEITO of company 32; 3302 is paid without a card
		executar("INSERT INTO CLASE_SERVICIO (CLASESERVICIO_ID, DESCCLASE, ACTIVO) VALUES (32, 'LEITO', 1)");
		executar("INSERT INTO EMPRESA (EMPRESA_ID, NOMBEMPRESA, ACTIVO) VALUES (32, 'LITORAL', 1)");
		executar("UPDATE CAJA SET CLASESERVICIO_ID = 32, EMPRESACORRIDA_ID = 32 WHERE CAJA_ID = 3304");
		executar("DELETE FROM CAJA_DET_PAGO WHERE CAJA_ID = 3302");
		RelatorioVendaClasseController controller = comBeans(new RelatorioVendaClasseController(dadosSessao, result, validator, pedido));

		// The no-argument action fills the page data: two companies are returned, two sale points,
		// and a class list that now includes LEITO.
		assertEquals(2, controller.listarEmpresaRelatorioVendaClasse().size());
		assertEquals(2, dadosSessao.getLsPuntoVenta().size());
		assertTrue(dadosSessao.getLsClasseTotalbus().stream().anyMatch(c -> c.getDescClase().equals("LEITO")));

		// Filtered to class LEITO, only sale 3304 remains: one line, quantity 1, total 70.00.
		List<CarrinhoRelatorioVendaClasseBean> linhas = controller.listarEmpresaRelatorioVendaClasse("", "", "LEITO", "01/05/2024", "31/05/2024");
		CarrinhoRelatorioVendaClasseBean totais = dadosSessao.getLsTotalCarrinhoRelatorioVendaClasseBean().get(0);
		assertEquals(1, linhas.size());
		assertEquals(0, BigDecimal.ONE.compareTo(totais.getSomaQtdCarrinho()));
		assertEquals(new BigDecimal("70.00"), totais.getSomaPreco());

		// With first filter 31 and class TODAS, two lines total 150.00, so the average price is
		// 150.00 / 2 = 75.00.
		linhas = controller.listarEmpresaRelatorioVendaClasse("31", "", "TODAS", "01/05/2024", "31/05/2024");
		totais = dadosSessao.getLsTotalCarrinhoRelatorioVendaClasseBean().get(0);
		assertEquals(2, linhas.size());
		assertEquals(0, new BigDecimal(2).compareTo(totais.getSomaQtdCarrinho()));
		assertEquals(new BigDecimal("150.00"), totais.getSomaPreco());
		assertEquals(new BigDecimal("75.00"), totais.getPrecoMedio());

		// The export uses the totals of the last listing, hence Quantidade 2 and Total 150.00.
		String planilha = textoXls(controller.exportRelatorioVendaClasse("xls"));
		assertTrue(planilha, planilha.contains("Relatório de Vendas por Classe 01/05/2024 - 31/05/2024"));
		assertTrue(planilha, planilha.contains("Quantidade: 2") && planilha.contains("Total: 150.00") && planilha.contains("Preço Médio: 75.00"));
	}

	@Test
	public void vendasConsolidadasOuDetalhadasComOrigensDaApiEExportacao() throws Exception {
		// Stop 1031 and a corrida from it are committed before the test and removed in finally,
		// even when an assertion fails.
		comitar("INSERT INTO PARADA (PARADA_ID, DESCPARADA, ACTIVO) VALUES (1031, 'PARADA 1031', 1);"
				+ "INSERT INTO CORRIDA (CORRIDA_ID, FECCORRIDA, ORIGEN_ID, DESTINO_ID, ACTIVO) VALUES (1031, DATE '2024-05-01', 1031, 1031, 1)");
		try {
			vendasDeMaioComAdmin();
			RelatorioVendaController controller = comBeans(new RelatorioVendaController(dadosSessao, result, pedido));
			controller.listarEmpresaLinhaRelatorioVenda();
			// The origin list includes PARADA 1031 by way of its corrida.
			assertTrue(result.<List<Localidade>> included("listaDeLocalidades").stream().anyMatch(l -> l.getCidade().equals("PARADA 1031")));
			assertEquals(2, result.<List<?>> included("listaDeAgencias").size());

			DadosConsultaRelatorioVendaDTO filtro = new DadosConsultaRelatorioVendaDTO();
			filtro.setTipo("consolidado");
			filtro.setTipoData("venda");
			filtro.setDataInicio("01/05/2024");
			filtro.setDataFim("31/05/2024");
			controller.listarEmpresaLinhaRelatorioVenda(filtro);
			// The same filter gives two rows in consolidated mode and three in detailed mode. The
			// detailed export also shows the folio F3301 and the e-mail.
			assertEquals(2, dadosSessao.getDadosListagemRelatorioVenda().size());
			assertTrue(textoXls(controller.exportRelatorioVendas("xls")).contains("Relatório de Vendas Consolidado"));

			filtro.setTipo("detalhado");
			controller.listarEmpresaLinhaRelatorioVenda(filtro);
			assertEquals(3, dadosSessao.getDadosListagemRelatorioVenda().size());
			String planilha = textoXls(controller.exportRelatorioVendas("xls"));
			assertTrue(planilha, planilha.contains("Relatório de Vendas Detalhado") && planilha.contains("F3301") && planilha.contains("ana@x.com"));
		} finally {
			comitar("DELETE FROM CORRIDA WHERE CORRIDA_ID = 1031; DELETE FROM PARADA WHERE PARADA_ID = 1031");
		}
	}

	@Test
	public void vendasPorClasseSemAFuncaoVoltaAoInicio() {
		loginController().logar("operador", "operador123");
		RelatorioVendaClasseController controller = comBeans(new RelatorioVendaClasseController(dadosSessao, result, validator, pedido));

		// Each action returns null and leaves the session unfilled. result.used() shows that the
		// first call already answered the request.
		assertNull(controller.listarEmpresaRelatorioVendaClasse());
		assertTrue(result.used());
		assertNull(dadosSessao.getLsClasseTotalbus());
		assertNull(controller.listarEmpresaRelatorioVendaClasse("", "", "TODAS", "01/05/2024", "31/05/2024"));
		assertNull(dadosSessao.getLsCarrinhoRelatorioVendaClasseBean());
		assertNull(controller.exportRelatorioVendaClasse("pdf"));
	}
}
