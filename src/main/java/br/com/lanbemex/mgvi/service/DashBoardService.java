/*
 * Dashboard service that hands each query to DashBoardDAO and returns its result unchanged:
 * today's totals, sales chart points, per-company and per-gateway figures, and top origins and
 * destinations. All but one method take the list of punto venta ids that scopes the query, passed
 * through as given.
 */
package br.com.lanbemex.mgvi.service;

import br.com.lanbemex.mgvi.bean.DashBoardBean;
import br.com.lanbemex.mgvi.bean.DashBoardDestino;
import br.com.lanbemex.mgvi.bean.DashBoardEmpresa;
import br.com.lanbemex.mgvi.bean.DashBoardGateway;
import br.com.lanbemex.mgvi.bean.DashBoardGraficoDeVendas;
import br.com.lanbemex.mgvi.bean.DashBoardOrigem;
import br.com.lanbemex.mgvi.dao.DashBoardDAO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DashBoardService {
	
	@Autowired
	private DashBoardDAO dashBoardDAO;

	public DashBoardBean buscarDadosDeHoje(List<String> puntoVentaIds) {
		return dashBoardDAO.buscarDadosDeHoje(puntoVentaIds);
	}
	
	public List<DashBoardGraficoDeVendas> buscarGraficoDeVendasDadosDeHoje(List<String> puntoVentaIds) {
		return dashBoardDAO.buscarGraficoDeVendasDadosDeHoje(puntoVentaIds);
	}
	
	public List<DashBoardEmpresa> buscarDadosEmpresaHoje(List<String> puntoVentaIds) {
		return dashBoardDAO.buscarDadosEmpresaHoje(puntoVentaIds);
	}
	
	public List<DashBoardGateway> buscarDadosGatewayHoje(List<String> puntoVentaIds) {
		return dashBoardDAO.buscarDadosGatewayHoje(puntoVentaIds);
	}

	/**
	 * The one method without a punto venta filter; it returns a single String built by the DAO
	 * rather than beans.
	 */
	public String buscarVendasDiaADia() {
		return dashBoardDAO.buscarVendasDiaADia();
	}
	
	public List<DashBoardDestino> buscarTopDestino(List<String> puntoVentaIds) {
		return dashBoardDAO.buscarTopDestino(puntoVentaIds);
	}
	
	public List<DashBoardOrigem> buscarTopOrigem(List<String> puntoVentaIds) {
		return dashBoardDAO.buscarTopOrigem(puntoVentaIds);
	}

}
