/*
 * Produces the financial report of ticket sales by running one native SQL query over caja. The
 * query joins each sale to its previous transaction, its clients, its origin and destination
 * cities and states, its company and sale point, and its card payment data. Each filter in the
 * query DTO that is not blank appends a condition and stores its value under a named parameter.
 * The SQL is then logged, its aliases are mapped as String scalars, the stored values are bound,
 * and the rows become DadosListagemRelatorioFinanceiroDTO objects, newest sale first.
 */
package br.com.lanbemex.mgvi.dao.hibernate;

import br.com.lanbemex.mgvi.dao.RelatorioFinanceiroDAO;
import br.com.lanbemex.mgvi.dto.DadosConsultaRelatorioFinanceiroDTO;
import br.com.lanbemex.mgvi.dto.DadosListagemRelatorioFinanceiroDTO;
import br.com.lanbemex.mgvi.entidades.CarrinhoTotalbus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.hibernate.Query;
import org.hibernate.SessionFactory;
import org.hibernate.transform.Transformers;
import org.hibernate.type.StringType;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;

@Repository("relatorioFinanceiroDAO")
public class RelatorioFinanceiroHibernateDAO extends
		GenericHibernateDAO<CarrinhoTotalbus, Integer> implements
		RelatorioFinanceiroDAO {

	/**
	 * Shared by all instances and used only to log the assembled SQL text.
	 */
	private static Logger log = Logger
			.getLogger(RelatorioFinanceiroHibernateDAO.class);

	/**
	 * Spring injects the SessionFactory bean qualified as sessionFactory, and it is handed to the
	 * inherited setter during construction, before any report query can run.
	 */
	@Autowired
	public RelatorioFinanceiroHibernateDAO(
			@Qualifier("sessionFactory") SessionFactory factory) {
		setSessionFactory(factory);
	}

	/**
	 * Blank or null filter fields are skipped, so an all-blank DTO returns every sale reachable
	 * through the inner joins. A query with no matches returns an empty list.
	 */
	@Override
	public List<DadosListagemRelatorioFinanceiroDTO> buscarRelatorioFinanceiro(
			DadosConsultaRelatorioFinanceiroDTO relatorio) {

		StringBuilder sql = new StringBuilder();
		sql.append("SELECT ");
		// The card payment joins can repeat a sale once per payment detail. DISTINCT merges only
		// rows that are identical in every column, and caja_id keeps different sales with equal
		// display values apart.
		sql.append("	DISTINCT empre.NOMBEMPRESA AS empresa, ");
		sql.append("	caj.caja_id, ");
		sql.append("	TO_CHAR(caj.FECCORRIDA, 'DD/MM/YYYY') AS dtViagem, ");
		sql.append("	CASE ");
		// For a cancelled row ('C'), the sale date comes from the earlier transaction cv, while
		// the row's own FECHORVENTA becomes the return date. For any other status, dtDevolucao
		// stays NULL.
		sql.append("		WHEN caj.INDSTATUSBOLETO = 'C' THEN TO_CHAR(cv.FECHORVENTA_H, 'DD/MM/YYYY HH24:MI') ");
		sql.append("		ELSE TO_CHAR(caj.FECHORVENTA_H, 'DD/MM/YYYY HH24:MI') ");
		sql.append("	END AS dtVenda, ");
		sql.append("	CASE ");
		sql.append("		WHEN caj.INDSTATUSBOLETO = 'C' THEN TO_CHAR(caj.FECHORVENTA, 'DD/MM/YYYY') ");
		sql.append("		ELSE NULL ");
		sql.append("	END AS dtDevolucao, ");
		sql.append("	ori_cui.NOMBCIUDAD AS origem, ");
		sql.append("	est_ori.CVEESTADO AS siglaOrigem, ");
		sql.append("	dest_cui.NOMBCIUDAD AS destino, ");
		sql.append("	est_dest.CVEESTADO AS siglaDestino, ");
		sql.append("	COALESCE(caj.PRECIOBASE, 0) AS tarifa, ");
		sql.append("	COALESCE(caj.PRECIOPAGADO, 0) AS precoPago, ");
		// Each part is wrapped in COALESCE so that one NULL does not make the whole sum NULL. For
		// example, a paid price of 50, a toll of NULL and insurance of 2, with the other amounts
		// NULL, gives 52.
		sql.append("	COALESCE(caj.PRECIOPAGADO, 0) + COALESCE(caj.IMPORTEOUTROS, 0) + COALESCE(caj.IMPORTEPEDAGIO, 0) + COALESCE(caj.IMPORTESEGURO, 0) + COALESCE(caj.IMPORTETAXAEMBARQUE, 0) AS valorTotal, ");
		sql.append("	caj.NUMFOLIOSISTEMA AS bilhete, ");
		sql.append("	ct.NUMAUTORIZACION AS autorizacao, ");
		sql.append("	caj.NUMASIENTO AS poltrona, ");
		sql.append("	caj.CORRIDA_ID AS servico, ");
		sql.append("	caj.NUMOPERACION AS localizador, ");
		sql.append("	caj.NOMBPASAJERO AS nomePassageiro, ");
		sql.append("	CASE ");
		// Cancelled rows take the email and client id from cli, the client of the earlier
		// transaction. Other rows use clie, the client of the sale itself.
		sql.append("		WHEN caj.INDSTATUSBOLETO = 'C' THEN cli.DESCCORREO ");
		sql.append("		ELSE clie.DESCCORREO ");
		sql.append("	END AS email, ");
		sql.append("	ct.NUMTARJETA AS numeroCartao, ");
		sql.append("	ptv.NOMBPUNTOVENTA AS agencia, ");
		sql.append("	ct.nsu AS nsu, ");
		sql.append("	ct.nsuhost AS nsuHost, ");
		sql.append("	CASE ");
		// Known status codes become labels, and any other code is returned as stored.
		sql.append("		WHEN caj.INDSTATUSBOLETO = 'C' THEN 'CANCELADO' ");
		sql.append("		WHEN caj.INDSTATUSBOLETO = 'V' THEN 'VENDA' ");
		sql.append("		WHEN caj.INDSTATUSBOLETO = 'T' THEN 'TROCA' ");
		sql.append("		WHEN caj.INDSTATUSBOLETO = 'E' THEN 'ENTREGUE' ");
		sql.append("		ELSE caj.INDSTATUSBOLETO ");
		sql.append("	END AS status, ");
		sql.append("	ct.TIPOTARJETA AS operadora, ");
		sql.append("	CASE ");
		sql.append("		WHEN caj.INDSTATUSBOLETO = 'C' THEN cli.cliente_id ");
		sql.append("		ELSE clie.CLIENTE_ID ");
		sql.append("	END AS clienteId, ");
		// This keeps the raw timestamp for ORDER BY, because dtVenda is a DD/MM/YYYY string and
		// would sort by day before month.
		sql.append("	CASE WHEN caj.INDSTATUSBOLETO = 'C' THEN cv.FECHORVENTA_H ELSE caj.FECHORVENTA_H END AS ordemVenda ");
		sql.append("FROM ");
		sql.append("	caja caj ");
		// A LEFT JOIN keeps sales that have no earlier transaction, and all cv and cli columns are
		// NULL for them.
		sql.append("LEFT JOIN caja cv ON ");
		sql.append("	(cv.TRANSACAO_ID = caj.transacaoanterior_id) ");
		sql.append("LEFT JOIN cliente clie ON ");
		sql.append("	caj.CLIENTE_ID = clie.CLIENTE_ID ");
		sql.append("LEFT JOIN cliente cli ON ");
		sql.append("	cv.CLIENTE_ID = cli.CLIENTE_ID ");
		sql.append("LEFT JOIN parada ori ON ");
		sql.append("	caj.origen_id = ori.parada_id ");
		sql.append("LEFT JOIN ciudad ori_cui ON ");
		sql.append("	ori.ciudad_id = ori_cui.ciudad_id ");
		sql.append("LEFT JOIN parada dest ON ");
		sql.append("	caj.destino_id = dest.parada_id ");
		sql.append("LEFT JOIN ciudad dest_cui ON ");
		sql.append("	dest.ciudad_id = dest_cui.ciudad_id ");
		// These two INNER JOINs drop any caja row without a matching company or sale point.
		sql.append("INNER JOIN empresa empre ON ");
		sql.append("	(caj.EMPRESACORRIDA_ID = empre.empresa_id) ");
		sql.append("INNER JOIN punto_venta ptv ON ");
		sql.append("	(caj.puntoventa_id = ptv.puntoventa_id) ");
		// This chain reaches the card data. A sale paid without a card keeps its row with NULL
		// card columns, and several card details produce several rows.
		sql.append("LEFT JOIN caja_formapago cfp ON ");
		sql.append("	(caj.caja_id = cfp.caja_id) ");
		sql.append("LEFT JOIN caja_det_pago cdp ON ");
		sql.append("	(cfp.cajaformapago_id = cdp.cajaformapago_id) ");
		sql.append("LEFT JOIN caja_tarjeta ct ON ");
		sql.append("	(cdp.cajadetpago_id = ct.cajadetpago_id) ");
		sql.append("LEFT JOIN corrida cor ON ");
		sql.append("	(caj.corrida_id = cor.corrida_id ");
		sql.append("		AND caj.feccorrida = cor.feccorrida) ");
		sql.append("LEFT JOIN estado est_ori ON ");
		sql.append("	(est_ori.ESTADO_ID = ori_cui.ESTADO_ID) ");
		sql.append("LEFT JOIN estado est_dest ON ");
		sql.append("	(est_dest.ESTADO_ID = dest_cui.ESTADO_ID) ");
		sql.append(" WHERE");
		// The always-true condition lets every filter below start with AND.
		sql.append(" 	1 = 1");

		// Valores dos filtros, vinculados como parametros da query
		Map<String, String> parametros = new HashMap<String, String>();

		// The date filter applies only when both ends are given. It covers whole days, from
		// 00:00:00 on the start day to 23:59:59 on the end day, and expects DD-MM-YYYY input. It
		// tests caj.FECHORVENTA, which for cancelled rows is the return date, not dtVenda.
		if (StringUtils.isNotBlank(relatorio.getDataInicio())
				&& StringUtils.isNotBlank(relatorio.getDataFim())) {
			sql.append(" AND caj.FECHORVENTA BETWEEN TO_DATE(:dataInicio || ' 00:00:00', 'DD-MM-YYYY hh24:mi:ss') "
					+ "AND TO_DATE(:dataFim || ' 23:59:59', 'DD-MM-YYYY hh24:mi:ss')");
			parametros.put("dataInicio", relatorio.getDataInicio());
			parametros.put("dataFim", relatorio.getDataFim());
		}
		if (StringUtils.isNotBlank(relatorio.getNomePassageiro())) {
			// The value is bound as given, with no % added, so LIKE matches exactly unless the
			// caller supplies wildcards. The status, autorizacao and nsu filters behave the same
			// way.
			sql.append(" AND caj.NOMBPASAJERO LIKE :nomePassageiro");
			parametros.put("nomePassageiro", relatorio.getNomePassageiro());
		}
		if (StringUtils.isNotBlank(relatorio.getOrigem())) {
			sql.append(" AND ori.PARADA_ID = :origem");
			parametros.put("origem", relatorio.getOrigem());
		}
		if (StringUtils.isNotBlank(relatorio.getDestino())) {
			sql.append(" AND dest.PARADA_ID = :destino");
			parametros.put("destino", relatorio.getDestino());
		}
		if (StringUtils.isNotBlank(relatorio.getNomeCliente())) {
			// This filters on clie, the sale's own client, even for cancelled rows whose email
			// comes from cli.
			sql.append(" AND clie.NOMBCLIENTE LIKE :nomeCliente");
			parametros.put("nomeCliente", relatorio.getNomeCliente());
		}
		if (StringUtils.isNotBlank(relatorio.getEmpresaId())) {
			sql.append(" AND empre.EMPRESA_ID = :empresaId");
			parametros.put("empresaId", relatorio.getEmpresaId());
		}
		if (StringUtils.isNotBlank(relatorio.getStatus())) {
			sql.append(" AND caj.INDSTATUSBOLETO LIKE :status");
			parametros.put("status", relatorio.getStatus());
		}
		if (StringUtils.isNotBlank(relatorio.getPuntoVenta())) {
			sql.append(" AND ptv.PUNTOVENTA_ID = :puntoVenta");
			parametros.put("puntoVenta", relatorio.getPuntoVenta());
		}
		if (StringUtils.isNotBlank(relatorio.getAutorizacao())) {
			sql.append(" AND ct.NUMAUTORIZACION LIKE :autorizacao");
			parametros.put("autorizacao", relatorio.getAutorizacao());
		}
		if (StringUtils.isNotBlank(relatorio.getNsu())) {
			sql.append(" AND ct.nsu LIKE :nsu");
			parametros.put("nsu", relatorio.getNsu());
		}
		// The query sorts by the ordemVenda alias, newest first.
		sql.append(" ORDER BY ordemVenda DESC");

		// Only the SQL with its :name placeholders is logged; the bound filter values are not.
		log.info(sql);

		// Every column, numeric ones included, reaches the DTO as a String. Only the aliases
		// listed here are returned, so caja_id and ordemVenda (the sale date dtVenda shows, kept as a
		// date for the order) are selected but not mapped.
		Query query = getSession()
				.createSQLQuery(sql.toString())
				.addScalar("empresa", StringType.INSTANCE)
				.addScalar("dtViagem", StringType.INSTANCE)
				.addScalar("dtVenda", StringType.INSTANCE)
				.addScalar("dtDevolucao", StringType.INSTANCE)
				.addScalar("origem", StringType.INSTANCE)
				.addScalar("siglaOrigem", StringType.INSTANCE)
				.addScalar("destino", StringType.INSTANCE)
				.addScalar("siglaDestino", StringType.INSTANCE)
				.addScalar("precoPago", StringType.INSTANCE)
				.addScalar("valorTotal", StringType.INSTANCE)
				.addScalar("bilhete", StringType.INSTANCE)
				.addScalar("autorizacao", StringType.INSTANCE)
				.addScalar("poltrona", StringType.INSTANCE)
				.addScalar("servico", StringType.INSTANCE)
				.addScalar("localizador", StringType.INSTANCE)
				.addScalar("nomePassageiro", StringType.INSTANCE)
				.addScalar("email", StringType.INSTANCE)
				.addScalar("numeroCartao", StringType.INSTANCE)
				.addScalar("agencia", StringType.INSTANCE)
				.addScalar("nsu", StringType.INSTANCE)
				.addScalar("nsuHost", StringType.INSTANCE)
				.addScalar("status", StringType.INSTANCE)
				.addScalar("operadora", StringType.INSTANCE)
				.addScalar("clienteId", StringType.INSTANCE)
				.addScalar("tarifa", StringType.INSTANCE);

		// Each key was added together with its placeholder, so any new filter must do both or
		// binding will fail or leave a placeholder unset.
		for (Map.Entry<String, String> parametro : parametros.entrySet()) {
			query.setParameter(parametro.getKey(), parametro.getValue());
		}

		// aliasToBean fills the DTO by matching each scalar alias to a property name, so renaming
		// an alias requires the same change in the DTO.
		query.setResultTransformer(Transformers
				.aliasToBean(DadosListagemRelatorioFinanceiroDTO.class));

		List<DadosListagemRelatorioFinanceiroDTO> lsCarrinhoRelatorioFinanceiroTotalbusBean = query
				.list();

		return lsCarrinhoRelatorioFinanceiroTotalbusBean;
	}
}
