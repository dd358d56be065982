/*
 * CRUD access to service classes; it declares nothing beyond the generic methods.
 */
package br.com.lanbemex.mgvi.dao;

import br.com.lanbemex.mgvi.entidades.ClasseTotalbus;

public interface ClasseTotalbusDAO extends GenericDAO<ClasseTotalbus, Integer> {

}
