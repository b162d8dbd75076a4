/*
 * Holds the app-wide language code that every screen reads through getInstance, limited to Italian
 * or English and set to Italian at startup.
 */
package sincro.pngs;

import android.app.Application;

public class ParcoGranSasso extends Application {

	static ParcoGranSasso instance = null;
	public static final String[] LANGUAGES_CODE = new String[]{"it", "en"}; 
	private String language;
	private static final String TAG = "ParcoGranSasso";

	public static ParcoGranSasso getInstance() { 
		if(instance == null) {
			instance = new ParcoGranSasso();
		}
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();

		// Inizializza la lingua con l'italiano.
		// Modificare il valore con LANGUAGES_CODE[1] per l'inglese
		ParcoGranSasso myApp = ParcoGranSasso.getInstance();
		myApp.setLanguage(LANGUAGES_CODE[0]);//index 0 it, index 1 en
	}

	@Override
	public void onTerminate() {
		super.onTerminate();
		
	}

	/**
	 * Any code other than "it" or "en", compared ignoring case, is stored as "en": "de" becomes
	 * "en", while "IT" is kept as "IT".
	 */
	public void setLanguage(String language) {
		if(!language.equalsIgnoreCase(LANGUAGES_CODE[0]) && !language.equalsIgnoreCase(LANGUAGES_CODE[1])){
			this.language = LANGUAGES_CODE[1];
		} else {
			this.language = language;
		}
	}
	
	public String getLanguage() {
		return this.language;
	}
	
}
