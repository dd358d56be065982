/*
 * Carries one payment receipt from a broker history: provider, payment operator and authorization,
 * the two NSU values, payment type and operation status. Only setCartao does any work: it masks
 * the card number before storing it, so the getter never returns the raw value.
 */
package br.com.lanbemex.mgvi.bean;

import org.springframework.stereotype.Component;

@Component
public class ComprovanteBrokerHistoryBean {
	
	private String provider;
	private String cartao;
	private String pagamentoOperadora;
	private String pagamentoAutorizacao;
	private String sitefNsu;
	private String sitefNsuHost;
	private String tipoPagamento;
	private String statusOperacao;

	public String getProvider() {
		return provider;
	}

	public void setProvider(String provider) {
			this.provider = provider;
	}

	public String getCartao() {
		return cartao;
	}

	// Mantem os dígitos das dos 4 primeiros e dos 4 últimos dígitos do cartão e aplica máscara para o restante número
	public void setCartao(String cartao) {
		// Inputs of at least eight characters keep their first four and last four characters. Null
		// or anything shorter is stored as null rather than kept unmasked. Length is counted in
		// characters, so spaces or separators are masked like digits.
		if (cartao != null && cartao.length() >= 8) {
		    String prefixo = cartao.substring(0, 4);
		    String sufixo = cartao.substring(cartao.length() - 4);
		    
		    // For a 16-character input this is 8, giving four kept characters, eight asterisks,
		    // then four kept characters. An 8-character input gets no asterisks and is stored
		    // unchanged.
		    int numAsteriscos = cartao.length() - 8; // total de dígitos menos os primeiros e últimos
		    StringBuilder asteriscos = new StringBuilder();
		    for (int i = 0; i < numAsteriscos; i++) {
		        asteriscos.append('*');
		    }
		    this.cartao = prefixo + asteriscos.toString() + sufixo;
		} else {
		    this.cartao = null;
		}
		
	}

	public String getPagamentoOperadora() {
		return pagamentoOperadora;
	}

	public void setPagamentoOperadora(String pagamentoOperadora) {
		this.pagamentoOperadora = pagamentoOperadora;
	}

	public String getPagamentoAutorizacao() {
		return pagamentoAutorizacao;
	}

	public void setPagamentoAutorizacao(String pagamentoAutorizacao) {
		this.pagamentoAutorizacao = pagamentoAutorizacao;
	}

	public String getSitefNsu() {
		return sitefNsu;
	}

	public void setSitefNsu(String sitefNsu) {
		this.sitefNsu = sitefNsu;
	}

	public String getSitefNsuHost() {
		return sitefNsuHost;
	}

	public void setSitefNsuHost(String sitefNsuHost) {
		this.sitefNsuHost = sitefNsuHost;
	}

	public String getTipoPagamento() {
		return tipoPagamento;
	}

	public void setTipoPagamento(String tipoPagamento) {
		this.tipoPagamento = tipoPagamento;
	}

	public String getStatusOperacao() {
		return statusOperacao;
	}

	public void setStatusOperacao(String statusOperacao) {
		this.statusOperacao = statusOperacao;
	}
	
	
}
