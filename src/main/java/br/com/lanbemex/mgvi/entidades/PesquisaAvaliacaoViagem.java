/*
 * JPA entity for a row of pesquisa_avaliacao_viagem, with a database-generated integer key. The
 * row links to a carrinhoId and stores a star count as text, a free-text remark, two nullable
 * Boolean flags, a timestamp and a channel string. It has only plain accessors, with no
 * validation.
 */
package br.com.lanbemex.mgvi.entidades;

import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "pesquisa_avaliacao_viagem")
public class PesquisaAvaliacaoViagem {
	private static final long serialVersionUID = 1L;

	/**
	 * IDENTITY generation means the key is null until the entity has been inserted and flushed.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Basic(optional = false)
	@Column(name = "pesquisa_avaliacao_viagem_id")
	private Integer pesquisaAvaliacaoViagemId;

	@Column(name = "carrinho_id")
	private Integer carrinhoId;

	/**
	 * The star count is stored as a String, so any numeric range or parsing is the caller's job.
	 */
	@Column(name = "quantidade_estrela")
	private String quantidadeEstrela;

	@Column(name = "observacao")
	private String observacao;

	/**
	 * A Boolean wrapper, so null is distinct from false. Unboxing a null from the getter into a
	 * primitive boolean throws NullPointerException.
	 */
	@Column(name = "ja_avaliou")
	private Boolean jaAvaliou;

	/**
	 * TIMESTAMP keeps both the date and the time of day.
	 */
	@Column(name = "data_avaliacao")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataAvaliacao;

	/**
	 * The Java field name is shorter than its column name, so queries written in JPQL must use
	 * emailEnviadoClienteAvaliacao.
	 */
	@Column(name = "email_enviado_cliente_para_avaliacao")
	private Boolean emailEnviadoClienteAvaliacao;

	@Column(name = "canal_de_avaliacao")
	private String canalAvaliacao;



	public Integer getPesquisaAvaliacaoViagemId() {
		return pesquisaAvaliacaoViagemId;
	}

	public void setPesquisaAvaliacaoViagemId(Integer pesquisaAvaliacaoViagemId) {
		this.pesquisaAvaliacaoViagemId = pesquisaAvaliacaoViagemId;
	}

	public Integer getCarrinhoId() {
		return carrinhoId;
	}

	public void setCarrinhoId(Integer carrinhoId) {
		this.carrinhoId = carrinhoId;
	}

	public String getQuantidadeEstrela() {
		return quantidadeEstrela;
	}

	public void setQuantidadeEstrela(String quantidadeEstrela) {
		this.quantidadeEstrela = quantidadeEstrela;
	}

	public String getObservacao() {
		return observacao;
	}

	public void setObservacao(String observacao) {
		this.observacao = observacao;
	}

	public Boolean getJaAvaliou() {
		return jaAvaliou;
	}

	public void setJaAvaliou(Boolean jaAvaliou) {
		this.jaAvaliou = jaAvaliou;
	}

	public Date getDataAvaliacao() {
		return dataAvaliacao;
	}

	public void setDataAvaliacao(Date dataAvaliacao) {
		this.dataAvaliacao = dataAvaliacao;
	}

	public Boolean getEmailEnviadoClienteAvaliacao() {
		return emailEnviadoClienteAvaliacao;
	}

	public void setEmailEnviadoClienteAvaliacao(Boolean emailEnviadoClienteAvaliacao) {
		this.emailEnviadoClienteAvaliacao = emailEnviadoClienteAvaliacao;
	}

	public String getCanalAvaliacao() {
		return canalAvaliacao;
	}

	public void setCanalAvaliacao(String canalAvaliacao) {
		this.canalAvaliacao = canalAvaliacao;
	}
}
