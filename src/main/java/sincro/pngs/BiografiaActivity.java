/*
 * Shows the biography pages for the current language as an expandable list. Each page is its own
 * group, titled with the page title, and the page itself is that group's only child.
 */
package sincro.pngs;

import android.os.Bundle;
import android.widget.ExpandableListView;

import java.util.ArrayList;

import sincro.pngs.adapter.BiografiaAdapter;
import sincro.pngs.data.DBAdapter;
import sincro.pngs.data.bean.Pagina;

public class BiografiaActivity extends BaseActivity {
	
	
	private String lang;
	private Pagina[] pagine;
	private ArrayList<Pagina> children;
	private ParcoGranSasso myApp = ParcoGranSasso.getInstance();
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState); 
		
		setContentView(R.layout.biografia);
		
		lang = myApp.getLanguage();
		displayBiografia();
	}
	
	private void displayBiografia() {
		DBAdapter db = new DBAdapter(this).open(0);
		pagine = db.getPagineBiografiaByLingua(lang);
		
		ArrayList<String> gruppi = new ArrayList<String>();
		children = new ArrayList<Pagina>();
		
		// Builds parallel lists, so three pages give gruppi three titles and children the same
		// three pages at matching indexes. A null result leaves the list without an adapter.
		if(pagine != null){
			for(int i=0; i< pagine.length; i++) {
				gruppi.add(pagine[i].getPagina_title());
				children.add(pagine[i]);
			}
			BiografiaAdapter adapter = new BiografiaAdapter(getApplicationContext(), gruppi, children);
			ExpandableListView lista = (ExpandableListView) findViewById(R.id.listabiografia);
			lista.setAdapter(adapter);
		}
		// Closed only after the list is built, and also on the null path.
		db.close();
	}	
}
