package br.com.lanbemex.mgvi.dao;

import br.com.lanbemex.mgvi.ContextoTeste;

/**
 * Rows the DAO tests share: stops 31 (SAO PAULO, SP) and 32 (RIO DE JANEIRO, RJ), company 31 AURORA, agencies 31 SITE
 * and 32 APP, class 31 SEMI LEITO, route 31, client 31 ANA (registered today), and sales of client 31.
 */
public abstract class DaoTeste extends ContextoTeste {

	protected void cadastros() {
		executar("INSERT INTO ESTADO VALUES (31, 'SP', 'SAO PAULO'), (32, 'RJ', 'RIO')");
		executar("INSERT INTO CIUDAD VALUES (31, 'SAO PAULO', 31), (32, 'RIO DE JANEIRO', 32)");
		executar("INSERT INTO PARADA (PARADA_ID, DESCPARADA, CIUDAD_ID, ACTIVO) VALUES (31, 'TIETE', 31, 1), (32, 'NOVO RIO', 32, 1)");
		executar("INSERT INTO EMPRESA (EMPRESA_ID, NOMBEMPRESA, ACTIVO) VALUES (31, 'AURORA', 1)");
		executar("INSERT INTO PUNTO_VENTA VALUES (31, 'SITE', 1), (32, 'APP', 1)");
		executar("INSERT INTO CLASE_SERVICIO (CLASESERVICIO_ID, DESCCLASE, ACTIVO) VALUES (31, 'SEMI LEITO', 1)");
		executar("INSERT INTO RUTA VALUES (31, 'SP-RJ', '31', 1)");
		executar("INSERT INTO CLIENTE (CLIENTE_ID, NOMBCLIENTE, DESCCORREO, NUMIDENTIFICAUNO, LOGIN, NUMTELEFONO, ACTIVO, FECCADASTRO)"
				+ " VALUES (31, 'ANA', 'ana@x.com', '111', 'ana', '1133', 1, SYSDATE)");
	}

	/**
	 * A ticket of client 31 from stop 31 to 32 sold at the SQL time quando; a sale ('V') has a card payment (VISA,
	 * authorization A+id); a cancellation ('C') points at the sale anterior.
	 */
	protected void venda(int id, String status, Integer anterior, int puntoVenta, String quando, String preco) {
		executar("INSERT INTO CAJA (CAJA_ID, TRANSACAO_ID, TRANSACAOANTERIOR_ID, TRANSACAOORIGINAL_ID, INDSTATUSBOLETO,"
				+ " MOTIVOCANCELACION_ID, NUMOPERACION, NUMFOLIOSISTEMA, NUMASIENTO, NOMBPASAJERO, DESCNUMDOC, DESCNUMDOC2,"
				+ " CLIENTE_ID, ORIGEN_ID, DESTINO_ID, CORRIDA_ID, FECCORRIDA, FECHORVIAJE, FECHORVENTA, FECHORVENTA_H, RUTA_ID,"
				+ " CLASESERVICIO_ID, EMPRESACORRIDA_ID, EMPRESAPUNTOVENTA_ID, PUNTOVENTA_ID, PRECIOBASE, PRECIOPAGADO,"
				+ " IMPORTEPEDAGIO, ACTIVO) VALUES (" + id + ", " + id + ", " + anterior + ", " + anterior + ", '" + status
				+ "', " + (anterior == null ? "NULL" : "31") + ", 'OP" + id + "', 'F" + id + "', '7', 'PAX " + id
				+ "', 'RG1', 'CPF1', 31, 31, 32, 31, TRUNC(" + quando + "), " + quando + " + 1, " + quando + ", " + quando
				+ ", 31, 31, 31, 31, " + puntoVenta + ", " + preco + " - 2, " + preco + ", 2, 1)");
		executar("INSERT INTO BOLETO VALUES (" + id + ", 31, '" + status + "', 1)");
		executar("INSERT INTO TAXPOLV VALUES (" + id + ", " + id + ", 5, 1)");
		if (anterior == null) {
			executar("INSERT INTO CAJA_FORMAPAGO VALUES (" + id + ", " + id + ", 2, " + preco + ", 1)");
			executar("INSERT INTO CAJA_DET_PAGO VALUES (" + id + ", " + id + ", " + id + ", " + preco + ", 1)");
			executar("INSERT INTO CAJA_TARJETA VALUES (" + id + ", " + id + ", 'ANA', '4111', 'VISA', 'A" + id + "', 'N" + id
					+ "', 'H" + id + "', 2, 1)");
		}
	}

	/**
	 * May 2024 at agency 31: sales 3301 (100.00, 10th 10:00) and 3302 (50.00, 10th 11:00), 3303 cancelling 3301 on the
	 * 11th with a fine of 7.50; at agency 32: sale 3304 (70.00, 12th); in June at agency 31: sale 3305.
	 */
	protected void vendasDeMaio() {
		cadastros();
		venda(3301, "V", null, 31, "TIMESTAMP '2024-05-10 10:00:00'", "100");
		venda(3302, "V", null, 31, "TIMESTAMP '2024-05-10 11:00:00'", "50");
		venda(3303, "C", 3301, 31, "TIMESTAMP '2024-05-11 09:00:00'", "100");
		venda(3304, "V", null, 32, "TIMESTAMP '2024-05-12 10:00:00'", "70");
		venda(3305, "V", null, 31, "TIMESTAMP '2024-06-20 10:00:00'", "999");
		executar("INSERT INTO EVENTO_EXTRA VALUES (3301, 3301, 7.5, 1)");
	}
}
