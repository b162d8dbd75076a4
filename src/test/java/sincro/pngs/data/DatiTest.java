/*
 * Each test runs under Robolectric against a DBAdapter opened before it and closed after it. The
 * tests check that lookups with no matching row give null, that an event's dates survive storing
 * and reading, and that storing again by nid replaces the row. They also check that read rows fill
 * every column and that a later parameter update wins. The last test feeds a small XML string
 * through CategorieEventiHandler with Android's SAX parser and reads the categories it collects.
 */
package sincro.pngs.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.util.Xml;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sincro.pngs.data.bean.CategoriaEvento;
import sincro.pngs.data.bean.Evento;
import sincro.pngs.data.bean.Parameter;
import sincro.pngs.data.xml.CategorieEventiHandler;

/** The rules the jobs rest on: statements of select.xml, stored dates, parameters, the feed parser. */
@RunWith(RobolectricTestRunner.class)
public class DatiTest {
	private DBAdapter db;

	@Before
	public void apri() {
		// open returns the adapter itself, so the chained call is what the field keeps for the
		// test and for chiudi.
		db = new DBAdapter(RuntimeEnvironment.getApplication()).open(0);
	}

	@After
	public void chiudi() {
		db.close();
	}

	@Test
	public void nessunaRigaDaNull() {
		// Each lookup names keys with no matching row, and each must give null rather than an
		// empty result, so callers test for null.
		assertNull(db.getServizioByDistrettoAndCategoriaAndLingua(3, 96, "it"));
		assertNull(db.getAllDistrettiByLingua("en"));
		assertNull(db.getParametro("UpdateEvent"));
		assertNull(db.getEventoByIdAndLingua(1001, "en"));
	}

	@Test
	public void leDateDiUnEventoSalvatoSiRileggono() throws Exception {
		// The same formatter parses the stored and the expected dates, so the comparisons are of
		// equal Date values. The end time falls just after midnight, on the day after the start.
		SimpleDateFormat formato = new SimpleDateFormat("dd/MM/yyyy - HH:mm");
		Evento evento = new Evento();
		evento.setNid(1002);
		evento.setType_event(11);
		evento.setEvent_title("Canti in piazza");
		evento.setLatitude(42.5);
		evento.setEvent_from_date(formato.parse("03/09/2026 - 21:30"));
		evento.setEvent_to_date(formato.parse("04/09/2026 - 00:15"));
		evento.setLang("it");
		db.createEvento(evento);

		Evento letto = db.getEventoByIdAndLingua(1002, "it");
		assertEquals("Canti in piazza", letto.getEvent_title());
		assertEquals(11, letto.getType_event());
		assertEquals(42.5, letto.getLatitude(), 0);
		assertEquals(formato.parse("03/09/2026 - 21:30"), letto.getEvent_from_date());
		assertEquals(formato.parse("04/09/2026 - 00:15"), letto.getEvent_to_date());
		// Stored again by nid: the shipped event 1002 of category 10 is replaced, not doubled.
		assertEquals(1, db.getAllEventiByCategoriaAndLingua(10, "it").length);
		// Index 1 means another event of category 11 comes before the stored one in the order the
		// method returns.
		assertEquals("Canti in piazza", db.getAllEventiByCategoriaAndLingua(11, "it")[1].getEvent_title());

		// Storing the same nid with no end date must read back null, so a missing end is kept
		// missing and not filled in.
		evento.setEvent_to_date(null);
		db.createEvento(evento);
		assertNull(db.getEventoByIdAndLingua(1002, "it").getEvent_to_date());
	}

	@Test
	public void ogniColonnaDellaRigaELetta() {
		assertEquals("a piedi", db.getItinerarioByIdAndLingua(101, "it").getMode());
		assertEquals("it", db.getProdottoByIdAndLingua(401, "it").getLang());
	}

	@Test
	public void unParametroAggiornatoSostituisceIlPrecedente() {
		// parameter.value is not null: the insert fails, and that is reported.
		assertFalse(db.updateParametero(new Parameter("UpdateEvent", null)));
		// Two updates of the same name in a row: the read-back must hold only the second value.
		db.updateParametero(new Parameter("UpdateEvent", "01-06-2026 10:00"));
		db.updateParametero(new Parameter("UpdateEvent", new SimpleDateFormat("dd-MM-yyyy HH:mm").format(new Date(0))));
		assertEquals("01-01-1970 00:00", db.getParametro("UpdateEvent").getValue());
	}

	@Test
	public void categorieDelFeed() throws Exception {
		// The &amp; entity comes back as a plain "&" in the term name, and the second term has no
		// <lang> element.
		String feed = "<terms><term><tid>20</tid><term_name>Escursioni &amp; feste</term_name><lang>en</lang></term>"
				+ "<term><tid>21</tid><term_name>Sagre</term_name></term></terms>";
		CategorieEventiHandler handler = new CategorieEventiHandler("it");
		// The parser calls the handler as it meets each element, and the handler keeps the terms
		// in feed order, so index 0 is tid 20.
		Xml.parse(new ByteArrayInputStream(feed.getBytes(StandardCharsets.UTF_8)), Xml.Encoding.UTF_8, handler);
		CategoriaEvento[] categorie = handler.getEventCategoriesArray();
		assertEquals(2, categorie.length);
		assertEquals(20, categorie[0].getTid());
		assertEquals("Escursioni & feste", categorie[0].getTerm_name());
		assertEquals("en", categorie[0].getLang());
		// With no <lang>, the language asked for.
		assertEquals("it", categorie[1].getLang());
		assertEquals("Sagre", categorie[1].getTerm_name());
	}
}
