package br.com.lanbemex.mgvi.stubs;

import java.io.FileReader;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;

import org.h2.tools.RunScript;
import org.h2.tools.Server;

/**
 * Starts the stand-ins of the program's outside servers on localhost: the Oracle database (H2 in
 * Oracle mode, in memory, with the schema, the demo data and the API's tables of stubs/db) on the
 * first port and the RJ API (ApiStandIn, on the same database) on the second. Arguments: database
 * port, API port.
 */
public class StandIns {

	public static void main(String[] args) throws Exception {
		int portaBanco = Integer.parseInt(args[0]);
		int portaApi = Integer.parseInt(args[1]);

		String urlBanco = "jdbc:h2:mem:mgvi;MODE=Oracle;DB_CLOSE_DELAY=-1";
		Connection conexao = DriverManager.getConnection(urlBanco, "sa", "");
		RunScript.execute(conexao, new FileReader("stubs/db/schema.sql"));
		String demo = new String(Files.readAllBytes(Paths.get("stubs/db/demo.sql")), StandardCharsets.UTF_8);
		RunScript.execute(conexao, new StringReader(demo.replace("@API_PORT@", String.valueOf(portaApi))));
		RunScript.execute(conexao, new FileReader("stubs/db/api.sql"));
		Server.createTcpServer("-tcpPort", String.valueOf(portaBanco)).start();
		ApiStandIn.iniciar(urlBanco, portaApi);

		System.out.println("Stand-ins prontos: banco na porta " + portaBanco + ", API na porta " + portaApi);
		Thread.currentThread().join();
	}
}
