/*
 * Gathers the payment, e-mail, receipt and confirmation data of one transaction into four
 * sub-beans plus status fields, so that it can be registered with the Broker. Two constructors
 * build it from an Anuladas or a Confirmadas report DTO; each creates fresh sub-beans and one
 * bloqueio entry carrying the trip data. A third constructor copies another instance by sharing
 * its sub-beans. Both DTO constructors leave reference, mensagem and dataVenda null.
 */
package br.com.lanbemex.mgvi.bean;

import br.com.caelum.vraptor.ioc.Component;
import br.com.caelum.vraptor.ioc.SessionScoped;
import br.com.lanbemex.mgvi.dto.RelatorioTransacaoAnuladasDTO;
import br.com.lanbemex.mgvi.dto.RelatorioTransacaoConfirmadasDTO;

/**
 * Client - ToHistory 
 * Contêm as informações do pagamento de uma transação para poder cadastrar no Broker 
 *
 */
@Component
@SessionScoped
public class BrokerHistoryBean {

	private PagamentoBrokerHistoryBean pagamento;
	private EmailBrokerHistoryBean email;
	private ComprovanteBrokerHistoryBean comprovante;
	private ConfirmacaoBrokerHistoryBean confirmacao;
	
	// BrokerHistoryBean final 
	private String status;
	private String fecmodif;
	private String message;
	
	// Dados controlados pelo Client Broker
	private String reference;
	private String mensagem;
	private String dataVenda;
	
	
	/**
	 * The sub-beans are created first because the remaining lines write into them through the
	 * getters. The DTO and its getTransacaoBean() must be non-null, or this constructor throws
	 * NullPointerException.
	 */
	public BrokerHistoryBean(RelatorioTransacaoAnuladasDTO relatorio){
		this.pagamento = new PagamentoBrokerHistoryBean();
		this.email = new EmailBrokerHistoryBean();
		this.comprovante = new ComprovanteBrokerHistoryBean();
		this.confirmacao = new ConfirmacaoBrokerHistoryBean();
		
		// Only the date, origin, destination, boleto id and seat are copied into the bloqueio; its
		// passenger and contact fields stay null.
		BloqueioBrokerHistoryBean bloqueio = new BloqueioBrokerHistoryBean();
		bloqueio.getTransacaoBean().setData(relatorio.getTransacaoBean().getData());
		bloqueio.getTransacaoBean().setOrigem(relatorio.getTransacaoBean().getOrigem());
		bloqueio.getTransacaoBean().setDestino(relatorio.getTransacaoBean().getDestino());
		bloqueio.getTransacaoBean().setBoletoId(relatorio.getTransacaoBean().getBoletoId());
		bloqueio.getTransacaoBean().setPoltrona(relatorio.getTransacaoBean().getPoltrona());
		
		// The bloqueio is added only after its trip fields are set. This line needs getBloqueios()
		// on a new ConfirmacaoBrokerHistoryBean to return a collection that accepts additions.
		this.confirmacao.getBloqueios().add(bloqueio);
		
		this.getPagamento().setEmpresaId(relatorio.getEmpresaCorridaId());
		this.getPagamento().setValorTransacao(relatorio.getValorTotalPagoCestaCompra());
		this.getConfirmacao().setLocalizador(relatorio.getLocalizador());
		this.getPagamento().setTitular(relatorio.getTitularCartao());
		this.getEmail().setEmail(relatorio.getEmail());
		this.getComprovante().setPagamentoAutorizacao(relatorio.getAutorizacao());
		this.getComprovante().setSitefNsu(relatorio.getNsu());
		this.getComprovante().setSitefNsuHost(relatorio.getNsuHost());
		this.getComprovante().setCartao(relatorio.getCartao());
		// status, message and fecmodif are copied verbatim from the DTO, with no mapping or
		// validation.
		this.setStatus(relatorio.getStatus());
		this.setMessage(relatorio.getMessage());
		this.setFecmodif(relatorio.getFecmodif());
	}
	
	/**
	 * Shallow copy: the four sub-beans are shared by reference, so changing the copy's pagamento
	 * or confirmacao also changes the source. fecmodif, message and dataVenda are not copied and
	 * start as null.
	 */
	public BrokerHistoryBean(BrokerHistoryBean copia){
		this.pagamento = copia.getPagamento();
		this.email = copia.getEmail();
		this.comprovante = copia.getComprovante();
		this.confirmacao = copia.getConfirmacao();
		this.status = copia.getStatus();
		this.reference = copia.getReference();
		this.mensagem = copia.getMensagem();
	}
	
	/**
	 * Fills the same targets as the Anuladas constructor, but from differently named sources.
	 * empresaId receives the company name, fecmodif the sale date and titular the passenger name.
	 * status is fixed to CONFIRMADA, and message is left null.
	 */
	public BrokerHistoryBean(RelatorioTransacaoConfirmadasDTO passagensConfirmadas) {
		this.pagamento = new PagamentoBrokerHistoryBean();
		this.email = new EmailBrokerHistoryBean();
		this.comprovante = new ComprovanteBrokerHistoryBean();
		this.confirmacao = new ConfirmacaoBrokerHistoryBean();
		
		BloqueioBrokerHistoryBean bloqueio = new BloqueioBrokerHistoryBean();
		
		this.getPagamento().setEmpresaId(passagensConfirmadas.getEmpresaNome());
		this.setFecmodif(passagensConfirmadas.getDataVenda());
		bloqueio.getTransacaoBean().setData(passagensConfirmadas.getDataCorrida());
		bloqueio.getTransacaoBean().setOrigem(passagensConfirmadas.getOrigem());
		bloqueio.getTransacaoBean().setDestino(passagensConfirmadas.getDestino());
		bloqueio.getTransacaoBean().setBoletoId(passagensConfirmadas.getBilhete());
		bloqueio.getTransacaoBean().setPoltrona(passagensConfirmadas.getPoltrona());
		this.confirmacao.getBloqueios().add(bloqueio);
		this.getPagamento().setValorTransacao(passagensConfirmadas.getValorTransacao());
		this.getConfirmacao().setLocalizador(passagensConfirmadas.getLocalizador());
		this.getPagamento().setTitular(passagensConfirmadas.getNomePassageiro());
		this.getEmail().setEmail(passagensConfirmadas.getEmailConfirmada());
		this.getComprovante().setPagamentoAutorizacao(passagensConfirmadas.getAutorizacao());
		this.getComprovante().setSitefNsu(passagensConfirmadas.getNsu());
		this.getComprovante().setSitefNsuHost(passagensConfirmadas.getNsuHost());
		this.getComprovante().setCartao(passagensConfirmadas.getNumeroCartao());
		this.setStatus("CONFIRMADA");
	}

	public PagamentoBrokerHistoryBean getPagamento() {
		return pagamento;
	}

	public void setPagamento(PagamentoBrokerHistoryBean pagamento) {
		this.pagamento = pagamento;
	}

	public EmailBrokerHistoryBean getEmail() {
		return email;
	}

	public void setEmail(EmailBrokerHistoryBean email) {
		this.email = email;
	}


	public ComprovanteBrokerHistoryBean getComprovante() {
		return comprovante;
	}

	public void setComprovante(ComprovanteBrokerHistoryBean comprovante) {
		this.comprovante = comprovante;
	}


	public ConfirmacaoBrokerHistoryBean getConfirmacao() {
		return confirmacao;
	}

	public void setConfirmacao(ConfirmacaoBrokerHistoryBean confirmacao) {
		this.confirmacao = confirmacao;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}


	public String getFecmodif() {
		return fecmodif;
	}


	public void setFecmodif(String fecmodif) {
		this.fecmodif = fecmodif;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}


	public String getReference() {
		return reference;
	}


	public void setReference(String reference) {
		this.reference = reference;
	}


	public String getMensagem() {
		return mensagem;
	}


	public void setMensagem(String mensagem) {
		this.mensagem = mensagem;
	}


	public String getDataVenda() {
		return dataVenda;
	}


	public void setDataVenda(String dataVenda) {
		this.dataVenda = dataVenda;
	}
}
