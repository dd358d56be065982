/*
 * Tests the fee and cancellation reports on the May 2024 fixtures from vendasDeMaio(). It covers
 * the convenience fee report by company and agency under a fixed or percentage rule, the per-sale
 * detailed fee report, and the cancellation report, which combines a cancellation with data of the
 * sale it cancels.
 */
package br.com.lanbemex.mgvi.dao;

import static org.junit.Assert.assertEquals;

import br.com.lanbemex.mgvi.bean.CarrinhoRelatorioCancelamentoBean;
import br.com.lanbemex.mgvi.bean.CarrinhoRelatorioTaxaBean;
import br.com.lanbemex.mgvi.bean.CarrinhoRelatorioTaxaDetalhadoBean;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Test;

public class RelatorioTaxaDAOTest extends DaoTeste {

	/**
	 * Report rows are grouped by status. This returns the first sales row ("V"), or null when no
	 * row has that status.
	 */
	private static CarrinhoRelatorioTaxaBean vendas(List<CarrinhoRelatorioTaxaBean> linhas) {
		for (CarrinhoRelatorioTaxaBean linha : linhas) {
			if ("V".equals(linha.getStatus())) {
				return linha;
			}
		}
		return null;
	}

	@Test
	public void taxaFixaPorOperacaoOuPercentualDoPreco() {
		vendasDeMaio();
		RelatorioTaxaDAO dao = contexto.getBean(RelatorioTaxaDAO.class);

		// The arguments give a fixed fee of 5 per operation. May at agency 31 yields a sales row
		// and a cancellation row. Sales 3301 and 3302 give 2 carts, a price of 100 + 50 = 150 and
		// a fee of 2 × 5 = 10.
		List<CarrinhoRelatorioTaxaBean> fixa = dao.buscarPorEmpresa("31", "31", "01/05/2024", "31/05/2024", "5", "fixo");
		assertEquals(2, fixa.size());
		CarrinhoRelatorioTaxaBean vendas = vendas(fixa);
		assertEquals("AURORA", vendas.getEmpresa());
		assertEquals("SITE", vendas.getTipoAplicacao());
		assertEquals(Integer.valueOf(2), vendas.getQtdCarrinho());
		assertEquals(Integer.valueOf(2), vendas.getQtdPagamento());
		assertEquals(0, new BigDecimal("150").compareTo(vendas.getPreco()));
		assertEquals(0, new BigDecimal("10").compareTo(vendas.getValorTaxa()));

		// Percentage rule at 10 with no first argument: 10% of the 150 sold gives a fee of 15.
		CarrinhoRelatorioTaxaBean percentual = vendas(dao.buscarPorEmpresa(null, "31", "01/05/2024", "31/05/2024", "10", "percent"));
		assertEquals(0, new BigDecimal("15").compareTo(percentual.getValorTaxa()));
	}

	@Test
	public void taxaDetalhadaPorVenda() {
		vendasDeMaio();
		List<CarrinhoRelatorioTaxaDetalhadoBean> linhas = contexto.getBean(RelatorioTaxaDetalhadoDAO.class)
				.buscarPorEmpresaDetalhado("31", "31", "V", "01/05/2024", "31/05/2024");
		assertEquals(2, linhas.size());
		CarrinhoRelatorioTaxaDetalhadoBean ultima = linhas.get(0);
		assertEquals("10/05/2024", ultima.getDataVenda());
		assertEquals(0, new BigDecimal("50").compareTo(ultima.getPreco()));
		assertEquals(Integer.valueOf(1), ultima.getQtdCarrinho());
		assertEquals("ANA", ultima.getTitularCartao());
		assertEquals("VISA", ultima.getBandeira());
		assertEquals("SITE", ultima.getTipoAplicacao());
	}

	@Test
	public void cancelamentosComDadosDaVendaOriginal() {
		vendasDeMaio();
		List<CarrinhoRelatorioCancelamentoBean> linhas = contexto.getBean(RelatorioCancelamentoDAO.class)
				.buscarPorEmpresaCancelamento("31", "2024-05-01", "2024-05-31", "31");
		assertEquals(1, linhas.size());
		CarrinhoRelatorioCancelamentoBean cancelamento = linhas.get(0);
		// Ticket F3303 is the cancellation itself. The sale date 10/05/24 and authorization A3301
		// come from the cancelled sale 3301.
		assertEquals("F3303", cancelamento.getBilhete());
		assertEquals("10/05/24", cancelamento.getDataVenda());
		assertEquals("11/05/24", cancelamento.getDataDevolucao());
		assertEquals("ana@x.com", cancelamento.getEmail());
		assertEquals("A3301", cancelamento.getAutorizacao());
		// The fine 7.5 is the EVENTO_EXTRA row of 3301. The base price 98 is 100 minus the toll of
		// 2 that venda() writes.
		assertEquals(0, new BigDecimal("7.5").compareTo(cancelamento.getMulta()));
		assertEquals(0, new BigDecimal("98").compareTo(cancelamento.getPrecioBase()));
		assertEquals(0, new BigDecimal("2").compareTo(cancelamento.getImportePedagio()));
		assertEquals(0, new BigDecimal("50").compareTo(cancelamento.getImporte()));
		assertEquals(Integer.valueOf(2), cancelamento.getQuantidadeParcelas());
		// June holds sale 3305 but no cancellation, so no rows are expected.
		assertEquals(0, contexto.getBean(RelatorioCancelamentoDAO.class)
				.buscarPorEmpresaCancelamento(null, "2024-06-01", "2024-06-30", null).size());
	}
}
