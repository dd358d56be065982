/*
 * Serves the sales report in two forms, consolidated or detailed, using the session to carry data
 * between requests. The GET handler puts the origin, agency and company lists in the result and
 * renders its own page. The POST handler runs the query, saves the rows and a numeric report type
 * (0 for consolidated, 1 for detailed) in the session, and redirects back to the GET handler. The
 * export handler reads that type and those rows to choose the compiled report, file names and
 * parameter keys, then returns a PDF or Excel download.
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
import br.com.lanbemex.mgvi.dto.DadosConsultaRelatorioVendaDTO;
import br.com.lanbemex.mgvi.dto.DadosListagemRelatorioVendaDTO;
import br.com.lanbemex.mgvi.entidades.ConstanteTotalbus;
import br.com.lanbemex.mgvi.exception.RjApiException;
import br.com.lanbemex.mgvi.rjapi.localidade.LocalidadeApiService;
import br.com.lanbemex.mgvi.service.ConstanteTotalbusService;
import br.com.lanbemex.mgvi.service.EmpresaTotalbusService;
import br.com.lanbemex.mgvi.service.PuntoVentaService;
import br.com.lanbemex.mgvi.service.RelatorioVendaService;
import br.com.lanbemex.mgvi.util.GeraRelatorio;

import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

@Resource
@Path("/v2")
@SuppressWarnings({"all"})
public class RelatorioVendaController {
  @Autowired
  private LocalidadeApiService localidadeApiService;

  @Autowired
  private EmpresaTotalbusService empresaTotalbusService;

  @Autowired
  private RelatorioVendaService relatorioVendaService;

  @Autowired
  private PuntoVentaService puntoVentaService;

  // If no bean exists, this field stays null; the GET handler then throws at its first call, and
  // the generic catch answers with 400.
  @Autowired(required = false)
  private ConstanteTotalbusService constanteTotalbusService;

  private final HttpServletRequest request;

  private final Sessao sessao;

  private Result result;

  private static Logger log = Logger.getLogger(RelatorioVendaController.class);

  public RelatorioVendaController(Sessao sessao, Result result, HttpServletRequest request) {
    this.sessao = sessao;
    this.result = result;
    this.request = request;
  }

  @Get("/listarEmpresaLinhaRelatorioVenda")
  public void listarEmpresaLinhaRelatorioVenda() {

    try {
    ConstanteTotalbus agencias = constanteTotalbusService
            .buscarPorChave("ID_AGENCIA_WEBADMIN");

    // Origins come from an external API whose failures arrive as RjApiException and are handled by
    // the first catch.
    result.include("listaDeLocalidades", this.localidadeApiService.buscaOrigem());
    result.include("listaDeAgencias", this.puntoVentaService.listaAgencias(agencias));
    result.include("listaDeEmpresas", this.empresaTotalbusService.listaTudo());
    // Renders the view bound to this GET method, with the three included lists available to it.
    result.of(this).listarEmpresaLinhaRelatorioVenda();

  } catch (RjApiException e) {
      log.error("Erro ao carregar relatório", e);
      result.use(Results.status()).badRequest("Erro ao carregar relatório");
    } catch (Exception e) {
      log.error("Erro inesperado ao carregar relatório", e);
      result.use(Results.status()).badRequest("Erro inesperado. Contate o suporte.");
    }

  }

  @Post("/listarEmpresaLinhaRelatorioVenda")
  public void listarEmpresaLinhaRelatorioVenda(DadosConsultaRelatorioVendaDTO relatorioVenda) {

    List<DadosListagemRelatorioVendaDTO> lsRelatorioVenda = this.relatorioVendaService.buscarRelatorioVenda(relatorioVenda);
    sessao.setDadosListagemRelatorioVenda(lsRelatorioVenda);
    // Only the exact, case-sensitive "consolidado" maps to 0; every other value, for example
    // "Consolidado", maps to 1, the detailed report.
    sessao.setTipoRelatorio(relatorioVenda.getTipo().equals("consolidado") ? 0 : 1);

    // Redirecting reloads the filter lists through the GET handler; the query rows reach later
    // requests only through the session.
    result.redirectTo(this).listarEmpresaLinhaRelatorioVenda();
  }

  @Post("/exportRelatorioVendas")
  public ByteArrayDownload exportRelatorioVendas(String format) {
    try {
      String contentType, relatorioName, jasperFile, outputFile;
      String[] keys = null;
      if (format.equalsIgnoreCase("pdf")) {
        contentType = "application/pdf";
        // Type 0 selects the consolidated report and any other value selects the detailed one; the
        // format only changes the content type and file extension.
        if (sessao.getTipoRelatorio() == 0) {
          relatorioName = "RelatorioVendaConsolidado.pdf";
          jasperFile = "RelatorioVendaConsolidado.jasper";
          outputFile = "RelatorioVendaConsolidado.pdf";
        }else{
          relatorioName = "RelatorioVendaDetalhado.pdf";
          jasperFile = "RelatorioVendaDetalhado.jasper";
          outputFile = "RelatorioVendaDetalhado.pdf";
        }
      } else {
        contentType = "application/vnd.ms-excel";
        if (sessao.getTipoRelatorio() == 0) {
          relatorioName = "RelatorioVendaConsolidado.xls";
          jasperFile = "RelatorioVendaConsolidado.jasper";
          outputFile = "RelatorioVendaConsolidado.xls";
        }else{
          relatorioName = "RelatorioVendaDetalhado.xls";
          jasperFile = "RelatorioVendaDetalhado.jasper";
          outputFile = "RelatorioVendaDetalhado.xls";
        }
      }
      // The keys follow the same type choice: 7 for the consolidated layout and 13 for the
      // detailed one, each starting with its title key.
      if (sessao.getTipoRelatorio() == 0) {
        keys = new String[]{
                "relatorio.venda.consolidado.title",
                "txt.empresa",
                "txt.origem",
                "txt.destino",
                "txt.tarifa",
                "txt.bilhete",
                "txt.quantidade"
        };
      }else{
        keys = new String[]{
                "relatorio.venda.detalhado.title",
                "txt.servico",
                "txt.empresa",
                "txt.login",
                "txt.dataVenda",
                "txt.origem",
                "txt.destino",
                "txt.poltrona",
                "txt.bilhete",
                "txt.tarifa",
                "txt.nomeCliente",
                "txt.celular",
                "txt.email"
        };
      }

      // Unlike the class report, only these keys become parameters; no dates or totals are added.
      Map<String, Object> parameters = GeraRelatorio.carregarParametrosRelatorio(request, keys);
      byte[] relatorioPdfXls = GeraRelatorio
              .exportarRelatorioPDFeXLS(format.toUpperCase(),
                      sessao.getDadosListagemRelatorioVenda(), jasperFile,
                      outputFile, parameters);
      return new ByteArrayDownload(relatorioPdfXls, contentType,
              relatorioName);

    } catch (Exception e) {
      // Export failures redirect to the error page rather than returning 400 as the GET handler
      // does.
      e.printStackTrace();
      result.redirectTo(ErroController.class).erro();
      return null;
    }
  }
}
