package br.cse.borboleta.movel.util;

import br.cse.borboleta.movel.main.BorboletaNewMain;

import java.util.Calendar;
import java.util.Date;

public class Data {

	/**
	 * Le ano, mes e dia separados por separador (ex. "2009-05-10" com "-"). Texto nulo ou vazio da
	 * a data de hoje.
	 */
	public static Calendar parseDataAnoMesDia(String texto, String separador) {
		Calendar c = Calendar.getInstance();
		if (texto == null || texto.length() == 0) {
			return c;
		}
		int i = texto.indexOf(separador);
		int j = texto.indexOf(separador, i + 1);
		return cria(Integer.parseInt(texto.substring(0, i)),
				Integer.parseInt(texto.substring(i + separador.length(), j)),
				Integer.parseInt(texto.substring(j + separador.length())));
	}

	/**
	 * Le uma data dd/MM/yyyy; uma data que nao existe ou mal escrita lanca Exception.
	 */
	public static Calendar parseDataDiaMesAno(String texto) throws Exception {
		try {
			int i = texto.indexOf("/");
			int j = texto.indexOf("/", i + 1);
			int dia = Integer.parseInt(texto.substring(0, i));
			int mes = Integer.parseInt(texto.substring(i + 1, j));
			int ano = Integer.parseInt(texto.substring(j + 1));
			Calendar c = cria(ano, mes, dia);
			if (c.get(Calendar.DAY_OF_MONTH) == dia && c.get(Calendar.MONTH) == mes - 1 && c.get(Calendar.YEAR) == ano) {
				return c;
			}
		} catch (RuntimeException e) {
		}
		throw new Exception(BorboletaNewMain.getI18NLabel("alert.msg.dataInvalida") + " " + texto);
	}

	/**
	 * Escreve a data como yyyy-MM-dd, o texto que parseDataAnoMesDia(texto, "-") le.
	 */
	public static String formataData(Date data) {
		Calendar c = Calendar.getInstance();
		c.setTime(data);
		int mes = c.get(Calendar.MONTH) + 1;
		int dia = c.get(Calendar.DAY_OF_MONTH);
		return c.get(Calendar.YEAR) + "-" + (mes < 10 ? "0" : "") + mes + "-" + (dia < 10 ? "0" : "") + dia;
	}

	private static Calendar cria(int ano, int mes, int dia) {
		Calendar c = Calendar.getInstance();
		c.setTime(new Date(0));
		c.set(Calendar.YEAR, ano);
		c.set(Calendar.MONTH, mes - 1);
		c.set(Calendar.DAY_OF_MONTH, dia);
		c.set(Calendar.HOUR_OF_DAY, 12);
		return c;
	}
}
