/*
 * Answers each call by building a route text of HTTP method plus the path after /api/ and matching
 * it in one if-chain in responder, where path segments split on "/" carry ids. handle is
 * synchronized, so calls run one at a time over the single JDBC connection made in iniciar. Query
 * results come back as LinkedHashMaps keyed by column label, which Gson turns into the JSON
 * objects. An Erro keeps its own status, an SQLException becomes 500 and any other exception 400.
 * New ids for a cancellation are taken as MAX+1 of the existing rows, and the CAJA and BOLETO rows
 * are inserted as column-by-column copies of the sale.
 */
package br.com.lanbemex.mgvi.stubs;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

/**
 * Stand-in for the shop's remote REST API (the "RJ API" of rjapi/ and service/), written from those
 * callers: an HTTP server on localhost answering under /api/ every call the program makes, with the
 * JSON of its request and response classes, working over JDBC on the same stand-in database the
 * program reads (users, favourites, scheduled notifications and fares in the tables of
 * stubs/db/api.sql). Every call needs the Basic credential of an active API_USUARIO and the
 * x-tenant-id header; errors answer a non-200 status with {"message": ...}. E-mails and push
 * notifications are logged, not delivered.
 */
public class ApiStandIn implements HttpHandler {

	private static final String USUARIO_INVALIDO = "Usuário ou senha inválidos";

	// Cancellation motive written on the cancellation row (the cancellation report leaves out 27).
	private static final int MOTIVO_CANCELAMENTO = 2;

	private static final String[][] CAMPOS_CLIENTE = { { "NOMBCLIENTE", "nome" }, { "APELLIDOPATERNO", "apellidoPaterno" },
			{ "APELLIDOMATERNO", "apellidoMaterno" }, { "DESCCORREO", "email" }, { "NUMIDENTIFICAUNO", "documento" },
			{ "NUMTELEFONO", "celular" }, { "NUMTELEFONODOS", "telefone" }, { "FECNACIMIENTO", "dataNascimento" },
			{ "INDSEXO", "sexo" }, { "LOGIN", "login" }, { "DESCCONTRASENA", "senha" }, { "ACTIVO", "activo" } };

	private static final String[][] CAMPOS_ENDERECO = { { "DESCCALLE", "endereco" }, { "NUMEXTERIOR", "numero" },
			{ "NUMINTERIOR", "complemento" }, { "DESCCOLONIA", "bairro" }, { "CODPOSTAL", "cep" }, { "DESCIUDAD", "cidade" },
			{ "DESESTADO", "estado" }, { "DESCPAIS", "pais" } };

	private static final String FAVORITOS = "SELECT f.PREFERENCIASDEVIAGEM_ID AS \"preferenciasDeViagemId\", f.CLIENTE_ID AS \"clienteId\","
			+ " f.CLASESERVICIO_ID AS \"classeDeServicoId\", cs.DESCCLASE AS \"nomeClasseServico\", f.ORIGEN_ID AS \"origemId\","
			+ " f.DESTINO_ID AS \"destinoId\", f.TURNO AS \"turno\", f.LOCALIZACAOASSENTO AS \"localizacaoAssento\","
			+ " f.POSICAOASSENTO AS \"posicaoAssento\", f.TIPO AS \"tipo\", f.FECMODIF AS \"fecModif\" FROM API_PREFERENCIA_VIAGEM f"
			+ " LEFT JOIN CLASE_SERVICIO cs ON cs.CLASESERVICIO_ID = f.CLASESERVICIO_ID WHERE f.";

	private static final String SERVICOS = "SELECT c.CORRIDA_ID AS \"servico\", c.RUTA_ID AS \"rutaId\", r.NUMRUTA AS \"prefixoLinha\","
			+ " TO_CHAR(c.FECHORSALIDA, 'HH24:MI') AS \"saida\", TO_CHAR(c.FECCORRIDA, 'YYYY-MM-DD') AS \"dataCorrida\","
			+ " TO_CHAR(c.FECHORSALIDA, 'YYYY-MM-DD') AS \"dataSaida\", cs.DESCCLASE AS \"classe\", e.NOMBEMPRESA AS \"empresa\","
			+ " e.EMPRESA_ID AS \"empresaId\", t.PRECIO AS \"preco\", t.ASIENTOS AS \"poltronasTotal\", t.ASIENTOS - (SELECT COUNT(*)"
			+ " FROM CAJA v WHERE v.CORRIDA_ID = c.CORRIDA_ID AND v.FECCORRIDA = c.FECCORRIDA AND v.INDSTATUSBOLETO = 'V' AND NOT EXISTS"
			+ " (SELECT 1 FROM CAJA x WHERE x.INDSTATUSBOLETO = 'C' AND x.TRANSACAOORIGINAL_ID = v.TRANSACAO_ID)) AS \"poltronasLivres\""
			+ " FROM CORRIDA c JOIN CLASE_SERVICIO cs ON cs.CLASESERVICIO_ID = c.CLASESERVICIO_ID"
			+ " JOIN EMPRESA e ON e.EMPRESA_ID = c.EMPRESACORRIDA_ID LEFT JOIN RUTA r ON r.RUTA_ID = c.RUTA_ID"
			+ " LEFT JOIN API_TARIFA t ON t.ORIGEN_ID = c.ORIGEN_ID AND t.DESTINO_ID = c.DESTINO_ID AND t.CLASESERVICIO_ID = c.CLASESERVICIO_ID"
			+ " WHERE c.ORIGEN_ID = ? AND c.DESTINO_ID = ? AND TRUNC(c.FECCORRIDA) = TO_DATE(?, 'YYYY-MM-DD') AND c.ACTIVO = 1"
			+ " ORDER BY c.FECHORSALIDA";

	private final Connection conexao;

	private final Gson gson = new Gson();

	private ApiStandIn(Connection conexao) {
		this.conexao = conexao;
	}

	/** Serves the API at http://127.0.0.1:porta/api/ over the database of urlBanco. */
	public static HttpServer iniciar(String urlBanco, int porta) throws Exception {
		HttpServer servidor = HttpServer.create(new InetSocketAddress("127.0.0.1", porta), 0);
		servidor.createContext("/api/", new ApiStandIn(DriverManager.getConnection(urlBanco, "sa", "")));
		servidor.start();
		return servidor;
	}

	/** A refused call: its status and the message the program shows. */
	private static class Erro extends RuntimeException {
		private final int status;

		Erro(int status, String mensagem) {
			super(mensagem);
			this.status = status;
		}
	}

	@Override
	public synchronized void handle(HttpExchange troca) throws IOException {
		String rota = troca.getRequestMethod() + " " + troca.getRequestURI().getPath().substring("/api/".length());
		String usuario = "-";
		int status = 200;
		Object resposta;
		try {
			Map<String, Object> logado = autenticar(troca);
			usuario = (String) logado.get("LOGIN");
			resposta = responder(rota, troca.getRequestURI().getQuery(), ler(troca.getRequestBody()),
					((Number) logado.get("USUARIO_ID")).longValue());
		} catch (Erro e) {
			status = e.status;
			resposta = mapa("message", e.getMessage());
		} catch (SQLException e) {
			status = 500;
			resposta = mapa("message", "Erro no banco: " + e.getMessage());
		} catch (Exception e) {
			status = 400;
			resposta = mapa("message", "Requisição inválida: " + e);
		}
		System.out.println("[API] " + rota + " (" + usuario + ") -> " + status);
		byte[] corpo = gson.toJson(resposta).getBytes(StandardCharsets.UTF_8);
		troca.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
		troca.sendResponseHeaders(status, corpo.length);
		try (OutputStream saida = troca.getResponseBody()) {
			saida.write(corpo);
		}
	}

	private Map<String, Object> autenticar(HttpExchange troca) throws SQLException {
		String basic = troca.getRequestHeaders().getFirst("Authorization");
		if (basic == null || !basic.startsWith("Basic ")) {
			throw new Erro(401, USUARIO_INVALIDO);
		}
		String[] credencial = new String(Base64.getDecoder().decode(basic.substring(6)), StandardCharsets.UTF_8).split(":", 2);
		Map<String, Object> usuario = uma("SELECT USUARIO_ID, LOGIN FROM API_USUARIO WHERE LOGIN = ? AND SENHA = ? AND ACTIVO = 1",
				credencial[0], credencial.length > 1 ? credencial[1] : "");
		if (usuario == null) {
			throw new Erro(401, USUARIO_INVALIDO);
		}
		if (vazio(troca.getRequestHeaders().getFirst("x-tenant-id"))) {
			throw new Erro(400, "Informe o tenant (x-tenant-id)");
		}
		return usuario;
	}

	private Object responder(String rota, String query, JsonElement corpo, long usuarioId) throws Exception {
		String[] p = rota.split("/");
		if (rota.equals("POST autenticacao/login")) {
			Map<String, Object> usuario = uma("SELECT USUARIO_ID AS \"usuarioId\", NOMBUSUARIO AS \"nombusuario\" FROM API_USUARIO"
					+ " WHERE LOGIN = ? AND SENHA = ? AND ACTIVO = 1", texto(corpo, "login"), texto(corpo, "senha"));
			if (usuario == null) {
				throw new Erro(401, USUARIO_INVALIDO);
			}
			return usuario;
		} else if (rota.startsWith("GET autenticacao/perfis/")) {
			return perfis(Long.valueOf(p[2]));
		} else if (rota.equals("GET catalogo/consultarEmpresas")) {
			return listar("SELECT EMPRESA_ID AS \"empresaId\", NOMBEMPRESA AS \"nome\" FROM EMPRESA WHERE ACTIVO = 1 ORDER BY NOMBEMPRESA");
		} else if (rota.equals("GET catalogo/consultarClassesServicos")) {
			return listar("SELECT CLASESERVICIO_ID AS \"classeservicioId\", DESCCLASE AS \"descclasseservicio\" FROM CLASE_SERVICIO"
					+ " WHERE ACTIVO = 1 ORDER BY DESCCLASE");
		} else if (rota.equals("GET localidade/buscaOrigem")) {
			return listar("SELECT DISTINCT p.PARADA_ID AS \"id\", p.DESCPARADA AS \"cidade\" FROM PARADA p"
					+ " JOIN CORRIDA c ON c.ORIGEN_ID = p.PARADA_ID WHERE p.ACTIVO = 1 AND c.ACTIVO = 1");
		} else if (rota.startsWith("GET localidade/buscaDestino/")) {
			localidade(Long.valueOf(p[2]));
			return listar("SELECT DISTINCT p.PARADA_ID AS \"id\", p.DESCPARADA AS \"cidade\" FROM CORRIDA c"
					+ " JOIN PARADA p ON p.PARADA_ID = c.DESTINO_ID WHERE c.ORIGEN_ID = ? AND c.ACTIVO = 1 AND p.ACTIVO = 1", Long.valueOf(p[2]));
		} else if (rota.equals("POST consultacorrida/buscaCorrida")) {
			return buscaCorrida(corpo.getAsJsonObject());
		} else if (rota.equals("PUT cliente/cliente/atualizarCliente")) {
			return atualizarCliente(corpo.getAsJsonObject(), usuarioId);
		} else if (rota.equals("POST cancelavenda/cancelarVendaPorBoletoId")) {
			return cancelarVenda(Long.valueOf(texto(corpo, "numeroBilhete")));
		} else if (rota.equals("POST email/enviarEmailBPePorNumeroOperacion")) {
			return email(corpo, "Venda não encontrada: ", "SELECT 1 FROM CAJA WHERE NUMOPERACION = ?", texto(corpo, "numeroOperacion"));
		} else if (rota.equals("POST email/enviarEmailBPeCancelamento")) {
			Long boleto = Long.valueOf(texto(corpo, "boletoId"));
			return email(corpo, "Cancelamento não encontrado: ", "SELECT 1 FROM CAJA WHERE INDSTATUSBOLETO = 'C'"
					+ " AND (TRANSACAO_ID = ? OR TRANSACAOORIGINAL_ID = ?)", boleto, boleto);
		} else if (rota.equals("POST vendabrokermobile/enviarTopicoFirebase")) {
			notificacao(corpo, false);
			System.out.println("[API] Notificação push (registrada, não entregue): " + corpo);
			return mapa("mensagem", "Notificação enviada ao tópico " + texto(corpo, "topico"));
		} else if (rota.equals("POST vendabrokermobile/notificacao/criarTopicoFirebaseAgendado")) {
			JsonObject notificacao = notificacao(corpo, true);
			long id = inserir("INSERT INTO API_NOTIFICACAO_AGENDADA (IDENTIFICADOREMPRESA, TOPICO, TITULO, TEXTO, DATAHORAAGENDAMENTO)"
					+ " VALUES (?, ?, ?, ?, ?)", texto(corpo, "identificadorEmpresa"), texto(corpo, "topico"),
					texto(notificacao, "notificacaoTitulo"), texto(notificacao, "notificacaoTexto"), texto(corpo, "dataHoraAgendamento"));
			return agendadas("NOTIFICACAO_ID", id).get(0);
		} else if (rota.startsWith("GET vendabrokermobile/notificacao/buscarTopicoFirebaseAgendado/")) {
			List<Map<String, Object>> agendadas = agendadas("IDENTIFICADOREMPRESA", p[3]);
			if (agendadas.isEmpty()) {
				throw new Erro(404, "Não há agendamentos para a empresa " + p[3]);
			}
			return agendadas;
		} else if (rota.startsWith("DELETE vendabrokermobile/notificacao/deletarTopicoFirebaseAgendado/")) {
			List<Map<String, Object>> agendada = agendadas("NOTIFICACAO_ID", Long.valueOf(p[4]));
			if (agendada.isEmpty() || executar("DELETE FROM API_NOTIFICACAO_AGENDADA WHERE NOTIFICACAO_ID = ? AND IDENTIFICADOREMPRESA = ?",
					Long.valueOf(p[4]), p[3]) == 0) {
				throw new Erro(404, "Agendamento não encontrado: " + p[3] + "/" + p[4]);
			}
			return agendada.get(0);
		} else if (rota.equals("POST fidelidade/loja/favoritarViagem")) {
			Long classe = Long.valueOf(texto(corpo, "classeDeServicoId"));
			if (uma("SELECT 1 FROM CLASE_SERVICIO WHERE CLASESERVICIO_ID = ?", classe) == null) {
				throw new Erro(404, "Classe de serviço não encontrada: " + classe);
			}
			long id = inserir("INSERT INTO API_PREFERENCIA_VIAGEM (CLIENTE_ID, CLASESERVICIO_ID, ORIGEN_ID, DESTINO_ID, TURNO,"
					+ " LOCALIZACAOASSENTO, POSICAOASSENTO, TIPO, FECMODIF) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)", texto(corpo, "clienteId"),
					classe, texto(corpo, "origemId"), texto(corpo, "destinoId"), texto(corpo, "turno"), texto(corpo, "localizacaoAssento"),
					texto(corpo, "posicaoAssento"), texto(corpo, "tipo"), texto(corpo, "fecModif"));
			return listar(FAVORITOS + "PREFERENCIASDEVIAGEM_ID = ?", id).get(0);
		} else if (rota.equals("GET fidelidade/loja/buscarViagensFavoritasPeloClienteId")) {
			return listar(FAVORITOS + "CLIENTE_ID = ? ORDER BY 1", Long.valueOf(query.replaceFirst("^clienteId=", "")));
		} else if (rota.startsWith("POST fidelidade/loja/desfavoritarViagem/")) {
			if (executar("DELETE FROM API_PREFERENCIA_VIAGEM WHERE PREFERENCIASDEVIAGEM_ID = ?", Long.valueOf(p[3])) == 0) {
				throw new Erro(404, "Preferência de viagem não encontrada: " + p[3]);
			}
			return mapa("preferenciasDeViagemId", Long.valueOf(p[3]));
		}
		throw new Erro(404, "Serviço não encontrado: " + rota);
	}

	private List<Object> perfis(long usuarioId) throws SQLException {
		if (uma("SELECT 1 FROM API_USUARIO WHERE USUARIO_ID = ?", usuarioId) == null) {
			throw new Erro(404, "Usuário não encontrado: " + usuarioId);
		}
		List<Object> perfis = new ArrayList<>();
		for (Map<String, Object> f : listar("SELECT FUNCAO, GRAVACAO, LEITURA FROM API_USUARIO_FUNCAO WHERE USUARIO_ID = ? ORDER BY FUNCAO", usuarioId)) {
			perfis.add(mapa("funcao", f.get("FUNCAO"), "permissao", mapa("gravacao", ((Number) f.get("GRAVACAO")).intValue() == 1,
					"leitura", ((Number) f.get("LEITURA")).intValue() == 1)));
		}
		return perfis;
	}

	private Map<String, Object> localidade(Long id) throws SQLException {
		Map<String, Object> localidade = uma("SELECT PARADA_ID AS \"id\", DESCPARADA AS \"cidade\" FROM PARADA WHERE PARADA_ID = ?", id);
		if (localidade == null) {
			throw new Erro(404, "Localidade não encontrada: " + id);
		}
		return localidade;
	}

	private Object buscaCorrida(JsonObject corpo) throws Exception {
		String data = texto(corpo, "data");
		SimpleDateFormat formato = new SimpleDateFormat("yyyy-MM-dd");
		formato.setLenient(false);
		formato.parse(data);
		Map<String, Object> origem = localidade(Long.valueOf(texto(corpo, "origem")));
		Map<String, Object> destino = localidade(Long.valueOf(texto(corpo, "destino")));
		return mapa("origem", origem, "destino", destino, "data", data, "lsServicos", listar(SERVICOS, origem.get("id"), destino.get("id"), data));
	}

	private Object atualizarCliente(JsonObject corpo, long usuarioId) throws SQLException {
		Long clienteId = Long.valueOf(texto(corpo, "clienteId"));
		if (uma("SELECT 1 FROM CLIENTE WHERE CLIENTE_ID = ?", clienteId) == null) {
			throw new Erro(404, "Cliente não encontrado: " + clienteId);
		}
		if (vazio(texto(corpo, "nome")) || vazio(texto(corpo, "email"))) {
			throw new Erro(400, "Informe nome e e-mail do cliente");
		}
		atualizar("CLIENTE", CAMPOS_CLIENTE, corpo, clienteId, usuarioId);
		if (uma("SELECT 1 FROM CLIENTE_DIRECCION WHERE CLIENTE_ID = ?", clienteId) == null) {
			executar("INSERT INTO CLIENTE_DIRECCION (CLIENTEDIRECCION_ID, CLIENTE_ID, ACTIVO)"
					+ " SELECT COALESCE(MAX(CLIENTEDIRECCION_ID), 0) + 1, ?, 1 FROM CLIENTE_DIRECCION", clienteId);
		}
		atualizar("CLIENTE_DIRECCION", CAMPOS_ENDERECO, corpo, clienteId, usuarioId);
		return mapa("clienteId", clienteId, "mensagem", "Cliente atualizado");
	}

	/** Writes the fields the body carries; a field it leaves out keeps its value. */
	private void atualizar(String tabela, String[][] campos, JsonObject corpo, long clienteId, long usuarioId) throws SQLException {
		StringBuilder sql = new StringBuilder("UPDATE " + tabela + " SET FECMODIF = SYSDATE, USUARIO_ID = ?");
		List<Object> valores = new ArrayList<>();
		valores.add(usuarioId);
		for (String[] campo : campos) {
			sql.append(", ").append(campo[0]).append(" = COALESCE(?, ").append(campo[0]).append(")");
			String valor = texto(corpo, campo[1]);
			valores.add(campo[0].startsWith("FEC") && valor != null ? java.sql.Date.valueOf(valor) : valor);
		}
		valores.add(clienteId);
		executar(sql + " WHERE CLIENTE_ID = ?", valores.toArray());
	}

	/**
	 * Cancels the sale of that transaction id the way the shop records it: a new CAJA row 'C' (and its
	 * BOLETO), copied from the sale, pointing at it through TRANSACAOORIGINAL_ID and TRANSACAOANTERIOR_ID.
	 */
	private Object cancelarVenda(Long bilhete) throws SQLException {
		Map<String, Object> venda = uma("SELECT CAJA_ID, INDSTATUSBOLETO FROM CAJA WHERE TRANSACAO_ID = ?"
				+ " ORDER BY CASE INDSTATUSBOLETO WHEN 'V' THEN 0 ELSE 1 END FETCH FIRST 1 ROWS ONLY", bilhete);
		if (venda == null) {
			throw new Erro(404, "Bilhete não encontrado: " + bilhete);
		}
		if ("C".equals(venda.get("INDSTATUSBOLETO")) || uma("SELECT 1 FROM CAJA WHERE INDSTATUSBOLETO = 'C'"
				+ " AND (TRANSACAOORIGINAL_ID = ? OR TRANSACAOANTERIOR_ID = ?)", bilhete, bilhete) != null) {
			throw new Erro(400, "Bilhete já cancelado: " + bilhete);
		}
		if (!"V".equals(venda.get("INDSTATUSBOLETO"))) {
			throw new Erro(400, "Bilhete " + bilhete + " não pode ser cancelado (situação " + venda.get("INDSTATUSBOLETO") + ")");
		}
		Object transacao = uma("SELECT GREATEST((SELECT COALESCE(MAX(TRANSACAO_ID), 0) FROM CAJA),"
				+ " (SELECT COALESCE(MAX(BOLETO_ID), 0) FROM BOLETO)) + 1 AS ID FROM DUAL").get("ID");
		Timestamp agora = new Timestamp(System.currentTimeMillis());
		Map<String, Object> trocas = mapa("CAJA_ID", uma("SELECT COALESCE(MAX(CAJA_ID), 0) + 1 AS ID FROM CAJA").get("ID"),
				"TRANSACAO_ID", transacao, "BOLETO_ID", transacao, "INDSTATUSBOLETO", "C", "TRANSACAOORIGINAL_ID", bilhete,
				"TRANSACAOANTERIOR_ID", bilhete, "MOTIVOCANCELACION_ID", MOTIVO_CANCELAMENTO, "FECHORVENTA", agora, "FECMODIF", agora);
		copiar("CAJA", "CAJA_ID", venda.get("CAJA_ID"), trocas);
		copiar("BOLETO", "BOLETO_ID", bilhete, trocas);
		return mapa("numeroBilhete", bilhete, "mensagem", "Venda cancelada (transação de cancelamento " + transacao + ")");
	}

	/** Inserts a copy of the row whose chave is valor, with the columns of trocas replaced. */
	private void copiar(String tabela, String chave, Object valor, Map<String, Object> trocas) throws SQLException {
		try (PreparedStatement ps = preparar("SELECT * FROM " + tabela + " WHERE " + chave + " = ?", valor); ResultSet rs = ps.executeQuery()) {
			if (!rs.next()) {
				return;
			}
			ResultSetMetaData md = rs.getMetaData();
			StringBuilder colunas = new StringBuilder();
			StringBuilder marcas = new StringBuilder();
			Object[] valores = new Object[md.getColumnCount()];
			for (int i = 1; i <= valores.length; i++) {
				String coluna = md.getColumnName(i);
				colunas.append(i > 1 ? ", " : "").append(coluna);
				marcas.append(i > 1 ? ", ?" : "?");
				valores[i - 1] = trocas.containsKey(coluna) ? trocas.get(coluna) : rs.getObject(i);
			}
			executar("INSERT INTO " + tabela + " (" + colunas + ") VALUES (" + marcas + ")", valores);
		}
	}

	/** Checks the customer, the address and the sale (or cancellation) an e-mail refers to; logs it. */
	private Object email(JsonElement corpo, String naoEncontrada, String sqlVenda, Object... venda) throws SQLException {
		String clienteId = texto(corpo, "clienteId");
		if (clienteId == null || uma("SELECT 1 FROM CLIENTE WHERE CLIENTE_ID = ?", Long.valueOf(clienteId)) == null) {
			throw new Erro(404, "Cliente não encontrado: " + clienteId);
		}
		if (vazio(texto(corpo, "email"))) {
			throw new Erro(400, "Informe o e-mail do cliente");
		}
		if (venda[0] == null || uma(sqlVenda, venda) == null) {
			throw new Erro(404, naoEncontrada + venda[0]);
		}
		System.out.println("[API] E-mail BP-e (registrado, não entregue): " + corpo);
		return Boolean.TRUE;
	}

	private JsonObject notificacao(JsonElement corpo, boolean agendada) {
		JsonObject notificacao = corpo.getAsJsonObject().getAsJsonObject("notificacao");
		if (vazio(texto(corpo, "topico")) || notificacao == null || vazio(texto(notificacao, "notificacaoTitulo"))
				|| vazio(texto(notificacao, "notificacaoTexto"))) {
			throw new Erro(400, "Informe o tópico, o título e o texto da notificação");
		}
		if (agendada && (vazio(texto(corpo, "identificadorEmpresa")) || vazio(texto(corpo, "dataHoraAgendamento")))) {
			throw new Erro(400, "Informe a empresa e a data e hora do agendamento");
		}
		return notificacao;
	}

	private List<Map<String, Object>> agendadas(String coluna, Object valor) throws SQLException {
		List<Map<String, Object>> agendadas = new ArrayList<>();
		for (Map<String, Object> n : listar("SELECT * FROM API_NOTIFICACAO_AGENDADA WHERE " + coluna + " = ? ORDER BY NOTIFICACAO_ID", valor)) {
			String id = String.valueOf(n.get("NOTIFICACAO_ID"));
			agendadas.add(mapa("notificacao", mapa("notificacaoTitulo", n.get("TITULO"), "notificacaoTexto", n.get("TEXTO")),
					"topico", n.get("TOPICO"), "identificadorEmpresa", n.get("IDENTIFICADOREMPRESA"), "dataHoraAgendamento",
					n.get("DATAHORAAGENDAMENTO"), "tituloNotificacao", n.get("TITULO"), "identificadorItem", id, "idAgendamento", id));
		}
		return agendadas;
	}

	private JsonElement ler(InputStream entrada) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		byte[] bloco = new byte[4096];
		for (int lidos; (lidos = entrada.read(bloco)) > 0;) {
			bytes.write(bloco, 0, lidos);
		}
		String corpo = new String(bytes.toByteArray(), StandardCharsets.UTF_8);
		return corpo.trim().isEmpty() ? new JsonObject() : JsonParser.parseString(corpo);
	}

	private static String texto(JsonElement objeto, String campo) {
		JsonElement valor = objeto.getAsJsonObject().get(campo);
		return valor == null || valor.isJsonNull() ? null : valor.getAsString();
	}

	private static boolean vazio(String texto) {
		return texto == null || texto.trim().isEmpty();
	}

	private static Map<String, Object> mapa(Object... chavesEValores) {
		Map<String, Object> mapa = new LinkedHashMap<>();
		for (int i = 0; i < chavesEValores.length; i += 2) {
			mapa.put((String) chavesEValores[i], chavesEValores[i + 1]);
		}
		return mapa;
	}

	private PreparedStatement preparar(String sql, Object... valores) throws SQLException {
		PreparedStatement ps = conexao.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);
		for (int i = 0; i < valores.length; i++) {
			ps.setObject(i + 1, valores[i]);
		}
		return ps;
	}

	private List<Map<String, Object>> listar(String sql, Object... valores) throws SQLException {
		try (PreparedStatement ps = preparar(sql, valores); ResultSet rs = ps.executeQuery()) {
			List<Map<String, Object>> linhas = new ArrayList<>();
			ResultSetMetaData md = rs.getMetaData();
			while (rs.next()) {
				Map<String, Object> linha = new LinkedHashMap<>();
				for (int i = 1; i <= md.getColumnCount(); i++) {
					linha.put(md.getColumnLabel(i), rs.getObject(i));
				}
				linhas.add(linha);
			}
			return linhas;
		}
	}

	private Map<String, Object> uma(String sql, Object... valores) throws SQLException {
		List<Map<String, Object>> linhas = listar(sql, valores);
		return linhas.isEmpty() ? null : linhas.get(0);
	}

	private int executar(String sql, Object... valores) throws SQLException {
		try (PreparedStatement ps = preparar(sql, valores)) {
			return ps.executeUpdate();
		}
	}

	private long inserir(String sql, Object... valores) throws SQLException {
		try (PreparedStatement ps = preparar(sql, valores)) {
			ps.executeUpdate();
			ResultSet chave = ps.getGeneratedKeys();
			chave.next();
			return chave.getLong(1);
		}
	}
}
