/*
 * VRaptor controller under /v2 for the customer ticket report, built on the same post-redirect-get
 * cycle. The GET request puts origin localities, agencies and companies into the view. The POST
 * request passes eleven text filters to RelatorioPassagensClienteService, saves the result in the
 * session, and redirects to the GET. The XLS and PDF exports render that session list from one
 * fixed template, so they need a prior POST in the same session.
 */
package br.com.lanbemex.mgvi.controller;

import br.com.caelum.vraptor.Get;
import br.com.caelum.vraptor.Path;
import br.com.caelum.vraptor.Post;
import br.com.caelum.vraptor.Resource;
import br.com.caelum.vraptor.Result;
import br.com.caelum.vraptor.interceptor.download.ByteArrayDownload;
import br.com.caelum.vraptor.view.Results;
import br.com.lanbemex.mgvi.bean.CarrinhoRelatorioPassagensClienteBean;
import br.com.lanbemex.mgvi.bean.Sessao;
import br.com.lanbemex.mgvi.entidades.ConstanteTotalbus;
import br.com.lanbemex.mgvi.exception.RjApiException;
import br.com.lanbemex.mgvi.rjapi.localidade.LocalidadeApiService;
import br.com.lanbemex.mgvi.service.ConstanteTotalbusService;
import br.com.lanbemex.mgvi.service.EmpresaTotalbusService;
import br.com.lanbemex.mgvi.service.PuntoVentaService;
import br.com.lanbemex.mgvi.service.RelatorioPassagensClienteService;
import br.com.lanbemex.mgvi.util.GeraRelatorio;

import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

@Resource 
@Path("/v2") 
public class RelatorioPassagensClienteController {
	
	@Autowired private LocalidadeApiService localidadeApiService;
	@Autowired private EmpresaTotalbusService empresaTotalbusService;
	@Autowired	private RelatorioPassagensClienteService relatorioPassagensClienteService;
	/**
	 * Optional injection, so this field is null when no such bean exists, and the GET listing
	 * dereferences it.
	 */
	@Autowired(required = false)	private ConstanteTotalbusService constanteTotalbusService;
	@Autowired   private PuntoVentaService puntoVentaService;
	
	private final Sessao            sessao;
	private Result                  result;
	
	private static Logger log = Logger.getLogger(RelatorioPassagensClienteController.class);
	
	/**
	 * Holds the latest query result for this request before it is copied into the session.
	 */
	private List<CarrinhoRelatorioPassagensClienteBean> 
		lsCarrinhoRelatorioPassagensClienteBean;
	
	/**
	 * Built by the container for each request from injected session, result and list objects.
	 */
	public RelatorioPassagensClienteController(Sessao sessao,
											   Result result,
											   List<CarrinhoRelatorioPassagensClienteBean>
		lsCarrinhoRelatorioPassagensClienteBean) { 
		this.sessao = sessao;
		this.result = result;
		this.lsCarrinhoRelatorioPassagensClienteBean = lsCarrinhoRelatorioPassagensClienteBean;
	}
		
	@Get("/listarRelatorioPassagensCliente")
	public void listarRelatorioPassagensCliente() {
		try {
			
			  // The ID_AGENCIA_WEBADMIN constant selects which agencies appear as filters.
			  ConstanteTotalbus agencias =  constanteTotalbusService
	                    .buscarPorChave("ID_AGENCIA_WEBADMIN");
			
			this.result.include("listaDeLocalidades", localidadeApiService.buscaOrigem() );
			
			this.result.include("listaDeAgencias", puntoVentaService.listaAgencias(agencias) );
			this.result.include("listaDeEmpresas", empresaTotalbusService.listaTudo() );
			
			// Renders this method's view with the included lists rather than invoking it again.
			this.result.of(this).listarRelatorioPassagensCliente();
			
		}catch (RjApiException e) {
			log.error("Erro ao carregar relatório", e);
			this.result.use(Results.status()).badRequest("Erro ao carregar relatório");
		}catch (Exception e) {
			log.error("Erro inesperado ao carregar relatório", e);
			this.result.use(Results.status()).badRequest("Erro inesperado. Contate o suporte.");
		}
	}
	
	/**
	 * Every filter, dates included, arrives as an unconverted string and is passed to the service
	 * in the same order.
	 */
	@Post("/listarRelatorioPassagensCliente")
	public void listarRelatorioPassageiroCliente(String empresaId, 
			String origem,
			String destino, 
			String dataInicio,
			String dataFim, 
			String status, 
			String nomeCliente,
			String autorizacao,
			String puntoVenta,
			String numeroCartao,
			String localizador) {
	
		lsCarrinhoRelatorioPassagensClienteBean  = 
				relatorioPassagensClienteService
					.buscarPorEmpresaPC
					(empresaId, 
					origem, 
					destino, 
					dataInicio, 
					dataFim, 
					status, 
					nomeCliente, 
					autorizacao,
					puntoVenta,
					numeroCartao,
					localizador);			
		
		// Saved in the session because the redirect below starts a new request and the exports
		// read from there.
		sessao.setLsCarrinhoRelatorioPassagensClienteBean( 
			lsCarrinhoRelatorioPassagensClienteBean);
	
		// Redirecting to the GET reloads the filter lists and avoids reposting on a browser
		// refresh.
		result.redirectTo(this).listarRelatorioPassagensCliente();
	}
	
	
	
	/**
	 * Excel export with a fixed template and file name and no choice of language template.
	 */
	@Get("/excelRelatorioPassagensCliente")
	public ByteArrayDownload exportXLS() {
		 
		try {
			String contentType = "application/vnd.ms-excel";
			
			return
					new ByteArrayDownload(GeraRelatorio.
							exportarRelatorioPDFeXLS("XLS",
									 sessao.getLsCarrinhoRelatorioPassagensClienteBean(),
									 "RelatorioPassagensClientePDFB.jasper",
									"RelatorioPassagensCliente.xls"),
						contentType,"RelatorioPassagensCliente.xls");
		} catch (Exception  e) {
			// Any rendering failure redirects to the error page and returns no download.
			e.printStackTrace();
			result.redirectTo(ErroController.class).erro();
			return null;
		}
	
		
	}
	
	
	/**
	 * PDF export of the same session list from the same template as the Excel export.
	 */
	@Get("/PDFRelatorioPassagensCliente")
	public ByteArrayDownload exportPDF() {
		
		
		try {					
			String contentType = "application/pdf";
			
			return
					new ByteArrayDownload(GeraRelatorio.
							exportarRelatorioPDFeXLS("PDF",
									 sessao.getLsCarrinhoRelatorioPassagensClienteBean(),
									 "RelatorioPassagensClientePDFB.jasper",
									"RelatorioPassagensCliente.pdf"),
						contentType,"RelatorioPassagensCliente.pdf");
		} catch (Exception  e) {
			e.printStackTrace();
			result.redirectTo(ErroController.class).erro();
			return null;
		}
	
		
	}
	
	
	
}
