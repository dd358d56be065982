/*
 * Fills compiled JasperReports templates read from the classpath folder report/ with a list of
 * beans and returns the result as PDF or XLS bytes. Each export method builds a parameter map
 * holding the template stream under "is", the list under "lsVenda", a document name, SUBREPORT_DIR
 * and overload-specific dates or totals. It then either fills and exports to PDF in one call, or
 * fills and hands the print to gerarXls. Any formato other than "pdf", ignoring case, yields XLS.
 * Two request helpers pick localized message texts and a language-specific report name for callers
 * to pass in.
 */
package br.com.lanbemex.mgvi.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperRunManager;
import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;
import net.sf.jasperreports.engine.export.JRXlsExporter;
import net.sf.jasperreports.export.SimpleExporterInput;
import net.sf.jasperreports.export.SimpleOutputStreamExporterOutput;
import net.sf.jasperreports.export.SimpleXlsReportConfiguration;

import org.jboss.logging.Logger;

public class GeraRelatorio {

	/**
	 * Classpath folder for templates; it is also passed to each template as SUBREPORT_DIR with a
	 * trailing slash.
	 */
	private static final String PATH = "report";

	private static Logger log = Logger.getLogger(GeraRelatorio.class);

	private InputStream getStreamRelatorio(String nomeRelatorio) {

		// Returns null when no resource with that name exists under report/.
		return GeraRelatorio.class.getClassLoader().getResourceAsStream(PATH + "/" + nomeRelatorio);
	}

	/**
	 * Exports the filled print into an in-memory XLS workbook and returns its bytes; export errors
	 * propagate as JRException to the caller's handler.
	 */
	private static byte[] gerarXls(JasperPrint jp) throws JRException, IOException {

		ByteArrayOutputStream outputByteArray = new ByteArrayOutputStream();
		JRXlsExporter exporter = new JRXlsExporter();
		exporter.setExporterInput(new SimpleExporterInput(jp));

		SimpleXlsReportConfiguration configuration = new SimpleXlsReportConfiguration();
		// Rows beyond 20000 continue on a new sheet, pages are not split into separate sheets,
		// numeric text becomes numeric cells, and spanned rows are collapsed.
		configuration.setMaxRowsPerSheet(20000);
		configuration.setOnePagePerSheet(false);
		configuration.setDetectCellType(true);
		configuration.setCollapseRowSpan(true);
		exporter.setConfiguration(configuration);
		exporter.setExporterOutput(new SimpleOutputStreamExporterOutput(outputByteArray));
		exporter.exportReport();

		byte[] bytes = outputByteArray.toByteArray();
		try {
			// Closing a ByteArrayOutputStream has no effect, so the bytes already copied are
			// unaffected.
			outputByteArray.close();
		} catch (IOException e) {
			log.error(e);
		}

		return bytes;
	}

	@SuppressWarnings({"rawtypes", "unchecked", "unused"})
	private static List getDados(Map<String, Object> parameters) {

		// Wraps the parameter map as the single element of a raw list.
		List lista;
		lista = new ArrayList<>();
		lista.add(parameters);
		return lista;
	}

	/**
	 * Gera relatorio no formato PDF ou XLS
	 * @param formato
	 * @param lsVenda
	 * @return
	 * @throws Exception
	 */
	public static byte[] exportarRelatorioPDFeXLS(String formato, List<?> lsVenda, String jasper, String relatorio, Map<String, Object> messagesProperties) throws Exception {
		
		// false makes report fields resolve to bean properties by field name, not by field
		// description.
		JRBeanCollectionDataSource jrb = new JRBeanCollectionDataSource(lsVenda, false);
		Map<String, Object> parameters = new HashMap<String, Object>();
		InputStream is = new GeraRelatorio().getStreamRelatorio(jasper);

		parameters.put("is", is);
		parameters.put("lsVenda", lsVenda);
		parameters.put("documento", relatorio);
		parameters.put("SUBREPORT_DIR", PATH + "/");
		
		// putAll runs after the fixed keys, so a message key equal to "is", "lsVenda", "documento"
		// or "SUBREPORT_DIR" replaces that entry, and the stream used below is read back from the
		// map afterwards.
		if(messagesProperties != null) {
			parameters.putAll(messagesProperties);
		}
		
		is = (InputStream) parameters.get("is");
		if (is == null) {
			// A missing template is only logged; the method does not return and continues into the
			// fill.
			log.error("não foi possível carregar o " + jasper);
		}
		try {
			if (formato.equalsIgnoreCase("pdf")) {
				// runReportToPdf fills and exports in one step; the XLS branch fills separately
				// because gerarXls needs the JasperPrint.
				return JasperRunManager.runReportToPdf(is, parameters, jrb);
			} else {
				JasperPrint jp = JasperFillManager.fillReport(is, parameters, jrb);
				return gerarXls(jp);
			}
		} catch (JRException e) {
			log.info(e.getMessage());
			// Fill errors leave as an unchecked RuntimeException wrapping the JRException, after
			// the finally block has closed the stream.
			throw new RuntimeException(e);
		} finally {
			try {
				// The stream is closed whichever branch ran; a close failure also becomes a
				// RuntimeException, which replaces any exception already propagating.
				is.close();
			} catch (IOException e) {
				log.error(e);
				throw new RuntimeException(e);
			}
		}
	}
	
	/** Gera relatorio no formato PDF ou XLS
	 * @param formato
	 * @param lsVenda
	 * @param jasper
	 * @param relatorio
	 * @return
	 * @throws Exception
	 */
	public static byte[] exportarRelatorioPDFeXLS(String formato, List<?> lsVenda, String jasper, String relatorio) throws Exception {
		
		// Same flow as the overload with messages but without extra entries; only the four fixed
		// keys reach the template.
		JRBeanCollectionDataSource jrb = new JRBeanCollectionDataSource(lsVenda, false);
		Map<String, Object> parameters = new HashMap<String, Object>();
		InputStream is = new GeraRelatorio().getStreamRelatorio(jasper);

		parameters.put("is", is);
		parameters.put("lsVenda", lsVenda);
		parameters.put("documento", relatorio);
		parameters.put("SUBREPORT_DIR", PATH + "/");
		
		is = (InputStream) parameters.get("is");
		if (is == null) {
			log.error("não foi possível carregar o " + jasper);
		}
		try {
			if (formato.equalsIgnoreCase("pdf")) {
				return JasperRunManager.runReportToPdf(is, parameters, jrb);
			} else {
				JasperPrint jp = JasperFillManager.fillReport(is, parameters, jrb);
				return gerarXls(jp);
			}
		} catch (JRException e) {
			log.info(e.getMessage());
			throw new RuntimeException(e);
		} finally {
			try {
				is.close();
			} catch (IOException e) {
				log.error(e);
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Gera relatorio no formato PDF ou XLS
	 * @param formato
	 * @param totais 
	 * @param lsVenda
	 * @param dataInicio 
	 * @param dataFim 
	 * @param jasper
	 * @param relatorio
	 * @return
	 * @throws Exception
	 */
	public static byte[] exportarRelatorioPDFeXLS(String formato, List<?> lsVenda,Object totais, String dataInicio, String dataFim, String jasper, String relatorio) throws Exception {
		
		JRBeanCollectionDataSource jrb = new JRBeanCollectionDataSource(lsVenda, false);
		Map<String, Object> parameters = new HashMap<String, Object>();
		InputStream is = new GeraRelatorio().getStreamRelatorio(jasper);
		
		// The cast requires totais to be a CalculaTotaisUtil or null; any other type throws
		// ClassCastException before the fill starts, and the object is passed whole under
		// valorTotal.
		CalculaTotaisUtil valorTotal = (CalculaTotaisUtil) totais;
		
		parameters.put("is", is);
		parameters.put("lsVenda", lsVenda);
		parameters.put("valorTotal", valorTotal);
		parameters.put("documento", relatorio);
		// The dates arrive here already formatted as text, unlike the Date parameters of the
		// period overloads.
		parameters.put("dataInicio", dataInicio);
		parameters.put("dataFim", dataFim);
		parameters.put("SUBREPORT_DIR", PATH + "/");
		is = (InputStream) parameters.get("is");
		
		if (is == null) {
			log.error("não foi possível carregar o " + jasper);
		}
		try {
			if (formato.equalsIgnoreCase("pdf")) {
				return JasperRunManager.runReportToPdf(is, parameters, jrb);
			} else {
				JasperPrint jp = JasperFillManager.fillReport(is, parameters, jrb);
				return gerarXls(jp);
			}
		} catch (JRException e) {
			log.info(e.getMessage());
			throw new RuntimeException(e);
		} finally {
			try {
				is.close();
			} catch (IOException e) {
				log.error(e);
				throw new RuntimeException(e);
			}
		}
	}

	
	/**
	 * Gera o relatorio no formato PDF ou XLS por periodo
	 * @param formato
	 * @param lsVenda
	 * @param jasper
	 * @param relatorio
	 * @return
	 * @throws Exception
	 */
	public static byte[] exportarRelatorioPDFeXLSPeriodo(String formato, List<?> lsVenda, String jasper, String relatorio, Date dataInicio, Date dataFim) throws Exception {
		
		JRBeanCollectionDataSource jrb = new JRBeanCollectionDataSource(lsVenda, false);
		Map<String, Object> parameters = new HashMap<String, Object>();
		
		// Unlike the overloads above, a missing template is not logged before the fill.
		InputStream is = new GeraRelatorio().getStreamRelatorio(jasper);
		
		parameters.put("is", is);
		parameters.put("lsVenda", lsVenda);
		parameters.put("documento", relatorio);
		// dataInicio and dataFim go to the template as Date objects.
		parameters.put("dataInicio", dataInicio);
		parameters.put("dataFim", dataFim);
		parameters.put("SUBREPORT_DIR", PATH + "/");
		
		is = (InputStream) parameters.get("is");
		
		try {
			if (formato.equalsIgnoreCase("pdf")) {
				return JasperRunManager.runReportToPdf(is, parameters, jrb);
			} else {
				JasperPrint jp = JasperFillManager.fillReport(is, parameters, jrb);
				return gerarXls(jp);
			}
		} catch (JRException e) {
			log.error("ferrou :" +  e); 
			throw new RuntimeException(e);
		} finally {
			try {
				is.close();
			} catch (IOException e) {
				log.error(e);
				throw new RuntimeException(e);
			}
		}

	}
	
    /**
     * Gera o relatorio no formato PDF ou XLS por periodo, com totais
     * @param formato
     * @param lsVenda
     * @param jasper
     * @param relatorio
     * @return
     * @throws Exception
     */
    public static byte[] exportarRelatorioPDFeXLSPeriodoTotal(String formato, List<?> lsVenda, String jasper, String relatorio, Date dataInicio, 
															    	Date dataFim,Integer somaQtdCarrinho, BigDecimal somaPreco, 
															    	BigDecimal somaValorTaxa, Integer somaQtdPagamento) throws Exception{
	    
	    JRBeanCollectionDataSource jrb = new JRBeanCollectionDataSource(lsVenda, false);
	    Map<String, Object> parameters = new HashMap<String, Object>();
	    
	    InputStream is = new GeraRelatorio().getStreamRelatorio( jasper);
	    
	    parameters.put("is", is);
	    parameters.put("lsVenda", lsVenda);
	    parameters.put("documento", relatorio);
	    parameters.put("dataInicio", dataInicio);
	    parameters.put("dataFim", dataFim);
	    // Totals are computed by the caller and passed as separate parameters; here the quantities
	    // are Integer, while exportarRelatorioPDFeXLSTotal passes them as BigDecimal.
	    parameters.put("somaQtdCarrinho", somaQtdCarrinho);
	    parameters.put("somaPreco", somaPreco);
	    parameters.put("somaValorTaxa", somaValorTaxa);
	    parameters.put("somaQtdPagamento", somaQtdPagamento);
	    parameters.put("SUBREPORT_DIR", PATH + "/");
	    
	    is = (InputStream) parameters.get( "is");
	    
	    try {
		if (formato.equalsIgnoreCase( "pdf")) {
		    return JasperRunManager.runReportToPdf( is, parameters, jrb);
		} else {
		    JasperPrint jp = JasperFillManager.fillReport( is, parameters, jrb);
		    return gerarXls( jp);
		}
	    } catch (JRException e) {
		// Passing the exception as the second argument logs its stack trace along with the
		// message.
		log.error("ferrou :" +  e, e); 
		throw new RuntimeException(e);
	    } finally {
		try {
		    is.close();
		} catch (IOException e) {
		    log.error( e);
		    throw new RuntimeException(e);
		}
	    }
    }
	
    /**
     * Gera relatorio total de bilhete, taxas valor total, somaQtdPagamento
     * @param formato
     * @param lsVenda
     * @param jasper
     * @param relatorio
     * @param dataInicio
     * @param dataFim
     * @param somaQtdCarrinho
     * @param somaPreco
     * @param somaValorTaxa
     * @return
     * @throws Exception
     */
    public static byte[] exportarRelatorioPDFeXLSTotal(String formato, List<?> lsVenda, String jasper, String relatorio, Date dataInicio, 
															    	Date dataFim,BigDecimal somaQtdCarrinho, BigDecimal somaPreco, 
															    	BigDecimal somaValorTaxa, BigDecimal somaQtdPagamento, BigDecimal precoMedio) throws Exception{
	    
	    JRBeanCollectionDataSource jrb = new JRBeanCollectionDataSource(lsVenda, false);
	    Map<String, Object> parameters = new HashMap<String, Object>();
	    
	    InputStream is = new GeraRelatorio().getStreamRelatorio(jasper);
	    
	    parameters.put("is", is);
	    parameters.put("lsVenda", lsVenda);
	    parameters.put("documento", relatorio);
	    parameters.put("dataInicio", dataInicio);
	    parameters.put("dataFim", dataFim);
	    parameters.put("somaQtdCarrinho", somaQtdCarrinho);
	    parameters.put("somaPreco", somaPreco);
	    parameters.put("somaValorTaxa", somaValorTaxa);
	    parameters.put("somaQtdPagamento", somaQtdPagamento);
	    // precoMedio is passed as given; this method computes no totals itself.
	    parameters.put("precoMedio", precoMedio);
	    parameters.put("SUBREPORT_DIR", PATH + "/");
	    
	    is = (InputStream) parameters.get("is");
	    
	    try {
		if (formato.equalsIgnoreCase("pdf")) {
		    return JasperRunManager.runReportToPdf(is, parameters, jrb);
		} else {
		    JasperPrint jp = JasperFillManager.fillReport(is, parameters, jrb);
		    return gerarXls(jp);
		}
	    } catch (JRException e) {
		log.error("ferrou :" +  e, e); 
		throw new RuntimeException(e);
	    } finally {
		try {
		    is.close();
		} catch (IOException e) {
		    log.error(e);
		    throw new RuntimeException(e);
		}
	    }
    }
    
	/**
	 * Carregar todos os parâmetros do aquivo de Propriedades
	 * 
	 * @param request
	 * @param keys
	 * @return HashMap parametros com valor das textos das chaves passados
	 *         ex:msg.relatorio.email
	 */
	public static Map<String, Object> carregarParametrosRelatorio(HttpServletRequest request, String[] keys) {
		Map<String, Object> parameters = new HashMap<>();
		Locale locale = request.getLocale();
		// ResourceBundle falls back from the request locale to more general bundles; a key absent
		// from all of them makes getString throw MissingResourceException.
		ResourceBundle messages = ResourceBundle.getBundle("messages", locale);
		for (String key : keys) {
			// Each text is stored under the key that names it.
			parameters.put(key, messages.getString(key));
		}

		return parameters;
	}
	
	/**
	 * Retorna o nome do relatorio em Espanhol se o idioma da requisicao
	 * for Espanhol; caso contrario, o nome padrao.
	 * @param request
	 * @param relatorioPadrao
	 * @param relatorioEspanhol
	 * @param extensao
	 * @return
	 */
	public static String getRelatorioNome(HttpServletRequest request, String relatorioPadrao, String relatorioEspanhol, String extensao) {
		Locale locale = request.getLocale();

		if (locale != null) {
			// Only the language is compared, so es_ES and es_AR both select relatorioEspanhol; any
			// other language or a null locale gets relatorioPadrao.
			if ("es".equalsIgnoreCase(locale.getLanguage())) {
				return relatorioEspanhol;
			}
		}
		return relatorioPadrao;
	}
}
