/*
 * Drives the push-notification controller as a logged-in admin. The page action reads company
 * topics and a time zone from CONSTANTE rows. Sending and scheduling return JSON that names the
 * company's promo topic, and scheduled items can be listed per company and deleted by item id.
 * JSON actions go through json(), which builds a fresh controller and serializer for every call.
 */
package br.com.lanbemex.mgvi.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import br.com.caelum.vraptor.util.test.MockSerializationResult;
import br.com.lanbemex.mgvi.ApiTeste;
import br.com.lanbemex.mgvi.bean.NotificacaoBean;
import br.com.lanbemex.mgvi.entidades.Notificacao;

import java.util.Map;
import java.util.TreeMap;

import org.junit.Before;
import org.junit.Test;

public class NotificacaoControllerTest extends ApiTeste {

	/**
	 * The surrounding quotes are part of the value because the message is serialized as a JSON
	 * string and compared with the raw output.
	 */
	private static final String SEM_AGENDAMENTOS = "\"Não há agendamentos para a empresa selecionada\"";

	@Before
	public void logar() {
		loginController().logar("admin", "admin123");
	}

	/**
	 * Lets a test pass a lambda that calls any controller action, including actions that declare
	 * checked exceptions.
	 */
	private interface Chamada {
		void em(NotificacaoController controller) throws Exception;
	}

	/**
	 * A new MockSerializationResult is used on every call, so output from an earlier call never
	 * mixes into a later assertion.
	 */
	private String json(Chamada chamada) throws Exception {
		MockSerializationResult json = new MockSerializationResult();
		chamada.em(comBeans(new NotificacaoController(json, dadosSessao, null)));
		return json.serializedResult();
	}

	private NotificacaoBean notificacao(String topico) {
		NotificacaoBean bean = new NotificacaoBean();
		bean.setTopico(topico);
		bean.setNotificacao(new Notificacao());
		bean.getNotificacao().setNotificacaoTitulo("Promoção T7");
		bean.getNotificacao().setNotificacaoTexto("Passagens com desconto");
		return bean;
	}

	@Test
	public void paginaListaAsEmpresasComTopicoPromoEOFuso() {
		// From '1:promo_a;2:promo_b;3' only the pairs with a colon survive: the page gets
		// {1=promo_a, 2=promo_b}, and the bare 3 is dropped.
		executar("INSERT INTO CONSTANTE (CONSTANTE_ID, NOMBCONSTANTE, VALORCONSTANTE) VALUES (7101, 'IDENTIFICADOR_NOTIFICACAO_WEBADMIN', '1:promo_a;2:promo_b;3')");
		executar("INSERT INTO CONSTANTE (CONSTANTE_ID, NOMBCONSTANTE, VALORCONSTANTE) VALUES (7102, 'FUSO_HORARIO_NOTIFICACAO_WEBADMIN', 'America/Sao_Paulo')");

		comBeans(new NotificacaoController(result, dadosSessao, null)).notificacaoApp();

		// The map is copied into a TreeMap so that its string form has a fixed key order.
		assertEquals("{1=promo_a, 2=promo_b}", new TreeMap<>(result.<Map<String, String>>included("empresas")).toString());
		assertEquals("America/Sao_Paulo", result.included("fusoHorario"));
	}

	@Test
	public void enviarAgoraVaiAoTopicoPromoDaEmpresa() throws Exception {
		String resposta = json(c -> c.notificacaoApp(notificacao("1")));

		assertTrue(resposta, resposta.contains("Notificação enviada ao tópico 1_topico_promo"));
	}

	@Test
	public void agendadaApareceNaListaDaEmpresaESaiAoExcluir() throws Exception {
		NotificacaoBean agendada = notificacao("71");
		agendada.setDataHoraAgendamento("2030-01-15T10:00");
		assertTrue(json(c -> c.agendarNotificacaoApp(agendada)).contains("71_topico_promo"));

		// Whitespace is stripped before matching, which is why the expected title reads PromoçãoT7
		// with no space.
		String lista = json(c -> c.listarNotificacoesAgendadas("71")).replaceAll("\\s", "");
		assertTrue(lista, lista.contains("\"identificadorEmpresa\":\"71\",\"dataHoraAgendamento\":\"2030-01-15T10:00\",\"tituloNotificacao\":\"PromoçãoT7\""));
		NotificacaoBean item = new NotificacaoBean();
		item.setIdentificadorEmpresa("71");
		// The generated item id is pulled out of the listing with a regex capture; the delete call
		// needs it together with the company id.
		item.setIdentificadorItem(lista.replaceAll(".*\"identificadorItem\":\"(\\d+)\".*", "$1"));

		assertEquals("\"Notificação removida com sucesso\"", json(c -> c.deletarTopicoFirebase(item)));
		assertEquals(SEM_AGENDAMENTOS, json(c -> c.listarNotificacoesAgendadas("71")));
	}

	@Test
	public void listaDeEmpresaSemAgendamentosDaAMensagem() throws Exception {
		assertEquals(SEM_AGENDAMENTOS, json(c -> c.listarNotificacoesAgendadas("79")));
	}
}
