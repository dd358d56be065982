/*
 * Holds one broker history item: a reference string, the request bean and the receipt bean, each
 * mapped by Jackson to a JSON property of the same name.
 */
package br.com.lanbemex.mgvi.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

import org.springframework.stereotype.Component;

@Component
public class ItemBrokerHistoryBean {
	
	@JsonProperty("reference")
	private String reference;
	
	@JsonProperty("request")
	private RequestBrokerHistoryBean request;
	
	/**
	 * Jackson uses a public setter over the field when both exist, so a card number read from JSON
	 * passes through setCartao and is masked before it is stored.
	 */
	@JsonProperty("comprovante")
	private ComprovanteBrokerHistoryBean comprovante;

	public String getReference() {
		return reference;
	}

	public void setReference(String reference) {
		this.reference = reference;
	}

	public RequestBrokerHistoryBean getRequest() {
		return request;
	}

	public void setRequest(RequestBrokerHistoryBean request) {
		this.request = request;
	}

	public ComprovanteBrokerHistoryBean getComprovante() {
		return comprovante;
	}

	public void setComprovante(ComprovanteBrokerHistoryBean comprovante) {
		this.comprovante = comprovante;
	}
	
	
}
