/*
 * Date helpers built on Calendar and SimpleDateFormat: shifting a date by days or hours, comparing
 * calendar days, counting day and hour differences, and converting between Date and several text
 * patterns used by report filters. Each method creates its own formatter or calendar, so no
 * formatter state is shared between calls. All of them work in the JVM default time zone and
 * locale.
 */
package br.com.lanbemex.mgvi.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.apache.log4j.Logger;

public class DateUtil {

	private static Logger log = Logger.getLogger(DateUtil.class);

	/**
	 * Milliseconds in 24 hours (24*60*60*1000); HORA below is the same for one hour and divides
	 * millisecond gaps in diferencaDeHoras.
	 */
	public static Integer DIA = 86400000;

	public static Integer HORA = 3600000;

	public static Date somarDia(Date d, Integer dia) {

		Calendar calendarData = Calendar.getInstance();
		calendarData.setTime(d);
		// A negative dia moves the date backwards; Calendar rolls the month and year as needed.
		calendarData.add(Calendar.DATE, dia);
		return calendarData.getTime();
	}

	public Date somarHora(Date d, Integer hora) {

		Calendar calendarData = Calendar.getInstance();
		calendarData.setTime(d);
		calendarData.add(Calendar.HOUR, hora);
		return calendarData.getTime();
	}

	public Boolean mesmoDia(Date d, Date d1) {

		// Both dates are reduced to day, month and year text, so the time of day is ignored.
		SimpleDateFormat sf = new SimpleDateFormat("ddMMyyyy");

		if (sf.format(d).equals(sf.format(d1))) {
			return true;
		}

		return false;
	}

	/**
	 * Sums the lengths of whole months from the earlier date up to the later date's month, adds
	 * the day-of-month of datahigh minus that of datalow, and returns the total negated, so an
	 * earlier datalow gives a negative count. In a leap year, the 10th of January to the 5th of
	 * March adds 31 and 29, then 5 minus 10, giving 55 and returning -55; swapping the arguments
	 * makes the month sum -60 and the day part +5, returning 55.
	 */
	public Integer diferencaDeDias(Date datalow, Date datahigh) {

		int dif_multiplier = 1;

		// Cria os Calendar para efetuar a conta
		GregorianCalendar startTime = new GregorianCalendar();
		GregorianCalendar endTime = new GregorianCalendar();
		GregorianCalendar curTime = new GregorianCalendar();
		GregorianCalendar baseTime = new GregorianCalendar();

		startTime.setTime(datalow);
		endTime.setTime(datahigh);

		dif_multiplier = 1;

		// Verifica qual data é maior e guarda em baseTime; a menor fica em curTime.
		if (datalow.compareTo(datahigh) < 0) {
			baseTime.setTime(datahigh);
			curTime.setTime(datalow);
			dif_multiplier = 1;
		} else {
			baseTime.setTime(datalow);
			curTime.setTime(datahigh);
			dif_multiplier = -1;
		}

		int result_years = 0;
		int result_months = 0;
		int result_days = 0;

		// Enquanto o mes/ano da data inicial for menor que o mes/ano da data final
		// ele acumula o total de dias em cada mes pulando para o proximo.
		while ((curTime.get(GregorianCalendar.YEAR) < baseTime.get(GregorianCalendar.YEAR)) || (curTime.get(GregorianCalendar.MONTH) < baseTime.get(GregorianCalendar.MONTH))) {
			int max_day = curTime.getActualMaximum(Calendar.DAY_OF_MONTH);
			result_months += max_day;
			curTime.add(GregorianCalendar.MONTH, 1);
		}

		// Marca a diferença de meses como negativa se necessário
		result_months *= dif_multiplier;

		// Pega a diferença de dias e soma a diferença.
		result_days += (endTime.get(Calendar.DAY_OF_MONTH) - startTime.get(Calendar.DAY_OF_MONTH));
		Integer diDays = result_years + result_months + result_days;

		return diDays * -1;
	}

	/**
	 * Formata Data Inicio dos relatorios
	 * @param data
	 * @return
	 */
	public String formatarDataHoraInicioRelatorios(Date data) {

		DateFormat df2 = new SimpleDateFormat("yyyy-MM-dd");
		String dataString = "";
		if (data != null) {
			dataString = df2.format(data);
		} else {
			data = new Date();
			dataString = df2.format(data);
		}

		return dataString;
	}

	/**
	 * Formata Data fim dos relatorios somando 23:59:59 a data
	 * @param data
	 * @return
	 */
	public String formatarDataHoraFimRelatorios(Date data) {

		DateFormat df2 = new SimpleDateFormat("yyyy-MM-dd");
		String dataFimString = "";
		if (data != null) {
			Calendar calendarData = Calendar.getInstance();
			calendarData.setTime(data);
			// Adding 23:59:59 moves a midnight date to the end of the same day, but a date already
			// past midnight crosses into the next one; only yyyy-MM-dd is kept, so 10:00 becomes
			// 09:59:59 of the following date.
			calendarData.add(Calendar.HOUR, 23);
			calendarData.add(Calendar.MINUTE, 59);
			calendarData.add(Calendar.SECOND, 59);
			Date dataFim = calendarData.getTime();
			dataFimString = df2.format(dataFim);

		} else {
			// A null date falls back to today's date, as in the start formatter.
			data = new Date();
			dataFimString = df2.format(data);
		}

		return dataFimString;
	}

	public Integer diferencaDeHoras(Date d, Date d1) {

		SimpleDateFormat sf = new SimpleDateFormat("dd/MM/yyyy HH:mm");
		log.debug("Data Hoje : " + sf.format(d));
		log.debug("Data cons : " + sf.format(d1));
		// Integer division truncates toward zero: a gap of 90 minutes gives 1, and d earlier than
		// d1 gives a negative count.
		Long diferenca = (d.getTime() - d1.getTime()) / HORA;
		return diferenca.intValue();

	}

	public Date formataData(String data) throws Exception {

		if (data == null || data.equals("")) {
			return null;
		}

		Date date = null;
		try {
			DateFormat formatter;
			// SimpleDateFormat resolves two-digit years relative to the current date; null or
			// empty text has already returned null before this point.
			formatter = new SimpleDateFormat("dd/MM/yy");
			date = formatter.parse(data);
		} catch (ParseException e) {
			throw e;
		}
		return date;
	}

	public static Date formataDataNascimento(String nascimento) {
		SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
		if(nascimento == null) {
			return new Date();
		}
		try {
			// Null or unparseable text falls back to the current moment rather than failing.
			return sf.parse(nascimento);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return new Date();
	}
	
	public static String formartarDataTotvs(Date data) {
		Calendar calendario = Calendar.getInstance();
		calendario.setTime(data);
		// Calendar months are zero-based, hence the +1; a March date yields "03/" followed by the
		// four-digit year.
		Integer mes = calendario.get(Calendar.MONTH) +1;		
		Integer ano = calendario.get(Calendar.YEAR);		
		StringBuilder padraoTotvs = new StringBuilder();
		padraoTotvs.append(String.format("%02d", mes));
		padraoTotvs.append("/");
		padraoTotvs.append(ano.toString());
		return padraoTotvs.toString();
	}

	public String inverteData(String date) throws ParseException {

		// Expects the Timestamp text form, fractional seconds optional. The output drops the time and
		// keeps a two-digit year.
		SimpleDateFormat formatoEntrada = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		// DateFormat.parse(String) does not need to consume the whole text, which is why trailing
		// fractional seconds are tolerated.
		Date data = formatoEntrada.parse(date);
		SimpleDateFormat formatoSaida = new SimpleDateFormat("dd/MM/yy");
		return formatoSaida.format(data);
	}
	
	public static String formatarData(String data, String formatoEntrada, String formatoSaida) throws ParseException {
	    SimpleDateFormat entrada = new SimpleDateFormat(formatoEntrada);
	    SimpleDateFormat saida = new SimpleDateFormat(formatoSaida);
	    // Throws ParseException when data does not match formatoEntrada.
	    Date date = entrada.parse(data);
	    return saida.format(date);
	}

}
