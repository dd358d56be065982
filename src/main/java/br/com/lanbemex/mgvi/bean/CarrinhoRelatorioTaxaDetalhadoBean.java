package br.com.lanbemex.mgvi.bean;

import br.com.caelum.vraptor.ioc.Component;
import br.com.caelum.vraptor.ioc.SessionScoped;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Session-scoped row of the detailed fee report. The soma fields carry the report totals.
 */
@Component
@SessionScoped
public class CarrinhoRelatorioTaxaDetalhadoBean {

    private String empresa;
    private String status;
    private String dataVenda;
    private String titularCartao;
    private String numeroCartao;
    private String bandeira;
    private Integer qtdCarrinho;
    private BigDecimal preco;
    private BigDecimal taxa;
    private Integer somaQtdCarrinho;
    private BigDecimal somaPreco;
    private BigDecimal somaValorTaxa;
    private String tipoAplicacao;

    public String getEmpresa() {
        return empresa;
    }

    public void setEmpresa(String empresa) {
        this.empresa = empresa;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDataVenda() {
        return dataVenda;
    }

    /**
     * Expects text in the pattern yyyy-MM-dd HH:mm:ss[.S] and keeps only the day as dd/MM/yyyy, so
     * the time is lost and the getter never returns the input. Text whose start does not parse
     * throws ParseException and leaves the field unchanged. Trailing text after a parsed prefix is
     * ignored. Parsing is lenient by default, so out-of-range parts roll over; for example, month
     * 13 moves into the next year.
     */
    public void setDataVenda(String dataVenda) throws ParseException {
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date dataFormatada = format1.parse(dataVenda);
        SimpleDateFormat format2 = new SimpleDateFormat("dd/MM/yyyy");
        this.dataVenda = format2.format(dataFormatada);
    }

    public String getTitularCartao() {
        return titularCartao;
    }

    public void setTitularCartao(String titularCartao) {
        this.titularCartao = titularCartao;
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

    public Integer getQtdCarrinho() {
        return qtdCarrinho;
    }

    public void setQtdCarrinho(Integer qtdCarrinho) {
        this.qtdCarrinho = qtdCarrinho;
    }

    public BigDecimal getPreco() {
        return preco;
    }

    /**
     * Stored as given, with no rescaling, unlike CarrinhoRelatorioTaxaBean, which truncates its
     * values to two decimals.
     */
    public void setPreco(BigDecimal preco) {
        this.preco = preco;
    }

    public BigDecimal getTaxa() {
        return taxa;
    }

    public void setTaxa(BigDecimal taxa) {
        this.taxa = taxa;
    }

    public Integer getSomaQtdCarrinho() {
        return somaQtdCarrinho;
    }

    public void setSomaQtdCarrinho(Integer somaQtdCarrinho) {
        this.somaQtdCarrinho = somaQtdCarrinho;
    }

    public BigDecimal getSomaPreco() {
        return somaPreco;
    }

    public void setSomaPreco(BigDecimal somaPreco) {
        this.somaPreco = somaPreco;
    }

    public BigDecimal getSomaValorTaxa() {
        return somaValorTaxa;
    }

    public void setSomaValorTaxa(BigDecimal somaValorTaxa) {
        this.somaValorTaxa = somaValorTaxa;
    }

    public String getTipoAplicacao() { return tipoAplicacao; }

    public void setTipoAplicacao(String tipoAplicacao) { this.tipoAplicacao = tipoAplicacao; }

}
