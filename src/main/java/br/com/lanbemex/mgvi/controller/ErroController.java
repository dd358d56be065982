/*
 * Serves the /v2/erro page that the report exports redirect to on failure.
 */
package br.com.lanbemex.mgvi.controller;

import br.com.caelum.vraptor.Get;
import br.com.caelum.vraptor.Path;
import br.com.caelum.vraptor.Resource;

@Resource @Path(value = {"/v2"})
public class ErroController{

	@Get(value = {"/erro"})
	public void erro(){}
	
}
