/*
 * Shows the cycling services for the current language as a single expandable group labelled
 * "BIKERENT" and opens ServizioDettaglioActivity for a tapped entry. The children list holds one
 * array per group, so gruppi and children must stay in the same order for the click listener's
 * lookup to match.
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

public class BikeRentActivity extends BaseActivity{

	/**
	 * The outer index is the group and the inner index is the child; here it only ever holds one
	 * array.
	 */
	private ArrayList<Servizio[]> children;
	private static final String TAG = "BikeRentActivity";
	private String lang;
	private ParcoGranSasso myApp = ParcoGranSasso.getInstance();
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState); 
		
		setContentView(R.layout.serviziestrutture);
		children = new ArrayList<Servizio[]>();
		lang = myApp.getLanguage();
		
		DBAdapter db = new DBAdapter(this).open(0);
		Servizio[] serviziEStrutture = db.getServiziCicloturismoByLingua(lang);
		db.close();
		
		// A null query result leaves the list without an adapter or a click listener.
		if(serviziEStrutture!=null){
			ArrayList<String> gruppi = new ArrayList<String>();
			gruppi.add("BIKERENT");
			children.add(serviziEStrutture);
			ServiziEStruttureAdapter adapter = new ServiziEStruttureAdapter(getApplicationContext(), gruppi, children);
			ExpandableListView expListServiziEStrutture = (ExpandableListView) findViewById(R.id.listaservizistrutture);
			expListServiziEStrutture.setAdapter(adapter);
			expListServiziEStrutture.setOnChildClickListener(new ServizioOnChildClickListener());
		}
		
	}
	
	private class ServizioOnChildClickListener implements ExpandableListView.OnChildClickListener {

		@Override
		public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
			Intent intent = new Intent(getApplicationContext(), ServizioDettaglioActivity.class);
			// With a single group, groupPosition is 0, so the third row reads children.get(0)[2].
			// Its nid is sent as a string under "idServizio", and returning true marks the click
			// as handled.
			intent.putExtra("idServizio", children.get(groupPosition)[childPosition].getNid() + "");
			startActivity(intent);
			return true;
		}
	}

}
