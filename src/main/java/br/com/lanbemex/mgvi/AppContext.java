package br.com.lanbemex.mgvi;

import org.springframework.context.ApplicationContext;

/**
 * Holds the Spring context statically, filled by ApplicationContextProvider.
 */
public class AppContext {

	private static ApplicationContext ctx;

	public static void setApplicationContext(ApplicationContext applicationContext) {
		ctx = applicationContext;
	}

	public static ApplicationContext getApplicationContext() {
		return ctx;
	}
}
