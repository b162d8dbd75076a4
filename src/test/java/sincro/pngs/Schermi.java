package sincro.pngs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDrawable;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowWebView;

/**
 * What the tests do as a user does: open a screen from its intent, follow the screen another one
 * starts, tap rows and read what the screen shows.
 */
public final class Schermi {

	private Schermi() {}

	public static <T extends Activity> T apri(Class<T> classe, Intent intent) {
		return Robolectric.buildActivity(classe, intent).setup().get();
	}

	public static <T extends Activity> T apri(Class<T> classe, String chiave, String valore) {
		return apri(classe, new Intent(RuntimeEnvironment.getApplication(), classe).putExtra(chiave, valore));
	}

	/** The tab of HomeActivity with that tag, opened as a user opens it. */
	public static Activity scheda(String tag) {
		HomeActivity home = apri(HomeActivity.class, new Intent());
		home.getTabHost().setCurrentTabByTag(tag);
		return home.getLocalActivityManager().getActivity(tag);
	}

	public static ShadowActivity ombra(Activity activity) {
		return (ShadowActivity) Shadow.extract(activity);
	}

	/** The intent of the screen that da started last, which must be of classe. */
	public static Intent aperta(Activity da, Class<? extends Activity> classe) {
		Intent intent = ombra(da).getNextStartedActivity();
		assertNotNull("no screen was started", intent);
		assertEquals(classe.getName(), intent.getComponent().getClassName());
		return intent;
	}

	/** Opens the screen that da started last, from its intent, as Android does. */
	public static <T extends Activity> T segui(Activity da, Class<T> classe) {
		return apri(classe, aperta(da, classe));
	}

	public static void tocca(AdapterView<?> lista, int posizione) {
		lista.performItemClick(null, posizione, posizione);
	}

	public static void toccaFiglio(ExpandableListView lista, int gruppo, int figlio) {
		lista.expandGroup(gruppo);
		lista.performItemClick(null, lista.getFlatListPosition(
				ExpandableListView.getPackedPositionForChild(gruppo, figlio)), figlio);
	}

	public static String testo(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	public static boolean visibile(Activity activity, int id) {
		return activity.findViewById(id).getVisibility() == View.VISIBLE;
	}

	/** The HTML the WebView was last given. */
	public static String html(View webView) {
		return ((ShadowWebView) Shadow.extract((WebView) webView)).getLastLoadDataWithBaseURL().data;
	}

	/** The drawable resource an ImageView shows. */
	public static int immagine(ImageView view) {
		return ((ShadowDrawable) Shadow.extract(view.getDrawable())).getCreatedFromResId();
	}

	/** The text of the view testo in row posizione, as the list shows it. */
	public static String riga(AdapterView<?> lista, int posizione, int testo) {
		ListAdapter adapter = (ListAdapter) lista.getAdapter();
		return ((TextView) adapter.getView(posizione, null, lista).findViewById(testo)).getText().toString();
	}

	public static String gruppo(ExpandableListView lista, int gruppo, int testo) {
		return ((TextView) lista.getExpandableListAdapter().getGroupView(gruppo, false, null, lista)
				.findViewById(testo)).getText().toString();
	}

	public static String figlio(ExpandableListView lista, int gruppo, int figlio, int testo) {
		ExpandableListAdapter adapter = lista.getExpandableListAdapter();
		return ((TextView) adapter.getChildView(gruppo, figlio, false, null, lista).findViewById(testo))
				.getText().toString();
	}

	public static AlertDialog dialogo() {
		AlertDialog dialogo = ShadowAlertDialog.getLatestAlertDialog();
		assertNotNull("no popup", dialogo);
		return dialogo;
	}

	/** Presses a button of the popup; its listener runs from the main looper. */
	public static void premi(int bottone) {
		dialogo().getButton(bottone).performClick();
		ShadowLooper.idleMainLooper();
	}

	/** Taps the row, says yes in its popup and gives the intent the screen then started. */
	public static Intent conferma(Activity schermo, int riga) {
		schermo.findViewById(riga).performClick();
		premi(AlertDialog.BUTTON_NEUTRAL);
		return ombra(schermo).getNextStartedActivity();
	}

	public static String titolo(AlertDialog dialogo) {
		return String.valueOf(((ShadowAlertDialog) Shadow.extract(dialogo)).getTitle());
	}

	/**
	 * Starts resolve as on a phone: a screen nobody offers can't be started, and the location
	 * settings come from the settings app's filter, which has the default category.
	 */
	public static void comeUnTelefono() {
		ComponentName impostazioni = new ComponentName("com.android.settings", "com.android.settings.Localizzazione");
		ShadowPackageManager pm = Shadow.extract(RuntimeEnvironment.getApplication().getPackageManager());
		pm.addActivityIfNotPresent(impostazioni);
		IntentFilter filtro = new IntentFilter(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
		filtro.addCategory(Intent.CATEGORY_DEFAULT);
		pm.addIntentFilterForActivity(impostazioni, filtro);
		((ShadowApplication) Shadow.extract(RuntimeEnvironment.getApplication())).checkActivities(true);
	}

	/** Runs the main looper until the condition holds, as background work posts its results. */
	public static void attendi(BooleanSupplier condizione) throws InterruptedException {
		long fine = System.currentTimeMillis() + 20000;
		while (!condizione.getAsBoolean()) {
			if (System.currentTimeMillis() > fine) throw new AssertionError("timed out");
			ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
			Thread.sleep(20);
		}
	}
}
