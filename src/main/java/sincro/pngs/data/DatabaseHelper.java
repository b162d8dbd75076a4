package sincro.pngs.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * E' la classe base per la gestione del database
 * deriva dalla SQLiteOpenHelper.
 * Poiche' e' necessario un controllo sull'aggiornamento dei dati del database,
 * nella classe sono stati aggiunti i metodi per creare e controllare il database.
 */
public class DatabaseHelper extends SQLiteOpenHelper
{
	//variabili utili per la gestione del file
	/**
	 * nome per l'identificare la classe nei messaggi di log
	 */
	private static final String TAG="DatabaseHelper";
	/**
	 * PATH completo al database: la cartella in cui lo apre SQLiteOpenHelper
	 */
    private final String DATABASE_PATH;
    /**
     *  The database version 
     */
    private static final int DATABASE_VERSION=1;
    /**
     * The name of our database and the actual name of the file on disk.
     */
    private static final String DATABASE_NAME = "gransasso.sqlite";
    /**
	 * variabile per l'accesso al database
	 */
    private SQLiteDatabase dataBase = null;
	/**
	 * variable per la gestione del context
	 */
    private Context context=null;
    
     
    /**
     * Constructor of the class.
     * @param context 
     */
    DatabaseHelper(Context context)
    {
    	 // createDataBase and checkDataBase stamp the file with the same DATABASE_VERSION, so an
    	 // open does not go through onUpgrade, which only logs.
    	 super(context, DATABASE_NAME, null, DATABASE_VERSION);
    	 this.context=context;
    	 DATABASE_PATH = context.getDatabasePath(DATABASE_NAME).getParent()+"/";
    }

    @Override
	public void onCreate(SQLiteDatabase db)
	{
		// No tables are built here. The schema arrives with the file that copyDataBase takes from
		// assets.
		Log.i(TAG, "onCreate - version: "+db.getVersion());
	}

	/**
	 * This only logs and migrates nothing, so raising the version leaves the existing data as it
	 * is.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
	{
		//c'è stato un'aggiornamento del database con sia stata cambiata la versione
		Log.i(TAG, "Upgrade from "+oldVersion+" version to "+newVersion+" version.");
	}
      
    /**
	 * Verifica se il database esiste e, se non esiste, lo copia dalla cartella assets.
	 * @throws IOException
	 */
	public void createDataBase() throws IOException
    {
   		boolean dbExist = checkDataBase();
   		
   		Log.i(TAG, "dbExist? "+dbExist);
   		
   		if(!dbExist)
   		{
   			Log.i(TAG, "createDataBase - Il database non esiste lo copio....");
   			
   			
   			// Opening through the helper first makes the databases folder and an empty file at
   			// DATABASE_PATH. FileOutputStream then has somewhere to write, and the copy overwrites
   			// that file.
   			this.getReadableDatabase();
   			
   			try 
   			{
    			copyDataBase();
    		}
   			catch (IOException e)
   			{
    			// The IOException becomes an unchecked Error, so a failed copy never reaches
    			// callers as IOException.
    			throw new Error("Error copying database");
    		}
   			
   			Log.i(TAG, "createDataBase - Copia del database completata");
   			
   			SQLiteDatabase db=SQLiteDatabase.openDatabase(DATABASE_PATH+DATABASE_NAME,
					null,
					SQLiteDatabase.OPEN_READWRITE);
   			
   			Log.i(TAG, "createDataBase - Imposto la versione a 1");
   			db.setVersion(DATABASE_VERSION);
   			
   			// This runs only right after a fresh copy. It throws SQLException if the asset already
   			// holds a table named parameter.
   			db.execSQL("create table parameter (name varchar not null, value varchar not null, primary key (name))");
   			
   			db.close();
    	}
    }
    /**
     * Verifica se il database esite.
     * @return ritorna TRUE se il database e' stato trovato,altrimenti ritorna FALSE.
     */
    private boolean checkDataBase()
    {
	    SQLiteDatabase checkDB = null;
	    
	    boolean dbExist=false;

	    String myPath = DATABASE_PATH+DATABASE_NAME;
	    
	    Log.i(TAG, "myPath: "+myPath);
	    try
	    {
	    	// Any SQLiteException, whether the file is missing or cannot be opened, leaves checkDB
	    	// null and counts as "does not exist".
	    	checkDB = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);
	    	Log.i(TAG, "checkDB1: "+checkDB);
    	}
	    catch(SQLiteException e)
	    {
     		//il database non esiste!!
    	}
	    	    	
	    if(checkDB != null)
	    {
	    	// A file that opens with version 0 has not been stamped yet. It is reopened read-write
	    	// and set to 1. It still counts as existing, so the parameter table is not created on
	    	// this path.
	    	if(checkDB.getVersion()==0)
	    	{
	    		checkDB.close();
	    		Log.i(TAG, "checkDataBase - modifica della versione");
	    		try
			    {
			    	checkDB = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE);
			    	Log.i(TAG, "checkDB2: "+checkDB);
		    	}
			    catch(SQLiteException e){}
			    
			    
			    if(checkDB!=null)
			    {
			    	Log.i(TAG, "checkDataBase - Imposto la versione a 1");
			    	checkDB.setVersion(DATABASE_VERSION);
			    	checkDB.close();
			    }
	    	}
	    	if(checkDB!=null)checkDB.close();
	    	dbExist = true;
    	}
    	return dbExist;
	}
    /**
	    * Copia il database dalla cartella assets al file del database in modo che lo si possa accedere.
	    * */
    private void copyDataBase() throws IOException
    {
    	Log.i(TAG, "nel copyDataBese... ");
    	//Open your local db as the input stream
    	InputStream myInput = context.getAssets().open(DATABASE_NAME);

    	// Path to the just created empty db
    	String outFileName = DATABASE_PATH + DATABASE_NAME;

    	//Open the empty db as the output stream
    	OutputStream myOutput = new FileOutputStream(outFileName);

    	//transfer bytes from the inputfile to the outputfile
    	byte[] buffer = new byte[1024];
    	int length;
    	// read returns -1 at end of stream, which ends the loop. Each pass writes only the bytes
    	// actually read.
    	while ((length = myInput.read(buffer))>0)
    	{
    		myOutput.write(buffer, 0, length);
    	}

    	//Close the streams
    	myOutput.flush();
    	myOutput.close();
    	myInput.close();

    }
    /**
     * Open the database in read-only or read-write.
     * @param tipo 1 per la modalita' READ-ONLY, altrimenti READ-WRITE.
     * @return Il database.
     */
    public SQLiteDatabase openDataBase(int tipo)
     {
    	// Only 1 gives read-only. Any other value, 0 included, asks for a writable database.
    	if(tipo==1)dataBase= getReadableDatabase();
    	else dataBase= getWritableDatabase();
    	
    	 return dataBase;
     }

     @Override
	 public synchronized void close()
	 {
		 // The reference kept by openDataBase is closed before the helper's own close.
		 if (dataBase != null) dataBase.close();
		 super.close();
	 }
		
}
