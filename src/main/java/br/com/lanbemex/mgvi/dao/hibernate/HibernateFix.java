package br.com.lanbemex.mgvi.dao.hibernate;

import java.util.List;

/**
 * Le o resultado de uma criteria com Projections.rowCount().
 */
public class HibernateFix {

	/**
	 * A lista tem uma unica linha com a contagem; sem linha, a contagem e zero.
	 */
	public static Long count(List<?> resultado) {
		if (resultado == null || resultado.isEmpty() || resultado.get(0) == null) {
			return 0L;
		}
		return ((Number) resultado.get(0)).longValue();
	}
}
