/*
 * Checks the convenience-tax reports on the May 2024 sales, switching the PARAMETROS_ECOMERCE rows
 * between a fixed and a percentage calculation. The listing fills the shared Sessao, and export
 * controllers built afterwards on the same Sessao render those lines in XLS, in Portuguese or
 * Spanish depending on the request locale.
 */
package br.com.lanbemex.mgvi.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import br.com.caelum.vraptor.util.test.MockResult;
import br.com.lanbemex.mgvi.bean.CarrinhoRelatorioTaxaBean;
import br.com.lanbemex.mgvi.bean.CarrinhoRelatorioTaxaDetalhadoBean;
import br.com.lanbemex.mgvi.bean.Sessao;
import br.com.lanbemex.mgvi.dao.DaoTeste;

import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;

import org.junit.Test;

public class RelatorioTaxaControllerTest extends DaoTeste {

	/**
	 * The listing fills this session and the export controllers read it back, so an export
	 * reflects the last listing's lines and totals.
	 */
	private final Sessao dados = new Sessao();

	private void parametros(String tipo, String percentual) {
		// Clears every e-commerce parameter first, so each call leaves exactly three rows:
		// calculation type, a fixed value of 4.50, and the percentage.
		executar("DELETE FROM PARAMETROS_ECOMERCE");
		executar("INSERT INTO PARAMETROS_ECOMERCE VALUES (31, 'TIPO_CALCULO_TAXA_CONVENIENCIA', '" + tipo + "', 1, SYSDATE),"
				+ " (32, 'VALOR_TAXA_CONVENIENCIA_ECOMERCE', '4.50', 1, SYSDATE), (33, 'PERCENT_CALCULO_TAXA_CONVENIENCIA', '" + percentual + "', 1, SYSDATE)");
	}

	private BigDecimal taxaDasVendas(String tipo) {
		parametros(tipo, "7");
		RelatorioTaxaController controller = comBeans(new RelatorioTaxaController(dados, new MockResult(), pedido(Locale.ROOT)));
		controller.listarEmpresaRelatorioTaxa("31", "31", "01/05/2024", "31/05/2024");
		List<CarrinhoRelatorioTaxaBean> linhas = dados.getLsCarrinhoRelatorioTaxaBean();
		assertEquals(2, linhas.size());
		assertEquals(Integer.valueOf(3), dados.getCalculaTotaisUtil().getQtdTransacoes());
		assertEquals(new BigDecimal("50.00"), dados.getCalculaTotaisUtil().getBilhetesVendidosDebitandoCancelados());
		// Returns the tax of the V line no matter which order the two lines come in.
		return "V".equals(linhas.get(0).getStatus()) ? linhas.get(0).getValorTaxa() : linhas.get(1).getValorTaxa();
	}

	@Test
	public void taxaFixaOuPercentualConformeOsParametrosEExportacao() throws Exception {
		vendasDeMaio();
		// With the fixed type, three transactions at 4.50 sum to 13.50, and the V line's 9 equals
		// two of them.
		assertEquals(0, new BigDecimal("9").compareTo(taxaDasVendas("fixo")));
		assertEquals(new BigDecimal("13.50"), dados.getCalculaTotaisUtil().getSomaValorTaxa());
		// With 7 percent the V line gets 10.5, which is 7% of 150.00, the V total asserted in the
		// detailed test.
		assertEquals(0, new BigDecimal("10.5").compareTo(taxaDasVendas("percent")));

		RelatorioTaxaController controller = new RelatorioTaxaController(dados, new MockResult(), pedido(Locale.ROOT));
		String xls = textoXls(controller.exportRelatorioTaxa("xls"));
		assertTrue(xls, xls.contains("Relatório de Taxas 01/05/2024 - 31/05/2024"));
		assertTrue(xls, xls.contains("Total das taxas: 17.50"));
	}

	@Test
	public void detalhadoAplicaOPercentualTruncadoEExportaEmEspanhol() throws Exception {
		vendasDeMaio();
		parametros("fixo", "3.333");
		RelatorioTaxaDetalhadoController controller = comBeans(
				new RelatorioTaxaDetalhadoController(dados, new MockResult(), pedido(new Locale("es", "AR"))));
		controller.listarEmpresaRelatorioTaxaDetalhado("31", "31", "V", "01/05/2024", "31/05/2024");
		List<CarrinhoRelatorioTaxaDetalhadoBean> linhas = dados.getLsCarrinhoRelatorioTaxaDetalhadoBean();
		assertEquals(2, linhas.size());
		// For lines of 50 and 100, which sum to the asserted 150.00, 3.333% gives 1.6665 and
		// 3.333. The asserted 1.66 and 3.33 show the tax is truncated to two places rather than
		// rounded.
		assertEquals(new BigDecimal("1.66"), linhas.get(0).getTaxa());
		assertEquals(new BigDecimal("3.33"), linhas.get(1).getTaxa());
		assertEquals(new BigDecimal("150.00"), dados.getCalculaTotaisUtil().getSomaValorPreco());

		String xls = textoXls(controller.exportXLS());
		assertTrue(xls, xls.contains("Informe Detallado de Tasas 01/05/2024 al 31/05/2024"));
		assertTrue(xls, xls.contains("1.66"));
		assertTrue(xls, xls.contains("Total de boletos: 2"));
	}
}
