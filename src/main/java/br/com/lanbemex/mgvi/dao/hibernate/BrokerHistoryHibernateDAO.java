/*
 * Builds native SQL reports over broker payment history and sold tickets. Each method appends a
 * fixed SELECT, then optional filters chosen from the request fields, then an ORDER BY, and binds
 * parameters only for the filter text it appended. The same checks decide both what is appended
 * and what is bound, so a change to one must be mirrored in the other, or the query fails on an
 * unbound or unknown parameter. Rows are mapped into beans with aliasToBean, using the scalar
 * aliases registered on each query. Every query runs on a session from the factory passed to the
 * constructor, and the only shared state is the class logger.
 */
package br.com.lanbemex.mgvi.dao.hibernate;

import br.com.lanbemex.mgvi.dao.BrokerHistoryDAO;
import br.com.lanbemex.mgvi.dto.DadosConsultaTransacaoDTO;
import br.com.lanbemex.mgvi.dto.RelatorioTransacaoConfirmadasDTO;
import br.com.lanbemex.mgvi.entidades.BrokerHistoryModel;
import br.com.lanbemex.mgvi.entidades.CarrinhoTotalbus;
import br.com.lanbemex.mgvi.util.ObjectUtil;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.SessionFactory;
import org.hibernate.transform.Transformers;
import org.hibernate.type.DateType;
import org.hibernate.type.IntegerType;
import org.hibernate.type.StringType;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;

@Repository("brokerHistoryDAO")
public class BrokerHistoryHibernateDAO extends GenericHibernateDAO<CarrinhoTotalbus, Integer> implements BrokerHistoryDAO {
	
	private static Logger log = Logger.getLogger(BrokerHistoryHibernateDAO.class);

	/**
	 * Hands the factory qualified as "sessionFactory" to the generic base class, which is where
	 * getSession() in every query method gets its session.
	 */
	@Autowired
	public BrokerHistoryHibernateDAO(@Qualifier("sessionFactory") SessionFactory factory) {
		setSessionFactory(factory);
	}

	/**
	 * Lists failed broker history rows for a report, filtered by status category, company and date
	 * range, ordered by REFERENCE.
	 */
	@Override
	public List<BrokerHistoryModel> buscarRelatorioTransacao(DadosConsultaTransacaoDTO dto) {
		
		StringBuilder sql = new StringBuilder();
		
		sql.append("SELECT ");
		sql.append("	bh.FECMODIF, ");
		sql.append("	bh.EXTRA, ");
		sql.append("	bh.REFERENCE, ");
		sql.append("	bh.TRANSPORT, ");
		sql.append("	bh.MESSAGE, ");
		// Labels a row by its queue: 'pagamento' becomes 'NEGADO OPERADORA', 'confirmacao' becomes
		// 'ANULADA', and any other queue gets the literal text 'NULL', not an SQL null.
		sql.append("     CASE");
		sql.append("         WHEN bh.QUEUE = 'pagamento' THEN 'NEGADO OPERADORA'");
		sql.append("         WHEN bh.QUEUE = 'confirmacao' THEN 'ANULADA'");
		sql.append("         ELSE 'NULL'");
		sql.append("     END AS status ");
		sql.append("FROM ");
		sql.append("	BROKER_HISTORY bh ");
		sql.append("WHERE ");
		// The always-true condition lets every optional filter below start with AND, whichever of
		// them are present.
		sql.append("	1 = 1 ");
		
		// The company is matched inside the EXTRA text rather than by a column, so LIKE with a
		// wrapped pattern is used; the pattern itself is bound further down.
		if(StringUtils.isNotBlank(dto.getEmpresaId())) {
			sql.append(" AND bh.EXTRA LIKE :empresaIdFiltro");
		}
		
		// Status must be non-null because equals is called on it directly. Any value other than
		// the three handled here adds no status filter at all.
		if (dto.getStatus().equals("negadoOperadora")) {
			sql.append(" AND bh.QUEUE LIKE 'pagamento' AND bh.SUCCESS = 0");
			// Payment failures with these two Sitef messages are kept out of this category. A
			// failure to finish the transaction is counted under "anulada" instead.
			sql.append(" AND (bh.MESSAGE NOT LIKE 'Pagamento não efetuado. (Motivo: Sitef: Erro ao finalizar transacao no sitef%'");
			sql.append(" AND bh.MESSAGE NOT LIKE 'Pagamento não efetuado. (Motivo: Sitef: Não foi possível iniciar a transacao%')");
		}
		
		if (dto.getStatus().equals("anulada")) {
			sql.append(" AND ((bh.QUEUE LIKE 'confirmacao' AND bh.SUCCESS = 0)");
			// A row is "anulada" either when confirmation failed or when payment failed with
			// exactly the message about finishing the Sitef transaction.
			sql.append(" OR (bh.QUEUE LIKE 'pagamento' AND bh.SUCCESS = 0 AND bh.MESSAGE LIKE 'Pagamento não efetuado. (Motivo: Sitef: Erro ao finalizar transacao no sitef.)'))");
			sql.append(" AND bh.MESSAGE NOT LIKE 'Pagamento não efetuado. (Motivo: Sitef: Não foi possível iniciar a transacao%)'");
		}
		
		if (dto.getStatus().equals("negadoRisco")) {
			sql.append(" AND bh.QUEUE LIKE 'pagamento' AND bh.SUCCESS = 0 AND bh.MESSAGE like '%Antifraude%'");
		}

		// The date filter applies only when both ends are non-blank. With one end missing, no date
		// limit is applied.
		if (StringUtils.isNotBlank(dto.getDataInicio()) && StringUtils.isNotBlank(dto.getDataFim())) {
			// The bound day text in DD-MM-YYYY form is joined with a time, so the range spans from
			// the start day at 00:00:00 through the end day at 23:59:59, both whole days included.
			sql.append(" AND bh.FECMODIF BETWEEN TO_DATE(:dataInicio || ' 00:00:00', 'DD-MM-YYYY hh24:mi:ss')" 
					+ " AND TO_DATE(:dataFim || ' 23:59:59', 'DD-MM-YYYY hh24:mi:ss')");
		}
		
		sql.append(" ORDER BY bh.REFERENCE ASC");
		
		log.info(sql);
		
		// aliasToBean uses these aliases as bean property names. Every column is read as a string,
		// including FECMODIF.
		Query query = this.getSession().createSQLQuery(sql.toString())
				
				.addScalar("fecmodif", StringType.INSTANCE)
				.addScalar("extra", StringType.INSTANCE)
				.addScalar("reference", StringType.INSTANCE)
				.addScalar("transport", StringType.INSTANCE)
				.addScalar("message", StringType.INSTANCE)
				.addScalar("status", StringType.INSTANCE);
		
		if(StringUtils.isNotBlank(dto.getEmpresaId())) {
			// For empresaId 7, the pattern becomes %empresaId":"7"%, which matches EXTRA text
			// containing that quoted key and value.
			query.setParameter("empresaIdFiltro", "%empresaId\":\"" + dto.getEmpresaId() + "\"%");
		}
		
		if (StringUtils.isNotBlank(dto.getDataInicio()) && StringUtils.isNotBlank(dto.getDataFim())) {
			query.setParameter("dataInicio", dto.getDataInicio());
			query.setParameter("dataFim", dto.getDataFim());
		}
		
		query.setResultTransformer(Transformers.aliasToBean(BrokerHistoryModel.class));
		
		@SuppressWarnings("unchecked")
		List<BrokerHistoryModel> lsBrokerHistory = query.list();
		
		return lsBrokerHistory;
	}

	/**
	 * Lists sold tickets with company, route cities, passenger, customer e-mail and card
	 * authorisation data, newest sale first.
	 */
	@Override
	public List<RelatorioTransacaoConfirmadasDTO> buscarPassagensConfirmadas(DadosConsultaTransacaoDTO dto) {
		StringBuilder sql = new StringBuilder();
		
		sql.append("SELECT ");
		// DISTINCT collapses rows that repeat identically when a ticket joins to several payment
		// rows. Rows that differ in card fields still appear once per payment.
		sql.append("	DISTINCT empre.NOMBEMPRESA AS empresaNome, ");
		sql.append("	caj.FECCORRIDA AS dataCorrida, ");
		sql.append("	caj.FECHORVENTA_H AS dataVenda, ");
		sql.append("	ori_cui.NOMBCIUDAD AS origem, ");
		sql.append("	dest_cui.NOMBCIUDAD AS destino, ");
		// A missing price becomes 0 before it is read back as a string.
		sql.append("	COALESCE(caj.PRECIOPAGADO, ");
		sql.append("	0) AS valorTransacao, ");
		sql.append("	caj.NUMFOLIOSISTEMA AS bilhete, ");
		sql.append("	caj.NUMOPERACION AS localizador, ");
		sql.append("	caj.NOMBPASAJERO AS nomePassageiro, ");
		sql.append("	clie.DESCCORREO AS emailConfirmada, ");
		sql.append("	ct.NUMAUTORIZACION AS autorizacao, ");
		sql.append("	ct.NSU AS nsu, ");
		sql.append("	ct.NSUHOST AS nsuHost, ");
		sql.append("	ct.NUMTARJETA AS numeroCartao, ");
		sql.append("	caj.NUMASIENTO AS poltrona ");
		sql.append("FROM ");
		sql.append("	caja caj ");
		sql.append("LEFT JOIN cliente clie ON ");
		sql.append("	caj.CLIENTE_ID = clie.CLIENTE_ID ");
		sql.append("LEFT JOIN parada ori ON ");
		sql.append("	caj.origen_id = ori.parada_id ");
		sql.append("LEFT JOIN ciudad ori_cui ON ");
		sql.append("	ori.ciudad_id = ori_cui.ciudad_id ");
		sql.append("LEFT JOIN parada dest ON ");
		sql.append("	caj.destino_id = dest.parada_id ");
		sql.append("LEFT JOIN ciudad dest_cui ON ");
		sql.append("	dest.ciudad_id = dest_cui.ciudad_id ");
		// Unlike the LEFT JOINs, these two inner joins drop tickets that have no matching company
		// or sales point.
		sql.append("INNER JOIN empresa empre ON ");
		sql.append("	(caj.EMPRESACORRIDA_ID = empre.empresa_id) ");
		sql.append("INNER JOIN punto_venta ptv ON ");
		sql.append("	(caj.puntoventa_id = ptv.puntoventa_id) ");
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
		sql.append(" WHERE 1 = 1");
		
		// The range is checked on FECHORVENTA, while the value returned and used for ordering is
		// FECHORVENTA_H.
		if (StringUtils.isNotBlank(dto.getDataInicio()) && StringUtils.isNotBlank(dto.getDataFim())) {
			sql.append(" AND caj.FECHORVENTA BETWEEN TO_DATE(:dataInicio || ' 00:00:00', 'DD-MM-YYYY hh24:mi:ss')" 
					+ " AND TO_DATE(:dataFim || ' 23:59:59', 'DD-MM-YYYY hh24:mi:ss')");
		}
		
		// Any non-blank status, whatever its value, limits the rows to tickets whose status flag
		// is 'V'.
		if (StringUtils.isNotBlank(dto.getStatus())) {
			sql.append(" AND caj.INDSTATUSBOLETO LIKE 'V'");
		}
		
		if(StringUtils.isNotBlank(dto.getEmpresaId())) {
			sql.append(" AND empre.EMPRESA_ID = :empresaId");
		}
		
		if(StringUtils.isNotBlank(dto.getPuntoVentaId())) {
			sql.append(" AND ptv.PUNTOVENTA_ID = :puntoVentaId");
		}
		
		sql.append(" ORDER BY caj.FECHORVENTA_H DESC");
		
		log.info(sql);
		
		Query query = getSession().createSQLQuery(sql.toString())
			.addScalar("empresaNome", StringType.INSTANCE)
			.addScalar("dataVenda", DateType.INSTANCE)
			.addScalar("dataCorrida", DateType.INSTANCE)
			.addScalar("origem", StringType.INSTANCE)
			.addScalar("destino", StringType.INSTANCE)
			.addScalar("valorTransacao", StringType.INSTANCE)
			.addScalar("bilhete", StringType.INSTANCE)
			.addScalar("poltrona", StringType.INSTANCE)
			.addScalar("localizador", StringType.INSTANCE)
			.addScalar("nomePassageiro", StringType.INSTANCE)
			.addScalar("emailConfirmada", StringType.INSTANCE)
			.addScalar("autorizacao", StringType.INSTANCE)
			.addScalar("nsu", StringType.INSTANCE)
			.addScalar("nsuHost", StringType.INSTANCE)
			.addScalar("numeroCartao", StringType.INSTANCE);
		
		if (StringUtils.isNotBlank(dto.getDataInicio()) && StringUtils.isNotBlank(dto.getDataFim())) {
			query.setParameter("dataInicio", dto.getDataInicio());
			query.setParameter("dataFim", dto.getDataFim());
		}
		
		if(StringUtils.isNotBlank(dto.getEmpresaId())) {
			query.setParameter("empresaId", dto.getEmpresaId());
		}
		
		if(StringUtils.isNotBlank(dto.getPuntoVentaId())) {
			query.setParameter("puntoVentaId", dto.getPuntoVentaId());
		}
		
		query.setResultTransformer(Transformers.aliasToBean(RelatorioTransacaoConfirmadasDTO.class));
		
		@SuppressWarnings("unchecked")
		List<RelatorioTransacaoConfirmadasDTO> lsRelatorioTransacaoBean = query.list();
		
		return lsRelatorioTransacaoBean;
	}

	/**
	 * Lists failed payment or confirmation rows, optionally limited to one customer found in the
	 * EXTRA text. The agencias argument is not read here.
	 */
	@Override
	public List<BrokerHistoryModel> buscarListaTransacaoClientePeloId(Integer clienteId, String agencias) {

		StringBuilder sql = new StringBuilder();
		
		sql.append(" SELECT bh.FECMODIF, bh.EXTRA, bh.REFERENCE, bh.TRANSPORT, bh.MESSAGE,");
		sql.append("     CASE");
		sql.append("         WHEN bh.QUEUE = 'pagamento' THEN 'NEGADO OPERADORA'");
		sql.append("         WHEN bh.QUEUE = 'confirmacao' THEN 'ANULADA'");
		sql.append("         ELSE 'NULL'");
		sql.append("     END AS status");
		sql.append(" FROM BROKER_HISTORY bh");
		sql.append(" WHERE 1 = 1");
		sql.append(" AND (bh.QUEUE LIKE 'confirmacao' OR bh.QUEUE LIKE 'pagamento') AND bh.SUCCESS = 0");
		
		// With a null clienteId, all failed rows from both queues are returned. For clienteId 42,
		// the clause becomes LIKE '%clienteId":"42"%', with the number written into the SQL text
		// rather than bound.
		if (ObjectUtil.isNotNull(clienteId))
			sql.append(" AND bh.EXTRA LIKE '%clienteId\":\"" + clienteId + "\"%'");

		sql.append(" ORDER BY bh.REFERENCE ASC");
		
		// Because the customer id is part of the SQL text, this log line shows it. In the other
		// methods, bound values do not appear in the logged text.
		log.info(sql);
		
		Query query = this.getSession().createSQLQuery(sql.toString())
				.addScalar("fecmodif", StringType.INSTANCE)
				.addScalar("extra", StringType.INSTANCE)
				.addScalar("reference", StringType.INSTANCE)
				.addScalar("transport", StringType.INSTANCE)
				.addScalar("message", StringType.INSTANCE)
				.addScalar("status", StringType.INSTANCE);
		
		query.setResultTransformer(Transformers.aliasToBean(BrokerHistoryModel.class));
		
		@SuppressWarnings("unchecked")
		List<BrokerHistoryModel> lsBrokerHistory = query.list();
		
		return lsBrokerHistory;
	
	}
	
	/**
	 * Returns one row per broker history datum, except type '2', for the given source, status
	 * category and date range. The caller's company and status are echoed back on every row.
	 */
	@Override
	public List<BrokerHistoryModel> buscarBrokerHistory(DadosConsultaTransacaoDTO dto) {
		
		StringBuilder sql = new StringBuilder();
		
		sql.append("SELECT ");
		sql.append("	DISTINCT bh.FECMODIF, ");
		sql.append("	bh.REFERENCE, ");
		sql.append("	bhd.TYPE, ");
		sql.append("	bhd.SPLIT, ");
		sql.append("	bhd.VALUE AS valueTransport, ");
		sql.append("	bh.MESSAGE, ");
		
		// The company id and the status are selected as bound constants, so each bean carries the
		// values that were requested rather than values read from the tables.
		if(ObjectUtil.isNotNull(dto.getEmpresaId())) {
			sql.append("    :empresaIdValor AS empresaId, ");
		}
		
		sql.append("    :statusValor AS status ");
		
		sql.append("FROM ");
		sql.append("	BROKER_HISTORY bh ");
		sql.append("JOIN BROKER_HISTORY_DATUM bhd ON ");
		sql.append("	(bh.BROKER_HISTORY_ID = bhd.BROKER_HISTORY_ID) ");
		sql.append("WHERE ");
		sql.append("	1 = 1 ");
		sql.append("AND bhd.TYPE NOT LIKE '2' ");
		// Source is always part of the WHERE clause, so it is always bound below. A null source
		// makes LIKE match nothing.
		sql.append("AND bh.source LIKE :source ");
		
		if (dto.getStatus().equals("negadoOperadora")) {
			sql.append(" AND bh.QUEUE LIKE 'pagamento' AND bh.SUCCESS = 0");
			sql.append(" AND (bh.MESSAGE NOT LIKE 'Pagamento não efetuado. (Motivo: Sitef: Erro ao finalizar transacao no sitef%'");
			sql.append(" AND bh.MESSAGE NOT LIKE 'Pagamento não efetuado. (Motivo: Sitef: Não foi possível iniciar a transacao%')");
		}
		
		if (dto.getStatus().equals("anulada")) {
			// For "anulada", only datum type '1' is kept, on top of the global exclusion of type
			// '2'.
			sql.append("AND bhd.TYPE = '1' ");
			sql.append(" AND ((bh.QUEUE LIKE 'confirmacao' AND bh.SUCCESS = 0)");
			sql.append(" OR (bh.QUEUE LIKE 'pagamento' AND bh.SUCCESS = 0 AND bh.MESSAGE LIKE 'Pagamento não efetuado. (Motivo: Sitef: Erro ao finalizar transacao no sitef.)'))");
			sql.append(" AND bh.MESSAGE NOT LIKE 'Pagamento não efetuado. (Motivo: Sitef: Não foi possível iniciar a transacao%)'");
		}
		
		if (dto.getStatus().equals("negadoRisco")) {
			sql.append(" AND bh.QUEUE LIKE 'pagamento' AND bh.SUCCESS = 0 AND bh.MESSAGE like '%Antifraude%'");
		}

		if (StringUtils.isNotBlank(dto.getDataInicio()) && StringUtils.isNotBlank(dto.getDataFim())) {
			sql.append(" AND bh.FECMODIF BETWEEN TO_DATE(:dataInicio || ' 00:00:00', 'DD-MM-YYYY hh24:mi:ss')" 
					+ " AND TO_DATE(:dataFim || ' 23:59:59', 'DD-MM-YYYY hh24:mi:ss')");
		}
		
		// Ordering by reference and then split keeps the data pieces of one history entry together
		// and in split order.
		sql.append(" ORDER BY bh.REFERENCE ASC, bhd.SPLIT ASC");
		
		log.info(sql);
		
		SQLQuery query = this.getSession().createSQLQuery(sql.toString());
								
		query	.addScalar("fecmodif", StringType.INSTANCE)
				.addScalar("reference", StringType.INSTANCE)
				.addScalar("message", StringType.INSTANCE)
				.addScalar("status", StringType.INSTANCE)
				.addScalar("split", IntegerType.INSTANCE)
				.addScalar("valueTransport", StringType.INSTANCE)
				.addScalar("type", StringType.INSTANCE);
		
		// The empresaId scalar is registered only when the select list includes that alias,
		// because a scalar alias must exist in the result set.
		if (dto.getEmpresaId() != null) {
			query.addScalar("empresaId", StringType.INSTANCE);
		}
		
		if(ObjectUtil.isNotNull(dto.getEmpresaId())) {
			query.setParameter("empresaIdValor", dto.getEmpresaId());
		}
		
		// Bound unconditionally because the status alias is always present in the select list.
		query.setParameter("statusValor", dto.getStatus());
		
		if (StringUtils.isNotBlank(dto.getDataInicio()) && StringUtils.isNotBlank(dto.getDataFim())) {
			query.setParameter("dataInicio", dto.getDataInicio());
			query.setParameter("dataFim", dto.getDataFim());
		}
		
		query.setParameter("source", dto.getSource());
		
		query.setResultTransformer(Transformers.aliasToBean(BrokerHistoryModel.class));
		
		@SuppressWarnings("unchecked")
		List<BrokerHistoryModel> lsBrokerHistory = query.list();
		
		return lsBrokerHistory;
	}

}
