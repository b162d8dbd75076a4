package sincro.pngs.utils;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class ServerComunicator{

	private static final String TAG = "ServerComunicator";
	
	private static final String SERVER_URL = "http://events.example/";
	
	private static final String SYNCRONIZE_EVENTS_ACTION = "it/gransasso/feed/xml/events/";
	private static final String SYNCRONIZE_EVENTS_CATEGORIES_ACTION = "/terms/2";
	
	private ServerComunicator(){}
	private static HttpURLConnection connect(URL url) throws IOException{
		
		HttpURLConnection conn = (HttpURLConnection)url.openConnection();
		conn.setDoOutput(true);
		conn.setConnectTimeout(20000);
		conn.connect();
		return conn;
		
	}
	
	public static HttpURLConnection syncronizeEvent(String lang) throws IOException{
		
		URL url = new URL(SERVER_URL+SYNCRONIZE_EVENTS_ACTION+lang);
		
		return connect(url);
	}
	
	public static HttpURLConnection syncronizeEventCategories(String lang) throws IOException{
		
		URL url = new URL(SERVER_URL+lang+SYNCRONIZE_EVENTS_CATEGORIES_ACTION);
		
		return connect(url);
	}
	
	
}
