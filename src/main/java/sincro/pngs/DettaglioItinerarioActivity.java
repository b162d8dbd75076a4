/*
 * Shows one itinerary's detail page. onCreate parses the itinerary id from a string extra and
 * calls dettaglioItinerario, which reads the itinerary and its gallery and then, on the same open
 * database, looks up its district and difficulty in the current language. Each optional attribute
 * fills an icon and a "label: value" text when present and hides its row otherwise. The banner
 * opens PhotogalleryActivity with the gallery, and the difficulty row opens
 * LegendaDifficoltaActivity. The database is closed only at the end, because the district and
 * difficulty lookups happen partway through filling the views.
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
import android.widget.TableRow;
import android.widget.TextView;

import sincro.pngs.data.DBAdapter;
import sincro.pngs.data.bean.Difficolta;
import sincro.pngs.data.bean.Distretto;
import sincro.pngs.data.bean.Itinerario;
import sincro.pngs.utils.ImageLoader;

public class DettaglioItinerarioActivity extends BaseActivity {
	
	public final static String EXTRA_ITINERARIO = "id_itinerario";
	private static final String TAG = "DettaglioItinerarioActivity";
	/**
	 * Read once in onCreate and passed to every language-specific lookup: itinerary, district and
	 * difficulty.
	 */
	private String lang;
	/**
	 * Kept in a field because the banner click listener runs after dettaglioItinerario has
	 * returned.
	 */
	private String[] gallerie;
	public static final String OGGETTO = "oggetto";
	private ParcoGranSasso myApp = ParcoGranSasso.getInstance();
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState); 
		setContentView(R.layout.dettaglio_itinerario);
		
		lang = myApp.getLanguage();
		// The id arrives as text, so "15" is parsed to 15. With no extra, nothing is loaded and
		// the layout stays as inflated.
		String idItinerario = getIntent().getExtras().getString(EXTRA_ITINERARIO);
		if (idItinerario != null) {
			int id = Integer.valueOf(idItinerario);
			dettaglioItinerario(id);
		}
	}	

	private void dettaglioItinerario(int idItinerario) {
		DBAdapter db = new DBAdapter(this).open(0);
		Itinerario itinerario = db.getItinerarioByIdAndLingua(idItinerario, lang);
		gallerie = db.getGalleriaItinerarioById(idItinerario);
		
			
		if (itinerario != null) {
			
			// Distretto
			Distretto distretto = db.getDistrettoByIdAndLingua(itinerario.getDistrict(), lang);
			// The district is found through the itinerary's district id; if none is found, the
			// whole district row is hidden.
			if(distretto!=null){
				ImageView img = (ImageView)findViewById(R.id.itemicondistretto);
				String resourceName = "ic_distretto";
				// getIdentifier resolves the drawable by name at run time, turning "ic_distretto"
				// into its resource id, and returns 0 if no drawable has that name.
				int resID = getResources().getIdentifier(resourceName , "drawable", getPackageName());
				img.setImageResource(resID);
				TextView text = (TextView)findViewById(R.id.itemlabeldistretto);
				text.setText(distretto.getDistretto_title());
			}
			else{
				TableRow distrettorow = (TableRow) findViewById(R.id.distrettorow);
				distrettorow.setVisibility(View.GONE);
			}

			// Difficolta
			Difficolta difficolta = db.getDifficoltaByIdAndLingua(itinerario.getDifficulty(), lang);
			// The difficulty is found through the itinerary's difficulty id. Its label uses
			// getDestination_title, so a value of "E" shows the difficolta string followed by ":
			// E".
			if(difficolta!=null){
				ImageView img = (ImageView)findViewById(R.id.itemicondifficolta);
				String resourceName = "ic_difficolta";
				int resID = getResources().getIdentifier(resourceName , "drawable", getPackageName());
				img.setImageResource(resID);
				TextView text = (TextView)findViewById(R.id.itemlabeldifficolta);
				text.setText(getString(R.string.difficolta)+": "+ difficolta.getDestination_title());
				
				RelativeLayout difficoltarow = (RelativeLayout) findViewById(R.id.difficoltarow);
				// A row becomes clickable only when the difficulty is known; tapping it opens the
				// difficulty legend.
				difficoltarow.setOnClickListener(new DifficoltaOnClickListener());
			}
			else{
				RelativeLayout difficoltarow = (RelativeLayout) findViewById(R.id.difficoltarow);
				difficoltarow.setVisibility(View.GONE);
			}
			
			// Segnato
			if(itinerario.getMarked()!=null){
				// The marking and colour rows are nested, so the colour row shows only when the
				// path is marked and a sign colour is also set.
				ImageView img = (ImageView)findViewById(R.id.itemiconsegnato);
				String resourceName = "ic_segnato";
				int resID = getResources().getIdentifier(resourceName , "drawable", getPackageName());
				img.setImageResource(resID);
				TextView text = (TextView)findViewById(R.id.itemlabelsegnato);
				text.setText(getString(R.string.segnato)+": "+itinerario.getMarked());
				
				if(itinerario.getSign_color()!=null){
					ImageView img1 = (ImageView)findViewById(R.id.itemiconcolore);
					String resourceName1 = "ic_coloresegni";
					int resID1 = getResources().getIdentifier(resourceName1 , "drawable", getPackageName());
					img1.setImageResource(resID1);
					TextView text1 = (TextView)findViewById(R.id.itemlabelcolore);
					text1.setText(getString(R.string.coloresegni)+": "+itinerario.getSign_color());
				}else{
					TableRow colorerow = (TableRow) findViewById(R.id.colorerow);
					colorerow.setVisibility(View.GONE);
				}
			}
			else{
				// When the path isn't marked, both rows are hidden, even if a sign colour exists.
				TableRow segnatorow = (TableRow) findViewById(R.id.segnatorow);
				segnatorow.setVisibility(View.GONE);
				TableRow colorerow = (TableRow) findViewById(R.id.colorerow);
				colorerow.setVisibility(View.GONE);
			}
			
			//Durata 
			if(itinerario.getItinerary_duration() != null){
				// Duration, elevation difference, ascent time, descent time and opening time all
				// follow the same pattern. Each gets an icon found by name and a label made of its
				// string resource, ": " and the value; when the value is null, its row is hidden.
				ImageView img = (ImageView) findViewById(R.id.itemicondurata);
				String resourceName = "ic_durata";
				int resID = getResources().getIdentifier(resourceName , "drawable", getPackageName());
				img.setImageResource(resID);
				TextView text = (TextView) findViewById(R.id.itemlabeldurata);
				// A duration of "3h", for example, shows as the durata string followed by ": 3h".
				text.setText(getString(R.string.durata)+": "+itinerario.getItinerary_duration());
			}
			else{
				TableRow duratarow = (TableRow) findViewById(R.id.duratarow);
				duratarow.setVisibility(View.GONE);
			}
			
			// Dislivello
			if(itinerario.getDifference() != null ){
				ImageView img = (ImageView) findViewById(R.id.itemicondislivello);
				String resourceName = "ic_dislivello";
				int resID = getResources().getIdentifier(resourceName , "drawable", getPackageName());
				img.setImageResource(resID);
				TextView text = (TextView) findViewById(R.id.itemlabeldislivello);
				text.setText(getString(R.string.dislivello)+": "+itinerario.getDifference());
			}
			else{
				TableRow dislivellorow = (TableRow) findViewById(R.id.dislivellorow);
				dislivellorow.setVisibility(View.GONE);
			}
			
			// Tempo salita
			if(itinerario.getAscent_time() != null ){
				ImageView img = (ImageView) findViewById(R.id.itemicontemposalita);
				String resourceName = "ic_temposalita";
				int resID = getResources().getIdentifier(resourceName , "drawable", getPackageName());
				img.setImageResource(resID);
				TextView text = (TextView) findViewById(R.id.itemlabeltemposalita);
				text.setText(getString(R.string.temposalita)+": "+itinerario.getAscent_time());
			}
			else{
				TableRow temposalitarow = (TableRow) findViewById(R.id.temposalitarow);
				temposalitarow.setVisibility(View.GONE);
			}

			// Tempo discesa
			if(itinerario.getDescent_time() != null ){
				ImageView img = (ImageView) findViewById(R.id.itemicontempodiscesa);
				String resourceName = "ic_tempodiscesa";
				int resID = getResources().getIdentifier(resourceName , "drawable", getPackageName());
				img.setImageResource(resID);
				TextView text = (TextView) findViewById(R.id.itemlabeltempodiscesa);
				text.setText(getString(R.string.tempodiscesa)+": "+itinerario.getDescent_time());
			}
			else{
				TableRow tempodiscesarow = (TableRow) findViewById(R.id.tempodiscesarow);
				tempodiscesarow.setVisibility(View.GONE);
			}
			
			// Apertura
			if(itinerario.getItinerary_opening_time() !=null){
				ImageView img = (ImageView) findViewById(R.id.itemiconapertura);
				String resourceName = "ic_apertura";
				int resID = getResources().getIdentifier(resourceName , "drawable", getPackageName());
				img.setImageResource(resID);
				TextView text = (TextView) findViewById(R.id.itemlabelapertura);
				text.setText(getString(R.string.apertura)+": "+itinerario.getItinerary_opening_time());
			}
			else{
				TableRow aperturarow = (TableRow) findViewById(R.id.aperturarow);
				aperturarow.setVisibility(View.GONE);
			}

			ImageView ivBanner = (ImageView) findViewById(R.id.headercdiitinerario);
			ProgressBar pleaseWait = (ProgressBar) findViewById(R.id.progress);
			new ImageLoader().setImageAsync(getApplicationContext(), ivBanner,pleaseWait, itinerario.getImg_thumbnail(), true, false);
			ivBanner.setImageResource(R.drawable.default_banner);
			ivBanner.setOnClickListener(new View.OnClickListener() {
				 
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getApplicationContext(), PhotogalleryActivity.class);
                    // Sends the gallery array read at the start of dettaglioItinerario under the
                    // OGGETTO key.
                    intent.putExtra(OGGETTO, gallerie);
                    startActivity(intent);
                }
			    });
	 
					
			TextView titolo = (TextView) findViewById(R.id.titolocdiitinerario);
			titolo.setText(itinerario.getItinerary_title());	
					
			// A null body leaves the WebView unloaded. Otherwise the body is wrapped in white 12px
			// Arial text over a transparent background.
			if(itinerario.getItinerary_body() !=null){
				WebView descrizione = (WebView) findViewById(R.id.textdescrizioneitinerario);
				descrizione.setBackgroundColor(Color.TRANSPARENT);
				descrizione.loadDataWithBaseURL(null, "<body text=\'#FFFFFF\'" + " style=\'font-family:arial;font-size:12px\'"+ ">" + itinerario.getItinerary_body()+ "</body>","text/html", "utf-8", null);
			}
		}
		// Closed here, after every lookup, whether or not the itinerary was found.
		db.close();
	}
			
	private class DifficoltaOnClickListener implements View.OnClickListener{

		@Override
		public void onClick(View v) {
			// The legend screen is opened with no extras; it doesn't depend on which itinerary is
			// shown.
			Intent intent = new Intent(getApplicationContext(), LegendaDifficoltaActivity.class);
			startActivity(intent);
		}
	}	
}
