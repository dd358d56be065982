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
import javax.validation.constraints.Size;

/**
 * Maps the "desconto_forma_pagamento" table. It is not Serializable and does not override equals
 * or hashCode, so equality is by object reference.
 */
@Entity
@Table(name = "desconto_forma_pagamento")
public class DescontoFormaPagamento {
	
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Basic(optional = false)
	@Column(name = "desconto_forma_pagamento_id")
	private Integer descontoFormaPagamentoId;
	
	@Size(max = 45)
	@Column(name = "forma_pagamento")
	private String formaPagamento;
	
	/**
	 * A fixed amount held as a binary double, so a value such as 0.1 is stored only approximately.
	 */
	@Column(name = "valor_desconto")
	private Double valorDesconto;
	
	/**
	 * A whole-number percentage, so fractional percents cannot be held.
	 */
	@Column(name = "porcentagem_desconto")
	private Integer porcentagemDesconto;
	
	/**
	 * A Boolean wrapper that may be null. Unboxing a null value into a boolean throws
	 * NullPointerException.
	 */
	@Column(name = "ativo")
	private Boolean ativo;
	
	/**
	 * This class does not tie this flag to valorDesconto or porcentagemDesconto, nor require that
	 * only one of them be set.
	 */
	@Column(name = "is_valor_desconto")
	private Boolean isValorDesconto;
	
	@Column(name = "nome_usuarios_int")
	private String nomeUsuariosInt;
	
	@Column(name = "codigo_usuarios_int")
	private Integer codigoUsuariosInt;
	
	/**
	 * The field name differs from the column "data_alteracao_usuarios_int"; queries in the entity
	 * query language use the field name. TIMESTAMP keeps the time of day.
	 */
	@Column(name = "data_alteracao_usuarios_int")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataAlteracao;

	/**
	 * @return the descontoFormaPagamentoId
	 */
	public Integer getDescontoFormaPagamentoId() {
		return descontoFormaPagamentoId;
	}

	/**
	 * @param descontoFormaPagamentoId the descontoFormaPagamentoId to set
	 */
	public void setDescontoFormaPagamentoId(Integer descontoFormaPagamentoId) {
		this.descontoFormaPagamentoId = descontoFormaPagamentoId;
	}

	/**
	 * @return the formaPagamento
	 */
	public String getFormaPagamento() {
		return formaPagamento;
	}

	/**
	 * @param formaPagamento the formaPagamento to set
	 */
	public void setFormaPagamento(String formaPagamento) {
		this.formaPagamento = formaPagamento;
	}

	/**
	 * @return the valorDesconto
	 */
	public Double getValorDesconto() {
		return valorDesconto;
	}

	/**
	 * @param valorDesconto the valorDesconto to set
	 */
	public void setValorDesconto(Double valorDesconto) {
		this.valorDesconto = valorDesconto;
	}

	/**
	 * @return the porcentagemDesconto
	 */
	public Integer getPorcentagemDesconto() {
		return porcentagemDesconto;
	}

	/**
	 * @param porcentagemDesconto the porcentagemDesconto to set
	 */
	public void setPorcentagemDesconto(Integer porcentagemDesconto) {
		this.porcentagemDesconto = porcentagemDesconto;
	}

	/**
	 * @return the ativo
	 */
	public Boolean getAtivo() {
		return ativo;
	}

	/**
	 * @param ativo the ativo to set
	 */
	public void setAtivo(Boolean ativo) {
		this.ativo = ativo;
	}

	/**
	 * @return the isValorDesconto
	 */
	public Boolean getIsValorDesconto() {
		return isValorDesconto;
	}

	/**
	 * @param isValorDesconto the isValorDesconto to set
	 */
	public void setIsValorDesconto(Boolean isValorDesconto) {
		this.isValorDesconto = isValorDesconto;
	}

	/**
	 * @return the nomeUsuariosInt
	 */
	public String getNomeUsuariosInt() {
		return nomeUsuariosInt;
	}

	/**
	 * @param nomeUsuariosInt the nomeUsuariosInt to set
	 */
	public void setNomeUsuariosInt(String nomeUsuariosInt) {
		this.nomeUsuariosInt = nomeUsuariosInt;
	}

	/**
	 * @return the codigoUsuariosInt
	 */
	public Integer getCodigoUsuariosInt() {
		return codigoUsuariosInt;
	}

	/**
	 * @param codigoUsuariosInt the codigoUsuariosInt to set
	 */
	public void setCodigoUsuariosInt(Integer codigoUsuariosInt) {
		this.codigoUsuariosInt = codigoUsuariosInt;
	}

	/**
	 * @return the dataAlteracao
	 */
	public Date getDataAlteracao() {
		return dataAlteracao;
	}

	/**
	 * @param dataAlteracao the dataAlteracao to set
	 */
	public void setDataAlteracao(Date dataAlteracao) {
		this.dataAlteracao = dataAlteracao;
	}
	
	
}
