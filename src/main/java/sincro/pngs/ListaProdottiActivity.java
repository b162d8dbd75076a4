/*
 * Shows the titles of the products in one category and opens a product's detail on tap. The
 * category id arrives as a String extra under EXTRA_CATEGORIA and is parsed as an integer for a
 * query with the fixed language "it". The titles go into a plain ArrayAdapter, and the click
 * listener maps a position back to the prodotti array. The right header icon is turned into a back
 * button that finishes the activity.
 */
package sincro.pngs;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import sincro.pngs.data.DBAdapter;
import sincro.pngs.data.bean.Prodotto;

public class ListaProdottiActivity extends BaseActivity {
	
	public final static String EXTRA_CATEGORIA = "id_categoria";
	
	@SuppressWarnings("unused")
	private static final String TAG = "ListaProdottiActivity";
	
	private ListView prodottiListView;
	private Prodotto[] prodotti;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lista_prodotti);
		 
		 // The launching Intent must carry extras; a missing key gives a null idCategoria, which
		 // skips the query below.
		 String idCategoria = getIntent().getExtras().getString(EXTRA_CATEGORIA);
		 Log.i(TAG, "idCategoria: " + idCategoria);
		 
		 if(idCategoria != null){
			 DBAdapter db = new DBAdapter(this);
			 db = db.open(0);
			 // Integer.valueOf throws NumberFormatException if the extra is not a decimal integer,
			 // e.g. "12" works but "12a" does not.
			 prodotti = db.getProdottiByCategoriaAndLingua(Integer.valueOf(idCategoria),"it");
			 db.close();
		 }
		 // prodotti stays null when there was no id or the query returned null, and the list is
		 // then left without an adapter.
		 if(prodotti != null){
			 // titoli is filled in the order of prodotti, so list row i shows prodotti[i]; e.g.
			 // tapping row 2 opens the detail of prodotti[2].
			 String[] titoli = new String[prodotti.length];
			 for(int i=0; i<prodotti.length; i++) titoli[i] = prodotti[i].getProdotto_title();
			 prodottiListView = (ListView)findViewById(R.id.elencoProdotti);
			 prodottiListView.setAdapter(new ArrayAdapter<String>(this, R.layout.item_simple_arrow, R.id.simpleitemlabel, titoli));
			 prodottiListView.setOnItemClickListener(new ProdottoOnItemClickListener());
		 }
		 // Set whether or not products loaded, so the user can always leave the screen.
		 iconr.setImageResource(R.drawable.ic_back_white);
		 //l'icona diventa il pulsante per tornare indietro
	     iconr.setOnClickListener(new BackOnClickListener());

	}
	
	
    @Override protected void onDestroy() {
        super.onDestroy();
     }
    

     @Override protected void onResume() {
        super.onResume();
     }
    
     private class BackOnClickListener implements View.OnClickListener{

		public void onClick(View v) {
			ListaProdottiActivity.this.finish();
		}
		 
	 }
     
     /**
      * Sends the selected product's nid as a String under
      * ProdottoDettaglioActivity.PRODOTTO_EXTRA.
      */
     private class ProdottoOnItemClickListener implements AdapterView.OnItemClickListener{

		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			
			Intent intent = new Intent(getApplicationContext(), ProdottoDettaglioActivity.class);
			intent.putExtra(ProdottoDettaglioActivity.PRODOTTO_EXTRA, String.valueOf(prodotti[position].getNid()));
	        startActivity(intent);
			
		}
     }

}
