/*
 * Shows the tourist itineraries of one location in a list and opens an itinerary's detail screen
 * on a tap. onCreate reads the location id as a string extra and parses it. apriLocalita then
 * queries the database in the app language and binds the result to the list. The loaded array
 * stays in a field so the click listener can map a row back to an itinerary.
 */
package sincro.pngs;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import sincro.pngs.adapter.ElencoItinerariAdapter;
import sincro.pngs.data.DBAdapter;
import sincro.pngs.data.bean.Itinerario;

public class LocalitaActivity extends BaseActivity {
	
	public static final String LOCALITA_EXTRA = "idLocalita";
	public static final String TAG = "LocalitaActivity";
	
	private ParcoGranSasso myApp = ParcoGranSasso.getInstance();
	private Itinerario[] itinerariTuristici;
	private String lang;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.itinerari_per_localita);

		//get app language
		lang = myApp.getLanguage();
		
		// Without the extra the list stays empty; a non-numeric value makes Integer.valueOf throw
		// NumberFormatException.
		String idLocalita = getIntent().getExtras().getString(LOCALITA_EXTRA);
		if(idLocalita != null){
			int id = Integer.valueOf(idLocalita);
			apriLocalita(id);
		}
	}
	
	private void apriLocalita(int idLocalita) {
		DBAdapter db = new DBAdapter(LocalitaActivity.this).open(0);
		itinerariTuristici = db.getItinerariTuristiciByLocalitaAndLingua(idLocalita, lang);
		db.close();
		
		if(itinerariTuristici != null) {
			Log.i(TAG,"# TURISTICI: " + itinerariTuristici.length);
			
			ListView listaTuristici = (ListView) findViewById(R.id.listaescursionisticiperlocalita);
			ElencoItinerariAdapter adapter = new ElencoItinerariAdapter(getApplicationContext(), itinerariTuristici);
			listaTuristici.setAdapter(adapter);
			listaTuristici.setOnItemClickListener(new TuristiciOnItemClickListener());
		}	
	}
	
	private class TuristiciOnItemClickListener implements AdapterView.OnItemClickListener{

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			Intent intent = new Intent(getApplicationContext(), DettaglioItinerarioActivity.class);
			// Position indexes itinerariTuristici directly because the adapter was built from that
			// same array; the id is sent as a string.
			intent.putExtra("id_itinerario", String.valueOf(itinerariTuristici[position].getNid()));
			startActivity(intent);
		}
		
	}
}
