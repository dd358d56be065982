/*
 * Builds the card-payment cancellation report: each cancelled caja row is paired with the original
 * sale row it points to, client, company, sale point and card payment details are pulled in, and
 * the rows are mapped onto CarrinhoRelatorioCancelamentoBean. The period, company and sale point
 * filters are each optional, and SQL building and parameter binding follow the same conditions so
 * placeholders and bindings stay in step.
 */
package br.com.lanbemex.mgvi.dao.hibernate;

import br.com.lanbemex.mgvi.bean.CarrinhoRelatorioCancelamentoBean;
import br.com.lanbemex.mgvi.dao.RelatorioCancelamentoDAO;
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

@Repository("relatorioCancelamentoDAO")
public class RelatorioCancelamentoHibernateDAO extends
		GenericHibernateDAO<CarrinhoTotalbus, Integer> implements RelatorioCancelamentoDAO {

	/**
	 * Used only to log the final SQL at info level.
	 */
	private static Logger log = Logger.getLogger(RelatorioCancelamentoHibernateDAO.class);

	@Autowired
	public RelatorioCancelamentoHibernateDAO(
			@Qualifier("sessionFactory") SessionFactory factory)
	{
		setSessionFactory(factory);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * br.com.lanbemex.mgvi.dao.RelatorioCancelamentoDAO#buscarPorEmpresaCancelamento(java
	 * .lang.String, java.lang.String, java.lang.String, java.lang.String)
	 */
	@Override
	public List<CarrinhoRelatorioCancelamentoBean> buscarPorEmpresaCancelamento(String empresaId,
			String dataInicio, String dataFim, String puntoVentaId) {

		StringBuilder sql = new StringBuilder();
		sql = new StringBuilder();
		// caj is the cancellation row and cv the original sale, so dataVenda comes from the sale
		// and dataDevolucao is the cancellation time; DISTINCT collapses identical rows produced
		// by the joins.
		sql.append(
				" SELECT DISTINCT empre.NOMBEMPRESA AS empresa, caj.NUMFOLIOSISTEMA AS bilhete, cv.FECHORVENTA_H AS dataVenda, caj.FECHORVENTA AS dataDevolucao,");
		sql.append(
				" ct.NOMBTITULAR AS titularCartao, clie.DESCCORREO AS email,");
		sql.append(
				" ct.NUMTARJETA AS numeroCartao, ct.TIPOTARJETA AS bandeira, COALESCE(caj.PRECIOPAGADO, 0) AS precioPagado, COALESCE(caj.PRECIOBASE, 0) AS precioBase,");
		sql.append(
				" COALESCE(caj.IMPORTEOUTROS, 0) AS importeOutros, COALESCE(evt.IMPINGRESO, 0) AS multa,");
		sql.append(
				" COALESCE(caj.IMPORTEPEDAGIO, 0) AS importePedagio, COALESCE(caj.IMPORTESEGURO, 0) AS importeSeguro, COALESCE(caj.IMPORTETAXAEMBARQUE, 0) as importeTaxaEmbarque,");
		sql.append(
				" ct.NUMAUTORIZACION as autorizacao, ct.NSU as nsu, ct.NSUHOST as nsuHost, COALESCE(ct.CANTPARCELAS, 0) AS parcela, ");
		// The per-installment amount is the payment total divided by the installment count,
		// rounded to two places: 100.00 over 3 gives 33.33; a null count makes the division null
		// and the result 0.
		sql.append(
				" COALESCE(ROUND(cdp.IMPORTE1 / ct.CANTPARCELAS, 2),0) AS importe, COALESCE(ct.CANTPARCELAS, 0) as quantidadeParcelas");
		// The sale row qualifies only with status V, T or E and no cancellation motive of its own.
		sql.append(
				" FROM CAJA caj JOIN caja cv ON (cv.transacao_id = caj.transacaoanterior_id AND cv.INDSTATUSBOLETO IN ('V', 'T', 'E') AND cv.motivocancelacion_id IS NULL)");
		sql.append(
				" INNER JOIN CLIENTE clie ON (clie.CLIENTE_ID = cv.CLIENTE_ID)");
		sql.append(
				" INNER JOIN EMPRESA empre ON (cv.EMPRESACORRIDA_ID = empre.EMPRESA_ID)");
		sql.append(
				" INNER JOIN PUNTO_VENTA pv ON (cv.PUNTOVENTA_ID = pv.PUNTOVENTA_ID)");
		sql.append(
				" INNER JOIN CAJA_DET_PAGO cdp ON (cdp.CAJA_ID = cv.CAJA_ID)");
		// Only active card records are joined, and because these are inner joins a cancellation
		// whose sale has no card payment is left out.
		sql.append(
				" INNER JOIN CAJA_TARJETA ct ON (cdp.CAJADETPAGO_ID = ct.CAJADETPAGO_ID AND ct.ACTIVO = 1)");
		// The left join keeps cancellations with no extra event; their multa becomes 0 through
		// COALESCE.
		sql.append(
				" LEFT JOIN EVENTO_EXTRA evt ON (evt.BOLETO_ID = cv.TRANSACAO_ID)");
		sql.append(" WHERE 1 = 1");

		// Both dates are needed for the period filter; with only one given, no date filter is
		// applied.
		boolean filtraPeriodo = StringUtils.isNotBlank(dataInicio) && StringUtils.isNotBlank(dataFim);
		if (filtraPeriodo) {
			// Dates are expected as YYYY-MM-DD text; the start gets 00:00:00 and the end 23:59:59
			// appended, so both days are covered whole.
			sql.append(" AND caj.FECHORVENTA BETWEEN TO_DATE(:dataInicio"
					+ " || ' 00:00:00', 'YYYY-MM-DD hh24:mi:ss') AND TO_DATE(:dataFim"
					+ " || ' 23:59:59', 'YYYY-MM-DD hh24:mi:ss')");
		}

		if (StringUtils.isNotBlank(empresaId)) {
			sql.append(" AND empre.EMPRESA_ID = :empresaId");
		}

		if (StringUtils.isNotBlank(puntoVentaId)) {
			sql.append(" AND pv.PUNTOVENTA_ID = :puntoVentaId");
		}

		// Only cancelled rows are listed; the NOT IN also drops rows whose cancellation motive is
		// null, since that comparison is never true for null.
		sql.append(" AND caj.INDSTATUSBOLETO = 'C'");
		sql.append(" AND caj.MOTIVOCANCELACION_ID NOT IN ('27')");
		sql.append(" ORDER BY caj.FECHORVENTA DESC");
		log.info(sql);
		// The declared types set the bean property types: money columns as BigDecimal, counts as
		// Integer, and both dates as strings.
		Query query = this.getSession().createSQLQuery(sql.toString())
				.addScalar("empresa", StringType.INSTANCE)
				.addScalar("bilhete", StringType.INSTANCE)
				.addScalar("dataVenda", StringType.INSTANCE)
				.addScalar("dataDevolucao", StringType.INSTANCE)
				.addScalar("titularCartao", StringType.INSTANCE)
				.addScalar("email", StringType.INSTANCE)
				.addScalar("numeroCartao", StringType.INSTANCE)
				.addScalar("importe", BigDecimalType.INSTANCE)
				.addScalar("quantidadeParcelas", IntegerType.INSTANCE)
				.addScalar("bandeira", StringType.INSTANCE)
				.addScalar("precioPagado", BigDecimalType.INSTANCE)
				.addScalar("precioBase", BigDecimalType.INSTANCE)
				.addScalar("importeOutros", BigDecimalType.INSTANCE)
				.addScalar("importePedagio", BigDecimalType.INSTANCE)
				.addScalar("importeSeguro", BigDecimalType.INSTANCE)
				.addScalar("importeTaxaEmbarque", BigDecimalType.INSTANCE)
				.addScalar("autorizacao", StringType.INSTANCE).addScalar("nsu", StringType.INSTANCE)
				.addScalar("nsuHost", StringType.INSTANCE)
				.addScalar("parcela", IntegerType.INSTANCE)
				.addScalar("multa", BigDecimalType.INSTANCE);

		// These conditions repeat the ones used to build the SQL, so each placeholder is bound
		// exactly when it is present.
		if (filtraPeriodo) {
			query.setString("dataInicio", dataInicio);
			query.setString("dataFim", dataFim);
		}

		if (StringUtils.isNotBlank(empresaId)) {
			query.setString("empresaId", empresaId);
		}

		if (StringUtils.isNotBlank(puntoVentaId)) {
			query.setString("puntoVentaId", puntoVentaId);
		}

		query.setResultTransformer(
				Transformers.aliasToBean(CarrinhoRelatorioCancelamentoBean.class));

		List<CarrinhoRelatorioCancelamentoBean> lsCarrinhoRelatorioCancelamentoBean = query.list();
		return lsCarrinhoRelatorioCancelamentoBean;
	}

}
