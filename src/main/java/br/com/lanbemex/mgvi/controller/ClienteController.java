/*
 * VRaptor resource under /v2 for the customer screens. It searches, reads and edits customers,
 * lists and cancels their purchases, sends ticket e-mails, and exports the last search as XLS or
 * PDF. The search endpoint stores both the filter and the result list in the Sessao. The export
 * endpoints read that stored list, so an export reflects the most recent pesquisarClientes call.
 * JSON endpoints turn failures into a 400 status with a message instead of throwing.
 */
package br.com.lanbemex.mgvi.controller;

import static br.com.caelum.vraptor.view.Results.json;
import static br.com.caelum.vraptor.view.Results.status;

import br.com.caelum.vraptor.Get;
import br.com.caelum.vraptor.Path;
import br.com.caelum.vraptor.Post;
import br.com.caelum.vraptor.Resource;
import br.com.caelum.vraptor.Result;
import br.com.caelum.vraptor.interceptor.download.ByteArrayDownload;
import br.com.lanbemex.mgvi.bean.ClienteBean;
import br.com.lanbemex.mgvi.bean.PermissoesUsuario;
import br.com.lanbemex.mgvi.bean.Sessao;
import br.com.lanbemex.mgvi.dto.EditaClienteDTO;
import br.com.lanbemex.mgvi.dto.EmpresaEmailEcomerceDTO;
import br.com.lanbemex.mgvi.dto.ListarComprasDTO;
import br.com.lanbemex.mgvi.dto.RespostaApiDTO;
import br.com.lanbemex.mgvi.entidades.ClienteTotalbus;
import br.com.lanbemex.mgvi.entidades.EnderecoClienteTotalbus;
import br.com.lanbemex.mgvi.exception.BusinessException;
import br.com.lanbemex.mgvi.exception.RjApiException;
import br.com.lanbemex.mgvi.rjapi.cancelavenda.CancelaVendaApiService;
import br.com.lanbemex.mgvi.rjapi.cancelavenda.ResponseApiCancelarVendaPorBoletoId;
import br.com.lanbemex.mgvi.rjapi.catalogo.CatalogoApiService;
import br.com.lanbemex.mgvi.rjapi.catalogo.ResponseApiConsultarEmpresas;
import br.com.lanbemex.mgvi.rjapi.cliente.ClienteApiService;
import br.com.lanbemex.mgvi.rjapi.cliente.ResponseApiEditaCliente;
import br.com.lanbemex.mgvi.rjapi.email.EmailApiService;
import br.com.lanbemex.mgvi.rjapi.email.RequestBodyEnviarEmailBpeCancelamento;
import br.com.lanbemex.mgvi.rjapi.email.RequestBodyEnviarEmailBpePorNumeroOperacion;
import br.com.lanbemex.mgvi.service.ClienteTotalbusService;
import br.com.lanbemex.mgvi.service.EnderecoClienteTotalbusService;
import br.com.lanbemex.mgvi.util.GeraRelatorio;
import br.com.lanbemex.mgvi.util.ObjectUtil;
import br.com.lanbemex.mgvi.util.spring.security.UsuarioLogado;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

@Resource @Path(value = {"/v2"})
public class ClienteController{
	
	@Autowired private ClienteTotalbusService clienteTotalbusService;
	@Autowired private EnderecoClienteTotalbusService enderecoClienteTotalbusService;
	@Autowired private CatalogoApiService catalogoApiService;
	@Autowired private EmailApiService emailApiService;
	@Autowired private ClienteApiService clienteApiService;
	@Autowired private CancelaVendaApiService cancelaVendaApiService;
	
	// Shared across this user's requests; it carries the last search results from the search
	// endpoint to the two export endpoints.
	private final Sessao sessao;
	private Result result;
	private static Logger log = Logger.getLogger(ClienteController.class);
	private final HttpServletRequest request;
	
	// Only listarCliente(ClienteBean) writes this field, and it is replaced on every call, so it
	// holds no state between requests that the session does not.
	private List<ClienteTotalbus> lsClientesTotalbus;
	
	public ClienteController(Sessao sessao, Result result, HttpServletRequest request) {
		this.sessao = sessao;
		this.result = result;
		this.request = request;
	}
	
	@Get(value = {"/listarClientes"})
	public void listarCliente() {
        log.info("Listando Clientes");
        // The initial page load does not touch the session, so exports still use whatever the last
        // filtered search stored.
        result.include("lsClientesTotalbus", clienteTotalbusService.listarLimit());
	}
	
	@Post(value = "/pesquisarClientes")
	public void listarCliente(ClienteBean pesquisaCliente) {
        lsClientesTotalbus = new ArrayList<>();
        log.info("<-----PESQUISANDO CLIENTE----->");
        log.info(pesquisaCliente);
        if (ObjectUtil.isNotNull(pesquisaCliente.getDataCadastroAte())) {
        	// inclui o dia inteiro da data final (até 23:59:59.999)
        	Date maxDate = new Date(pesquisaCliente.getDataCadastroAte().getTime() + TimeUnit.DAYS.toMillis(1) - TimeUnit.MILLISECONDS.toMillis(1));
        	pesquisaCliente.setDataCadastroAte(maxDate);
        }
        lsClientesTotalbus = clienteTotalbusService.buscarPorFiltro(pesquisaCliente);
        // Saved only after the search succeeds; the export endpoints depend on this list.
        sessao.setPesquisaCliente(pesquisaCliente);
        sessao.setLsClientesTotalbus(lsClientesTotalbus);
        result.include("lsClientesTotalbus", lsClientesTotalbus);
	}
	
	@Get(value= {"/cliente"})
	public void editarCliente(String clienteId) throws Exception {
		log.info("+---Buscando Cliente---+");
		Map<String, Object> response = new HashMap<>();
		Map<String, Boolean> permissoesUsuario = UsuarioLogado.getUsuarioLogado().getPermissoesUsuario();
		// Only the presence of the key counts here; its Boolean value is not read, unlike the
		// CLIENTE check in the edit endpoint.
		boolean podeVisualizarSenha = permissoesUsuario.containsKey("VISUALIZAR_SENHA");
		
	    ClienteTotalbus clienteTotalbus = clienteTotalbusService.buscarPorId(clienteId);
	    EnderecoClienteTotalbus endereco = enderecoClienteTotalbusService.buscarPorId(clienteId);
	    // The address is loaded separately with the same id and attached before the DTO is built,
	    // so the DTO sees it.
	    clienteTotalbus.setEnderecoClienteTotalbus(endereco);
	    EditaClienteDTO cliente = new EditaClienteDTO(clienteTotalbus);
	    response.put("cliente", cliente);
	    response.put("podeVisualizarSenha", podeVisualizarSenha);

	    // withoutRoot makes the map keys top-level JSON properties, and recursive also serializes
	    // nested objects such as the address.
	    result.use(json()).withoutRoot().from(response).recursive().serialize();
	}
	
	@Post(value="/cliente/editar")
	public void editarCliente(EditaClienteDTO cliente) {
		System.out.println("Permissão para editar cliente: " + PermissoesUsuario.CLIENTE.isPermiteGravarDados());
		Map<String, Boolean> permissoesUsuario = UsuarioLogado.getUsuarioLogado().getPermissoesUsuario();
		try {
			// containsKey is checked first, so get never returns a null that would fail to unbox.
			// The key must be present and true.
			if (!permissoesUsuario.containsKey("CLIENTE") || !permissoesUsuario.get("CLIENTE")) {
				throw new BusinessException("Usuário não possui permissão para editar cliente");
			}
			
			ResponseApiEditaCliente clienteEditado =
				clienteApiService.atualizarCliente(cliente);
			
			result.use(json())
				.from(clienteEditado)
				.serialize();
		} catch (RjApiException e) {
			log.error("Erro: " + e.getMessage());
			result.use(status())
				.badRequest("Erro: " + e.getMessage());
		} catch (BusinessException e) {
			// The BusinessException message is sent as is. RjApiException messages get an "Erro: "
			// prefix, and any other exception is replaced by a generic text.
			result.use(status()).badRequest(e.getMessage());
		} catch (Exception e) {
			log.error("Erro: " + e.getMessage());
			result.use(status())
				.badRequest("Erro inesperado. Contate o suporte.");
		}
	}
	
	@Get(value = {"/cliente/carregarCompras"})
	public void carregarCompras(String clienteId, String numIdentificaUno){
		
	    try {
			log.info("Listando agências");
	        // Both ids are passed to the service as received. Any exception's message is returned
	        // in the 400 body.
	        List<ListarComprasDTO> lsCarrinho = clienteTotalbusService.buscarPorCliente(clienteId , numIdentificaUno);
	        result.use(json()).withoutRoot().from(lsCarrinho).recursive().serialize();
	        
	    }catch(Exception e) {
	    	log.info(e.getMessage());
	    	result.use(status()).badRequest(e.getMessage());
	    }
	    
	}
	
	@Post(value = {"/cliente/cancelarCompras/"})
	public void cancelarCompras(Long id) {
		log.info("Requisição recebida para cancelar compra, ID: " + id);
		try {
			// The id is passed straight to the cancel API. API errors return their message, and
			// other errors return the generic support text.
			ResponseApiCancelarVendaPorBoletoId response =
				cancelaVendaApiService.cancelaVenda(id);
			
			result.use(json())
				.withoutRoot()
				.from(response)
				.serialize();
			
		} catch (RjApiException e) {
			log.error("Erro ao cancelar venda: " + e.getMessage(), e);
			result.use(status())
				.badRequest("Erro ao cancelar venda: " + e.getMessage());
		} catch (Exception e) {
			log.error("Erro inesperado ao cancelar venda", e);
			result.use(status())
				.badRequest("Erro inesperado. Contate o suporte.");
		}
	}
	
	@Get(value = "/cliente/obterDadosEnvioDeEmail")
	public void obterDadosEnvioDeEmail() {
		try {
			List<ResponseApiConsultarEmpresas> lsEmpresas = catalogoApiService.consultarEmpresas();
			List<EmpresaEmailEcomerceDTO> dadosEnvioEmail = clienteTotalbusService.obterDadosEnvioDeEmail();
			Map<String, Object> response = new HashMap<>();
			response.put("empresas", lsEmpresas);
			response.put("emails", dadosEnvioEmail);
			// Unlike the other map response, this one is serialized without withoutRoot, so the
			// JSON keeps VRaptor's root element around the two lists.
			result.use(json()).from(response).serialize();
		} catch (Exception e) {
			log.info(e.getMessage());
			result.use(status())
				.badRequest(e.getMessage());
		}
	}
	
	@Post(value = {"/cliente/enviarEmailBpePorNUmeroOperacion"})
	public void enviarEmailBpePorNUmeroOperacion(RequestBodyEnviarEmailBpePorNumeroOperacion dto) {
		 try {
			log.info("Enviando e-mail por numero operacion");
			emailApiService.enviarEmailBpePorNumeroOperacion(dto);
			
			result.use(json())
				.from(new RespostaApiDTO(true, "O e-mail foi enviado com sucesso."), "response")
				.serialize();
		} catch (RjApiException e) {
			log.error("Erro ao enviar e-mail: " + e.getMessage(), e);
			result.use(status())
				.badRequest("Erro ao enviar e-mail: " + e.getMessage());
		} catch (Exception e) {
			log.error("Erro inesperado ao enviar e-mail", e);
			result.use(status())
				.badRequest("Erro inesperado. Contate o suporte.");
		}
	}
	
	@Post(value = {"/cliente/enviarEmailBpeCancelamento"})
	public void enviarEmailBpeCancelamento(RequestBodyEnviarEmailBpeCancelamento dto) {
		 try {
			log.info("Enviando e-mail cancelamento");
			emailApiService.enviarEmailBPeCancelamento(dto);
			
			result.use(json())
				.from(new RespostaApiDTO(true, "O e-mail foi enviado com sucesso."), "response")
				.serialize();
		} catch (RjApiException e) {
			log.error("Erro ao enviar e-mail: " + e.getMessage(), e);
			result.use(status())
				.badRequest("Erro ao enviar e-mail: " + e.getMessage());
		} catch (Exception e) {
			log.error("Erro inesperado ao enviar e-mail", e);
			result.use(status())
				.badRequest("Erro inesperado. Contate o suporte.");
		}
	}
	
	@SuppressWarnings("resource")
	@Get(value = "/excelRelatorioCliente")
	public ByteArrayDownload exportXLS(){
		
		try {
			String contentType = "application/vnd.ms-excel";
			// The base name is chosen from the request between the two named reports. It is reused
			// for the .jasper template and the .xls download name.
			String relatorio = GeraRelatorio.getRelatorioNome(request, "RelatorioCliente", "RelatorioClienteEspanhol", ".xls");
			// The data comes from the session list saved by the last search, not from a new query.
			return new ByteArrayDownload(GeraRelatorio.exportarRelatorioPDFeXLS("XLS", sessao.getLsClientesTotalbus() , relatorio + ".jasper", relatorio + ".xls"), contentType, relatorio + ".xls");
		} catch (Exception e) {
			e.printStackTrace();
			// On any failure it redirects to the error page and falls through to return null, so
			// no file is sent.
			result.redirectTo(ErroController.class).erro();
		}

		return null;
	}
	
	@SuppressWarnings("resource")
	@Get(value = "/PDFRelatorioCliente")
	public ByteArrayDownload exportPDF(){
		
		try {
			String contentType = "application/pdf";
			String relatorio = GeraRelatorio.getRelatorioNome(request, "RelatorioCliente", "RelatorioClienteEspanhol", ".pdf");
			// Same flow as the XLS export, with the PDF content type and extension.
			return new ByteArrayDownload(GeraRelatorio.exportarRelatorioPDFeXLS("PDF", sessao.getLsClientesTotalbus() , relatorio + ".jasper", relatorio + ".pdf"), contentType, relatorio + ".pdf");
		} catch (Exception e) {
			e.printStackTrace();
			result.redirectTo(ErroController.class).erro();
		}

		return null;
	}

}
