/*
 * Checks that Data parses and formats dates round trip, and that invalid input is rejected.
 */
package br.cse.borboleta.movel.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Date;

import org.junit.Test;

public class DataTest {

	@Test
	public void leEEscreve() throws Exception {
		assertEquals("1950-03-12", Data.formataData(Data.parseDataAnoMesDia("1950-03-12", "-").getTime()));
		assertEquals("2008-02-29", Data.formataData(Data.parseDataDiaMesAno("29/02/2008").getTime()));
		// parseDataAnoMesDia gives today for null or empty input, while parseDataDiaMesAno rejects
		// empty input.
		assertEquals(Data.formataData(new Date()), Data.formataData(Data.parseDataAnoMesDia(null, "-").getTime()));
		assertEquals(Data.formataData(new Date()), Data.formataData(Data.parseDataAnoMesDia("", "-").getTime()));
		// The bad inputs are 29 February in a non-leap year, month 13, year-first order, and an
		// empty string.
		String[] ruins = { "29/02/2009", "12/13/1950", "1950-03-12", "" };
		for (int i = 0; i < ruins.length; i++) {
			try {
				Data.parseDataDiaMesAno(ruins[i]);
				fail(ruins[i]);
			} catch (Exception e) {
			}
		}
	}
}
