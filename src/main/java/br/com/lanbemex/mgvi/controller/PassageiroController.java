/*
 * Shows the passenger screen, runs a passenger search and exports the last search result as an XLS
 * or PDF report. buscarPassageiro stores the found list in the session, and both export endpoints
 * read that session list, so a search has to run before an export has data to return.
 */
package br.com.lanbemex.mgvi.controller;

import br.com.caelum.vraptor.Get;
import br.com.caelum.vraptor.Path;
import br.com.caelum.vraptor.Post;
import br.com.caelum.vraptor.Resource;
import br.com.caelum.vraptor.Result;
import br.com.caelum.vraptor.interceptor.download.ByteArrayDownload;
import br.com.lanbemex.mgvi.bean.PassageiroBean;
import br.com.lanbemex.mgvi.bean.Sessao;
import br.com.lanbemex.mgvi.service.PassageiroService;
import br.com.lanbemex.mgvi.util.GeraRelatorio;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

@Resource
@Path("/v2")
public class PassageiroController {

	@Autowired(required = false)
	private PassageiroService passageiroService;

	private final Sessao sessao;
	private Result result;

	private static Logger log = Logger.getLogger(PassageiroController.class);

	public PassageiroController(Sessao sessao, Result result) {
		this.sessao = sessao;
		this.result = result;
	}

	@Get("/listarPassageiro")
	public void listarPassageiro() {
		log.info("Abrindo tela do passageiro");
		result.of(this).listarPassageiro();
	}

	@Post("/buscarPassageiro")
	public void buscarPassageiro(PassageiroBean passageiro) {
		log.info("Buscando Passageiro:" + passageiro);
		// The service is queried once for the request attribute and again for the session copy
		// that the exports read; then the browser is redirected to the list page.
		result.include("lsPassageiro", passageiroService.buscarPassageiro(passageiro));
		sessao.setLsPassageiro(passageiroService.buscarPassageiro(passageiro));
		result.redirectTo(this).listarPassageiro();
	}

	@Get("/excelRelatorioPassageiro")
	public ByteArrayDownload exportXLS() {

		try {
			String contentType = "application/vnd.ms-excel";

			// Both exports fill the same RelatorioPassageiro.jasper template, differing only in
			// the format flag, content type and file name.
			return new ByteArrayDownload(
					GeraRelatorio.exportarRelatorioPDFeXLS("XLS", sessao.getLsPassageiro(), "RelatorioPassageiro.jasper", "RelatorioPassageiro.xls"),
					contentType, "RelatorioPassageiro.xls");
		} catch (Exception e) {
			e.printStackTrace();
			// On failure the browser goes to the error page and the method returns null instead of
			// a download.
			result.redirectTo(ErroController.class).erro();
		}
		return null;
	}
	
	@Get("/PDFRelatorioPassageiro")
	public ByteArrayDownload exportPDF() {

		try {
			String contentType = "application/pdf";

			return new ByteArrayDownload(
					GeraRelatorio.exportarRelatorioPDFeXLS("PDF", sessao.getLsPassageiro(), "RelatorioPassageiro.jasper", "RelatorioPassageiro.pdf"),
					contentType, "RelatorioPassageiro.pdf");
		} catch (Exception e) {
			e.printStackTrace();
			result.redirectTo(ErroController.class).erro();
		}
		return null;
	}
	

}
