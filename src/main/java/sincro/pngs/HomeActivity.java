/*
 * Root tab screen. It installs a custom title bar and then builds five icon-only tabs, each
 * hosting its own activity: home, itineraries, accommodation, products and events. Home is
 * selected first. The category table is filled before the tabs are created.
 */
package sincro.pngs;

import android.app.TabActivity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TabWidget;

import sincro.pngs.data.bean.CategoriaServizio;

public class HomeActivity extends TabActivity {
	private static final String TAG = "HomeActivity";
	private Intent intentHome;
	protected ImageView iconl;
	protected ImageView iconr;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {

		// Any error during setup, including in the tabs, is logged and swallowed, so the screen
		// can remain partly built instead of crashing.
		try {
			super.onCreate(savedInstanceState);
			// Window features must be requested before setContentView, so the custom title is
			// requested first and then filled with setFeatureInt.
			requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
			setContentView(R.layout.main);
			getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.title_bar);	
            // The icons are looked up only after both the main and the title layouts are
            // installed.
            iconr= (ImageView) findViewById(R.id.iconr);
            iconl= (ImageView) findViewById(R.id.iconl);
			new CategoriaServizio(); // its constructor fills CategoriaServizio.CATEGORIE
			valorizeTab();
			// Index 0 is the home tab, the first one added in valorizeTab.
			getTabHost().setCurrentTab(0);// posizione tab

		} catch (Throwable e) {
			Log.e(TAG, "onCreate", e);
		}
	}
	
	
	public void onResume(){
		  super.onResume();
		}
	
	private void valorizeTab(){
		 Resources res = getResources();
		 TabHost tabHost = getTabHost();

		 // An empty label means each tab indicator shows only its drawable.
		 CharSequence noLabel="";
		  	  
		 intentHome = new Intent().setClass(this, IlParcoActivity.class);
		 // CLEAR_TOP is set on every tab intent, so an instance of that activity already on the
		 // stack is reused and anything above it is cleared.
		 intentHome.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);  
		 TabHost.TabSpec spec = tabHost.newTabSpec("home").setIndicator(noLabel, res.getDrawable(R.drawable.ctrl_ic_tab_home))
		 .setContent(intentHome);
		 tabHost.addTab(spec);//add to tab bar
		 
		 //itinerari
		 Intent intent1 = new Intent().setClass(this, ItinerariActivity.class);// activity figlia
		 intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);  
		 spec = tabHost.newTabSpec("itinerari").setIndicator(noLabel, res.getDrawable(R.drawable.ctrl_ic_tab_itinerari))
		 .setContent(intent1);
		 tabHost.addTab(spec);
		 
		 intent1 = new Intent().setClass(this, RicettivitaActivity.class);// activity figlia
		 intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);  
		 spec = tabHost.newTabSpec("ricettivita").setIndicator(noLabel, res.getDrawable(R.drawable.ctrl_ic_tab_ricettivita))
		 .setContent(intent1);
		 tabHost.addTab(spec);
		 
		 intent1 = new Intent().setClass(this, ProdottiActivity.class);// activity figlia
		 intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);  
		 spec = tabHost.newTabSpec("prodotti").setIndicator(noLabel, res.getDrawable(R.drawable.ctrl_ic_tab_prodotti))
		 .setContent(intent1);
		 tabHost.addTab(spec);
		 
		 intent1 = new Intent().setClass(this, EventiActivity.class);// activity figlia
		 intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);  
		 spec = tabHost.newTabSpec("eventi").setIndicator(noLabel, res.getDrawable(R.drawable.ctrl_ic_tab_eventi))
		 .setContent(intent1);
		 tabHost.addTab(spec);
		 
		 TabWidget tw=getTabWidget();
			// Transparent, so the widget's default background shows through behind each indicator.
			for (int i=0; i< tw.getChildCount();i++) {			
				tw.getChildAt(i).setBackgroundColor(Color.TRANSPARENT);
			}
	}
}
