/*
 * Looks up one e-commerce parameter row by key with a native SQL query and maps its columns onto
 * ParametrosEComerceBean through an alias-to-bean transformer. Every column, including the id and
 * the modification date, is read as a string.
 */
package br.com.lanbemex.mgvi.dao.hibernate;

import br.com.lanbemex.mgvi.bean.ParametrosEComerceBean;
import br.com.lanbemex.mgvi.dao.ParametrosEComerceDAO;

import org.hibernate.Query;
import org.hibernate.SessionFactory;
import org.hibernate.transform.AliasToBeanResultTransformer;
import org.hibernate.type.StringType;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;

@Repository("ParametrosEComerceDAO")
public class ParametrosEComerceHibernateDAO extends
		GenericHibernateDAO<ParametrosEComerceBean, Integer> implements ParametrosEComerceDAO {

	@Autowired
	public ParametrosEComerceHibernateDAO(
			@Qualifier("sessionFactory") SessionFactory factory)
	{
		setSessionFactory(factory);
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * br.com.lanbemex.mgvi.dao.ParametrosEComerceDAO#buscarPorChave(java
	 * .lang.String)
	 */
	@Override
	public ParametrosEComerceBean buscarPorChave(String chave) {
		
		StringBuilder sql = new StringBuilder();
		
		sql.append(" SELECT pe.PARAMETROSECOMERCE_ID as parametrosEComerceId, pe.CHAVE as chave, pe.VALOR as valor, pe.ACTIVO as activo, pe.FECMODIF as fecModif");
		sql.append(" FROM PARAMETROS_ECOMERCE pe");
		// The key is compared with LIKE and bound unchanged, so any % or _ it contains acts as a
		// wildcard.
		sql.append(" WHERE pe.chave LIKE :chave ");

		Query query = this.getSession().createSQLQuery(sql.toString())
				.addScalar("parametrosEComerceId", StringType.INSTANCE)
				.addScalar("chave", StringType.INSTANCE)
				.addScalar("valor", StringType.INSTANCE)
				.addScalar("activo", StringType.INSTANCE)
				.addScalar("fecModif", StringType.INSTANCE);
		query.setString("chave", chave);

		// Each column alias must match a writable property of ParametrosEComerceBean, or the
		// transformer cannot fill the bean.
		query.setResultTransformer(new AliasToBeanResultTransformer(
				ParametrosEComerceBean.class));

		// Returns null when no row matches; more than one matching row makes uniqueResult throw.
		return (ParametrosEComerceBean) query.uniqueResult();

	}

}
