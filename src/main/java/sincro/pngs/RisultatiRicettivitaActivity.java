/*
 * Shows the services for one district and one category, both passed as int extras by the caller.
 * onCreate reads the extras and calls loadRisultati, which queries the database in the current
 * language and binds the array to a ServiziAdapter. Tapping a row opens ServizioDettaglioActivity
 * with that service's nid.
 */
package sincro.pngs;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import sincro.pngs.adapter.ServiziAdapter;
import sincro.pngs.data.DBAdapter;
import sincro.pngs.data.bean.Servizio;

public class RisultatiRicettivitaActivity extends BaseActivity {

    private static final String TAG = "RisultatiRicettivitaActivity";
    /**
     * Both extras must be present and hold ints; the casts in onCreate unbox them, so a missing
     * key throws NullPointerException.
     */
    public static final String EXTRAS_DISTRETTO_ORIGINE = "origineDistretto";
    public static final String EXTRAS_CATEGORIA = "categoria";

    private Servizio[] elencoServizi;
    private Bundle extras;
    private int origineDistretto;
    private int categoria;
    private String lang;
    private ParcoGranSasso myApp;
    
    private ListView listViewServizi;

    public RisultatiRicettivitaActivity()
    {
        myApp = ParcoGranSasso.getInstance();

    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ricettivita_risultati);

        lang = myApp.getLanguage();

        extras = getIntent().getExtras();
        origineDistretto = (Integer) extras.get(EXTRAS_DISTRETTO_ORIGINE);
        categoria = (Integer) extras.get(EXTRAS_CATEGORIA);
        loadRisultati();        
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    
    @Override
    protected void onResume(){
    	super.onResume();
    }
    
    
    private void loadRisultati()
    {
        DBAdapter db = new DBAdapter(this).open(0);
        // When the query returns null, the list gets no adapter and the screen stays empty.
        elencoServizi = db.getServizioByDistrettoAndCategoriaAndLingua(origineDistretto, categoria, lang);
        db.close();
        if (elencoServizi != null) {
            ServiziAdapter adapter = new ServiziAdapter(getApplicationContext(), elencoServizi);
            listViewServizi = (ListView) findViewById(R.id.listarisultati);
            listViewServizi.setAdapter(adapter);
            listViewServizi.setTextFilterEnabled(false);
            listViewServizi.setOnItemClickListener(new StrutturaOnItemClickListener());
        }
    }
    
    
    private class StrutturaOnItemClickListener implements AdapterView.OnItemClickListener {
		@Override
		public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
			Intent intent = new Intent(getApplicationContext(), ServizioDettaglioActivity.class);
			// The nid is sent as a String because ServizioDettaglioActivity reads it with
			// getString and parses it back to an int.
			intent.putExtra(ServizioDettaglioActivity.SERVIZIO_EXTRA, String.valueOf(elencoServizi[position].getNid()));
			startActivity(intent);
		}
    }

}
