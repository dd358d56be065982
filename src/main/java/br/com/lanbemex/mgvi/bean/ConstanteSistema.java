/*
 * Names configuration keys as string constants whose text equals the identifier; for example,
 * URL_API holds "URL_API". Renaming a constant in code does not rename the key unless its string
 * changes too.
 */
package br.com.lanbemex.mgvi.bean;

public class ConstanteSistema {

	public static final String URL_API = "URL_API";
	public static final String ID_AGENCIA_WEBADMIN = "ID_AGENCIA_WEBADMIN";
	public static final String PERCENT_CALCULO_TAXA_CONVENIENCIA = "PERCENT_CALCULO_TAXA_CONVENIENCIA";
	public static final String TIPO_CALCULO_TAXA_CONVENIENCIA = "TIPO_CALCULO_TAXA_CONVENIENCIA";
	public static final String VALOR_TAXA_CONVENIENCIA_ECOMERCE = "VALOR_TAXA_CONVENIENCIA_ECOMERCE";
	public static final String IDENTIFICADOR_NOTIFICACAO_WEBADMIN = "IDENTIFICADOR_NOTIFICACAO_WEBADMIN";
	public static final String FUSO_HORARIO_NOTIFICACAO_WEBADMIN = "FUSO_HORARIO_NOTIFICACAO_WEBADMIN";

}
