/*
 * Drives the district and itinerary detail screens under Robolectric against the app's database,
 * checking what each screen shows and which screen each tap starts. A detail screen is opened with
 * its id as a string extra through the shared Schermi helpers. After each tap, the started screen
 * is taken from the screen that was clicked with segui or aperta, and later checks run on it. The
 * first test walks all four rows of one district in turn from the same district screen. The other
 * tests check which rows and blocks are hidden when a district or itinerary lacks the data for
 * them.
 */
package sincro.pngs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sincro.pngs.Schermi.*;

import android.content.Intent;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A district's detail with its rows, and an itinerary's detail. */
@RunWith(RobolectricTestRunner.class)
public class DistrettoTest {

	@Test
	public void distrettoConBannerTestoEIQuattroElenchi() {
		// District 1 has data behind all four rows, so every row can be followed from this one
		// screen. Its banner is the map drawable numbered like the district: ic_mappa_1 here, and
		// ic_mappa_3 for district 3 in the next test.
		DistrettoDettaglioActivity distretto = apri(DistrettoDettaglioActivity.class, "idDistretto", "1");
		assertEquals(R.drawable.ic_mappa_1, immagine((ImageView) distretto.findViewById(R.id.headercdidistretto)));
		assertTrue(html(distretto.findViewById(R.id.textdescrizionedistretto)).contains("Campo Imperatore"));

		// The itinerary row opens this district's route list. The route at position 2, the third
		// of three, is the one whose title is checked on its detail screen.
		distretto.findViewById(R.id.layoutitemitinerari).performClick();
		ItinerariDistrettoActivity itinerari = segui(distretto, ItinerariDistrettoActivity.class);
		assertEquals("GRAN SASSO", testo(itinerari, R.id.titolodistretto));
		ListView percorsi = (ListView) itinerari.findViewById(R.id.listaitinerariperdistretto);
		assertEquals(3, percorsi.getCount());
		tocca(percorsi, 2);
		assertEquals("Sentiero del Corno Grande",
				testo(segui(itinerari, DettaglioItinerarioActivity.class), R.id.titolocdiitinerario));

		// Recipes are grouped by type in an expandable list. Group 1, Secondi, holds two recipes,
		// and its child 0 opens a detail whose title is shown in capitals.
		distretto.findViewById(R.id.layoutitemricette).performClick();
		RicetteDistrettoActivity ricette = segui(distretto, RicetteDistrettoActivity.class);
		ExpandableListView tipi = (ExpandableListView) ricette.findViewById(R.id.listacategoriericette);
		assertEquals("Primi", gruppo(tipi, 0, R.id.tvGroupName));
		assertEquals("Secondi", gruppo(tipi, 1, R.id.tvGroupName));
		assertEquals(2, tipi.getExpandableListAdapter().getChildrenCount(1));
		toccaFiglio(tipi, 1, 0);
		RicettaDettaglioActivity ricetta = segui(ricette, RicettaDettaglioActivity.class);
		assertEquals("ARROSTICINI", testo(ricetta, R.id.titolocdiricetta));

		// The emergencies row is visible because district 1 has such places; district 2 hides it,
		// as the next test checks.
		assertTrue(visibile(distretto, R.id.layoutitememergenze));
		distretto.findViewById(R.id.layoutitememergenze).performClick();
		EmergenzeArtisticheActivity emergenze = segui(distretto, EmergenzeArtisticheActivity.class);
		ListView chiese = (ListView) emergenze.findViewById(R.id.listaemergenzeperdistretto);
		assertEquals(2, chiese.getCount());
		tocca(chiese, 1);
		EmergenzeDettaglioActivity ronzano = segui(emergenze, EmergenzeDettaglioActivity.class);
		assertEquals("SANTA MARIA DI RONZANO", testo(ronzano, R.id.titolocdiemergenza));
		// Clicking a place's banner starts the photo gallery, with the image URLs as a string
		// array under the extra oggetto. Only the length of that array is checked: two photos
		// here.
		ronzano.findViewById(R.id.headercdiemergenza).performClick();
		assertEquals(2, aperta(ronzano, PhotogalleryActivity.class).getStringArrayExtra("oggetto").length);

		distretto.findViewById(R.id.layoutitemufficituristici).performClick();
		UfficiDistrettoActivity uffici = segui(distretto, UfficiDistrettoActivity.class);
		ListView elenco = (ListView) uffici.findViewById(R.id.listaufficiperdistretto);
		assertEquals(2, elenco.getCount());
		tocca(elenco, 0);
		// The office row opens the service detail. Only the id extra is checked: the string 214
		// for the first office.
		assertEquals("214", aperta(uffici, ServizioDettaglioActivity.class).getStringExtra("idServizio"));
	}

	@Test
	public void righeNascosteDeiDistrettiSenzaDati() {
		// District 2 hides the emergencies row but shows the relativecdidistretto1 block, while
		// district 3 hides that block too. Both keep their numbered map banner.
		DistrettoDettaglioActivity laga = apri(DistrettoDettaglioActivity.class, "idDistretto", "2");
		assertFalse(visibile(laga, R.id.layoutitememergenze));
		assertTrue(visibile(laga, R.id.relativecdidistretto1));
		DistrettoDettaglioActivity vomano = apri(DistrettoDettaglioActivity.class, "idDistretto", "3");
		assertFalse(visibile(vomano, R.id.relativecdidistretto1));
		assertEquals(R.drawable.ic_mappa_3, immagine((ImageView) vomano.findViewById(R.id.headercdidistretto)));
	}

	@Test
	public void dettaglioItinerarioConTutteLeRighe() {
		// Route 101 fills every row, so each label is checked in full as the screen formats it: a
		// prefix such as Durata: followed by the stored value.
		DettaglioItinerarioActivity corno = apri(DettaglioItinerarioActivity.class, "id_itinerario", "101");
		assertEquals("Gran Sasso", testo(corno, R.id.itemlabeldistretto));
		assertEquals("Difficoltà: EE - Escursionisti esperti", testo(corno, R.id.itemlabeldifficolta));
		assertEquals("Segnato: Sì", testo(corno, R.id.itemlabelsegnato));
		assertEquals("Colore dei segni: bianco e rosso", testo(corno, R.id.itemlabelcolore));
		assertEquals("Durata: 6 ore", testo(corno, R.id.itemlabeldurata));
		assertEquals("Dislivello: 1100 m", testo(corno, R.id.itemlabeldislivello));
		assertEquals("Tempo di salita: 3 ore e 30", testo(corno, R.id.itemlabeltemposalita));
		assertEquals("Tempo di discesa: 2 ore e 30", testo(corno, R.id.itemlabeltempodiscesa));
		assertEquals("Apertura: da giugno a settembre", testo(corno, R.id.itemlabelapertura));
		assertTrue(html(corno.findViewById(R.id.textdescrizioneitinerario)).contains("via normale"));

		// Tapping the difficulty row opens the legend. It has three levels, and group 0 is T -
		// Turistico.
		corno.findViewById(R.id.difficoltarow).performClick();
		LegendaDifficoltaActivity legenda = segui(corno, LegendaDifficoltaActivity.class);
		ExpandableListView difficolta = (ExpandableListView) legenda.findViewById(R.id.listalegenda);
		assertEquals(3, difficolta.getExpandableListAdapter().getGroupCount());
		assertEquals("T - Turistico", gruppo(difficolta, 0, R.id.tvGroupName));

		// The banner opens the gallery with all three photo URLs. They must match in order,
		// element by element.
		corno.findViewById(R.id.headercdiitinerario).performClick();
		assertArrayEquals(new String[] {"http://foto.example/corno-grande-1.png", "http://foto.example/corno-grande-2.png",
				"http://foto.example/corno-grande-3.png"},
				aperta(corno, PhotogalleryActivity.class).getStringArrayExtra("oggetto"));
	}

	@Test
	public void leRigheSenzaDatiSonoNascoste() {
		// Route 102 has only a difficulty and a duration, so each of the other six rows must be
		// hidden.
		DettaglioItinerarioActivity anello = apri(DettaglioItinerarioActivity.class, "id_itinerario", "102");
		assertTrue(visibile(anello, R.id.difficoltarow));
		assertTrue(visibile(anello, R.id.duratarow));
		for (int riga : new int[] {R.id.segnatorow, R.id.colorerow, R.id.dislivellorow, R.id.temposalitarow,
				R.id.tempodiscesarow, R.id.aperturarow}) {
			assertFalse(visibile(anello, riga));
		}
		// Marked, with no sign colour: only the colour row is hidden.
		DettaglioItinerarioActivity sentiero = apri(DettaglioItinerarioActivity.class, "id_itinerario", "109");
		assertTrue(visibile(sentiero, R.id.segnatorow));
		assertFalse(visibile(sentiero, R.id.colorerow));
		// District 0 is no district and no difficulty is given.
		DettaglioItinerarioActivity borghi = apri(DettaglioItinerarioActivity.class, "id_itinerario", "106");
		assertFalse(visibile(borghi, R.id.distrettorow));
		assertFalse(visibile(borghi, R.id.difficoltarow));
	}
}
