/*
 * Lists the routes of one district, named by the intent's extra, in the current language under the
 * district's title, and opens a route's detail screen on tap. Both lookups share one database
 * connection. The itinerari array is kept in a field so that click positions map back to rows.
 */
package sincro.pngs;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import sincro.pngs.adapter.ItinerariAdapter;
import sincro.pngs.data.DBAdapter;
import sincro.pngs.data.bean.Distretto;
import sincro.pngs.data.bean.Itinerario;

public class ItinerariDistrettoActivity extends BaseActivity {
	
	private ParcoGranSasso myApp = ParcoGranSasso.getInstance();
	public static final String DISTRETTO_EXTRA = "idDistretto";
	private String lang;
	private Itinerario[] itinerari;
	private Distretto distretto;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.itinerari_per_distretto);
		lang = myApp.getLanguage();
		Bundle extras = this.getIntent().getExtras();
		// Expects a decimal string, because non-numeric input makes Integer.valueOf throw; a
		// missing value leaves the screen empty.
		String idDistretto = extras.getString(DISTRETTO_EXTRA);
		if(idDistretto != null){
			int id = Integer.valueOf(idDistretto);
			listaItinerari(id);
		}
	}
	
	private void listaItinerari(int idDistretto){
		DBAdapter db = new DBAdapter(this).open(0);
		itinerari = db.getItinerariByDistrettoAndLingua(idDistretto, lang);
		distretto = db.getDistrettoByIdAndLingua(idDistretto, lang);
		db.close();
		if(itinerari != null){
			TextView titoloDistretto = (TextView)findViewById(R.id.titolodistretto);
			// toUpperCase uses the device's default locale.
			titoloDistretto.setText(distretto.getDistretto_title().toUpperCase());
			ItinerariAdapter adapter =new ItinerariAdapter(getApplicationContext(), itinerari);
			ListView lista = (ListView)findViewById(R.id.listaitinerariperdistretto);
			lista.setAdapter(adapter);
			lista.setOnItemClickListener(new ItinerarioDistrettoOnClickListener());
		}
	}

	private class ItinerarioDistrettoOnClickListener implements AdapterView.OnItemClickListener{

		@Override
		public void onItemClick(AdapterView<?> adapter, View view, int position,long id) {
			Intent intent = new Intent(getApplicationContext(), DettaglioItinerarioActivity.class);
			// The nid is sent as a string under "id_itinerario"; position indexes the same array
			// given to the adapter.
			intent.putExtra("id_itinerario", String.valueOf(itinerari[position].getNid()));
			startActivity(intent);
		}
	}
}
