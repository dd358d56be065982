/*
 * Looks up one configuration constant by name with native SQL and maps the name and value onto a
 * ConstanteTotalbus by alias.
 */
package br.com.lanbemex.mgvi.dao.hibernate;

import br.com.lanbemex.mgvi.dao.ConstanteTotalbusDAO;
import br.com.lanbemex.mgvi.entidades.ConstanteTotalbus;

import org.hibernate.Query;
import org.hibernate.SessionFactory;
import org.hibernate.transform.AliasToBeanResultTransformer;
import org.hibernate.type.StringType;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;

@Repository("ConstanteTotalbusDAO")
public class ConstanteTotalbusHibernateDAO extends GenericHibernateDAO<ConstanteTotalbus, Integer> implements
		ConstanteTotalbusDAO {

	@Autowired
	public ConstanteTotalbusHibernateDAO(@Qualifier("sessionFactory") SessionFactory factory) {
		this.setSessionFactory(factory);
	}

	@Override
	public ConstanteTotalbus buscarPorChave(String chave) {

		StringBuilder sql = new  StringBuilder();
		
		sql.append("SELECT nombconstante as nombConstante, valorconstante as valorConstante ");
		sql.append("FROM constante ");
		// like treats % and _ inside chave as wildcards; without them only the exact name matches.
		sql.append("WHERE nombConstante like :chave ");
		
		Query query =
				this.getSession().createSQLQuery(sql.toString()).addScalar("nombConstante", StringType.INSTANCE)
											.addScalar("valorConstante", StringType.INSTANCE);

		query.setParameter("chave", chave);
		
		// The aliases nombConstante and valorConstante must match property names on
		// ConstanteTotalbus.
		query.setResultTransformer(new AliasToBeanResultTransformer(ConstanteTotalbus.class));
		
		// Returns null when no constant matches. Hibernate throws when the pattern matches more
		// than one row.
		return (ConstanteTotalbus)query.uniqueResult();
	}

}
