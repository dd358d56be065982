/*
 * Names the keys of system parameters as string constants, grouped by feature: sale and login
 * options, instalment and payment settings, import and job switches, integrations and reports.
 * Only key names live here, not the values behind them. The exceptions are the flag values ATIVO,
 * INATIVO, PRODUCAO and TESTE.
 */
package br.com.lanbemex.mgvi.bean;

public class ParametrosSistema {

	public static final String VENDE = "vende";
	public static final String LOGIN = "login";
	/**
	 * This value is upper case while most others are lower case. Java string equality is case
	 * sensitive, so the exact text must be kept.
	 */
	public static final String LOGIN_EMAIL = "EMAIL";
	public static final String CONFIRMA_CADASTRO = "confirma_cadastro";
	/**
	 * The identifier and its text are spelled differently here, as with EXIBE_SERVICOS_DO_DIA,
	 * MOSTRAR_WHITELIST and IMPORTAR_VENDAS_SRPV. Comparisons see only the string, so neither side
	 * should be changed to match the other.
	 */
	public static final String EXIBE_SERVIOS_A_PARTOR_DE = "exibe_servicos_a_partir_de";
	public static final String EXIBE_SERVICOS_DO_DIA = "exibe_servidos_do_dia";
	public static final String PERMITE_DEVOLUCAO = "permite_devolucao";
	public static final String ENVIA_EMAIL_ANALISE_CADASTRO_CLIENTE = "envia_email_analise_cadastro_cliente";
	
	/**
	 * There are three quantity keys and two value keys. Nothing here pairs them by their numeric
	 * suffix.
	 */
	public static final String PAGAMENTO_PARCELA_QTD_1 = "pagamento_parcela_qtd_1";
	public static final String PAGAMENTO_PARCELA_QTD_2 = "pagamento_parcela_qtd_2";
	public static final String PAGAMENTO_PARCELA_QTD_3 = "pagamento_parcela_qtd_3";
	public static final String PAGAMENTO_PARCELA_VALOR_1 = "pagamento_parcela_valor_1";
	public static final String PAGAMENTO_PARCELA_VALOR_2 = "pagamento_parcela_valor_2";
	public static final String PAGAMENTO_TAXA_CONVENIENCIA = "pagamento_taxa_conveniencia";
	public static final String PAGAMENTO_GATEWAY_OPERADOR = "pagamento_gateway_operador";
	
	public static final String WEBADMIN_DATAIMPORTACAO = "webadmin_dataImportacao";	
	public static final String JOBREVIEW = "job_review";
	public static final String MOSTRAR_WHITELIST = "mostar_whitelist";
	public static final String IMPORTAR_VENDAS_SRPV = "importar_vendas_srvp";
	public static final String VENDA_OPERADOR = "venda_operador";
	public static final String VENDA_OPERADOR_FATURADO = "venda_operador_faturado";
	public static final String VENDE_CARTAO_BILHETE_ELETRONICO = "vende_cartao_bilhete_eletronico";
	public static final String EXIBIR_RELATORIO_FRAUDE = "exibir_relatÃ³rio_fraude";
	public static final String OCULTAR_SENHA_CLIENTE = "ocultar_senha_cliente";
	public static final String USUARIO_MAPA_VIAGEM = "usuario_mapa_viagem";
	public static final String SENHA_MAPA_VIAGEM = "senha_mapa_viagem";

	public static final String IMPORTAR_XLS_CHARGEBACK = "importar_xls_chargeback";
	public static final String DESCONTO_RESERVA_IDOSO = "desconto_reserva_idoso";
	
	public static final String DASHBOARD_DESATIVADO = "dashboard_desativado";
	
	/**
	 * The mixed case in the text is part of the key.
	 */
	public static final String PARCELAMENTO_ORIGEM_DESTINO = "parcelamento_Padrao_Origem_Destino";
	
	public static final String SERVICO_ENVIO_SMS = "servico_envio_sms";
	
	public static final String BLACK_LIST_RESERVA_PASSAGEIRO = "black_list_reserva_passageiro";
	
	public static final String PESQUISA_AVALIACAO_VIAGEM = "job_verifica_carrinho_pesquisa_avaliacao_viagem";
	
	public static final String CLEARSALE_ATIVO = "clearsale_ativo";
	
	public static final String CATEGORIA_VENDA = "categoria_venda";	
	public static final String LIMITE_COMPRA_PERIODO = "limite_compra_periodo";
	
	public static final String EXIBIR_SENHA_CLIENTE_RELATORIO = "exibir_senha_cliente_relatorio";
	
	public static final String NOTIFICACAO_APP = "job_notificacao_app";
	
	public static final String ROTEIRIZACAO = "webadmin_roteirizacao";
	public static final String ITINERARIO = "webadmin_itinerario";

	public static final String INTEGRACAO_WEB_ADMIN_FIDELIDADE = "integracao_web_admin_fidelidade";
	
	public static final String WS_RJ_INTEGRA_URL = "ws_rj_integra_url";
	public static final String WS_RJ_INTEGRA_USUARIO = "ws_rj_integra_usuario";
	public static final String WS_RJ_INTEGRA_SENHA = "ws_rj_integra_senha";
	
	/**
	 * ATIVO and PRODUCAO share "1", and INATIVO and TESTE share "0". A stored value alone cannot
	 * show which pair it belongs to; only the key it was read under gives it meaning.
	 */
	public static final String ATIVO = "1";
	public static final String INATIVO = "0";

	public static final String PRODUCAO = "1";
	public static final String TESTE = "0";
	
	public static final String LISTAR_CLIENTE_PESQUISA_POR_SENHA_ATIVA = "listar_cliente_pesquisa_por_senha_ativa";
	
	public static final String URI_TOTVS = "uri_totvs";
	public static final String URL_TOTVS_TOKEN = "urlTotvsToken";
	public static final String CONSUMER_KEY = "consumerKey";
	public static final String CONSUMER_SECRET = "consumerSecret";
	
}
