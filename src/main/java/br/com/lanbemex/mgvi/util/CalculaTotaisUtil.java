/*
 * Accumulates report totals across repeated calls: counts of tickets and transactions, sums of
 * prices and fees, and two status-driven price sums built from CarrinhoRelatorioTaxaBean rows.
 * Callers feed each row or partial amount into the soma methods, then read the totals through the
 * getters. The constructor is the only place the values are zeroed, so one instance holds one
 * running total. The BigDecimal getters truncate to two decimals toward zero.
 */
package br.com.lanbemex.mgvi.util;

import br.com.lanbemex.mgvi.bean.CarrinhoRelatorioTaxaBean;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.springframework.stereotype.Component;

@Component
public class CalculaTotaisUtil {

	private Integer qtdBilhetes; // quantidades de bilhetes somados
	private Integer qtdTransacoes; // quantidades de transacoes somados
	private BigDecimal somaQtdTransacoesNaoCanceladas; // soma dos precos das transacoes não canceladas (Status diferente de C)
	private BigDecimal somaValorPreco; // soma total do valor Preco
	private BigDecimal somaValorTaxa; // soma total do valor de taxa
	private BigDecimal bilhetesVendidosDebitandoCancelados; //total de bilhetes vendidos com Status de V debitados dos Cancelados

	public CalculaTotaisUtil() {
		qtdBilhetes = 0;
		qtdTransacoes = 0;
		somaQtdTransacoesNaoCanceladas = BigDecimal.ZERO;
		somaValorPreco = BigDecimal.ZERO;
		somaValorTaxa = BigDecimal.ZERO;
		bilhetesVendidosDebitandoCancelados = BigDecimal.ZERO;
	}

	/**
	 * Integer totals are unboxed on each addition, so a null argument throws NullPointerException
	 * and sums past Integer.MAX_VALUE wrap around.
	 */
	@SuppressWarnings("boxing")
	public void somaQtdBilhetes(Integer qtdBilhetes) {
		this.qtdBilhetes = this.qtdBilhetes + qtdBilhetes;
	}

	/**
	 * Adds the price of every row whose status is not "C", whatever its other status is; a null
	 * status makes equals throw NullPointerException.
	 */
	public void somaQtdTransacoesNaoCanceladas(CarrinhoRelatorioTaxaBean transacao) {
		if (!transacao.getStatus().equals("C")) {
			somaQtdTransacoesNaoCanceladas = somaQtdTransacoesNaoCanceladas.add(transacao.getPreco());
		}
	}

	@SuppressWarnings("boxing")
	public void somaQtdTransacoes(Integer qtdTransacoes) {
		this.qtdTransacoes = this.qtdTransacoes + qtdTransacoes;
	}

	public void somaValorPreco(BigDecimal somaValorPreco) {
		this.somaValorPreco = this.somaValorPreco.add(somaValorPreco);
	}

	public void somaValorTaxa(BigDecimal somaValorTaxa) {
		this.somaValorTaxa = this.somaValorTaxa.add(somaValorTaxa);
	}

	public Integer getQtdBilhetes() {
		return qtdBilhetes;
	}

	public Integer getQtdTransacoes() {
		return qtdTransacoes;
	}

	public BigDecimal getSomaQtdTransacoesNaoCanceladas() {
		// RoundingMode.DOWN drops extra digits toward zero: 10.129 becomes 10.12 and -3.456
		// becomes -3.45.
		return somaQtdTransacoesNaoCanceladas.setScale(2, RoundingMode.DOWN);
	}

	public BigDecimal getSomaValorPreco() {
		return somaValorPreco.setScale(2, RoundingMode.DOWN);
	}

	public BigDecimal getSomaValorTaxa() {
		return somaValorTaxa.setScale(2, RoundingMode.DOWN);
	}

	public BigDecimal getBilhetesVendidosDebitandoCancelados() {
		return bilhetesVendidosDebitandoCancelados.setScale(2, RoundingMode.DOWN);
	}

	/**
	 * Status "V" adds the price and "C" subtracts it, other statuses are ignored, so the total can
	 * go negative; rows V 50, C 20, V 30 give 60.
	 */
	public void bilhetesVendidosDebitandoCancelados(CarrinhoRelatorioTaxaBean transacao) {
		
		if (transacao.getStatus().equals("V")) {
			bilhetesVendidosDebitandoCancelados = bilhetesVendidosDebitandoCancelados.add(transacao.getPreco());
		} else if(transacao.getStatus().equals("C")) {
			bilhetesVendidosDebitandoCancelados = bilhetesVendidosDebitandoCancelados.subtract(transacao.getPreco());
		}
	}
}
