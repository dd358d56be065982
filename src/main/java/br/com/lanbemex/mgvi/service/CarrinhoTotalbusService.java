/*
 * Spring service registered as "carrinhoTotalbusService" that hands cart lookups and
 * sales-by-class report queries straight to CarrinhoTotalbusDAO, with no logic of its own.
 */
package br.com.lanbemex.mgvi.service;

import br.com.lanbemex.mgvi.bean.CarrinhoRelatorioVendaClasseBean;
import br.com.lanbemex.mgvi.dao.CarrinhoTotalbusDAO;
import br.com.lanbemex.mgvi.entidades.CarrinhoTotalbus;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("carrinhoTotalbusService")
public class CarrinhoTotalbusService {
	
	@Autowired
	private CarrinhoTotalbusDAO carrinhoTotalbusDAO;
	
	public CarrinhoTotalbus buscarPorId(int id) {
		return this.carrinhoTotalbusDAO.buscarPorId(id);
	}

	/**
	 * The five filters are strings passed on unchanged; date format and empty-value handling are
	 * left to the DAO.
	 */
	public List<CarrinhoRelatorioVendaClasseBean> buscarPorEmpresaClasse(String empresa, String puntoVenta, String classe, String dataInicio, String dataFim) {
		return this.carrinhoTotalbusDAO.buscarPorEmpresaClasse(empresa, puntoVenta, classe, dataInicio, dataFim);
	}
	
	/**
	 * Takes the same five filters as buscarPorEmpresaClasse and returns the DAO's totals list for
	 * them.
	 */
	public List<CarrinhoRelatorioVendaClasseBean> calcularTotaisRelatorioVendaClasse(String empresa, String puntoVenta, String classe, String dataInicio, String dataFim) {
		return this.carrinhoTotalbusDAO.calcularTotaisRelatorioVendaClasse(empresa, puntoVenta, classe, dataInicio, dataFim);
	}

}
