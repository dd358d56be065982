/*
 * Sends and manages promotional notification topics through a remote API client, with one relative
 * endpoint path per operation. The send and schedule calls take the company identifier from the
 * bean's topic field and overwrite that field with the identifier plus "_topico_promo" before
 * posting. The lookup and delete calls build path segments from identifiers instead. The send and
 * schedule calls wrap any failure in RjApiException, keeping only the original message.
 */
package br.com.lanbemex.mgvi.service;

import br.com.lanbemex.mgvi.bean.NotificacaoBean;
import br.com.lanbemex.mgvi.exception.RjApiException;
import br.com.lanbemex.mgvi.rjapi.RjApiService;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class NotificacaoAppService {

	@Autowired
	private RjApiService rjApiService;

	private static final String CRIAR_TOPICO_FIREBASE_AGENDADO     = "vendabrokermobile/notificacao/criarTopicoFirebaseAgendado";
	private static final String BUSCAR_TOPICO_FIREBASE_AGENDADO    = "vendabrokermobile/notificacao/buscarTopicoFirebaseAgendado";
	private static final String ENVIAR_TOPICO_FIREBASE             = "vendabrokermobile/enviarTopicoFirebase";
	private static final String DELETAR_TOPICO_FIREBASE_AGENDADO   = "vendabrokermobile/notificacao/deletarTopicoFirebaseAgendado";

	public String enviarTopicoFirebase(NotificacaoBean notificacao) throws RjApiException {

		try {
			String identificadorEmpresa = notificacao.getTopico();
			// This changes the caller's bean, so reusing it for a second call appends the suffix
			// again: "X" becomes "X_topico_promo_topico_promo".
			notificacao.setTopico(identificadorEmpresa + "_topico_promo");
			return rjApiService.post(ENVIAR_TOPICO_FIREBASE, notificacao);
		} catch (Exception e) {
			throw new RjApiException(e.getMessage());
		}

	}

	public String criarTopicoFirebaseAgendado(NotificacaoBean notificacao) throws RjApiException {

		try {

			String identificadorEmpresa = notificacao.getTopico();

			// The raw identifier is copied into its own field first, because once the topic is
			// overwritten it no longer holds the identifier.
			notificacao.setIdentificadorEmpresa(identificadorEmpresa);
			notificacao.setTopico(identificadorEmpresa + "_topico_promo");
			return rjApiService.post(CRIAR_TOPICO_FIREBASE_AGENDADO, notificacao);

		} catch (Exception e) {
			throw new RjApiException(e.getMessage());
		}

	}

	public List<NotificacaoBean> buscarTopicoFirebaseAgendado(String identificadorEmpresa) throws RjApiException {

		// The Gson TypeToken keeps the generic element type, so the JSON array is read as
		// NotificacaoBean objects and not as untyped maps.
		Type listaRetorno = new TypeToken<ArrayList<NotificacaoBean>>(){}.getType();

		String urlString = BUSCAR_TOPICO_FIREBASE_AGENDADO + "/" + identificadorEmpresa + "/";

		return rjApiService.get(urlString, listaRetorno);

	}

	public void deletarTopicoFirebaseAgendado(NotificacaoBean notificacao) throws RjApiException {

		String urlRequest = DELETAR_TOPICO_FIREBASE_AGENDADO + "/" + notificacao.getIdentificadorEmpresa() + "/" + notificacao.getIdentificadorItem();

		rjApiService.delete(urlRequest, NotificacaoBean.class);

	}

	/**
	 * Parses "empresa:topico" pairs separated by semicolons; for example "1:a;2:b;bad" gives {1=a,
	 * 2=b}. Pieces without exactly one colon are skipped, a repeated company keeps its last topic,
	 * and null input throws NullPointerException.
	 */
	public Map<String, String> getEmpresaTopicoPromo(String valor) {
		Map<String, String> empresas = new HashMap<String, String>();

        String[] partes = valor.split(";");
        for (String parte : partes) {
            String[] empresaETopico = parte.split(":");
            if (empresaETopico.length == 2) {
            	empresas.put(empresaETopico[0], empresaETopico[1]);
            }
        }
        return empresas;
	}

}
