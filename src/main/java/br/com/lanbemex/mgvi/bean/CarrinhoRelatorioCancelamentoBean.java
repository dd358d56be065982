/*
 * Session-scoped row of a cancellation report: ticket, card and payment identifiers as strings,
 * and the paid, base, fee, fine and summed amounts as BigDecimal. Almost every accessor stores or
 * returns its field as given. Only the sale-date and devolucao-date setters transform their input,
 * by passing it through DateUtil.inverteData first.
 */
package br.com.lanbemex.mgvi.bean;

import br.com.caelum.vraptor.ioc.Component;
import br.com.caelum.vraptor.ioc.SessionScoped;
import br.com.lanbemex.mgvi.util.DateUtil;

import java.math.BigDecimal;
import java.text.ParseException;

@Component
@SessionScoped
public class CarrinhoRelatorioCancelamentoBean {
	
	private String empresa;
	private String bilhete;
	private String dataVenda;
	private String dataDevolucao;
	private String titularCartao;				
	private String email;
	private String numeroCartao;
	private String bandeira;		 			
	/**
	 * None of these amounts is derived from another here: somatoriaValores holds only what
	 * setSomatoriaValores stored, not a sum of the importe fields, and multa is not subtracted
	 * from anything.
	 */
	private BigDecimal precioPagado;			
	private BigDecimal precioBase;
	private BigDecimal importeOutros;					
	private BigDecimal importePedagio;	
	private BigDecimal importeSeguro;					
	private BigDecimal importeTaxaEmbarque;	
	private BigDecimal somatoriaValores;				
	private BigDecimal multa;			 			
	private String autorizacao;
	private String nsu;
	private String nsuHost;
	/**
	 * The formatted date fields are independent of dataVenda and dataDevolucao. They are set only
	 * through their own setters and are not refreshed when the raw dates change.
	 */
	private String dataDevolucaoFormatada;
	private String dataVendaFormatada;
	/**
	 * parcela and quantidadeParcelas are stored without any check that the installment number fits
	 * within the installment count.
	 */
	private Integer parcela;
	/**
	 * importe sits alongside the itemized importe fields but is not computed from them.
	 */
	private BigDecimal importe;
	private Integer quantidadeParcelas;
	
	
	
	
	public String getEmpresa() {
		return empresa;
	}
	public void setEmpresa(String empresa) {
		this.empresa = empresa;
	}
	public String getBilhete() {
		return bilhete;
	}
	public void setBilhete(String bilhete) {
		this.bilhete = bilhete;
	}
	public String getDataVenda() {
		return dataVenda;	
	}
	public void setDataVenda(String dataVenda) throws ParseException {
		// Stores the value returned by DateUtil.inverteData, not the argument, so getDataVenda
		// returns the converted text; a new DateUtil is created on each call. If inverteData
		// throws ParseException, the assignment never runs and the previous value stays.
		DateUtil dateUtil = new DateUtil();
		this.dataVenda = dateUtil.inverteData(dataVenda);
	}
	
	public String getDataDevolucao() {
		return dataDevolucao;
	}
	public void setDataDevolucao(String dataDevolucao) throws Exception {
		// Same conversion as setDataVenda, but this method declares the broader Exception, so
		// callers must catch or rethrow Exception. A failure likewise leaves dataDevolucao
		// unchanged.
		DateUtil dateUtil = new DateUtil();
		this.dataDevolucao = dateUtil.inverteData(dataDevolucao);
	}
	public String getTitularCartao() {
		return titularCartao;
	}
	public void setTitularCartao(String titularCartao) {
		this.titularCartao = titularCartao;
	}
	public String getEmail() {
		return email;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public String getNumeroCartao() {
		return numeroCartao;
	}
	public void setNumeroCartao(String numeroCartao) {
		this.numeroCartao = numeroCartao;
	}
	public String getBandeira() {
		return bandeira;
	}
	public void setBandeira(String bandeira) {
		this.bandeira = bandeira;
	}
	public BigDecimal getPrecioPagado() {
		return precioPagado;
	}
	public void setPrecioPagado(BigDecimal precioPagado) {
		this.precioPagado = precioPagado;
	}
	public BigDecimal getPrecioBase() {
		return precioBase;
	}
	public void setPrecioBase(BigDecimal precioBase) {
		this.precioBase = precioBase;
	}

	public BigDecimal getImporteOutros() {
		return importeOutros;
	}
	public void setImporteOutros(BigDecimal importeOutros) {
		this.importeOutros = importeOutros;
	}
	public BigDecimal getImportePedagio() {
		return importePedagio;
	}
	public void setImportePedagio(BigDecimal importePedagio) {
		this.importePedagio = importePedagio;
	}
	public BigDecimal getImporteSeguro() {
		return importeSeguro;
	}
	public void setImporteSeguro(BigDecimal importeSeguro) {
		this.importeSeguro = importeSeguro;
	}
	public BigDecimal getImporteTaxaEmbarque() {
		return importeTaxaEmbarque;
	}
	public void setImporteTaxaEmbarque(BigDecimal importeTaxaEmbarque) {
		this.importeTaxaEmbarque = importeTaxaEmbarque;
	}
	public BigDecimal getSomatoriaValores() {
		return somatoriaValores;
	}
	public void setSomatoriaValores(BigDecimal somatoriaValores) {
		this.somatoriaValores = somatoriaValores;
	}
	public BigDecimal getMulta() {
		return multa;
	}
	public void setMulta(BigDecimal multa) {
		this.multa = multa;
	}
	public String getAutorizacao() {
		return autorizacao;
	}
	public void setAutorizacao(String autorizacao) {
		this.autorizacao = autorizacao;
	}
	
	public String getNsu() {
		return nsu;
	}
	public void setNsu(String nsu) {
		this.nsu = nsu;
	}
	public String getNsuHost() {
		return nsuHost;
	}
	public void setNsuHost(String nsuHost) {
		this.nsuHost = nsuHost;
	}
	
	public String getDataDevolucaoFormatada() {
		return dataDevolucaoFormatada;
	}
	
	public void setDataDevolucaoFormatada(String dataDevolucaoFormatada) {
		this.dataDevolucaoFormatada = dataDevolucaoFormatada;
	}
	
	public String getDataVendaFormatada() {
		return dataVendaFormatada;
	}
	
	public void setDataVendaFormatada(String dataVendaFormatada) {
		this.dataVendaFormatada = dataVendaFormatada;
	}
	public Integer getParcela() {
		return parcela;
	}
	public void setParcela(Integer parcela) {
		this.parcela = parcela;
	}
	public BigDecimal getImporte() {
		return importe;
	}
	public void setImporte(BigDecimal importe) {
		this.importe = importe;
	}
	public Integer getQuantidadeParcelas() {
		return quantidadeParcelas;
	}
	public void setQuantidadeParcelas(Integer quantidadeParcelas) {
		this.quantidadeParcelas = quantidadeParcelas;
	}
	
}
