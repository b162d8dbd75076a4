package sincro.pngs.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sincro.pngs.Schermi.*;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.view.MotionEvent;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapView;
import com.google.android.maps.MyLocationOverlay;
import com.google.android.maps.Overlay;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDrawable;

import sincro.pngs.AnimaleDettaglioActivity;
import sincro.pngs.AnimaliActivity;
import sincro.pngs.BiografiaActivity;
import sincro.pngs.DettaglioItinerarioActivity;
import sincro.pngs.FloraActivity;
import sincro.pngs.FloraDettaglioActivity;
import sincro.pngs.IlParcoActivity;
import sincro.pngs.LocalitaActivity;
import sincro.pngs.R;
import sincro.pngs.ServizioDettaglioActivity;

/** The park map, its pins and balloon, and the park menu. */
@RunWith(RobolectricTestRunner.class)
public class MappaTest {
	private IlParcoActivity parco;
	private MapView mappa;
	private Markers pin;

	@Before
	public void apriMappa() {
		parco = Robolectric.buildActivity(IlParcoActivity.class).setup().get();
		mappa = (MapView) parco.findViewById(R.id.mapviewhome);
		// Index 1 is the pin overlay: the first test asserts that index 0 is the route overlay and
		// index 2 the location overlay.
		pin = (Markers) mappa.getOverlays().get(1);
	}

	private Point pixel(int latitudeE6, int longitudeE6) {
		return mappa.getProjection().toPixels(new GeoPoint(latitudeE6, longitudeE6), null);
	}

	private void toccaMappa(int x, int y) {
		// MapView.onTouchEvent acts only on an up that follows a down, so both events are needed
		// for one tap.
		mappa.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		mappa.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
	}

	/** Taps the pin standing on that point: the marker is drawn above its point. */
	private BalloonOverlayView toccaPin(int latitudeE6, int longitudeE6) {
		Point p = pixel(latitudeE6, longitudeE6);
		toccaMappa(p.x, p.y - 8);
		// An open balloon is added as a child of the map, so exactly one child means exactly one
		// balloon.
		assertEquals(1, mappa.getChildCount());
		return (BalloonOverlayView) mappa.getChildAt(0);
	}

	@Test
	public void unPinPerLuogoNelColoreDelSuoGenereAlCentroDelParco() {
		List<Overlay> overlays = mappa.getOverlays();
		assertEquals(3, overlays.size());
		assertTrue(overlays.get(0) instanceof MItemizedOverlay);
		assertTrue(overlays.get(2) instanceof MyLocationOverlay);

		Map<Integer, Integer> perColore = new HashMap<Integer, Integer>();
		for (int i = 0; i < pin.size(); i++) {
			// Each pin's colour is the drawable resource its marker was made from, and the counts
			// add to 11 pins.
			int colore = ((ShadowDrawable) Shadow.extract(pin.createItem(i).getMarker(0))).getCreatedFromResId();
			perColore.merge(colore, 1, Integer::sum);
		}
		assertEquals(3, (int) perColore.get(R.drawable.pinverde));
		assertEquals(4, (int) perColore.get(R.drawable.pinrosso));
		assertEquals(2, (int) perColore.get(R.drawable.pinblu));
		assertEquals(2, (int) perColore.get(R.drawable.pingiallo));

		// The scale is 262144 / 360 ≈ 728.18 pixels per degree. A point one degree (1000000 E6)
		// east of the centre therefore lands round(728.18) = 728 pixels to its right.
		Point centro = pixel(42694918, 13587633);
		assertEquals(mappa.getWidth() / 2, centro.x);
		assertEquals(mappa.getHeight() / 2, centro.y);
		// Zoom 10: 256 * 2^10 pixels for 360 degrees.
		assertEquals(728, pixel(42694918, 14587633).x - centro.x);
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void ilPercorsoRossoUnisceISuoiDuePunti() {
		Bitmap bitmap = Bitmap.createBitmap(mappa.getWidth(), mappa.getHeight(), Bitmap.Config.ARGB_8888);
		// Only the route overlay is drawn, over a transparent bitmap, so a red pixel can come from
		// nothing else.
		mappa.getOverlays().get(0).draw(new Canvas(bitmap), mappa, false);
		Point nord = pixel(42771054, 13529908);
		Point sud = pixel(42198512, 13865083);
		// The midpoint, found with integer halves, is red only if a straight red segment joins the
		// two points.
		assertEquals(Color.RED, bitmap.getPixel((nord.x + sud.x) / 2, (nord.y + sud.y) / 2));
	}

	@Test
	public void ilPinDiUnaLocalitaApreLeSueItinerari() {
		BalloonOverlayView balloon = toccaPin(42523500, 13553700);
		assertEquals("Pietracamela", ((TextView) balloon.findViewById(R.id.baloontitle)).getText().toString());
		balloon.findViewById(R.id.ok_img_button).performClick();

		// segui checks that the balloon's button started LocalitaActivity and opens it from that
		// same intent.
		LocalitaActivity localita = segui(parco, LocalitaActivity.class);
		ListView itinerari = (ListView) localita.findViewById(R.id.listaescursionisticiperlocalita);
		assertEquals(3, itinerari.getCount());
		assertEquals("La strada dei borghi", riga(itinerari, 0, R.id.simpleitemlabel));
		tocca(itinerari, 0);
		DettaglioItinerarioActivity dettaglio = segui(localita, DettaglioItinerarioActivity.class);
		assertEquals("La strada dei borghi", testo(dettaglio, R.id.titolocdiitinerario));

		// The next touch closes the balloon; after it, another pin opens its own.
		toccaMappa(5, 5);
		assertEquals(0, mappa.getChildCount());
		// toccaPin asserts exactly one child again, so the first balloon must be gone before the
		// second one opens.
		assertEquals("Bivacco Bafile",
				((TextView) toccaPin(42600000, 13610000).findViewById(R.id.baloontitle)).getText().toString());
	}

	@Test
	public void ilPinDiUnaStrutturaApreIlSuoDettaglio() {
		BalloonOverlayView balloon = toccaPin(42490000, 13630000);
		assertEquals("Hotel Prati di Tivo", ((TextView) balloon.findViewById(R.id.baloontitle)).getText().toString());
		balloon.findViewById(R.id.ok_img_button).performClick();

		ServizioDettaglioActivity servizio = segui(parco, ServizioDettaglioActivity.class);
		// The map pin passes the structure's id as a String extra, not an int.
		assertEquals("201", servizio.getIntent().getStringExtra("idServizio"));
		assertEquals("Hotel Prati di Tivo", testo(servizio, R.id.titolocdiservizio));
	}

	@Test
	public void untoccoLontanoDaiPinNonApreNulla() {
		// This point has no pin near it, so no overlay handles the tap and no balloon is added.
		Point vuoto = pixel(42900000, 13750000);
		toccaMappa(vuoto.x, vuoto.y);
		assertEquals(0, mappa.getChildCount());
	}

	@Test
	public void ilMenuApreBiografiaFloraEFauna() {
		// clickMenuItem is true when the menu handled the item. Each segui then takes the intent
		// that this click started, so clicks and follows must alternate.
		assertTrue(ombra(parco).clickMenuItem(R.id.vaiallabiografia));
		BiografiaActivity biografia = segui(parco, BiografiaActivity.class);
		assertTrue(ombra(parco).clickMenuItem(R.id.vaiallaflora));
		FloraActivity flora = segui(parco, FloraActivity.class);
		assertTrue(ombra(parco).clickMenuItem(R.id.vaiallafauna));
		AnimaliActivity fauna = segui(parco, AnimaliActivity.class);

		android.widget.ExpandableListView pagine =
				(android.widget.ExpandableListView) biografia.findViewById(R.id.listabiografia);
		assertEquals(2, pagine.getExpandableListAdapter().getGroupCount());
		assertEquals("Il parco", gruppo(pagine, 0, R.id.tvGroupName));
		assertEquals(1, pagine.getExpandableListAdapter().getChildrenCount(0));
		// getChildView builds a fresh row, and html reads the data last loaded into the WebView
		// inside it.
		assertTrue(html(pagine.getExpandableListAdapter().getChildView(0, 0, true, null, pagine)
				.findViewById(R.id.textdescrizione)).contains("Un parco nazionale"));

		GridView piante = (GridView) flora.findViewById(R.id.gridflora);
		assertEquals(3, piante.getCount());
		assertEquals("Adonide curvata", riga(piante, 0, R.id.textPhoto));
		// Position 2 is the third plant in the grid, and its detail screen shows the name in
		// capitals.
		tocca(piante, 2);
		FloraDettaglioActivity pianta = segui(flora, FloraDettaglioActivity.class);
		assertEquals("STELLA ALPINA DELL'APPENNINO", testo(pianta, R.id.titolocdiflora));
		assertTrue(html(pianta.findViewById(R.id.textdescrizioneflora)).contains("creste calcaree"));

		GridView animali = (GridView) fauna.findViewById(R.id.gridfauna);
		assertEquals(3, animali.getCount());
		tocca(animali, 1);
		AnimaleDettaglioActivity camoscio = segui(fauna, AnimaleDettaglioActivity.class);
		assertEquals("CAMOSCIO APPENNINICO", testo(camoscio, R.id.titolocdianimale));
		assertEquals("Rupicapra pyrenaica ornata", testo(camoscio, R.id.labelnomescientifico));
	}
}
