/*
 * Shows one product: banner image, title, HTML description, a tap-through to its photo gallery and
 * a link to the producers who make it. onCreate parses the product id from the extras.
 * dettaglioProdotto loads the product in the app language plus its gallery list, closing the
 * database before touching any view. Both are kept in fields because the banner and producers
 * click listeners read them later.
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
import sincro.pngs.data.bean.Prodotto;
import sincro.pngs.utils.ImageLoader;

public class ProdottoDettaglioActivity extends BaseActivity {

	public static final String OGGETTO = "oggetto";
	public static final String TAG = "ProdottoDettaglioActivity";
	public static final String PRODOTTO_EXTRA = "idProdotto";

	private Prodotto prodotto;
	private ParcoGranSasso myApp = ParcoGranSasso.getInstance();
	private String lang;
	private String[] gallerie;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dettaglio_prodotto);

		// get app language
		lang = myApp.getLanguage();

		// Without the extra the layout stays unfilled; a non-numeric id makes Integer.valueOf
		// throw NumberFormatException.
		String idProdotto = getIntent().getExtras().getString(PRODOTTO_EXTRA);
		if (idProdotto != null) {
			int id = Integer.valueOf(idProdotto);
			dettaglioProdotto(id);
		}
	}

	private void dettaglioProdotto(int idProdotto) {
		DBAdapter db = new DBAdapter(ProdottoDettaglioActivity.this).open(0);
		prodotto = db.getProdottoByIdAndLingua(idProdotto, lang);
		gallerie = db.getGalleriaProdottoById(idProdotto);
		db.close();

		// When no product matches the id and language, every view keeps its layout defaults and no
		// listener is attached.
		if (prodotto != null) {
			ImageView ivBanner = (ImageView) findViewById(R.id.headercdiprodotto);
			ProgressBar pleaseWait = (ProgressBar) findViewById(R.id.progress);
			
			ImageLoader imageLoader = new ImageLoader();
			imageLoader.setImageAsync(getApplicationContext(), ivBanner, pleaseWait, 
					prodotto.getImg_thumbnail(), true, false);
			ivBanner.setImageResource(R.drawable.default_banner);
			ivBanner.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(getApplicationContext(), PhotogalleryActivity.class);
					// The banner tap hands the gallery list loaded in dettaglioProdotto to
					// PhotogalleryActivity under its OGGETTO key.
					intent.putExtra(PhotogalleryActivity.OGGETTO, gallerie);
					startActivity(intent);
				}
			});

			TextView titolo = (TextView) findViewById(R.id.titolocdi);
			titolo.setText(prodotto.getProdotto_title());

			//aggiungo il click listener al layout dei produttori
			RelativeLayout itemProduttori = (RelativeLayout) findViewById(R.id.layoutitemproduttori);
			itemProduttori.setOnClickListener(new ProduttoriOnClickListener());

			RelativeLayout webviewlayout = (RelativeLayout) findViewById(R.id.relativecdiprodotto1);
			if (prodotto.getProdotto_body() != null) {
				WebView descrizione = (WebView) findViewById(R.id.textdescrizioneprodotto);
				descrizione.setBackgroundColor(Color.TRANSPARENT);
				// The body is wrapped in a body tag with white 12px Arial text, shown on a
				// transparent background with a null base URL and UTF-8 encoding.
				descrizione.loadDataWithBaseURL(null, "<body text='#FFFFFF' style='font-family:arial;font-size:12px'>" + 
						prodotto.getProdotto_body() + "</body>", "text/html", "utf-8", null);
			} else {
				// A product without body text hides the whole description container rather than
				// showing an empty WebView.
				webviewlayout.setVisibility(View.GONE);
			}
		}

	}

	private class ProduttoriOnClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			Intent intent = new Intent(getApplicationContext(), ProduttoriActivity.class);
			// The id goes out as a string because ProduttoriActivity parses it back with
			// Integer.valueOf.
			intent.putExtra(ProduttoriActivity.PRODOTTO_EXTRA, String.valueOf(prodotto.getNid()));
			startActivity(intent);
		}

	}

}
