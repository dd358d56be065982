package br.com.lanbemex.mgvi.rjapi;

import br.com.lanbemex.mgvi.entidades.ConstanteTotalbus;
import br.com.lanbemex.mgvi.exception.RjApiException;
import br.com.lanbemex.mgvi.service.ConstanteTotalbusService;
import br.com.lanbemex.mgvi.util.ObjectUtil;
import br.com.lanbemex.mgvi.util.RjApiUtil;
import br.com.lanbemex.mgvi.util.spring.security.UsuarioLogado;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Map;

import javax.xml.bind.DatatypeConverter;

import org.apache.http.HttpResponse;
import org.apache.http.ParseException;
import org.apache.http.StatusLine;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.HttpDelete;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.utils.URIBuilder;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;
import org.apache.http.util.EntityUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("RjApiService")
public class RjApiService {

	@Autowired
	private ConstanteTotalbusService constanteTotalbusService;

	private static Logger log = Logger.getLogger(RjApiService.class);

	private static final String HTTP_HEADER_TENANT_ID = "x-tenant-id";

	private static final String HTTP_HEADER_CORRELATION_ID = "x-correlation-id";

	private static HttpClient httpClient;

	static {
		// One client and pool is shared by the whole class: at most 200 open connections, 50 per
		// host, and 5 second connect and read timeouts on every call.
		PoolingHttpClientConnectionManager connectionManager = new PoolingHttpClientConnectionManager();
		connectionManager.setMaxTotal(200);
		connectionManager.setDefaultMaxPerRoute(50);

		final RequestConfig requestConfig = RequestConfig.custom().setConnectTimeout(5000)
				.setSocketTimeout(5000).build();

		httpClient = HttpClients.custom().setConnectionManager(connectionManager).setDefaultRequestConfig(requestConfig).build();
	}

	/**
	 * Envia requsição HTTP e coloca Tenant ID e autenticação Basic no HTTP Header da requisição.
	 * 
	 * @param request Requisição HTTP a ser enviada.
	 * @return Retorna 'HttpResponse' com o response da API.
	 * @throws ClientProtocolException
	 * @throws IOException
	 */
	private HttpResponse enviaRequesicao(HttpUriRequest request) throws ClientProtocolException, IOException {
		try {

			// (x-tenant-id) é HTTP Header inserido na requisição HTTP que identifica
			// o tenant a ser utilizado pela API.
			String apiTenantIdRequest = getTenantId();
			// Needs a logged-in user. The credential is turned into bytes with the platform
			// default charset before Base64.
			String credencial = UsuarioLogado.getUsuarioLogado().getCredencialRequest();
			String basicAuth = "Basic " + DatatypeConverter.printBase64Binary(credencial.getBytes());

			// setHeader replaces any header of the same name, so tenant, authorization and content
			// type set by a caller are overwritten.
			request.setHeader(HTTP_HEADER_TENANT_ID, apiTenantIdRequest);
			request.setHeader("Authorization", basicAuth);
			request.setHeader("content-type", "application/json");

			log.info("Executando requisição para: " + request.getURI());

			return httpClient.execute(request);

		} catch (IOException e) {
			log.error("Erro ao executar requisição: " + e.getMessage(), e);
			// Logged here and rethrown so the public methods can wrap it in RjApiException.
			throw e;
		}
	}

	private String trataHttpResponse(String urlServico, HttpResponse httpResponse) throws RjApiException {

		// The correlation id comes from the last x-correlation-id header, or a fixed placeholder
		// when absent, and goes into every exception thrown below.
		StatusLine statusResponse = httpResponse.getStatusLine();

		int httpStatusCode = statusResponse.getStatusCode();

		String httpStatusText = statusResponse.getReasonPhrase();
		// correlation-id
		String rjApiCorrelationId =
				ObjectUtil.isNotNull(httpResponse.getLastHeader(HTTP_HEADER_CORRELATION_ID)) == true
						? httpResponse.getLastHeader(HTTP_HEADER_CORRELATION_ID).getValue()
						:  "CORRELATION_ID SEM VALOR";

		// Response
		String response;

		try {

			// The body is read before the status check so an error response still reaches
			// RjApiException, where getMensagemErro looks for its message.
			response = EntityUtils.toString(httpResponse.getEntity(), "UTF-8");

		} catch (ParseException e) {
			throw new RjApiException(String.format("RJ API - %s - response => ParseException", urlServico), e,
					httpStatusCode, httpStatusText, rjApiCorrelationId);

		} catch (IOException e) {
			throw new RjApiException(String.format("RJ API - %s - response => IOException", urlServico), e,
					httpStatusCode, httpStatusText, rjApiCorrelationId);

		} finally {
			// Consuming the entity returns the connection to the shared pool. Without it every
			// call keeps one of the 50 per-route connections, and later requests wait for a free
			// one.
			EntityUtils.consumeQuietly(httpResponse.getEntity());
		}

		log.info(
				String.format("RJ API - %s - response(status:%s %s|correlation-id: %s)", urlServico, httpStatusCode, httpStatusText, rjApiCorrelationId));

		// Only 200 and 201 count as success. Any other status, including other 2xx codes, throws
		// with the body attached.
		if (httpStatusCode != 200 && httpStatusCode != 201) {
			throw new RjApiException("RJ API - response - erro", httpStatusCode, httpStatusText, rjApiCorrelationId, response);
		}

		// Only this service gets the correlation id written into its returned JSON. Its body must
		// then be a JSON object.
		if (urlServico.equals("vendabroker/confirmar")) {
			JsonObject jsonObject = new Gson().fromJson(response, JsonObject.class);
			jsonObject.addProperty("correlationId", rjApiCorrelationId);
			response = jsonObject.toString();
		}

		return response;
	}

	/**
	 * Gson with default settings leaves null fields out of the output.
	 */
	public String toJson(Object body) throws RjApiException {
		return new GsonBuilder().create().toJson(body);
	}

	public <T> T get(String urlServico, Type typeOfClazzResponse) throws RjApiException {
		// Null params means the URL is the base plus the service path alone.
		return get(urlServico, null, typeOfClazzResponse);
	}

	public <T> T get(String urlServico, Map<String, String> params, Type typeOfClazzResponse) throws RjApiException {
		String response = get(urlServico, params);

		// Gson turns an empty body into null instead of throwing.
		return new GsonBuilder().create().fromJson(response, typeOfClazzResponse);
	}

	/**
	 * Consome os serviços da API, a chamada do GET não leva corpo. Apenas os parâmetros.
	 * 
	 * @param urlServico Parte da URL que identifica o serviço da API.
	 * @return Retorna o COntent do request como String.
	 * @throws RjApiException
	 */
	public String get(String urlServico, Map<String, String> params) throws RjApiException {

		try {

			String urlRequest = getUrlApi().concat("/").concat(urlServico);
			
			if(ObjectUtil.isNotNull(params)) {
				for (Map.Entry<String, String> entry : params.entrySet()) {
					// Only the map values are used, each appended as one path segment in the map's
					// iteration order. Keys are ignored and values are not encoded. With service
					// "s" and values "1" and "2", the request goes to base + "/s/1/2".
					urlRequest = urlRequest +"/" + entry.getValue();
				}
			} 

			URI getUri = new URIBuilder(urlRequest).build();

			// URL
			HttpGet getRequest = new HttpGet(getUri);
			
			return trataHttpResponse(urlServico, enviaRequesicao(getRequest));

		} catch (URISyntaxException e) {
			// Transport and URL failures carry no HTTP status, so getCodigoStatus returns 0 for
			// them.
			throw new RjApiException(String.format("RJ API - %s - response => URISyntaxException", urlServico), e);

		} catch (ClientProtocolException e) {
			throw new RjApiException(String.format("RJ API - %s - response => ClientProtocolException", urlServico),
					e);

		} catch (IOException e) {
			throw new RjApiException(String.format("RJ API - %s - response => IOException", urlServico), e);

		}
		
	}

	/**
	 * Envia o POST e converte o response para o tipo informado.
	 * 
	 * @param bodyJson
	 * @param clazzResponse
	 * @return
	 * @throws RjApiException
	 */
	public <T> T post(String urlServico, Object bodyJson, Class<T> clazzResponse) throws RjApiException {
		String response = post(urlServico, bodyJson);

		return new GsonBuilder().create().fromJson(response, clazzResponse);
	}

	/**
	 * Consome os serviços da API, a chamada do POST leva um body.
	 * 
	 * @param urlServico URL focal do serviço.
	 * @param requestBody Corpo da requisição (String ou objeto convertido para JSON).
	 * @return Retorna o COntent do request como String.
	 * @throws RjApiException
	 */
	public String post(String urlServico, Object requestBody) throws RjApiException {
		// A String body is sent as it is; Gson would otherwise wrap it in quotes as a JSON string.
		String body = toJson(requestBody);
		if (requestBody instanceof String) {
			body = requestBody.toString();
		}
		try {
			// URL
			String urlRequest = getUrlApi().concat("/").concat(urlServico);

			HttpPost postRequest = new HttpPost(urlRequest);
			StringEntity postBodyJson = new StringEntity(body, "UTF-8");

			postRequest.setEntity(postBodyJson);

			RjApiUtil.logRjApiRequest(postRequest.getURI().getPath(), body);

			HttpResponse httpResponse = enviaRequesicao(postRequest);
			return trataHttpResponse(urlServico, httpResponse);

		} catch (ClientProtocolException e) {

			throw new RjApiException(String.format("RJ API - %s - response => ClientProtocolException", urlServico),
					e);

		} catch (IOException e) {

			throw new RjApiException(String.format("RJ API - %s - response => IOException", urlServico), e);

		}
	}

	/**
	 * Envia o PUT e converte o response para o tipo informado.
	 * 
	 * @param bodyJson
	 * @param clazzResponse
	 * @return
	 * @throws RjApiException
	 */
	public <T> T put(String urlServico, Object bodyJson, Class<T> clazzResponse) throws RjApiException {
		String response = put(urlServico, bodyJson);
		return new GsonBuilder().create().fromJson(response, clazzResponse);
	}

	/**
	 * Consome os serviços da API, a chamada do PUT leva um body.
	 * 
	 * @param urlServico URL focal do serviço.
	 * @param bodyJson Corpo da requisição (String ou objeto convertido para JSON).
	 * @return Retorna o COntent do request como String.
	 * @throws RjApiException
	 */
	public String put(String urlServico, Object bodyJson) throws RjApiException {
		// Same body rule as post: a String is sent unchanged, anything else as Gson JSON.
		String body = toJson(bodyJson);
		if (bodyJson instanceof String) {
			body = bodyJson.toString();
		}
		try {
			// URL
			String urlRequest = getUrlApi().concat("/").concat(urlServico);

			HttpPut putRequest = new HttpPut(urlRequest);
			StringEntity putBodyJson = new StringEntity(body, "UTF-8");

			putRequest.setEntity(putBodyJson);

			RjApiUtil.logRjApiRequest(putRequest.getURI().getPath(), body);

			HttpResponse httpResponse = enviaRequesicao(putRequest);
			return trataHttpResponse(urlServico, httpResponse);

		} catch (ClientProtocolException e) {
			throw new RjApiException(String.format("RJ API - %s - response => ClientProtocolException", urlServico),
					e);

		} catch (IOException e) {
			throw new RjApiException(String.format("RJ API - %s - response => IOException", urlServico), e);
		}
	}

	/**
	 * Consome os serviços da API, a chamada do DELETE NÃO HÁ UM BODY.
	 * 
	 * @param urlServico URL focal do serviço.
	 * @param typeOfClazzResponse Tipo para o qual o response é convertido.
	 * @return Retorna o Conteudo do REQUEST convertido.
	 * @throws RjApiException
	 */
	public <T> T delete(String urlServico, Type typeOfClazzResponse) throws RjApiException {
		// Passes null params, so the URL is the base plus the service path.
		return delete(urlServico, null, typeOfClazzResponse);
	}

	public <T> T delete(String urlServico, Map<String, String> params, Type typeOfClazzResponse) throws RjApiException {
		String response = delete(urlServico, params);
		return new GsonBuilder().create().fromJson(response, typeOfClazzResponse);
	}

	/**
	 * URL building is the same as in get with params. Map values become path segments and no body
	 * is sent.
	 */
	private String delete(String urlServico, Map<String, String> params) throws RjApiException {

		try {

			String urlRequest = getUrlApi().concat("/").concat(urlServico);

			if (ObjectUtil.isNotNull(params)) {
				for (Map.Entry<String, String> entry : params.entrySet()) {
					urlRequest = urlRequest + "/" + entry.getValue();
				}
			}

			URI deleteUri = new URIBuilder(urlRequest).build();

			// URL
			HttpDelete deleteRequest = new HttpDelete(deleteUri);

			return trataHttpResponse(urlServico, enviaRequesicao(deleteRequest));

		} catch (URISyntaxException e) {
			throw new RjApiException(String.format("RJ API - %s - response => URISyntaxException", urlServico), e);

		} catch (ClientProtocolException e) {
			throw new RjApiException(String.format("RJ API - %s - response => ClientProtocolException", urlServico),
					e);

		} catch (IOException e) {
			throw new RjApiException(String.format("RJ API - %s - response => IOException", urlServico), e);

		}

	}

	private String getUrlApi() {
		// URL_API holds the server URL followed by the tenant id in square brackets, e.g.
		// "srv[t1]" becomes "srv#t1" and splits into "srv" and "t1". The URL part must not contain
		// "#", "[" or "]".
		ConstanteTotalbus urlApi = constanteTotalbusService.buscarPorChave("URL_API");

		// 0 - URL Servidor
		// 1 - TenantID (usuário)
		String splitUrl = "#";
		String urlFormatada = urlApi.getValorConstante().replace("[", splitUrl).replace("]", "");
		String[] dados = urlFormatada.split(splitUrl);

		// URL Servidor
		return dados[0];
	}

	/**
	 * Looked up from the URL_API constant on every request, just like the server URL.
	 */
	public String getTenantId() {
		ConstanteTotalbus urlApi = constanteTotalbusService.buscarPorChave("URL_API");

		// 0 - URL Servidor
		// 1 - TenantID (usuário)
		String splitUrl = "#";
		String urlFormatada = urlApi.getValorConstante().replace("[", splitUrl).replace("]", "");
		String[] dados = urlFormatada.split(splitUrl);

		// Without a bracketed tenant the split yields one element and this index throws
		// ArrayIndexOutOfBoundsException.
		return dados[1];
	}
}
