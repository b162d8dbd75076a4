/*
 * Robolectric tests of app start. The first follows the launcher intent through the splash screen
 * into HomeActivity and walks every tab. The second checks that leaving the splash early opens
 * nothing. apri, segui and ombra come from the statically imported Schermi class.
 */
package sincro.pngs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static sincro.pngs.Schermi.*;

import android.app.Activity;
import android.content.Intent;
import android.widget.TabHost;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The launcher shows the splash screen for 3 s, then Home with its title bar and five tabs. */
@RunWith(RobolectricTestRunner.class)
public class AvvioTest {

	@Test
	public void dalLauncherAllaHomeConCinqueSchede() {
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("sincro.pngs");
		assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
		// The app-wide language is checked as "it" before any screen runs.
		assertEquals("it", ParcoGranSasso.getInstance().getLanguage());

		SplashActivity splash = apri(SplashActivity.class, launcher);
		assertNotNull(splash.findViewById(R.id.splashscreenimage));
		// Advances the main looper to just short of 3 s. No activity may have started yet, which
		// shows the splash waits the full delay.
		ShadowLooper.idleMainLooper(2900, TimeUnit.MILLISECONDS);
		assertNull(ombra(splash).getNextStartedActivity());
		// The remaining 100 ms reaches the 3 s mark, and by then the splash must also have
		// finished itself.
		ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
		assertTrue(splash.isFinishing());

		HomeActivity home = segui(splash, HomeActivity.class);
		assertNotNull(home.findViewById(R.id.iconl));
		assertNotNull(home.findViewById(R.id.iconr));
		TabHost tabHost = home.getTabHost();
		assertEquals(5, tabHost.getTabWidget().getTabCount());
		assertEquals(0, tabHost.getCurrentTab());
		assertEquals("home", tabHost.getCurrentTabTag());
		// The first tab's activity already exists at start, before any tab switch.
		assertTrue(home.getLocalActivityManager().getActivity("home") instanceof IlParcoActivity);

		String[] tag = {"home", "itinerari", "ricettivita", "prodotti", "eventi"};
		Class<?>[] schermi = {IlParcoActivity.class, ItinerariActivity.class, RicettivitaActivity.class,
				ProdottiActivity.class, EventiActivity.class};
		// Selecting tab i must make its tag current and create the activity class at the same
		// index. tag and schermi are parallel five-entry arrays.
		for (int i = 0; i < tag.length; i++) {
			tabHost.setCurrentTab(i);
			assertEquals(tag[i], tabHost.getCurrentTabTag());
			Activity scheda = home.getLocalActivityManager().getActivity(tag[i]);
			assertEquals(schermi[i], scheda.getClass());
			assertFalse(scheda.isFinishing());
		}
	}

	@Test
	public void unoSplashLasciatoNonApreLaHome() {
		// setup brings the splash to the resumed state before back is pressed and the lifecycle is
		// torn down.
		ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
		splash.get().onBackPressed();
		splash.pause().stop().destroy();
		// Three seconds of looper time cover the splash delay, so finding no started activity
		// afterwards shows the pending launch was dropped.
		ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
		assertNull(ombra(splash.get()).getNextStartedActivity());
	}
}
