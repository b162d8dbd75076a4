/*
 * Reuses the lista_itinerari layout for hiking itineraries and swaps its title text for the hiking
 * label. It loads itineraries with a fixed district id and the fixed language code "it", both
 * written into the query call. It attaches the adapter and click listener only when the result is
 * not null. A tap opens DettaglioItinerarioActivity for the chosen itinerary.
 */
package sincro.pngs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import sincro.pngs.adapter.ItinerariAdapter;
import sincro.pngs.data.DBAdapter;
import sincro.pngs.data.bean.Itinerario;

public class ListaItinerariEscursionisticiActivity extends Activity {
	
	
public final static String EXTRA_DISTRETTO = "id_distretto";
	
	@SuppressWarnings("unused")
	private static final String TAG = "ListaItinerariEscursionisticiActivity";
	
	private ParcoGranSasso myApp = ParcoGranSasso.getInstance();
	private ListView itinerariEscursionisticiListView;
	private Itinerario[] itinerariEscursionistici;
	private String lang;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 setContentView(R.layout.lista_itinerari);
		 lang = myApp.getLanguage();
		 // The title must be replaced because the layout is shared with ListaItinerariActivity.
		 TextView titolo = (TextView)findViewById(R.id.titololabellistaitinerari);
		 titolo.setText(R.string.labelitinerariescursionisticicaps);
		 
		 DBAdapter db = new DBAdapter(this);
		 db = db.open(0);
		 // The district id and the language are literals here, so this list does not follow the
		 // app language read into lang.
		 itinerariEscursionistici= db.getItinerariByDistrettoAndLingua(6665, "it");
		 db.close();
		 
		 // With a null result, the list is left without an adapter or a listener.
		 if(itinerariEscursionistici!=null){
			 itinerariEscursionisticiListView = (ListView)findViewById(R.id.listaItinerari);
			 ItinerariAdapter adapterItinerari = new ItinerariAdapter(this, itinerariEscursionistici);
			 itinerariEscursionisticiListView.setAdapter(adapterItinerari);
			 itinerariEscursionisticiListView.setTextFilterEnabled(false);
			 itinerariEscursionisticiListView.setOnItemClickListener(new ItinerarioEscursionisticoOnItemClickListener());
		 }
	}
	
	
    @Override protected void onDestroy() {
        super.onDestroy();
     }
    

     @Override protected void onResume() {
        super.onResume();
     }
    
     /**
      * Reads itinerariEscursionistici[position], the array given to the adapter, so positions
      * match.
      */
     private class ItinerarioEscursionisticoOnItemClickListener implements AdapterView.OnItemClickListener{

		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			
			Intent intent = new Intent(getApplicationContext(), DettaglioItinerarioActivity.class);
			// The nid goes as a String under "id_itinerario", as in ListaItinerariActivity.
			intent.putExtra("id_itinerario", String.valueOf(itinerariEscursionistici[position].getNid()));
	        startActivity(intent);
			
		}
     }

}
