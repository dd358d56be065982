package br.com.lanbemex.mgvi;

import br.com.caelum.vraptor.interceptor.download.Download;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileReader;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Locale;

import javax.servlet.ServletOutputStream;
import javax.servlet.WriteListener;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.poi.hssf.extractor.ExcelExtractor;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;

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

	/** The object with its @Autowired members filled from the program's Spring context. */
	protected <T> T comBeans(T objeto) {
		contexto.getAutowireCapableBeanFactory().autowireBean(objeto);
		return objeto;
	}

	/** A request answering only getLocale: the language a report is chosen and labelled by. */
	protected static HttpServletRequest pedido(Locale idioma) {
		return (HttpServletRequest) Proxy.newProxyInstance(HttpServletRequest.class.getClassLoader(), new Class<?>[] { HttpServletRequest.class },
				(p, m, a) -> m.getName().equals("getLocale") ? idioma : null);
	}

	/** The bytes a download (a report export) writes to the response. */
	protected static byte[] bytes(Download download) throws Exception {
		ByteArrayOutputStream saida = new ByteArrayOutputStream();
		ServletOutputStream corpo = new ServletOutputStream() {
			public void write(int b) { saida.write(b); }
			public boolean isReady() { return true; }
			public void setWriteListener(WriteListener ouvinte) { }
		};
		download.write((HttpServletResponse) Proxy.newProxyInstance(HttpServletResponse.class.getClassLoader(),
				new Class<?>[] { HttpServletResponse.class }, (p, m, a) -> m.getName().equals("getOutputStream") ? corpo : null));
		return saida.toByteArray();
	}

	protected static boolean isPdf(Download download) throws Exception {
		return new String(bytes(download), "ISO-8859-1").startsWith("%PDF");
	}

	/** The text of the cells of an XLS export. */
	protected static String textoXls(Download download) throws Exception {
		try (ExcelExtractor texto = new ExcelExtractor(new HSSFWorkbook(new ByteArrayInputStream(bytes(download))))) {
			return texto.getText();
		}
	}
}
