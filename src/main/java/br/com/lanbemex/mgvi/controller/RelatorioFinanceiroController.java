/*
 * VRaptor controller under /v2 for the financial report, which follows a post-redirect-get cycle.
 * The GET request puts origin localities, agencies and companies into the view. The POST request
 * runs the query described by a DTO, saves the rows in the session, and redirects back to the GET.
 * The export endpoint renders those session rows as PDF or XLS with localized labels, and a
 * separate GET returns one client as JSON.
 */
package br.com.lanbemex.mgvi.controller;

import br.com.caelum.vraptor.Get;
import br.com.caelum.vraptor.Path;
import br.com.caelum.vraptor.Post;
import br.com.caelum.vraptor.Resource;
import br.com.caelum.vraptor.Result;
import br.com.caelum.vraptor.interceptor.download.ByteArrayDownload;
import br.com.caelum.vraptor.view.Results;
import br.com.lanbemex.mgvi.bean.Sessao;
import br.com.lanbemex.mgvi.dto.DadosConsultaRelatorioFinanceiroDTO;
import br.com.lanbemex.mgvi.dto.DadosListagemRelatorioFinanceiroDTO;
import br.com.lanbemex.mgvi.entidades.ClienteTotalbus;
import br.com.lanbemex.mgvi.entidades.ConstanteTotalbus;
import br.com.lanbemex.mgvi.exception.RjApiException;
import br.com.lanbemex.mgvi.rjapi.localidade.LocalidadeApiService;
import br.com.lanbemex.mgvi.service.ClienteTotalbusService;
import br.com.lanbemex.mgvi.service.ConstanteTotalbusService;
import br.com.lanbemex.mgvi.service.EmpresaTotalbusService;
import br.com.lanbemex.mgvi.service.PuntoVentaService;
import br.com.lanbemex.mgvi.service.RelatorioFinanceiroService;
import br.com.lanbemex.mgvi.util.GeraRelatorio;

import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

@Resource
@Path(value = { "/v2" } )
public class RelatorioFinanceiroController {
		
	// Remote locality lookup whose RjApiException is handled separately in the GET listing.
	@Autowired private LocalidadeApiService localidadeApiService;
	@Autowired private EmpresaTotalbusService empresaTotalbusService;
	@Autowired private RelatorioFinanceiroService relatorioFinanceiroService;
	@Autowired private ClienteTotalbusService clienteTotalbusService;
	@Autowired private PuntoVentaService puntoVentaService;
	@Autowired private ConstanteTotalbusService constanteTotalbusService;

	private final HttpServletRequest request;
	private final Sessao sessao;
	private final Result result;
	
	private static Logger log = Logger.getLogger(RelatorioFinanceiroController.class);
	
	public RelatorioFinanceiroController(Sessao sessao, Result result,HttpServletRequest request) {
		this.sessao = sessao;
		this.result = result;
		this.request = request;
	}
	
	@Get("/listarRelatorioFinanceiro")
	public void listarRelatorioFinanceiro() {
		try {
			
			log.info("Buscando Informações de agência, empresa e localidades");
			  // The ID_AGENCIA_WEBADMIN constant is the argument used to choose the agencies
			  // offered as filters.
			  ConstanteTotalbus agencias =  constanteTotalbusService
	                    .buscarPorChave("ID_AGENCIA_WEBADMIN");
			
			this.result.include("listaDeLocalidades", localidadeApiService.buscaOrigem() );
			
			this.result.include("listaDeAgencias", puntoVentaService.listaAgencias(agencias) );
			this.result.include("listaDeEmpresas", empresaTotalbusService.listaTudo() );
			
			// Renders this method's own view with the included lists instead of calling the method
			// again.
			this.result.of(this).listarRelatorioFinanceiro();
			
		}catch (RjApiException e) {
			log.error("Erro ao carregar relatório", e);
			this.result.use(Results.status()).badRequest("Erro ao carregar relatório");
		}catch (Exception e) {
			log.error("Erro inesperado ao carregar relatório", e);
			this.result.use(Results.status()).badRequest("Erro inesperado. Contate o suporte.");
		}
	}
	
	@Post("/listarRelatorioFinanceiro")
	public void listarRelatorioFinanceiro(DadosConsultaRelatorioFinanceiroDTO relatorioFinanceiro) {
		
		// VRaptor binds the DTO from the request parameters, and the service turns it into report
		// rows.
		List<DadosListagemRelatorioFinanceiroDTO> lsRelatorioFinanceiro =  
				relatorioFinanceiroService.buscarRelatorioFinanceiro(relatorioFinanceiro);
		
		
		// Rows travel through the session because the redirect below starts a new request.
		sessao.setLsRelatorioFinanceiroBean( lsRelatorioFinanceiro);
		
		// The redirect reloads the filter lists and keeps a browser refresh from reposting the
		// form.
		result.redirectTo(this).listarRelatorioFinanceiro();
	}
	
	@Get("/relatorioFinanceiroCliente/")
	public void carregarCliente(String id) {
		
		log.info("Cliente : " + id);
		
	   ClienteTotalbus cliente =	clienteTotalbusService.buscarPorId(id);
		
	   // Serializes the client without a root element, so the JSON object holds only the client's
	   // properties.
	   result.use(Results.json()).withoutRoot().from(cliente).serialize();
	}
	
	
	
	
	@Post("/exportRelatorioFinanceiro")
	public ByteArrayDownload exportRelatorioFinanceiro(String format) {
		
		
		try {					
			String contentType;
			String relatorioName;
			String jasperFile;
			String outputFile;
			
			// The comparison ignores case and anything other than pdf falls to Excel, so "Pdf"
			// gives a PDF while "xls" or "csv" give the .xls branch; a null format throws here and
			// reaches the error redirect.
			if(format.equalsIgnoreCase("pdf")) {
				contentType = "application/pdf";
				relatorioName = "RelatorioFinanceiro.pdf";
				jasperFile = "RelatorioFinanceiroPDFB.jasper";
	            outputFile = "RelatorioFinanceiro.pdf";
			}else {
				contentType = "application/vnd.ms-excel";
				relatorioName = "RelatorioFinanceiro.xls";
				// Both formats render from the same compiled template, and only the exporter and
				// file name differ.
				jasperFile = "RelatorioFinanceiroPDFB.jasper";
	            outputFile = "RelatorioFinanceiro.xls";
			}
			
            // Message keys for the report's title and column headings, which
            // carregarParametrosRelatorio resolves with the request into the parameter map handed
            // to the template.
            String[] keys = {
                "relatorio.financeiro",
                "txt.empresa",
                "txt.vendaDois",
                "txt.cancelamento",
                "txt.viagem",
                "txt.origem",
                "txt.destino",
                "txt.total",
                "txt.tarifa",
                "txt.precoPago",
                "txt.bilhete",
                "txt.autorizacao",
                "txt.poltrona",
                "txt.servico",
                "txt.localizador",
                "txt.nomePassageiro",
                "txt.email",
                "txt.numeroCartao",
                "txt.agencia",
                "txt.nsu",
                "txt.nsuHost",
                "txt.status"
            };

            Map<String, Object> parameters = GeraRelatorio.carregarParametrosRelatorio(request, keys);
            
			// The format is upper-cased for the exporter, so "pdf" becomes "PDF".
			byte[] relatorioPdfXls = GeraRelatorio
					.exportarRelatorioPDFeXLS(
							format.toUpperCase(),
							 sessao.getLsRelatorioFinanceiroBean(),
							 jasperFile,
							 outputFile,
							 parameters);
			
			return
					new ByteArrayDownload(relatorioPdfXls,
					contentType, 
					relatorioName);
					
		} catch (Exception  e) {
			// Export failures print the stack trace and redirect to the generic error page,
			// returning no file.
			e.printStackTrace();
			result.redirectTo(ErroController.class).erro();
			return null;
		}
	
		
	}

	
}
