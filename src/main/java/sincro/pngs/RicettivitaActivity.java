/*
 * Lets the user pick a service category and a district, then opens the matching results. onCreate
 * reads the language and fills the category list from the local database, and it makes the
 * district row launch ListaDistrettiActivity for a result. onActivityResult loads the returned
 * district into distrettoScelto and shows its title. A category tap then runs ricerca if a
 * district has been chosen, or shows a warning dialog if not. lang must be set before
 * loadListaCategorie runs, because the category query is made in that language.
 */
package sincro.pngs;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import sincro.pngs.data.DBAdapter;
import sincro.pngs.data.bean.CategoriaServizio;
import sincro.pngs.data.bean.Distretto;
import sincro.pngs.data.bean.Servizio;

public class RicettivitaActivity extends BaseTabActivity {

    private static final String TAG = "RicettivitaActivity";

    /**
     * One map per category with keys "nome" and "icon", in the same order as categorie, so a list
     * position indexes both arrays.
     */
    private ArrayList<HashMap<String,Object>> list;
    private ListView listViewCategorie;
    /**
     * Filled by loadListaCategorie; ricerca reads it by the clicked list position, which depends
     * on the order matching list.
     */
    private CategoriaServizio[] categorie;
    /**
     * Null until the district picker returns RESULT_OK; while it is null, category taps only show
     * the warning popup.
     */
    private Distretto distrettoScelto;

    private String lang;

    private ParcoGranSasso myApp;

    public RicettivitaActivity()
    {
        myApp = ParcoGranSasso.getInstance();

    }

	/** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.ricettivita);

        lang = myApp.getLanguage();
        
        // Lista categorie  
        loadListaCategorie();
        
        RelativeLayout distretto = (RelativeLayout) findViewById(R.id.relativedistretto);
        distretto.setOnClickListener(new DistrettoListaOnClickListener());
    }
    
    /*
     * (non-Javadoc)
     * @see android.app.Activity#onResume()
     */
    @Override
    protected void onResume() {
        super.onResume();

    }
     
    
    private void loadListaCategorie()
    {
    	String resourceName;    	
        DBAdapter db = new DBAdapter(this).open(0);
    	// A null result leaves list empty, but the adapter and click listener are still attached
    	// below.
    	categorie = db.getAllCategorieStruttureByLingua(lang);
    	db.close();
        list = new ArrayList<HashMap<String,Object>>();
        if (categorie != null) {
        	for (int i = 0; i < categorie.length; i++) {
        	    HashMap<String,Object> item = new HashMap<String,Object>();
                item.put("nome",categorie[i].getTerm_name());
                // A tid found in CATEGORIE picks the drawable "ic_" plus the mapped name; any
                // other tid falls back to "ic_categoriadefault". For example, a mapped name "x"
                // gives "ic_x". getIdentifier returns 0 when no drawable has that name.
                if(CategoriaServizio.CATEGORIE.containsKey(categorie[i].getTid()))
                	resourceName = "ic_" + CategoriaServizio.CATEGORIE.get(categorie[i].getTid());
                else
                	resourceName = "ic_categoriadefault"; 
                item.put("icon",getResources().getIdentifier(resourceName, "drawable", getPackageName()));
                list.add(item);
        	} 

        }
        // Keys in from pair by index with the view ids: "nome" goes to itemlabel and "icon" goes
        // to itemicon.
        String [] from = {"nome","icon"};
        SimpleAdapter adapter = new SimpleAdapter(this,list,R.layout.item_icon,from,new int [] {R.id.itemlabel,R.id.itemicon});
        listViewCategorie = (ListView) findViewById(R.id.listacategoriestrutture);
        listViewCategorie.setAdapter(adapter);
        listViewCategorie.setTextFilterEnabled(false);
        listViewCategorie.setOnItemClickListener(new CategoriaOnItemClickListener());
    }
    
    private class CategoriaOnItemClickListener implements AdapterView.OnItemClickListener {
		@Override
		public void onItemClick(AdapterView<?> parent, View v, int position, long item) {
			// position is the adapter row, which is also the index into categorie used by ricerca.
			if (distrettoScelto != null)
				ricerca(position, item);
			else 
				popup();
				
		}
       
    }

    private class DistrettoListaOnClickListener implements View.OnClickListener 
    {
    	public void onClick(View v)
        {
    		try
    		{
		    	Intent intent = new Intent(getApplicationContext(),ListaDistrettiActivity.class);
		        // Request code 1; onActivityResult branches only on the result code, so the
		        // request code is not checked there.
		        startActivityForResult(intent,1);
    		}
    		catch (Exception e) {
    		}
        }
    }
    
    
    private void ricerca(int posizione, long item)
    {
    	//passare i parametri : categoria e distretto

        DBAdapter db = new DBAdapter(this).open(0);
        // The query only decides between the results screen and the dialog.
        // RisultatiRicettivitaActivity runs the same query again from the two ids passed as
        // extras. A non-null array, even an empty one, still opens the results screen.
        Servizio[] servizio = db.getServizioByDistrettoAndCategoriaAndLingua(distrettoScelto.getNid(),categorie[posizione].getTid(),lang);
        db.close();
        if (servizio!= null){
        	Intent intent = new Intent(getApplicationContext(),RisultatiRicettivitaActivity.class);
    		intent.putExtra(RisultatiRicettivitaActivity.EXTRAS_DISTRETTO_ORIGINE, distrettoScelto.getNid());
    		intent.putExtra(RisultatiRicettivitaActivity.EXTRAS_CATEGORIA, categorie[posizione].getTid());
    		startActivity(intent);
        
        } else 
        {
        	
	        AlertDialog.Builder alert = new AlertDialog.Builder(this);
	        alert.setTitle(R.string.norisultati);
	        alert.setNeutralButton("OK", new DialogInterface.OnClickListener()
	        {
	        	public void onClick(DialogInterface dialog, int which) 
	        	{
	        		dialog.cancel();
	        	}
	        });
	        alert.setCancelable(true);
	        alert.show();
        }
    }

    private void popup()
    {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle(R.string.avvisonoselezione);
        alert.setNeutralButton("OK", new DialogInterface.OnClickListener()
        {
        	public void onClick(DialogInterface dialog, int which) 
        	{
        		dialog.cancel();
        	}
        });
        alert.setCancelable(true);
        alert.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data){
    	super.onActivityResult(requestCode, resultCode, data);
    	switch(resultCode){
    	case RESULT_OK:
    		// The picker returns the district id as the result intent's action string, which is
    		// parsed as an integer below.
    		String idDistretto = data.getAction();
    		
    		DBAdapter db = new DBAdapter(this).open(0);
    		Distretto distretto = db.getDistrettoByIdAndLingua(Integer.valueOf(idDistretto), lang);
    		db.close();
    		
    		TextView view= (TextView) findViewById(R.id.itemlabeldistretto);
    		view.setText(distretto.getDistretto_title());
    		
    		// Stored after the label is set, so later category taps search this district.
    		distrettoScelto=distretto;
    		
    		break;
    	// A cancelled pick keeps any district chosen earlier.
    	case RESULT_CANCELED:
    		break;
    	}
    }
    

            
}
