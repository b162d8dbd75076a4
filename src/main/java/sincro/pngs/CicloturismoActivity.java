/*
 * Shows the cycling tourism page. caricaCicloturismo loads one itinerary record for the current
 * language, then fills the banner, title and HTML body and makes the services row open
 * BikeRentActivity. When the record is missing, nothing is filled and no listener is attached.
 */
package sincro.pngs;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import sincro.pngs.data.DBAdapter;
import sincro.pngs.data.bean.Itinerario;
import sincro.pngs.utils.ImageLoader;

public class CicloturismoActivity extends BaseActivity {
	
	private static final String TAG = "CicloturismoActivity";
	private String lang;
	private ParcoGranSasso myApp = ParcoGranSasso.getInstance();
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState); 
		setContentView(R.layout.cicloturismo);
		
		lang = myApp.getLanguage();
		caricaCicloturismo();
		
	}

	/**
	 * Closes the database right after the single lookup, since everything shown comes from the
	 * returned object.
	 */
	public void caricaCicloturismo(){
		DBAdapter db = new DBAdapter(this).open(0);
		Itinerario cicloturismo = db.getCicloturismoByLingua(lang);
		db.close();
		
		if (cicloturismo != null) {
			ImageView ivBanner = (ImageView) findViewById(R.id.headercdicicloturismo);
			ProgressBar pleaseWait = (ProgressBar) findViewById(R.id.progress);
			
			TextView titolo = (TextView) findViewById(R.id.titolocdi);
			titolo.setText(cicloturismo.getItinerary_title());
			
			RelativeLayout itemServizi = (RelativeLayout) findViewById(R.id.layoutitemservizi);
			// The services row opens the bike rental list, which runs its own query, so no extra
			// is passed.
			itemServizi.setOnClickListener(new ServiziEStruttureOnClickListener());
			
			new ImageLoader().setImageAsync(getApplicationContext(), ivBanner, pleaseWait, cicloturismo.getImg_thumbnail(), true, false);
			ivBanner.setImageResource(R.drawable.default_banner);
			
			// A null body only skips loading the WebView; unlike the animal page, its container
			// stays visible.
			if(cicloturismo.getItinerary_body() !=null){
				WebView descrizione = (WebView) findViewById(R.id.textdescrizionecicloturismo);
				descrizione.setBackgroundColor(Color.TRANSPARENT);
				// Wraps the body in white 12px Arial text, and the transparent background lets the
				// layout show through.
				descrizione.loadDataWithBaseURL(null, "<body text=\'#FFFFFF\'" + " style=\'font-family:arial;font-size:12px\'"+ ">" + cicloturismo.getItinerary_body()+ "</body>","text/html", "utf-8", null);
			}
		}
	}
	
	private class ServiziEStruttureOnClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			Intent intent = new Intent(getApplicationContext(), BikeRentActivity.class);
			startActivity(intent);
		}
	}

}
