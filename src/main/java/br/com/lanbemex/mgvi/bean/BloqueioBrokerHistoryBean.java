/*
 * Holds one bloqueio entry for a broker history record: passenger and contact details as plain
 * strings, plus a nested TransacaoBean for trip data. BrokerHistoryBean creates an instance, fills
 * its TransacaoBean through getTransacaoBean(), and adds it to the confirmation's collection of
 * bloqueios.
 */
package br.com.lanbemex.mgvi.bean;

public class BloqueioBrokerHistoryBean {

	private String transacao;
	/**
	 * Created eagerly so that callers can chain getTransacaoBean().setX(...) on a fresh instance
	 * without a null check; passing null to setTransacaoBean would make those chained calls throw
	 * NullPointerException.
	 */
	private TransacaoBean transacaoBean = new TransacaoBean(); 
	private String nomePassageiro;
	private String tipoDocumentoPassageiro;
	private String documentoPassageiro;
	private String email;
	private String telefone;
	/**
	 * seguro and vendaAberto are kept as free strings, and nothing here restricts them to a yes/no
	 * value.
	 */
	private String seguro;
	private String vendaAberto;
	
	
	public String getTransacao() {
		return transacao;
	}
	public void setTransacao(String transacao) {
		this.transacao = transacao;
	}
	public TransacaoBean getTransacaoBean() {
		return transacaoBean;
	}
	public void setTransacaoBean(TransacaoBean transacaoBean) {
		this.transacaoBean = transacaoBean;
	}
	public String getNomePassageiro() {
		return nomePassageiro;
	}
	public void setNomePassageiro(String nomePassageiro) {
		this.nomePassageiro = nomePassageiro;
	}
	public String getTipoDocumentoPassageiro() {
		return tipoDocumentoPassageiro;
	}
	public void setTipoDocumentoPassageiro(String tipoDocumentoPassageiro) {
		this.tipoDocumentoPassageiro = tipoDocumentoPassageiro;
	}
	public String getDocumentoPassageiro() {
		return documentoPassageiro;
	}
	public void setDocumentoPassageiro(String documentoPassageiro) {
		this.documentoPassageiro = documentoPassageiro;
	}
	public String getEmail() {
		return email;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public String getTelefone() {
		return telefone;
	}
	public void setTelefone(String telefone) {
		this.telefone = telefone;
	}
	public String getSeguro() {
		return seguro;
	}
	public void setSeguro(String seguro) {
		this.seguro = seguro;
	}
	public String getVendaAberto() {
		return vendaAberto;
	}
	public void setVendaAberto(String vendaAberto) {
		this.vendaAberto = vendaAberto;
	}
	
	
	
}
