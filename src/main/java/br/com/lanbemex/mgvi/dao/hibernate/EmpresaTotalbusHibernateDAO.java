/*
 * Reads active EmpresaTotalbus rows through Criteria, either all of them or one by id.
 */
package br.com.lanbemex.mgvi.dao.hibernate;

import br.com.lanbemex.mgvi.dao.EmpresaTotalbusDAO;
import br.com.lanbemex.mgvi.entidades.EmpresaTotalbus;

import java.util.LinkedList;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;

@Repository("empresaTotalbusDAO")
public class EmpresaTotalbusHibernateDAO extends GenericHibernateDAO<EmpresaTotalbus, Integer>
		implements EmpresaTotalbusDAO {
	
	@Autowired
	public EmpresaTotalbusHibernateDAO(@Qualifier("sessionFactory") final SessionFactory factory) {
		this.setSessionFactory(factory);
	}
	
	@Override
	public List<EmpresaTotalbus> listaEmpresas() {
		Criteria c = getSession().createCriteria(EmpresaTotalbus.class);
		// The ge 0 filter drops companies with negative ids. Only rows with activo equal to 1 are
		// kept.
		c.add(Restrictions.ge("empresaId", 0));
		c.add(Restrictions.eq("activo", 1));

		List<EmpresaTotalbus> lsEmpresasTotalbus = new LinkedList<EmpresaTotalbus>();
		// Each untyped result is cast and copied into a LinkedList, which gives the caller a typed
		// list.
		for (Object o : c.list())
			lsEmpresasTotalbus.add((EmpresaTotalbus) o);

		return lsEmpresasTotalbus;
	}

	/**
	 * Returns null when the id is missing or the company is inactive. Hibernate's uniqueResult
	 * throws if more than one row matches.
	 */
	@Override
	public EmpresaTotalbus findById(Integer id) {
		Criteria c = getSession().createCriteria(EmpresaTotalbus.class);
		c.add(Restrictions.eq("empresaId", id));
		c.add(Restrictions.eq("activo", 1));
		
		return (EmpresaTotalbus) c.uniqueResult();
	}
	
	
	
}
