/*
 * Fetches origin localities, and the destination localities for a chosen origin, from the remote
 * API and returns each list sorted by city name, ignoring case. Both methods follow the same path:
 * read a Localidade list through rjApiService, sort it in place, and log then wrap any exception
 * in an RjApiException.
 */
package br.com.lanbemex.mgvi.rjapi.localidade;

import br.com.lanbemex.mgvi.exception.RjApiException;
import br.com.lanbemex.mgvi.rjapi.RjApiService;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class LocalidadeApiService {

	@Autowired
	public RjApiService rjApiService;

	private static Logger log = Logger.getLogger(LocalidadeApiService.class);
	
	private static final String BUSCA_ORIGEM = "localidade/buscaOrigem";
	private static final String BUSCA_DESTINO = "localidade/buscaDestino";
	
	public List<Localidade> buscaOrigem() throws RjApiException {
		try {
			Type listaRetorno = new TypeToken<ArrayList<Localidade>>() {}.getType();
			
			List<Localidade> origens = rjApiService.get(BUSCA_ORIGEM, listaRetorno);
			
			// Sorting changes the list that rjApiService returned. A null list or a null city
			// throws NullPointerException, which the catch below converts.
			Collections.sort(origens, new Comparator<Localidade>() {
		        public int compare(final Localidade o1, final Localidade o2) {
		            return o1.getCidade().compareToIgnoreCase(o2.getCidade());
		        }

		    });
			
			return origens;
		}catch (Exception e) {
			log.error("Erro " + BUSCA_ORIGEM, e);
			throw new RjApiException("Falha ao buscar origem", e);
		}
	}

	public List<Localidade> buscaDestino(Long origemId) throws RjApiException {
		try {
			Type listaRetorno = new TypeToken<ArrayList<Localidade>>() {}.getType();
			
			// For origemId 5 the path is "localidade/buscaDestino/5"; a null id yields
			// "localidade/buscaDestino/null".
			List<Localidade> destinos = rjApiService.get(BUSCA_DESTINO.concat("/" + origemId), listaRetorno);
			
			Collections.sort(destinos, new Comparator<Localidade>() {
		        public int compare(final Localidade o1, final Localidade o2) {
		            return o1.getCidade().compareToIgnoreCase(o2.getCidade());
		        }

		    });
			
			return destinos;
		}catch (Exception e) {
			log.error("Erro " + BUSCA_DESTINO, e);
			throw new RjApiException("Falha ao enviar e-mail", e);
		}
	}
}
