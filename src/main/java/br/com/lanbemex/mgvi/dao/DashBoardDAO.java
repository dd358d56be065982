/*
 * Queries for today's dashboard figures, most of them limited to the given point-of-sale ids.
 */
package br.com.lanbemex.mgvi.dao;

import br.com.lanbemex.mgvi.bean.DashBoardBean;
import br.com.lanbemex.mgvi.bean.DashBoardDestino;
import br.com.lanbemex.mgvi.bean.DashBoardEmpresa;
import br.com.lanbemex.mgvi.bean.DashBoardGateway;
import br.com.lanbemex.mgvi.bean.DashBoardGraficoDeVendas;
import br.com.lanbemex.mgvi.bean.DashBoardOrigem;

import java.util.List;

/**
 * Object as the entity type means the inherited CRUD methods are not tied to any one table.
 */
public interface DashBoardDAO extends GenericDAO<Object, Integer> {

	public DashBoardBean buscarDadosDeHoje(List<String> puntoVentaIds);

	public List<DashBoardGraficoDeVendas> buscarGraficoDeVendasDadosDeHoje(List<String> puntoVentaIds);

	public List<DashBoardEmpresa> buscarDadosEmpresaHoje(List<String> puntoVentaIds);

	public List<DashBoardGateway> buscarDadosGatewayHoje(List<String> puntoVentaIds);

	/**
	 * The only query here with no point-of-sale filter; it returns its result as a single String.
	 */
	public String buscarVendasDiaADia();

	public List<DashBoardDestino> buscarTopDestino(List<String> puntoVentaIds);

	public List<DashBoardOrigem> buscarTopOrigem(List<String> puntoVentaIds);

}
