/*
 * Shows the detail of one service, whose id arrives as a string extra. dettaglioServizio loads the
 * service in the current language and fills four contact rows: web, email, address and phone. Each
 * row with data gets an icon, text and a click listener; each row without data is hidden. It also
 * fills the banner, title and HTML description. Tapping a row opens a yes/no dialog, and "yes"
 * starts a call, a mail client, a browser or a walking-route map. The dialogs read the servizio
 * field, so they rely on it having been loaded in onCreate.
 */
package sincro.pngs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import sincro.pngs.data.DBAdapter;
import sincro.pngs.data.bean.Servizio;
import sincro.pngs.utils.ImageLoader;

public class ServizioDettaglioActivity extends BaseActivity {

    public static final String TAG = "ServizioDettaglioActivity";
    /**
     * The value is the service id in string form; onCreate parses it with Integer.valueOf.
     */
    public static final String SERVIZIO_EXTRA = "idServizio";

    private Servizio servizio;
    private String lang;
    private ParcoGranSasso myApp;
    private LocationManager locationManager;
    
    public ServizioDettaglioActivity()
    {
        myApp = ParcoGranSasso.getInstance(); 
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dettaglio_servizio);
        
        lang = myApp.getLanguage();
        
        Bundle extras = getIntent().getExtras();
        String idServizio = extras.getString(SERVIZIO_EXTRA);
        // Without the extra, no query runs and the layout stays as inflated, with every row
        // visible and empty.
        if (idServizio != null) {
        	int id = Integer.valueOf(idServizio);
        	dettaglioServizio(id);
        }

    }
    
    private void dettaglioServizio(int idServizio) {

    	DBAdapter db = new DBAdapter(this).open(0);
    	servizio = db.getServizioByIdAndLingua(idServizio, lang);
    	db.close();
    	// A null service leaves every view untouched, with no listeners attached.
    	if (servizio != null) {
	    	String resourceName;
	    	
	    	if(servizio.getWebsite() != null)
	    	{
	    		ImageView img = (ImageView)findViewById(R.id.itemiconweb);
	        	resourceName = "ic_web";
	 	       	int resID = getResources().getIdentifier(resourceName, "drawable", getPackageName());
	        	img.setImageResource(resID);
	    		
	    		TextView text = (TextView)findViewById(R.id.itemlabelweb);
	    		text.setText(servizio.getWebsite());
	    		
	    		TableRow webrow = (TableRow) findViewById(R.id.webrow);
	    		webrow.setOnClickListener(new WebOnClickListener());
	    	} else
	    	{
	    		TableRow webrow = (TableRow) findViewById(R.id.webrow);
	    		webrow.setVisibility(View.GONE);
	    	}
	    		
	    	if(servizio.getEmail() != null)
	    	{
	    		ImageView img = (ImageView)findViewById(R.id.itemiconemail);
	        	resourceName = "ic_email";
	 	       	int resID = getResources().getIdentifier(resourceName, "drawable", getPackageName());
	        	img.setImageResource(resID);
	    		
	    		TextView text = (TextView)findViewById(R.id.itemlabelemail);
	    		text.setText(servizio.getEmail());
	    		
	    		TableRow emailrow = (TableRow) findViewById(R.id.emailrow);
	    		emailrow.setOnClickListener(new EmailOnClickListener());
	    	} else
	    	{
	    		TableRow emailrow = (TableRow) findViewById(R.id.emailrow);
	    		emailrow.setVisibility(View.GONE);
	    	}
	    	
	    	// The address row shows if either street or city is set, and lines are joined with a
	    	// comma and newline. Example: street "Via A", city "B", country "C" gives "Via
	    	// A,\nB,\nC". A country with no street or city hides the row.
	    	if(servizio.getStreet() !=null  || servizio.getCity() != null)    	
	    	{
		    	String indirizzo="";
		    	if(servizio.getStreet() !=null)
		    	{
		    		indirizzo = servizio.getStreet();
		    		
		    		if(servizio.getCity() != null)
		    			indirizzo += ",\n" + servizio.getCity();
		    		
		    		if(servizio.getCountry() != null)		
		    			indirizzo += ",\n" + servizio.getCountry();
		    	} else if(servizio.getStreet() == null || servizio.getCity() != null )
		    	{
		    		indirizzo = servizio.getCity();
		    		
		    		if(servizio.getCountry() != null)		
		    			indirizzo += ",\n" + servizio.getCountry();
		    	}
		    	
		    	ImageView img = (ImageView)findViewById(R.id.itemiconindirizzo);
	        	resourceName = "ic_indirizzo";
	 	       	int resID = getResources().getIdentifier(resourceName, "drawable", getPackageName());
	        	img.setImageResource(resID);
		    	
	    		TextView text = (TextView)findViewById(R.id.itemlabelindirizzo);
	    		text.setText(indirizzo);
	    		
	    		TableRow indirizzorow = (TableRow) findViewById(R.id.indirizzorow);
	    		indirizzorow.setOnClickListener(new IndirizzoOnClickListener());
	    	}else
	    	{
	    		TableRow indirizzorow = (TableRow) findViewById(R.id.indirizzorow);
	    		indirizzorow.setVisibility(View.GONE);
	    	}
	   
	    	if(servizio.getPhone() != null)
	    	{
	    		ImageView img = (ImageView)findViewById(R.id.itemicontel);
	        	resourceName = "ic_telefono";
	 	       	int resID = getResources().getIdentifier(resourceName, "drawable", getPackageName());
	        	img.setImageResource(resID);
	    		
	    		TextView text = (TextView)findViewById(R.id.itemlabeltel);
	    		text.setText(servizio.getPhone());
	    	
	    		TableRow telrow = (TableRow) findViewById(R.id.telrow);
	    		telrow.setOnClickListener(new PhoneClickListener());
	    	} else
	    	{
	    		TableRow telrow = (TableRow) findViewById(R.id.telrow);
	    		telrow.setVisibility(View.GONE);
	    	}
	    	
	       	ImageView ivBanner = (ImageView) findViewById(R.id.headercdiservizio);
	       	
	        ProgressBar pleaseWait = (ProgressBar) findViewById(R.id.progress); 
	        
	    	// The asynchronous load is started first, and the default banner is set right after;
	    	// the progress bar and the flags are handed to ImageLoader.
	    	new ImageLoader().setImageAsync(getApplicationContext(), ivBanner, pleaseWait, servizio.getImg_thumbnail(), true,false);
	        ivBanner.setImageResource(R.drawable.default_banner);
	     
	    	
	    	TextView titolo = (TextView)findViewById(R.id.titolocdiservizio);
	    	titolo.setText(servizio.getService_title());
	    	
	    	RelativeLayout webviewlayout = (RelativeLayout) findViewById(R.id.relativecdiservizio1);
	    	
	    	if (servizio.getService_body() != null) {
	    		WebView descrizione = (WebView) findViewById(R.id.textdescrizioneservizio);

                descrizione.setBackgroundColor(Color.TRANSPARENT);
	    		
	    		// The body is wrapped in a body tag with white 12px Arial text. The transparent
	    		// background lets the layout's own background show behind it.
	    		descrizione.loadDataWithBaseURL(null, "<body text='#FFFFFF' style='font-family:arial;font-size:12px'>"+servizio.getService_body()+"</body>", "text/html", "utf-8", null);
	    	}else
	    	{
	    		// With no body, the whole description layout is removed, not just the WebView.
	    		webviewlayout.setVisibility(View.GONE);
	    	}
    	}
    }
    
    /**
     * Each of the four row listeners only opens the matching confirmation dialog.
     */
    private class PhoneClickListener implements View.OnClickListener 
    {
    	public void onClick(View v)
        {
    		popupChiamata();
        }
    }
    private class IndirizzoOnClickListener implements View.OnClickListener 
    {
    	public void onClick(View v)
        {
    		popupIndirizzo();
        }
    }
    private class EmailOnClickListener implements View.OnClickListener 
    {
    	public void onClick(View v)
        {
    		popupEmail();
        }
    }
    private class WebOnClickListener implements View.OnClickListener 
    {
    	public void onClick(View v)
        {
    		popupWeb();
        }
    }
    
    
    private void popupChiamata()
    {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        // The title is built from a localized string, the phone number and a question mark.
        alert.setTitle(getString(R.string.chiamanumero) + " " + servizio.getPhone() + "?");
        alert.setNeutralButton(getString(R.string.si), new DialogInterface.OnClickListener()
        {
        	public void onClick(DialogInterface dialog, int which) 
        	{
        		dialog.cancel();
        		// ACTION_CALL places the call directly instead of opening the dialer, which on
        		// Android needs the CALL_PHONE permission.
        		Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"+servizio.getPhone()));
	        	startActivityForResult(intent, 1);
        	}

        });
        alert.setNegativeButton("NO", new DialogInterface.OnClickListener()
        {
        	public void onClick(DialogInterface dialog, int which) 
        	{
        		dialog.cancel();
        	}
        });
        alert.setCancelable(true);
        alert.show();

    }
    
    private void popupIndirizzo()
    {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle(getString(R.string.calcolapercorso) + "?");
        alert.setNeutralButton(getString(R.string.si), new DialogInterface.OnClickListener()
        {
        	public void onClick(DialogInterface dialog, int which) 
        	{
        		dialog.cancel();
        		
        		// Kept in a field, but it is looked up again on each "yes".
        		locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        		
                // if neither GPS nor network location is enabled, open the location settings
                if(!locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER)
                		&& !locationManager.isProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER)) {
                    Intent intent = new Intent();
                    intent.setAction("android.settings.LOCATION_SOURCE_SETTINGS");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The settings screen is started without waiting for it. The code below reads
                    // the last known location at once, so it may still find none.
                    startActivityForResult(intent, 0); 
                }
        		
        	    // GPS is tried first and network second; if both give null, no map is opened.
        	    Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            	if (location == null) {
            		location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            	}
            	
            	if (location != null) {
	            	// The destination is the service's coordinates and the source is the device's.
	            	// For example, a service at 42.4,13.5 and a device at 42.3,13.4 give
	            	// daddr=42.4,13.5 and saddr=42.3,13.4.
	            	String link = "http://maps.google.com/maps?dirflg=w&daddr="
	            			+servizio.getLatitude()+","+servizio.getLongitude()
	            			+"&saddr="+location.getLatitude()+","+location.getLongitude();
	            	Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
	            	startActivity(intent);
            	}
        		
        		// The detail screen closes after any "yes", whether or not a map was opened.
        		finish();
        	}

        });
        alert.setNegativeButton("NO", new DialogInterface.OnClickListener()
        {
        	public void onClick(DialogInterface dialog, int which) 
        	{
        		dialog.cancel();
        	}
        });
        alert.setCancelable(true);
        alert.show();

    }
    
    private void popupEmail()
    {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle(getString(R.string.vaiallamail) + " " + servizio.getEmail() + "?");
        alert.setNeutralButton(getString(R.string.si), new DialogInterface.OnClickListener()
        {
        	public void onClick(DialogInterface dialog, int which) 
        	{
        		dialog.cancel();
        		// A mailto URI sent with ACTION_VIEW lets the system pick a mail app.
        		String text="mailto:"+servizio.getEmail();
	        	    final Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(text));
	        	    startActivity(intent);
        	}

        });
        alert.setNegativeButton("NO", new DialogInterface.OnClickListener()
        {
        	public void onClick(DialogInterface dialog, int which) 
        	{
        		dialog.cancel();
        	}
        });
        alert.setCancelable(true);
        alert.show();

    }
    
    private void popupWeb()
    {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle(getString(R.string.vaialsito) + " " + servizio.getWebsite() + " ?");
        alert.setNeutralButton(getString(R.string.si), new DialogInterface.OnClickListener()
        {
        	public void onClick(DialogInterface dialog, int which) 
        	{
        		dialog.cancel();
        		// A website stored without a scheme, such as a bare host name, is opened as http.
        		String text=servizio.getWebsite();
        		if (Uri.parse(text).getScheme() == null) text = "http://" + text;
	        	final Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(text));


	        	startActivity(intent);
        	        	
        	}

        });
        alert.setNegativeButton("NO", new DialogInterface.OnClickListener()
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
