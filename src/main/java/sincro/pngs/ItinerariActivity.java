/*
 * Shows a grid of four route categories and opens the matching list screen on tap. The categories
 * are built in code from string resources, not read from the database. A click is routed by
 * comparing the tapped label with those same resources.
 */
package sincro.pngs;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import sincro.pngs.adapter.CategorieItinerariAdapter;
import sincro.pngs.data.bean.CategoriaItinerario;

public class ItinerariActivity extends BaseTabActivity {
	
	private static final String TAG = "ItinerariActivity";
	private String lang;
	private CategoriaItinerario[] categorieItinerari;
	private ParcoGranSasso myApp = ParcoGranSasso.getInstance();
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.menu_itinerari);
		lang = myApp.getLanguage();
		// Array order sets the grid order, and the listener looks categories up by the same index.
		categorieItinerari = new CategoriaItinerario[4];
		CategoriaItinerario turistico = new CategoriaItinerario();
		turistico.setTerm_name(getString(R.string.itinerarituristici));
		CategoriaItinerario escursionistico = new CategoriaItinerario();
		escursionistico.setTerm_name(getString(R.string.labelitinerariescursionisticicaps));
		CategoriaItinerario ippovia = new CategoriaItinerario();
		ippovia.setTerm_name(getString(R.string.ippovie));
		CategoriaItinerario cicloturismo = new CategoriaItinerario();
		cicloturismo.setTerm_name(getString(R.string.cicloturismo));
		categorieItinerari[0]=turistico;
		categorieItinerari[1]=escursionistico;
		categorieItinerari[2]=ippovia;
		categorieItinerari[3]=cicloturismo;
		
		CategorieItinerariAdapter adapter = new CategorieItinerariAdapter(this, categorieItinerari);
		GridView categorie = (GridView) findViewById(R.id.gridcategorie);
		categorie.setAdapter(adapter);
		// A negative spacing makes adjacent rows overlap by one pixel.
		categorie.setVerticalSpacing(-1);
		categorie.setOnItemClickListener(new CategorieItinerariOnItemClickListener());
	}
	
	@Override
	public void onResume(){
		super.onResume();
	}
	
	private class CategorieItinerariOnItemClickListener implements AdapterView.OnItemClickListener{
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
			CategoriaItinerario categoriaSelezionata = categorieItinerari[position];
			// Matching is by the localized label, so it follows the current language; if two of
			// these strings resolved to the same text the first matching branch would win, and a
			// label matching none opens nothing.
			if(categoriaSelezionata.getTerm_name().equals(getString(R.string.itinerarituristici))){
				Intent intent = new Intent(getApplicationContext(), ItinerariTuristiciActivity.class);
				startActivity(intent);
			}else if(categoriaSelezionata.getTerm_name().equals(getString(R.string.labelitinerariescursionisticicaps))){
				Intent intent = new Intent(getApplicationContext(), ItinerariEscursionisticiActivity.class);
				startActivity(intent);
			}else if(categoriaSelezionata.getTerm_name().equals(getString(R.string.ippovie))){
				Intent intent = new Intent(getApplicationContext(), IppovieActivity.class);
				startActivity(intent);
			}else if(categoriaSelezionata.getTerm_name().equals(getString(R.string.cicloturismo))){
				Intent intent = new Intent(getApplicationContext(), CicloturismoActivity.class);
				startActivity(intent);
			}
		}
	}
}
