package br.com.lanbemex.mgvi.dao.hibernate;

import br.com.lanbemex.mgvi.dao.GenericDAO;

import java.io.Serializable;
import java.lang.reflect.ParameterizedType;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;

/**
 * Hibernate DAO generico
 * 
 * @param <T> tipo da entidade
 * @param <ID> tipo do identificador
 */
public class GenericHibernateDAO<T, ID extends Serializable> implements GenericDAO<T, ID> {

	private SessionFactory sessionFactory;
	private SessionFactory sessionFactoryProducao;

	/**
	 * Getter de sessionFactory
	 * 
	 * @return
	 */
	public SessionFactory getSessionFactory() {
		return sessionFactory;
	}

	/**
	 * Setter de sessionFactory.
	 * 
	 * @param sessionFactory
	 */
	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * @return the sessionFactoryProducao
	 */
	public SessionFactory getSessionFactoryProducao() {
		return sessionFactoryProducao;
	}

	/**
	 * @param sessionFactoryProducao
	 *            the sessionFactoryProducao to set
	 */
	public void setSessionFactoryProducao(SessionFactory sessionFactoryProducao) {
		this.sessionFactoryProducao = sessionFactoryProducao;
	}

	/**
	 * Retorna a sessao para operacoes com o BD.
	 * 
	 * @return
	 */
	public Session getSession() {
		return this.getSessao();
	}

	/**
	 * Retorna a sessao para operacoes com o BD.
	 * 
	 * @return
	 */
	@Override
	public Session getSessao() {
		Session currentSession = null;
		try {
			// getCurrentSession throws HibernateException when no session is bound to the current
			// context.
			currentSession = this.getSessionFactory().getCurrentSession();
		} catch (HibernateException e) {
			// The session opened here is not bound to the context, so each call made outside a
			// bound context gets a different session.
			currentSession = this.getSessionFactory().openSession();
		}
		if (currentSession == null) {
			throw new HibernateException("NÃ£o foi possivel obter uma sessao do hibernate");
		}
		return currentSession;
	}

	/**
	 * Resolves T from the generic superclass of the runtime class, so this works only in a
	 * subclass that fixes T directly (LocalidadeTotalbusHibernateDAO gives LocalidadeTotalbus). A
	 * plain new GenericHibernateDAO<...>() fails here with ClassCastException, because its generic
	 * superclass is Object.
	 */
	private final Class<T> persistentClass = (Class<T>) ((ParameterizedType) getClass()
			.getGenericSuperclass()).getActualTypeArguments()[0];

	/**
	 * Retorna a classe da entidade no momento da execucao do metodo.
	 * 
	 * @return
	 */
	public Class<T> getPersistentClass() {
		return persistentClass;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * br.com.lanbemex.mgvi.dao.GenericDAO#apagar(java.lang.Object)
	 */
	@Override
	public void apagar(T entity) {
		try {
			this.getSessao().delete(entity);
		} catch (HibernateException ex) {
			throw new RuntimeException(ex);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see br.com.lanbemex.mgvi.dao.GenericDAO#buscarPorId(java.io.Serializable)
	 */
	@Override
	public T buscarPorId(ID id) {
		try {
			// get returns null when no row has this id.
			return (T) this.getSessao().get(getPersistentClass(), id);
		} catch (HibernateException ex) {
			throw new RuntimeException(ex);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see br.com.lanbemex.mgvi.dao.GenericDAO#buscarTodos()
	 */
	@Override
	public List<T> buscarTodos() {
		try {
			return this.getSessao().createCriteria(getPersistentClass()).list();
		} catch (HibernateException ex) {
			throw new RuntimeException(ex);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see br.com.lanbemex.mgvi.dao.GenericDAO#salvar(java.lang.Object)
	 */
	@Override
	public T salvar(T entity) {
		try {
			this.getSessao().save(entity);
		} catch (HibernateException ex) {
			throw new RuntimeException(ex);
		}
		// Returns the same instance that was passed in; save has assigned its identifier.
		return entity;
	}

	/**
	 * Busca por criterios. Ex:
	 * 
	 * <pre>
	 * List<MinhaClasse> minhasInstancias = minhaDAO.findByCriteria(Restrictions
	 *     .like(&quot;campoNaBaseDeDados&quot;, &quot;palavra&quot;, MatchMode.ANYWHERE));
	 * </pre>
	 * 
	 * @param criterion
	 * @return
	 */
	@SuppressWarnings("unchecked")
	protected List<T> findByCriteria(Criterion... criterion) {
		try {
			// Uses getCurrentSession with no openSession fallback, so this throws when no session
			// is bound. An empty criterion array lists every row.
			Criteria crit = this.getSessionFactory().getCurrentSession()
					.createCriteria(getPersistentClass());

			for (Criterion c : criterion) {
				crit.add(c);
			}

			return crit.list();

		} catch (HibernateException ex) {
			throw new RuntimeException(ex);
		}
	}

	protected Criteria makeCriteria() {
		// Same rule as findByCriteria, except that HibernateException reaches the caller
		// unwrapped.
		return this.getSessionFactory().getCurrentSession().createCriteria(getPersistentClass());
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see br.com.lanbemex.mgvi.dao.GenericDAO#atualizar(java.lang.Object)
	 */
	@Override
	public T atualizar(T entity) {
		Session sessao = getSessao();
		// merge returns the managed copy and leaves the argument detached, so callers must use the
		// returned object.
		return (T) sessao.merge(entity);
	}

	@Override
	public Long count(String campo, Object o) {
		// Counts the rows whose property campo equals o.
		Criteria c = this.makeCriteria();
		c.add(Restrictions.eq(campo, o));
		c.setProjection(Projections.rowCount());

		return HibernateFix.count(c.list());
	}
}
