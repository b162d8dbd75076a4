/*
 * Exercises the events tab, the event detail and the refresh that fetches events over HTTP from a
 * ServerEventi instance started by the test. avviaServer starts that server on a free port from a
 * data file and puts its base URL in the system property named by
 * ServerComunicator.SERVER_PROPERTY. After each test, fermaServer stops the server and clears the
 * property, so no test sees an earlier test's server. The refresh does not finish within the
 * click: the test sees the wait indicator, then polls with attendi until it is gone and the list
 * shows the new data. Contact rows on the detail open a dialog first, and the intent is checked
 * after the dialog's button is pressed.
 */
package sincro.pngs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sincro.pngs.Schermi.*;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;
import android.widget.ExpandableListView;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLocationManager;

import eventi.ServerEventi;
import sincro.pngs.utils.ServerComunicator;

/** The events tab and an event's detail, and the update from the feed stand-in. */
@RunWith(RobolectricTestRunner.class)
public class EventiTest {
	/**
	 * Kept across avviaServer calls so that a second call and the teardown can stop the running
	 * server. It is null when no server is running.
	 */
	private HttpServer server;

	@After
	public void fermaServer() {
		// Null when no server was started, or when a test stopped the server itself and cleared
		// the field.
		if (server != null) server.stop(0);
		System.clearProperty(ServerComunicator.SERVER_PROPERTY);
	}

	/** Starts the feed stand-in on a free port and points the app at it. */
	private void avviaServer(String dati) throws IOException {
		if (server != null) server.stop(0);
		// Port 0 lets the system pick any free port, which is then read back from the server's
		// address to build the URL.
		server = ServerEventi.avvia(0, Paths.get(dati));
		System.setProperty(ServerComunicator.SERVER_PROPERTY,
				"http://127.0.0.1:" + server.getAddress().getPort() + "/");
	}

	private static ExpandableListView lista(Activity eventi) {
		return (ExpandableListView) eventi.findViewById(R.id.listacategorieeventi);
	}

	/**
	 * Clicks refresh and waits until it has finished. The wait indicator must be visible right
	 * after the click, so the update cannot have completed inside the click. Success is recognized
	 * when the status text changes from Eventi non aggiornati to a text starting with Eventi
	 * aggiornati al.
	 */
	private static void aggiorna(Activity eventi) throws InterruptedException {
		eventi.findViewById(R.id.buttonAggiorna).performClick();
		assertTrue(visibile(eventi, R.id.pleaseWait));
		attendi(() -> !visibile(eventi, R.id.pleaseWait) && testo(eventi, R.id.textAggiorna).startsWith("Eventi aggiornati al "));
	}

	@Test
	public void eventiPerCategoriaEDettaglio() {
		// Before any refresh, the tab shows the events already in the database with the
		// not-updated status. The subtitle is the start and end date, which are equal for a
		// one-day event.
		Activity eventi = scheda("eventi");
		assertEquals("Eventi non aggiornati", testo(eventi, R.id.textAggiorna));
		ExpandableListView lista = lista(eventi);
		assertEquals("Concerti", gruppo(lista, 0, R.id.labeltitolocategoria));
		assertEquals("Rassegne", gruppo(lista, 1, R.id.labeltitolocategoria));
		assertEquals("Musica al rifugio", figlio(lista, 0, 0, R.id.itemeventilabel));
		assertEquals("18/07/2026 - 18/07/2026", figlio(lista, 0, 0, R.id.itemeventisubtitle));
		// Child 1 of the concerts group has only a start date and an address. Its end date, web,
		// mail and phone rows, and the relativecdievento1 block, must be hidden.
		toccaFiglio(lista, 0, 1);

		EventoDettaglioActivity canti = segui(eventi, EventoDettaglioActivity.class);
		assertEquals("Canti della transumanza", testo(canti, R.id.titolocdievento));
		assertEquals("Inizio: 09/08/2026", testo(canti, R.id.itemlabeldatainizio));
		assertEquals("Cortino", testo(canti, R.id.itemlabelindirizzo));
		for (int riga : new int[] {R.id.datafinerow, R.id.webrow, R.id.emailrow, R.id.telrow, R.id.relativecdievento1}) {
			assertFalse(visibile(canti, riga));
		}
		assertTrue(visibile(canti, R.id.datainiziorow));
	}

	@Test
	public void dettaglioEventoConTutteLeRighe() {
		// Event 1001 has every contact. The address parts are joined with newlines, and each line
		// but the last ends with a comma.
		EventoDettaglioActivity musica = apri(EventoDettaglioActivity.class, "idEvento", "1001");
		assertEquals("Prati di Tivo, Pietracamela,\nItalia", testo(musica, R.id.itemlabelindirizzo));
		assertEquals("Inizio: 18/07/2026", testo(musica, R.id.itemlabeldatainizio));
		assertEquals("Fine: 18/07/2026", testo(musica, R.id.itemlabeldatafine));
		assertTrue(html(musica.findViewById(R.id.textdescrizioneevento)).contains("davanti al rifugio"));

		// Each contact row opens a dialog, and BUTTON_NEUTRAL goes on. Mail starts a mailto URI,
		// the phone starts ACTION_CALL with the number as stored, space included, and the web row
		// starts the site's URL.
		musica.findViewById(R.id.emailrow).performClick();
		assertEquals("Scrivere a eventi@parco.example?", titolo(dialogo()));
		premi(AlertDialog.BUTTON_NEUTRAL);
		assertEquals("mailto:eventi@parco.example", ombra(musica).getNextStartedActivity().getDataString());
		musica.findViewById(R.id.telrow).performClick();
		premi(AlertDialog.BUTTON_NEUTRAL);
		Intent chiamata = ombra(musica).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, chiamata.getAction());
		assertEquals("tel:0861 001001", chiamata.getDataString());
		musica.findViewById(R.id.webrow).performClick();
		premi(AlertDialog.BUTTON_NEUTRAL);
		assertEquals("http://parco.example/eventi/musica", ombra(musica).getNextStartedActivity().getDataString());
	}

	@Test
	public void sitoSenzaSchemaEImpostazioniDellaPosizione() {
		EventoDettaglioActivity cinema = apri(EventoDettaglioActivity.class, "idEvento", "1003");
		assertEquals("http://www.parco.example/cinema", conferma(cinema, R.id.webrow).getDataString());

		// After comeUnTelefono, with both the GPS and network providers off, confirming the
		// address row starts the location settings action instead of a directions intent.
		comeUnTelefono();
		ShadowLocationManager posizione = Shadow.extract(cinema.getSystemService(Context.LOCATION_SERVICE));
		posizione.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
		posizione.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
		assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, conferma(cinema, R.id.indirizzorow).getAction());
	}

	@Test
	public void aggiornaDalFeedESostituisceGliEventi() throws Exception {
		// The first refresh from stubs/eventi.txt replaces the database categories with two, and
		// the first of them holds two events.
		avviaServer("stubs/eventi.txt");
		Activity eventi = scheda("eventi");
		aggiorna(eventi);
		ExpandableListView lista = lista(eventi);
		assertEquals(2, lista.getExpandableListAdapter().getGroupCount());
		assertEquals("Escursioni guidate", gruppo(lista, 0, R.id.labeltitolocategoria));
		assertEquals(2, lista.getExpandableListAdapter().getChildrenCount(0));
		assertEquals("Alba sul Corno Grande", figlio(lista, 0, 0, R.id.itemeventilabel));
		assertEquals("25/07/2026 - 25/07/2026", figlio(lista, 0, 0, R.id.itemeventisubtitle));
		assertEquals("Sagra degli arrosticini", figlio(lista, 1, 0, R.id.itemeventilabel));
		toccaFiglio(lista, 1, 0);
		EventoDettaglioActivity sagra = segui(eventi, EventoDettaglioActivity.class);
		assertEquals("Fine: 16/08/2026", testo(sagra, R.id.itemlabeldatafine));

		// A second file, with one category holding one event, is served on a new port. The wait
		// ends only when the list shrinks to exactly that, which shows the earlier events were
		// replaced rather than added to.
		avviaServer("src/test/resources/eventi-nuovi.txt");
		eventi.findViewById(R.id.buttonAggiorna).performClick();
		attendi(() -> !visibile(eventi, R.id.pleaseWait) && lista.getExpandableListAdapter().getGroupCount() == 1
				&& lista.getExpandableListAdapter().getChildrenCount(0) == 1);
		assertEquals("Mostre", gruppo(lista, 0, R.id.labeltitolocategoria));
		assertEquals("Mostra fotografica del parco", figlio(lista, 0, 0, R.id.itemeventilabel));
	}

	@Test
	public void serverIrraggiungibileMostraLErrore() throws Exception {
		// The server is started so the property holds a real URL, then stopped, so the request
		// cannot connect. The field is cleared so fermaServer does not stop the server a second
		// time.
		avviaServer("stubs/eventi.txt");
		server.stop(0);
		server = null;
		Activity eventi = scheda("eventi");
		eventi.findViewById(R.id.buttonAggiorna).performClick();
		attendi(() -> !visibile(eventi, R.id.pleaseWait));
		// On failure, an alert names the cause. The status text stays on not updated, and the list
		// keeps the events from the database.
		assertEquals("Impossibile aggiornare gli eventi: server non raggiungibile",
				String.valueOf(((ShadowAlertDialog) Shadow.extract(dialogo())).getMessage()));
		assertEquals("Eventi non aggiornati", testo(eventi, R.id.textAggiorna));
		assertEquals("Concerti", gruppo(lista(eventi), 0, R.id.labeltitolocategoria));
	}
}
