/*
 * Loads a client's address row from CLIENTE_DIRECCION with native SQL and maps the columns onto
 * EnderecoClienteTotalbus by alias.
 */
package br.com.lanbemex.mgvi.dao.hibernate;

import br.com.lanbemex.mgvi.dao.EnderecoClienteTotalbusDAO;
import br.com.lanbemex.mgvi.entidades.EnderecoClienteTotalbus;

import org.apache.log4j.Logger;
import org.hibernate.Query;
import org.hibernate.SessionFactory;
import org.hibernate.transform.Transformers;
import org.hibernate.type.IntegerType;
import org.hibernate.type.StringType;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;

@Repository("enderecoClienteTotalbusDAO")
public class EnderecoClienteTotalbusHibernateDAO extends GenericHibernateDAO<EnderecoClienteTotalbus, Integer>
		implements EnderecoClienteTotalbusDAO {
	
	private static Logger log = Logger.getLogger(EnderecoClienteTotalbusHibernateDAO.class);
	
	@Autowired
	public EnderecoClienteTotalbusHibernateDAO(@Qualifier("sessionFactory") final SessionFactory factory) {
		this.setSessionFactory(factory);
	}

	@Override
	public EnderecoClienteTotalbus buscarPorClienteId(Integer clienteId) {

		log.info("Buscando endereço do cliente");
		
		StringBuilder sql = new StringBuilder();

		// Only the two id columns are aliased to camelCase. The other columns keep their raw
		// names, so the bean needs properties with exactly those names, such as desccalle.
		sql.append("SELECT ");
		sql.append("	clientedireccion_id AS clienteDireccionId, ");
		sql.append("	cliente_id AS clienteId, ");
		sql.append("	desccalle, ");
		sql.append("	numexterior, ");
		sql.append("	numinterior, ");
		sql.append("	desccolonia, ");
		sql.append("	codpostal, ");
		sql.append("	desciudad, ");
		sql.append("	desestado, ");
		sql.append("	descpais ");
		sql.append("FROM ");
		sql.append("	CLIENTE_DIRECCION cd ");
		sql.append("WHERE ");
		sql.append("	cd.CLIENTE_ID =:clienteId ");
		
		log.info(sql);
		
		// Each addScalar both sets a column's Java type and limits the mapping to the listed
		// columns. A column added to the SELECT without a matching addScalar would not reach the
		// bean.
		Query query = getSession().createSQLQuery(sql.toString())
				.addScalar("clienteDireccionId", IntegerType.INSTANCE)
                .addScalar("clienteId", IntegerType.INSTANCE)
                .addScalar("desccalle", StringType.INSTANCE)
                .addScalar("numexterior", StringType.INSTANCE)
                .addScalar("numinterior", StringType.INSTANCE)
                .addScalar("desccolonia", StringType.INSTANCE)
                .addScalar("codpostal", StringType.INSTANCE)
                .addScalar("desciudad", StringType.INSTANCE)
                .addScalar("desestado", StringType.INSTANCE)
                .addScalar("descpais", StringType.INSTANCE)
	
				;
		
		query.setParameter("clienteId", clienteId);
		
		query.setResultTransformer(Transformers.aliasToBean(EnderecoClienteTotalbus.class));

		// Returns null when the client has no address. If the client has more than one
		// CLIENTE_DIRECCION row, uniqueResult throws instead of picking one.
		return (EnderecoClienteTotalbus) query.uniqueResult();
	}
	
	

}
