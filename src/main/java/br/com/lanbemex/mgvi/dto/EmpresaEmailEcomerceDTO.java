/*
 * Holds one company e-mail setting. A query that builds it through the constructor must pass the
 * values in this order and with these types: Long, Long, String, Integer. The setters allow the
 * values to change afterwards.
 */
package br.com.lanbemex.mgvi.dto;

/**
 * Assunto e tipo de operacao do e-mail de uma empresa, montado pela consulta HQL.
 */
public class EmpresaEmailEcomerceDTO {

	/**
	 * There is no no-argument constructor, so code that needs one cannot create this class empty.
	 */
	private Long empresaEmailEcomerceId;
	private Long empresaId;
	private String assunto;
	/**
	 * tipoOperacao is a boxed Integer and may be null, so unboxing it without a check can throw.
	 */
	private Integer tipoOperacao;

	public EmpresaEmailEcomerceDTO(Long empresaEmailEcomerceId, Long empresaId, String assunto, Integer tipoOperacao) {
		this.empresaEmailEcomerceId = empresaEmailEcomerceId;
		this.empresaId = empresaId;
		this.assunto = assunto;
		this.tipoOperacao = tipoOperacao;
	}

	public Long getEmpresaEmailEcomerceId() {
		return empresaEmailEcomerceId;
	}

	public void setEmpresaEmailEcomerceId(Long empresaEmailEcomerceId) {
		this.empresaEmailEcomerceId = empresaEmailEcomerceId;
	}

	public Long getEmpresaId() {
		return empresaId;
	}

	public void setEmpresaId(Long empresaId) {
		this.empresaId = empresaId;
	}

	public String getAssunto() {
		return assunto;
	}

	public void setAssunto(String assunto) {
		this.assunto = assunto;
	}

	public Integer getTipoOperacao() {
		return tipoOperacao;
	}

	public void setTipoOperacao(Integer tipoOperacao) {
		this.tipoOperacao = tipoOperacao;
	}

}
