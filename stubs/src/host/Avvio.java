/*
 * The start: runs the app in its host, Robolectric, as a user starts it (see README.md):
 *   mvn -q test -Dtest=Avvio
 * It is not one of the tests (surefire's default names leave it out). It opens the launcher
 * activity of the manifest, lets the splash screen's 3 s pass, prints what HomeActivity shows
 * and writes a picture of it to target/avvio.png. -Davvio.scheda=N opens tab N (0 to 4) first;
 * with -Davvio.aggiorna=true it then presses the events tab's "Aggiorna" and waits for the update
 * (point the app at a running feed stand-in with -Deventi.server=http://127.0.0.1:PORT/).
 */
package host;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import sincro.pngs.HomeActivity;
import sincro.pngs.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Avvio {

	@Test
	public void avvia() throws Exception {
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		Activity splash = Robolectric.buildActivity(
				Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup().get();
		System.out.println("Avvio: " + splash.getLocalClassName());
		ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
		Intent next = ((ShadowActivity) Shadow.extract(splash)).getNextStartedActivity();
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
		home.getTabHost().setCurrentTab(Integer.getInteger("avvio.scheda", 0));
		ShadowLooper.idleMainLooper();
		if (Boolean.getBoolean("avvio.aggiorna")) {
			home.getTabHost().setCurrentTabByTag("eventi");
			Activity eventi = home.getLocalActivityManager().getActivity("eventi");
			eventi.findViewById(R.id.buttonAggiorna).performClick();
			View attesa = eventi.findViewById(R.id.pleaseWait);
			for (int i = 0; i < 300 && attesa.getVisibility() == View.VISIBLE; i++) {
				ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
				Thread.sleep(100);
			}
		}
		System.out.println("Schermo: " + home.getLocalClassName() + ", scheda " + home.getTabHost().getCurrentTab()
				+ " di " + home.getTabWidget().getTabCount());
		View schermo = home.getWindow().getDecorView();
		stampa(schermo, "  ");
		System.out.println("Immagine: " + disegna(schermo, "target/avvio.png"));
	}

	/** Prints the visible views, with the text of those that show some. */
	private static void stampa(View view, String rientro) {
		if (view.getVisibility() != View.VISIBLE) return;
		String nome = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
		String testo = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
		System.out.println(rientro + view.getClass().getSimpleName() + (nome.isEmpty() ? "" : " #" + nome) + testo);
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				stampa(((ViewGroup) view).getChildAt(i), rientro + "  ");
			}
		}
	}

	private static String disegna(View view, String file) throws Exception {
		int w = view.getResources().getDisplayMetrics().widthPixels;
		int h = view.getResources().getDisplayMetrics().heightPixels;
		view.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
		view.layout(0, 0, w, h);
		Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		try (OutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file;
	}
}
