/*
 * Unchecked exception that carries only a message, so callers need no throws clause.
 */
package br.com.lanbemex.mgvi.exception;

public class BusinessException extends RuntimeException{
	private static final long serialVersionUID = 1L;
	
	public BusinessException(String message){super(message);}

}
