/*
 * Reads dashboard figures from the caja sales table using native Oracle SQL through the inherited
 * Hibernate session. Most methods follow the same steps: build the SQL, log it, declare the Java
 * type of each column, bind the list of sale point ids into an IN clause, and map each row onto a
 * bean with AliasToBeanResultTransformer, so each alias must match a bean property.
 * buscarVendasDiaADia is different: it takes no filter, builds one column per day of the current
 * month, and returns its single row as a comma-separated string. Every query compares dates
 * against SYSDATE, so "today" means the database server's date.
 */
package br.com.lanbemex.mgvi.dao.hibernate;

import br.com.lanbemex.mgvi.bean.DashBoardBean;
import br.com.lanbemex.mgvi.bean.DashBoardDestino;
import br.com.lanbemex.mgvi.bean.DashBoardEmpresa;
import br.com.lanbemex.mgvi.bean.DashBoardGateway;
import br.com.lanbemex.mgvi.bean.DashBoardGraficoDeVendas;
import br.com.lanbemex.mgvi.bean.DashBoardOrigem;
import br.com.lanbemex.mgvi.dao.DashBoardDAO;
import br.com.lanbemex.mgvi.util.DateUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.SQLQuery;
import org.hibernate.SessionFactory;
import org.hibernate.transform.AliasToBeanResultTransformer;
import org.hibernate.type.BigDecimalType;
import org.hibernate.type.BigIntegerType;
import org.hibernate.type.DoubleType;
import org.hibernate.type.IntegerType;
import org.hibernate.type.StringType;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;

@Repository("dashBoardDAO")
public class DashBoardHibernateDAO extends GenericHibernateDAO<Object, Integer> implements DashBoardDAO {

	private static Logger log = Logger.getLogger(DashBoardHibernateDAO.class);

	@Autowired
	public DashBoardHibernateDAO(@Qualifier("sessionFactory") SessionFactory factory) {
		setSessionFactory(factory);
	}

	/**
	 * Totals today's sales (status 'V') for the given sale points: ticket count, operation count,
	 * paid amount rounded to two decimals, and clients registered today.
	 */
	@Override
	public DashBoardBean buscarDadosDeHoje(List<String> puntoVentaIds) {
		
		log.info("Inicio Query buscarDadosDeHoje");
		
		StringBuilder sql = new StringBuilder();

		sql.append(" SELECT ");
		sql.append(" 	count(caj.CAJA_ID) AS qtdPassagens, ");
		sql.append(" 	count(caj.NUMOPERACION) AS qtdTransacoes, ");
		sql.append(" 	COALESCE(ROUND(sum(caj.PRECIOPAGADO), 2), 0) AS valorTotalDeVenda, ");
		sql.append(" 	( ");
		sql.append(" 	SELECT ");
		sql.append(" 		count(*) ");
		sql.append(" 	FROM ");
		sql.append(" 		cliente cli ");
		sql.append(" 	WHERE ");
		// This subquery is not limited to the sale points, so newUsers counts every client
		// registered today.
		sql.append(" 		TRUNC(cli.feccadastro) = TRUNC(SYSDATE)) AS newUsers ");
		sql.append(" FROM ");
		sql.append(" 	caja caj ");
		sql.append(" WHERE ");
		// "1 = 1" lets each following condition begin with AND.
		sql.append(" 	1 = 1 ");
		sql.append(" 	AND TRUNC(caj.FECHORVENTA) = TRUNC(SYSDATE) ");
		sql.append(" 	AND caj.INDSTATUSBOLETO = 'V' ");
		sql.append("	AND caj.PUNTOVENTA_ID IN (:puntoVentaId)");
		// The WHERE clause fixes both grouped values, so at most one group exists. When nothing
		// was sold today the query returns no row and uniqueResult returns null, not a bean
		// holding zeros.
		sql.append(" GROUP BY ");
		sql.append(" 	TRUNC(caj.FECHORVENTA), ");
		sql.append(" 	caj.INDSTATUSBOLETO ");

		log.info(sql);

		// These types set what the bean setters receive: BigInteger for the counts and Double for
		// the total.
		SQLQuery query = getSession().createSQLQuery(sql.toString()).addScalar("qtdPassagens", BigIntegerType.INSTANCE)
				.addScalar("qtdTransacoes", BigIntegerType.INSTANCE)
				.addScalar("valorTotalDeVenda", DoubleType.INSTANCE).addScalar("newUsers", BigIntegerType.INSTANCE);
		
		query.setParameterList("puntoVentaId", puntoVentaIds);
		
		query.setResultTransformer(new AliasToBeanResultTransformer(DashBoardBean.class));

		return (DashBoardBean) query.uniqueResult();
	}

	/**
	 * Builds one row per calendar day from TRUNC(SYSDATE) - 10 onward, so today plus the ten days
	 * before it make up to eleven rows. Each row counts tickets by status code and sums the 'V'
	 * amounts. Days with no caja rows do not appear.
	 */
	@Override
	public List<DashBoardGraficoDeVendas> buscarGraficoDeVendasDadosDeHoje(List<String> puntoVentaIds) {
		
		StringBuilder sql = new StringBuilder("");
		
		log.info("Inicio Query buscarGraficoDeVendasDadosDeHoje");

		sql.append(" SELECT ");
		sql.append(" 	TO_CHAR(caj.FECHORVENTA, 'YYYY-MM-DD') AS dia, ");
		sql.append(" 	SUM(CASE caj.INDSTATUSBOLETO WHEN 'V' THEN (1) ELSE 0 END) AS vendas, ");
		sql.append(" 	SUM(CASE caj.INDSTATUSBOLETO WHEN 'C' THEN (1) ELSE 0 END) AS cancelada, ");
		sql.append(" 	SUM(CASE caj.INDSTATUSBOLETO WHEN 'T' THEN (1) ELSE 0 END) AS troca, ");
		sql.append(" 	SUM(CASE caj.INDSTATUSBOLETO WHEN 'E' THEN (1) ELSE 0 END) AS entregue, ");
		// ROUND with no digits argument rounds to a whole number. For example, 1234.56 becomes
		// 1235.
		sql.append(" 	ROUND(SUM(CASE caj.INDSTATUSBOLETO WHEN 'V' THEN (caj.PRECIOPAGADO) ELSE 0 END)) AS totalValorVenda ");
		sql.append(" FROM ");
		sql.append(" 	caja caj ");
		sql.append(" WHERE ");
		sql.append("	1 = 1 ");
		sql.append(" 	AND TRUNC(caj.FECHORVENTA) >= TRUNC(SYSDATE) - 10 ");
		sql.append("	AND caj.PUNTOVENTA_ID IN (:puntoVentaId)");
		sql.append(" GROUP BY ");
		sql.append(" 	TO_CHAR(caj.FECHORVENTA, 'YYYY-MM-DD') ");
		sql.append(" ORDER BY ");
		// Because the text is formatted YYYY-MM-DD, sorting it as a string also sorts it by date,
		// newest day first.
		sql.append(" 	TO_CHAR(caj.FECHORVENTA, 'YYYY-MM-DD') DESC ");

		log.info(sql);

		SQLQuery query = getSession().createSQLQuery(sql.toString()).addScalar("dia", StringType.INSTANCE)
				.addScalar("vendas", BigIntegerType.INSTANCE).addScalar("cancelada", BigIntegerType.INSTANCE)
				.addScalar("troca", BigIntegerType.INSTANCE).addScalar("entregue", BigIntegerType.INSTANCE)
				.addScalar("totalValorVenda", BigDecimalType.INSTANCE);

		query.setParameterList("puntoVentaId", puntoVentaIds);
		
		query.setResultTransformer(new AliasToBeanResultTransformer(DashBoardGraficoDeVendas.class));

		return query.list();
	}

	/**
	 * Counts today's 'V' sales per operating company, matched through EMPRESACORRIDA_ID. label is
	 * the company name.
	 */
	@Override
	public List<DashBoardEmpresa> buscarDadosEmpresaHoje(List<String> puntoVentaIds) {
		
		log.info("Inicio Query buscarDadosEmpresaHoje");
		StringBuilder sql = new StringBuilder();
		sql.append("SELECT ");
		sql.append("	empre.NOMBEMPRESA AS label, ");
		sql.append("	count(*) AS value ");
		sql.append("FROM ");
		sql.append("	caja caj ");
		sql.append("JOIN empresa empre ON ");
		sql.append("	caj.EMPRESACORRIDA_ID = empre.EMPRESA_ID ");
		sql.append("WHERE ");
		sql.append("	1 = 1 ");
		sql.append("	AND TRUNC(caj.FECHORVENTA) = TRUNC(SYSDATE) ");
		// LIKE with no wildcard matches the same rows as = 'V'.
		sql.append("	AND caj.INDSTATUSBOLETO LIKE 'V' ");
		// This drops rows whose EMPRESAPUNTOVENTA_ID is null or below 1.
		sql.append("	AND caj.EMPRESAPUNTOVENTA_ID >= 1 ");
		sql.append("	AND caj.PUNTOVENTA_ID IN (:puntoVentaId)");
		sql.append("GROUP BY ");
		sql.append("	empre.NOMBEMPRESA ");
		
		log.info(sql);

		SQLQuery query = getSession().createSQLQuery(sql.toString()).addScalar("label", StringType.INSTANCE)
				.addScalar("value", IntegerType.INSTANCE);
		
		query.setParameterList("puntoVentaId", puntoVentaIds);
		
		query.setResultTransformer(new AliasToBeanResultTransformer(DashBoardEmpresa.class));

		return query.list();
	}

	/**
	 * Counts today's sales per card type. The inner joins drop sales that have no card record. A
	 * sale with several card rows is counted once for each row.
	 */
	@Override
	public List<DashBoardGateway> buscarDadosGatewayHoje(List<String> puntoVentaIds) {
		
		log.info("Inicio Query buscarDadosGatewayHoje");
		
		StringBuilder sql = new StringBuilder();
		
		sql.append(" SELECT ");
		sql.append(" 	ct.TIPOTARJETA AS label, ");
		sql.append(" 	count(*) AS value ");
		sql.append(" FROM ");
		sql.append(" 	caja caj ");
		sql.append(" JOIN CAJA_DET_PAGO cdp ON ");
		sql.append(" 	caj.CAJA_ID = cdp.CAJA_ID ");
		sql.append(" JOIN CAJA_TARJETA ct ON ");
		sql.append(" 	ct.CAJADETPAGO_ID = cdp.CAJADETPAGO_ID ");
		sql.append(" WHERE ");
		sql.append(" 	1 = 1 ");
		sql.append(" 	AND TRUNC(caj.FECHORVENTA) = TRUNC(SYSDATE) ");
		sql.append(" 	AND caj.INDSTATUSBOLETO = 'V' ");
		sql.append("	AND caj.PUNTOVENTA_ID IN (:puntoVentaId)");
		sql.append(" GROUP BY ");
		sql.append(" 	ct.TIPOTARJETA ");

		log.info(sql);

		SQLQuery query = getSession().createSQLQuery(sql.toString()).addScalar("label", StringType.INSTANCE)
				.addScalar("value", IntegerType.INSTANCE);
		
		query.setParameterList("puntoVentaId", puntoVentaIds);
		
		query.setResultTransformer(new AliasToBeanResultTransformer(DashBoardGateway.class));

		return query.list();
	}
	
	/**
	 * Returns one comma-separated line: month-to-date 'V' count, month-to-date 'C' count, one 'V'
	 * count for each earlier day of this month, and today's 'V' count. It reads the whole caja
	 * table with no sale point filter.
	 */
	@Override
	public String buscarVendasDiaADia() {
		
		DateUtil dateUtil = new DateUtil();
		
		Calendar calendarHoje = Calendar.getInstance();
		calendarHoje.setTime(new Date());
		
		Calendar calendarPonteiro = Calendar.getInstance();
		// The pointer starts on day 1 of this month but keeps the current time of day. It is
		// created just after calendarHoje, so its time is equal or slightly later, and the loop
		// stops before reaching today. For example, on the 4th it adds columns for the 1st, 2nd
		// and 3rd. On the 1st it adds none.
		calendarPonteiro.set(calendarHoje.get(Calendar.YEAR), calendarHoje.get(Calendar.MONTH), 1);
		
		log.info("Inicio Query buscarVendasDiaADia");
		
		StringBuilder sql = new StringBuilder();
		
		sql.append(" SELECT ");
		sql.append(" 	COALESCE(SUM(CASE WHEN TO_CHAR(caj.fechorventa, 'YYYY-MM') = TO_CHAR(SYSDATE, 'YYYY-MM') AND caj.indstatusboleto = 'V' THEN 1 ELSE 0 END), 0) AS vendas, ");
		sql.append(" 	COALESCE(SUM(CASE WHEN TO_CHAR(caj.fechorventa, 'YYYY-MM') = TO_CHAR(SYSDATE, 'YYYY-MM') AND caj.indstatusboleto = 'C' THEN 1 ELSE 0 END), 0) AS devolucoes, ");
		
		while (calendarPonteiro.before(calendarHoje)) {
			
			// The same difDia is used both as the offset subtracted from SYSDATE and in the column
			// alias, so each earlier day gets its own qtd<n> column.
			Integer difDia = dateUtil.diferencaDeDias(calendarHoje.getTime(), calendarPonteiro.getTime());
			
			sql.append(" 	COALESCE(SUM(CASE WHEN TO_CHAR(caj.fechorventa, 'YYYY-MM-DD') = TO_CHAR(SYSDATE - ").append(difDia)
					.append(", 'YYYY-MM-DD') AND caj.indstatusboleto = 'V' THEN 1 ELSE 0 END), 0) AS qtd")
					.append(difDia.toString()).append(", ");
			
			calendarPonteiro.setTime(DateUtil.somarDia(calendarPonteiro.getTime(), 1));
		}
		
		// Today's column closes the select list without a trailing comma. COALESCE on every column
		// keeps each value non-null, which the toString loop below depends on.
		sql.append(" 	COALESCE(SUM(CASE WHEN TO_CHAR(caj.fechorventa, 'YYYY-MM-DD') = TO_CHAR(SYSDATE, 'YYYY-MM-DD') AND caj.indstatusboleto = 'V' THEN 1 ELSE 0 END), 0) AS qtd ");
		sql.append(" FROM ");
		sql.append(" 	caja caj ");

		log.info(sql);

		SQLQuery query = getSession().createSQLQuery(sql.toString());
		
		String retorno = "";
		// An aggregate with no GROUP BY always returns exactly one row, so the string is never
		// empty when the last comma is cut off.
		List<Object[]> entities = query.list();
		for (Object[] entity : entities) {
			for (Object entityCol : entity) {
				retorno = retorno.concat(entityCol.toString().concat(","));
			}
		}
		retorno = retorno.substring(0, retorno.length() - 1);
		
		return retorno;
	}
	
	/**
	 * Lists the three destination cities with the most 'V' sales today for the given sale points,
	 * highest count first.
	 */
	@Override
	public List<DashBoardDestino> buscarTopDestino(List<String> puntoVentaIds) {
		
		log.info("Inicio Query buscarTopDestino");
		
		StringBuilder sql = new StringBuilder();
		sql.append(" SELECT ");
		sql.append(" 	dest_ciu.NOMBCIUDAD AS cidade, ");
		sql.append(" 	count(*) AS quantidade ");
		sql.append(" FROM ");
		sql.append(" 	caja caj ");
		sql.append(" JOIN PARADA dest ON ");
		sql.append(" 	(caj.DESTINO_ID = dest.PARADA_ID) ");
		sql.append(" JOIN CIUDAD dest_ciu ON ");
		sql.append(" 	(dest.CIUDAD_ID = dest_ciu.CIUDAD_ID) ");
		sql.append(" WHERE ");
		sql.append(" 	1 = 1 ");
		sql.append(" 	AND TRUNC(caj.FECHORVENTA) = TRUNC(SYSDATE) ");
		sql.append(" 	AND caj.INDSTATUSBOLETO = 'V' ");
		sql.append("	AND caj.PUNTOVENTA_ID IN (:puntoVentaId)");
		sql.append(" GROUP BY ");
		sql.append(" 	dest_ciu.NOMBCIUDAD ");
		sql.append(" ORDER BY ");
		sql.append(" 	quantidade DESC ");
		// Cities tied at third place are cut off by the database with no fixed tie-break.
		sql.append(" FETCH FIRST 3 ROWS ONLY ");

		log.info(sql);

		SQLQuery query = getSession().createSQLQuery(sql.toString()).addScalar("cidade", StringType.INSTANCE)
				.addScalar("quantidade", IntegerType.INSTANCE);

		query.setParameterList("puntoVentaId", puntoVentaIds);
		
		query.setResultTransformer(new AliasToBeanResultTransformer(DashBoardDestino.class));

		return query.list();
	}

	/**
	 * Does the same as buscarTopDestino, but groups by the origin stop's city instead of the
	 * destination's.
	 */
	@Override
	public List<DashBoardOrigem> buscarTopOrigem(List<String> puntoVentaIds) {
		
		log.info("Inicio Query buscarTopOrigem");
		
		StringBuilder sql = new StringBuilder();
		sql.append(" SELECT ");
		sql.append(" 	ori_ciu.NOMBCIUDAD AS cidade, ");
		sql.append(" 	count(*) AS quantidade ");
		sql.append(" FROM ");
		sql.append(" 	caja caj ");
		sql.append(" JOIN PARADA ori ON ");
		sql.append(" 	(caj.ORIGEN_ID = ori.PARADA_ID) ");
		sql.append(" JOIN CIUDAD ori_ciu ON ");
		sql.append(" 	(ori.CIUDAD_ID = ori_ciu.CIUDAD_ID) ");
		sql.append(" WHERE ");
		sql.append(" 	1 = 1 ");
		sql.append(" 	AND TRUNC(caj.FECHORVENTA) = TRUNC(SYSDATE) ");
		sql.append(" 	AND caj.INDSTATUSBOLETO = 'V' ");
		sql.append("	AND caj.PUNTOVENTA_ID IN (:puntoVentaId)");
		sql.append(" GROUP BY ");
		sql.append(" 	ori_ciu.NOMBCIUDAD ");
		sql.append(" ORDER BY ");
		sql.append(" 	quantidade DESC ");
		sql.append(" FETCH FIRST 3 ROWS ONLY ");

		log.info(sql);

		SQLQuery query = getSession().createSQLQuery(sql.toString()).addScalar("cidade", StringType.INSTANCE)
				.addScalar("quantidade", IntegerType.INSTANCE);
		
		query.setParameterList("puntoVentaId", puntoVentaIds);
		
		query.setResultTransformer(new AliasToBeanResultTransformer(DashBoardOrigem.class));

		return query.list();
	}

}
