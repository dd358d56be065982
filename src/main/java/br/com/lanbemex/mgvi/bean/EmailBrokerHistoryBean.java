package br.com.lanbemex.mgvi.bean;

/**
 * E-mail do comprador de uma transacao do broker.
 */
public class EmailBrokerHistoryBean {

	private String email;

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

}
