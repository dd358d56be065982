/*
 * Tests the lookup DAOs for registry data seeded by cadastros() plus a few extra rows. It covers
 * active companies and stops, service classes, agencies named by a constant, e-commerce parameters
 * and payment discounts. It also checks that freshly built entities pass Bean Validation, that a
 * cart loads its client through the Hibernate session, and that ClasseTotalbusService persists a
 * class.
 */
package br.com.lanbemex.mgvi.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import br.com.lanbemex.mgvi.bean.ParametrosEComerceBean;
import br.com.lanbemex.mgvi.entidades.CarrinhoTotalbus;
import br.com.lanbemex.mgvi.entidades.ClasseTotalbus;
import br.com.lanbemex.mgvi.entidades.ConstanteTotalbus;
import br.com.lanbemex.mgvi.entidades.EmpresaTotalbus;
import br.com.lanbemex.mgvi.entidades.EnderecoClienteTotalbus;
import br.com.lanbemex.mgvi.entidades.LocalidadeTotalbus;
import br.com.lanbemex.mgvi.entidades.PuntoVenta;
import br.com.lanbemex.mgvi.service.ClasseTotalbusService;

import java.util.List;

import javax.validation.Validation;
import javax.validation.Validator;

import org.hibernate.validator.messageinterpolation.ParameterMessageInterpolator;
import org.junit.Test;

public class CadastrosDAOTest extends DaoTeste {

	@Test
	public void empresasParadasClassesEAgencias() {
		cadastros();
		// An inactive company, expected to be absent both from listaEmpresas() and from
		// findById(32), which returns null.
		executar("INSERT INTO EMPRESA (EMPRESA_ID, NOMBEMPRESA, ACTIVO) VALUES (32, 'INATIVA', 0)");
		// Stop 33 is active and stop 34 is not. The origin list expects 3 entries (31, 32 and 33),
		// headed by ARACAJU, which is first alphabetically ahead of NOVO RIO and TIETE.
		executar("INSERT INTO PARADA (PARADA_ID, DESCPARADA, ACTIVO) VALUES (33, 'ARACAJU', 1), (34, 'FECHADA', 0)");

		EmpresaTotalbusDAO empresas = contexto.getBean(EmpresaTotalbusDAO.class);
		List<EmpresaTotalbus> ativas = empresas.listaEmpresas();
		assertEquals(1, ativas.size());
		assertEquals("AURORA", ativas.get(0).getNombempresa());
		assertEquals(Integer.valueOf(31), empresas.findById(31).getEmpresaId());
		assertNull(empresas.findById(32));

		List<LocalidadeTotalbus> origens = contexto.getBean(LocalidadeTotalbusDAO.class).listaOrigem();
		assertEquals(3, origens.size());
		assertEquals("ARACAJU", origens.get(0).getDescparada());

		List<ClasseTotalbus> classes = contexto.getBean(ClasseTotalbusDAO.class).buscarTodos();
		assertEquals("SEMI LEITO", classes.get(0).getDescClase());
		assertEquals("31", classes.get(0).getClaseServicioId());

		// The constant's value names the agency ids to list. With "32" only the APP agency comes
		// back.
		ConstanteTotalbus ids = new ConstanteTotalbus();
		ids.setValorConstante("32");
		List<PuntoVenta> agencias = contexto.getBean(PuntoVentaDAO.class).listaAgencias(ids);
		assertEquals(1, agencias.size());
		assertEquals("APP", agencias.get(0).getNombPuntoVenta());
	}

	@Test
	public void parametroEDescontoAtivo() {
		// The parameter id comes back as the string "3401".
		executar("INSERT INTO PARAMETROS_ECOMERCE VALUES (3401, 'TIPO_CALCULO_TAXA_CONVENIENCIA', 'percent', 1, SYSDATE)");
		ParametrosEComerceBean parametro = contexto.getBean(ParametrosEComerceDAO.class).buscarPorChave("TIPO_CALCULO_TAXA_CONVENIENCIA");
		assertEquals("percent", parametro.getValor());
		assertEquals("3401", parametro.getParametrosEComerceId());

		executar("INSERT INTO DESCONTO_FORMA_PAGAMENTO (DESCONTO_FORMA_PAGAMENTO_ID, FORMA_PAGAMENTO, ATIVO) VALUES (3401, 'PIX', 1)");
		DescontoFormaPagamentoDAO descontos = contexto.getBean(DescontoFormaPagamentoDAO.class);
		// With null as the second argument the active PIX discount is found. Passing that
		// discount's own id 3401 flips the answer to false.
		assertTrue(descontos.hasDescontoAtivoByFormaPagamento("PIX", null));
		assertFalse(descontos.hasDescontoAtivoByFormaPagamento("PIX", 3401));
	}

	@Test
	public void entidadesValidamEUmaVendaCarregaSeuCliente() {
		// ParameterMessageInterpolator interpolates message parameters without needing an
		// Expression Language implementation on the classpath.
		Validator validador = Validation.byDefaultProvider().configure().messageInterpolator(new ParameterMessageInterpolator())
				.buildValidatorFactory().getValidator();
		for (Object entidade : new Object[] { new ConstanteTotalbus(), new EmpresaTotalbus(), new EnderecoClienteTotalbus(),
				new LocalidadeTotalbus(), new CarrinhoTotalbus() }) {
			// Each entity built with its default constructor must produce no constraint
			// violations.
			assertTrue(validador.validate(entidade).isEmpty());
		}
		vendasDeMaio();
		// The cart is loaded by its Long key 3301, and its client relation must resolve to ANA.
		assertEquals("ANA", ((CarrinhoTotalbus) sessao.get(CarrinhoTotalbus.class, 3301L)).getCliente_id().getNombCliente());
	}

	@Test
	public void classeSalvaComADescricaoComoChave() throws Exception {
		ClasseTotalbus classe = new ClasseTotalbus();
		classe.setDescClase("CAMA");
		classe.setClaseServicioId("3402");
		contexto.getBean(ClasseTotalbusService.class).salvar(classe);
		// Flushes the pending insert so that the native SQL query below sees the new row.
		sessao.flush();
		assertEquals("3402", sessao.createSQLQuery("SELECT CLASESERVICIO_ID FROM CLASE_SERVICIO WHERE DESCCLASE = 'CAMA'").uniqueResult().toString());
	}
}
