/*
 * Lists ippovie in the current language and opens the detail screen for the one tapped. The array
 * handed to the adapter is kept in a field so that a click position can be mapped back to its row.
 */
package sincro.pngs;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import sincro.pngs.adapter.IppovieAdapter;
import sincro.pngs.data.DBAdapter;
import sincro.pngs.data.bean.Itinerario;

public class IppovieActivity extends BaseActivity {
	
	private static final String TAG = "IppovieActivity";
	private String lang;
	private ListView listaIppovie;
	private Itinerario[] ippovie;
	private ParcoGranSasso myApp = ParcoGranSasso.getInstance();
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ippovie);
		lang = myApp.getLanguage();
		this.caricaIppovie();
	}
	
	public void caricaIppovie(){
		DBAdapter db = new DBAdapter(this).open(0);
		ippovie = db.getIppovieByLingua(lang);
		db.close();
		// With a null result no adapter is set and the list stays empty.
		if(ippovie != null){
			IppovieAdapter adapter = new IppovieAdapter(getApplicationContext(), ippovie);
			listaIppovie = (ListView)findViewById(R.id.elencoippovie);
			listaIppovie.setAdapter(adapter);
			listaIppovie.setOnItemClickListener(new IppoviaOnItemClickListener());
		}
	}
	
	private class IppoviaOnItemClickListener implements AdapterView.OnItemClickListener{
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
			Intent intent = new Intent(getApplicationContext(), IppoviaDettaglioActivity.class);
			// position indexes the same array the adapter received; the nid is sent as a string
			// because the detail screen parses it with Integer.valueOf.
			intent.putExtra(IppoviaDettaglioActivity.IPPO_EXTRA, String.valueOf(ippovie[position].getNid()));
			startActivity(intent);
		}
	}

}
