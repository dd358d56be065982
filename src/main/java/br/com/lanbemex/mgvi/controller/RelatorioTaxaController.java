/*
 * Serves a convenience-fee report in three steps: the GET loads agency and company lists for the
 * filter page, the first POST picks a fee rate from e-commerce parameters, queries the report rows
 * and sums their totals, and the second POST exports rows as PDF or XLS. The query POST stores its
 * rows, totals and date range in Sessao and redirects to the GET. The export reads whatever rows,
 * totals and dates Sessao holds, so it reflects the last query run in that session.
 */
package br.com.lanbemex.mgvi.controller;

import br.com.caelum.vraptor.Get;
import br.com.caelum.vraptor.Path;
import br.com.caelum.vraptor.Post;
import br.com.caelum.vraptor.Resource;
import br.com.caelum.vraptor.Result;
import br.com.caelum.vraptor.interceptor.download.ByteArrayDownload;
import br.com.lanbemex.mgvi.bean.CarrinhoRelatorioTaxaBean;
import br.com.lanbemex.mgvi.bean.ParametrosEComerceBean;
import br.com.lanbemex.mgvi.bean.Sessao;
import br.com.lanbemex.mgvi.entidades.ConstanteTotalbus;
import br.com.lanbemex.mgvi.service.ConstanteTotalbusService;
import br.com.lanbemex.mgvi.service.EmpresaTotalbusService;
import br.com.lanbemex.mgvi.service.ParametrosEComerceService;
import br.com.lanbemex.mgvi.service.PuntoVentaService;
import br.com.lanbemex.mgvi.service.RelatorioTaxaService;
import br.com.lanbemex.mgvi.util.CalculaTotaisUtil;
import br.com.lanbemex.mgvi.util.GeraRelatorio;
import br.com.lanbemex.mgvi.util.ObjectUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

@Resource
@Path("/v2")
public class RelatorioTaxaController {

	@Autowired
	private EmpresaTotalbusService empresaTotalbusService;

	@Autowired
	private PuntoVentaService puntoVentaService;

	@Autowired
	private RelatorioTaxaService relatorioTaxaService;

	/**
	 * Optional injection: when no matching bean exists, Spring leaves this field null instead of
	 * failing at startup.
	 */
	@Autowired(required = false)
	private ConstanteTotalbusService constanteTotalbusService;

	@Autowired(required = false)
	private ParametrosEComerceService parametrosEComerceService;

	/**
	 * The injected instance is replaced on every query, so it never carries totals from one query
	 * into the next.
	 */
	@Autowired
	CalculaTotaisUtil calculaTotaisUtil;

	private final Sessao sessao;

	private final HttpServletRequest request;

	private Result result;

	private static Logger log = Logger.getLogger(RelatorioTaxaController.class);

	/**
	 * Holds the rows of the current query; the constructor starts it empty and the query POST
	 * replaces it with the service result.
	 */
	private List<CarrinhoRelatorioTaxaBean> lsCarrinhoRelatorioTaxaBean;

	public RelatorioTaxaController(Sessao sessao, Result result, HttpServletRequest request) {
		this.request = request;
		this.sessao = sessao;
		this.result = result;
		this.lsCarrinhoRelatorioTaxaBean = new ArrayList<CarrinhoRelatorioTaxaBean>();
	}

	/**
	 * Método que lista a página inicial
	 */
	@Get("/listarEmpresaRelatorioTaxa")
	public void listarEmpresaRelatorioTaxa() {
		log.info("Buscando Informações de agência e empresa");

		// The value stored under this constant key is what listaAgencias uses to build the agency
		// list for the filter.
		ConstanteTotalbus agencias = constanteTotalbusService.buscarPorChave("ID_AGENCIA_WEBADMIN");
		this.result.include("listaDeAgencias", puntoVentaService.listaAgencias(agencias));
		this.result.include("listaDeEmpresas", empresaTotalbusService.listaTudo());
		// VRaptor renders the view mapped to this method instead of invoking it again, so there is
		// no recursion.
		this.result.of(this).listarEmpresaRelatorioTaxa();

	}

	/**
	 * Obtem a lista de relatorio taxa
	 * 
	 * @param empresaId,
	 *            puntoVenta, dataInicio, dataFim
	 */
	@Post("/listarEmpresaRelatorioTaxa")
	public void listarEmpresaRelatorioTaxa(String empresaId, String puntoVenta, String dataInicio, String dataFim) {

		// A new accumulator is needed for each query, so totals start from its initial state and
		// not from a previous query's sums.
		calculaTotaisUtil = new CalculaTotaisUtil();

		// The dates go into the session because the export runs in a later request and passes them
		// to the report as parameters.
		sessao.setDataInicio(dataInicio);
		sessao.setDataFim(dataFim);

		ParametrosEComerceBean tbParametroTaxaConvenienciaPVE = parametrosEComerceService
				.buscarPorChave("VALOR_TAXA_CONVENIENCIA_ECOMERCE");
		ParametrosEComerceBean tbParametroTipoCalculoTaxaConveniencia = parametrosEComerceService
				.buscarPorChave("TIPO_CALCULO_TAXA_CONVENIENCIA");
		ParametrosEComerceBean tbParametroPercentCalculoTaxaConveniencia = parametrosEComerceService
				.buscarPorChave("PERCENT_CALCULO_TAXA_CONVENIENCIA");

		// The calculation type decides which parameter supplies the rate: exactly "percent"
		// (case-sensitive) selects the percentage key, and any other value selects the fixed-value
		// key.
		String tipoTaxa = tbParametroTipoCalculoTaxaConveniencia.getValor();
		String taxaConveniencia;

		if (tipoTaxa.equals("percent")) {
			// A missing parameter or a null value falls back to "0". For example, type "percent"
			// with a stored percentage of "5" passes "5", while no stored percentage passes "0".
			taxaConveniencia = ObjectUtil.isNotNull(tbParametroPercentCalculoTaxaConveniencia)
					&& tbParametroPercentCalculoTaxaConveniencia.getValor() != null
							? tbParametroPercentCalculoTaxaConveniencia.getValor() : "0";
		} else {
			taxaConveniencia = ObjectUtil.isNotNull(tbParametroTaxaConvenienciaPVE)
					&& tbParametroTaxaConvenienciaPVE.getValor() != null ? tbParametroTaxaConvenienciaPVE.getValor()
							: "0";
		}

		// The rate travels as a string together with its type, so the service receives both the
		// rate and how it is meant to be applied.
		lsCarrinhoRelatorioTaxaBean = relatorioTaxaService.buscarPorEmpresa(empresaId, puntoVenta, dataInicio, dataFim,
				taxaConveniencia, tipoTaxa);

		// Each row adds its ticket count, payment count, price and fee to the accumulator. With an
		// empty list, the totals stay at their fresh initial values.
		for (CarrinhoRelatorioTaxaBean carrinhoRelatorioTaxaBean : lsCarrinhoRelatorioTaxaBean) {

			Integer qtdBilhetes = carrinhoRelatorioTaxaBean.getQtdCarrinho();
			Integer qtdTransacoes = carrinhoRelatorioTaxaBean.getQtdPagamento();
			BigDecimal somaValorPreco = carrinhoRelatorioTaxaBean.getPreco();
			BigDecimal somaValorTaxa = carrinhoRelatorioTaxaBean.getValorTaxa();
			calculaTotaisUtil.somaQtdBilhetes(qtdBilhetes);
			calculaTotaisUtil.somaQtdTransacoes(qtdTransacoes);
			calculaTotaisUtil.somaValorPreco(somaValorPreco);
			calculaTotaisUtil.somaValorTaxa(somaValorTaxa);
			calculaTotaisUtil.somaQtdTransacoesNaoCanceladas(carrinhoRelatorioTaxaBean);
			calculaTotaisUtil.bilhetesVendidosDebitandoCancelados(carrinhoRelatorioTaxaBean);
		}

		// Both the totals and the rows must be in the session, because the view and the export
		// read them from there.
		sessao.setCalculaTotaisUtil(calculaTotaisUtil);
		sessao.setLsCarrinhoRelatorioTaxaBean(lsCarrinhoRelatorioTaxaBean);

		// Redirecting after the POST lets the GET reload the agency and company lists. A browser
		// refresh then repeats the GET, not the query.
		result.redirectTo(this).listarEmpresaRelatorioTaxa();

	}

	@Post("/exportRelatorioTaxa")
	public ByteArrayDownload exportRelatorioTaxa(String format) {
		try {
			String contentType;
			String relatorioName;
			String jasperFile;
			String outputFile;

			// Only "pdf", in any letter case, gives a PDF; every other value gives XLS. A null
			// format throws, and that exception is handled by the catch below.
			if (format.equalsIgnoreCase("pdf")) {
				contentType = "application/pdf";
				relatorioName = "RelatorioTaxa.pdf";
				// Both branches use the same template; only the content type and the file names
				// differ.
				jasperFile = "RelatorioTaxa.jasper";
				outputFile = "RelatorioTaxa.pdf";

			} else {
				contentType = "application/vnd.ms-excel";
				relatorioName = "RelatorioTaxa.xls";
				jasperFile = "RelatorioTaxa.jasper";
				outputFile = "RelatorioTaxa.xls";
			}

			// These keys are resolved against the request into report parameters, which supply the
			// titles and column labels the template prints.
			String[] keys = new String[] { "relatorio.taxa", "txt.empresa", "txt.quantidadeBilhetes",
					"txt.quantidadeTransacoes", "txt.valorTotal", "txt.valorTaxa", "txt.status", "txt.agencia",
					"relatorio.taxa.total.bilhetes.vendidos","relatorio.taxa.total.bilhetes.vendidos.sem.canceladas",
					"relatorio.taxa.total.de.transacoes","relatorio.taxa.total.das.transacoes",
					"relatorio.taxa.total.das.trasacoes.com.canceladas","relatorio.taxa.total.das.taxa"};
			Map<String, Object> parameters = GeraRelatorio.carregarParametrosRelatorio(request, keys);
			// The whole totals object is passed under "valorTotal", so the template reads each sum
			// from it, together with the session's date range.
			parameters.put("valorTotal", sessao.getCalculaTotaisUtil());
			parameters.put("dataInicio", sessao.getDataInicio());
			parameters.put("dataFim", sessao.getDataFim());
			// The format is upper-cased for the exporter, for example "pdf" becomes "PDF".
			byte[] relatorioPdfXls = GeraRelatorio.exportarRelatorioPDFeXLS(format.toUpperCase(),
					sessao.getLsCarrinhoRelatorioTaxaBean(), jasperFile, outputFile, parameters);
			return new ByteArrayDownload(relatorioPdfXls, contentType, relatorioName);
		} catch (Exception e) {
			e.printStackTrace();
			result.redirectTo(ErroController.class).erro();
			return null;
		}
	}
}
