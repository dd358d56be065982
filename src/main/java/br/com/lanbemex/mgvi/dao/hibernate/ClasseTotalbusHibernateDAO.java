package br.com.lanbemex.mgvi.dao.hibernate;

import br.com.lanbemex.mgvi.dao.ClasseTotalbusDAO;
import br.com.lanbemex.mgvi.entidades.ClasseTotalbus;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;

/**
 * Adds no queries of its own. All data access for ClasseTotalbus, keyed by Integer id, comes from
 * GenericHibernateDAO using the injected sessionFactory.
 */
@Repository(value = "classeTotalbusDAO")
public class ClasseTotalbusHibernateDAO extends
		GenericHibernateDAO<ClasseTotalbus, Integer> implements ClasseTotalbusDAO {

	/**
	 * Constructor que pega uma sess&atilde;o do hibernate e coloca em uma
	 * vari&aacute;vel session
	 * 
	 * @param factory
	 */
	@Autowired
	public ClasseTotalbusHibernateDAO(
			@Qualifier("sessionFactory") SessionFactory factory) {
		this.setSessionFactory(factory);
	}

}
