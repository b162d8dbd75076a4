/*
 * Shows one recipe: banner image, upper-cased title, HTML description and a tap-through to the
 * recipe's photo gallery. onCreate parses the recipe id from the extras. dettaglioRicetta loads
 * the recipe in the app language together with its gallery list, closing the database before
 * filling the views. The gallery array stays in a field for the banner's click listener.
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
import sincro.pngs.data.bean.Ricetta;
import sincro.pngs.utils.ImageLoader;

public class RicettaDettaglioActivity extends BaseActivity {

	public static final String OGGETTO = "oggetto";
	public static final String RICETTA_EXTRA = "idRicetta";
	
	private ParcoGranSasso myApp = ParcoGranSasso.getInstance();
	private Ricetta ricetta;
	private String[] gallerie;
	private String lang;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dettaglio_ricetta);
		
		//get app language
		lang = myApp.getLanguage();
		
		String idRicetta = getIntent().getExtras().getString(RICETTA_EXTRA);
		if(idRicetta != null) {
			int id = Integer.valueOf(idRicetta);
			dettaglioRicetta(id);
		}
	}
	
	private void dettaglioRicetta(int idRicetta) {
		DBAdapter db = new DBAdapter(RicettaDettaglioActivity.this).open(0);
		ricetta = db.getRicettaByIdAndLingua(idRicetta,lang);
		gallerie = db.getGalleriaRicettaById(idRicetta);
		db.close();
		
		// From here on ricetta is dereferenced directly, so the query must have found a recipe for
		// this id and language.
		ImageView ivBanner = (ImageView) findViewById(R.id.headercdiricetta);
		ProgressBar pleaseWait = (ProgressBar) findViewById(R.id.progress);

		ImageLoader imageLoader = new ImageLoader();
		imageLoader.setImageAsync(getApplicationContext(), ivBanner, pleaseWait, 
				ricetta.getImg_thumbnail(), true, false);
		ivBanner.setImageResource(R.drawable.default_banner);
		ivBanner.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getApplicationContext(), PhotogalleryActivity.class);
				intent.putExtra(PhotogalleryActivity.OGGETTO, gallerie);
				startActivity(intent);
			}
		});

		TextView titolo = (TextView) findViewById(R.id.titolocdiricetta);
		// toUpperCase uses the device's default locale.
		titolo.setText(ricetta.getRicetta_title().toUpperCase());
		
		RelativeLayout webviewlayout = (RelativeLayout) findViewById(R.id.relativecdiricetta1);
		if(ricetta.getRicetta_body() != null) {
			WebView descrizione = (WebView) findViewById(R.id.textdescrizionericetta);
			descrizione.setBackgroundColor(Color.TRANSPARENT);
			// Same wrapper as the product screen: white 12px Arial text over a transparent WebView
			// background.
			descrizione.loadDataWithBaseURL(null, "<body text='#FFFFFF' style='font-family:arial;font-size:12px'>" + 
					ricetta.getRicetta_body() + "</body>", "text/html", "utf-8", null);
		}  else {
			// A recipe without body text hides the whole description container.
			webviewlayout.setVisibility(View.GONE);
		}
	}
	
}
