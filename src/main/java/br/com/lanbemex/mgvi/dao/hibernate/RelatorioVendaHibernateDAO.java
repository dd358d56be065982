/*
 * Runs two sales reports as native SQL over caja rows with status 'V'. Each joins caja to its
 * origin and destination stops and their cities, the company and the point of sale. tipoData
 * decides whether the date range and, in the detailed report, the ordering use the sale time or
 * the travel time. The consolidated query groups by origin city, destination city, company and
 * point of sale into counts and rounded totals. The detailed query returns one row per sale with
 * buyer data from cliente. Both queries append optional filters only for non-blank values, bind
 * the same names, read every column as text, and map rows onto DadosListagemRelatorioVendaDTO.
 */
package br.com.lanbemex.mgvi.dao.hibernate;

import br.com.lanbemex.mgvi.dao.RelatorioVendaDAO;
import br.com.lanbemex.mgvi.dto.DadosConsultaRelatorioVendaDTO;
import br.com.lanbemex.mgvi.dto.DadosListagemRelatorioVendaDTO;
import br.com.lanbemex.mgvi.entidades.CarrinhoTotalbus;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.hibernate.Query;
import org.hibernate.SessionFactory;
import org.hibernate.transform.Transformers;
import org.hibernate.type.StringType;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;

@Repository("relatorioVendaDAO")
public class RelatorioVendaHibernateDAO extends GenericHibernateDAO<CarrinhoTotalbus, Integer>
		implements RelatorioVendaDAO {

	private static Logger log = Logger.getLogger(RelatorioVendaHibernateDAO.class);

	/**
	 * Hands the factory qualified as "sessionFactory" to the inherited setter, which the
	 * getSession calls in both queries depend on.
	 */
	@Autowired
	public RelatorioVendaHibernateDAO(@Qualifier("sessionFactory") final SessionFactory factory) {
		setSessionFactory(factory);
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<DadosListagemRelatorioVendaDTO> buscarRelatorioVendaConsolidado(
			final DadosConsultaRelatorioVendaDTO relatorioVenda) {

		final StringBuilder sql = new StringBuilder();

		sql.append(" SELECT ");
		// COUNT(*) is at least 1 in every group, so the division is defined. Three sales with base
		// prices 10, 20 and 25.5 give a sum of 55.5 and a ticket of ROUND(18.5) = 19, while tarifa
		// is ROUND(55.5) = 56. ROUND with no digit count yields whole numbers.
		sql.append(" 	ROUND(SUM(caj.PRECIOBASE) / COUNT(*)) AS ticket, ");
		sql.append(" 	COUNT(*) AS quantidade, ");
		sql.append(" 	ROUND(SUM(caj.PRECIOBASE)) AS tarifa, ");
		sql.append(" 	ori_cui.NOMBCIUDAD AS origem, ");
		sql.append(" 	dest_cui.NOMBCIUDAD AS destino, ");
		sql.append(" 	empre.NOMBEMPRESA AS empresa, ");
		sql.append(" 	pv.NOMBPUNTOVENTA AS tipoAplicacao ");
		sql.append(" FROM ");
		sql.append(" 	caja caj ");
		sql.append(" INNER JOIN parada ori ON ");
		sql.append(" 	(caj.origen_id = ori.parada_id) ");
		sql.append(" INNER JOIN ciudad ori_cui ON ");
		sql.append(" 	(ori.ciudad_id = ori_cui.ciudad_id) ");
		sql.append(" INNER JOIN parada dest ON ");
		sql.append(" 	(caj.destino_id = dest.parada_id) ");
		sql.append(" INNER JOIN ciudad dest_cui ON ");
		sql.append(" 	(dest.ciudad_id = dest_cui.ciudad_id) ");
		sql.append(" INNER JOIN empresa empre ON ");
		sql.append(" 	(empre.EMPRESA_ID = caj.EMPRESACORRIDA_ID) ");
		sql.append(" INNER JOIN PUNTO_VENTA pv ON ");
		sql.append(" 	(caj.PUNTOVENTA_ID = pv.PUNTOVENTA_ID) ");
		sql.append(" WHERE ");

		sql.append(" 	1 = 1 ");
		// The comparison ignores case. A null or any other tipoData filters on FECHORVIAJE, and
		// the date mask here uses dashes rather than slashes.
		if ("venda".equalsIgnoreCase(relatorioVenda.getTipoData())) {
			sql.append(" AND caj.FECHORVENTA BETWEEN TO_DATE(:dataInicio || ' 00:00:00', 'DD-MM-YYYY hh24:mi:ss')"
					+ " AND TO_DATE(:dataFim || ' 23:59:59', 'DD-MM-YYYY hh24:mi:ss') ");
		} else {
			sql.append(" AND caj.FECHORVIAJE BETWEEN TO_DATE(:dataInicio || ' 00:00:00', 'DD-MM-YYYY hh24:mi:ss')"
					+ " AND TO_DATE(:dataFim || ' 23:59:59', 'DD-MM-YYYY hh24:mi:ss') ");
		}

		if (StringUtils.isNotBlank(relatorioVenda.getPuntoVenta())) {
			sql.append(" AND pv.PUNTOVENTA_ID = :puntoVenta");
		}

		if (StringUtils.isNotBlank(relatorioVenda.getEmpresaId())) {
			sql.append(" AND empre.EMPRESA_ID = :empresaId");
		}

		// Origem and destino filter on stop ids, not city ids, although the report groups and
		// shows city names.
		if (StringUtils.isNotBlank(relatorioVenda.getOrigem())) {
			sql.append(" AND ori.PARADA_ID = :origem");
		}

		if (StringUtils.isNotBlank(relatorioVenda.getDestino())) {
			sql.append(" AND dest.PARADA_ID = :destino");
		}

		// Only rows with status 'V' are counted, and this is added after the optional filters but
		// before GROUP BY.
		sql.append(" AND caj.INDSTATUSBOLETO = 'V'");
		sql.append(" GROUP BY ");
		sql.append(" ori_cui.NOMBCIUDAD, dest_cui.NOMBCIUDAD, empre.NOMBEMPRESA, pv.NOMBPUNTOVENTA ");

		log.info(sql);

		// All aliases, numeric aggregates included, are read as String, so the DTO setters for
		// them must accept String values.
		final Query query = this.getSession().createSQLQuery(sql.toString()).addScalar("ticket", StringType.INSTANCE)
				.addScalar("quantidade", StringType.INSTANCE).addScalar("tarifa", StringType.INSTANCE)
				.addScalar("empresa", StringType.INSTANCE).addScalar("origem", StringType.INSTANCE)
				.addScalar("destino", StringType.INSTANCE).addScalar("tipoAplicacao", StringType.INSTANCE);

		// The date range clause is always appended, so both dates are always bound and must be
		// supplied by the caller.
		query.setString("dataInicio", relatorioVenda.getDataInicio());
		query.setString("dataFim", relatorioVenda.getDataFim());
		if (StringUtils.isNotBlank(relatorioVenda.getPuntoVenta())) {
			query.setString("puntoVenta", relatorioVenda.getPuntoVenta());
		}
		if (StringUtils.isNotBlank(relatorioVenda.getEmpresaId())) {
			query.setString("empresaId", relatorioVenda.getEmpresaId());
		}
		if (StringUtils.isNotBlank(relatorioVenda.getOrigem())) {
			query.setString("origem", relatorioVenda.getOrigem());
		}
		if (StringUtils.isNotBlank(relatorioVenda.getDestino())) {
			query.setString("destino", relatorioVenda.getDestino());
		}

		query.setResultTransformer(Transformers.aliasToBean(DadosListagemRelatorioVendaDTO.class));

		final List<DadosListagemRelatorioVendaDTO> lsRelatorioVendaConsolidado = query.list();

		return lsRelatorioVendaConsolidado;
	}

	/**
	 * Returns one ungrouped row per sale. The inner join to cliente drops sales without a matching
	 * client, and the origem and destino filters of the request are not applied here.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<DadosListagemRelatorioVendaDTO> buscarRelatorioVendaDetalhado(
			final DadosConsultaRelatorioVendaDTO relatorioVenda) {
		final StringBuilder sql = new StringBuilder();

		sql.append(" SELECT ");
		sql.append(" 	caj.CORRIDA_ID AS servico, ");
		sql.append(" 	ori_cui.NOMBCIUDAD AS origem, ");
		sql.append(" 	dest_cui.NOMBCIUDAD AS destino, ");
		sql.append(" 	empre.NOMBEMPRESA AS empresa, ");
		sql.append(" 	caj.PRECIOPAGADO AS tarifa, ");
		sql.append(" 	caj.NUMASIENTO AS poltrona, ");
		sql.append(" 	caj.NUMFOLIOSISTEMA AS bilhete, ");
		sql.append(" 	caj.FECHORVENTA AS dtVenda, ");
		sql.append(" 	caj.FECHORVIAJE AS dtViagem, ");
		sql.append(" 	clie.LOGIN AS loginUsuario, ");
		sql.append(" 	pv.NOMBPUNTOVENTA AS tipoAplicacao, ");
		sql.append(" 	caj.NOMBPASAJERO AS nomeComprador, ");
		sql.append(" 	caj.DESCTELEFONO AS celularComprador, ");
		sql.append(" 	clie.DESCCORREO AS emailComprador ");
		sql.append(" FROM ");
		sql.append(" 	caja caj ");
		sql.append(" INNER JOIN cliente clie ON ");
		sql.append(" 	caj.CLIENTE_ID = clie.CLIENTE_ID ");
		sql.append(" INNER JOIN parada ori ON ");
		sql.append(" 	caj.origen_id = ori.parada_id ");
		sql.append(" INNER JOIN ciudad ori_cui ON ");
		sql.append(" 	ori.ciudad_id = ori_cui.ciudad_id ");
		sql.append(" INNER JOIN parada dest ON ");
		sql.append(" 	caj.destino_id = dest.parada_id ");
		sql.append(" INNER JOIN ciudad dest_cui ON ");
		sql.append(" 	dest.ciudad_id = dest_cui.CIUDAD_ID ");
		sql.append(" INNER JOIN empresa empre ON ");
		sql.append(" 	empre.EMPRESA_ID = caj.EMPRESACORRIDA_ID ");
		sql.append(" INNER JOIN PUNTO_VENTA pv ON ");
		sql.append(" 	pv.PUNTOVENTA_ID = caj.PUNTOVENTA_ID ");
		sql.append(" WHERE ");

		sql.append(" 	1 = 1 ");
		sql.append(" 	AND caj.INDSTATUSBOLETO = 'V' ");
		// Same choice of date column as the consolidated report: "venda" in any case means sale
		// time, and anything else, null included, means travel time.
		if ("venda".equalsIgnoreCase(relatorioVenda.getTipoData())) {
			sql.append(" AND caj.FECHORVENTA BETWEEN TO_DATE(:dataInicio || ' 00:00:00', 'DD-MM-YYYY hh24:mi:ss')"
					+ " AND TO_DATE(:dataFim || ' 23:59:59', 'DD-MM-YYYY hh24:mi:ss') ");
		} else {
			sql.append(" AND caj.FECHORVIAJE BETWEEN TO_DATE(:dataInicio || ' 00:00:00', 'DD-MM-YYYY hh24:mi:ss')"
					+ " AND TO_DATE(:dataFim || ' 23:59:59', 'DD-MM-YYYY hh24:mi:ss') ");
		}

		if (StringUtils.isNotBlank(relatorioVenda.getPuntoVenta())) {
			sql.append(" AND pv.PUNTOVENTA_ID = :puntoVenta");
		}

		if (StringUtils.isNotBlank(relatorioVenda.getEmpresaId())) {
			sql.append(" AND empre.EMPRESA_ID = :empresaId");
		}

		// The ordering follows the column chosen for filtering, newest first, with operation
		// number descending breaking ties.
		if ("venda".equalsIgnoreCase(relatorioVenda.getTipoData())) {
			sql.append(" ORDER BY caj.FECHORVENTA DESC, caj.NUMOPERACION DESC ");
		} else {
			sql.append(" ORDER BY caj.FECHORVIAJE DESC, caj.NUMOPERACION DESC ");
		}

		log.info(sql);

		// Every selected alias is declared so aliasToBean can set it. Dates, prices and ids all
		// come back as text.
		final Query query = this.getSession().createSQLQuery(sql.toString()).addScalar("servico", StringType.INSTANCE)
				.addScalar("origem", StringType.INSTANCE).addScalar("destino", StringType.INSTANCE)
				.addScalar("empresa", StringType.INSTANCE).addScalar("dtVenda", StringType.INSTANCE)
				.addScalar("dtViagem", StringType.INSTANCE).addScalar("tarifa", StringType.INSTANCE)
				.addScalar("loginUsuario", StringType.INSTANCE).addScalar("poltrona", StringType.INSTANCE)
				.addScalar("bilhete", StringType.INSTANCE).addScalar("tipoAplicacao", StringType.INSTANCE)
				.addScalar("nomeComprador", StringType.INSTANCE).addScalar("celularComprador", StringType.INSTANCE)
				.addScalar("emailComprador", StringType.INSTANCE);

		// Both dates are always bound because the date clause is unconditional. The optional
		// bindings below must match the optional clauses appended above.
		query.setString("dataInicio", relatorioVenda.getDataInicio());
		query.setString("dataFim", relatorioVenda.getDataFim());
		if (StringUtils.isNotBlank(relatorioVenda.getPuntoVenta())) {
			query.setString("puntoVenta", relatorioVenda.getPuntoVenta());
		}
		if (StringUtils.isNotBlank(relatorioVenda.getEmpresaId())) {
			query.setString("empresaId", relatorioVenda.getEmpresaId());
		}

		query.setResultTransformer(Transformers.aliasToBean(DadosListagemRelatorioVendaDTO.class));

		final List<DadosListagemRelatorioVendaDTO> lsRelatorioVendaDetalhado = query.list();

		return lsRelatorioVendaDetalhado;
	}

}
