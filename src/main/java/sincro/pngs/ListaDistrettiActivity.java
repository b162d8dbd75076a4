/*
 * Lets the user pick a district and returns the choice to the caller. Districts are loaded in the
 * app language and shown through DistrettiAdapter. On a tap the activity sets RESULT_OK with an
 * Intent whose action string is the chosen district's nid, then finishes, so the caller must read
 * the id with getAction rather than from an extra.
 */
package sincro.pngs;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import sincro.pngs.adapter.DistrettiAdapter;
import sincro.pngs.data.DBAdapter;
import sincro.pngs.data.bean.Distretto;

public class ListaDistrettiActivity extends BaseActivity {
	
	@SuppressWarnings("unused")
	private static final String TAG = "ListaDistrettiActivity";
	
	private ParcoGranSasso myApp = ParcoGranSasso.getInstance();
	private ListView listViewDistretti;
	private Distretto[] elencoDistretti;
	private String lang;
	
	public void onCreate(Bundle savedInstanceState) {		
	     super.onCreate(savedInstanceState);
	     setContentView(R.layout.elenco_distretti);
	     
	     lang = myApp.getLanguage();
	     
	     loadElencoDistretti();
	}
    
    @Override protected void onDestroy() {
        super.onDestroy();
     }
    

     @Override protected void onResume() {
        super.onResume();
     }
	 
	 
	 
	private void loadElencoDistretti(){

	     	DBAdapter db = new DBAdapter(this);
	     	db = db.open(0);
	     	elencoDistretti= db.getAllDistrettiByLingua(lang);
	     	db.close();
	     	
	     	// With a null result the list has no adapter and no listener, so nothing can be chosen
	     	// and no result is set.
	     	if(elencoDistretti!=null){
	     		DistrettiAdapter adapter = new DistrettiAdapter(getApplicationContext(), elencoDistretti);
	     		listViewDistretti = (ListView)findViewById(R.id.listadistretti);
	     		listViewDistretti.setAdapter(adapter);
	     		listViewDistretti.setTextFilterEnabled(false);
	     		listViewDistretti.setOnItemClickListener(new DistrettoOnItemClickListener());
	     	}
	}
	 
    private class DistrettoOnItemClickListener implements AdapterView.OnItemClickListener{

		public void onItemClick(AdapterView<?> parent, View view, int postion,long id) {
			// If anything fails before finish, the stack trace is printed and the activity stays
			// open.
			try{
				Intent resultIntent = new Intent();
	            // The position indexes elencoDistretti, the same array the adapter shows.
	            setResult(RESULT_OK, resultIntent.setAction(String.valueOf(elencoDistretti[postion].getNid())));
	            finish();
			}catch(Throwable t){
				t.printStackTrace();
			}
		}
    	
    }
}
