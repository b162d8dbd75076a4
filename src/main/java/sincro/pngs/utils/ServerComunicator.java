/*
 * Builds the event and event-category feed URLs from a base address and opens an HTTP connection
 * to each, leaving the caller to read the stream and disconnect.
 */
package sincro.pngs.utils;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class ServerComunicator{

	private static final String TAG = "ServerComunicator";
	
	private static final String SERVER_URL = "http://events.example/";
	/** System property that points the app at another feed server (its URL, ending in "/"). */
	public static final String SERVER_PROPERTY = "eventi.server";
	
	private static final String SYNCRONIZE_EVENTS_ACTION = "it/gransasso/feed/xml/events/";
	private static final String SYNCRONIZE_EVENTS_CATEGORIES_ACTION = "/terms/2";
	
	private ServerComunicator(){}

	/**
	 * The value is concatenated as it is, so an override must end in a slash like the default.
	 */
	private static String serverUrl() {
		return System.getProperty(SERVER_PROPERTY, SERVER_URL);
	}

	private static HttpURLConnection connect(URL url) throws IOException{
		
		HttpURLConnection conn = (HttpURLConnection)url.openConnection();
		conn.setDoOutput(true);
		// Connect timeout is 20 seconds; connecting here makes an unreachable server fail with
		// IOException before the caller reads.
		conn.setConnectTimeout(20000);
		conn.connect();
		return conn;
		
	}
	
	public static HttpURLConnection syncronizeEvent(String lang) throws IOException{
		
		URL url = new URL(serverUrl()+SYNCRONIZE_EVENTS_ACTION+lang);
		
		return connect(url);
	}
	
	public static HttpURLConnection syncronizeEventCategories(String lang) throws IOException{
		
		// Unlike the events URL, the language comes first: for lang "en" the result is the base
		// followed by "en/terms/2".
		URL url = new URL(serverUrl()+lang+SYNCRONIZE_EVENTS_CATEGORIES_ACTION);
		
		return connect(url);
	}
	
	
}
