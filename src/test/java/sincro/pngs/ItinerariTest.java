/*
 * Walks the itineraries tab under Robolectric: the grid of four kinds, each kind's screens and the
 * services they link to, and three list screens opened only through an intent. Screens with
 * several pages hold them in a ViewFlipper named contenitorePagina, and clicking iconr or iconl
 * moves it forward or back. The tests check each move by the displayed child index. A tap is
 * checked either by building the started screen with segui and reading its title, or by reading an
 * id extra from the started intent with aperta. The last test covers a list that returns its
 * choice as a result instead of opening a screen.
 */
package sincro.pngs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sincro.pngs.Schermi.*;

import android.app.Activity;
import android.content.Intent;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ViewFlipper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The itineraries tab, its four kinds of itinerary, and the itinerary lists that no other screen opens. */
@RunWith(RobolectricTestRunner.class)
public class ItinerariTest {

	@Test
	public void laSchedaItinerariApreLeQuattroCategorie() {
		// The grid holds one cell per kind in a fixed order. Tapping cell i must start the screen
		// at index i of schermi, and asSubclass turns each Class<?> into the Activity class aperta
		// expects.
		Activity itinerari = scheda("itinerari");
		GridView categorie = (GridView) itinerari.findViewById(R.id.gridcategorie);
		assertEquals(4, categorie.getCount());
		Class<?>[] schermi = {ItinerariTuristiciActivity.class, ItinerariEscursionisticiActivity.class,
				IppovieActivity.class, CicloturismoActivity.class};
		String[] nomi = {"ITINERARI TURISTICI", "ITINERARI ESCURSIONISTICI", "IPPOVIE", "CICLOTURISMO"};
		for (int i = 0; i < 4; i++) {
			assertEquals(nomi[i], riga(categorie, i, R.id.textgriditem));
			tocca(categorie, i);
			aperta(itinerari, schermi[i].asSubclass(Activity.class));
		}
	}

	@Test
	public void itinerariTuristiciDistrettiEPoiUfficiTuristici() {
		// Page 0 lists the three districts. Tapping Monti della Laga at position 1 passes its id 2
		// as a string extra.
		ItinerariTuristiciActivity turistici = apri(ItinerariTuristiciActivity.class, new Intent());
		ListView distretti = (ListView) turistici.findViewById(R.id.listadistretti);
		assertEquals(3, distretti.getCount());
		assertEquals("Monti della Laga", riga(distretti, 1, R.id.simpleitemlabel));
		tocca(distretti, 1);
		assertEquals("2", aperta(turistici, DistrettoDettaglioActivity.class).getStringExtra("idDistretto"));

		ViewFlipper pagine = (ViewFlipper) turistici.findViewById(R.id.contenitorePagina);
		// iconr moves to page 1: the tourist offices grouped by district, plus a last group for
		// the park's own offices, four groups in all.
		turistici.findViewById(R.id.iconr).performClick();
		assertEquals(1, pagine.getDisplayedChild());
		ExpandableListView uffici = (ExpandableListView) turistici.findViewById(R.id.listaservizi);
		assertEquals(4, uffici.getExpandableListAdapter().getGroupCount());
		assertEquals(2, uffici.getExpandableListAdapter().getChildrenCount(0));
		// Valle del Vomano has no office: its child array is null and the group is empty.
		assertEquals(0, uffici.getExpandableListAdapter().getChildrenCount(2));
		assertEquals("Uffici turistici del parco", gruppo(uffici, 3, R.id.tvGroupName));
		assertEquals("Centro informazioni del parco", figlio(uffici, 3, 0, R.id.itemlabel));
		// Child 0 of the park offices group opens that office's detail, with the same name as its
		// title.
		toccaFiglio(uffici, 3, 0);
		ServizioDettaglioActivity ufficio = segui(turistici, ServizioDettaglioActivity.class);
		assertEquals("Centro informazioni del parco", testo(ufficio, R.id.titolocdiservizio));

		// iconl brings the flipper back to the district page, child 0.
		turistici.findViewById(R.id.iconl).performClick();
		assertEquals(0, pagine.getDisplayedChild());
	}

	@Test
	public void itinerariEscursionisticiLegendaERifugi() {
		ItinerariEscursionisticiActivity escursionistici = apri(ItinerariEscursionisticiActivity.class, new Intent());
		ExpandableListView percorsi = (ExpandableListView) escursionistici.findViewById(R.id.listaitinerariescursionistici);
		// Valle del Vomano has no hiking route and is left out.
		assertEquals(2, percorsi.getExpandableListAdapter().getGroupCount());
		assertEquals("Monti della Laga", gruppo(percorsi, 1, R.id.tvGroupName));
		// Route rows carry a duration subtitle. The Corno Grande route is child 1 of group 0, and
		// tapping it opens its detail.
		assertEquals("Durata: 6 ore", figlio(percorsi, 0, 1, R.id.doubleitemsubtitle));
		toccaFiglio(percorsi, 0, 1);
		DettaglioItinerarioActivity corno = segui(escursionistici, DettaglioItinerarioActivity.class);
		assertEquals("Sentiero del Corno Grande", testo(corno, R.id.titolocdiitinerario));

		ViewFlipper pagine = (ViewFlipper) escursionistici.findViewById(R.id.contenitorePagina);
		// The first iconr shows the difficulty legend on page 1. It has three levels, and the
		// first entry of the third begins with Tratti ripidi.
		escursionistici.findViewById(R.id.iconr).performClick();
		ExpandableListView legenda = (ExpandableListView) escursionistici.findViewById(R.id.listalegenda);
		assertEquals(1, pagine.getDisplayedChild());
		assertEquals(3, legenda.getExpandableListAdapter().getGroupCount());
		assertTrue(figlio(legenda, 2, 0, R.id.tvPlayerName).startsWith("Tratti ripidi"));

		// A second iconr reaches page 2: four groups of mountain services with two entries each.
		// The first bivouac is child 0 of group 1.
		escursionistici.findViewById(R.id.iconr).performClick();
		ExpandableListView servizi = (ExpandableListView) escursionistici.findViewById(R.id.listarbgs);
		assertEquals(2, pagine.getDisplayedChild());
		String[] gruppi = {"Rifugi", "Bivacchi", "Guide", "Soccorso"};
		for (int i = 0; i < 4; i++) {
			assertEquals(gruppi[i], gruppo(servizi, i, R.id.tvGroupName));
			assertEquals(2, servizi.getExpandableListAdapter().getChildrenCount(i));
		}
		toccaFiglio(servizi, 1, 0);
		ServizioDettaglioActivity bivacco = segui(escursionistici, ServizioDettaglioActivity.class);
		assertEquals("Bivacco Bafile", testo(bivacco, R.id.titolocdiservizio));
	}

	@Test
	public void ippovieCentriIppiciEGuida() {
		// Two bridle trails are listed. The first one's detail links both to horse centers and to
		// a guide.
		IppovieActivity ippovie = apri(IppovieActivity.class, new Intent());
		ListView elenco = (ListView) ippovie.findViewById(R.id.elencoippovie);
		assertEquals(2, elenco.getCount());
		tocca(elenco, 0);
		IppoviaDettaglioActivity ippovia = segui(ippovie, IppoviaDettaglioActivity.class);
		assertEquals("Ippovia del Gran Sasso", testo(ippovia, R.id.titolocdiippovia));

		ippovia.findViewById(R.id.layoutitemservizi).performClick();
		CentroIppicoActivity centri = segui(ippovia, CentroIppicoActivity.class);
		ExpandableListView servizi = (ExpandableListView) centri.findViewById(R.id.listaservizistrutture);
		assertEquals("Centri ippici", gruppo(servizi, 0, R.id.tvGroupName));
		assertEquals(2, servizi.getExpandableListAdapter().getChildrenCount(0));
		// The horse center at child 1 is passed on by its id, 220, as a string extra.
		toccaFiglio(servizi, 0, 1);
		assertEquals("220", aperta(centri, ServizioDettaglioActivity.class).getStringExtra("idServizio"));

		ippovia.findViewById(R.id.layoutiteminfo).performClick();
		GuidaIppoviaActivity guida = segui(ippovia, GuidaIppoviaActivity.class);
		assertEquals("Guida all'ippovia del Gran Sasso", testo(guida, R.id.titolocdiguidaippo));
		assertTrue(html(guida.findViewById(R.id.textdescrizioneguidaippo)).contains("punti di sosta"));
	}

	@Test
	public void cicloturismoENoleggioBici() {
		// The cycling screen's services row opens the bike rentals, listed in a single group of
		// two.
		CicloturismoActivity cicloturismo = apri(CicloturismoActivity.class, new Intent());
		assertEquals("Il parco in bicicletta", testo(cicloturismo, R.id.titolocdi));
		cicloturismo.findViewById(R.id.layoutitemservizi).performClick();
		BikeRentActivity noleggi = segui(cicloturismo, BikeRentActivity.class);
		ExpandableListView servizi = (ExpandableListView) noleggi.findViewById(R.id.listaservizistrutture);
		assertEquals(2, servizi.getExpandableListAdapter().getChildrenCount(0));
		assertEquals("Noleggio bici Laga", figlio(servizi, 0, 1, R.id.itemlabel));
		toccaFiglio(servizi, 0, 1);
		// The second rental is passed on as id 218.
		assertEquals("218", aperta(noleggi, ServizioDettaglioActivity.class).getStringExtra("idServizio"));
	}

	@Test
	public void elenchiDiItinerariApertiDaUnIntent() {
		// This list takes idDistretto as an int extra, unlike the string ids of the detail
		// screens. For district 2 it shows two routes.
		ElencoItinerariActivity elenco = apri(ElencoItinerariActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), ElencoItinerariActivity.class).putExtra("idDistretto", 2));
		ListView righe = (ListView) elenco.findViewById(R.id.elencoitinerari);
		assertEquals(2, righe.getCount());
		// Tapping a row opens no screen. The list sets RESULT_OK, with the route id (103 here) as
		// the result intent's action, and finishes.
		tocca(righe, 0);
		assertEquals(Activity.RESULT_OK, ombra(elenco).getResultCode());
		assertEquals("103", ombra(elenco).getResultIntent().getAction());
		assertTrue(elenco.isFinishing());

		// Opened without extras, this list shows two routes. Position 1 opens La strada dei
		// borghi, the route DistrettoTest finds with no district.
		ListaItinerariActivity lista = apri(ListaItinerariActivity.class, new Intent());
		ListView distrettoZero = (ListView) lista.findViewById(R.id.listaItinerari);
		assertEquals(2, distrettoZero.getCount());
		tocca(distrettoZero, 1);
		assertEquals("La strada dei borghi",
				testo(segui(lista, DettaglioItinerarioActivity.class), R.id.titolocdiitinerario));

		// Opened with no extras, the hiking list still fills its title and two routes. The second
		// opens Traversata della Laga.
		ListaItinerariEscursionisticiActivity escursionistici = apri(ListaItinerariEscursionisticiActivity.class, new Intent());
		assertEquals("ITINERARI ESCURSIONISTICI", testo(escursionistici, R.id.titololabellistaitinerari));
		ListView laga = (ListView) escursionistici.findViewById(R.id.listaItinerari);
		assertEquals(2, laga.getCount());
		tocca(laga, 1);
		assertEquals("Traversata della Laga",
				testo(segui(escursionistici, DettaglioItinerarioActivity.class), R.id.titolocdiitinerario));
	}
}
