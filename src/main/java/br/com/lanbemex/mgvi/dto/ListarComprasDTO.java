/*
 * Holds one purchase row as text, with one field per returned value and plain getters and setters.
 * Every value, ids and amounts included, is a String, so comparisons or sums need parsing first.
 * Any field left unset is null.
 */
package br.com.lanbemex.mgvi.dto;

/**
 * Uma compra do cliente (venda, cancelamento ou transacao web), como a consulta a devolve.
 */
public class ListarComprasDTO {

	/**
	 * transacaoId and transacaoOriginalId are two independent strings. Nothing here links them or
	 * checks that they differ.
	 */
	private String transacaoId;
	private String transacaoOriginalId;
	private String email;
	/**
	 * empresaPuntoVentaId and puntoVenta are set separately, and the class does not keep them in
	 * step.
	 */
	private String empresaPuntoVentaId;
	/**
	 * origenId, destinoId and corridaId hold ids as text, so "10" and "010" compare as different
	 * values.
	 */
	private String origenId;
	private String destinoId;
	private String numOperacion;
	private String numFolioSistema;
	private String nombPasajero;
	/**
	 * indStatusBoleto and activo are stored verbatim. The class does not limit them to a set of
	 * codes.
	 */
	private String indStatusBoleto;
	private String numIdentificaUno;
	/**
	 * fechorVenta and fechorViaje are unparsed text, so sorting them as strings is alphabetical
	 * unless their format happens to sort by time.
	 */
	private String fechorVenta;
	private String fechorViaje;
	private String corridaId;
	private String numAsiento;
	private String nsu;
	/**
	 * precioPagado is text, so a value such as "12.50" must be parsed before rows can be added
	 * together.
	 */
	private String precioPagado;
	private String numAutorizacion;
	/**
	 * numTarjeta, numAutorizacion and nsu keep their values as set, with no formatting applied
	 * here.
	 */
	private String numTarjeta;
	private String activo;
	private String puntoVenta;

	public String getTransacaoId() {
		return transacaoId;
	}

	public void setTransacaoId(String transacaoId) {
		this.transacaoId = transacaoId;
	}

	public String getTransacaoOriginalId() {
		return transacaoOriginalId;
	}

	public void setTransacaoOriginalId(String transacaoOriginalId) {
		this.transacaoOriginalId = transacaoOriginalId;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getEmpresaPuntoVentaId() {
		return empresaPuntoVentaId;
	}

	public void setEmpresaPuntoVentaId(String empresaPuntoVentaId) {
		this.empresaPuntoVentaId = empresaPuntoVentaId;
	}

	public String getOrigenId() {
		return origenId;
	}

	public void setOrigenId(String origenId) {
		this.origenId = origenId;
	}

	public String getDestinoId() {
		return destinoId;
	}

	public void setDestinoId(String destinoId) {
		this.destinoId = destinoId;
	}

	public String getNumOperacion() {
		return numOperacion;
	}

	public void setNumOperacion(String numOperacion) {
		this.numOperacion = numOperacion;
	}

	public String getNumFolioSistema() {
		return numFolioSistema;
	}

	public void setNumFolioSistema(String numFolioSistema) {
		this.numFolioSistema = numFolioSistema;
	}

	public String getNombPasajero() {
		return nombPasajero;
	}

	public void setNombPasajero(String nombPasajero) {
		this.nombPasajero = nombPasajero;
	}

	public String getIndStatusBoleto() {
		return indStatusBoleto;
	}

	public void setIndStatusBoleto(String indStatusBoleto) {
		this.indStatusBoleto = indStatusBoleto;
	}

	public String getNumIdentificaUno() {
		return numIdentificaUno;
	}

	public void setNumIdentificaUno(String numIdentificaUno) {
		this.numIdentificaUno = numIdentificaUno;
	}

	public String getFechorVenta() {
		return fechorVenta;
	}

	public void setFechorVenta(String fechorVenta) {
		this.fechorVenta = fechorVenta;
	}

	public String getFechorViaje() {
		return fechorViaje;
	}

	public void setFechorViaje(String fechorViaje) {
		this.fechorViaje = fechorViaje;
	}

	public String getCorridaId() {
		return corridaId;
	}

	public void setCorridaId(String corridaId) {
		this.corridaId = corridaId;
	}

	public String getNumAsiento() {
		return numAsiento;
	}

	public void setNumAsiento(String numAsiento) {
		this.numAsiento = numAsiento;
	}

	public String getNsu() {
		return nsu;
	}

	public void setNsu(String nsu) {
		this.nsu = nsu;
	}

	public String getPrecioPagado() {
		return precioPagado;
	}

	public void setPrecioPagado(String precioPagado) {
		this.precioPagado = precioPagado;
	}

	public String getNumAutorizacion() {
		return numAutorizacion;
	}

	public void setNumAutorizacion(String numAutorizacion) {
		this.numAutorizacion = numAutorizacion;
	}

	public String getNumTarjeta() {
		return numTarjeta;
	}

	public void setNumTarjeta(String numTarjeta) {
		this.numTarjeta = numTarjeta;
	}

	public String getActivo() {
		return activo;
	}

	public void setActivo(String activo) {
		this.activo = activo;
	}

	public String getPuntoVenta() {
		return puntoVenta;
	}

	public void setPuntoVenta(String puntoVenta) {
		this.puntoVenta = puntoVenta;
	}

}
