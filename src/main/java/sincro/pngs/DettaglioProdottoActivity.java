/*
 * Sets the dettaglio_prodotto layout and, when the intent carries an id_prodotto string, opens the
 * database, calls getProdottoByIdAndLingua with that id and the app language, and closes it again.
 * The inherited iconr view gets the back icon and finishes the activity when tapped.
 */
package sincro.pngs;

import android.os.Bundle;
import android.view.View;

import sincro.pngs.data.DBAdapter;

public class DettaglioProdottoActivity extends BaseActivity {

	private static final String TAG = "DettaglioProdottoActivity";
	public static final  String EXTRAS_PRODOTTO = "id_prodotto";
	
	private ParcoGranSasso myApp = ParcoGranSasso.getInstance();

	private String lang;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dettaglio_prodotto);
		lang=myApp.getLanguage();
		
		// The intent must carry extras, or getExtras() returns null and this line throws; a
		// non-numeric id makes Integer.valueOf throw.
		String idProdotto =getIntent().getExtras().getString(EXTRAS_PRODOTTO);

		if(idProdotto!=null) {

			DBAdapter db = new DBAdapter(this).open(0);
			db.getProdottoByIdAndLingua(Integer.valueOf(idProdotto), lang);
			db.close();
		}
		
		iconr.setImageResource(R.drawable.ic_back_white);
		iconr.setOnClickListener(new BackOnClickListener());
	}
	
	private class BackOnClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			finish();
		}
	}
}
