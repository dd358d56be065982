/*
 * Payment data of one broker transaction. The amount and card fields are text, and the paying
 * client sits in a nested DadosClienteBrokerHistoryBean.
 */
package br.com.lanbemex.mgvi.bean;

/**
 * Pagamento de uma transacao do broker: empresa, valor, titular e numero do cartao e os dados do cliente.
 */
public class PagamentoBrokerHistoryBean {

	private String empresaId;
	/**
	 * The amount is a string, so any sum or comparison must parse it first.
	 */
	private String valorTransacao;
	private String titular;
	/**
	 * Card number as text, next to the holder name in titular.
	 */
	private String numero;
	/**
	 * Nested client data; it stays null until setDadosCliente is called, so readers must check it
	 * before reaching into it.
	 */
	private DadosClienteBrokerHistoryBean dadosCliente;

	public String getEmpresaId() {
		return empresaId;
	}

	public void setEmpresaId(String empresaId) {
		this.empresaId = empresaId;
	}

	public String getValorTransacao() {
		return valorTransacao;
	}

	public void setValorTransacao(String valorTransacao) {
		this.valorTransacao = valorTransacao;
	}

	public String getTitular() {
		return titular;
	}

	public void setTitular(String titular) {
		this.titular = titular;
	}

	public String getNumero() {
		return numero;
	}

	public void setNumero(String numero) {
		this.numero = numero;
	}

	public DadosClienteBrokerHistoryBean getDadosCliente() {
		return dadosCliente;
	}

	public void setDadosCliente(DadosClienteBrokerHistoryBean dadosCliente) {
		this.dadosCliente = dadosCliente;
	}

}
