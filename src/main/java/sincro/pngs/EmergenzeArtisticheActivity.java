/*
 * Lists the artistic emergencies of one district: the district id arrives as a string extra, and
 * listaEmergenze loads the entries in the app language. Tapping a row opens
 * EmergenzeDettaglioActivity with that entry's nid as a string under its idEmergenza key. The
 * loaded array is kept in a field because the row listener indexes it by list position.
 */
package sincro.pngs;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import sincro.pngs.adapter.EmergenzeAdapter;
import sincro.pngs.data.DBAdapter;
import sincro.pngs.data.bean.EmergenzaArtistica;

public class EmergenzeArtisticheActivity extends BaseActivity {
	public static final  String DISTRETTO_EXTRA = "idDistretto";
	public static final String TAG = "EmergenzeArtisticheActivity";
	
	private EmergenzaArtistica[] emergenze; 
	private String lang;
	private ParcoGranSasso myApp = ParcoGranSasso.getInstance();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.emergenze_per_distretto);
		lang=myApp.getLanguage();

		// A missing id leaves the list unset; a non-numeric one makes Integer.valueOf throw.
		String idDistretto =getIntent().getExtras().getString(DISTRETTO_EXTRA);

		if(idDistretto!=null) {
			
			int id = Integer.valueOf(idDistretto); 
			listaEmergenze(id);
		}
	}

	private void listaEmergenze(int idDistretto) {

		DBAdapter db = new DBAdapter(this).open(0);
		emergenze = db.getEmergenzeByDistrettoAndLingua(idDistretto, lang);
		
		
		Log.i(TAG, "emergenze: " + emergenze);
		
		db.close();

		// A null result leaves the list without an adapter or click listener.
		if(emergenze!=null) {
			
			Log.i(TAG, "numero emergenze: " + emergenze.length);
			
			EmergenzeAdapter adapter = new EmergenzeAdapter(getApplicationContext(), emergenze);
			ListView lista = (ListView) findViewById(R.id.listaemergenzeperdistretto);
			lista.setAdapter(adapter);
			lista.setOnItemClickListener(new EmergenzaOnClickListener());
		}
	}

	private class EmergenzaOnClickListener implements AdapterView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {           
			Intent intent = new Intent(getApplicationContext(), EmergenzeDettaglioActivity.class);
			// position is used directly as an index into emergenze, the same array passed to the
			// adapter.
			intent.putExtra(EmergenzeDettaglioActivity.EMERGENZA_EXTRA , String.valueOf(emergenze[position].getNid()));
			startActivity(intent);
		}
	}
}
