/*
 * Holds one favourite-trip record from the loyalty-store search. Its getters and setters let the
 * JSON reader fill each field. It repeats the request body's fields and adds the record id and the
 * service class name.
 */
package br.com.lanbemex.mgvi.rjapi.fidelidade;

public class ResponseApiBuscarViagensFavoritas {

	/**
	 * Record id; its Long type matches the parameter of FidelidadeApiService.desfavoritarViagem.
	 */
	private Long preferenciasDeViagemId;

	/**
	 * Long here, whereas RequestBodyFavoritarViagem holds clienteId as an Integer.
	 */
	private Long clienteId;

	private Long classeDeServicoId;

	/**
	 * Display name of the service class, a field the request body does not carry.
	 */
	private String nomeClasseServico;

	private Long origemId;
	
	private Long destinoId;

	private String turno;
	
	private String localizacaoAssento;
	
	private String posicaoAssento;
	
	private String tipo;
	
	/**
	 * Kept as the raw string the API returns; no date parsing happens in this class.
	 */
	private String fecModif;

	public Long getPreferenciasDeViagemId() {
		return preferenciasDeViagemId;
	}

	public void setPreferenciasDeViagemId(Long preferenciasDeViagemId) {
		this.preferenciasDeViagemId = preferenciasDeViagemId;
	}

	public Long getClienteId() {
		return clienteId;
	}

	public void setClienteId(Long clienteId) {
		this.clienteId = clienteId;
	}

	public Long getClasseDeServicoId() {
		return classeDeServicoId;
	}

	public void setClasseDeServicoId(Long classeDeServicoId) {
		this.classeDeServicoId = classeDeServicoId;
	}

	public String getNomeClasseServico() {
		return nomeClasseServico;
	}

	public void setNomeClasseServico(String nomeClasseServico) {
		this.nomeClasseServico = nomeClasseServico;
	}

	public Long getOrigemId() {
		return origemId;
	}

	public void setOrigemId(Long origemId) {
		this.origemId = origemId;
	}

	public Long getDestinoId() {
		return destinoId;
	}

	public void setDestinoId(Long destinoId) {
		this.destinoId = destinoId;
	}

	public String getTurno() {
		return turno;
	}

	public void setTurno(String turno) {
		this.turno = turno;
	}

	public String getLocalizacaoAssento() {
		return localizacaoAssento;
	}

	public void setLocalizacaoAssento(String localizacaoAssento) {
		this.localizacaoAssento = localizacaoAssento;
	}

	public String getPosicaoAssento() {
		return posicaoAssento;
	}

	public void setPosicaoAssento(String posicaoAssento) {
		this.posicaoAssento = posicaoAssento;
	}

	public String getTipo() {
		return tipo;
	}

	public void setTipo(String tipo) {
		this.tipo = tipo;
	}

	public String getFecModif() {
		return fecModif;
	}

	public void setFecModif(String fecModif) {
		this.fecModif = fecModif;
	}
	
}
