/*
 * Shows the services tied to one horse trail in a single expandable group titled with the
 * centroippico string resource; the trail id comes in as a string extra. Tapping an entry opens
 * ServizioDettaglioActivity. The services array is loaded only when the id is present, and it is
 * kept in children so the click listener can find the tapped entry by group and child position.
 */
package sincro.pngs;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import java.util.ArrayList;

import sincro.pngs.adapter.ServiziEStruttureAdapter;
import sincro.pngs.data.DBAdapter;
import sincro.pngs.data.bean.Servizio;

public class CentroIppicoActivity extends BaseActivity {
	
	public static final String IPPOVIA_EXTRA = "idIppovia";
	public static final String TAG = "CentroIppicoActivity";
	private String lang;
	private ArrayList<Servizio[]> children;
	private ParcoGranSasso myApp = ParcoGranSasso.getInstance();
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState); 
		
		setContentView(R.layout.serviziestrutture);
		children = new ArrayList<Servizio[]>();
		lang = myApp.getLanguage();
		
		// The id arrives as text, so "4" is parsed to 4. If the extra is absent, serviziEStrutture
		// stays null, the database is never opened and the list gets no adapter.
		String idIppovia = getIntent().getExtras().getString(IPPOVIA_EXTRA);
		Servizio[] serviziEStrutture = null; 
		if (idIppovia != null){
			int id = Integer.valueOf(idIppovia);
			DBAdapter db = new DBAdapter(this).open(0);
			serviziEStrutture = db.getServiziIppovieByIdAndLingua(id, lang);  
			db.close();
		}

		if(serviziEStrutture != null) {
			ArrayList<String> gruppi = new ArrayList<String>();
			gruppi.add(getString(R.string.centroippico));
			children.add(serviziEStrutture);

			ExpandableListView expListServiziEStrutture = (ExpandableListView) findViewById(R.id.listaservizistrutture);
			ServiziEStruttureAdapter adapter = new ServiziEStruttureAdapter(getApplicationContext(), gruppi, children);
			expListServiziEStrutture.setAdapter(adapter);
			expListServiziEStrutture.setOnChildClickListener(new ServizioOnChildClickListener());
		}

	}
	
	private class ServizioOnChildClickListener implements ExpandableListView.OnChildClickListener {

		@Override
		public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
			Intent intent = new Intent(getApplicationContext(), ServizioDettaglioActivity.class);
			// There is only one group, so groupPosition is 0 and childPosition indexes the array
			// directly.
			intent.putExtra("idServizio", children.get(groupPosition)[childPosition].getNid() + "");
			startActivity(intent);
			return true;
		}
	}
}
