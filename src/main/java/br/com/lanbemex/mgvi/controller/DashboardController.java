/*
 * VRaptor resource under /v2 that renders the dashboard page and serves its statistics as JSON.
 * The page action loads the agency list and the company catalog for the view. The statistics
 * action runs six service queries with the same list of sale point ids and merges them into one
 * DashBoardBean. Errors are logged. In the statistics action they also become a 400 response.
 */
package br.com.lanbemex.mgvi.controller;

import static br.com.caelum.vraptor.view.Results.json;
import static br.com.caelum.vraptor.view.Results.status;

import br.com.caelum.vraptor.Get;
import br.com.caelum.vraptor.Path;
import br.com.caelum.vraptor.Post;
import br.com.caelum.vraptor.Resource;
import br.com.caelum.vraptor.Result;
import br.com.lanbemex.mgvi.bean.DashBoardBean;
import br.com.lanbemex.mgvi.bean.DashBoardDestino;
import br.com.lanbemex.mgvi.bean.DashBoardEmpresa;
import br.com.lanbemex.mgvi.bean.DashBoardGateway;
import br.com.lanbemex.mgvi.bean.DashBoardGraficoDeVendas;
import br.com.lanbemex.mgvi.bean.DashBoardOrigem;
import br.com.lanbemex.mgvi.entidades.ConstanteTotalbus;
import br.com.lanbemex.mgvi.exception.RjApiException;
import br.com.lanbemex.mgvi.rjapi.catalogo.CatalogoApiService;
import br.com.lanbemex.mgvi.service.ConstanteTotalbusService;
import br.com.lanbemex.mgvi.service.DashBoardService;
import br.com.lanbemex.mgvi.service.PuntoVentaService;
import br.com.lanbemex.mgvi.util.ObjectUtil;

import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

@Resource @Path(value = {"/v2"})
public class DashboardController {
	
	@Autowired private DashBoardService dashBoardService;
	@Autowired private PuntoVentaService puntoVentaService;
	@Autowired private ConstanteTotalbusService constanteTotalbusService;
	@Autowired private CatalogoApiService catalogoApiService; 
	
	private Result result;
	private static Logger log = Logger.getLogger(DashboardController.class);
	
	public DashboardController(Result result) {
		this.result = result;
	}
	
	@Get(value= {"/dashboard"})
	public void dashboard() {
		log.info("Buscando Informações de agência, empresa e localidades");
		try {
			// The constant stored under this key is passed to listaAgencias to build the agency
			// list.
			ConstanteTotalbus agencias = constanteTotalbusService.buscarPorChave("ID_AGENCIA_WEBADMIN");
			result.include("listaDeAgencias", puntoVentaService.listaAgencias(agencias));
			result.include("listaDeEmpresas", catalogoApiService.consultarEmpresas());		
		}catch(RjApiException e) {
			// Only RjApiException is caught. If the catalog call fails, agencies already included
			// stay in the view and the page still renders without the company list.
			log.info(e.getMessage());
		}
		// Forwards to this controller's own dashboard view, whether or not the includes succeeded.
		result.of(this).dashboard();
	}
	
	@Post(value={"/dashboard/estatisticaDeAcesso"})
	public void dashBoard(List<String> puntoVentaIds) {
		try {
			DashBoardBean dash = new DashBoardBean();
			DashBoardBean buscarDadosDeHoje = dashBoardService.buscarDadosDeHoje(puntoVentaIds);
			List<DashBoardGraficoDeVendas> lsGraficoDeVendasDadosDeHoje = dashBoardService.buscarGraficoDeVendasDadosDeHoje(puntoVentaIds);
			List<DashBoardEmpresa> lsEmp = dashBoardService.buscarDadosEmpresaHoje(puntoVentaIds);
			List<DashBoardGateway> lsOperadora = dashBoardService.buscarDadosGatewayHoje(puntoVentaIds);
			List<DashBoardDestino> lsDestinos = dashBoardService.buscarTopDestino(puntoVentaIds);
			List<DashBoardOrigem> lsOrigem = dashBoardService.buscarTopOrigem(puntoVentaIds);
						
			// When there is no data for today, an empty DashBoardBean is used, so the lists are
			// still attached and serialized.
			if (ObjectUtil.isNotNull(buscarDadosDeHoje)) dash = buscarDadosDeHoje;
			
			dash.setLsGraficoDeVendas(lsGraficoDeVendasDadosDeHoje);
			dash.setDestino(lsDestinos);
			dash.setOrigem(lsOrigem);
			dash.setEmpresa(lsEmp);
			dash.setGateway(lsOperadora);
			
			result.use(json()).withoutRoot().from(dash).recursive().serialize();
		}catch(Exception e) {
			log.info(e.getMessage());
			result.use(status()).badRequest(e.getMessage());
		}
	}	
}
