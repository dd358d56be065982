/*
 * Tests ClienteTotalbusDAO and EnderecoClienteTotalbusDAO against client rows, sales from venda()
 * and e-commerce tables inserted per test. It covers listing and filtering clients, lookup by
 * e-mail or id, a client's purchases limited to the agencies listed in a constant, web
 * transactions by buyer document, company e-mail templates and a client's address.
 */
package br.com.lanbemex.mgvi.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import br.com.lanbemex.mgvi.bean.ClienteBean;
import br.com.lanbemex.mgvi.dto.EmpresaEmailEcomerceDTO;
import br.com.lanbemex.mgvi.dto.ListarComprasDTO;
import br.com.lanbemex.mgvi.entidades.ClienteTotalbus;
import br.com.lanbemex.mgvi.entidades.ConstanteTotalbus;

import java.util.Date;
import java.util.List;

import org.junit.Test;

public class ClienteDAOTest extends DaoTeste {

	private ClienteTotalbusDAO dao() {
		return contexto.getBean(ClienteTotalbusDAO.class);
	}

	@Test
	public void listaEPesquisaClientesComLogin() {
		cadastros();
		// Client 32 is active but has no login. Client 33 has a login but is inactive and was
		// registered 40 days ago.
		executar("INSERT INTO CLIENTE (CLIENTE_ID, NOMBCLIENTE, DESCCORREO, NUMIDENTIFICAUNO, LOGIN, ACTIVO, FECCADASTRO) VALUES"
				+ " (32, 'BRUNO', 'bruno@x.com', '222', NULL, 1, SYSDATE), (33, 'CARLA', 'carla@x.com', '333', 'carla', 0, SYSDATE - 40)");

		// Only client 31 is both active and has a login, so a single row is expected.
		List<ClienteTotalbus> ativos = dao().listarLimit();
		assertEquals(1, ativos.size());
		assertEquals("ana@x.com", ativos.get(0).getDescCorreo());

		ClienteBean filtro = new ClienteBean();
		// "ar" matches CARLA only, so the name match ignores case: the stored name is uppercase.
		filtro.setNome("ar");
		assertEquals(Integer.valueOf(33), dao().buscarPorFiltro(filtro).get(0).getClienteId());
		filtro = new ClienteBean();
		filtro.setAtivo("1");
		filtro.setDataCadastroDe(new Date(System.currentTimeMillis() - 86400000L));
		filtro.setDataCadastroAte(new Date(System.currentTimeMillis() + 86400000L));
		assertEquals(1, dao().buscarPorFiltro(filtro).size());
		// With no upper bound on the registration date, the expected count stays at one.
		filtro.setDataCadastroAte(null);
		assertEquals(1, dao().buscarPorFiltro(filtro).size());
		filtro = new ClienteBean();
		// Only an upper bound of one day ago leaves just CARLA, who was registered 40 days back.
		filtro.setDataCadastroAte(new Date(System.currentTimeMillis() - 86400000L));
		assertEquals(1, dao().buscarPorFiltro(filtro).size());

		assertEquals("CARLA", dao().buscarPorEmail("carla@x.com").getNombCliente());
		// An unknown e-mail yields null rather than an exception.
		assertNull(dao().buscarPorEmail("nada@x.com"));
		assertEquals("111", dao().buscarPorId(31).getNumIdentificaUno());
	}

	@Test
	public void comprasDoClienteNasAgenciasDaConstante() {
		cadastros();
		venda(3101, "V", null, 31, "TIMESTAMP '2024-05-10 14:30:00'", "80");
		venda(3102, "C", 3101, 31, "TIMESTAMP '2024-05-11 09:00:00'", "80");
		venda(3103, "V", null, 33, "TIMESTAMP '2024-05-12 09:00:00'", "90");
		ConstanteTotalbus agencias = new ConstanteTotalbus();
		// Comma-separated agency ids. Sale 3103 at agency 33 is outside this list and must not
		// appear.
		agencias.setValorConstante("31,32");

		// Two rows are expected, newest first: cancellation 3102 (11 May), then sale 3101 (10
		// May).
		List<ListarComprasDTO> compras = dao().buscarPorCliente("31", agencias);
		assertEquals(2, compras.size());
		ListarComprasDTO cancelamento = compras.get(0);
		assertEquals("3102", cancelamento.getTransacaoId());
		assertEquals("3101", cancelamento.getTransacaoOriginalId());
		assertEquals("C", cancelamento.getIndStatusBoleto());
		ListarComprasDTO venda = compras.get(1);
		// The sale time is formatted dd/MM/yyyy HH:mm. Origin and destination show stop names
		// (TIETE, NOVO RIO), not city names.
		assertEquals("10/05/2024 14:30", venda.getFechorVenta());
		assertEquals("TIETE", venda.getOrigenId());
		assertEquals("NOVO RIO", venda.getDestinoId());
		assertEquals("AURORA", venda.getEmpresaPuntoVentaId());
		// A3101 is the authorization that venda() stores on the card row of sale 3101.
		assertEquals("A3101", venda.getNumAutorizacion());
		assertEquals("ana@x.com", venda.getEmail());
		assertEquals("SITE", venda.getPuntoVenta());
	}

	@Test
	public void transacoesWebEEmailsDasEmpresas() {
		executar("INSERT INTO WEB_TRANSACOES (TRANSACAO_ID, DOCUMENTO_COMPRADOR, EMAIL_COMPRADOR, EMPRESA, STATUS, PRECO, POLTRONA)"
				+ " VALUES (3111, '111', 'ana@x.com', 'AURORA', 'CONFIRMADA', 99.9, '4'), (3112, '222', 'b@x.com', 'AURORA', 'CONFIRMADA', 1, '1')");
		List<ListarComprasDTO> web = dao().buscarWebTransacoes("111");
		assertEquals(1, web.size());
		// The numeric price 99.9 is returned as the string "99.9".
		assertEquals("99.9", web.get(0).getPrecioPagado());
		assertEquals("CONFIRMADA", web.get(0).getIndStatusBoleto());

		executar("INSERT INTO EMPRESA_EMAIL_ECOMERCE (EMPRESAEMAILECOMERCE_ID, EMPRESA_ID, ASSUNTO, TIPOOPERACAO, TEXTOEMAIL)"
				+ " VALUES (3111, 31, 'Sua passagem', 1, 'texto'), (3112, 31, NULL, 2, NULL)");
		List<EmpresaEmailEcomerceDTO> emails = dao().obterDadosEnvioDeEmail();
		assertEquals(1, emails.size());
		assertEquals("Sua passagem", emails.get(0).getAssunto());
		assertEquals(Integer.valueOf(1), emails.get(0).getTipoOperacao());
	}

	@Test
	public void enderecoDoCliente() {
		executar("INSERT INTO CLIENTE_DIRECCION (CLIENTEDIRECCION_ID, CLIENTE_ID, DESCCALLE, NUMEXTERIOR, CODPOSTAL, DESCIUDAD)"
				+ " VALUES (3121, 31, 'RUA A', '10', '01000000', 'SAO PAULO')");
		EnderecoClienteTotalbusDAO enderecos = contexto.getBean(EnderecoClienteTotalbusDAO.class);
		assertEquals("RUA A", enderecos.buscarPorClienteId(31).getDesccalle());
		assertEquals("01000000", enderecos.buscarPorClienteId(31).getCodpostal());
		// A client without an address row yields null.
		assertNull(enderecos.buscarPorClienteId(32));
	}
}
