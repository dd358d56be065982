/*
 * Holds one row of the financial report, with its payment, operator and view-total data, as a
 * VRaptor component kept per HTTP session. Beyond plain accessors, the client id is kept decrypted
 * and re-encrypted through EncryptDecrypt on read. The two formatted-date getters render dtViagem
 * and dtVenda as dd/MM/yyyy HH:mm:ss text and store the result in the viagem and venda string
 * fields. Those strings can also be set directly, and each formatted getter falls back to its
 * stored string whenever its Calendar is null. getTotalPreco shares a field with
 * getSomatorioPreco, and getQtdTotalSeguro shares one with getQtdPrecoSeguroW2i.
 */
package br.com.lanbemex.mgvi.bean;

import br.com.caelum.vraptor.ioc.Component;
import br.com.caelum.vraptor.ioc.SessionScoped;
import br.com.lanbemex.mgvi.util.ObjectUtil;
import br.com.lanbemex.mgvi.util.spring.security.EncryptDecrypt;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

@Component
@SessionScoped
public class CarrinhoRelatorioFinanceiroBean {

	private String empresa;
	private String origem;
	private String destino;
	private String quantidade;
	private String poltrona;
	private String email;
	private String bilhete;
	private BigDecimal tarifa;
	private BigDecimal seguroW2i;
	private BigDecimal ticket;
	private String cartao;
	private String operadora;
	private String nsu;
	private String nsu_host;
	private String numeroAutorizacao;
	/**
	 * Primitive, so it reads 0 until set rather than null.
	 */
	private int tipo;
	/**
	 * Holds the decrypted id; setIdCLiente decrypts its input and getIdCLiente encrypts this value
	 * again on every read.
	 */
	private String idCLiente;
	private String dataCadastro;
	private String cartaoNumero;
	private String autorizacao;
	private String status;
	private String localizador;
	private String nomePassageiro;
	private String servico;
	private String mobile;
	private Integer pagamentoId;
	/*
	 * total da view
	 */
	private BigDecimal somatorioPreco;

	private Integer qtdPassagens;
	private BigDecimal somatorioPrecoSeguroW2i;
	private Integer qtdPrecoSeguroW2i;
	private Calendar dtViagem;
	private Calendar dtVenda;
	/**
	 * Cache and fallback for getDtViagemFormatada. It is overwritten with the formatted dtViagem
	 * whenever that Calendar is set, and returned unchanged otherwise.
	 */
	private String viagem;
	/**
	 * Cache and fallback for getDtVendaFormatada, under the same rule applied to dtVenda.
	 */
	private String venda;
	private String operadorNome;
	private String operadorAgencia;
	private String tipoAplicacao;
	private String gatewayDePagamento;
	private Integer numeroRequisicao;
	private BigDecimal taxaEmbarque;
	private String nomeCliente;

	public Integer getNumeroRequisicao() { return numeroRequisicao; }

	public void setNumeroRequisicao(Integer numeroRequisicao) { this.numeroRequisicao = numeroRequisicao; }

	public String getTipoAplicacao() { return tipoAplicacao; }

	public void setTipoAplicacao(String tipoAplicacao) { this.tipoAplicacao = tipoAplicacao; }

	public String getGatewayDePagamento() { return gatewayDePagamento; }

	public void setGatewayDePagamento(String gatewayDePagamento) {
		this.gatewayDePagamento = gatewayDePagamento;
	}

	public String getServico() {
		return servico;
	}

	public void setServico(String servico) {
		this.servico = servico;
	}

	public String getLocalizador() {
		return localizador;
	}

	public void setLocalizador(String localizador) {
		this.localizador = localizador;
	}

	public String getNomePassageiro() {
		return nomePassageiro;
	}

	public void setNomePassageiro(String nomePassageiro) {
		this.nomePassageiro = nomePassageiro;
	}

	public String getDataCadastro() {
		return dataCadastro;
	}

	public void setDataCadastro(String dataCadastro) {
		this.dataCadastro = dataCadastro;
	}

	/**
	 * A null field becomes the text "null" through String.valueOf, and that text is what gets
	 * encrypted.
	 */
	public String getIdCLiente() {
		return EncryptDecrypt.encryptId(String.valueOf(idCLiente));
	}

	public void setIdCLiente(String idCLiente) {
		this.idCLiente = EncryptDecrypt.decryptId(idCLiente);
	}

	public String getCartao() {
		return cartao;
	}

	public void setCartao(String cartao) {
		this.cartao = cartao;
	}

	public String getOperadora() {
		return operadora;
	}

	public void setOperadora(String operadora) {
		this.operadora = operadora;
	}

	public String getNsu() {
		return nsu;
	}

	public void setNsu(String nsu) {
		this.nsu = nsu;
	}

	public String getNumeroAutorizacao() {
		return numeroAutorizacao;
	}

	public void setNumeroAutorizacao(String numeroAutorizacao) {
		this.numeroAutorizacao = numeroAutorizacao;
	}

	public String getEmpresa() {
		return empresa;
	}

	public void setEmpresa(String empresa) {
		this.empresa = empresa;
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

	public String getQuantidade() {
		return quantidade;
	}

	public void setQuantidade(String quantidade) {
		this.quantidade = quantidade;
	}

	public void setPoltrona(String poltrona) {
		this.poltrona = poltrona;
	}

	public String getPoltrona() {
		return poltrona;
	}

	public int getTipo() {
		return tipo;
	}

	public void setTipo(int tipo) {
		this.tipo = tipo;
	}

	public String getBilhete() {
		return bilhete;
	}

	public void setBilhete(String bilhete) {
		this.bilhete = bilhete;
	}

	public String getCartaoNumero() {
		return cartaoNumero;
	}

	public void setCartaoNumero(String cartaoNumero) {
		this.cartaoNumero = cartaoNumero;
	}
	
	public String getAutorizacao() {
		return autorizacao;
	}

	public void setAutorizacao(String autorizacao) {
		this.autorizacao = autorizacao;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public BigDecimal getTarifa() {
		return tarifa;
	}

	public void setTarifa(BigDecimal tarifa) {
		this.tarifa = tarifa;
	}

	public BigDecimal getTicket() {
		return ticket;
	}

	public void setTicket(BigDecimal ticket) {
		this.ticket = ticket;
	}

	public Integer getPagamentoId() {
		return pagamentoId;
	}

	public void setPagamentoId(Integer pagamentoId) {
		this.pagamentoId = pagamentoId;
	}

	public BigDecimal getSeguroW2i() {
		return seguroW2i;
	}

	public void setSeguroW2i(BigDecimal seguroW2i) {
		this.seguroW2i = seguroW2i;
	}

	/**
	 * Alias of getSomatorioPreco, since both read somatorioPreco; setTotalPreco and
	 * setSomatorioPreco overwrite each other.
	 */
	public BigDecimal getTotalPreco() {
		return somatorioPreco;
	}

	public void setTotalPreco(BigDecimal totalPreco) {
		this.somatorioPreco = totalPreco;
	}

	/**
	 * Alias of getQtdPrecoSeguroW2i over the same qtdPrecoSeguroW2i field.
	 */
	public Integer getQtdTotalSeguro() {
		return qtdPrecoSeguroW2i;
	}

	public void setQtdTotalSeguro(Integer qtdTotalSeguro) {
		this.qtdPrecoSeguroW2i = qtdTotalSeguro;
	}

	public BigDecimal getSomatorioPreco() {
		return somatorioPreco;
	}

	public void setSomatorioPreco(BigDecimal somatorioPreco) {
		this.somatorioPreco = somatorioPreco;
	}

	public Integer getQtdPassagens() {
		return qtdPassagens;
	}

	public void setQtdPassagens(Integer qtdPassagens) {
		this.qtdPassagens = qtdPassagens;
	}

	public Integer getQtdPrecoSeguroW2i() {
		return qtdPrecoSeguroW2i;
	}

	public void setQtdPrecoSeguroW2i(Integer qtdPrecoSeguroW2i) {
		this.qtdPrecoSeguroW2i = qtdPrecoSeguroW2i;
	}

	public BigDecimal getSomatorioPrecoSeguroW2i() {
		return somatorioPrecoSeguroW2i;
	}

	public void setSomatorioPrecoSeguroW2i(BigDecimal somatorioPrecoSeguroW2i) {
		this.somatorioPrecoSeguroW2i = somatorioPrecoSeguroW2i;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public Calendar getDtViagem() {
		return dtViagem;
	}

	public void setDtViagem(Calendar dtViagem) {
		this.dtViagem = dtViagem;
	}

	/**
	 * With dtViagem null, this returns whatever viagem already holds: null, a value from
	 * setViagem, or text formatted on an earlier call. For example, setViagem("a") makes this
	 * return "a" until setDtViagem receives a non-null Calendar; after that, the formatted text
	 * replaces "a" on the next call.
	 */
	public String getDtViagemFormatada() {
		if (dtViagem != null) {
			this.viagem = formatData(dtViagem);
		}
		return this.viagem;
	}

	public Calendar getDtVenda() {
		return dtVenda;
	}

	/**
	 * Same rule as getDtViagemFormatada, applied to dtVenda and the venda field.
	 */
	public String getDtVendaFormatada() {
		if (dtVenda != null) {
			this.venda = formatData(dtVenda);
		}
		return this.venda;
	}

	public void setDtVenda(Calendar dtVenda) {
		this.dtVenda = dtVenda;
	}

	/**
	 * A fresh SimpleDateFormat per call keeps its mutable state unshared. The date is rendered in
	 * the JVM default time zone, not the Calendar's own. The empty-string branch is never reached
	 * from the two formatted getters, which check for null first.
	 */
	private String formatData(Calendar dateCalendar) {
		DateFormat df2 = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
		return ObjectUtil.isNotNull(dateCalendar) ? df2.format(dateCalendar.getTime()) : "";
	}

	public String getViagem() {
		return viagem;
	}

	/**
	 * Whenever dtViagem is non-null, the next getDtViagemFormatada call replaces this value with
	 * the formatted date.
	 */
	public void setViagem(String viagem) {
		this.viagem = viagem;
	}

	public String getVenda() {
		return venda;
	}

	public void setVenda(String venda) {
		this.venda = venda;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getNsu_host() {
		return nsu_host;
	}

	public void setNsu_host(String nsu_host) {
		this.nsu_host = nsu_host;
	}

	public String getOperadorNome() {
		return operadorNome;
	}

	public void setOperadorNome(String operadorNome) {
		this.operadorNome = operadorNome;
	}

	public String getOperadorAgencia() {
		return operadorAgencia;
	}

	public void setOperadorAgencia(String operadorAgencia) {
		this.operadorAgencia = operadorAgencia;
	}

	public BigDecimal getTaxaEmbarque() {
		return taxaEmbarque;
	}

	public void setTaxaEmbarque(BigDecimal taxaEmbarque) {
		this.taxaEmbarque = taxaEmbarque;
	}

	public String getNomeCliente() {
		return nomeCliente;
	}

	public void setNomeCliente(String nomeCliente) {
		this.nomeCliente = nomeCliente;
	}

}
