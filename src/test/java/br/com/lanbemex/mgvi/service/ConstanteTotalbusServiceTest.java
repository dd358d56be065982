/*
 * Inserts a CONSTANTE row, then checks that ConstanteTotalbusService from the test context finds
 * it by its name and returns its stored value unchanged.
 */
package br.com.lanbemex.mgvi.service;

import static org.junit.Assert.assertEquals;

import br.com.lanbemex.mgvi.ContextoTeste;

import org.junit.Test;

public class ConstanteTotalbusServiceTest extends ContextoTeste {

	@Test
	public void buscaConstantePelaChave() {
		executar("INSERT INTO CONSTANTE (CONSTANTE_ID, NOMBCONSTANTE, VALORCONSTANTE) VALUES (900, 'ID_AGENCIA_WEBADMIN', '1,2')");

		ConstanteTotalbusService service = contexto.getBean(ConstanteTotalbusService.class);

		assertEquals("1,2", service.buscarPorChave("ID_AGENCIA_WEBADMIN").getValorConstante());
	}
}
