/*
 * Loads the sale points whose ids are listed in a ConstanteTotalbus value, returning PuntoVenta
 * objects built by an alias-to-bean transformer from a native query.
 */
package br.com.lanbemex.mgvi.dao.hibernate;

import br.com.lanbemex.mgvi.dao.PuntoVentaDAO;
import br.com.lanbemex.mgvi.entidades.ConstanteTotalbus;
import br.com.lanbemex.mgvi.entidades.PuntoVenta;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.SessionFactory;
import org.hibernate.transform.Transformers;
import org.hibernate.type.IntegerType;
import org.hibernate.type.StringType;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;

@Repository("puntoVentaDAO")
public class PuntoVentaHibernateDAO extends GenericHibernateDAO<PuntoVenta, Integer>
		implements PuntoVentaDAO {

	@Autowired
	public PuntoVentaHibernateDAO(
			@Qualifier("sessionFactory") SessionFactory factory)
	{
		setSessionFactory(factory);
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see br.com.lanbemex.mgvi.dao.PuntoVentaDAO#listaAgencias(br.com.lanbemex
	 * .mgvi.entidades.ConstanteTotalbus)
	 */
	@Override
	public List<PuntoVenta> listaAgencias(ConstanteTotalbus agenciaIds) {

		StringBuilder sql = new StringBuilder();

		sql.append("SELECT puntoventa_id as puntoVentaId, nombpuntoventa as nombPuntoVenta ");
		sql.append("FROM punto_venta ");
		// The constant's value is placed as text inside the IN list, so it must be a
		// comma-separated list of numeric ids: a value of 3,7 yields IN (3,7).
		sql.append("WHERE puntoventa_id in (" + agenciaIds.getValorConstante() + ") ");

		Query query = this.getSession().createSQLQuery(sql.toString())
				.addScalar("puntoVentaId", IntegerType.INSTANCE)
				.addScalar("nombPuntoVenta", StringType.INSTANCE);

		// Only puntoVentaId and nombPuntoVenta are filled on each PuntoVenta; its other fields
		// keep their defaults.
		query.setResultTransformer(Transformers.aliasToBean(PuntoVenta.class));

		List<PuntoVenta> lsAgencias = query.list();

		return lsAgencias;

	}

}
