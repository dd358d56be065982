/*
 * Client queries: a filtered search driven by ClienteBean, a lookup by e-mail, a client's
 * purchases, and the data for e-mail sending.
 */
package br.com.lanbemex.mgvi.dao;

import br.com.lanbemex.mgvi.bean.ClienteBean;
import br.com.lanbemex.mgvi.dto.EmpresaEmailEcomerceDTO;
import br.com.lanbemex.mgvi.dto.ListarComprasDTO;
import br.com.lanbemex.mgvi.entidades.ClienteTotalbus;
import br.com.lanbemex.mgvi.entidades.ConstanteTotalbus;

import java.util.List;

public interface ClienteTotalbusDAO extends GenericDAO<ClienteTotalbus, Integer> {

	public List<ClienteTotalbus> listarLimit();

	public List<ClienteTotalbus> buscarPorFiltro(ClienteBean pesquisaCliente);

	/**
	 * Returns a single client, not a list.
	 */
	public ClienteTotalbus buscarPorEmail(String email);

	/**
	 * The client id arrives as a String even though the entity id type is Integer. The agencies
	 * come wrapped in a ConstanteTotalbus.
	 */
	public List<ListarComprasDTO> buscarPorCliente(String clienteId, ConstanteTotalbus agencias);

	public List<EmpresaEmailEcomerceDTO> obterDadosEnvioDeEmail();

	/**
	 * Looks up web transactions by a text identifier rather than by client id.
	 */
	public List<ListarComprasDTO> buscarWebTransacoes(String numIdentificaUno);

}
