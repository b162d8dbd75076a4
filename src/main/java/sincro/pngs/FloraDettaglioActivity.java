/*
 * Shows one plant's detail page. onCreate parses the id extra, and dettaglioFlora loads the plant
 * in the current language plus its gallery entries in one database session. It then fills the
 * banner, the title and the HTML description, and makes the banner open a photo gallery of those
 * entries.
 */
package sincro.pngs;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import sincro.pngs.data.DBAdapter;
import sincro.pngs.data.bean.Flora;
import sincro.pngs.utils.ImageLoader;

public class FloraDettaglioActivity extends BaseActivity {
	public static final String FLORA_EXTRA = "idFlora";
	/**
	 * Extra key under which the gallery array goes to PhotogalleryActivity.
	 */
	public static final String OGGETTO = "oggetto";

	private ParcoGranSasso myApp = ParcoGranSasso.getInstance();
	private String lang;
	private Flora flora;
	/**
	 * Gallery entries for the plant. They are looked up by id only, not by language, and read
	 * later when the banner is tapped.
	 */
	private String[] gallerie;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dettaglio_flora);

		this.lang = myApp.getLanguage();

		Bundle extras = getIntent().getExtras();
		String idFlora = extras.getString(FLORA_EXTRA);

		if (idFlora != null) {
			// A non-numeric extra makes Integer.valueOf throw NumberFormatException.
			int id = Integer.valueOf(idFlora);
			dettaglioFlora(id);
		}

	}

	private void dettaglioFlora(int idFlora) {
		DBAdapter db = new DBAdapter(this).open(0);
		flora = db.getFloraByIdAndLingua(idFlora, lang);
		// Both queries run before close because the adapter is opened only once here.
		gallerie = db.getGalleriaFloraById(idFlora);
		db.close();

		if (flora != null) {

			ImageView ivBanner = (ImageView) findViewById(R.id.headercdiflora);
			ProgressBar pleaseWait = (ProgressBar) findViewById(R.id.progress);
			ImageLoader imgLoader = new ImageLoader();
			imgLoader.setImageAsync(getApplicationContext(), ivBanner,
					pleaseWait, flora.getImg_thumbnail(), true, false);
			ivBanner.setImageResource(R.drawable.default_banner);

			// The array fetched earlier is passed as it stands, so the gallery shows what the
			// database held when the page was built.
			ivBanner.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(getApplicationContext(),
							PhotogalleryActivity.class);
					intent.putExtra(OGGETTO, gallerie);
					startActivity(intent);
				}
			});

			TextView titolo = (TextView) findViewById(R.id.titolocdiflora);
			titolo.setText(flora.getTitle().toUpperCase());// TItolo Maiuscolo

			RelativeLayout webviewlayout = (RelativeLayout) findViewById(R.id.relativecdiflora1);
			if (flora.getDescription() != null) {
				WebView descrizione = (WebView) findViewById(R.id.textdescrizioneflora);
				descrizione
						.setBackgroundColor(android.graphics.Color.TRANSPARENT);

				descrizione.loadDataWithBaseURL(null,
						"<body text='#FFFFFF' style='font-family:arial;font-size:12px'>"
								+ flora.getDescription() + "</body>",
						"text/html", "utf-8", null);
			} else {
				// With no description, the whole layout around the WebView is hidden.
				webviewlayout.setVisibility(View.GONE);
			}

		}

	}
}
