/*
 * Holds the data for one notification: the Notificacao entity plus topic, company identifier,
 * scheduled date-time, title, item identifier and schedule id.
 */
package br.com.lanbemex.mgvi.bean;

import br.com.caelum.vraptor.ioc.Component;
import br.com.lanbemex.mgvi.entidades.Notificacao;

/**
 * Unlike CarrinhoRelatorioVendaClasseBean, this class carries no scope annotation. VRaptor
 * therefore uses its default request scope and builds a fresh instance for each request.
 */
@Component
public class NotificacaoBean {
	
	private Notificacao notificacao;
	private String topico;
	private String identificadorEmpresa;
	/**
	 * The scheduled date-time and idAgendamento are plain strings. No format or parsing is
	 * enforced here, so the caller must supply text in whatever form its reader expects.
	 */
	private String dataHoraAgendamento;
	private String tituloNotificacao;
	private String identificadorItem;
	private String idAgendamento;

	public Notificacao getNotificacao() {
		return notificacao;
	}

	public void setNotificacao(Notificacao notificacao) {
		this.notificacao = notificacao;
	}

	public String getTopico() {
		return topico;
	}

	public void setTopico(String topico) {
		this.topico = topico;
	}

	public String getIdentificadorEmpresa() {
		return identificadorEmpresa;
	}

	public void setIdentificadorEmpresa(String identificadorEmpresa) {
		this.identificadorEmpresa = identificadorEmpresa;
	}

	public String getDataHoraAgendamento() {
		return dataHoraAgendamento;
	}

	public void setDataHoraAgendamento(String dataHoraAgendamento) {
		this.dataHoraAgendamento = dataHoraAgendamento;
	}

	public String getTituloNotificacao() {
		return tituloNotificacao;
	}

	public void setTituloNotificacao(String tituloNotificacao) {
		this.tituloNotificacao = tituloNotificacao;
	}

	public String getIdentificadorItem() {
		return identificadorItem;
	}

	public void setIdentificadorItem(String identificadorItem) {
		this.identificadorItem = identificadorItem;
	}

	public String getIdAgendamento() {
		return idAgendamento;
	}

	public void setIdAgendamento(String idAgendamento) {
		this.idAgendamento = idAgendamento;
	}
	
}
