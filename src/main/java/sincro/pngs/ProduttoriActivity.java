/*
 * Lists the producers of one product, loaded as Servizio records, and opens a producer's detail
 * screen on a tap. onCreate parses the product id from the extras. caricaProduttori loads the
 * producers in the app language and binds them to the list. The array stays in a field so the
 * click listener can turn a row position into an id.
 */
package sincro.pngs;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import sincro.pngs.adapter.ProduttoriAdapter;
import sincro.pngs.data.DBAdapter;
import sincro.pngs.data.bean.Servizio;

public class ProduttoriActivity extends BaseActivity {

	public static final String PRODOTTO_EXTRA = "idProdotto";
	
	private ParcoGranSasso myApp = ParcoGranSasso.getInstance();
	private String lang;
	private Servizio[] produttori;
	private ListView listaProduttori;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lista_produttori);
		
		//get app language
		lang = myApp.getLanguage();
		
		String idProdotto = getIntent().getExtras().getString(PRODOTTO_EXTRA);
		if(idProdotto != null) {
			int id = Integer.valueOf(idProdotto);
			caricaProduttori(id);
		}
	}
	
	/**
	 * Although public, it needs onCreate to have run first, since it relies on lang and on the
	 * layout holding elencoproduttori.
	 */
	public void caricaProduttori(int idProdotto) {
		
		DBAdapter db = new DBAdapter(ProduttoriActivity.this).open(0);
		produttori = db.getProduttoriByProdottoAndLingua(idProdotto, lang);
		db.close();
		
		if(produttori != null) {
			ProduttoriAdapter adapter = new ProduttoriAdapter(getApplicationContext(), produttori);
			listaProduttori = (ListView) findViewById(R.id.elencoproduttori);
			listaProduttori.setAdapter(adapter);
			listaProduttori.setOnItemClickListener(new ProduttoreOnItemClickListener());
		}
	}

	private class ProduttoreOnItemClickListener implements AdapterView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			Intent intent = new Intent(getApplicationContext(), ServizioDettaglioActivity.class);
			// Producers open in the service detail screen, with their nid passed as the
			// "idServizio" string extra.
			intent.putExtra("idServizio", String.valueOf(produttori[position].getNid()));
			startActivity(intent);
		}

	}
	
}
