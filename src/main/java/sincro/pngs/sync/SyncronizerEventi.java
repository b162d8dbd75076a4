/*
 * Refreshes the local event data for one language from the feed server in two passes, event
 * categories first and then events. Each pass asks ServerComunicator for a connection and parses
 * the UTF-8 XML with a handler. It then deletes the rows already stored for the language and
 * inserts the parsed ones. Along the way status moves through SERVER, DOWNLOAD, INSERT and
 * COMPLETED, while count and totCount report insertion progress to whoever polls the thread. The
 * events pass also stores the time of the update as a parameter.
 */
package sincro.pngs.sync;

import android.content.Context;
import android.util.Log;
import android.util.Xml;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.text.SimpleDateFormat;
import java.util.Date;

import sincro.pngs.data.DBAdapter;
import sincro.pngs.data.bean.CategoriaEvento;
import sincro.pngs.data.bean.Evento;
import sincro.pngs.data.bean.Parameter;
import sincro.pngs.data.xml.CategorieEventiHandler;
import sincro.pngs.data.xml.EventiHandler;
import sincro.pngs.utils.ServerComunicator;

public class SyncronizerEventi extends Syncronizer 
{
	private static String TAG = "SyncronizerEvent";	

	public SyncronizerEventi(Context context, String language, Date date) 
	{
        super(context, language, date);
		
    }

	@Override
	protected void syncronize() throws IOException 
	{
		
		// run sets INIT just before calling syncronize, so this guard passes on a normal start; it
		// is skipped only while status is SERVER, DOWNLOAD or INSERT.
		if (this.status != SERVER && this.status != DOWNLOAD && this.status != INSERT)
		{
			Log.i(TAG,"status != SERVER && status != DOWNLOAD && status != INSERT - SYNC CATEGORIE");
			this.status = SERVER;
			HttpURLConnection httpCon = ServerComunicator.syncronizeEventCategories(language);
			this.status = DOWNLOAD;
			InputStream is = httpCon.getInputStream();

			CategorieEventiHandler categorieEventHandler = new CategorieEventiHandler(language);
			try {
				Xml.parse(is, Xml.Encoding.UTF_8, categorieEventHandler);
			}
			catch (Exception e) {
				// A parse failure leaves as an unchecked exception, so run stores it in error
				// instead of setting ERROR, and status stays at DOWNLOAD; the finally block still
				// closes the stream and the connection.
				throw new RuntimeException(e);
			}
			finally {
				is.close();
				httpCon.disconnect();
			}

			CategoriaEvento[] categorie = categorieEventHandler.getEventCategoriesArray();
			if (categorie != null)
				Log.i(TAG,"categorie: " + categorie.length);

			DBAdapter db = new DBAdapter(context).open(0);

			this.status = INSERT;
			// count and totCount are reset for each pass, so a poller sees the progress of the
			// current pass only; with nothing parsed, totCount is 0.
			count = 0;
			totCount = categorie != null ? categorie.length : 0;

			// Every stored category for the language is deleted before inserting, so an empty or
			// missing feed result leaves the language with no categories.
			CategoriaEvento[] vecchie = db.getCategorieEventi(this.language);

			if(vecchie != null ){

				for(int i=0;i<vecchie.length;i++){
					db.removeCategoriaEvento(vecchie[i].getTid());
				}
			}

			if(categorie != null)
			{
				for(CategoriaEvento categoria : categorie) 
				{
					Log.i(TAG,"prima del create categoria: "+ categoria.getTid());

					db.createCategoriaEvento(categoria);
					count++;

					Log.i(TAG,"count categorie: "+ count);

				}
			}
			db.close();

			// COMPLETED is not one of the three blocking states, so the events pass below still
			// runs right after this one.
			this.status = COMPLETED;			
			
		}
		
		
		
		if (this.status != SERVER && this.status != DOWNLOAD && this.status != INSERT)
		{
			this.status = SERVER;
			HttpURLConnection httpCon = ServerComunicator.syncronizeEvent(language);

			this.status = DOWNLOAD;
			InputStream is = httpCon.getInputStream();

			EventiHandler eventHandler = new EventiHandler(language);
			try {
				Xml.parse(is, Xml.Encoding.UTF_8, eventHandler);
			}
			catch (Exception e) {
				throw new RuntimeException(e);
			}
			finally {
				is.close();
				httpCon.disconnect();
			}

			Evento[] eventi = eventHandler.getEventsArray();
			if (eventi != null)
				Log.i(TAG,"eventi: " + eventi.length);

			DBAdapter db = new DBAdapter(context).open(0);


			this.status = INSERT;
			count = 0;
			totCount = eventi != null ? eventi.length : 0;

			Evento[] vecchi = db.getEventi(this.language);

			if(vecchi != null ){

				for(int i=0;i<vecchi.length;i++){
					db.removeEvento(vecchi[i].getNid());
				}
			}

			if(eventi != null)
			{
				for(Evento evento : eventi) 
				{
					Log.i(TAG,"prima del create evento: "+ evento.getNid());

					db.createEvento(evento);
					count++;

					Log.i(TAG,"count: "+ count);

				}
			}

			// The update time is written as day-month-year hours:minutes text under the
			// UpdateEvent key, and only after every event has been inserted.
			SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm");		
			
			Parameter parameter = new Parameter("UpdateEvent", sdf.format(new Date()));
		 	db.updateParametero(parameter);
			db.close();
			
			this.status = COMPLETED;			 		
			
		}	

	}
	
	
}
