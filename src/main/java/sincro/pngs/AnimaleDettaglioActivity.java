/*
 * Shows one animal's detail page. onCreate reads the animal id, passed as a string extra, parses
 * it and hands it to dettaglioAnimale. That method loads the animal record for the current app
 * language and its gallery from the database, then fills the banner, title, scientific name and
 * HTML description. The gallery array is kept in a field so the banner click listener can forward
 * it to PhotogalleryActivity later.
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
import sincro.pngs.data.bean.Animale;
import sincro.pngs.utils.ImageLoader;

public class AnimaleDettaglioActivity extends BaseActivity {

	/**
	 * Record for the current language, loaded in dettaglioAnimale; if the lookup returns null, no
	 * view is filled.
	 */
	private Animale animale;
	public final static String ANIMALE_EXTRA = "idAnimale";
	/**
	 * Read once in onCreate from the app singleton and passed to the language-specific query.
	 */
	private String lang;
	private String[] gallerie;
	public static final String OGGETTO = "oggetto";
	private ParcoGranSasso myApp = ParcoGranSasso.getInstance();
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState); 
		
		setContentView(R.layout.dettaglio_animale);
		
		lang = myApp.getLanguage();
		// The id arrives as text because AnimaliActivity appends "" to it, so 7 is sent as "7".
		// Integer.valueOf turns "7" back into 7 and throws NumberFormatException on non-numeric
		// text. Without the extra, nothing is loaded.
		String idAnimale = getIntent().getExtras().getString(ANIMALE_EXTRA);
		if (idAnimale != null) {
			int id = Integer.valueOf(idAnimale);
			dettaglioAnimale(id);
		}
	}
	
	private void dettaglioAnimale(int idAnimale) {
		
		DBAdapter db = new DBAdapter(this).open(0);
		animale = db.getAnimaleByIdAndLingua(idAnimale, lang);
		gallerie = db.getGalleriaAnimaleById(idAnimale);
		// Closed before any view work, since both results are already held in memory.
		db.close();
 		
		if (animale != null) {
			
			ImageView ivBanner = (ImageView) findViewById(R.id.headercdianimale);
			ProgressBar pleaseWait = (ProgressBar) findViewById(R.id.progress);
			new ImageLoader().setImageAsync(getApplicationContext(), ivBanner,
					pleaseWait, animale.getImg_thumbnail(),
					true, false);
			ivBanner.setImageResource(R.drawable.default_banner);
			ivBanner.setOnClickListener(new View.OnClickListener() {
				 
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getApplicationContext(), PhotogalleryActivity.class);
             
                    // Forwards the gallery array read in dettaglioAnimale under the OGGETTO key.
                    intent.putExtra(OGGETTO, gallerie);
                    startActivity(intent);
 
                }
			    });

			TextView titolo = (TextView) findViewById(R.id.titolocdianimale);
			titolo.setText(animale.getTitle().toUpperCase());

			TextView nomeScientifico = (TextView) findViewById(R.id.labelnomescientifico);
			nomeScientifico.setText(animale.getScientific_name());
			
			RelativeLayout webviewlayout = (RelativeLayout) findViewById(R.id.relativecdianimale1);
			
			if(animale.getDescription() != null){
				WebView descrizione = (WebView) findViewById(R.id.textdescrizioneanimale);
				descrizione.setBackgroundColor(Color.TRANSPARENT);
				// Wraps the description in a body with white 12px Arial text, and the transparent
				// background set above lets the layout background show behind it. A null base URL
				// gives relative links no base.
				descrizione.loadDataWithBaseURL(null, "<body text=\'#FFFFFF\'" + " style=\'font-family:arial;font-size:12px\'"+ ">" + animale.getDescription() + "</body>","text/html", "utf-8", null);
			}
			else{
				// With no description, the whole WebView container is hidden instead of being left
				// blank.
				webviewlayout.setVisibility(View.GONE);
			}

		}
	}
}
