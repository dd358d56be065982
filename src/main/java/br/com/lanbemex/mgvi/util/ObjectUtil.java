package br.com.lanbemex.mgvi.util;

/**
 * Null checks used across the project.
 */
public class ObjectUtil {

	public static boolean isNull(Object objeto) {
		return objeto == null;
	}

	public static boolean isNotNull(Object objeto) {
		return objeto != null;
	}
}
