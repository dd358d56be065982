/*
 * Searches ticket records in the caja table, joined twice to parada for origin and destination
 * names, and returns them as PassageiroBean objects. The SQL text is built first with its optional
 * filters, then the scalar types are declared, then only the parameters whose filters were added
 * are bound. Results come newest sale first, capped at 500 rows.
 */
package br.com.lanbemex.mgvi.dao.hibernate;

import br.com.lanbemex.mgvi.bean.PassageiroBean;
import br.com.lanbemex.mgvi.dao.PassageiroDAO;
import br.com.lanbemex.mgvi.entidades.CarrinhoTotalbus;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.hibernate.Query;
import org.hibernate.SessionFactory;
import org.hibernate.transform.Transformers;
import org.hibernate.type.DateType;
import org.hibernate.type.StringType;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;

@Repository("passageiroDAO")
public class PassageiroHibernateDAO extends GenericHibernateDAO<CarrinhoTotalbus, Integer>
		implements PassageiroDAO {

	/**
	 * Shared by all instances and used only to log the generated SQL at info level.
	 */
	private static Logger log = Logger.getLogger(PassageiroHibernateDAO.class);

	@Autowired
	public PassageiroHibernateDAO(@Qualifier("sessionFactory") SessionFactory factory) {
		setSessionFactory(factory);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * br.com.lanbemex.mgvi.dao.PassageiroDAO#buscarPassageiro(br.com.lanbemex
	 * .mgvi.bean.PassageiroBean)
	 */
	@Override
	public List<PassageiroBean> buscarPassageiro(PassageiroBean passageiro) {

		StringBuilder sql = new StringBuilder();
		sql.append("SELECT ");
		sql.append(
				"caj.NOMBPASAJERO AS nomePassageiro, caj.DESCNUMDOC AS rg, caj.DESCNUMDOC2 AS cpf, parori.DESCPARADA AS origem, ");
		sql.append(
				"pardest.DESCPARADA AS destino, caj.NUMOPERACION AS numOperacion, caj.NUMFOLIOSISTEMA AS numBilhete, caj.FECHORVENTA AS dataVenda, ");
		sql.append(
				"caj.FECHORVIAJE AS dataViagem, caj.NUMASIENTO AS numAsiento, caj.PRECIOPAGADO AS precoPagado, caj.INDSTATUSBOLETO AS status ");
		sql.append("FROM ");
		sql.append("caja caj ");
		sql.append("INNER JOIN parada parori ON (caj.origen_id = parori.parada_id) ");
		sql.append("INNER JOIN parada pardest ON (caj.destino_id = pardest.parada_id) ");
		// The always-true condition lets each optional filter start with AND, whichever filters
		// are present.
		sql.append("WHERE 1 = 1 ");

		// A null or blank name adds no filter; with both fields blank the query returns the 500
		// latest sales of all passengers.
		if (StringUtils.isNotBlank(passageiro.getNomePassageiro())) {
			sql.append("AND caj.NOMBPASAJERO LIKE :nomePassageiro ");
		}

		if (StringUtils.isNotBlank(passageiro.getNumOperacion())) {
			sql.append("AND caj.NUMOPERACION LIKE :numOperacion ");
		}

		// The row limit is applied after sorting by sale time, so the 500 most recent sales are
		// kept.
		sql.append("ORDER BY caj.FECHORVENTA DESC FETCH FIRST 500 ROWS ONLY");
		log.info("BUSCANDO DADOS:");
		log.info(sql);
		Query query = this.getSession().createSQLQuery(sql.toString())
				.addScalar("nomePassageiro", StringType.INSTANCE)
				.addScalar("rg", StringType.INSTANCE).addScalar("cpf", StringType.INSTANCE)
				.addScalar("origem", StringType.INSTANCE)
				.addScalar("destino", StringType.INSTANCE)
				.addScalar("numOperacion", StringType.INSTANCE)
				.addScalar("numBilhete", StringType.INSTANCE)
				.addScalar("dataVenda", DateType.INSTANCE).addScalar("dataViagem", DateType.INSTANCE)
				.addScalar("numAsiento", StringType.INSTANCE)
				.addScalar("precoPagado", StringType.INSTANCE)
				.addScalar("status", StringType.INSTANCE);

		// These tests must mirror the ones used to build the SQL, so each named parameter is bound
		// only when its placeholder is in the text.
		if (StringUtils.isNotBlank(passageiro.getNomePassageiro())) {
			// Bound as given with no wildcards added, so a partial match needs the caller to put %
			// in the value.
			query.setString("nomePassageiro", passageiro.getNomePassageiro());
		}

		if (StringUtils.isNotBlank(passageiro.getNumOperacion())) {
			query.setString("numOperacion", passageiro.getNumOperacion());
		}

		// SELECT aliases must match PassageiroBean property names; the two dates go through
		// DateType and the rest as strings.
		query.setResultTransformer(Transformers.aliasToBean(PassageiroBean.class));

		List<PassageiroBean> lsPassageiro = query.list();

		return lsPassageiro;

	}

}
