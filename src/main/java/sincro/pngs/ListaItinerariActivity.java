/*
 * Lists itineraries for district id 0 in the app language, using the lista_itinerari layout. It
 * extends Activity directly, so it has none of the BaseActivity header icons. A tap opens
 * DettaglioItinerarioActivity for the chosen itinerary.
 */
package sincro.pngs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import sincro.pngs.adapter.ItinerariAdapter;
import sincro.pngs.data.DBAdapter;
import sincro.pngs.data.bean.Itinerario;

public class ListaItinerariActivity extends Activity {
	
	
	
	public final static String EXTRA_DISTRETTO = "id_distretto";
	
	@SuppressWarnings("unused")
	private static final String TAG = "ListaItinerariActivity";
	
	private ParcoGranSasso myApp = ParcoGranSasso.getInstance();
	private ListView itinerariListView;
	private Itinerario[] itinerari;
	private String lang;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 setContentView(R.layout.lista_itinerari);
		 
		 lang = myApp.getLanguage();
		 
		 DBAdapter db = new DBAdapter(this);
		 db = db.open(0);
		 // Passes the fixed district id 0 together with the current language.
		 itinerari= db.getItinerariByDistrettoAndLingua(0, lang);
		 db.close();
		 
		 itinerariListView = (ListView)findViewById(R.id.listaItinerari);
		 // The adapter and the click listener both use the same itinerari array, so list position
		 // i always means itinerari[i].
		 ItinerariAdapter adapterItinerari = new ItinerariAdapter(this, itinerari);
		 itinerariListView.setAdapter(adapterItinerari); 
		 itinerariListView.setTextFilterEnabled(false);
		 itinerariListView.setOnItemClickListener(new ItinerarioOnItemClickListener());
	}
	
	
    @Override protected void onDestroy() {
        super.onDestroy();
     }
    

     @Override protected void onResume() {
        super.onResume();
     }
    
     /**
      * Reads itinerari[position], which relies on the adapter showing the array in its own order.
      */
     private class ItinerarioOnItemClickListener implements AdapterView.OnItemClickListener{

		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			
			Intent intent = new Intent(getApplicationContext(), DettaglioItinerarioActivity.class);
			// The nid goes as a String, the type DettaglioItinerarioActivity reads.
			intent.putExtra("id_itinerario", String.valueOf(itinerari[position].getNid()));
	        startActivity(intent);
			
		}
     }

}
