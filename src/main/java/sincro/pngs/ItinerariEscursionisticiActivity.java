/*
 * Builds a paged screen from the local database in the app language. It fills three expandable
 * lists: hiking itineraries grouped by district, a legend of difficulty levels, and four fixed
 * service groups. The arrow icons inherited from BaseActivity flip the ViewFlipper pages with
 * slide animations. Tapping a child opens a detail activity and passes the record's nid as a
 * String extra. The child listeners read childrenItinerari and childrenServizi by group and child
 * position, so each list must keep the same group order as the adapter built from it.
 */
package sincro.pngs;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ExpandableListView;
import android.widget.ViewFlipper;

import java.util.ArrayList;

import sincro.pngs.adapter.DifficoltaAdapter;
import sincro.pngs.adapter.ItinerariEscursionisticiAdapter;
import sincro.pngs.adapter.RifugiBivacchiGuideSoccorsoAdapter;
import sincro.pngs.data.DBAdapter;
import sincro.pngs.data.bean.Difficolta;
import sincro.pngs.data.bean.Distretto;
import sincro.pngs.data.bean.Itinerario;
import sincro.pngs.data.bean.Servizio;

public class ItinerariEscursionisticiActivity extends BaseActivity{
	
	@SuppressWarnings("unused")
	private static final String TAG = "ItinerariEscursionisticiActivity";
	
	/**
	 * Shared application singleton, used here only to read the current language.
	 */
	private ParcoGranSasso myApp = ParcoGranSasso.getInstance();
	private ViewFlipper viewFlipper;
	private Animation slideLeftIn;	
	private Animation slideLeftOut;
	private Animation slideRightIn;
	private Animation slideRightOut;
	private Distretto[] distretti;
	private String lang;
	/**
	 * Holds one itinerary array per district that is shown, at the same index as that district's
	 * group in the adapter; EscursionisticiOnChildClickListener reads it.
	 */
	private ArrayList<Itinerario[]> childrenItinerari;
	/**
	 * Holds four entries in the order they are added in caricaListaItinerariEscursionistici,
	 * matching the four group titles; ServizioOnItemClickListener reads it.
	 */
	private ArrayList<Servizio[]> childrenServizi;
	
	public void onCreate(Bundle savedInstanceState) {		
	     super.onCreate(savedInstanceState);
	     
	     setContentView(R.layout.cdi_itinerari_escursionistici);
	     
	     // lang must be set before caricaListaItinerariEscursionistici runs, because every query
	     // in it filters by this value.
	     lang = myApp.getLanguage();
	     // iconr and iconl are not declared here, so they come from BaseActivity; the layout must
	     // already be set so that those views exist.
	     iconr.setImageResource(R.drawable.rightarrow);
	     iconl.setImageResource(R.drawable.leftarrow);
	     
	     viewFlipper = (ViewFlipper) this.findViewById(R.id.contenitorePagina);
    	 // The four animations are loaded once and reused on every arrow click.
    	 slideLeftIn = AnimationUtils.loadAnimation(this, R.anim.slide_left_in);
	     slideLeftOut = AnimationUtils.loadAnimation(this, R.anim.slide_left_out);
	     slideRightIn = AnimationUtils.loadAnimation(this, R.anim.slide_right_in);
	     slideRightOut = AnimationUtils.loadAnimation(this, R.anim.slide_right_out);
	     
	     // Both icons share one listener class; onClick tells them apart by view id.
	     iconr.setOnClickListener(new PrevNextClickListener(this, viewFlipper));
	     iconl.setOnClickListener(new PrevNextClickListener(this, viewFlipper));
	     
	     // Runs last, after setContentView, so that findViewById inside the loader finds the three
	     // lists.
	     caricaListaItinerariEscursionistici();
	}
	
	
	
	
	/**
	 * Opens one database connection, runs every query for the three lists on it, and closes it at
	 * the end.
	 */
	private void caricaListaItinerariEscursionistici() {
		
		    //recupera lista distretti dal db
		    ArrayList<Distretto> gruppiDistretti = new ArrayList<Distretto>();
	     	childrenItinerari = new ArrayList<Itinerario[]>();
	     	
	     	DBAdapter db = new DBAdapter(this);
	     	db = db.open(0);
	     	distretti= db.getAllDistrettiByLingua(lang);

    		// If no districts come back, the itinerary list still gets an adapter, but with zero
    		// groups.
    		if(distretti!=null){
    		    for(int i=0;i<distretti.length;i++){
    		    	Distretto distretto = distretti[i];
    		    	//per ogni distretto carica la lista di itinerari
    		    	Itinerario[] itinerariEscursionistici = db.getItinerariEscursionisticiByDistrettoAndLingua(distretto.getNid(), lang);
    		    	// A district with a null or empty result is skipped, and group and children
    		    	// are added together so indexes stay aligned; e.g. districts A, B, C where B
    		    	// has none give groups [A, C], and group 1, child 0 reads C's first itinerary.
    		    	if(itinerariEscursionistici!=null&&itinerariEscursionistici.length>0){
	     	    		gruppiDistretti.add(distretto);
		     	    	childrenItinerari.add(itinerariEscursionistici);
    		    	}
     		    }
     		}
    		
     		ExpandableListView listViewItinerariEscursionistici = (ExpandableListView)findViewById(R.id.listaitinerariescursionistici);
     		ItinerariEscursionisticiAdapter iEadapter = new ItinerariEscursionisticiAdapter( 
     				this,
     				gruppiDistretti,
     				childrenItinerari);
     		listViewItinerariEscursionistici.setAdapter(iEadapter);
     		listViewItinerariEscursionistici.setOnChildClickListener(new EscursionisticiOnChildClickListener());
     		
     		//LEGENDA DIFFICOLTà
     		Difficolta[] difficolta = db.getAllDifficoltaByLingua(lang);
     		// Each difficulty level becomes one group titled with its title, with exactly one
     		// child holding its body text.
     		ArrayList<String> gruppiTitoloDifficolta = new ArrayList<String>();
     		ArrayList<String[]> childDescrizioneDifficolta = new ArrayList<String[]>();
     		if(difficolta!=null){
    		    for(int i=0;i<difficolta.length;i++){
    		    	String titolo = difficolta[i].getDestination_title();
    		    	gruppiTitoloDifficolta.add(titolo);
    		    	String[] descrizione = new String[1];
    		    	descrizione[0]=difficolta[i].getDestination_body();
    		    	childDescrizioneDifficolta.add(descrizione);
    		    }
     		}
    		DifficoltaAdapter dAdapter = new DifficoltaAdapter(this, gruppiTitoloDifficolta, childDescrizioneDifficolta);
     		ExpandableListView listViewLegendaDifficolta = (ExpandableListView)findViewById(R.id.listalegenda);
     		listViewLegendaDifficolta.setAdapter(dAdapter);
     		
     		
     		//RIFUGI, BIVACCHI, GUIDE, SOCCORSO
     		ArrayList<String> gruppiServizi = new ArrayList<String>();
     		childrenServizi = new ArrayList<Servizio[]>();
    		// Titles and arrays are appended in pairs, so group i of the adapter and
    		// childrenServizi.get(i) describe the same service type.
    		gruppiServizi.add(getString(R.string.titolorifugi));
    		childrenServizi.add(db.getRifugiByLingua(lang));
    		gruppiServizi.add(getString(R.string.titlobovacchi));
    		childrenServizi.add(db.getBivacchiByLingua(lang));
    		gruppiServizi.add(getString(R.string.titologuide));
    		childrenServizi.add(db.getGuideByLingua(lang));
    		gruppiServizi.add(getString(R.string.titolosoccorso));
    		childrenServizi.add(db.getSoccorsiByLingua(lang));
    		
    		RifugiBivacchiGuideSoccorsoAdapter rBgSAdapter = new RifugiBivacchiGuideSoccorsoAdapter(this, gruppiServizi, childrenServizi);
	     	
    		ExpandableListView listViewRbGS = (ExpandableListView)findViewById(R.id.listarbgs);
     		listViewRbGS.setAdapter(rBgSAdapter);
     		listViewRbGS.setOnChildClickListener(new ServizioOnItemClickListener());
     		
     		// Closed only here, because the legend and service queries above use the same
     		// connection.
     		db.close();
	}
	
	
	
		
    
 
    /**
     * The right icon advances with left-slide animations and the left icon goes back with
     * right-slide animations; ViewAnimator wraps past the last or first page.
     */
    private class PrevNextClickListener implements View.OnClickListener {
 
    	private ViewFlipper viewFlipper ;
    	 
    	public PrevNextClickListener(Context context, ViewFlipper viewFlipper) {
    		this.viewFlipper = viewFlipper;
    	}
 
    	public void onClick(View view) {
    				
	    		try {
	    	    	
	    	    	// A click from any other view id changes nothing.
	    	    	if (view.getId() == R.id.iconr) {
	        			viewFlipper.setInAnimation(slideLeftIn);
	        			viewFlipper.setOutAnimation(slideLeftOut);
	        			viewFlipper.showNext();
	        		}else if (view.getId() == R.id.iconl) {
	        			viewFlipper.setInAnimation(slideRightIn);
	        			viewFlipper.setOutAnimation(slideRightOut);
	        			viewFlipper.showPrevious();
	        		}	    	    		    	   
	    	    	    	    	    	    	    	   
	    		}
	    		catch (Throwable e) {
	    			
	    		}
    	}
 
    }
    
 
    /**
     * Maps the tapped child to childrenItinerari.get(groupPosition)[childPosition] and sends its
     * nid as "id_itinerario"; returning true marks the click as handled.
     */
    private class EscursionisticiOnChildClickListener implements ExpandableListView.OnChildClickListener{

		public boolean onChildClick(ExpandableListView parent, View v,
				int groupPosition, int childPosition, long id) {
			 Intent intent = new Intent(getApplicationContext(), DettaglioItinerarioActivity.class);
			 intent.putExtra("id_itinerario", String.valueOf(childrenItinerari.get(groupPosition)[childPosition].getNid()));
		     startActivity(intent);
			return true;
		}		
    	
    }
    
    
    /**
     * Maps the tapped child to childrenServizi.get(groupPosition)[childPosition] and sends its nid
     * under "idServizio" to ServizioDettaglioActivity.
     */
    private class ServizioOnItemClickListener implements ExpandableListView.OnChildClickListener{

		public boolean onChildClick(ExpandableListView parent, View v,
				int groupPosition, int childPosition, long id) {

			Intent intent = new Intent(getApplicationContext(), ServizioDettaglioActivity.class);
			intent.putExtra("idServizio", String.valueOf(childrenServizi.get(groupPosition)[childPosition].getNid()));
            startActivity(intent);
            return true;
		}
		
    }
	
}
