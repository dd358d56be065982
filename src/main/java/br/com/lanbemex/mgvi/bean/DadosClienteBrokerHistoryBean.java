/*
 * Name and document of the client who pays a broker transaction, nested in
 * PagamentoBrokerHistoryBean.
 */
package br.com.lanbemex.mgvi.bean;

/**
 * Cliente que paga uma transacao do broker.
 */
public class DadosClienteBrokerHistoryBean {

	private String nome;
	private String documento;

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public String getDocumento() {
		return documento;
	}

	public void setDocumento(String documento) {
		this.documento = documento;
	}

}
