/*
 * Request body for favouriting a trip, copied from a PreferenciaViagemDTO plus a service class id.
 * The constructor fills every field, and setters let a caller replace values before
 * FidelidadeApiService.favoritarViagem posts the object.
 */
package br.com.lanbemex.mgvi.rjapi.fidelidade;

import br.com.lanbemex.mgvi.dto.PreferenciaViagemDTO;

import java.text.SimpleDateFormat;
import java.util.Date;

public class RequestBodyFavoritarViagem {

	private Integer clienteId;

	private Long classeDeServicoId;

	private Long origemId;
	
	private Long destinoId;
	
	private String turno;
	
	private String localizacaoAssento;
	
	private String posicaoAssento;
	
	private String tipo;
	
	private String fecModif;

	public RequestBodyFavoritarViagem(PreferenciaViagemDTO dados, Long classeServicoId) {
		super();
		// clienteId does not come from the DTO and starts at -1, so a real client id reaches the
		// request only if setClienteId is called before posting.
		this.clienteId = -1;
		// Taken from the constructor argument, not from the DTO.
		this.classeDeServicoId = classeServicoId;
		// A null dados throws NullPointerException here, before any DTO field is copied.
		this.origemId = dados.getLocalidadeOrigem();
		this.destinoId = dados.getLocalidadeDestino();
		this.turno = dados.getTurno();
		this.localizacaoAssento = dados.getLocalizacaoAssento();
		this.posicaoAssento = dados.getPosicaoAssento();
		// Every request built through this constructor gets tipo "personalizada"; only setTipo
		// changes it.
		this.tipo = "personalizada";
		// Construction time in the JVM's default time zone, to the second, with no zone offset (19
		// characters). A new SimpleDateFormat is made on each call, so no formatter instance is
		// shared between threads.
		this.fecModif =  new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date());
	}
	
	public Integer getClienteId() {
		return clienteId;
	}

	public void setClienteId(Integer clienteId) {
		this.clienteId = clienteId;
	}

	public Long getClasseDeServicoId() {
		return classeDeServicoId;
	}

	public void setClasseDeServicoId(Long classeDeServicoId) {
		this.classeDeServicoId = classeDeServicoId;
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
