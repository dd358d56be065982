/*
 * Produces a passenger-and-client report of ticket sales through one native SQL query, returned as
 * CarrinhoRelatorioPassagensClienteBean objects newest first. The query joins each sale to its
 * client's personal data, its cities, company, sale point, card payment and a TAXPOLV row. Each
 * non-blank argument appends a condition and a named-parameter value. The values are then bound,
 * and the aliased columns are mapped as String scalars onto the bean by aliasToBean.
 */
package br.com.lanbemex.mgvi.dao.hibernate;

import br.com.lanbemex.mgvi.bean.CarrinhoRelatorioPassagensClienteBean;
import br.com.lanbemex.mgvi.dao.RelatorioPassagensClienteDAO;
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

@Repository("relatorioPassagensClienteDAO")
public class RelatorioPassagensClienteHibernateDAO extends GenericHibernateDAO<CarrinhoTotalbus, Integer> implements RelatorioPassagensClienteDAO {
	
	/**
	 * Shared by all instances and used only to log the assembled SQL text.
	 */
	private static Logger log = Logger.getLogger(RelatorioPassagensClienteHibernateDAO.class);
	
	/**
	 * Spring injects the SessionFactory bean qualified as sessionFactory, and it is passed to the
	 * inherited setter during construction, before any report runs.
	 */
	@Autowired
	public RelatorioPassagensClienteHibernateDAO(@Qualifier("sessionFactory") SessionFactory factory) {
		setSessionFactory(factory);
	}

	/**
	 * Every argument is optional, and a null or blank value leaves its filter out. The status code
	 * is returned raw, without being turned into a label.
	 */
	@Override
	public List<CarrinhoRelatorioPassagensClienteBean> buscarPorPassagens(String empresa, String origem, String destino, String dataInicio, String dataFim, String status, 
																		  String nomeCliente, String autorizacao, String puntoVenta, String numeroCartao, String localizador) {
		StringBuilder sql = new StringBuilder();

		sql = new StringBuilder();
		
		sql.append(" SELECT");
		sql.append(" empre.NOMBEMPRESA AS empresa, ori_cui.NOMBCIUDAD AS origem, dest_cui.NOMBCIUDAD AS destino, caj.NUMOPERACION AS localizador,");
		sql.append(" caj.NUMFOLIOSISTEMA AS bilhete,");
		// dtVenda shows only the day of FECHORVENTA_H, while the date filter and the ordering use
		// FECHORVENTA.
		sql.append(" TO_CHAR(caj.FECCORRIDA, 'DD/MM/YYYY') AS dtViagem, TO_CHAR(caj.FECHORVENTA_H, 'DD/MM/YYYY') AS dtVenda,");
		sql.append(" caj.CORRIDA_ID AS servico, caj.NUMASIENTO AS poltrona, caj.PRECIOPAGADO AS precoPago, ct.NUMAUTORIZACION AS autorizacao,");
		sql.append(" ct.NUMTARJETA AS numeroCartao, clie.NOMBCLIENTE AS nomeCliente, clie.DESCCORREO AS email, clie.NUMTELEFONO AS telefone,");
		sql.append(" clie.NUMTELEFONODOS AS celular, ct.NSU AS nsu, ct.NSUHOST AS nsuHost, ct.TIPOTARJETA as operadora,");
		sql.append(" TO_CHAR(clie.FECNACIMIENTO, 'DD/MM/YYYY' )AS dtNascimento, caj.INDSTATUSBOLETO AS status,");
		// FECHORVENTA has no alias and no scalar below, so it does not reach the bean.
		sql.append(" clie.NUMIDENTIFICAUNO AS documento, clie.LOGIN AS login, caj.FECHORVENTA");
		sql.append(" FROM");
		sql.append(" caja caj ");
		// This LEFT JOIN keeps sales that have no client, with NULL client fields, until the
		// nomeCliente filter is set, because that filter needs a client name to match.
		sql.append(" LEFT  JOIN cliente clie ON (caj.CLIENTE_ID = clie.CLIENTE_ID)");
		// From here on every join is INNER, so a sale is dropped unless it has both stops, both
		// cities, a company, a sale point, a card detail and a TAXPOLV row. There is no DISTINCT,
		// so several card or TAXPOLV matches repeat the same sale.
		sql.append(" INNER JOIN parada ori ON (caj.origen_id = ori.parada_id)");
		sql.append(" INNER JOIN ciudad ori_cui ON (ori.ciudad_id = ori_cui.ciudad_id)");
		sql.append(" INNER JOIN parada dest ON (caj.destino_id = dest.parada_id)");
		sql.append(" INNER JOIN ciudad dest_cui ON (dest.ciudad_id = dest_cui.CIUDAD_ID)");
		sql.append(" INNER JOIN empresa empre ON (empre.EMPRESA_ID = caj.EMPRESACORRIDA_ID)");
		sql.append(" INNER JOIN PUNTO_VENTA pv ON (pv.PUNTOVENTA_ID = caj.PUNTOVENTA_ID)");
		sql.append(" INNER JOIN CAJA_DET_PAGO cdp ON (cdp.CAJA_ID = caj.CAJA_ID)");
		sql.append(" INNER JOIN CAJA_TARJETA ct ON (ct.CAJADETPAGO_ID = cdp.CAJADETPAGO_ID)");
		// TAXPOLV contributes no columns; it only limits and multiplies rows through its BOLETO_ID
		// match.
		sql.append(" INNER JOIN TAXPOLV tpv ON (tpv.BOLETO_ID = caj.TRANSACAO_ID)");
				
		// The always-true condition lets each filter begin with AND.
		sql.append(" WHERE 1 = 1 ");
		
		// Filtros, com os valores vinculados como parametros da query:
		Map<String, String> parametros = new HashMap<String, String>();

		// Both dates are required, and the range runs from 00:00:00 on the first day to 23:59:59
		// on the last, with input expected as DD-MM-YYYY.
		if (StringUtils.isNotBlank(dataInicio) && StringUtils.isNotBlank(dataFim)) {
			sql.append(" AND caj.FECHORVENTA BETWEEN TO_DATE(:dataInicio || ' 00:00:00', 'DD-MM-YYYY hh24:mi:ss') AND TO_DATE(:dataFim || ' 23:59:59', 'DD-MM-YYYY hh24:mi:ss')");	
			parametros.put("dataInicio", dataInicio);
			parametros.put("dataFim", dataFim);
		}
		
		if (StringUtils.isNotBlank(origem)) {
			sql.append(" AND ori.PARADA_ID = :origem");
			parametros.put("origem", origem);
		}
		
		if (StringUtils.isNotBlank(destino)) {
			sql.append(" AND dest.PARADA_ID = :destino");
			parametros.put("destino", destino);
		}
		
		if (StringUtils.isNotBlank(empresa)) {
			sql.append(" AND empre.EMPRESA_ID = :empresa");
			parametros.put("empresa", empresa);
		}
		
		if (StringUtils.isNotBlank(nomeCliente)) {
			sql.append(" AND clie.NOMBCLIENTE LIKE :nomeCliente");
			// The name is wrapped in %, so it matches as a substring; for example, "Silva" is
			// bound as "%Silva%". The card number filter works the same way.
			parametros.put("nomeCliente", "%" + nomeCliente + "%");
		}
		
		if (StringUtils.isNotBlank(numeroCartao)) {
			sql.append(" AND ct.NUMTARJETA LIKE :numeroCartao");
			parametros.put("numeroCartao", "%" + numeroCartao + "%");
		}
		
		if (StringUtils.isNotBlank(localizador)) {
			// This matches caj.TRANSACAO_ID, not the NUMOPERACION column that the query returns as
			// localizador.
			sql.append(" AND caj.TRANSACAO_ID = :localizador");
			parametros.put("localizador", localizador);
		}
		
		if (StringUtils.isNotBlank(puntoVenta)) {
			sql.append(" AND pv.PUNTOVENTA_ID = :puntoVenta");
			parametros.put("puntoVenta", puntoVenta);
		}
		
		if (StringUtils.isNotBlank(status)) {
			// The status and autorizacao values are bound exactly as given, so LIKE only acts as a
			// pattern if the caller includes wildcards.
			sql.append(" AND caj.INDSTATUSBOLETO LIKE :status");
			parametros.put("status", status);
		}
		
		if (StringUtils.isNotBlank(autorizacao)) {
			sql.append(" AND ct.NUMAUTORIZACION LIKE :autorizacao");
			parametros.put("autorizacao", autorizacao);
		}
		
		sql.append(" ORDER BY caj.FECHORVENTA DESC");		
		
		// Only the SQL with its placeholders is logged; the bound values are not.
		log.info(sql);
		
		// Os addScalar relacionam as colunas retornadas pela query aos campos do bean
		Query query = getSession().createSQLQuery(sql.toString())
				.addScalar("empresa", StringType.INSTANCE)  
				.addScalar("origem", StringType.INSTANCE)
				.addScalar("destino", StringType.INSTANCE)
				.addScalar("localizador", StringType.INSTANCE)
				.addScalar("bilhete", StringType.INSTANCE)
				.addScalar("dtVenda", StringType.INSTANCE)
				.addScalar("dtViagem", StringType.INSTANCE)
				.addScalar("servico", StringType.INSTANCE)
				.addScalar("poltrona", StringType.INSTANCE)
				.addScalar("precoPago", StringType.INSTANCE)
				.addScalar("autorizacao", StringType.INSTANCE)
				.addScalar("numeroCartao", StringType.INSTANCE)
				.addScalar("nomeCliente", StringType.INSTANCE)
				.addScalar("email", StringType.INSTANCE)
				.addScalar("telefone", StringType.INSTANCE)
				.addScalar("celular", StringType.INSTANCE)
				.addScalar("dtNascimento", StringType.INSTANCE)
				.addScalar("documento", StringType.INSTANCE)
				.addScalar("login", StringType.INSTANCE)
				.addScalar("nsu", StringType.INSTANCE)
				.addScalar("nsuHost", StringType.INSTANCE)
				.addScalar("operadora", StringType.INSTANCE)
				.addScalar("status", StringType.INSTANCE);

		// Each key was stored together with its placeholder, so a new filter needs both to keep
		// binding consistent.
		for (Map.Entry<String, String> parametro : parametros.entrySet()) {
			query.setParameter(parametro.getKey(), parametro.getValue());
		}
				
		// aliasToBean sets each bean property whose name equals a scalar alias, so an alias and
		// its bean property must change together.
		query.setResultTransformer(Transformers.aliasToBean(CarrinhoRelatorioPassagensClienteBean.class));		
		
		List<CarrinhoRelatorioPassagensClienteBean> lsCarrinhoRelatorioPassagensClienteBean = query.list();

		return lsCarrinhoRelatorioPassagensClienteBean;
	}	
}
