/*
 * Serves the sales-by-class report over three endpoints that share state through the session. The
 * GET handler loads the class, agency and company filter lists into the session, clears any
 * earlier totals and returns the companies. The POST handler stores the chosen dates, queries the
 * report rows and the totals row through the cart service, and saves both lists in the session.
 * The export handler must come after that POST, because it builds a PDF or Excel file from the
 * saved dates, rows and first totals row. Each handler first checks the user's permission for this
 * report and redirects to the index page when it is missing.
 */
package br.com.lanbemex.mgvi.controller;

import br.com.caelum.vraptor.Get;
import br.com.caelum.vraptor.Path;
import br.com.caelum.vraptor.Post;
import br.com.caelum.vraptor.Resource;
import br.com.caelum.vraptor.Result;
import br.com.caelum.vraptor.Validator;
import br.com.caelum.vraptor.interceptor.download.ByteArrayDownload;
import br.com.lanbemex.mgvi.bean.CarrinhoRelatorioVendaClasseBean;
import br.com.lanbemex.mgvi.bean.PermissoesUsuario;
import br.com.lanbemex.mgvi.bean.Sessao;
import br.com.lanbemex.mgvi.entidades.ClasseTotalbus;
import br.com.lanbemex.mgvi.entidades.ConstanteTotalbus;
import br.com.lanbemex.mgvi.entidades.EmpresaTotalbus;
import br.com.lanbemex.mgvi.entidades.PuntoVenta;
import br.com.lanbemex.mgvi.service.CarrinhoTotalbusService;
import br.com.lanbemex.mgvi.service.ClasseTotalbusService;
import br.com.lanbemex.mgvi.service.ConstanteTotalbusService;
import br.com.lanbemex.mgvi.service.EmpresaTotalbusService;
import br.com.lanbemex.mgvi.service.PuntoVentaService;
import br.com.lanbemex.mgvi.util.GeraRelatorio;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

@Resource
@Path("/v2")
@SuppressWarnings({"all"})
public class RelatorioVendaClasseController {
    @Autowired
    private EmpresaTotalbusService empresaTotalbusService;
    @Autowired
    private ClasseTotalbusService classeTotalbusService;
    @Autowired
    private CarrinhoTotalbusService carrinhoTotalbusService;
    @Autowired
    private PuntoVentaService puntoVentaService;
    // Because the bean is optional, this field stays null when none exists; the GET handler's call
    // on it then falls into its catch and redirects to the error page.
    @Autowired(required = false)
    private ConstanteTotalbusService constanteTotalbusService;
    private final HttpServletRequest request;
    private final Sessao sessao;
    private Result result;
    private static Logger log = Logger
            .getLogger(RelatorioVendaClasseController.class);

    // LISTAS
    private List<CarrinhoRelatorioVendaClasseBean> lsCarrinhoRelatorioVendaClasseBean;

    public RelatorioVendaClasseController(Sessao sessao, Result result,
                                          Validator validator, HttpServletRequest request) {
        this.sessao = sessao;
        this.result = result;
        this.request = request;
        this.lsCarrinhoRelatorioVendaClasseBean = new ArrayList<CarrinhoRelatorioVendaClasseBean>();
    }

    @Get("/listarEmpresaRelatorioVendaClasse")
    public List<EmpresaTotalbus> listarEmpresaRelatorioVendaClasse() {
        if (!PermissoesUsuario.RELATORIO_VENDAS_CLASSE.temPermissao()) {
            result.redirectTo(IndexController.class).index();
            return null;
        }
        try {
            // Clears the totals left by any earlier search, so an export attempted before the next
            // POST finds no totals row and ends on the error page.
            sessao.setLsTotalCarrinhoRelatorioVendaClasseBean(new ArrayList());

            // Lista de Classes
            log.info("Listando Classes");
            List<ClasseTotalbus> lsClasses = classeTotalbusService.listaTudo();
            sessao.setLsClasseTotalbus(lsClasses);

            // LISTA DE AGENCIAS
            log.info("Listando agências");
            // The constant found under this key is the filter that the service uses to choose
            // which agencies appear in the list.
            ConstanteTotalbus agencias = constanteTotalbusService
                    .buscarPorChave("ID_AGENCIA_WEBADMIN");
            List<PuntoVenta> listaAgencias = puntoVentaService
                    .listaAgencias(agencias);
            sessao.setLsPuntoVenta(listaAgencias);

            // LISTA DE EMPRESAS CADASTRADAS
            log.info("Listando empresas");
            List<EmpresaTotalbus> lsEmpresas = empresaTotalbusService
                    .listaTudo();
            sessao.setLsEmpresasTotalbus(lsEmpresas);
            // VRaptor passes the returned list to the view, and the same list is also kept in the
            // session.
            return lsEmpresas;
        } catch (Exception e) {
            log.error(e.getMessage(), e);
            result.redirectTo(ErroController.class).erro();
            return null;
        }
    }

    @Post("/listarEmpresaRelatorioVendaClasse")
    public List<CarrinhoRelatorioVendaClasseBean> listarEmpresaRelatorioVendaClasse(
            String empresaId, String puntoVenta, String classe,
            String dataInicio, String dataFim) {
        if (!PermissoesUsuario.RELATORIO_VENDAS_CLASSE.temPermissao()) {
            result.redirectTo(IndexController.class).index();
            return null;
        }
        // The dates are kept in the session because the export handler later sends them to the
        // report as parameters.
        sessao.setDataInicio(dataInicio);
        sessao.setDataFim(dataFim);
        log.info("Calculando");
        lsCarrinhoRelatorioVendaClasseBean = carrinhoTotalbusService
                .buscarPorEmpresaClasse(empresaId, puntoVenta, classe,
                        dataInicio, dataFim);

        // CALCULANDO TOTAIS
        totais(empresaId, puntoVenta, classe, dataInicio, dataFim);

        sessao.setLsCarrinhoRelatorioVendaClasseBean(lsCarrinhoRelatorioVendaClasseBean);

        return lsCarrinhoRelatorioVendaClasseBean;
    }

    // Computes the aggregate row for the same filters with a separate service call from the row
    // query. It stores that row in the session, where the export handler reads only element 0.
    public List<CarrinhoRelatorioVendaClasseBean> totais(String empresa,
                                                         String puntoVenta, String classe, String dataInicio, String dataFim) {
        log.info("Calculando os Totais");
        List<CarrinhoRelatorioVendaClasseBean> lsTotalCarrinhoRelatorioVendaClasseBean = carrinhoTotalbusService
                .calcularTotaisRelatorioVendaClasse(empresa, puntoVenta,
                        classe, dataInicio, dataFim);
        sessao.setLsTotalCarrinhoRelatorioVendaClasseBean(lsTotalCarrinhoRelatorioVendaClasseBean);
        return lsTotalCarrinhoRelatorioVendaClasseBean;
    }

    @Post("/exportRelatorioVendaClasse")
    public ByteArrayDownload exportRelatorioVendaClasse(String format) {
        if (!PermissoesUsuario.RELATORIO_VENDAS_CLASSE.temPermissao()) {
            result.redirectTo(IndexController.class).index();
            return null;
        }
        try {
            String contentType, relatorioName, jasperFile, outputFile;
            // Any value other than "pdf", in any letter case, produces Excel output. Both branches
            // render the same compiled report and differ only in content type and file names.
            if (format.equalsIgnoreCase("pdf")) {
                contentType = "application/pdf";
                relatorioName = "RelatorioVendaClasse.pdf";
                jasperFile = "RelatorioVendasA.jasper";
                outputFile = "RelatorioVendaClasse.pdf";
            } else {
                contentType = "application/vnd.ms-excel";
                relatorioName = "RelatorioVendaClasse.xls";
                jasperFile = "RelatorioVendasA.jasper";
                outputFile = "RelatorioVendaClasse.xls";
            }
            // These keys are passed together with the request to carregarParametrosRelatorio,
            // which builds the report parameter map; the date and total entries are added to that
            // map afterwards.
            String[] keys = {"relatorio.venda.por.classe", "txt.linha", "txt.origem", "txt.destino", "txt.preco",
                    "txt.dataVenda", "txt.servico", "txt.poltrona", "txt.bandeira", "txt.classe", "txt.quantidade",
                    "txt.precoMedio", "txt.total"};
            Map<String, Object> parameters = GeraRelatorio
                    .carregarParametrosRelatorio(request, keys);
            parameters.put("dataInicio", sessao.getDataInicio());
            parameters.put("dataFim", sessao.getDataFim());
            // The quantity, price sum and average price all come from the first totals row. If the
            // list is empty, for example right after the GET handler, the get(0) call throws, and
            // the catch redirects to the error page.
            parameters
                    .put("somaQtdCarrinho",
                            sessao.getLsTotalCarrinhoRelatorioVendaClasseBean()
                                    .get(0).getSomaQtdCarrinho());
            parameters
                    .put("somaPreco",
                            sessao.getLsTotalCarrinhoRelatorioVendaClasseBean()
                                    .get(0).getSomaPreco());
            parameters
                    .put("precoMedio",
                            sessao.getLsTotalCarrinhoRelatorioVendaClasseBean()
                                    .get(0).getPrecoMedio());
            // The format is upper-cased, so "pdf" becomes "PDF". The rows are the ones saved by
            // the last POST in this session.
            byte[] relatorioPdfXls = GeraRelatorio
                    .exportarRelatorioPDFeXLS(format.toUpperCase(), sessao.
                                    getLsCarrinhoRelatorioVendaClasseBean(), jasperFile, outputFile,
                            parameters);
            return new ByteArrayDownload(relatorioPdfXls, contentType,
                    relatorioName);
        } catch (Exception e) {
            // Any failure, including a null format, ends in a redirect to the error page instead
            // of a download.
            e.printStackTrace();
            result.redirectTo(ErroController.class).erro();
            return null;
        }
    }
}
