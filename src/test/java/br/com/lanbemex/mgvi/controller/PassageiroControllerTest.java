package br.com.lanbemex.mgvi.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import br.com.caelum.vraptor.interceptor.download.Download;
import br.com.caelum.vraptor.util.test.MockResult;
import br.com.lanbemex.mgvi.bean.PassageiroBean;
import br.com.lanbemex.mgvi.bean.Sessao;
import br.com.lanbemex.mgvi.dao.DaoTeste;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Proxy;

import javax.servlet.ServletOutputStream;
import javax.servlet.WriteListener;
import javax.servlet.http.HttpServletResponse;

import org.apache.poi.hssf.extractor.ExcelExtractor;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.Test;

public class PassageiroControllerTest extends DaoTeste {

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

		assertTrue(new String(bytes(controller.exportPDF()), "ISO-8859-1").startsWith("%PDF"));
		HSSFWorkbook planilha = new HSSFWorkbook(new ByteArrayInputStream(bytes(controller.exportXLS())));
		assertTrue(new ExcelExtractor(planilha).getText().contains("PAX 3703"));
	}

	private int buscar(String nome, String operacao) {
		PassageiroBean filtro = new PassageiroBean();
		filtro.setNomePassageiro(nome);
		filtro.setNumOperacion(operacao);
		controller().buscarPassageiro(filtro);
		return sessao.getLsPassageiro().size();
	}

	private PassageiroController controller() {
		PassageiroController controller = new PassageiroController(sessao, new MockResult());
		contexto.getAutowireCapableBeanFactory().autowireBean(controller);
		return controller;
	}

	static byte[] bytes(Download download) throws Exception {
		final ByteArrayOutputStream saida = new ByteArrayOutputStream();
		final ServletOutputStream stream = new ServletOutputStream() {
			public void write(int b) {
				saida.write(b);
			}

			public boolean isReady() {
				return true;
			}

			public void setWriteListener(WriteListener listener) {
			}
		};
		download.write((HttpServletResponse) Proxy.newProxyInstance(HttpServletResponse.class.getClassLoader(),
				new Class<?>[] { HttpServletResponse.class }, (p, m, a) -> m.getName().equals("getOutputStream") ? stream : null));
		return saida.toByteArray();
	}
}
