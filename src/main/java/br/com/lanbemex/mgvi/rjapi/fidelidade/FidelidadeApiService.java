/*
 * Wraps the loyalty-store favourite-trip endpoints: each method builds a relative path from a
 * constant, hands it to the shared rjApiService, and lets any RjApiException pass straight to the
 * caller.
 */
package br.com.lanbemex.mgvi.rjapi.fidelidade;

import br.com.lanbemex.mgvi.exception.RjApiException;
import br.com.lanbemex.mgvi.rjapi.RjApiService;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FidelidadeApiService {
	
	@Autowired
	private RjApiService rjApiService;
	
	private static final String FAVORITAR_VIAGEM = "fidelidade/loja/favoritarViagem";

	private static final String BUSCAR_VIAGENS_FAVORITAS_PELO_CLIENTE_ID = "fidelidade/loja/buscarViagensFavoritasPeloClienteId";

	private static final String DESFAVORITAR_VIAGEM = "fidelidade/loja/desfavoritarViagem";
	
	public void favoritarViagem(RequestBodyFavoritarViagem requestBodyFavoritarViagem) throws RjApiException {
		rjApiService.post(FAVORITAR_VIAGEM, requestBodyFavoritarViagem);
	}

	public List<ResponseApiBuscarViagensFavoritas> buscarViagensFavoritasPeloClienteId(Integer clienteId) throws RjApiException {
		// The anonymous TypeToken subclass keeps the generic element type, so the reply is read as
		// a list of ResponseApiBuscarViagensFavoritas objects.
		Type listaRetorno = new TypeToken<ArrayList<ResponseApiBuscarViagensFavoritas>>() {}.getType();
		String urlServico = BUSCAR_VIAGENS_FAVORITAS_PELO_CLIENTE_ID;
		// For clienteId 42 the path becomes "...PeloClienteId?clienteId=42"; a null id is appended
		// as the text "null".
		urlServico = urlServico + "?clienteId=" + clienteId;
		return rjApiService.get(urlServico, listaRetorno);
	}

	public void desfavoritarViagem(Long preferenciaViagemId) throws RjApiException {
		// The id is sent twice: in the path, e.g. "fidelidade/loja/desfavoritarViagem/7", and
		// again as the posted body.
		String urlServico = DESFAVORITAR_VIAGEM + "/" + preferenciaViagemId;
		rjApiService.post(urlServico, preferenciaViagemId);
	}
	
}
