package sincro.pngs.sync;

import android.content.Context;

import java.io.IOException;
import java.util.Date;

/**
 * Thread di sincronizzazione che espone lo stato di avanzamento.
 */
public abstract class Syncronizer extends Thread {

	/* Stati in cui si trova lo Syncronizer */
	public static final int INIT = 0;
	public static final int SERVER = 1;
	public static final int DOWNLOAD = 2;
	public static final int INSERT = 3;
	public static final int COMPLETED = 4;
	public static final int ERROR = -1;

	protected String language = null;
	protected Date date = null;
	protected Context context;
	
	final byte buffer[] = new byte[8192];
	protected boolean stop = false;
	
	/* Progress bar */
	protected int status;
	protected int count;
	protected int totCount;
	protected long fileLength = 0;
	protected long progressFile = 0;
	protected String scriptFile;
	public Throwable error;
	private static String TAG = "Syncronizer";	

	
	public Syncronizer(Context context, String language, Date date) {
		this.language = language;
		this.date = date;
		this.context = context;
	}
	
	protected abstract void syncronize() throws IOException;
	
	@Override
	public void run() {
		try
        {
		this.status = Syncronizer.INIT;
		try {
			syncronize();
		} catch (IOException e) {
			e.printStackTrace();
			this.status = Syncronizer.ERROR;		
		}
        }
        catch (Throwable th)
        {
            this.error = th;
        }

	
	}
	
	/**
	 * Restituisce il codice dello stato di sincronizzazione
	 * @return status intero status di sincronizzazione.
	 */
	public int getStatus(){
		return this.status;
	}
	
	/**
	 * Restituisce il conteggio di elementi inseriti nel database.
	 * @return count intero con il conteggio di elementi inseriti nel database.
	 */
	public int getCount(){
		return this.count;
	}
	
	/**
	 * Restituisce il conteggio di elementi totali da inserire nel DB.
	 * @return totCount intero con il conteggio di elementi.
	 */
	public int getTotCount(){
		return this.totCount;
	}


	
}
