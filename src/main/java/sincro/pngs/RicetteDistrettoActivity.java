/*
 * Lists a district's recipes, grouped by recipe type, in an expandable list and opens the recipe
 * detail screen on a tap. listaRicette loads all recipes of the district in the app language only
 * to find the distinct types. It then runs one more query per type to fetch that group's recipes.
 * The children field keeps those per-type arrays for the click listener.
 */
package sincro.pngs;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import java.util.ArrayList;

import sincro.pngs.adapter.RicetteAdapter;
import sincro.pngs.data.DBAdapter;
import sincro.pngs.data.bean.Ricetta;

public class RicetteDistrettoActivity extends BaseActivity {

	public static final String DISTRETTO_EXTRA = "idDistretto";

	
	private ParcoGranSasso myApp = ParcoGranSasso.getInstance();
	private String lang;
	private Ricetta[] ricette;
	private ArrayList<Ricetta[]> children;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ricette_per_distretto);
		
		//get app language
		lang = myApp.getLanguage();

		String idDistretto = getIntent().getExtras().getString(DISTRETTO_EXTRA);
		if(idDistretto != null) {
			int id = Integer.valueOf(idDistretto);
			listaRicette(id);
		}
	}

	private void listaRicette(int idDistretto) {

		DBAdapter db = new DBAdapter(RicetteDistrettoActivity.this).open(0);
		ricette = db.getRicetteByDistrettoAndLingua(idDistretto, lang);
		
		ArrayList<String> gruppi = new ArrayList<String>();
		children = new ArrayList<Ricetta[]>();
		
		if(ricette != null) {
			// Types become groups in order of first appearance: recipes typed A, B, A give groups
			// A and B, with one query per type, so two.
			for(int i = 0; i< ricette.length; i++) {
				if(!gruppi.contains(ricette[i].getRecipe_type())) {
					gruppi.add(ricette[i].getRecipe_type());
					Ricetta[] ricettePerCategoria = db.getRicetteByTipoAndDistrettoAndLingua(ricette[i].getRecipe_type(), idDistretto, lang);
					// children grows only together with gruppi, keeping the two lists aligned
					// index by index.
					children.add(ricettePerCategoria);
				}
			}

			RicetteAdapter adapter = new RicetteAdapter(getApplicationContext(), gruppi, children);
			ExpandableListView lista = (ExpandableListView) findViewById(R.id.listacategoriericette);
			lista.setAdapter(adapter);
			lista.setOnChildClickListener(new RicettaOnClickListener());			
		}
		// The database stays open across the per-type queries and is closed only once the list is
		// built.
		db.close();
	}
	
	private class RicettaOnClickListener implements ExpandableListView.OnChildClickListener {

		@Override
		public boolean onChildClick(ExpandableListView parent, View v,
				int groupPosition, int childPosition, long id) {
			Intent intent = new Intent(getApplicationContext(), RicettaDettaglioActivity.class);
			//children.get(groupPosition) -> restituisce lo Array
			//array[childPosition] -> prendo la ricetta nella posizione childPosition all'interno dell'array
			intent.putExtra(RicettaDettaglioActivity.RICETTA_EXTRA, String.valueOf(children.get(groupPosition)[childPosition].getNid()));
			startActivity(intent);
			return true;
		}
		
	}
	
}
