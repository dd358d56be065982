/*
 * Request body for cancelling a sale, carrying the ticket number and a fine-validation flag.
 */
package br.com.lanbemex.mgvi.rjapi.cancelavenda;

public class RequestBodyCancelarVendaPorBoletoId {
	
	private Long numeroBilhete;
	private boolean validarMulta;
	
	public RequestBodyCancelarVendaPorBoletoId(Long numeroBilhete) {
		this.numeroBilhete = numeroBilhete;
		// Every instance starts with validarMulta true, so requests ask for the fine check unless
		// setValidarMulta(false) is called.
		this.validarMulta = true;
	}
	
	public Long getNumeroBilhete() {
		return numeroBilhete;
	}

	public void setNumeroBilhete(Long numeroBilhete) {
		this.numeroBilhete = numeroBilhete;
	}

	public boolean isValidarMulta() {
		return validarMulta;
	}

	public void setValidarMulta(boolean validarMulta) {
		this.validarMulta = validarMulta;
	}
	
}
