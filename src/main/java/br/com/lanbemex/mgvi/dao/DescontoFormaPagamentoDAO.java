/*
 * Discount rules by payment method.
 */
package br.com.lanbemex.mgvi.dao;

import br.com.lanbemex.mgvi.entidades.DescontoFormaPagamento;

public interface DescontoFormaPagamentoDAO extends GenericDAO<DescontoFormaPagamento, Integer> {

	/**
	 * The id argument is passed together with the payment method, and the result is a boxed
	 * Boolean.
	 */
	public Boolean hasDescontoAtivoByFormaPagamento(String formaPagamento, Integer descontoFormaPagamentoId);

}
