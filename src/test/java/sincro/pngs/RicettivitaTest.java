/*
 * Tests the lodging search tab and the service detail screen under Robolectric. A search needs a
 * district first, and scegliDistretto picks one as the user would. A category tap then either
 * starts RisultatiRicettivitaActivity with district and category as int extras, or shows a dialog
 * when no district is chosen or nothing is found. On the service detail, each contact row asks in
 * a dialog and starts its intent only on confirmation. The address row starts directions from the
 * last known location, or opens the location settings when no provider is on, and finishes the
 * screen in both cases.
 */
package sincro.pngs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static sincro.pngs.Schermi.*;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLocationManager;

/** The lodging search, and a service's detail and its contact rows. */
@RunWith(RobolectricTestRunner.class)
public class RicettivitaTest {

	/** Picks a district through the picker, as the user does, and hands the choice back. */
	private void scegliDistretto(Activity ricettivita, int posizione) {
		ricettivita.findViewById(R.id.relativedistretto).performClick();
		// The picker is started for a result, so its intent is taken from the result queue. The
		// plain started queue is drained as well, so later null checks on getNextStartedActivity
		// do not see this start.
		ShadowActivity.IntentForResult richiesta = ombra(ricettivita).getNextStartedActivityForResult();
		ombra(ricettivita).getNextStartedActivity();
		assertEquals(ListaDistrettiActivity.class.getName(), richiesta.intent.getComponent().getClassName());
		// Builds the picker from the intent the tab asked for, so it gets the same extras.
		ListaDistrettiActivity distretti = apri(ListaDistrettiActivity.class, richiesta.intent);
		tocca((ListView) distretti.findViewById(R.id.listadistretti), posizione);
		assertTrue(distretti.isFinishing());
		// Hands the picker's result code and intent back to the tab, as onActivityResult would
		// receive them on return.
		ombra(ricettivita).receiveResult(richiesta.intent, ombra(distretti).getResultCode(), ombra(distretti).getResultIntent());
	}

	@Test
	public void ricercaDiAlloggiPerDistrettoECategoria() {
		Activity ricettivita = scheda("ricettivita");
		ListView categorie = (ListView) ricettivita.findViewById(R.id.listacategoriestrutture);
		// There are six lodging categories. Those with their own icon, like Hotel at position 4,
		// show it, and others show the default category icon.
		assertEquals(6, categorie.getCount());
		assertEquals("Hotel", riga(categorie, 4, R.id.itemlabel));
		assertEquals(R.drawable.ic_hotel, immagine((ImageView) categorie.getAdapter().getView(4, null, categorie)
				.findViewById(R.id.itemicon)));
		assertEquals(R.drawable.ic_categoriadefault, immagine((ImageView) categorie.getAdapter().getView(1, null, categorie)
				.findViewById(R.id.itemicon)));

		// With no district picked, a category tap only shows a warning and starts nothing.
		tocca(categorie, 4);
		assertEquals("Scegli prima un distretto", titolo(dialogo()));
		assertNull(ombra(ricettivita).getNextStartedActivity());

		scegliDistretto(ricettivita, 0);
		assertEquals("Gran Sasso", testo(ricettivita, R.id.itemlabeldistretto));
		tocca(categorie, 4);
		// Picker position 0 is district 1 and Hotel is category 15, both passed as int extras. The
		// results list for them has two hotels, the second being service 201.
		Intent ricerca = aperta(ricettivita, RisultatiRicettivitaActivity.class);
		assertEquals(1, ricerca.getIntExtra(RisultatiRicettivitaActivity.EXTRAS_DISTRETTO_ORIGINE, 0));
		assertEquals(15, ricerca.getIntExtra(RisultatiRicettivitaActivity.EXTRAS_CATEGORIA, 0));
		RisultatiRicettivitaActivity risultati = apri(RisultatiRicettivitaActivity.class, ricerca);
		ListView alberghi = (ListView) risultati.findViewById(R.id.listarisultati);
		assertEquals(2, alberghi.getCount());
		assertEquals("Hotel Prati di Tivo", riga(alberghi, 1, R.id.itemlabel));
		tocca(alberghi, 1);
		assertEquals("201", aperta(risultati, ServizioDettaglioActivity.class).getStringExtra("idServizio"));

		// Valle del Vomano, at picker position 2, has nothing in category 0, so the search ends in
		// a Nessun risultato dialog and no screen starts.
		scegliDistretto(ricettivita, 2);
		assertEquals("Valle del Vomano", testo(ricettivita, R.id.itemlabeldistretto));
		tocca(categorie, 0);
		assertEquals("Nessun risultato", titolo(dialogo()));
		assertNull(ombra(ricettivita).getNextStartedActivity());
	}

	@Test
	public void ogniRigaDiContattoChiedePrimaEPoiPassaLaMano() {
		ServizioDettaglioActivity hotel = apri(ServizioDettaglioActivity.class, "idServizio", "201");
		assertEquals("Hotel Prati di Tivo", testo(hotel, R.id.titolocdiservizio));
		// Each address part ends with a comma except the last, and the parts are split with
		// newlines.
		assertEquals("Località Prati di Tivo,\nPietracamela,\nItalia", testo(hotel, R.id.itemlabelindirizzo));
		assertTrue(html(hotel.findViewById(R.id.textdescrizioneservizio)).contains("Corno Piccolo"));

		// BUTTON_NEGATIVE dismisses the dialog, and nothing is started.
		hotel.findViewById(R.id.webrow).performClick();
		assertEquals("Aprire il sito http://hotelpratiditivo.example/ ?", titolo(dialogo()));
		premi(AlertDialog.BUTTON_NEGATIVE);
		assertNull(ombra(hotel).getNextStartedActivity());

		// conferma returns the intent started after confirming a row. The site gives ACTION_VIEW,
		// the mail a mailto URI, and the phone ACTION_CALL with the number kept with its space.
		Intent sito = conferma(hotel, R.id.webrow);
		assertEquals(Intent.ACTION_VIEW, sito.getAction());
		assertEquals("http://hotelpratiditivo.example/", sito.getDataString());
		assertEquals("mailto:info@hotelpratiditivo.example", conferma(hotel, R.id.emailrow).getDataString());
		Intent chiamata = conferma(hotel, R.id.telrow);
		assertEquals(Intent.ACTION_CALL, chiamata.getAction());
		assertEquals("tel:0861 000001", chiamata.getDataString());

		ShadowLocationManager posizione = (ShadowLocationManager) Shadow.extract(
				hotel.getSystemService(Context.LOCATION_SERVICE));
		// With GPS enabled and a last fix at 42.4, 13.5, the directions URL carries that fix in
		// saddr and the service's coordinates in daddr. The screen finishes after starting it.
		posizione.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		Location qui = new Location(LocationManager.GPS_PROVIDER);
		qui.setLatitude(42.4);
		qui.setLongitude(13.5);
		posizione.setLastKnownLocation(LocationManager.GPS_PROVIDER, qui);
		Intent percorso = conferma(hotel, R.id.indirizzorow);
		assertEquals("http://maps.google.com/maps?dirflg=w&daddr=42.49,13.63&saddr=42.4,13.5", percorso.getDataString());
		assertTrue(hotel.isFinishing());

		ServizioDettaglioActivity guide = apri(ServizioDettaglioActivity.class, "idServizio", "209");
		assertEquals("http://www.guide.example", conferma(guide, R.id.webrow).getDataString());
	}

	@Test
	public void senzaLocalizzazioneApreLeImpostazioni() {
		// With both providers off, the address row leads to the location settings action and
		// starts no other screen. The service screen still finishes.
		comeUnTelefono();
		ServizioDettaglioActivity ufficio = apri(ServizioDettaglioActivity.class, "idServizio", "216");
		ShadowLocationManager posizione = (ShadowLocationManager) Shadow.extract(
				ufficio.getSystemService(Context.LOCATION_SERVICE));
		posizione.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
		posizione.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
		assertEquals("android.settings.LOCATION_SOURCE_SETTINGS", conferma(ufficio, R.id.indirizzorow).getAction());
		assertNull(ombra(ufficio).getNextStartedActivity());
		assertTrue(ufficio.isFinishing());
	}

	@Test
	public void leRigheSenzaDatiSonoNascoste() {
		// Bivouac 207 hides all four contact rows but keeps relativecdiservizio1. Hotel 202 shows
		// a one-line address and hides that block.
		ServizioDettaglioActivity bivacco = apri(ServizioDettaglioActivity.class, "idServizio", "207");
		for (int riga : new int[] {R.id.webrow, R.id.emailrow, R.id.telrow, R.id.indirizzorow}) {
			assertFalse(visibile(bivacco, riga));
		}
		assertTrue(visibile(bivacco, R.id.relativecdiservizio1));
		ServizioDettaglioActivity albergo = apri(ServizioDettaglioActivity.class, "idServizio", "202");
		assertEquals("Pietracamela", testo(albergo, R.id.itemlabelindirizzo));
		assertFalse(visibile(albergo, R.id.relativecdiservizio1));
	}
}
