/*
 * Lists up to 20 active LocalidadeTotalbus records ordered by descparada, using the Criteria API
 * on the session from the inherited getSession, which opens a new session when no current one is
 * bound.
 */
package br.com.lanbemex.mgvi.dao.hibernate;

import br.com.lanbemex.mgvi.dao.LocalidadeTotalbusDAO;
import br.com.lanbemex.mgvi.entidades.LocalidadeTotalbus;

import java.util.LinkedList;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;

@Repository("localidadeTotalbusDAO")
public class LocalidadeTotalbusHibernateDAO extends GenericHibernateDAO<LocalidadeTotalbus, Integer>
		implements LocalidadeTotalbusDAO {

	/**
	 * Spring injects the bean qualified as sessionFactory, which must be set before any query
	 * because getSession reads it.
	 */
	@Autowired
	public LocalidadeTotalbusHibernateDAO(
			@Qualifier("sessionFactory") SessionFactory factory)
	{
		setSessionFactory(factory);
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * br.com.lanbemex.mgvi.dao.LocalidadeTotalbusDAO#listaOrigem()
	 */
	@Override
	public List<LocalidadeTotalbus> listaOrigem() {

		Criteria c = this.getSession().createCriteria(this.getPersistentClass());
		c.add(Restrictions.eq("activo", 1));
		c.addOrder(Order.asc("descparada"));
		// The limit applies after the ordering, so callers get the first 20 by descparada.
		c.setMaxResults(20);

		List<LocalidadeTotalbus> lsLocalidades = new LinkedList<>();

		for (Object o : c.list()) {
			lsLocalidades.add((LocalidadeTotalbus) o);
		}

		return lsLocalidades;
	}
}
