/*
 * Shows one district: the id arrives as a string extra, and dettaglioDistretto loads the district
 * and its artistic emergencies in the app language. The loaded Distretto is kept in a field
 * because the four tile listeners read its nid when tapped. They pass it as a string under the
 * idDistretto key to the itinerary, recipe, emergency and tourist office screens. If no district
 * is found, nothing below the layout is filled and no listener is attached.
 */
package sincro.pngs;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import sincro.pngs.data.DBAdapter;
import sincro.pngs.data.bean.Distretto;
import sincro.pngs.data.bean.EmergenzaArtistica;

public class DistrettoDettaglioActivity extends BaseActivity {

	private static final String TAG = "DettaglioDistrettoActivity";
	public static final  String DISTRETTO_EXTRA = "idDistretto";
	
	private ParcoGranSasso myApp = ParcoGranSasso.getInstance();

	private Distretto distretto;
	private String lang;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dettaglio_distretto);
		lang=myApp.getLanguage();

		// A missing id only skips loading, while a non-numeric one makes Integer.valueOf throw;
		// getExtras() itself must be non-null.
		String idDistretto =getIntent().getExtras().getString(DISTRETTO_EXTRA);

		if(idDistretto!=null) {
			
			int id = Integer.valueOf(idDistretto); 
			dettaglioDistretto(id);
		}
	}

	private void dettaglioDistretto(int idDistretto) {
		
		// Both queries run before close(), so one opened adapter serves the district and its
		// emergencies.
		DBAdapter db = new DBAdapter(this).open(0);
		distretto = db.getDistrettoByIdAndLingua(idDistretto, lang);
		EmergenzaArtistica[] emergenze = db.getEmergenzeByDistrettoAndLingua(idDistretto, lang);
		db.close();

		if(distretto!=null) {

			ImageView ivBanner =(ImageView)findViewById(R.id.headercdidistretto);
			// The banner drawable is looked up by name at run time, e.g. a code of 3 gives
			// ic_mappa_3; getIdentifier returns 0 when no drawable has that name.
			String resourceName="ic_mappa_"+distretto.getCode();
			int resID = getResources().getIdentifier(resourceName, "drawable", getPackageName());
			ivBanner.setImageResource(resID);
			
			RelativeLayout webviewlayout=(RelativeLayout)findViewById(R.id.relativecdidistretto1);
			
			if(distretto.getDistretto_body()!=null){
				WebView descrizione =(WebView)findViewById(R.id.textdescrizionedistretto);
				descrizione.setBackgroundColor(Color.TRANSPARENT);
				// The body is HTML wrapped in a body tag giving white 12px Arial text, and the
				// transparent background set above lets the layout behind the WebView show
				// through. A null body hides the whole container instead.
				descrizione.loadDataWithBaseURL(null, "<body text='#FFFFFF' style='font-family:arial;font-size:12px'>" + distretto.getDistretto_body() + "</body>", "text/html", "utf-8", null);
				
			}else{
				webviewlayout.setVisibility(View.GONE);
			}

			RelativeLayout layoutItinerari =(RelativeLayout)findViewById(R.id.layoutitemitinerari);
			layoutItinerari.setOnClickListener(new ItinerariItemOnClickListener());

			RelativeLayout layoutRicette =(RelativeLayout)findViewById(R.id.layoutitemricette);
			layoutRicette.setOnClickListener(new RicetteItemOnClickListener());

			RelativeLayout layoutEmergenze =(RelativeLayout)findViewById(R.id.layoutitememergenze);
			// Only a null array hides the emergencies tile; an empty array still leaves it
			// tappable.
			if(emergenze!=null)
				layoutEmergenze.setOnClickListener(new EmergenzeItemOnClickListener());
			else
				layoutEmergenze.setVisibility(View.GONE);

			RelativeLayout layoutUffici =(RelativeLayout)findViewById(R.id.layoutitemufficituristici);
			layoutUffici.setOnClickListener(new UfficiItemOnClickListener());
		}
	}

	private class ItinerariItemOnClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {           
			Intent intent = new Intent(getApplicationContext(), ItinerariDistrettoActivity.class);
			// distretto is non-null here because this listener is only attached after the null
			// check in dettaglioDistretto.
			intent.putExtra(DISTRETTO_EXTRA , String.valueOf(distretto.getNid()));
			startActivity(intent);
		}
	}

	private class RicetteItemOnClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {           
			Intent intent = new Intent(getApplicationContext(), RicetteDistrettoActivity.class);
			intent.putExtra(DISTRETTO_EXTRA , String.valueOf(distretto.getNid()));
			startActivity(intent);			
		}
	}

	private class EmergenzeItemOnClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {           
			Intent intent = new Intent(getApplicationContext(), EmergenzeArtisticheActivity.class);
			// Uses the target's own key constant, which holds the same idDistretto string as
			// DISTRETTO_EXTRA.
			intent.putExtra(EmergenzeArtisticheActivity.DISTRETTO_EXTRA , String.valueOf(distretto.getNid()));
			startActivity(intent);
		}
	}

	private class UfficiItemOnClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {           
			Intent intent = new Intent(getApplicationContext(), UfficiDistrettoActivity.class);
			intent.putExtra(DISTRETTO_EXTRA , String.valueOf(distretto.getNid()));
			startActivity(intent);
		}
	}

}
