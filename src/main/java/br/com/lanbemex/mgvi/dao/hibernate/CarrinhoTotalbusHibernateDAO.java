/*
 * Builds and runs two native Oracle SQL reports over sold tickets in CAJA (status 'V'): a detail
 * listing and a one-row summary of price sum, sale count and average price. Both methods use the
 * same optional filters for company, point of sale, class and a date range. Each filter appends an
 * SQL condition and later binds its named parameter under an identical test. Result rows are
 * mapped onto CarrinhoRelatorioVendaClasseBean by column alias, and the Hibernate session comes
 * from the factory given to the generic base class in the constructor.
 */
package br.com.lanbemex.mgvi.dao.hibernate;

import br.com.lanbemex.mgvi.bean.CarrinhoRelatorioVendaClasseBean;
import br.com.lanbemex.mgvi.dao.CarrinhoTotalbusDAO;
import br.com.lanbemex.mgvi.entidades.CarrinhoTotalbus;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.hibernate.Query;
import org.hibernate.SessionFactory;
import org.hibernate.transform.Transformers;
import org.hibernate.type.BigDecimalType;
import org.hibernate.type.StringType;
import org.hibernate.type.TimestampType;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;

/**
 * Spring registers this DAO under the name carrinhoTotalbusDAO. Basic persistence for
 * CarrinhoTotalbus with Integer keys is inherited from GenericHibernateDAO, and only the two
 * report queries are added here.
 */
@Repository(value = "carrinhoTotalbusDAO")
public class CarrinhoTotalbusHibernateDAO extends
		GenericHibernateDAO<CarrinhoTotalbus, Integer> implements CarrinhoTotalbusDAO {

	/**
	 * Shared by all instances and used only to log the generated listing SQL.
	 */
	private static Logger log = Logger
			.getLogger(CarrinhoTotalbusHibernateDAO.class);

	/**
	 * Constructor que pega uma sess&atilde;o do hibernate e coloca em uma
	 * vari&aacute;vel session
	 * 
	 * @param factory
	 */
	@Autowired
	public CarrinhoTotalbusHibernateDAO(
			@Qualifier("sessionFactory") SessionFactory factory) {
		// getSession in both report methods draws its session from the factory stored here.
		this.setSessionFactory(factory);
	}

	/**
	 * Returns one bean per matching row, newest sale first. Each bean holds line code, origin and
	 * destination city names, price paid, sale time, service, seat, card type, class and
	 * point-of-sale name. A blank argument drops its filter, so all blanks list every sold ticket.
	 */
	@Override
	public List<CarrinhoRelatorioVendaClasseBean> buscarPorEmpresaClasse(
			String empresa, String puntoVenta, String classe, String dataInicio,
			String dataFim) {   
		StringBuilder sql = new StringBuilder();
		sql.append("SELECT ");
		sql.append("rut.RUTA_ID AS codigoLinha, ori_cui.NOMBCIUDAD AS origem, dest_cui.NOMBCIUDAD AS destino, caj.PRECIOPAGADO AS preco, ");
		sql.append("caj.FECHORVENTA AS dataVenda, caj.CORRIDA_ID AS servico, caj.NUMASIENTO AS poltrona, ct.TIPOTARJETA AS bandeira, ");
		sql.append("cs.DESCCLASE AS classe, pv.NOMBPUNTOVENTA AS tipoAplicacao ");
		sql.append("FROM ");
		sql.append("caja caj ");
		sql.append("INNER JOIN PARADA ori ON (caj.ORIGEN_ID  = ori.PARADA_ID) ");
		sql.append("INNER JOIN CIUDAD  ori_cui ON (ori.CIUDAD_ID  = ori_cui.CIUDAD_ID) ");
		sql.append("INNER JOIN PARADA dest ON (caj.DESTINO_ID  = dest.PARADA_ID) ");
		sql.append("INNER JOIN CIUDAD dest_cui ON (dest.CIUDAD_ID  = dest_cui.CIUDAD_ID) ");
		sql.append("INNER JOIN CLASE_SERVICIO cs ON (cs.CLASESERVICIO_ID = caj.CLASESERVICIO_ID) ");
		sql.append("INNER JOIN PUNTO_VENTA pv ON (pv.PUNTOVENTA_ID = caj.PUNTOVENTA_ID) ");
		sql.append("INNER JOIN RUTA rut ON  (rut.RUTA_ID = caj.RUTA_ID) ");
		// Left joins keep sales with no card row (no bandeira), as the totals count them; a sale with
		// several card rows appears once per row.
		sql.append("LEFT JOIN CAJA_DET_PAGO cdp ON (cdp.CAJA_ID = caj.CAJA_ID) ");
		sql.append("LEFT JOIN CAJA_TARJETA ct ON (ct.CAJADETPAGO_ID = cdp.CAJADETPAGO_ID) ");
		sql.append("INNER JOIN EMPRESA empre ON (empre.EMPRESA_ID = caj.EMPRESACORRIDA_ID) ");
		// Only status 'V' rows are kept, and every optional filter below is appended after this
		// clause with a leading AND.
		sql.append("WHERE 1 = 1 AND caj.INDSTATUSBOLETO = 'V' ");
		
		// The date range applies only when both ends are given, so a single date is ignored. Both
		// must be DD/MM/YYYY text, and the end is widened to 23:59:59 so the whole last day is
		// included.
		if (StringUtils.isNotBlank(dataInicio) && (StringUtils.isNotBlank(dataFim))){
			sql.append(" AND caj.FECHORVENTA BETWEEN TO_DATE(:dataInicio || ' 00:00:00', 'DD/MM/YYYY hh24:mi:ss') AND TO_DATE(:dataFim || ' 23:59:59', 'DD/MM/YYYY hh24:mi:ss') ");
		}
		if (StringUtils.isNotBlank(empresa)) {
			sql.append(" AND empre.EMPRESA_ID = :empresa ");
		}
		// "TODAS" turns the class filter off, just as a blank value does. Since the value is bound
		// without wildcards, LIKE matches the whole description unless the caller passes % or _.
		if (StringUtils.isNotBlank(classe) && !classe.equals("TODAS")) {
			sql.append(" AND cs.DESCCLASE LIKE :classe ");
		}
		if (StringUtils.isNotBlank(puntoVenta)) {
			sql.append(" AND pv.PUNTOVENTA_ID = :puntoVenta ");
		}
		sql.append("ORDER BY caj.FECHORVENTA DESC ");
		// Logs the SQL text with its :name placeholders, not the bound values.
		log.info(sql);
		// Each scalar name must equal a SELECT alias and a bean property, because aliasToBean
		// calls the setters by these names. The declared types fix what the setters receive; for
		// example, RUTA_ID arrives as a String.
		Query query = this.getSession().createSQLQuery(sql.toString())
				.addScalar("codigoLinha", StringType.INSTANCE)
				.addScalar("origem", StringType.INSTANCE)
				.addScalar("destino", StringType.INSTANCE)
				.addScalar("preco", BigDecimalType.INSTANCE)
				.addScalar("dataVenda", TimestampType.INSTANCE)
				.addScalar("servico", StringType.INSTANCE)
				.addScalar("poltrona", StringType.INSTANCE)
				.addScalar("bandeira", StringType.INSTANCE)
				.addScalar("classe", StringType.INSTANCE)
				.addScalar("tipoAplicacao", StringType.INSTANCE);

		// These tests must match the ones that appended the conditions above. A mismatch leaves a
		// placeholder unbound or binds a name the SQL lacks, and Hibernate then fails the query.
		if (StringUtils.isNotBlank(dataInicio) && (StringUtils.isNotBlank(dataFim))){
			query.setString("dataInicio", dataInicio);
			query.setString("dataFim", dataFim);
		}
		if (StringUtils.isNotBlank(empresa)) {
			query.setString("empresa", empresa);
		}
		if (StringUtils.isNotBlank(classe) && !classe.equals("TODAS")) {
			query.setString("classe", classe);
		}
		if (StringUtils.isNotBlank(puntoVenta)) {
			query.setString("puntoVenta", puntoVenta);
		}

		query.setResultTransformer(Transformers
				.aliasToBean(CarrinhoRelatorioVendaClasseBean.class));

		List<CarrinhoRelatorioVendaClasseBean> lsCarrinhoRelatorioVendaClasseBean = query
				.list();

		return lsCarrinhoRelatorioVendaClasseBean;
	}

	/**
	 * Returns a list holding a single bean in which only precoMedio, somaPreco and somaQtdCarrinho
	 * are set. Each value comes from a scalar subquery over the same filtered sold tickets. Unlike
	 * the listing, these subqueries join no card tables.
	 */
	@Override
	public List<CarrinhoRelatorioVendaClasseBean> calcularTotaisRelatorioVendaClasse(
			String empresa, String puntoVenta, String classe,
			String dataInicio, String dataFim) {
		StringBuilder sql = new StringBuilder();
		sql.append("SELECT ");
		//Calcula o Preço Médio
		sql.append("(SELECT SUM(caj.PRECIOPAGADO) AS somaPreco FROM CAJA caj INNER JOIN PUNTO_VENTA pv ON (caj.PUNTOVENTA_ID = pv.PUNTOVENTA_ID) ");
		sql.append("INNER JOIN CLASE_SERVICIO cs ON (cs.CLASESERVICIO_ID = caj.CLASESERVICIO_ID) WHERE caj.INDSTATUSBOLETO = 'V' ");	
		if (StringUtils.isNotBlank(puntoVenta)) {
			sql.append("AND pv.PUNTOVENTA_ID = :puntoVenta ");		
		}
		if (StringUtils.isNotBlank(empresa)) {
			sql.append("AND caj.EMPRESACORRIDA_ID = :empresa ");
		}
		if (StringUtils.isNotBlank(classe) && !classe.equals("TODAS")){
			sql.append("AND cs.DESCCLASE LIKE :classe ");
		}
		if (StringUtils.isNotBlank(dataInicio) && (StringUtils.isNotBlank(dataFim))){
			sql.append("AND caj.FECHORVENTA BETWEEN TO_DATE (:dataInicio || ' 00:00:00', 'DD/MM/YYYY hh24:mi:ss') AND TO_DATE (:dataFim || ' 23:59:59', 'DD/MM/YYYY hh24:mi:ss') ");
		}
		sql.append(") ");
		// The average is the first subquery's sum divided by the second's count, both filtered
		// alike. For example, sales of 10.00, 20.00 and 25.00 give 55.00 / 3 = 18.333..., which is
		// rounded to 18.33 after the query.
		sql.append("/  ");
		sql.append("(SELECT COUNT(caj.CAJA_ID) AS somaQtdCarrinho FROM CAJA caj INNER JOIN PUNTO_VENTA pv ON (caj.PUNTOVENTA_ID = pv.PUNTOVENTA_ID) ");
		sql.append("INNER JOIN CLASE_SERVICIO cs ON (cs.CLASESERVICIO_ID = caj.CLASESERVICIO_ID) WHERE caj.INDSTATUSBOLETO = 'V' ");
		if (StringUtils.isNotBlank(puntoVenta)) {
			sql.append("AND pv.PUNTOVENTA_ID = :puntoVenta ");		
		}
		if (StringUtils.isNotBlank(empresa)) {
			sql.append("AND caj.EMPRESACORRIDA_ID = :empresa ");
		}
		if (StringUtils.isNotBlank(classe) && !classe.equals("TODAS")){
			sql.append("AND cs.DESCCLASE LIKE :classe ");
		}
		if (StringUtils.isNotBlank(dataInicio) && (StringUtils.isNotBlank(dataFim))){
			sql.append("AND caj.FECHORVENTA BETWEEN TO_DATE (:dataInicio || ' 00:00:00', 'DD/MM/YYYY hh24:mi:ss') AND TO_DATE (:dataFim || ' 23:59:59', 'DD/MM/YYYY hh24:mi:ss') ");
		}
		sql.append(") AS precoMedio, ");
		
		//Calcula Soma do Preço
		sql.append("(SELECT SUM(caj.PRECIOPAGADO) AS somaPreco FROM CAJA caj INNER JOIN PUNTO_VENTA pv ON (caj.PUNTOVENTA_ID = pv.PUNTOVENTA_ID) ");
		sql.append("INNER JOIN CLASE_SERVICIO cs ON (cs.CLASESERVICIO_ID = caj.CLASESERVICIO_ID) WHERE caj.INDSTATUSBOLETO = 'V' ");
		if (StringUtils.isNotBlank(puntoVenta)) {
			sql.append("AND pv.PUNTOVENTA_ID = :puntoVenta ");		
		}
		if (StringUtils.isNotBlank(empresa)) {
			sql.append("AND caj.EMPRESACORRIDA_ID = :empresa ");
		}
		if (StringUtils.isNotBlank(classe) && !classe.equals("TODAS")){
			sql.append("AND cs.DESCCLASE LIKE :classe ");
		}
		if (StringUtils.isNotBlank(dataInicio) && (StringUtils.isNotBlank(dataFim))){
			sql.append("AND caj.FECHORVENTA BETWEEN TO_DATE (:dataInicio || ' 00:00:00', 'DD/MM/YYYY hh24:mi:ss') AND TO_DATE (:dataFim || ' 23:59:59', 'DD/MM/YYYY hh24:mi:ss') ");
		}
		sql.append(") AS somaPreco, ");
		
		//Calcula Soma da Quantidade de Carrinho
		sql.append("(SELECT COUNT(caj.CAJA_ID) AS somaQtdCarrinho FROM CAJA caj INNER JOIN PUNTO_VENTA pv ON (caj.PUNTOVENTA_ID = pv.PUNTOVENTA_ID) ");
		sql.append("INNER JOIN CLASE_SERVICIO cs ON (cs.CLASESERVICIO_ID = caj.CLASESERVICIO_ID) WHERE caj.INDSTATUSBOLETO = 'V' ");
		if (StringUtils.isNotBlank(puntoVenta)) {
			sql.append("AND pv.PUNTOVENTA_ID = :puntoVenta ");		
		}
		if (StringUtils.isNotBlank(empresa)) {
			sql.append("AND caj.EMPRESACORRIDA_ID = :empresa ");
		}
		if (StringUtils.isNotBlank(classe) && !classe.equals("TODAS")){
			sql.append("AND cs.DESCCLASE LIKE :classe ");
		}
		if (StringUtils.isNotBlank(dataInicio) && (StringUtils.isNotBlank(dataFim))){
			sql.append("AND caj.FECHORVENTA BETWEEN TO_DATE (:dataInicio || ' 00:00:00', 'DD/MM/YYYY hh24:mi:ss') AND TO_DATE (:dataFim || ' 23:59:59', 'DD/MM/YYYY hh24:mi:ss') ");
		}
		sql.append(") AS somaQtdCarrinho ");
		
		// dual is Oracle's one-row table, so the three subqueries yield exactly one result row.
		sql.append("FROM dual ");

		// somaQtdCarrinho is read as BigDecimal too, so the bean receives the count as a
		// BigDecimal.
		Query query = this.getSession().createSQLQuery(sql.toString())
				.addScalar("precoMedio", BigDecimalType.INSTANCE)
				.addScalar("somaPreco", BigDecimalType.INSTANCE)
				.addScalar("somaQtdCarrinho", BigDecimalType.INSTANCE);

		// Each name appears in all four subqueries, and one setString binds every occurrence. As
		// in the listing, these tests must mirror the ones used while building the SQL.
		if (StringUtils.isNotBlank(puntoVenta)) {
			query.setString("puntoVenta", puntoVenta);
		}
		if (StringUtils.isNotBlank(empresa)) {
			query.setString("empresa", empresa);
		}
		if (StringUtils.isNotBlank(classe) && !classe.equals("TODAS")){
			// Bound as given, as in buscarPorEmpresaClasse, so the totals cover the rows listed.
			query.setString("classe", classe);
		}
		if (StringUtils.isNotBlank(dataInicio) && (StringUtils.isNotBlank(dataFim))){
			query.setString("dataInicio", dataInicio);
			query.setString("dataFim", dataFim);
		}

		query.setResultTransformer(Transformers
				.aliasToBean(CarrinhoRelatorioVendaClasseBean.class));

		List<CarrinhoRelatorioVendaClasseBean> lsCarrinhoRelatorioVendaClasseBean = query
				.list();
		
		// SUM over no matching sale yields null, and a null sum or average is left as it is.
		// Otherwise both are set to two decimals, rounding half up, so 18.335 becomes 18.34; the
		// count is not rounded.
		for (CarrinhoRelatorioVendaClasseBean carrinhoBean : lsCarrinhoRelatorioVendaClasseBean){
			if (carrinhoBean.getSomaPreco() != null){
				BigDecimal somaPreco = carrinhoBean.getSomaPreco().setScale(2, RoundingMode.HALF_UP);
				carrinhoBean.setSomaPreco(somaPreco.setScale(2, RoundingMode.HALF_UP));
			}
			if (carrinhoBean.getPrecoMedio() != null){
				BigDecimal precoMedio = carrinhoBean.getPrecoMedio().setScale(2, RoundingMode.HALF_UP);
				carrinhoBean.setPrecoMedio(precoMedio.setScale(2, RoundingMode.HALF_UP));
			}
		}

		return lsCarrinhoRelatorioVendaClasseBean;
	}

}
