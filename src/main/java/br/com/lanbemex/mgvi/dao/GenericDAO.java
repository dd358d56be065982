package br.com.lanbemex.mgvi.dao;

import java.io.Serializable;
import java.util.List;

import org.hibernate.Session;

/**
 * DAO generico
 * 
 * @param <T> tipo da entidade
 * @param <ID> tipo do identificador
 */
public interface GenericDAO<T, ID extends Serializable> {

	public Session getSessao();

	public void apagar(T entity);

	public T buscarPorId(ID id);

	public List<T> buscarTodos();

	public T salvar(T entity);

	public T atualizar(T entity);

	public Long count(String campo, Object o);

}
