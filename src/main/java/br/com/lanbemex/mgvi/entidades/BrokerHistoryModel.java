/*
 * Holds one history row: text columns plus an Integer split, filled through setters with no
 * constructor logic. Unlike PuntoVenta, it carries no JPA annotations, so it is not managed as an
 * entity.
 */
package br.com.lanbemex.mgvi.entidades;

/**
 * Linha de BROKER_HISTORY (com BROKER_HISTORY_DATUM) lida pelas consultas do relatorio de transacoes.
 */
public class BrokerHistoryModel {

	/**
	 * fecmodif is text rather than a date type, so ordering by it depends on its text format.
	 */
	private String fecmodif;
	private String extra;
	private String reference;
	/**
	 * transport and valueTransport are separate strings; nothing here derives one from the other.
	 */
	private String transport;
	private String message;
	private String status;
	/**
	 * split is the only numeric field and, being boxed, may be null.
	 */
	private Integer split;
	private String valueTransport;
	private String type;
	private String empresaId;

	public String getFecmodif() {
		return fecmodif;
	}

	public void setFecmodif(String fecmodif) {
		this.fecmodif = fecmodif;
	}

	public String getExtra() {
		return extra;
	}

	public void setExtra(String extra) {
		this.extra = extra;
	}

	public String getReference() {
		return reference;
	}

	public void setReference(String reference) {
		this.reference = reference;
	}

	public String getTransport() {
		return transport;
	}

	public void setTransport(String transport) {
		this.transport = transport;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public Integer getSplit() {
		return split;
	}

	public void setSplit(Integer split) {
		this.split = split;
	}

	public String getValueTransport() {
		return valueTransport;
	}

	public void setValueTransport(String valueTransport) {
		this.valueTransport = valueTransport;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getEmpresaId() {
		return empresaId;
	}

	public void setEmpresaId(String empresaId) {
		this.empresaId = empresaId;
	}

}
