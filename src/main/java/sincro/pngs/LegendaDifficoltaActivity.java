/*
 * Shows only the difficulty legend: it loads every difficulty level in the app language and closes
 * the database. Each level then becomes one group title with a single-child description inside
 * DifficoltaAdapter.
 */
package sincro.pngs;

import android.os.Bundle;
import android.widget.ExpandableListView;

import java.util.ArrayList;

import sincro.pngs.adapter.DifficoltaAdapter;
import sincro.pngs.data.DBAdapter;
import sincro.pngs.data.bean.Difficolta;

public class LegendaDifficoltaActivity extends BaseActivity {
	
	@SuppressWarnings("unused")
	private static final String TAG = "LegendaDifficoltaActivity";
	
	private ParcoGranSasso myApp = ParcoGranSasso.getInstance();
	private String lang;
	
	public void onCreate(Bundle savedInstanceState) {		
	     super.onCreate(savedInstanceState);
	     setContentView(R.layout.legenda_difficolta);
	     lang = myApp.getLanguage();
	     
	     DBAdapter db = new DBAdapter(this);
	     db = db.open(0);
	     Difficolta[] difficolta = db.getAllDifficoltaByLingua(lang);
	     db.close();
	     
	     ArrayList<String> gruppiTitoloDifficolta = new ArrayList<String>();
	     ArrayList<String[]> childDescrizioneDifficolta = new ArrayList<String[]>();
	     // A null result leaves both lists empty, but the adapter is still attached.
	     if(difficolta!=null){
		    for(int i=0;i<difficolta.length;i++){
		    	String titolo = difficolta[i].getDestination_title();
		    	gruppiTitoloDifficolta.add(titolo);
		    	// Each group always has exactly one child, so the body goes in a one-element
		    	// array.
		    	String[] descrizione = new String[1];
		    	descrizione[0]=difficolta[i].getDestination_body();
		    	childDescrizioneDifficolta.add(descrizione);
		    }
	     }
	     
	    DifficoltaAdapter dAdapter = new DifficoltaAdapter(this, gruppiTitoloDifficolta, childDescrizioneDifficolta);
	     ExpandableListView listViewLegendaDifficolta = (ExpandableListView)findViewById(R.id.listalegenda);
	     listViewLegendaDifficolta.setAdapter(dAdapter);

	}

	
	
	
	
}
