/*
 * Checks whether an active discount already exists for a payment method, so that a second active
 * discount for the same method can be detected before saving.
 */
package br.com.lanbemex.mgvi.dao.hibernate;

import br.com.lanbemex.mgvi.dao.DescontoFormaPagamentoDAO;
import br.com.lanbemex.mgvi.entidades.DescontoFormaPagamento;
import br.com.lanbemex.mgvi.util.ObjectUtil;

import org.hibernate.Criteria;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;

@Repository("descontoFormaPagamentoDAO")
public class DescontoFormaPagamentoHibernateDAO extends GenericHibernateDAO<DescontoFormaPagamento, Integer>
		implements DescontoFormaPagamentoDAO {

	@Autowired
	public DescontoFormaPagamentoHibernateDAO(@Qualifier("sessionFactory") SessionFactory factory) {
		setSessionFactory(factory);
	}

	/**
	 * Returns true when at least one active row has this formaPagamento. A non-null id is excluded
	 * so that an edited record is not counted against itself. A null id checks all rows.
	 */
	@Override
	public Boolean hasDescontoAtivoByFormaPagamento(String formaPagamento, Integer descontoFormaPagamentoId) {
		
		Criteria c = getSession().createCriteria(getPersistentClass());
		
		c.add(Restrictions.eq("formaPagamento", formaPagamento));
		c.add(Restrictions.eq("ativo", true));
		
		// o usuário editou
		if (ObjectUtil.isNotNull(descontoFormaPagamentoId)) {
			c.add(Restrictions.ne("descontoFormaPagamentoId", descontoFormaPagamentoId));
		}
		
		// This loads every matching entity just to test whether the list is empty.
		Boolean hasDesconto = !c.list().isEmpty();
		
		return hasDesconto;
	}

}
