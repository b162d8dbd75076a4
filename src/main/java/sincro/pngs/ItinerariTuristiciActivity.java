/*
 * Shows a paged screen with a plain list of districts and an expandable list of tourist offices,
 * all read from the local database in the app language. The arrow icons flip the ViewFlipper pages
 * as in the hiking screen. caricaDistretti fills the distretti field, and
 * caricaListaUfficiTuristici then iterates it, so the two must run in that order. The office
 * groups are every district plus one synthetic group with nid 0, placed last. Tapping a district
 * opens its detail activity, and tapping an office opens the service detail activity, each
 * receiving the nid as a String.
 */
package sincro.pngs;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.ViewFlipper;

import java.util.ArrayList;

import sincro.pngs.adapter.DistrettiAdapter;
import sincro.pngs.adapter.UfficiTuristiciAdapter;
import sincro.pngs.data.DBAdapter;
import sincro.pngs.data.bean.Distretto;
import sincro.pngs.data.bean.Servizio;

public class ItinerariTuristiciActivity extends BaseActivity {
	
	@SuppressWarnings("unused")
	private static final String TAG = "ItinerariTuristiciActivity";
	
	private ParcoGranSasso myApp = ParcoGranSasso.getInstance();
	private ViewFlipper viewFlipper;
	private Animation slideLeftIn;	
	private Animation slideLeftOut;
	private Animation slideRightIn;
	private Animation slideRightOut;
	
	private ListView listaDistretti;
	/**
	 * Used by both loaders and by DistrettoOnItemClickListener, which treats a list position as an
	 * index into this array.
	 */
	private Distretto[] distretti;
	private String lang;
	/**
	 * Holds one office array per group, in the same order as the groups passed to
	 * UfficiTuristiciAdapter, including the synthetic group at the end.
	 */
	private ArrayList<Servizio[]> children;
	
	public void onCreate(Bundle savedInstanceState) {		
	     super.onCreate(savedInstanceState);
	     
	     setContentView(R.layout.cdi_itinerari_turistici);
	     
	     lang = myApp.getLanguage();
	     iconr.setImageResource(R.drawable.rightarrow);
	     iconl.setImageResource(R.drawable.leftarrow);
	     
	     viewFlipper = (ViewFlipper) this.findViewById(R.id.contenitorePagina);
    	 slideLeftIn = AnimationUtils.loadAnimation(this, R.anim.slide_left_in);
	     slideLeftOut = AnimationUtils.loadAnimation(this, R.anim.slide_left_out);
	     slideRightIn = AnimationUtils.loadAnimation(this, R.anim.slide_right_in);
	     slideRightOut = AnimationUtils.loadAnimation(this, R.anim.slide_right_out);
	     
	     iconr.setOnClickListener(new PrevNextClickListener(this, viewFlipper));
	     iconl.setOnClickListener(new PrevNextClickListener(this, viewFlipper));
	     
	     //recupera lista distretti dal db
	     caricaDistretti();
	     // Must follow caricaDistretti, which sets distretti.
	     caricaListaUfficiTuristici();
	}
	
	
	/**
	 * Closes the database right after the query; when the result is null, the district list gets
	 * no adapter and no click listener.
	 */
	private void caricaDistretti(){

	     	DBAdapter db = new DBAdapter(this);
	     	db = db.open(0);
	     	distretti= db.getAllDistrettiByLingua(lang);
	     	db.close();
	     	
	     	if(distretti!=null){
	     		DistrettiAdapter adapter = new DistrettiAdapter(getApplicationContext(), distretti);
	     		
	     		listaDistretti = (ListView)findViewById(R.id.listadistretti);
	     		listaDistretti.setAdapter(adapter);
	     		
	     		listaDistretti.setOnItemClickListener(new DistrettoOnItemClickListener());
	     	}
	}
	
	/**
	 * Unlike the hiking screen, every district becomes a group even when it has no offices; e.g.
	 * three districts give four groups, indexes 0 to 2 for the districts and 3 for the synthetic
	 * one.
	 */
	private void caricaListaUfficiTuristici() {
		
		    ArrayList<Distretto> gruppi = new ArrayList<Distretto>();
	     	children = new ArrayList<Servizio[]>();
	     	DBAdapter db = new DBAdapter(this);
	     	db = db.open(0);
	     	//crea un distretto fittizio (nid 0) per gli uffici turistici
	     	Distretto fittizio = new Distretto();
	     	// nid 0 is passed below as the district id in the same office query used for real
	     	// districts.
	     	fittizio.setNid(0);
	     	String titoloFittizio = getString(R.string.ufficio_turistico);
	     	fittizio.setDistretto_title(titoloFittizio);

    		if(distretti!=null){
    		    for(int i=0;i<distretti.length;i++){
    		    	Distretto distretto = distretti[i];
    		    	gruppi.add(distretto);    			
    		    	//per ogni distretto carica la lista di uffici turistici
    		    	Servizio[] servizi = db.getPITByDistrettoAndLingua(distretto.getNid(), lang);   		    	
    		    	children.add(servizi);
     		    }
    		} 
    		//aggiungi l'elemento fittizio
    		gruppi.add(fittizio);
			Servizio[] servizi = db.getPITByDistrettoAndLingua(fittizio.getNid(), lang);   		    	
			children.add(servizi);
     		
     		// Closed before the adapter is built, since every array is already loaded.
     		db.close();
     		
     		UfficiTuristiciAdapter adapter = new UfficiTuristiciAdapter(this, gruppi, children);
     		ExpandableListView listViewUffici = (ExpandableListView)findViewById(R.id.listaservizi);
     		listViewUffici.setAdapter(adapter);
     		listViewUffici.setOnChildClickListener(new ServizioOnItemClickListener());
	}
	
 
    private class PrevNextClickListener implements View.OnClickListener {
 
    	private ViewFlipper viewFlipper ;
    	 
    	public PrevNextClickListener(Context context, ViewFlipper viewFlipper) {
    		this.viewFlipper = viewFlipper;
    	}
 
    	public void onClick(View view) {
    				
	    		try {
	    	    	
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
     * The position indexes distretti directly, because DistrettiAdapter was built from that same
     * array.
     */
    private class DistrettoOnItemClickListener implements AdapterView.OnItemClickListener{

		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			 Intent intent = new Intent(getApplicationContext(), DistrettoDettaglioActivity.class);
			 intent.putExtra("idDistretto", String.valueOf(distretti[position].getNid()));
	         startActivity(intent);
		}
    	
    }
    
    /**
     * Reads children.get(groupPosition)[childPosition]; returning false reports the click as not
     * consumed, so the list may still apply its own default handling.
     */
    private class ServizioOnItemClickListener implements ExpandableListView.OnChildClickListener{
 
		public boolean onChildClick(ExpandableListView parent, View v,
				int groupPosition, int childPosition, long id) {
			 Intent intent = new Intent(getApplicationContext(), ServizioDettaglioActivity.class);
			 intent.putExtra("idServizio", String.valueOf(children.get(groupPosition)[childPosition].getNid()));
	         startActivity(intent);
			return false;
		}
    	
    }
	
}
