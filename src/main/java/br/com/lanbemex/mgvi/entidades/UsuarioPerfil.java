/*
 * Maps one row of the usuario_perfil table to a serializable JPA entity. Each row has a generated
 * id, a description and a numeric profile code, all exposed through plain getters and setters.
 */
package br.com.lanbemex.mgvi.entidades;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

@Entity
@Table(name = "usuario_perfil")
public class UsuarioPerfil implements Serializable{

	/**
	 * Hibernate's increment generator fills this id itself on persist, counting up from the
	 * highest value already in the table, so new rows need no id set.
	 */
	@Basic(optional = false)
	@Column(name = "perfil_id")
	@GenericGenerator(name = "generator", strategy = "increment")
	@GeneratedValue(generator = "generator")
	@Id
	private Integer perfilUsuarioId;

	@Column(name = "descricao")
	private String descricao;

	@Column(name = "codigo_perfil")
	private Integer codigoPerfil;

	public Integer getPerfilUsuarioId() {
		return perfilUsuarioId;
	}

	public void setPerfilUsuarioId(Integer perfilUsuarioId) {
		this.perfilUsuarioId = perfilUsuarioId;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public Integer getCodigoPerfil() {
		return codigoPerfil;
	}

	public void setCodigoPerfil(Integer codigoPerfil) {
		this.codigoPerfil = codigoPerfil;
	}
}
