/*
 * Shows one guide page, looked up by the id extra and the current language. The title goes into a
 * TextView and the HTML body into a transparent WebView with white text.
 */
package sincro.pngs;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import sincro.pngs.data.DBAdapter;
import sincro.pngs.data.bean.Pagina;

public class GuidaIppoviaActivity extends BaseActivity {
	public static final String IPPOVIA_EXTRA = "idIppovia";
	private ParcoGranSasso myApp = ParcoGranSasso.getInstance();
	private String lang;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.guidaippovia);
		this.lang = myApp.getLanguage();
		Bundle extras = getIntent().getExtras();
		String idIppovia = extras.getString(IPPOVIA_EXTRA);
		// It stays null when no id extra is given, so the views keep their layout defaults.
		Pagina pagina = null;

		if (idIppovia != null) {
			int id = Integer.valueOf(idIppovia);
			DBAdapter db = new DBAdapter(this).open(0);
			pagina = db.getGuidaIppoviaByIdAndLingua(id, lang);
			db.close();

		}
		if (pagina != null) {

			TextView titolo = (TextView) findViewById(R.id.titolocdiguidaippo);
			titolo.setText(pagina.getPagina_title());

			// Unlike the detail screens, a null body leaves the WebView visible but empty; no
			// layout is hidden.
			if (pagina.getPagina_body() != null) {
				WebView descrizione = (WebView) findViewById(R.id.textdescrizioneguidaippo);
				descrizione
						.setBackgroundColor(android.graphics.Color.TRANSPARENT);

				descrizione.loadDataWithBaseURL(null,
						"<body text='#FFFFFF' style='font-family:arial;font-size:12px'>"
								+ pagina.getPagina_body() + "</body>",
						"text/html", "utf-8", null);
			}

		}
	}
}
