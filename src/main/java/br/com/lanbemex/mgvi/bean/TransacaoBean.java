/*
 * Holds the fields of one ticket transaction and turns them into a dot-separated key and back.
 * toString writes all eight fields in the order the String constructor reads them. A bean built
 * with the setters or the full constructor can therefore be rebuilt from its own string, as long
 * as no field contains a dot.
 */
package br.com.lanbemex.mgvi.bean;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TransacaoBean {
	/**
	 * The logger is per instance rather than static, and only the parsing constructor uses it.
	 */
	Logger log = LoggerFactory.getLogger(TransacaoBean.class);
	
	private String origem;
	private String destino;
	private String data;
	private String servico;
	private String boletoId;
	private String poltrona;
	private Long boletoIdGratuidadeCrianca;
	private Boolean volta;
	
	public TransacaoBean() {
	}
	
	public TransacaoBean(String origem, String destino, String data, String servico, String boletoId, String poltrona,
			Long boletoIdGratuidadeCrianca, Boolean volta) {
		this.origem = origem;
		this.destino = destino;
		this.data = data;
		this.servico = servico;
		this.boletoId = boletoId;
		this.poltrona = poltrona;
		this.boletoIdGratuidadeCrianca = boletoIdGratuidadeCrianca;
		this.volta = volta;
	}
	
	// subject: origem.destino.data.servico.boletoId.poltrona[.boletoIdGratuidadeCrianca[.volta]];
	// a boletoIdGratuidadeCrianca of 0, what toString writes for none, reads back as null.
	public TransacaoBean(String subject) {
		try {
			// split takes a regex, so the dot must be escaped. A value that itself contains a dot
			// shifts every later field by one. Example: "A.B.d.s.10.5" has six parts, so
			// boletoIdGratuidadeCrianca stays null and volta becomes false.
			String[] info = subject.split("\\.");
			origem = info[0];
			destino = info[1];
			data = info[2];
			servico = info[3];
			boletoId = info[4];
			poltrona = info[5];
			boletoIdGratuidadeCrianca = info.length > 6 && !info[6].equals("0") ? Long.valueOf(info[6]) : null;
			// Boolean.valueOf is true only for "true", ignoring case; any other text gives false.
			volta = info.length > 7 ? Boolean.valueOf(info[7]) : Boolean.FALSE;
		} catch (Exception e) {
			// Parse errors are logged and not rethrown. Fields set before the failing one keep
			// their values and the rest stay null. Example: a non-numeric seventh part throws
			// NumberFormatException after poltrona is set, so volta stays null rather than false.
			log.error(e.getMessage(),e);
		}
	}
	
	public String getOrigem() {
		return origem;
	}
	
	public void setOrigem(String origem) {
		this.origem = origem;
	}
	
	public String getDestino() {
		return destino;
	}
	
	public void setDestino(String destino) {
		this.destino = destino;
	}
	
	public String getData() {
		return data;
	}
	
	public void setData(String data) {
		this.data = data;
	}
	
	public String getServico() {
		return servico;
	}
	
	public void setServico(String servico) {
		this.servico = servico;
	}
	
	public String getBoletoId() {
		return boletoId;
	}
	
	public void setBoletoId(String boletoId) {
		this.boletoId = boletoId;
	}
	
	public String getPoltrona() {
		return poltrona;
	}
	
	public void setPoltrona(String poltrona) {
		this.poltrona = poltrona;
	}
	
	public Long getBoletoIdGratuidadeCrianca() {
		return boletoIdGratuidadeCrianca;
	}
	
	public void setBoletoIdGratuidadeCrianca(Long boletoIdGratuidadeCrianca) {
		this.boletoIdGratuidadeCrianca = boletoIdGratuidadeCrianca;
	}
	
	public Boolean getVolta() {
		return volta;
	}
	
	public void setVolta(Boolean volta) {
		this.volta = volta;
	}
	
	@Override
	public String toString() {
		// Null child ticket and null volta are written as 0 and "false", so the output always has
		// eight parts. Null string fields come out as the text "null".
		return String.format(
				"%s.%s.%s.%s.%s.%s.%d.%s",
				origem,
				destino,
				data,
				servico,
				boletoId,
				poltrona,
				boletoIdGratuidadeCrianca == null ? 0 : boletoIdGratuidadeCrianca,
				volta == null ? Boolean.FALSE.toString() : volta.toString()
		);
	}
}
