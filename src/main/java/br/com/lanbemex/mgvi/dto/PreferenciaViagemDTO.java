/*
 * Carries the travel-preference form: numeric origin and destination ids and a text date for the
 * search, plus text choices for the favourite. Everything goes through plain getters and setters
 * with no checks.
 */
package br.com.lanbemex.mgvi.dto;

/**
 * Dados da tela de preferencias de viagem: a consulta de servicos (origem, destino, data dd/MM/yyyy) e o favorito (classe, turno e assento).
 */
public class PreferenciaViagemDTO {

	/**
	 * This is a boxed Long, so an unselected locality is null rather than zero and must be checked
	 * before unboxing.
	 */
	private Long localidadeOrigem;
	private Long localidadeDestino;
	/**
	 * The date is kept as text; the class does not parse or validate it.
	 */
	private String dataViagem;
	/**
	 * classeServico, turno, localizacaoAssento and posicaoAssento are free strings, not limited
	 * here to a fixed set.
	 */
	private String classeServico;
	private String turno;
	private String localizacaoAssento;
	private String posicaoAssento;

	public Long getLocalidadeOrigem() {
		return localidadeOrigem;
	}

	public void setLocalidadeOrigem(Long localidadeOrigem) {
		this.localidadeOrigem = localidadeOrigem;
	}

	public Long getLocalidadeDestino() {
		return localidadeDestino;
	}

	public void setLocalidadeDestino(Long localidadeDestino) {
		this.localidadeDestino = localidadeDestino;
	}

	public String getDataViagem() {
		return dataViagem;
	}

	public void setDataViagem(String dataViagem) {
		this.dataViagem = dataViagem;
	}

	public String getClasseServico() {
		return classeServico;
	}

	public void setClasseServico(String classeServico) {
		this.classeServico = classeServico;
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

}
