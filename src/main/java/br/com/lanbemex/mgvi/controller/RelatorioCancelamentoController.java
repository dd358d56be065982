/*
 * VRaptor controller under /v2 for the cancellation report, where every endpoint first checks the
 * RELATORIO_CANCELAMENTO permission and otherwise redirects to the index page. The GET request
 * loads agencies and companies into the session and returns the companies to the view. The POST
 * request queries RelatorioCancelamentoService for the chosen period, company and agency, fills in
 * each item's summed amount, and stores the list in the session. The XLS and PDF exports read that
 * session list, so they only have data after a POST has run in the same session.
 */
package br.com.lanbemex.mgvi.controller;

import br.com.caelum.vraptor.Get;
import br.com.caelum.vraptor.Path;
import br.com.caelum.vraptor.Post;
import br.com.caelum.vraptor.Resource;
import br.com.caelum.vraptor.Result;
import br.com.caelum.vraptor.interceptor.download.ByteArrayDownload;
import br.com.lanbemex.mgvi.bean.CarrinhoRelatorioCancelamentoBean;
import br.com.lanbemex.mgvi.bean.PermissoesUsuario;
import br.com.lanbemex.mgvi.bean.Sessao;
import br.com.lanbemex.mgvi.entidades.ConstanteTotalbus;
import br.com.lanbemex.mgvi.entidades.EmpresaTotalbus;
import br.com.lanbemex.mgvi.entidades.PuntoVenta;
import br.com.lanbemex.mgvi.service.ConstanteTotalbusService;
import br.com.lanbemex.mgvi.service.EmpresaTotalbusService;
import br.com.lanbemex.mgvi.service.PuntoVentaService;
import br.com.lanbemex.mgvi.service.RelatorioCancelamentoService;
import br.com.lanbemex.mgvi.util.DateUtil;
import br.com.lanbemex.mgvi.util.GeraRelatorio;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

@Resource 
@Path("/v2") 
public class RelatorioCancelamentoController {
	
	@Autowired	private EmpresaTotalbusService empresaTotalbusService;
	@Autowired	private RelatorioCancelamentoService relatorioCancelamentoService;
	/**
	 * Optional injection, so this field stays null when no such bean exists, and the GET listing
	 * dereferences it.
	 */
	@Autowired(required = false)	private ConstanteTotalbusService constanteTotalbusService;
	@Autowired   private PuntoVentaService puntoVentaService;
	
	/**
	 * Session-scoped holder that carries the agency, company and result lists from the listing
	 * requests to the later export requests.
	 */
	private final Sessao            sessao;
	private Result                  result;
	private final HttpServletRequest request;
	
	
	private static Logger log = Logger.getLogger(RelatorioCancelamentoController.class);
	
	 /**
	  * Replaced by the POST query and then read by totais, so it must be assigned before totais
	  * runs.
	  */
	 private List<CarrinhoRelatorioCancelamentoBean> 
	 	LsCarrinhoRelatorioCancelamentoBean;
	 
	 
	 /**
	  * Built by the container for each request, with every argument supplied by injection.
	  */
	 public RelatorioCancelamentoController(
		Sessao sessao,
		List<CarrinhoRelatorioCancelamentoBean> 
		LsCarrinhoRelatorioCancelamentoBean,
		Result result,
		HttpServletRequest request) { 
		this.request = request; 
		this.sessao = sessao;
		this.result = result;
		this.LsCarrinhoRelatorioCancelamentoBean = LsCarrinhoRelatorioCancelamentoBean;
	}
	  
	@Get("/listarRelatorioCancelamento")
	public List<EmpresaTotalbus> listarRelatorioCancelamento(){
		
		// On a missing permission the method redirects and returns null, so the view gets no
		// company list.
		if(!PermissoesUsuario.RELATORIO_CANCELAMENTO.temPermissao()) {
			result.redirectTo(IndexController.class).index();
			return null;
		}
		
		log.info("Listando agências");
		  // The constant stored under ID_AGENCIA_WEBADMIN is the argument PuntoVentaService uses
		  // to select the agencies shown as filters.
		  ConstanteTotalbus agencias =  constanteTotalbusService
                  .buscarPorChave("ID_AGENCIA_WEBADMIN");
          
		List<PuntoVenta> listaAgencias = puntoVentaService.listaAgencias(agencias);
		// Kept in the session so the report page can still fill its agency filter after later
		// requests.
		sessao.setLsPuntoVenta(listaAgencias);
		
		log.info("Listando empresas");
		List<EmpresaTotalbus> lsEmpresas  = empresaTotalbusService.listaTudo();
		sessao.setLsEmpresasTotalbus(lsEmpresas);
		return lsEmpresas;
	}
	
	

	@Post("/listarRelatorioCancelamento")
	public List<CarrinhoRelatorioCancelamentoBean> listarRelatorioCancelamento
	(Date dataInicio,
			Date dataFim,
			String empresaId,
			String puntoVentaId){
		if(!PermissoesUsuario.RELATORIO_CANCELAMENTO.temPermissao()) {
			result.redirectTo(IndexController.class).index();
			return null;
		}
		DateUtil dateUtil = new DateUtil();
		// The start and end dates become the query strings through DateUtil's report-specific
		// start and end formatters.
		String dataInicioString = dateUtil.formatarDataHoraInicioRelatorios(dataInicio);
		String dataFimString	= dateUtil.formatarDataHoraFimRelatorios(dataFim);
		
		// Stores the selected company in the session alongside the results.
		sessao.setEmpresa(empresaId);
		
		log.info("Calculando");
		LsCarrinhoRelatorioCancelamentoBean  = 
				relatorioCancelamentoService
					.buscarPorEmpresaCancelamento
					(empresaId, dataInicioString, dataFimString, puntoVentaId);
		
	
		// Must follow the query because totais iterates the field just assigned, not a parameter.
		totais(dataInicio, dataFim, empresaId);
		
		// Saving the list here is the only way the export endpoints receive data.
		sessao.setLsCarrinhoRelatorioCancelamentoBean
		(LsCarrinhoRelatorioCancelamentoBean);
		
		return LsCarrinhoRelatorioCancelamentoBean;
		
	}
	
	// Soma em cada item o preço pago e os demais importes
	public void totais( Date dataInicio, Date dataFim, String empresaId) {
		
		// Any exception, such as a null list or a null amount passed to BigDecimal.add, ends the
		// loop and is only logged, so items after the failing one keep no sum.
		try {
			log.info("Calculando os Totais");
			
			 
				for (CarrinhoRelatorioCancelamentoBean carrinhoRelatorioCancelamentoBean : 	LsCarrinhoRelatorioCancelamentoBean) {
					
					BigDecimal precioPagado  = carrinhoRelatorioCancelamentoBean.getPrecioPagado();
					BigDecimal importeOutros = carrinhoRelatorioCancelamentoBean.getImporteOutros();
					BigDecimal importePedagio     = carrinhoRelatorioCancelamentoBean.getImportePedagio();
					BigDecimal importeTaxaEmbarque = carrinhoRelatorioCancelamentoBean.getImporteTaxaEmbarque();
					BigDecimal importeSeguro = carrinhoRelatorioCancelamentoBean.getImporteSeguro();
					
					
					// Adds the paid price, other charges, toll, boarding fee and insurance, for
					// example 100.00 + 5.00 + 2.50 + 3.00 + 1.50 = 112.00.
					carrinhoRelatorioCancelamentoBean.setSomatoriaValores
					( precioPagado.add(importeOutros).add(importePedagio).add(importeTaxaEmbarque).add(importeSeguro));									
				}
				
		
			
		} catch (Exception e) {
			log.info(e.getMessage());
		}
		
	}
	
	
	/**
	 * Exports the session list as an Excel file using the first report template.
	 */
	@Get("excelRelatorioCancelamento")
	public ByteArrayDownload exportXLS() {
		if(!PermissoesUsuario.RELATORIO_CANCELAMENTO.temPermissao()) {
			result.redirectTo(IndexController.class).index();
			return null;
		}
		 
		try {
			String contentType = "application/vnd.ms-excel";
		
			// GeraRelatorio.getRelatorioNome picks between the Portuguese-named and Espanhol-named
			// base names using the request, and that base name gives both the .jasper template and
			// the download file name.
			String relatorio = GeraRelatorio.getRelatorioNome(request,
					   "RelatorioCancelamentoPDFB",
					   "RelatorioCancelamentoPDFBEspanhol",
					   ".xls");
		
			
			// The data comes from the session, so the file reflects the last POST query in that
			// session.
			return
					new ByteArrayDownload(GeraRelatorio.
							exportarRelatorioPDFeXLS("XLS",
									 sessao.getLsCarrinhoRelatorioCancelamentoBean(),
									 relatorio + ".jasper",
									 relatorio + ".xls"),
						contentType,relatorio+ ".xls");
		} catch (Exception  e) {
			// Any failure in naming or rendering sends the user to ErroController's error page
			// instead of a download.
			e.printStackTrace();
			result.redirectTo(ErroController.class).erro();
			return null;
		}
	
		
	}
	
	/**
	 * Same flow as exportXLS over the same session list, but with the SegundaVersao templates.
	 */
	@Get("excelRelatorioCancelamentoSegundaVersao")
	public ByteArrayDownload exportSegundaVersaoXLS() {
		if(!PermissoesUsuario.RELATORIO_CANCELAMENTO.temPermissao()) {
			result.redirectTo(IndexController.class).index();
			return null;
		}
		 
		try {
			String contentType = "application/vnd.ms-excel";
		
			String relatorio = GeraRelatorio.getRelatorioNome(request,
								"RelatorioCancelamentoSegundaVersaoPDFB",
					   "RelatorioCancelamentoSegundaVersaoPDFBEspanhol",
					   ".xls");
		
			
			return
					new ByteArrayDownload(GeraRelatorio.
							exportarRelatorioPDFeXLS("XLS",
									 sessao.getLsCarrinhoRelatorioCancelamentoBean(),
									 relatorio + ".jasper",
									 relatorio + ".xls"),
						contentType,relatorio+ ".xls");
		} catch (Exception  e) {
			e.printStackTrace();
			result.redirectTo(ErroController.class).erro();
			return null;
		}
	
		
	}
	
	/**
	 * Renders the same session list and template choice as exportXLS, but to PDF.
	 */
	@Get("/PDFRelatorioCancelamento")
	public ByteArrayDownload exportPDF() {
		if(!PermissoesUsuario.RELATORIO_CANCELAMENTO.temPermissao()) {
			result.redirectTo(IndexController.class).index();
			return null;
		}
		
		
		try {					
			String contentType = "application/pdf";
			
			String relatorio = GeraRelatorio.getRelatorioNome(request,
					   "RelatorioCancelamentoPDFB",
					   "RelatorioCancelamentoPDFBEspanhol",
					   ".pdf");
			
			return
					new ByteArrayDownload(GeraRelatorio.
							exportarRelatorioPDFeXLS("PDF",
									sessao.getLsCarrinhoRelatorioCancelamentoBean(),
									relatorio + ".jasper",
									relatorio + ".pdf"),
						contentType, relatorio+ ".pdf");
		} catch (Exception  e) {
			e.printStackTrace();
			result.redirectTo(ErroController.class).erro();
		
			return null;
		}
	
		
	}
	
	
	

}
