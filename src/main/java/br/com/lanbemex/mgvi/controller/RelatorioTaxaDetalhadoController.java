/*
 * Produces a detailed fee report. The GET fills the filter page. The POST queries rows by company,
 * agency, status and period, sets each row's fee as a percentage of its price, and sums ticket
 * counts and prices. The POST keeps the rows, totals and dates in Sessao, then redirects to the
 * GET. Two GET endpoints later render that session data as XLS or PDF, with the template and file
 * name chosen through getRelatorioNome.
 */
package br.com.lanbemex.mgvi.controller;

import br.com.caelum.vraptor.Get;
import br.com.caelum.vraptor.Path;
import br.com.caelum.vraptor.Post;
import br.com.caelum.vraptor.Resource;
import br.com.caelum.vraptor.Result;
import br.com.caelum.vraptor.interceptor.download.ByteArrayDownload;
import br.com.lanbemex.mgvi.bean.CarrinhoRelatorioTaxaDetalhadoBean;
import br.com.lanbemex.mgvi.bean.ParametrosEComerceBean;
import br.com.lanbemex.mgvi.bean.Sessao;
import br.com.lanbemex.mgvi.entidades.ConstanteTotalbus;
import br.com.lanbemex.mgvi.service.ConstanteTotalbusService;
import br.com.lanbemex.mgvi.service.EmpresaTotalbusService;
import br.com.lanbemex.mgvi.service.ParametrosEComerceService;
import br.com.lanbemex.mgvi.service.PuntoVentaService;
import br.com.lanbemex.mgvi.service.RelatorioTaxaDetalhadoService;
import br.com.lanbemex.mgvi.util.CalculaTotaisUtil;
import br.com.lanbemex.mgvi.util.GeraRelatorio;
import br.com.lanbemex.mgvi.util.ObjectUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

@Resource
@Path("/v2")
public class RelatorioTaxaDetalhadoController {

	@Autowired
	private EmpresaTotalbusService empresaTotalbusService;

	@Autowired
	private RelatorioTaxaDetalhadoService relatorioTaxaDetalhadoService;

	@Autowired
	private PuntoVentaService puntoVentaService;

	@Autowired
	private ConstanteTotalbusService constanteTotalbusService;

	@Autowired
	private ParametrosEComerceService parametrosEComerceService;
	
	@Autowired
	private CalculaTotaisUtil calculaTotaisUtil;

	private final HttpServletRequest request;

	private final Sessao sessao;

	private final Result result;

	private static Logger log = Logger.getLogger(RelatorioTaxaDetalhadoController.class);

	/**
	 * Replaced by each query's result; the exports read the copy stored in Sessao, not this field.
	 */
	private List<CarrinhoRelatorioTaxaDetalhadoBean> lsCarrinhoRelatorioTaxaDetalhadoBean;
	
	
	public RelatorioTaxaDetalhadoController(Sessao sessao, Result result, HttpServletRequest request) {
		this.request = request;
		this.sessao = sessao;
		this.result = result;
		this.lsCarrinhoRelatorioTaxaDetalhadoBean = new ArrayList<>();
	}

	/**
	 * Método que lista a página inicial
	 */
	@Get("/listarEmpresaRelatorioTaxaDetalhado")
	public void listarEmpresaRelatorioTaxaDetalhado() {
		log.info("Buscando Informações de agência e empresa");

		ConstanteTotalbus agencias = constanteTotalbusService.buscarPorChave("ID_AGENCIA_WEBADMIN");
		this.result.include("listaDeAgencias", puntoVentaService.listaAgencias(agencias));
		this.result.include("listaDeEmpresas", empresaTotalbusService.listaTudo());
		this.result.of(this).listarEmpresaRelatorioTaxaDetalhado();
	}

	/**
	 * Obtem a lista de Relatório de taxa detalhada
	 * 
	 * @param empresaId,
	 *            puntoVenta,status, dataInicio, dataFim
	 */
	@Post("/listarEmpresaRelatorioTaxaDetalhado")
	public void listarEmpresaRelatorioTaxaDetalhado(String empresaId, String puntoVenta, String status,
			String dataInicio, String dataFim) {

		// A fresh accumulator is created so that each query's totals start from its initial state.
		calculaTotaisUtil = new CalculaTotaisUtil();
		sessao.setDataInicio(dataInicio);
		sessao.setDataFim(dataFim);

		lsCarrinhoRelatorioTaxaDetalhadoBean = relatorioTaxaDetalhadoService.buscarPorEmpresaDetalhado(empresaId,
				puntoVenta, status, dataInicio, dataFim);
		
		// Only the percentage parameter is read here; the calculation-type parameter is never
		// consulted, so every row's fee is computed as a percentage.
		ParametrosEComerceBean tbParametroTaxaConvenienciaPVE = parametrosEComerceService.buscarPorChave("PERCENT_CALCULO_TAXA_CONVENIENCIA");
		// A missing parameter or a null value gives "0", which makes every row's fee zero.
		String taxaConveniencia = ObjectUtil.isNotNull(tbParametroTaxaConvenienciaPVE) && tbParametroTaxaConvenienciaPVE.getValor() != null
				? tbParametroTaxaConvenienciaPVE.getValor() : "0";
				
		log.info("Taxa de Conveniência base atual: "+taxaConveniencia);
		
		for (CarrinhoRelatorioTaxaDetalhadoBean carrinhoRelatorioTaxaDetalhadoBean : lsCarrinhoRelatorioTaxaDetalhadoBean) {
			BigDecimal valorTaxa = new BigDecimal(taxaConveniencia);
			// Dividing by 100 always yields an exact decimal, so divide without a scale cannot
			// throw. For example, price 123.45 at rate "5" gives 617.25 / 100 = 6.1725.
			BigDecimal taxaFinal = carrinhoRelatorioTaxaDetalhadoBean.getPreco().multiply(valorTaxa).divide(BigDecimal.valueOf(100L)) ;
			// Rounding DOWN to two places truncates the fee, so 6.1725 becomes 6.17 and a fee is
			// never rounded up.
			carrinhoRelatorioTaxaDetalhadoBean.setTaxa(taxaFinal.setScale(2, RoundingMode.DOWN));
			// Only the ticket count and the price are totalled; the computed fee is written to the
			// row but is not added to the totals here.
			calculaTotaisUtil.somaQtdBilhetes(carrinhoRelatorioTaxaDetalhadoBean.getQtdCarrinho());
			calculaTotaisUtil.somaValorPreco(carrinhoRelatorioTaxaDetalhadoBean.getPreco());
		}
		// Rows and totals go into the session so that the view and the later export requests can
		// use them.
		sessao.setLsCarrinhoRelatorioTaxaDetalhadoBean(lsCarrinhoRelatorioTaxaDetalhadoBean);
		sessao.setCalculaTotaisUtil(calculaTotaisUtil);
		result.redirectTo(this).listarEmpresaRelatorioTaxaDetalhado();
	}

	@Get("/excelRelatorioTaxaDetalhado")
	public ByteArrayDownload exportXLS() {
		try {
			String contentType = "application/vnd.ms-excel";
			// getRelatorioNome uses the request to pick one of the two base names. That base then
			// names both the .jasper template and the downloaded file.
			String relatorio = GeraRelatorio.getRelatorioNome(request, "RelatorioTaxaDetalhado",
					"RelatorioTaxaDetalhadoEspanhol", ".xls");
			// This exporter overload receives the totals and dates directly, instead of the
			// parameter map that the other report controllers build.
			return new ByteArrayDownload(
					GeraRelatorio.exportarRelatorioPDFeXLS("XLS", sessao.getLsCarrinhoRelatorioTaxaDetalhadoBean(), sessao.getCalculaTotaisUtil(),sessao.getDataInicio(),sessao.getDataFim(), relatorio + ".jasper",
							relatorio + ".xls"),
					contentType, relatorio + ".xls");

		} catch (Exception e) {
			// On any failure, the user is sent to the error page and null is returned, so no
			// download happens.
			e.printStackTrace();
			result.redirectTo(ErroController.class).erro();
			return null;
		}
	}

	@Get("/PDFRelatorioTaxaDetalhado")
	public ByteArrayDownload exportPDF() {
		try {
			String contentType = "application/pdf";
			// This follows the same steps as the XLS export, with the PDF content type and
			// extension.
			String relatorio = GeraRelatorio.getRelatorioNome(request, "RelatorioTaxaDetalhado",
					"RelatorioTaxaDetalhadoEspanhol", ".pdf");
			return new ByteArrayDownload(
					GeraRelatorio
							.exportarRelatorioPDFeXLS("PDF", sessao.getLsCarrinhoRelatorioTaxaDetalhadoBean(), sessao.getCalculaTotaisUtil(),sessao.getDataInicio(),sessao.getDataFim(),
									relatorio + ".jasper", relatorio + ".pdf"),
					contentType, relatorio + ".pdf");

		} catch (Exception e) {
			e.printStackTrace();
			result.redirectTo(ErroController.class).erro();
			return null;
		}
	}

}
