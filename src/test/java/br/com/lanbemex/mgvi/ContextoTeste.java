package br.com.lanbemex.mgvi;

import java.io.FileReader;
import java.sql.Connection;
import java.sql.DriverManager;

import org.h2.tools.RunScript;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.orm.hibernate4.SessionHolder;
import org.springframework.transaction.support.TransactionSynchronizationManager;

/**
 * Base of the tests: the program's Spring context (applicationContext.xml) on the stand-in schema in
 * an in-memory H2, with a Hibernate session bound as the session-in-view filter does. Each test
 * runs in a transaction that is rolled back.
 */
public abstract class ContextoTeste {

	protected static ClassPathXmlApplicationContext contexto;

	protected Session sessao;

	@BeforeClass
	public static void iniciarContexto() throws Exception {
		if (contexto == null) {
			try (Connection conexao = DriverManager.getConnection("jdbc:h2:mem:mgvi-teste;MODE=Oracle;DB_CLOSE_DELAY=-1", "sa", "")) {
				RunScript.execute(conexao, new FileReader("stubs/db/schema.sql"));
			}
			contexto = new ClassPathXmlApplicationContext("applicationContext.xml");
		}
	}

	@Before
	public void abrirSessao() {
		SessionFactory fabrica = contexto.getBean(SessionFactory.class);
		sessao = fabrica.openSession();
		TransactionSynchronizationManager.bindResource(fabrica, new SessionHolder(sessao));
		sessao.beginTransaction();
	}

	@After
	public void fecharSessao() {
		sessao.getTransaction().rollback();
		TransactionSynchronizationManager.unbindResource(contexto.getBean(SessionFactory.class));
		sessao.close();
	}

	protected void executar(String sql) {
		sessao.createSQLQuery(sql).executeUpdate();
	}
}
