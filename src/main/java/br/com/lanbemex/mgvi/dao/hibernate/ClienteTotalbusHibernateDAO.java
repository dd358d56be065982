/*
 * Reads customer records and their purchases through a Hibernate session taken from the injected
 * session factory. Criteria queries over the mapped customer entity return the highest customer
 * ids first, capped at 20 or 100 rows, and keep only rows with an e-mail, identity number and
 * login set; another looks a customer up by exact e-mail. Two native SQL queries map aliased
 * columns, all read as strings, onto ListarComprasDTO by alias name, and an HQL query builds
 * e-mail subject DTOs through a constructor.
 */
package br.com.lanbemex.mgvi.dao.hibernate;

import br.com.lanbemex.mgvi.bean.ClienteBean;
import br.com.lanbemex.mgvi.dao.ClienteTotalbusDAO;
import br.com.lanbemex.mgvi.dto.EmpresaEmailEcomerceDTO;
import br.com.lanbemex.mgvi.dto.ListarComprasDTO;
import br.com.lanbemex.mgvi.entidades.ClienteTotalbus;
import br.com.lanbemex.mgvi.entidades.ConstanteTotalbus;

import java.util.LinkedList;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.MatchMode;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.hibernate.transform.Transformers;
import org.hibernate.type.StringType;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;

@Repository("clienteTotalbusDAO")
public class ClienteTotalbusHibernateDAO extends GenericHibernateDAO<ClienteTotalbus, Integer> implements
		ClienteTotalbusDAO {
	
	/**
	 * Writes the native SQL text of the purchase queries at info level.
	 */
	private static Logger log = Logger.getLogger(ClienteTotalbusHibernateDAO.class);

	@Autowired
	public ClienteTotalbusHibernateDAO(@Qualifier("sessionFactory") SessionFactory factory) {
		// Every method reads its session through getSession(), so the factory must be set here
		// before any query runs.
		this.setSessionFactory(factory);
	}

	@Override
	public List<ClienteTotalbus> listarLimit() {
		Criteria c = this.getSession().createCriteria(this.getPersistentClass());
		// The value "1" has no wildcard and no match mode, so this matches only an activo of
		// exactly "1".
		c.add(Restrictions.like("activo","1"));
		c.add(Restrictions.isNotNull("descCorreo"));
		c.add(Restrictions.isNotNull("numIdentificaUno"));
		c.add(Restrictions.isNotNull("login"));
		// Together with the descending order below, this keeps the 20 rows with the highest
		// clienteId.
		c.setMaxResults(20);
		c.addOrder(Order.desc("clienteId"));
		List<ClienteTotalbus> lsClientes = new LinkedList<ClienteTotalbus>();
		// c.list() returns an untyped list, so each element is cast and copied into a typed
		// LinkedList for the caller.
		for (Object o : c.list()) {
			lsClientes.add((ClienteTotalbus) o);
		}
		
		return lsClientes;	
	}

	@Override
	public List<ClienteTotalbus> buscarPorFiltro(ClienteBean pesquisaCliente) {
		Criteria c = this.getSession().createCriteria(this.getPersistentClass());
		// A filter is added only when its field is non-null and non-empty. All added restrictions
		// are combined with AND, so an empty bean still applies the three not-null checks below.
		if(pesquisaCliente.getNome() != null && !pesquisaCliente.getNome().equals("")) {
			// Only the name uses ilike, which ignores case; the other text fields use like, so
			// their case must match. MatchMode.ANYWHERE wraps the value in %, so "silva" matches
			// "DA SILVA" here.
			c.add(Restrictions.ilike("nombCliente", pesquisaCliente.getNome(), MatchMode.ANYWHERE));
		}
		if(pesquisaCliente.getEmail() != null && !pesquisaCliente.getEmail().equals("")) {
			c.add(Restrictions.like("descCorreo", pesquisaCliente.getEmail(), MatchMode.ANYWHERE));
		}
		if(pesquisaCliente.getDocumento() != null && !pesquisaCliente.getDocumento().equals("")) {
			c.add(Restrictions.like("numIdentificaUno", pesquisaCliente.getDocumento(), MatchMode.ANYWHERE));
		}
		if(pesquisaCliente.getCelular() != null && !pesquisaCliente.getCelular().equals("")) {
			c.add(Restrictions.like("numTelefono", pesquisaCliente.getCelular(), MatchMode.ANYWHERE));
		}
		if(pesquisaCliente.getTelefone() != null && !pesquisaCliente.getTelefone().equals("")) {
			c.add(Restrictions.like("numTelefonodos", pesquisaCliente.getTelefone(), MatchMode.ANYWHERE));	
		}
		if(pesquisaCliente.getUsuario() != null && !pesquisaCliente.getUsuario().equals("")) {
			c.add(Restrictions.like("login", pesquisaCliente.getUsuario(), MatchMode.ANYWHERE));
		}
		if(pesquisaCliente.getSenha() != null && !pesquisaCliente.getSenha().equals("")) {
			c.add(Restrictions.like("descContraSena", pesquisaCliente.getSenha(), MatchMode.ANYWHERE));
		}
		if(pesquisaCliente.getAtivo() != null && !pesquisaCliente.getAtivo().equals("")) {
			// activo is matched as a substring too, so a filter of "1" matches any value that
			// contains 1.
			c.add(Restrictions.like("activo", pesquisaCliente.getAtivo(), MatchMode.ANYWHERE));
		}
		// The range is half-open: fecCadastro >= De and < Ate; either end may be left empty.
		if(pesquisaCliente.getDataCadastroDe() != null) {
			c.add(Restrictions.ge("fecCadastro", pesquisaCliente.getDataCadastroDe()));
		}
		if(pesquisaCliente.getDataCadastroAte() != null) {
			c.add(Restrictions.lt("fecCadastro", pesquisaCliente.getDataCadastroAte()));
		}
		c.add(Restrictions.isNotNull("descCorreo"));
		c.add(Restrictions.isNotNull("numIdentificaUno"));
		c.add(Restrictions.isNotNull("login"));
		// At most 100 matches come back; with the descending id order these are the ones with the
		// highest ids.
		c.setMaxResults(100);
		
		c.addOrder(Order.desc("clienteId"));
		
		List<ClienteTotalbus> lsClientesComFiltro = new LinkedList<ClienteTotalbus>();
		for (Object o : c.list()) {
			lsClientesComFiltro.add((ClienteTotalbus) o);
		}
		
		return lsClientesComFiltro;
	}

	@Override
	public ClienteTotalbus buscarPorEmail(String email) {
		Criteria c = this.getSession().createCriteria(this.getPersistentClass());
		
		c.add(Restrictions.eq("descCorreo", email));
		
		// When the e-mail has several rows, list() runs the query a second time and the first row
		// is returned; no order is set, so which row comes first is not fixed. uniqueResult is
		// reached only with zero or one row and gives null when there is none.
		if(c.list().size() > 1){
			return (ClienteTotalbus) c.list().get(0);
		}

		return (ClienteTotalbus) c.uniqueResult();
	}

	@Override
	public List<ListarComprasDTO> buscarPorCliente(String clienteId, ConstanteTotalbus agencias) {

		StringBuilder sql = new  StringBuilder();
		
		sql.append("SELECT ");
		// DISTINCT applies to the whole selected row, so a sale joined to several active card rows
		// with different card data still appears once per distinct combination.
		sql.append("	DISTINCT caj.transacao_id AS transacaoId, ");
		sql.append("	caj.TRANSACAOORIGINAL_ID AS transacaoOriginalId,");
		sql.append("	cli.DESCCORREO AS email,");
		sql.append("	e.nombempresa AS empresaPuntoVentaId, ");
		sql.append("	parori.descparada AS origenId, ");
		sql.append("	pardest.descparada AS destinoId, ");
		sql.append("	caj.numoperacion AS numOperacion, ");
		sql.append("	caj.numfoliosistema AS numFolioSistema, ");
		sql.append("	caj.nombpasajero AS nombPasajero, ");
		sql.append("	caj.indstatusboleto AS indStatusBoleto, ");
		sql.append("	cli.numidentificauno AS numIdentificaUno, ");
		// The raw timestamp is selected only for sorting. The formatted DD/MM text below starts
		// with the day, so sorting it as text would not give chronological order.
		sql.append("	caj.fechorventa AS fechorVentaOrderBy, ");
		sql.append("	TO_CHAR(caj.fechorventa, 'DD/MM/YYYY HH24:MI') AS fechorVenta, ");
		sql.append("	TO_CHAR(caj.fechorviaje, 'DD/MM/YYYY HH24:MI') AS fechorViaje, ");
		sql.append("	caj.corrida_id AS corridaId, ");
		sql.append("	caj.numasiento AS numAsiento, ");
		sql.append("	ct.nsu AS nsu, ");
		sql.append("	caj.preciopagado AS precioPagado, ");
		sql.append("	ct.numautorizacion AS numAutorizacion, ");
		sql.append("	ct.numtarjeta AS numTarjeta, ");
		sql.append("	caj.activo AS activo, ");
		sql.append("	pv.NOMBPUNTOVENTA AS puntoVenta ");
		sql.append("FROM ");
		sql.append("	caja caj ");
		sql.append("INNER JOIN boleto b ON ");
		sql.append("	(caj.TRANSACAO_ID = b.BOLETO_ID) ");
		sql.append("	JOIN PUNTO_VENTA pv ON");
		sql.append("	(caj.PUNTOVENTA_ID = pv.PUNTOVENTA_ID)");
		// LEFT JOINs keep sales that have no customer row or no card payment; the e-mail,
		// identity, nsu, authorization and card columns then come back null.
		sql.append("LEFT JOIN cliente cli ON ");
		sql.append("	(cli.cliente_id = b.CLIENTE_ID) ");
		sql.append("INNER JOIN parada parori ON ");
		sql.append("	(caj.origen_id = parori.parada_id) ");
		sql.append("INNER JOIN parada pardest ON ");
		sql.append("	(caj.destino_id = pardest.parada_id) ");
		sql.append("INNER JOIN empresa e ON ");
		sql.append("	( caj.EMPRESACORRIDA_ID = e.empresa_id) ");
		sql.append("LEFT JOIN caja_det_pago cdp ON ");
		sql.append("	(cdp.caja_id = caj.caja_id) ");
		sql.append("LEFT JOIN caja_tarjeta ct ON ");
		sql.append("	(ct.cajadetpago_id = cdp.cajadetpago_id ");
		sql.append("		AND ct.activo = 1) ");
		// Starting with 1 = 1 lets every following condition begin with AND.
		sql.append(" WHERE 1 = 1");
		sql.append(" AND b.CLIENTE_ID = :clienteId");
		// valorConstante is inserted into the SQL text as it is, so it must hold a comma-separated
		// list of point-of-sale ids. An empty value would produce IN (), which is not valid SQL.
		sql.append(" AND caj.PUNTOVENTA_ID IN (" + agencias.getValorConstante() + ")");
		sql.append(" ORDER BY fechorVentaOrderBy desc");

		log.info("Buscando carrinho de compras do cliente");
		log.info(sql);
		
		// Only the registered scalars are returned, so fechorVentaOrderBy is used for sorting but
		// is not set on the DTO. Each alias must match a ListarComprasDTO property name, because
		// aliasToBean sets properties by alias. Every column is read as a string, including prices
		// and ids.
		Query query =
				this.getSession().createSQLQuery(sql.toString()).addScalar("transacaoId", StringType.INSTANCE)
													.addScalar("empresaPuntoVentaId", StringType.INSTANCE)				
													.addScalar("origenId", StringType.INSTANCE)				
													.addScalar("destinoId", StringType.INSTANCE)
													.addScalar("numOperacion", StringType.INSTANCE)		
													.addScalar("numFolioSistema", StringType.INSTANCE)										
													.addScalar("nombPasajero", StringType.INSTANCE)													
													.addScalar("numIdentificaUno", StringType.INSTANCE)													
													.addScalar("fechorVenta", StringType.INSTANCE)
													.addScalar("fechorViaje", StringType.INSTANCE)
													.addScalar("corridaId", StringType.INSTANCE)
													.addScalar("numAsiento", StringType.INSTANCE)
													.addScalar("nsu", StringType.INSTANCE)													
													.addScalar("precioPagado", StringType.INSTANCE)																											
													.addScalar("numAutorizacion", StringType.INSTANCE)
													.addScalar("numTarjeta", StringType.INSTANCE)													
													.addScalar("activo", StringType.INSTANCE)																										
													.addScalar("indStatusBoleto", StringType.INSTANCE)
													.addScalar("puntoVenta", StringType.INSTANCE)
													.addScalar("email", StringType.INSTANCE)
													.addScalar("transacaoOriginalId", StringType.INSTANCE);
		query.setParameter("clienteId", clienteId);
		query.setResultTransformer(Transformers.aliasToBean(ListarComprasDTO.class));
		// query.list() returns a raw list that is assigned as List<ListarComprasDTO>. This relies
		// on the transformer having produced DTOs.
		List<ListarComprasDTO> lsCarrinho = query.list();
		
		return lsCarrinho;
	}
	
	@Override
	public List<EmpresaEmailEcomerceDTO> obterDadosEnvioDeEmail() {
		// The constructor expression needs an EmpresaEmailEcomerceDTO constructor that takes these
		// four values in this order. Rows with a null subject are left out.
		String hql = "SELECT new br.com.lanbemex.mgvi.dto.EmpresaEmailEcomerceDTO(eee.empresaEmailEcomerceId, eee.empresaId, eee.assunto, eee.tipoOperacao) "
				+ "FROM EmpresaEmailEcomerce eee WHERE eee.assunto IS NOT NULL";

		Query query = getSession().createQuery(hql);
		
		List<EmpresaEmailEcomerceDTO> lsEmpresaEmailEcomerce = query.list();
		
		return lsEmpresaEmailEcomerce;
	}

	@Override
	public List<ListarComprasDTO> buscarWebTransacoes(String numIdentificaUno) {
		
		StringBuilder sql = new  StringBuilder();
		
		// Unlike buscarPorCliente, this query has no DISTINCT, no ORDER BY and no agency filter.
		// The dates are selected as stored and are not formatted with TO_CHAR, so their text form
		// depends on the column type.
		sql.append("	SELECT");
		sql.append("		wt.TRANSACAO_ID AS transacaoId,");
		sql.append("		wt.EMAIL_COMPRADOR AS email,");
		sql.append("		wt.EMPRESA AS empresaPuntoVentaId,");
		sql.append("		wt.ORIGEM_ID AS origenId,");
		sql.append("		wt.DESTINO_ID AS destinoId,");
		sql.append("		wt.TOTALBUS_NUM_OPERACION AS numOperacion,");
		sql.append("		wt.NOME_PASSAGEIRO AS nombPasajero,");
		sql.append("		wt.STATUS AS indStatusBoleto,");
		sql.append("		wt.DOCUMENTO_COMPRADOR AS numIdentificaUno,");
		sql.append("		wt.DATA_VENDA AS fechorVenta,");
		sql.append("		wt.DATA_VIAGEM AS fechorViaje,");
		sql.append("		wt.POLTRONA AS numAsiento,");
		sql.append("		wt.PRECO AS precioPagado,");
		sql.append("		wt.TOTALBUS_PONTO_DE_VENDA AS puntoVenta,");
		sql.append("		wt.NUM_BILHETE AS numFolioSistema");
		sql.append("	FROM");
		sql.append("		WEB_TRANSACOES wt");
		sql.append("	WHERE");
		sql.append(" 	wt.DOCUMENTO_COMPRADOR = :numIdentificaUno");

		log.info(sql);
		
		// Fewer scalars are registered here than in buscarPorCliente, so DTO fields such as
		// corridaId, nsu, numAutorizacion and transacaoOriginalId stay unset.
		Query query =
				this.getSession().createSQLQuery(sql.toString()).addScalar("transacaoId", StringType.INSTANCE)
													.addScalar("empresaPuntoVentaId", StringType.INSTANCE)				
													.addScalar("origenId", StringType.INSTANCE)				
													.addScalar("destinoId", StringType.INSTANCE)
													.addScalar("numOperacion", StringType.INSTANCE)		
													.addScalar("nombPasajero", StringType.INSTANCE)													
													.addScalar("numIdentificaUno", StringType.INSTANCE)													
													.addScalar("fechorVenta", StringType.INSTANCE)
													.addScalar("fechorViaje", StringType.INSTANCE)
													.addScalar("numAsiento", StringType.INSTANCE)
													.addScalar("precioPagado", StringType.INSTANCE)																											
													.addScalar("indStatusBoleto", StringType.INSTANCE)
													.addScalar("puntoVenta", StringType.INSTANCE)
													.addScalar("email", StringType.INSTANCE)
													.addScalar("numFolioSistema", StringType.INSTANCE);
		query.setParameter("numIdentificaUno", numIdentificaUno);
		query.setResultTransformer(Transformers.aliasToBean(ListarComprasDTO.class));
		List<ListarComprasDTO> lsCarrinho = query.list();
		
		return lsCarrinho;
	}

}
