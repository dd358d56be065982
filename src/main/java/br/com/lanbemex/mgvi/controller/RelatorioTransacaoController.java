/*
 * Serves a transaction report. The GET stores agency and company lists in Sessao and renders the
 * filter page. The POST runs one of two service queries depending on the requested status, stores
 * the rows in Sessao, and redirects back to the GET. The export POST renders the session rows as
 * PDF or XLS with label parameters. Because everything passes through Sessao, an export reflects
 * the most recent successful query in that session.
 */
package br.com.lanbemex.mgvi.controller;

import br.com.caelum.vraptor.Get;
import br.com.caelum.vraptor.Path;
import br.com.caelum.vraptor.Post;
import br.com.caelum.vraptor.Resource;
import br.com.caelum.vraptor.Result;
import br.com.caelum.vraptor.interceptor.download.ByteArrayDownload;
import br.com.caelum.vraptor.view.Results;
import br.com.lanbemex.mgvi.bean.BrokerHistoryBean;
import br.com.lanbemex.mgvi.bean.Sessao;
import br.com.lanbemex.mgvi.dto.DadosConsultaTransacaoDTO;
import br.com.lanbemex.mgvi.entidades.ConstanteTotalbus;
import br.com.lanbemex.mgvi.entidades.EmpresaTotalbus;
import br.com.lanbemex.mgvi.entidades.PuntoVenta;
import br.com.lanbemex.mgvi.exception.RjApiException;
import br.com.lanbemex.mgvi.service.ConstanteTotalbusService;
import br.com.lanbemex.mgvi.service.EmpresaTotalbusService;
import br.com.lanbemex.mgvi.service.PuntoVentaService;
import br.com.lanbemex.mgvi.service.RelatorioTransacaoService;
import br.com.lanbemex.mgvi.util.GeraRelatorio;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

@Resource
@Path("/v2")
public class RelatorioTransacaoController {

	@Autowired
	RelatorioTransacaoService relatorioTransacaoService;

	@Autowired(required = false)
	private ConstanteTotalbusService constanteTotalbusService;

	@Autowired
	private PuntoVentaService puntoVentaService;

	@Autowired
	private EmpresaTotalbusService empresaTotalbusService;

	/**
	 * Holds the current query's rows; the constructor starts it empty.
	 */
	private List<BrokerHistoryBean> lsRelatorioTransacaoBean;

	private final Sessao sessao;

	private final HttpServletRequest request;

	private Result result;

	private static Logger log = Logger.getLogger(RelatorioTransacaoController.class);

	public RelatorioTransacaoController(Sessao sessao, Result result, HttpServletRequest request) {
		this.sessao = sessao;
		this.result = result;
		this.request = request;
		this.lsRelatorioTransacaoBean = new ArrayList<>();
	}

	/**
	 * Método que carrega o relatório de transações
	 */
	@Get("/listarRelatorioTransacao")
	public void listarRelatorioTransacao() {
		log.info("Abrindo relatório de transações");
		log.info("Listando agências");
		ConstanteTotalbus agencias = constanteTotalbusService.buscarPorChave("ID_AGENCIA_WEBADMIN");
		List<PuntoVenta> listaAgencias = puntoVentaService.listaAgencias(agencias);
		// Unlike the fee reports, the filter lists go into the session rather than into Result, so
		// they remain available across requests.
		sessao.setLsPuntoVenta(listaAgencias);

		log.info("Listando empresas");
		List<EmpresaTotalbus> lsEmpresasTotalbus = empresaTotalbusService.listaTudo();
		sessao.setLsEmpresasTotalbus(lsEmpresasTotalbus);
		result.of(this).listarRelatorioTransacao();
	}

	@Post("/listarRelatorioTransacao")
	public void listarRelatorioTransacao(DadosConsultaTransacaoDTO dto) {
		try {
			// Status "confirmada" (exact, case-sensitive) queries confirmed tickets; any other
			// status uses the general transaction query. A null status throws and ends in the
			// generic catch below.
			lsRelatorioTransacaoBean = !dto.getStatus().equals("confirmada")
					? relatorioTransacaoService.buscarRelatorioTransacao(dto)
					: relatorioTransacaoService.buscarPassagensConfirmadas(dto);
			sessao.setLsRelatorioTransacaoBean(lsRelatorioTransacaoBean);
			result.redirectTo(this).listarRelatorioTransacao();
		} catch (RjApiException e) {
			log.error("Erro ao carregar relatório", e);
			result.use(Results.status()).badRequest("Erro ao carregar relatório");
		} catch (Exception e) {
			log.error("Erro inesperado ao carregar relatório", e);
			// Any other failure, including a null DTO or status, also returns 400, with a message
			// pointing the user to support.
			result.use(Results.status()).badRequest("Erro inesperado. Contate o suporte.");
		}
	}

	@Post("/exportRelatorioTransacao")
	public ByteArrayDownload exportRelatorioTransacao(String format) {
		try {
			String contentType;
			String relatorioName;
			String jasperFile;
			String outputFile;

			// Only "pdf", in any letter case, gives a PDF; every other value gives XLS, and both
			// use the same template.
			if (format.equalsIgnoreCase("pdf")) {
				contentType = "application/pdf";
				relatorioName = "RelatorioTransacao.pdf";
				jasperFile = "RelatorioTransacao.jasper";
				outputFile = "RelatorioTransacao.pdf";

			} else {
				contentType = "application/vnd.ms-excel";
				relatorioName = "RelatorioTransacao.xls";
				jasperFile = "RelatorioTransacao.jasper";
				outputFile = "RelatorioTransacao.xls";

			}

			// These label keys are resolved against the request into report parameters for the
			// template's titles and column headers.
			String[] keys = new String[] { "relatorio.transacao", "txt.empresa", "txt.dataVenda", "txt.dataViagem",
					"txt.origem", "txt.destino", "txt.valorTransacao", "txt.bilhete", "txt.poltrona",
					"txt.localizador", "txt.nomePassageiro", "txt.email", "txt.autorizacao", "txt.nsu", "txt.nsuHost",
					"txt.numeroCartao", "txt.status", "txt.motivo" };

			Map<String, Object> parameters = GeraRelatorio.carregarParametrosRelatorio(request, keys);

			// Unlike the fee report, no totals or date range are added; the template receives only
			// the label parameters and the session rows.
			byte[] relatorioPdfXls = GeraRelatorio.exportarRelatorioPDFeXLS(format.toUpperCase(),
					sessao.getLsRelatorioTransacaoBean(), jasperFile, outputFile, parameters);
			return new ByteArrayDownload(relatorioPdfXls, contentType, relatorioName);

		} catch (Exception e) {
			// Failures go to the error page, and the null return means no file is sent.
			e.printStackTrace();
			result.redirectTo(ErroController.class).erro();
			return null;
		}
	}
}
