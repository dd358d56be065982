/*
 * Checks passenger search against sales inserted through DaoTeste. A name with % matches as a
 * pattern, the same text without it matches nothing, and an operation number selects one sale. The
 * PDF and XLS exports then render whatever the last search left in the shared Sessao.
 */
package br.com.lanbemex.mgvi.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import br.com.caelum.vraptor.util.test.MockResult;
import br.com.lanbemex.mgvi.bean.PassageiroBean;
import br.com.lanbemex.mgvi.bean.Sessao;
import br.com.lanbemex.mgvi.dao.DaoTeste;

import org.junit.Test;

public class PassageiroControllerTest extends DaoTeste {

	/**
	 * Every controller built in a test shares this one Sessao. Searches write their results here
	 * and exports read them back, so a search must run before any export.
	 */
	private final Sessao sessao = new Sessao();

	@Test
	public void buscaPorNomeComCuringaEPorOperacao() {
		cadastros();
		venda(3701, "V", null, 31, "SYSDATE", "100");
		venda(3702, "V", null, 31, "SYSDATE", "80");

		assertEquals(2, buscar("PAX 37%", null));
		assertEquals(0, buscar("PAX 37", null));
		assertEquals(1, buscar(null, "OP3702"));
		assertEquals("PAX 3702", sessao.getLsPassageiro().get(0).getNomePassageiro());
	}

	@Test
	public void exportaOsPassageirosBuscadosEmPdfEXls() throws Exception {
		cadastros();
		venda(3703, "V", null, 31, "SYSDATE", "100");
		buscar(null, "OP3703");
		PassageiroController controller = controller();

		assertTrue(isPdf(controller.exportPDF()));
		assertTrue(textoXls(controller.exportXLS()).contains("PAX 3703"));
	}

	private int buscar(String nome, String operacao) {
		PassageiroBean filtro = new PassageiroBean();
		filtro.setNomePassageiro(nome);
		filtro.setNumOperacion(operacao);
		controller().buscarPassageiro(filtro);
		return sessao.getLsPassageiro().size();
	}

	private PassageiroController controller() {
		return comBeans(new PassageiroController(sessao, new MockResult()));
	}

}
