/*
 * Summarises sales per company, status and point-of-sale name, adding a convenience fee computed
 * in SQL. An inner query groups caja rows per status, operation number, company and point of sale,
 * and yields a cart count, paid total and fee per group. An outer query regroups these by company,
 * status and point of sale. There it sums carts, price and fee and counts the inner rows as
 * payments. chave selects a percentage or a fixed fee, and the results are mapped onto
 * CarrinhoRelatorioTaxaBean by alias.
 */
package br.com.lanbemex.mgvi.dao.hibernate;

import br.com.lanbemex.mgvi.bean.CarrinhoRelatorioTaxaBean;
import br.com.lanbemex.mgvi.dao.RelatorioTaxaDAO;
import br.com.lanbemex.mgvi.entidades.CarrinhoTotalbus;

import java.math.BigDecimal;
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

@Repository("relatorioTaxaDAO")
public class RelatorioTaxaHibernateDAO extends GenericHibernateDAO<CarrinhoTotalbus, Integer>
		implements RelatorioTaxaDAO {

	private static Logger log = Logger.getLogger(RelatorioTaxaHibernateDAO.class);

	@Autowired
	public RelatorioTaxaHibernateDAO(@Qualifier("sessionFactory") final SessionFactory factory) {
		setSessionFactory(factory);
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<CarrinhoRelatorioTaxaBean> buscarPorEmpresa(final String empresa, final String puntoVenta,
			final String dataInicio, final String dataFim, final String taxaConveniencia, final String chave) {
		final StringBuilder sql = new StringBuilder();

		// Within one outer group only the operation number varies between inner rows, so
		// count(a.idNumOperacion) is the number of distinct non-null operations.
		sql.append(" SELECT a.status, sum(a.qtdCarrinho) AS qtdCarrinho, count(a.idNumOperacion) AS qtdPagamento, sum(a.preco) AS preco,");
		sql.append(" sum(a.taxa) as valorTaxa, a.empresa AS empresa, tipoAplicacao ");
		sql.append(" FROM ");
		sql.append(" (SELECT caj.INDSTATUSBOLETO AS status, COUNT(caja_id) AS qtdCarrinho, caj.NUMOPERACION AS idNumOperacion, SUM(PRECIOPAGADO) AS preco, ");
		// A null chave throws NullPointerException here. With "percent", a group paying 200 at
		// rate 5 gives a fee of 200 * 5 / 100 = 10. Any other value charges the rate as a fixed
		// fee per operation, so rate 3 over 4 operations sums to a valorTaxa of 12.
		if (chave.equals("percent")) {
			sql.append(" (SUM(PRECIOPAGADO) * :taxaConveniencia) / 100 AS taxa, ");
		} else {
			sql.append("  CAST(:taxaConveniencia AS NUMBER) AS taxa, ");
		}
		sql.append(" e.NOMBEMPRESA AS empresa, pv.NOMBPUNTOVENTA AS tipoAplicacao ");
		sql.append(" FROM ");
		sql.append(" caja caj ");
		sql.append(" INNER JOIN punto_venta pv ON (caj.PUNTOVENTA_ID = pv.PUNTOVENTA_ID) ");
		sql.append(" INNER JOIN empresa e ON (e.EMPRESA_ID = caj.EMPRESACORRIDA_ID) ");
		sql.append(" WHERE 1 = 1 ");

		final boolean filtraData = StringUtils.isNotBlank(dataInicio) && StringUtils.isNotBlank(dataFim);
		if (filtraData) {
			sql.append(" AND caj.FECHORVENTA BETWEEN TO_DATE(:dataInicio || ' 00:00:00', 'DD/MM/YYYY hh24:mi:ss')"
					+ " AND TO_DATE(:dataFim || ' 23:59:59', 'DD/MM/YYYY hh24:mi:ss') ");
		}

		if (StringUtils.isNotBlank(puntoVenta)) {
			sql.append(" AND pv.PUNTOVENTA_ID = :puntoVenta");
		}

		if (StringUtils.isNotBlank(empresa)) {
			sql.append(" AND e.EMPRESA_ID = :empresa");
		}

		sql.append(" GROUP BY ");
		// The derived table is aliased a, and the outer GROUP BY and ORDER BY use the inner
		// aliases empresa, status and tipoAplicacao.
		sql.append(" caj.INDSTATUSBOLETO, caj.NUMOPERACION, e.NOMBEMPRESA, pv.NOMBPUNTOVENTA)a ");
		sql.append(" GROUP BY ");
		sql.append(" empresa, status, tipoAplicacao ");
		sql.append(" ORDER BY ");
		sql.append(" empresa ");

		log.info("BUSCANDO DADOS:");
		log.info(sql);

		final Query query = this.getSession().createSQLQuery(sql.toString()).addScalar("empresa", StringType.INSTANCE)
				.addScalar("status", StringType.INSTANCE).addScalar("qtdCarrinho", IntegerType.INSTANCE)
				.addScalar("qtdPagamento", IntegerType.INSTANCE).addScalar("preco", BigDecimalType.INSTANCE)
				.addScalar("tipoAplicacao", StringType.INSTANCE).addScalar("valorTaxa", BigDecimalType.INSTANCE);

		// Bound unconditionally because both fee branches reference it. A null taxaConveniencia
		// throws NullPointerException, and non-numeric text throws NumberFormatException before
		// any query runs.
		query.setBigDecimal("taxaConveniencia", new BigDecimal(taxaConveniencia.trim()));

		// Bindings mirror the clauses appended above, so each pair of checks must stay in step.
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

		query.setResultTransformer(Transformers.aliasToBean(CarrinhoRelatorioTaxaBean.class));

		final List<CarrinhoRelatorioTaxaBean> lsCarrinhoRelatorioTaxaBean = query.list();

		return lsCarrinhoRelatorioTaxaBean;
	}
}
