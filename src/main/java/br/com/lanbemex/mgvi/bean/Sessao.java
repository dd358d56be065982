/*
 * Per-user state kept in the HTTP session as a VRaptor session-scoped component, so every request
 * of one session gets the same instance. It holds the logged user, the lists that fill the
 * screens' selection fields, and the last filters and results of each report. Every setter
 * replaces the previous value, so an export always reads what the latest search stored. Getters
 * hand out the stored list itself, so a caller that changes a returned list changes the session's
 * copy too.
 */
package br.com.lanbemex.mgvi.bean;

import br.com.caelum.vraptor.ioc.Component;
import br.com.caelum.vraptor.ioc.SessionScoped;
import br.com.lanbemex.mgvi.dto.DadosListagemRelatorioFinanceiroDTO;
import br.com.lanbemex.mgvi.dto.DadosListagemRelatorioVendaDTO;
import br.com.lanbemex.mgvi.dto.PreferenciaViagemDTO;
import br.com.lanbemex.mgvi.entidades.ClasseTotalbus;
import br.com.lanbemex.mgvi.entidades.ClienteTotalbus;
import br.com.lanbemex.mgvi.entidades.EmpresaTotalbus;
import br.com.lanbemex.mgvi.entidades.PuntoVenta;
import br.com.lanbemex.mgvi.entidades.UsuarioTotalbus;
import br.com.lanbemex.mgvi.rjapi.consultacorrida.ResponseApiBuscaCorrida;
import br.com.lanbemex.mgvi.util.CalculaTotaisUtil;

import java.util.List;

/**
 * Dados do usuario guardados na sessao HTTP: o usuario logado, as listas das telas e a ultima
 * pesquisa de cada relatorio, que as exportacoes leem.
 */
@Component
@SessionScoped
public class Sessao {

	/**
	 * Logged user; null until setUsuarioTotalbus is called, so code that runs before login must
	 * not assume it is set.
	 */
	private UsuarioTotalbus usuarioTotalbus;
	/**
	 * Last company and date filters used for a report. They are kept as strings exactly as typed,
	 * so no date parsing happens here.
	 */
	private String empresa;
	private String dataInicio;
	private String dataFim;
	/**
	 * Which report type was chosen last. It is boxed, so it is null before any choice.
	 */
	private Integer tipoRelatorio;
	/**
	 * Totals helper kept between requests so a later step can read totals computed earlier in the
	 * same session.
	 */
	private CalculaTotaisUtil calculaTotaisUtil;
	/**
	 * Lookup lists for companies, points of sale and classes, loaded once and reused while the
	 * session lasts.
	 */
	private List<EmpresaTotalbus> lsEmpresasTotalbus;
	private List<PuntoVenta> lsPuntoVenta;
	private List<ClasseTotalbus> lsClasseTotalbus;
	/**
	 * Last client search filter and its results, so the client list can be shown again with the
	 * same filter.
	 */
	private ClienteBean pesquisaCliente;
	private List<ClienteTotalbus> lsClientesTotalbus;
	/**
	 * Results of the last passenger search from PassageiroDAO.buscarPassageiro.
	 */
	private List<PassageiroBean> lsPassageiro;
	/**
	 * Trip preferences and the last trip search response, kept so later steps can use them without
	 * searching again.
	 */
	private PreferenciaViagemDTO preferenciaViagemDTO;
	private ResponseApiBuscaCorrida responseBuscaCorridas;
	/**
	 * The fields from here on each hold the last result of one report, and the matching export
	 * reads them. The cancellation list matches the type RelatorioCancelamentoDAO returns.
	 */
	private List<CarrinhoRelatorioCancelamentoBean> lsCarrinhoRelatorioCancelamentoBean;
	/**
	 * Financial report rows, the same type RelatorioFinanceiroDAO.buscarRelatorioFinanceiro
	 * returns.
	 */
	private List<DadosListagemRelatorioFinanceiroDTO> lsRelatorioFinanceiroBean;
	/**
	 * Passengers-by-client report rows from RelatorioPassagensClienteDAO.buscarPorPassagens.
	 */
	private List<CarrinhoRelatorioPassagensClienteBean> lsCarrinhoRelatorioPassagensClienteBean;
	/**
	 * Fee report rows, summary and detailed, from RelatorioTaxaDAO and RelatorioTaxaDetalhadoDAO.
	 */
	private List<CarrinhoRelatorioTaxaBean> lsCarrinhoRelatorioTaxaBean;
	private List<CarrinhoRelatorioTaxaDetalhadoBean> lsCarrinhoRelatorioTaxaDetalhadoBean;
	/**
	 * Transaction report rows, stored as BrokerHistoryBean, not as the BrokerHistoryModel type
	 * that BrokerHistoryDAO returns.
	 */
	private List<BrokerHistoryBean> lsRelatorioTransacaoBean;
	/**
	 * Two lists of the same row type. CarrinhoTotalbusDAO returns both its class-sales rows and
	 * its class-sales totals as lists of this type, so one field can hold each.
	 */
	private List<CarrinhoRelatorioVendaClasseBean> lsCarrinhoRelatorioVendaClasseBean;
	private List<CarrinhoRelatorioVendaClasseBean> lsTotalCarrinhoRelatorioVendaClasseBean;
	/**
	 * Sales report rows. RelatorioVendaDAO returns this type for both its consolidated and its
	 * detailed query, so the field holds whichever of the two ran last.
	 */
	private List<DadosListagemRelatorioVendaDTO> dadosListagemRelatorioVenda;

	public UsuarioTotalbus getUsuarioTotalbus() {
		return usuarioTotalbus;
	}

	public void setUsuarioTotalbus(UsuarioTotalbus usuarioTotalbus) {
		this.usuarioTotalbus = usuarioTotalbus;
	}

	public String getEmpresa() {
		return empresa;
	}

	public void setEmpresa(String empresa) {
		this.empresa = empresa;
	}

	public String getDataInicio() {
		return dataInicio;
	}

	public void setDataInicio(String dataInicio) {
		this.dataInicio = dataInicio;
	}

	public String getDataFim() {
		return dataFim;
	}

	public void setDataFim(String dataFim) {
		this.dataFim = dataFim;
	}

	public Integer getTipoRelatorio() {
		return tipoRelatorio;
	}

	public void setTipoRelatorio(Integer tipoRelatorio) {
		this.tipoRelatorio = tipoRelatorio;
	}

	public CalculaTotaisUtil getCalculaTotaisUtil() {
		return calculaTotaisUtil;
	}

	public void setCalculaTotaisUtil(CalculaTotaisUtil calculaTotaisUtil) {
		this.calculaTotaisUtil = calculaTotaisUtil;
	}

	public List<EmpresaTotalbus> getLsEmpresasTotalbus() {
		return lsEmpresasTotalbus;
	}

	public void setLsEmpresasTotalbus(List<EmpresaTotalbus> lsEmpresasTotalbus) {
		this.lsEmpresasTotalbus = lsEmpresasTotalbus;
	}

	public List<PuntoVenta> getLsPuntoVenta() {
		return lsPuntoVenta;
	}

	public void setLsPuntoVenta(List<PuntoVenta> lsPuntoVenta) {
		this.lsPuntoVenta = lsPuntoVenta;
	}

	public List<ClasseTotalbus> getLsClasseTotalbus() {
		return lsClasseTotalbus;
	}

	public void setLsClasseTotalbus(List<ClasseTotalbus> lsClasseTotalbus) {
		this.lsClasseTotalbus = lsClasseTotalbus;
	}

	public ClienteBean getPesquisaCliente() {
		return pesquisaCliente;
	}

	public void setPesquisaCliente(ClienteBean pesquisaCliente) {
		this.pesquisaCliente = pesquisaCliente;
	}

	public List<ClienteTotalbus> getLsClientesTotalbus() {
		return lsClientesTotalbus;
	}

	public void setLsClientesTotalbus(List<ClienteTotalbus> lsClientesTotalbus) {
		this.lsClientesTotalbus = lsClientesTotalbus;
	}

	public List<PassageiroBean> getLsPassageiro() {
		return lsPassageiro;
	}

	public void setLsPassageiro(List<PassageiroBean> lsPassageiro) {
		this.lsPassageiro = lsPassageiro;
	}

	public PreferenciaViagemDTO getPreferenciaViagemDTO() {
		return preferenciaViagemDTO;
	}

	public void setPreferenciaViagemDTO(PreferenciaViagemDTO preferenciaViagemDTO) {
		this.preferenciaViagemDTO = preferenciaViagemDTO;
	}

	public ResponseApiBuscaCorrida getResponseBuscaCorridas() {
		return responseBuscaCorridas;
	}

	public void setResponseBuscaCorridas(ResponseApiBuscaCorrida responseBuscaCorridas) {
		this.responseBuscaCorridas = responseBuscaCorridas;
	}

	public List<CarrinhoRelatorioCancelamentoBean> getLsCarrinhoRelatorioCancelamentoBean() {
		return lsCarrinhoRelatorioCancelamentoBean;
	}

	public void setLsCarrinhoRelatorioCancelamentoBean(List<CarrinhoRelatorioCancelamentoBean> lsCarrinhoRelatorioCancelamentoBean) {
		this.lsCarrinhoRelatorioCancelamentoBean = lsCarrinhoRelatorioCancelamentoBean;
	}

	public List<DadosListagemRelatorioFinanceiroDTO> getLsRelatorioFinanceiroBean() {
		return lsRelatorioFinanceiroBean;
	}

	public void setLsRelatorioFinanceiroBean(List<DadosListagemRelatorioFinanceiroDTO> lsRelatorioFinanceiroBean) {
		this.lsRelatorioFinanceiroBean = lsRelatorioFinanceiroBean;
	}

	public List<CarrinhoRelatorioPassagensClienteBean> getLsCarrinhoRelatorioPassagensClienteBean() {
		return lsCarrinhoRelatorioPassagensClienteBean;
	}

	public void setLsCarrinhoRelatorioPassagensClienteBean(List<CarrinhoRelatorioPassagensClienteBean> lsCarrinhoRelatorioPassagensClienteBean) {
		this.lsCarrinhoRelatorioPassagensClienteBean = lsCarrinhoRelatorioPassagensClienteBean;
	}

	public List<CarrinhoRelatorioTaxaBean> getLsCarrinhoRelatorioTaxaBean() {
		return lsCarrinhoRelatorioTaxaBean;
	}

	public void setLsCarrinhoRelatorioTaxaBean(List<CarrinhoRelatorioTaxaBean> lsCarrinhoRelatorioTaxaBean) {
		this.lsCarrinhoRelatorioTaxaBean = lsCarrinhoRelatorioTaxaBean;
	}

	public List<CarrinhoRelatorioTaxaDetalhadoBean> getLsCarrinhoRelatorioTaxaDetalhadoBean() {
		return lsCarrinhoRelatorioTaxaDetalhadoBean;
	}

	public void setLsCarrinhoRelatorioTaxaDetalhadoBean(List<CarrinhoRelatorioTaxaDetalhadoBean> lsCarrinhoRelatorioTaxaDetalhadoBean) {
		this.lsCarrinhoRelatorioTaxaDetalhadoBean = lsCarrinhoRelatorioTaxaDetalhadoBean;
	}

	public List<BrokerHistoryBean> getLsRelatorioTransacaoBean() {
		return lsRelatorioTransacaoBean;
	}

	public void setLsRelatorioTransacaoBean(List<BrokerHistoryBean> lsRelatorioTransacaoBean) {
		this.lsRelatorioTransacaoBean = lsRelatorioTransacaoBean;
	}

	public List<CarrinhoRelatorioVendaClasseBean> getLsCarrinhoRelatorioVendaClasseBean() {
		return lsCarrinhoRelatorioVendaClasseBean;
	}

	public void setLsCarrinhoRelatorioVendaClasseBean(List<CarrinhoRelatorioVendaClasseBean> lsCarrinhoRelatorioVendaClasseBean) {
		this.lsCarrinhoRelatorioVendaClasseBean = lsCarrinhoRelatorioVendaClasseBean;
	}

	public List<CarrinhoRelatorioVendaClasseBean> getLsTotalCarrinhoRelatorioVendaClasseBean() {
		return lsTotalCarrinhoRelatorioVendaClasseBean;
	}

	public void setLsTotalCarrinhoRelatorioVendaClasseBean(List<CarrinhoRelatorioVendaClasseBean> lsTotalCarrinhoRelatorioVendaClasseBean) {
		this.lsTotalCarrinhoRelatorioVendaClasseBean = lsTotalCarrinhoRelatorioVendaClasseBean;
	}

	public List<DadosListagemRelatorioVendaDTO> getDadosListagemRelatorioVenda() {
		return dadosListagemRelatorioVenda;
	}

	public void setDadosListagemRelatorioVenda(List<DadosListagemRelatorioVendaDTO> dadosListagemRelatorioVenda) {
		this.dadosListagemRelatorioVenda = dadosListagemRelatorioVenda;
	}

}
