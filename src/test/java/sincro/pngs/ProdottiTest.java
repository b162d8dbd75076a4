/*
 * Covers the products tab under Robolectric: categories in an expandable list, a product's detail
 * with its gallery and producers, and two product screens opened only with an id extra. The detail
 * is reached either by a tap in the tab or through apri with idProdotto. The category list takes
 * id_categoria and the second detail screen takes id_prodotto, and clicking iconr on either closes
 * that screen.
 */
package sincro.pngs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sincro.pngs.Schermi.*;

import android.app.Activity;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The products tab, and the product screens that no other screen opens. */
@RunWith(RobolectricTestRunner.class)
public class ProdottiTest {

	@Test
	public void categorieConProdottiEDettaglioConProduttori() {
		Activity prodotti = scheda("prodotti");
		ExpandableListView categorie = (ExpandableListView) prodotti.findViewById(R.id.listacategorieprodotti);
		// The wine category has no product and is left out.
		assertEquals(2, categorie.getExpandableListAdapter().getGroupCount());
		assertEquals("Formaggi e latticini", gruppo(categorie, 0, R.id.tvGroupName));
		assertEquals("Pecorino di Farindola", figlio(categorie, 0, 1, R.id.itemtitle));
		// Child 1 of the cheeses group is opened. Its banner leads to a two-photo gallery, and its
		// producers row leads to a list whose entries open service details.
		toccaFiglio(categorie, 0, 1);

		ProdottoDettaglioActivity pecorino = segui(prodotti, ProdottoDettaglioActivity.class);
		assertEquals("Pecorino di Farindola", testo(pecorino, R.id.titolocdi));
		assertTrue(html(pecorino.findViewById(R.id.textdescrizioneprodotto)).contains("caglio"));
		pecorino.findViewById(R.id.headercdiprodotto).performClick();
		assertEquals(2, aperta(pecorino, PhotogalleryActivity.class).getStringArrayExtra("oggetto").length);

		pecorino.findViewById(R.id.layoutitemproduttori).performClick();
		ProduttoriActivity produttori = segui(pecorino, ProduttoriActivity.class);
		ListView elenco = (ListView) produttori.findViewById(R.id.elencoproduttori);
		assertEquals(2, elenco.getCount());
		assertEquals("Caseificio del Pastore", riga(elenco, 1, R.id.simpleitemlabel));
		tocca(elenco, 1);
		assertEquals("Caseificio del Pastore",
				testo(segui(produttori, ServizioDettaglioActivity.class), R.id.titolocdiservizio));

		// Opened directly by id, product 404 must not show the relativecdiprodotto1 block.
		ProdottoDettaglioActivity sulla = apri(ProdottoDettaglioActivity.class, "idProdotto", "404");
		assertFalse(visibile(sulla, R.id.relativecdiprodotto1));
	}

	@Test
	public void listaProdottiDiUnaCategoriaConIconaIndietro() {
		ListaProdottiActivity lista = apri(ListaProdottiActivity.class, "id_categoria", "2");
		ListView elenco = (ListView) lista.findViewById(R.id.elencoProdotti);
		assertEquals(2, elenco.getCount());
		assertEquals("Miele di sulla", riga(elenco, 1, R.id.simpleitemlabel));
		tocca(elenco, 1);
		assertEquals("Miele di sulla", testo(segui(lista, ProdottoDettaglioActivity.class), R.id.titolocdi));

		// On this list, iconr shows the back-arrow drawable, and clicking it finishes the screen
		// instead of turning a page.
		ImageView indietro = (ImageView) lista.findViewById(R.id.iconr);
		assertEquals(R.drawable.ic_back_white, immagine(indietro));
		indietro.performClick();
		assertTrue(lista.isFinishing());

		// DettaglioProdottoActivity is a separate screen from ProdottoDettaglioActivity, keyed by
		// id_prodotto. Clicking its iconr also finishes it.
		DettaglioProdottoActivity dettaglio = apri(DettaglioProdottoActivity.class, "id_prodotto", "403");
		dettaglio.findViewById(R.id.iconr).performClick();
		assertTrue(dettaglio.isFinishing());
	}
}
