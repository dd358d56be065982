/*
 * Spring calls setApplicationContext with its application context when it initializes this bean,
 * and the method passes that context straight to AppContext's static setter.
 */
package br.com.lanbemex.mgvi;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

public class ApplicationContextProvider implements ApplicationContextAware{

	@Override
	public void setApplicationContext(ApplicationContext ctx) throws BeansException {
		AppContext.setApplicationContext( ctx );
	}

}
