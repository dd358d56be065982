/*
 * Reads catalogue lists from the API. Each method builds the runtime generic list type with a
 * TypeToken and passes it, with its endpoint path and no parameters, to RjApiService.get. There is
 * no extra error handling, so RjApiException reaches the caller unchanged. One method returns
 * companies, the other service classes as DTOs.
 */
package br.com.lanbemex.mgvi.rjapi.catalogo;

import br.com.lanbemex.mgvi.dto.ConsultarClassesServicosDTO;
import br.com.lanbemex.mgvi.exception.RjApiException;
import br.com.lanbemex.mgvi.rjapi.RjApiService;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("catalogoApiService")
public class CatalogoApiService {

	@Autowired
	RjApiService rjApiService;
	
	private static final String CONSULTAR_EMPRESAS = "catalogo/consultarEmpresas";
	private static final String CONSULTAR_CLASSES_SERVICOS = "catalogo/consultarClassesServicos";
	
	public List<ResponseApiConsultarEmpresas> consultarEmpresas() throws RjApiException {
		// Type erasure would otherwise lose the ArrayList element type that the client needs to
		// build the list.
		Type listaRetorno = new TypeToken<ArrayList<ResponseApiConsultarEmpresas>>(){}.getType();
		return rjApiService.get(CONSULTAR_EMPRESAS, listaRetorno);
	}
	
	public List<ConsultarClassesServicosDTO> consultarClassesServico() throws RjApiException {
		Type listaRetorno = new TypeToken<ArrayList<ConsultarClassesServicosDTO>>(){}.getType();
		return rjApiService.get(CONSULTAR_CLASSES_SERVICOS, listaRetorno);
	}
}
