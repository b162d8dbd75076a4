/*
 * Lists product categories in an expandable list, each expanding to the products it contains, and
 * opens the product detail screen on a tap. onCreate loads all categories in the app language,
 * then fetches the products of each category while the database is still open, and closes it only
 * after the loop. The children field keeps those product arrays so the click listener can resolve
 * a tapped row to a product id.
 */
package sincro.pngs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import java.util.ArrayList;

import sincro.pngs.adapter.ProdottiAdapter;
import sincro.pngs.data.DBAdapter;
import sincro.pngs.data.bean.CategoriaProdotto;
import sincro.pngs.data.bean.Prodotto;

public class ProdottiActivity extends Activity {

	private static final String TAG = "ProdottiActivity";
	private ExpandableListView expListProdotti;
	private CategoriaProdotto[] categorie;
	private ArrayList<Prodotto[]> children;
	private ParcoGranSasso myApp = ParcoGranSasso.getInstance();
	private String lang;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lista_categorie_prodotti);
		
		//get app language
		lang = myApp.getLanguage();

		DBAdapter db = new DBAdapter(ProdottiActivity.this).open(0);
		categorie = db.getCategorieProdottiByLingua(lang);
		
		// gruppi and children are filled together, so index i of one always matches index i of the
		// other.
		ArrayList<CategoriaProdotto> gruppi = new ArrayList<CategoriaProdotto>();
		children = new ArrayList<Prodotto[]>();
		
		if(categorie != null) {
			for(int i = 0; i<categorie.length; i++) {
				CategoriaProdotto cat = categorie[i];
				Prodotto[] prods = db.getProdottiByCategoriaAndLingua(cat.getTid(), lang);
				// Categories with no products are left out: for categories X, Y, Z where Y is
				// empty, gruppi holds X and Z, and children[1] holds Z's products.
				if(prods != null && prods.length > 0) {
					gruppi.add(cat);
					children.add(prods);
				}
			}

			expListProdotti =  (ExpandableListView) findViewById(R.id.listacategorieprodotti);
			ProdottiAdapter adapterProdotti = new ProdottiAdapter(ProdottiActivity.this, gruppi, children);
			expListProdotti.setAdapter(adapterProdotti);
			expListProdotti.setOnChildClickListener(new ProdottoOnItemClickListener());
		}		
		db.close();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	private class ProdottoOnItemClickListener implements ExpandableListView.OnChildClickListener {

		@Override
		public boolean onChildClick(ExpandableListView list, View view,
				int parentPosition, int childPosition, long id) {
			Intent intent = new Intent(getApplicationContext(), ProdottoDettaglioActivity.class);
			// parentPosition can index children directly because only non-empty categories reached
			// the adapter, in the same order.
			intent.putExtra(ProdottoDettaglioActivity.PRODOTTO_EXTRA, String.valueOf(children.get(parentPosition)[childPosition].getNid()));
			startActivity(intent);
			return true;
		}

	}

}
