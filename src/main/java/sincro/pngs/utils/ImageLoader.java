package sincro.pngs.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import java.util.HashMap;
import java.util.WeakHashMap;

/** Istanzia un thread che carica l'immagine dalla rete in maniera asincrona.
	Le tipologie di caricamento previste sono: da URL remota (senza nessun salvataggio su disco)
	o da uno URL remoto con salvataggio immagine su disco.
	*/

public class ImageLoader {
    private static final String TAG = "ImageLoader";

    private HashMap<String, Bitmap> cache = new HashMap<String, Bitmap>();
    private final WeakHashMap<ImageView,AsyncTask<String, Integer, Drawable>> assignments = new WeakHashMap<ImageView,AsyncTask<String, Integer, Drawable>>();
        
    // Nessun arrotondamento applicato: restituisce il drawable invariato.
    private Drawable getRoundedCornerBitmap(Drawable topLayer, int fattore) {
        return topLayer;
    }
    
    
    /** Richiede il caricamento dell'immagine in maniera asincrona
    	Il caricamento viene innescato in un thread separato e modifica l'oggetto view quando il caricamento e' completo.
    	@param Context: context android
    	@param ImageView: la view in cui viene mostrata l'immagine
    	@param ProgressBar: una barra di progresso
    	@param String: String della url del documento da caricare (se e' al nullo l'immagine non verrà caricata)
    	@param boolean: true se l'immagine deve essere salvata
    	@param boolean: true se l'immagine deve avere gli angoli arrotondati
      */
    
    public void setImageAsync(final Context context, final ImageView imageView, 
    		 final ProgressBar pleaseWait,
    		 final String imageUrl, final boolean save, final boolean rounded ) {
    	
    	//Asyncronous Task di telecaricamento dell'immagine
    	AsyncTask<String, Integer, Drawable> oldTask = assignments.get(imageView);
        if (oldTask != null) oldTask.cancel(true);
        
        AsyncTask<String, Integer, Drawable> newTask = new AsyncTask<String, Integer, Drawable>() {
    		
    		protected void onPreExecute(){
    			
    			if(pleaseWait!=null){
    				pleaseWait.setVisibility(View.VISIBLE);
    			}
				
    		}
    		
    		protected Drawable doInBackground(String... params) {
    			Drawable dr                         	= null;
    			
    			if (imageUrl!=null){
    				dr              = Downloader.downloadImageDrawable(imageUrl,save ? Downloader.SALVA : 2,  context);
    			}
    			
    			return dr;
    		}
    		
    		
    		protected void onPostExecute(Drawable result) {
    			
    			if(pleaseWait!=null){
    				pleaseWait.setVisibility(View.GONE);
    			}
				
    			if(result != null){
                if(rounded) // Must apply round corner effect to the image
                	imageView.setImageDrawable(getRoundedCornerBitmap(result,15));
                
    			else
    				imageView.setImageDrawable(result);
                }
    		}
    	};
    	
    	newTask.execute();
    	assignments.put(imageView,newTask);
    	
    	
    }
}
