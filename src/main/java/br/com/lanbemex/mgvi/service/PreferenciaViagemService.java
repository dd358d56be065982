/*
 * Combines three remote APIs to mark favourite service classes on a trip search and to add or
 * remove favourites. A search result is reduced to one service per class. Favourites are matched
 * to class descriptions through the catalogue, and matching services are flagged with the
 * favourite's preference id and shift. Adding a favourite works the other way, turning a class
 * description into its catalogue id before calling the loyalty API. The catalogue is fetched again
 * on every call and is not cached.
 */
package br.com.lanbemex.mgvi.service;

import br.com.lanbemex.mgvi.dto.ConsultarClassesServicosDTO;
import br.com.lanbemex.mgvi.dto.PreferenciaViagemDTO;
import br.com.lanbemex.mgvi.dto.ServicoDTO;
import br.com.lanbemex.mgvi.exception.RjApiException;
import br.com.lanbemex.mgvi.rjapi.catalogo.CatalogoApiService;
import br.com.lanbemex.mgvi.rjapi.consultacorrida.ConsultaCorridaApiService;
import br.com.lanbemex.mgvi.rjapi.consultacorrida.RequestBodyBuscaCorrida;
import br.com.lanbemex.mgvi.rjapi.consultacorrida.ResponseApiBuscaCorrida;
import br.com.lanbemex.mgvi.rjapi.fidelidade.FidelidadeApiService;
import br.com.lanbemex.mgvi.rjapi.fidelidade.RequestBodyFavoritarViagem;
import br.com.lanbemex.mgvi.rjapi.fidelidade.ResponseApiBuscarViagensFavoritas;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("preferenciaViagemService")
public class PreferenciaViagemService {

	@Autowired
	private FidelidadeApiService fidelidadeApiService;
	
	@Autowired
	private ConsultaCorridaApiService consultaCorridaApiService;
	
	@Autowired
	private CatalogoApiService catalogoApiService;

	public ResponseApiBuscaCorrida buscarServicosFavoritos(PreferenciaViagemDTO dados) throws RjApiException, ParseException {
		ResponseApiBuscaCorrida lsServico = consultaCorridaApiService.buscaCorrida(new RequestBodyBuscaCorrida(dados));

		List<ServicoDTO> lsServicoFiltrada = getLsServicosFiltrada(lsServico);
		
		List<ResponseApiBuscarViagensFavoritas> viagensFavoritas = fidelidadeApiService.buscarViagensFavoritasPeloClienteId(-1);
		List<ConsultarClassesServicosDTO> lsClassesServico = catalogoApiService.consultarClassesServico();

	    // Maps each preference id to {class description, shift}; favourites whose class id has no
	    // catalogue entry are left out.
	    Map<Long, String[]> servicosFavoritosMap = new HashMap<Long, String[]>();

	    for (ResponseApiBuscarViagensFavoritas viagem : viagensFavoritas) {
	        for (ConsultarClassesServicosDTO classeServico : lsClassesServico) {
	            if (classeServico.getClasseservicioId().longValue() == viagem.getClasseDeServicoId().longValue()) {
	                servicosFavoritosMap.put(viagem.getPreferenciasDeViagemId(), new String[] {classeServico.getDescclasseservicio(), viagem.getTurno()});
	                break;
	            }
	        }
	    }

	    // Each service takes the first favourite whose description equals its class. HashMap order
	    // is unspecified, so when several favourites share one class, which id and shift are
	    // applied is not fixed.
	    for (ServicoDTO servicoFiltrado : lsServicoFiltrada) {
	        if (!servicosFavoritosMap.isEmpty()) {
	            for (Map.Entry<Long, String[]> entry : servicosFavoritosMap.entrySet()) {
	                String[] favoritoInfo = entry.getValue();
	                if (favoritoInfo[0].equals(servicoFiltrado.getClasse())) {
	                    servicoFiltrado.setServicoIsFavorito(true);
	                    servicoFiltrado.setPreferenciaViagemId(entry.getKey());
	                    servicoFiltrado.setTurno(favoritoInfo[1]);
	                    break;
	                }
	            }
	        }
	    }

	    // The deduplicated list replaces the original one inside the same response object that is
	    // returned.
	    lsServico.setLsServicos(lsServicoFiltrada);
		
		return lsServico;
	}

	/**
	 * Keeps the first service seen for each class, in original order; for example classes [A, B,
	 * A, C] give [A, B, C]. The nested scan is quadratic in the number of services.
	 */
	private List<ServicoDTO> getLsServicosFiltrada(ResponseApiBuscaCorrida response) {
		List<ServicoDTO> listaFiltrada = new ArrayList<>();

		for (ServicoDTO servico : response.getLsServicos()) {
            boolean jaExiste = false;

            for (ServicoDTO servicoFiltrado : listaFiltrada) {
                if (servicoFiltrado.getClasse().equals(servico.getClasse())) {
                    jaExiste = true;
                    break;
                }
            }

            if (!jaExiste) {
                listaFiltrada.add(servico);
            }
        }
		
		return listaFiltrada;
	}

	public void favoritarClasseServico(PreferenciaViagemDTO dados) throws RjApiException, ParseException {
		Long determinarClasseServico = determinarClasseServico(dados.getClasseServico());
		
		fidelidadeApiService.favoritarViagem(new RequestBodyFavoritarViagem(dados, determinarClasseServico));
	}

	/**
	 * Matches the description exactly and case-sensitively; returns null when no class matches,
	 * and that null is passed on into the request body.
	 */
	private Long determinarClasseServico(String classe) throws RjApiException {
		List<ConsultarClassesServicosDTO> consultarClassesServico = catalogoApiService.consultarClassesServico();
		
		for (ConsultarClassesServicosDTO classeServico : consultarClassesServico) {
			if (classe.equals(classeServico.getDescclasseservicio())) {
				return classeServico.getClasseservicioId().longValue();
			}
		}
		return null;
	}

	public void desfavoritarClasseServico(Long id) throws RjApiException {
		fidelidadeApiService.desfavoritarViagem(id);
	}

	/**
	 * Comparing strings gives time order only for zero-padded "HH:mm" values. Bounds are
	 * inclusive: "06:00" is madrugada, "06:01" manha, "18:00" tarde and "18:01" noite.
	 */
	public String determinarTurno(String hora) {
		if (hora.compareTo("06:00") <= 0) {
			return "madrugada";
		} else if (hora.compareTo("12:00") <= 0) {
			return "manha";
		} else if (hora.compareTo("18:00") <= 0) {
			return "tarde";
		} else {
			return "noite";
		}
	}

}
