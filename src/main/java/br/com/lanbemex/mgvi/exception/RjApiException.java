/*
 * Checked exception for failed calls to a remote API. It carries the HTTP status code and reason,
 * a correlation id and, when given, the raw response body. getMensagemErro turns that body into a
 * message for the user: it parses the body as JSON, takes its message field, replaces one fixed
 * text sequence and falls back to the caller's generic text. The fallback is used when the body is
 * blank, cannot be parsed or yields no usable field.
 */
package br.com.lanbemex.mgvi.exception;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class RjApiException extends Exception {

	private static final long serialVersionUID = 1L;

	private static Logger log = Logger.getLogger(RjApiException.class);

	/**
	 * Stays 0 when a constructor without a status code is used.
	 */
	private int codigoStatus;

	private String descricaoStatus;

	private String correlationId;

	/**
	 * Raw response body; it stays null unless one of the two constructors that take it is used,
	 * and only then can getMensagemErro read it.
	 */
	private String response;

	public RjApiException(String mensagem, Throwable cause, int codigoStatus, String descricaoStatus, String correlationId) {
		super(mensagem, cause);
		this.codigoStatus = codigoStatus;
		this.descricaoStatus = descricaoStatus;
		this.correlationId = correlationId;
	}

	public RjApiException(String mensagem, Throwable cause, int codigoStatus, String descricaoStatus, String correlationId,
			String response) {
		super(mensagem, cause);
		this.codigoStatus = codigoStatus;
		this.descricaoStatus = descricaoStatus;
		this.correlationId = correlationId;
		this.response = response;
	}

	public RjApiException(String mensagem, int codigoStatus, String descricaoStatus, String correlationId) {
		super(mensagem);
		this.codigoStatus = codigoStatus;
		this.descricaoStatus = descricaoStatus;
		this.correlationId = correlationId;
	}

	public RjApiException(String mensagem, int codigoStatus, String descricaoStatus, String correlationId, String response) {
		super(mensagem);
		this.codigoStatus = codigoStatus;
		this.descricaoStatus = descricaoStatus;
		this.correlationId = correlationId;
		this.response = response;
	}

	public RjApiException(String mensagem, String correlationId) {
		super(mensagem);
		this.correlationId = correlationId;

	}
	public RjApiException(String mensagem) {
		super(mensagem);
	}

	public RjApiException(String mensagem, Throwable cause) {
		super(mensagem, cause);

	}

	public int getCodigoStatus() {
		return codigoStatus;
	}

	public String getDescricaoStatus() {
		return descricaoStatus;
	}

	public String getCorrelationId() {
		return correlationId;
	}

	public String getResponse() {
		return response;
	}

	/**
	 * nomeMetodo only names the caller in the log line when parsing fails; the parse error is
	 * swallowed and the generic message is returned. For example, a body of {"mensagem":"x"} gives
	 * "x", while a body of "oops" logs the error and returns mensagemErroGenerica.
	 */
	public String getMensagemErro(String nomeMetodo, String mensagemErroGenerica) {
		String mensagem = mensagemErroGenerica;

		if (StringUtils.isNotBlank(response)) {

			try {
				ObjectMapper mapper = new ObjectMapper();
				JsonNode jsonNode = mapper.readTree(response);

				String mensagemErroJson = getMessagemJson(jsonNode);
				mensagem = tratarMessagemErro(mensagemErroJson, mensagemErroGenerica);
				
			} catch (Exception e) {
				log.error("Erro ao tentar recuperar mensagem de erro da response de ".concat(nomeMetodo).concat("!"));
			}
		}

		return mensagem;
	}

	private String getMessagemJson(JsonNode jsonNode) {

		String mensagemErro = "";

		// "message" wins when both fields exist. Neither, or a JSON null, gives "", which
		// tratarMessagemErro treats as blank.
		if (jsonNode.has("message")) {

			mensagemErro = jsonNode.get("message").asText("");

		} else if (jsonNode.has("mensagem")) {

			mensagemErro = jsonNode.get("mensagem").asText("");
		}

		return mensagemErro;
	}

	private String tratarMessagemErro(String responseErro, String mensagemErroGenerica) {
		String mensagemErro = mensagemErroGenerica;

		if (StringUtils.isNotBlank(responseErro)) {
			// Only this exact sequence is replaced with "não"; all other text passes through
			// unchanged.
			mensagemErro = responseErro.replaceAll("nÃ£o", "não");
		}

		return mensagemErro;
	}

}
