/*
 * Lists a district's itineraries and hands the chosen one back to the caller. onCreate reads the
 * district id, and loadElencoItinerari fills the list from the database in the app language. A tap
 * returns the itinerary's nid as the result intent's action string and finishes.
 */
package sincro.pngs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import sincro.pngs.adapter.ElencoItinerariAdapter;
import sincro.pngs.data.DBAdapter;
import sincro.pngs.data.bean.Itinerario;

public class ElencoItinerariActivity extends Activity {
	
	private final static String TAG = "ElencoItinerariActivity";
	private final static String EXTRA_DISTRETTO = "idDistretto";
	
	private ParcoGranSasso myApp = ParcoGranSasso.getInstance();
	private String lang;

	private Bundle extras;
	private int idDistretto;
	private ListView listViewItinerari;
	private Itinerario[] elencoItinerari;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.elenco_itinerari);
		lang=myApp.getLanguage();

		extras = getIntent().getExtras();
		// The extra must be stored as an Integer; a String under this key throws
		// ClassCastException, and a missing one fails when null is unboxed.
		idDistretto = (Integer)extras.get(EXTRA_DISTRETTO);

		loadElencoItinerari();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	private void loadElencoItinerari() {

		DBAdapter db = new DBAdapter(this).open(0);
		elencoItinerari = db.getItinerariByDistrettoAndLingua(idDistretto, lang);
		db.close();

		// With no itineraries no adapter or listener is set, so the list stays empty and taps do
		// nothing.
		if(elencoItinerari != null) {
			ElencoItinerariAdapter adapter = new ElencoItinerariAdapter(getApplicationContext(), elencoItinerari);
			listViewItinerari = (ListView) findViewById(R.id.elencoitinerari);
			listViewItinerari.setAdapter(adapter);
			listViewItinerari.setTextFilterEnabled(false);
			listViewItinerari.setOnItemClickListener(new ItinerarioOnItemClickListener());
		}		
	}

	private class ItinerarioOnItemClickListener implements AdapterView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			try {
				// The caller reads the nid from getAction() of the returned intent, e.g. nid 42
				// comes back as action "42"; position indexes the same array given to the adapter.
				setResult(RESULT_OK, new Intent().setAction(String.valueOf(elencoItinerari[position].getNid())));
				finish();
			} catch(Throwable t) {
				t.printStackTrace();
			}
		}		
	}

}
