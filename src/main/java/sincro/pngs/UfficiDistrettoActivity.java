/*
 * Lists the offices of one district, whose id arrives as a string extra. onCreate parses the id
 * and calls listaUffici, which queries the offices in the current language and binds them to a
 * UfficiAdapter. Tapping an office opens ServizioDettaglioActivity with its nid, the same detail
 * screen used for other services.
 */
package sincro.pngs;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import sincro.pngs.adapter.UfficiAdapter;
import sincro.pngs.data.DBAdapter;
import sincro.pngs.data.bean.Servizio;

public class UfficiDistrettoActivity extends BaseActivity {

	/**
	 * The value is the district id in string form, parsed with Integer.valueOf.
	 */
	public static final String DISTRETTO_EXTRA = "idDistretto";

	private String lang;
	private Servizio[] uffici;
	private ParcoGranSasso myApp;

    public UfficiDistrettoActivity()
    {
	myApp = ParcoGranSasso.getInstance();
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
	setContentView(R.layout.uffici_per_distretto);

	lang = myApp.getLanguage();
	
	Bundle extras = getIntent().getExtras();
        String idDistretto = extras.getString(DISTRETTO_EXTRA);
        // Without the extra, no query runs and the list stays empty.
        if (idDistretto != null) {
        	int id = Integer.valueOf(idDistretto);
        	listaUffici(id);
        }
    }


	private void listaUffici(int idDistretto) {

    	DBAdapter db = new DBAdapter(this).open(0);
    	uffici = db.getUfficiByDistrettoAndLingua(idDistretto, lang);
    	db.close();
    	// A null result leaves the list with no adapter and no click listener.
    	if (uffici != null) {
        	UfficiAdapter adapter = new UfficiAdapter(getApplicationContext(), uffici);
    	    ListView listaUffici = (ListView) findViewById(R.id.listaufficiperdistretto);
    		listaUffici.setAdapter(adapter);
    		listaUffici.setOnItemClickListener(new UfficioOnItemClickListener());
    	}

	}
    
    private class UfficioOnItemClickListener implements AdapterView.OnItemClickListener {
		@Override
		public void onItemClick(AdapterView<?> adapter, View v, int position, long id) {
			Intent intent = new Intent(getApplicationContext(), ServizioDettaglioActivity.class);
			// The list position indexes uffici because the adapter was built from that same array.
			intent.putExtra(ServizioDettaglioActivity.SERVIZIO_EXTRA, String.valueOf(uffici[position].getNid()));
			startActivity(intent);
		}
    }
    

	
}
