/*
 * Builds and runs a native SQL report of card-paid sales, joining caja to its point of sale,
 * company, payment detail and card rows, and counting carts and summing paid price per status,
 * sale time, card and operation. Each optional filter is added to the SQL only when its argument
 * is not blank. The same test is repeated after the query is created to bind the matching named
 * parameter, so the two sets of checks must stay in step. Rows are typed through addScalar and
 * mapped by alias onto CarrinhoRelatorioTaxaDetalhadoBean.
 */
package br.com.lanbemex.mgvi.dao.hibernate;

import br.com.lanbemex.mgvi.bean.CarrinhoRelatorioTaxaDetalhadoBean;
import br.com.lanbemex.mgvi.dao.RelatorioTaxaDetalhadoDAO;
import br.com.lanbemex.mgvi.entidades.CarrinhoTotalbus;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.hibernate.Query;
import org.hibernate.SessionFactory;
import org.hibernate.transform.Transformers;
import org.hibernate.type.BigDecimalType;
import org.hibernate.type.IntegerType;
import org.hibernate.type.StringType;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;

@Repository("relatorioTaxaDetalhadoDAO")
public class RelatorioTaxaDetalhadoHibernateDAO extends GenericHibernateDAO<CarrinhoTotalbus, Integer>
		implements RelatorioTaxaDetalhadoDAO {

	private static Logger log = Logger.getLogger(RelatorioTaxaDetalhadoHibernateDAO.class);

	/**
	 * Passes the factory qualified as "sessionFactory" to the inherited setter, which the
	 * getSession call in the query method depends on.
	 */
	@Autowired
	public RelatorioTaxaDetalhadoHibernateDAO(@Qualifier("sessionFactory") final SessionFactory factory) {
		setSessionFactory(factory);
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<CarrinhoRelatorioTaxaDetalhadoBean> buscarPorEmpresaDetalhado(final String empresa, final String puntoVenta,
			final String status, final String dataInicio, final String dataFim) {
		final StringBuilder sql = new StringBuilder();
		sql.append(" SELECT");
		sql.append(" caj.INDSTATUSBOLETO AS status, caj.FECHORVENTA AS dataVenda, COUNT(caj.CAJA_ID) AS qtdCarrinho,");
		sql.append(" SUM(caj.PRECIOPAGADO) AS preco,	ct.NOMBTITULAR AS titularCartao,");
		sql.append(" ct.NUMTARJETA AS numeroCartao, ct.TIPOTARJETA AS bandeira, e.NOMBEMPRESA AS empresa, pv.NOMBPUNTOVENTA AS tipoAplicacao");
		sql.append(" FROM");
		sql.append(" caja caj");
		sql.append(" INNER JOIN PUNTO_VENTA pv ON (caj.PUNTOVENTA_ID = pv.PUNTOVENTA_ID)");
		sql.append(" INNER JOIN EMPRESA e ON (e.EMPRESA_ID = caj.EMPRESACORRIDA_ID)");
		sql.append(" INNER JOIN CAJA_DET_PAGO cdp ON (cdp.CAJA_ID = caj.CAJA_ID)");
		sql.append(" INNER JOIN CAJA_TARJETA ct ON (ct.CAJADETPAGO_ID = cdp.CAJADETPAGO_ID)");
		sql.append(" WHERE 1 = 1");

		// Both bounds are needed: if either date is blank, no date clause is added and neither
		// date is bound. The appended times make each bound cover its whole day, so a single day
		// given as both start and end matches that day from 00:00:00 to 23:59:59.
		final boolean filtraData = StringUtils.isNotBlank(dataInicio) && StringUtils.isNotBlank(dataFim);
		if (filtraData) {
			sql.append(" AND caj.FECHORVENTA BETWEEN TO_DATE(:dataInicio || ' 00:00:00', 'DD/MM/YYYY hh24:mi:ss')"
					+ " AND TO_DATE(:dataFim || ' 23:59:59', 'DD/MM/YYYY hh24:mi:ss')");
		}

		if (StringUtils.isNotBlank(puntoVenta)) {
			sql.append(" AND pv.PUNTOVENTA_ID = :puntoVenta");
		}

		if (StringUtils.isNotBlank(empresa)) {
			sql.append(" AND e.EMPRESA_ID = :empresa");
		}

		if (StringUtils.isNotBlank(status)) {
			// LIKE lets the caller pass SQL wildcards in status; without them it behaves as an
			// equality test.
			sql.append(" AND caj.INDSTATUSBOLETO LIKE :status ");
		}

		sql.append(" GROUP BY ");
		// NUMOPERACION is grouped but not selected, so one status, time and card combination can
		// give several rows, one per operation, each with its own qtdCarrinho.
		sql.append(" caj.INDSTATUSBOLETO, caj.NUMOPERACION, caj.FECHORVENTA, ct.NOMBTITULAR, ct.TIPOTARJETA, ct.NUMTARJETA, e.NOMBEMPRESA, pv.NOMBPUNTOVENTA ");
		sql.append(" ORDER BY ");
		sql.append(" caj.FECHORVENTA DESC ");

		log.info(sql);

		// Each alias must match a property of the bean for aliasToBean, and dataVenda is read as
		// text rather than as a date.
		final Query query = this.getSession().createSQLQuery(sql.toString()).addScalar("tipoAplicacao", StringType.INSTANCE)
				.addScalar("empresa", StringType.INSTANCE).addScalar("status", StringType.INSTANCE)
				.addScalar("dataVenda", StringType.INSTANCE).addScalar("qtdCarrinho", IntegerType.INSTANCE)
				.addScalar("preco", BigDecimalType.INSTANCE).addScalar("titularCartao", StringType.INSTANCE)
				.addScalar("numeroCartao", StringType.INSTANCE).addScalar("bandeira", StringType.INSTANCE);

		// Bindings mirror the clauses appended above: binding a name missing from the SQL, or
		// leaving one in it unbound, makes Hibernate fail.
		if (filtraData) {
			query.setString("dataInicio", dataInicio);
			query.setString("dataFim", dataFim);
		}
		if (StringUtils.isNotBlank(puntoVenta)) {
			query.setString("puntoVenta", puntoVenta);
		}
		if (StringUtils.isNotBlank(empresa)) {
			query.setString("empresa", empresa);
		}
		if (StringUtils.isNotBlank(status)) {
			query.setString("status", status);
		}

		query.setResultTransformer(Transformers.aliasToBean(CarrinhoRelatorioTaxaDetalhadoBean.class));

		final List<CarrinhoRelatorioTaxaDetalhadoBean> lsCarrinhoRelatorioTaxaDetalhadoBean = query.list();

		return lsCarrinhoRelatorioTaxaDetalhadoBean;
	}
}
