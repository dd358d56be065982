/*
 * Reads broker history rows through BrokerHistoryDAO and turns each row's transport payload, plain
 * JSON or AES-GCM encrypted, into BrokerHistoryBean objects for reports. Two flows exist.
 * buscarRelatorioTransacao and buscarPorCliente parse the transport field and emit one bean per
 * bloqueio, using each reference once. buscarBrokerHistory first merges or deduplicates rows by
 * reference, then decrypts valueTransport, filters by company and converts, with a separate path
 * for status "anulada". Both flows resolve origin and destination ids to city names from a
 * locality list fetched once per call, and the second flow also swaps company ids for names from
 * RjApiUtil.
 */
package br.com.lanbemex.mgvi.service;

import br.com.lanbemex.mgvi.bean.BloqueioBrokerHistoryBean;
import br.com.lanbemex.mgvi.bean.BrokerHistoryBean;
import br.com.lanbemex.mgvi.bean.ConfirmacaoBrokerHistoryBean;
import br.com.lanbemex.mgvi.bean.TransacaoBean;
import br.com.lanbemex.mgvi.dao.BrokerHistoryDAO;
import br.com.lanbemex.mgvi.dto.DadosConsultaTransacaoDTO;
import br.com.lanbemex.mgvi.dto.RelatorioTransacaoAnuladasDTO;
import br.com.lanbemex.mgvi.dto.RelatorioTransacaoConfirmadasDTO;
import br.com.lanbemex.mgvi.entidades.BrokerHistoryModel;
import br.com.lanbemex.mgvi.exception.RjApiException;
import br.com.lanbemex.mgvi.rjapi.localidade.Localidade;
import br.com.lanbemex.mgvi.rjapi.localidade.LocalidadeApiService;
import br.com.lanbemex.mgvi.util.AESGCMHelper;
import br.com.lanbemex.mgvi.util.JWTUtil;
import br.com.lanbemex.mgvi.util.ObjectUtil;
import br.com.lanbemex.mgvi.util.RjApiUtil;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BrokerHistoryService {

	@Autowired
	private BrokerHistoryDAO brokerHistoryDAO;

	@Autowired
	private JWTUtil jwtUtil;
	
	@Autowired
	private LocalidadeApiService localidadeApiService;

	@Autowired
	private AESGCMHelper aesHelper;
	
	@Autowired
	private RjApiUtil rjApiUtil;
	
	private static Logger log = Logger.getLogger(BrokerHistoryService.class);	

	/**
	 * Package-private pass-through to the DAO; no decryption or name resolution is applied to
	 * these rows.
	 */
	List<RelatorioTransacaoConfirmadasDTO> buscarPassagensConfirmadas(DadosConsultaTransacaoDTO dto) {

		return this.brokerHistoryDAO.buscarPassagensConfirmadas(dto);
	}

	/**
	 * Only a row whose bean was built marks its reference as used, so a later row with the same
	 * reference is skipped; a row that fails or yields false leaves the reference open for the
	 * next row.
	 */
	public List<BrokerHistoryBean> buscarRelatorioTransacao(DadosConsultaTransacaoDTO dto) throws RjApiException {

		List<BrokerHistoryModel> lsBrokerHistory = this.brokerHistoryDAO.buscarRelatorioTransacao(dto);
		// Fetched once and reused for every bloqueio of every row, instead of one locality lookup
		// per seat.
		final List<Localidade> lsOrigens = this.localidadeApiService.buscaOrigem();
		List<BrokerHistoryBean> lsBrokerHistoryBean = new ArrayList<>();
		final Gson gson = new Gson();
		Set<String> referencesJaAdicioandasALista = new HashSet<>();
		for (BrokerHistoryModel brokerHistory : lsBrokerHistory) {
			try {
				if (!referencesJaAdicioandasALista.contains(brokerHistory.getReference())) {
					final JsonObject itens = parseTransportData(brokerHistory.getTransport(), gson);
					if (itens != null && geraBrokerHistoryBean(lsBrokerHistoryBean, itens, brokerHistory, lsOrigens, gson)) {
						referencesJaAdicioandasALista.add(brokerHistory.getReference());	
					}
				} 
			} catch (Exception e) {
				log.info("Erro no reference: " + brokerHistory.getReference());
			}
		}
		return lsBrokerHistoryBean;
	}

	/**
	 * Same per-row flow and deduplication as buscarRelatorioTransacao; only the DAO query differs,
	 * filtered by client id and the agencias string.
	 */
	public List<BrokerHistoryBean> buscarPorCliente(Integer clienteId, String agencias) throws Exception {
		log.info("Buscando informações do cliente na broker history");
		final List<BrokerHistoryModel> lsBrokerHistory = this.brokerHistoryDAO.buscarListaTransacaoClientePeloId(clienteId, agencias);
		final List<Localidade> lsOrigens = this.localidadeApiService.buscaOrigem();
		List<BrokerHistoryBean> lsBrokerHistoryBean = new ArrayList<>();
		final Gson gson = new Gson();
		Set<String> referencesJaAdicioandasALista = new HashSet<>();
		for (BrokerHistoryModel brokerHistory : lsBrokerHistory) {
			try {
				if (!referencesJaAdicioandasALista.contains(brokerHistory.getReference())) {
					final JsonObject itens = parseTransportData(brokerHistory.getTransport(), gson);
					if (itens != null && geraBrokerHistoryBean(lsBrokerHistoryBean, itens, brokerHistory, lsOrigens, gson)) {
						referencesJaAdicioandasALista.add(brokerHistory.getReference());	
					}
				} 
			} catch (Exception e) {
				log.info("Erro no reference: " + brokerHistory.getReference());
			}	
		}
		return lsBrokerHistoryBean;
	}
		
	/**
	 * An exception thrown inside the JsonSyntaxException handler, from decrypt or the second
	 * parse, is not caught by the sibling catch below, so it propagates to the caller's per-row
	 * catch; only other failures of the first parse end in null.
	 */
	private JsonObject parseTransportData(String transportData, Gson gson) throws Exception {
	    try {
	        // Tente fazer o parse diretamente como JSON
	        return gson.fromJson(transportData, JsonObject.class);
	    } catch (JsonSyntaxException e) {
	        // Se falhar, tente descriptografar e depois fazer o parse
	        String decryptedData = aesHelper.decrypt(transportData);
	        return gson.fromJson(decryptedData, JsonObject.class);
	    } catch (Exception e) {
			log.info(e.getMessage());
			return null;

	    }
	}
	
	/**
	 * Binds one transport JSON to a bean and appends it to the list, a copy per bloqueio when there
	 * is a confirmacao. Returns true when something
	 * was added, and also when bloqueios is an empty list, which adds nothing. Returns false only
	 * when confirmacao exists but bloqueios is null, so the caller leaves that reference open for
	 * a later row.
	 */
	private Boolean geraBrokerHistoryBean(List<BrokerHistoryBean> lsBrokerHistoryBean, JsonObject itens, BrokerHistoryModel brokerHistory, List<Localidade> lsOrigens,
			Gson gson) {
		// When the payload nests "itens" and then "request", the bean is read from "request",
		// while the comprovante is read from the "itens" level. If "itens" is absent, Gson returns
		// null for the comprovante bean and the whole payload is bound.
		JsonObject itensJson = itens.getAsJsonObject("itens");
        if (itensJson != null) {
            JsonObject requestJson = itensJson.getAsJsonObject("request");
            if (requestJson != null) {
            	itens = requestJson;
            }
        }
		BrokerHistoryBean comprovanteBrokerHistory = gson.fromJson(itensJson, BrokerHistoryBean.class);
		BrokerHistoryBean brokerHistoryBean = gson.fromJson(itens, BrokerHistoryBean.class);
		ConfirmacaoBrokerHistoryBean confirmacao = brokerHistoryBean.getConfirmacao();
		
		if (ObjectUtil.isNotNull(comprovanteBrokerHistory) && ObjectUtil.isNotNull(comprovanteBrokerHistory.getComprovante())) {
			brokerHistoryBean.setComprovante(comprovanteBrokerHistory.getComprovante());
		}
		
		// Without a confirmacao the bean is added as parsed, without the row's date, message or
		// status, which are copied only onto the per-bloqueio copies.
		if(confirmacao != null) {
			List<BloqueioBrokerHistoryBean> bloqueios = confirmacao.getBloqueios();
			if (bloqueios != null) {
				// One entry per bloqueio: a copy of the bean whose confirmacao holds that bloqueio
				// alone, so three bloqueios give three entries, one for each seat.
				for (BloqueioBrokerHistoryBean bloqueio : bloqueios) {
					// The bloqueio's transacao string is parsed by jwtUtil, and its numeric origin
					// and destination are then replaced with city names.
					final TransacaoBean parseTransacao = jwtUtil.parseTransacao(bloqueio.getTransacao());
					buscaNomeLocalidadeOrigemDestino(lsOrigens, parseTransacao);
					bloqueio.setTransacaoBean(parseTransacao);
					// The new ConfirmacaoBrokerHistoryBean must start with a non-null bloqueios
					// list, because the add below is called on it directly.
					BrokerHistoryBean brokerHistoryBeanBloqueio = new BrokerHistoryBean(brokerHistoryBean);
					brokerHistoryBeanBloqueio.setConfirmacao(new ConfirmacaoBrokerHistoryBean());
					brokerHistoryBeanBloqueio.getConfirmacao().setLocalizador(confirmacao.getLocalizador());
					brokerHistoryBeanBloqueio.getConfirmacao().setNumeroOperacion(confirmacao.getNumeroOperacion());
					brokerHistoryBeanBloqueio.getConfirmacao().getBloqueios().add(bloqueio);
					// Date, message and status come from the database row, not from the JSON
					// payload.
					brokerHistoryBeanBloqueio.setDataVenda(brokerHistory.getFecmodif());
					brokerHistoryBeanBloqueio.setMensagem(brokerHistory.getMessage());
					brokerHistoryBeanBloqueio.setStatus(brokerHistory.getStatus());
					lsBrokerHistoryBean.add(brokerHistoryBeanBloqueio);
				}
				return true;
			}
		} else {
			lsBrokerHistoryBean.add(brokerHistoryBean);
			return true;
		}
		
		// Reached only when confirmacao exists but its bloqueios list is null.
		return false;
	}

	/**
	 * dto.getStatus() must be non-null. Any status other than "anulada" takes the chunk-merging
	 * path, whose beans must carry pagamento and confirmacao.
	 */
	public List<BrokerHistoryBean> buscarBrokerHistory(DadosConsultaTransacaoDTO dto) throws RjApiException {

		List<BrokerHistoryModel> brokerHistory = brokerHistoryDAO.buscarBrokerHistory(dto);
		List<String> registrosDescriptografados = new ArrayList<>();
		List<BrokerHistoryBean> beanBrokerHistory = new ArrayList<>();

		if (!dto.getStatus().equals("anulada")) {
			brokerHistory = removeRegistrosDuplicados(brokerHistory);
			registrosDescriptografados = descriptografaTransport(brokerHistory);
			beanBrokerHistory = converteModelToBean(registrosDescriptografados);
		} else {
			brokerHistory = adicionaInformacoesAnuladas(brokerHistory);
			registrosDescriptografados = descriptografaTransport(brokerHistory);
			beanBrokerHistory = converteModelToBeanAnuladas(registrosDescriptografados);
		}

		return beanBrokerHistory;
	}

	/**
	 * Keeps the first row seen for each reference, in input order. Later rows of that reference
	 * are dropped without joining their valueTransport.
	 */
	private List<BrokerHistoryModel> adicionaInformacoesAnuladas(List<BrokerHistoryModel> registrosBrokerHistory) {

		List<BrokerHistoryModel> lsRegistros = new ArrayList<>();
		Map<String, BrokerHistoryModel> mapRelatorio = new HashMap<>();

		for (BrokerHistoryModel registro : registrosBrokerHistory) {
			String key = registro.getReference();
			if (!mapRelatorio.containsKey(key)) {
				mapRelatorio.put(key, registro);
				lsRegistros.add(registro);
			}
		}

		return lsRegistros;
	}

	/**
	 * Rows sharing a reference carry chunks of valueTransport that are joined in split order, and
	 * each reference is returned once, in input order. Because the check compares against the
	 * previous row's split, rows of one reference must be consecutive and ascending in split.
	 * Example: R1/1, R1/2, R2/1 gives R1 (two chunks joined) and R2.
	 */
	private List<BrokerHistoryModel> removeRegistrosDuplicados(List<BrokerHistoryModel> brokerHistory) {

		// LinkedHashMap keeps references in first-seen order. valorUltimoSplit is shared across
		// references and reset when a new reference starts below it.
		Map<String, BrokerHistoryModel> mapRelatorio = new LinkedHashMap<>();

		int valorUltimoSplit = 1;
		BrokerHistoryModel objetoOriginal = null;
		for (BrokerHistoryModel brokerHistoryModel : brokerHistory) {

			String key = brokerHistoryModel.getReference();

			if (mapRelatorio.containsKey(key)) {
				objetoOriginal = mapRelatorio.get(key);

				// A split-1 row replaces a stored row of type "T", so chunk 1 of a non-"T" row
				// becomes the base that later chunks are appended to.
				if (brokerHistoryModel.getSplit() == 1 && objetoOriginal.getType().equals("T")) {
					objetoOriginal = brokerHistoryModel;
					mapRelatorio.put(key, objetoOriginal);
				}

				// A row repeating the last split number is not appended. Example: R1/1, R1/2, R1/2
				// joins only the first two chunks.
				if (valorUltimoSplit != brokerHistoryModel.getSplit()) {
					// The stored row's valueTransport is grown in place, so the model objects from
					// the input list are changed.
					objetoOriginal.setValueTransport(objetoOriginal.getValueTransport().concat(brokerHistoryModel.getValueTransport()));
					mapRelatorio.put(key, objetoOriginal);
					valorUltimoSplit = brokerHistoryModel.getSplit();
				}

				continue;
			}

			// Example: after R1 ended at split 2, R2/1 resets the counter to 1, so R2/2 compares 1
			// against 2 and is appended.
			if (valorUltimoSplit > brokerHistoryModel.getSplit()) {
				valorUltimoSplit = 1;
			}

			mapRelatorio.put(key, brokerHistoryModel);

		}

		return new ArrayList<>(mapRelatorio.values());
	}

	/**
	 * Returns one JSON string per row that decrypts, parses and passes the company filter; an
	 * empty list when none does.
	 */
	private List<String> descriptografaTransport(List<BrokerHistoryModel> brokerHistory) {

		List<String> registrosDescriptografados = new ArrayList<>();
		
		String empresaId = null;
		
		// Each row has its own try, so a row that fails is logged and skipped and the later rows
		// are still processed.
		for (BrokerHistoryModel brokerHistoryModel : brokerHistory) {
			try {
				String valueTransport = brokerHistoryModel.getValueTransport();
				
				String decryptedData = aesHelper.decrypt(valueTransport);
				
				JsonObject decryptedJson = new Gson().fromJson(decryptedData, JsonObject.class);
				
				// Cancelled ("anulada") payloads keep the company at top level as
				// empresaCorridaId, while others keep it under pagamento.empresaId.
				if (brokerHistoryModel.getStatus().equals("anulada")) {
					
					empresaId = decryptedJson.get("empresaCorridaId").getAsString();
					
				} else {
					
					empresaId = decryptedJson.getAsJsonObject("pagamento").get("empresaId").getAsString();
				}
							
				// A row with no empresaId accepts any payload; otherwise the payload's company id
				// must match it exactly.
				if ((!ObjectUtil.isNotNull(brokerHistoryModel.getEmpresaId())) || (empresaId.equals(brokerHistoryModel.getEmpresaId()))) {
					
					// Row fields are injected into the JSON so the converters can bind them from
					// the string alone.
					decryptedJson.addProperty("fecmodif", brokerHistoryModel.getFecmodif());
					decryptedJson.addProperty("status", brokerHistoryModel.getStatus());
					decryptedJson.addProperty("message", brokerHistoryModel.getMessage());
					
					String finalJson = new Gson().toJson(decryptedJson);
					registrosDescriptografados.add(finalJson);
				}		
				
			} catch (Exception e) {
				log.info("Erro ao descriptografar " + e.getMessage());
			}
		}

		return registrosDescriptografados;
	}

	/**
	 * The company map and locality list are fetched once per call. There is no per-record catch
	 * here, so a record missing pagamento or confirmacao ends the whole call with an exception.
	 */
	private List<BrokerHistoryBean> converteModelToBean(List<String> registrosDescriptografados) throws RjApiException {
		List<BrokerHistoryBean> lsBrokerHistory = new ArrayList<>();
		Map<String, String> mapEmpresas = rjApiUtil.buscarEmpresasNaApi();
		List<Localidade> lsOrigens = this.localidadeApiService.buscaOrigem();	
		for (String registro : registrosDescriptografados) {
			BrokerHistoryBean brokerHistoryBean = new Gson().fromJson(registro, BrokerHistoryBean.class);
			// Swaps the company id for its name from the API map; an id not in the map becomes
			// null.
			brokerHistoryBean.getPagamento().setEmpresaId(mapEmpresas.get(brokerHistoryBean.getPagamento().getEmpresaId()));
			preencheInformacaoBloqueioBean(brokerHistoryBean, lsOrigens, mapEmpresas);		
			lsBrokerHistory.add(brokerHistoryBean);
		}

		return lsBrokerHistory;
	}

	/**
	 * Each record's single transacao is parsed and its cities resolved, and empresaCorridaId is
	 * swapped for the company name (null if unknown) before wrapping the DTO in a
	 * BrokerHistoryBean.
	 */
	private List<BrokerHistoryBean> converteModelToBeanAnuladas(List<String> registrosDescriptografados) throws RjApiException {

		List<BrokerHistoryBean> beanAnuladas = new ArrayList<>();
		Map<String, String> mapEmpresas = rjApiUtil.buscarEmpresasNaApi();
		List<Localidade> lsOrigens = this.localidadeApiService.buscaOrigem();
		
		for (String jsonString : registrosDescriptografados) {

			RelatorioTransacaoAnuladasDTO fromJson = new Gson().fromJson(jsonString, RelatorioTransacaoAnuladasDTO.class);
			
			final TransacaoBean parseTransacao = jwtUtil.parseTransacao(fromJson.getTransacao());
			buscaNomeLocalidadeOrigemDestino(lsOrigens, parseTransacao);
			fromJson.setTransacaoBean(parseTransacao);
			fromJson.setEmpresaCorridaId(mapEmpresas.get(fromJson.getEmpresaCorridaId()));
			beanAnuladas.add(new BrokerHistoryBean(fromJson));

		}

		return beanAnuladas;

	}

	/**
	 * Fills transacaoBean on every bloqueio of the bean in place. Requires confirmacao and its
	 * bloqueios list to be non-null.
	 */
	private void preencheInformacaoBloqueioBean(BrokerHistoryBean brokerHistoryBean, List<Localidade> lsOrigens, Map<String, String> mapEmpresas) {
		List<BloqueioBrokerHistoryBean> bloqueios = brokerHistoryBean.getConfirmacao().getBloqueios();
		for (BloqueioBrokerHistoryBean bloqueioBrokerHistoryBean : bloqueios) {
			final TransacaoBean parseTransacao = jwtUtil.parseTransacao(bloqueioBrokerHistoryBean.getTransacao());
			buscaNomeLocalidadeOrigemDestino(lsOrigens, parseTransacao);
			bloqueioBrokerHistoryBean.setTransacaoBean(parseTransacao);
		}
	}

	/**
	 * origem and destino must hold numeric strings, or Long.valueOf throws NumberFormatException.
	 * Ids are captured before the scan, so replacing a field does not affect matching. Example:
	 * origem "12" and a locality with id 12 gives that locality's cidade; unmatched ids stay as
	 * digit strings.
	 */
	private void buscaNomeLocalidadeOrigemDestino(List<Localidade> lsOrigens, final TransacaoBean parseTransacao) {
		final Long idOrigem = Long.valueOf(parseTransacao.getOrigem());
		final Long idDestino = Long.valueOf(parseTransacao.getDestino());
		for (Localidade localidade : lsOrigens) {
			if (localidade.getId().equals(idOrigem)) {
				parseTransacao.setOrigem(localidade.getCidade());
			}
			if (localidade.getId().equals(idDestino)) {
				parseTransacao.setDestino(localidade.getCidade());
			}
		}
	}
}
