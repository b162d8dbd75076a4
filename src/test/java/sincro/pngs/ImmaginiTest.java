/*
 * Checks image loading for banners and thumbnails whose URL is written into the app's database and
 * fetched from a local HttpServer. It also checks the photo gallery built from an itinerary's
 * photo list. Before each test, the server starts on the loopback address at a free port and
 * serves one PNG from the app's resources at /foto.png, counting each request in richieste. A path
 * that matches no context, such as /manca.png, gets the server's not-found reply. immagineDi
 * rewrites a row's img_thumbnail column so the next screen opened points at that server.
 */
package sincro.pngs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sincro.pngs.Schermi.*;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowView;

import sincro.pngs.data.DBAdapter;
import sincro.pngs.view.GalleryView;

/** The photo gallery, and banner images downloaded from an HTTP server on this machine. */
@RunWith(RobolectricTestRunner.class)
public class ImmaginiTest {
	private HttpServer server;
	/**
	 * Counts the requests that reach /foto.png, so a test can prove a later open made no new
	 * request. The count is incremented on the server's thread and read on the test thread, hence
	 * an atomic counter.
	 */
	private final AtomicInteger richieste = new AtomicInteger();

	@Before
	public void avviaServer() throws Exception {
		// The served bytes are the app's own pinverde.png, whose decoded width the tests expect to
		// be 24 pixels.
		final byte[] png = Files.readAllBytes(Paths.get("src/main/res/drawable/pinverde.png"));
		// Bound to the loopback address with port 0, so only this machine can reach it and the
		// system picks a free port, which url reads back.
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/foto.png", scambio -> {
			richieste.incrementAndGet();
			scambio.sendResponseHeaders(200, png.length);
			scambio.getResponseBody().write(png);
			scambio.close();
		});
		server.start();
	}

	@After
	public void fermaServer() {
		server.stop(0);
	}

	private String url(String nome) {
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/" + nome;
	}

	/** Points a row's image at url, in the database the app copied on first use. */
	private static void immagineDi(String tabella, int nid, String url) {
		Context app = RuntimeEnvironment.getApplication();
		// Opening and closing the adapter first makes the app create its database copy, so the
		// update below changes the file the app will read.
		new DBAdapter(app).open(0).close();
		SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("gransasso.sqlite").getPath(), null,
				SQLiteDatabase.OPEN_READWRITE);
		// The table name is spliced into the SQL because bound parameters cannot stand for
		// identifiers. url and nid go in as bound values.
		db.execSQL("update " + tabella + " set img_thumbnail = ? where nid = ?", new Object[] {url, nid});
		db.close();
	}

	private static DettaglioItinerarioActivity corno() throws InterruptedException {
		DettaglioItinerarioActivity corno = apri(DettaglioItinerarioActivity.class, "id_itinerario", "101");
		// The banner loads while the progress view shows, so the tests read it only after that
		// view is hidden.
		attendi(() -> !visibile(corno, R.id.progress));
		return corno;
	}

	private static int larghezza(ImageView view) {
		// Expects the view to hold a decoded bitmap. On a placeholder that is not a BitmapDrawable
		// the cast fails, which is why the fauna test checks the type first.
		return ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth();
	}

	@Test
	public void ilBannerScaricatoVieneSalvatoERilettoSenzaServer() throws Exception {
		// The first open downloads the image: one request. After the server stops, a second open
		// still shows the 24-pixel bitmap and the count stays at 1, so the image was stored and
		// read back without the network.
		immagineDi("itinerario", 101, url("foto.png"));
		ImageView banner = (ImageView) corno().findViewById(R.id.headercdiitinerario);
		assertEquals(24, larghezza(banner));
		assertEquals(1, richieste.get());

		server.stop(0);
		ImageView dalDisco = (ImageView) corno().findViewById(R.id.headercdiitinerario);
		assertEquals(24, larghezza(dalDisco));
		assertEquals(1, richieste.get());
	}

	@Test
	public void senzaImmagineRestaIlBannerPredefinito() throws Exception {
		// A URL the server does not serve leaves the default banner. With the server then stopped,
		// even the good URL gives the default, and the count stays at 0 because no request ever
		// reached /foto.png.
		immagineDi("itinerario", 101, url("manca.png"));
		assertEquals(R.drawable.default_banner, immagine((ImageView) corno().findViewById(R.id.headercdiitinerario)));
		server.stop(0);
		immagineDi("itinerario", 101, url("foto.png"));
		assertEquals(R.drawable.default_banner, immagine((ImageView) corno().findViewById(R.id.headercdiitinerario)));
		assertEquals(0, richieste.get());
	}

	@Test
	public void leMiniatureDellaFauna() throws Exception {
		// Animal 701 is the grid cell at position 1. The cell first shows the icon drawable and
		// swaps in the downloaded bitmap later, so the test polls for it.
		immagineDi("animale", 701, url("foto.png"));
		AnimaliActivity fauna = apri(AnimaliActivity.class, new android.content.Intent());
		GridView griglia = (GridView) fauna.findViewById(R.id.gridfauna);
		View camoscio = griglia.getAdapter().getView(1, null, griglia);
		ImageView foto = (ImageView) camoscio.findViewById(R.id.imagePhoto);
		assertEquals(R.drawable.icon, immagine(foto));
		attendi(() -> foto.getDrawable() instanceof BitmapDrawable && larghezza(foto) == 24);
	}

	@Test
	public void laFotogalleriaHaUnaPaginaPerFoto() throws Exception {
		DettaglioItinerarioActivity corno = corno();
		// Route 101's banner opens a gallery with one page per photo URL: three here.
		corno.findViewById(R.id.headercdiitinerario).performClick();
		PhotogalleryActivity galleria = segui(corno, PhotogalleryActivity.class);
		GalleryView pagine = (GalleryView) galleria.findViewById(R.id.gallery);
		assertEquals(3, pagine.getCount());
		View seconda = pagine.getAdapter().getView(1, null, pagine);
		// Each page renders its photo as HTML whose img src is the photo's URL.
		assertTrue(html(seconda.findViewById(R.id.photo)).contains("src='http://foto.example/corno-grande-2.png'"));
		// A touch on a page goes to the gallery through the activity.
		assertEquals(galleria, ((ShadowView) Shadow.extract(seconda.findViewById(R.id.photo))).getOnTouchListener());

		// With fling off, a fast swipe does not throw the gallery on: it stays on its photo.
		MotionEvent giu = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 300, 100, 0);
		// Down at x 300 and up at x 20, 50 ms apart, is a drag to the left. After the main looper
		// has run for a second, the first page must still be selected.
		MotionEvent su = MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 20, 100, 0);
		assertFalse(pagine.onFling(giu, su, -8000, 0));
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		assertEquals(0, pagine.getSelectedItemPosition());
	}

	@Test
	public void senzaFotoLaFotogalleriaEVuota() throws Exception {
		// Route 102 has no photos. Its banner still opens the gallery, which then has zero pages.
		DettaglioItinerarioActivity anello = apri(DettaglioItinerarioActivity.class, "id_itinerario", "102");
		anello.findViewById(R.id.headercdiitinerario).performClick();
		PhotogalleryActivity galleria = segui(anello, PhotogalleryActivity.class);
		assertEquals(0, ((GalleryView) galleria.findViewById(R.id.gallery)).getCount());
	}
}
