/*
 * Shows one artistic emergency: the id arrives as a string extra, and dettaglioEmergenza loads the
 * record and its gallery list, then fills the banner, title and HTML description. The banner
 * starts an asynchronous thumbnail load with a progress bar. When tapped, it opens
 * PhotogalleryActivity with the gallery array under the oggetto key.
 */
package sincro.pngs;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import sincro.pngs.data.DBAdapter;
import sincro.pngs.data.bean.EmergenzaArtistica;
import sincro.pngs.utils.ImageLoader;

public class EmergenzeDettaglioActivity extends BaseActivity {
	public static final  String EMERGENZA_EXTRA = "idEmergenza";
	public static final String OGGETTO = "oggetto";
	
	private ParcoGranSasso myApp = ParcoGranSasso.getInstance();
	private String lang;
	private EmergenzaArtistica emergenza; 
	private String[] gallerie;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dettaglio_emergenza);
		lang=myApp.getLanguage();
		
		String idEmergenza =getIntent().getExtras().getString(EMERGENZA_EXTRA);
		
		if(idEmergenza!=null) {
			
			int id = Integer.valueOf(idEmergenza); 
			dettaglioEmergenza(id);
		}
	}
	
	private void dettaglioEmergenza(int idEmergenza) {
		
		DBAdapter db = new DBAdapter(this).open(0);
		
		// Both lookups share one open adapter; the code below dereferences emergenza and its
		// title, so the id must match a stored record that has a title.
		emergenza = db.getEmergenzaById(idEmergenza);
		gallerie = db.getGalleriaEmergenzeById(idEmergenza);
		
		db.close();
		
		ImageView ivBanner =(ImageView)findViewById(R.id.headercdiemergenza);
		
		ProgressBar pleaseWait = (ProgressBar)findViewById(R.id.progress);
		
		ImageLoader loader=new ImageLoader();
		loader.setImageAsync(getApplicationContext(), ivBanner,pleaseWait, emergenza.getImg_thumbnail(), true, false);
		ivBanner.setImageResource(R.drawable.default_banner);
		ivBanner.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
					Intent intent = new Intent(getApplicationContext(),PhotogalleryActivity.class); 
					// The gallery goes in as a String array under OGGETTO, so the receiving screen
					// must read it with that key and type.
					intent.putExtra(OGGETTO, gallerie);
					startActivity(intent);
				}
		});
		
		TextView titolo = (TextView)findViewById(R.id.titolocdiemergenza);
		// toUpperCase() without arguments uses the device's default locale.
		titolo.setText(emergenza.getEmergency_title().toUpperCase());
		
		RelativeLayout webviewlayout=(RelativeLayout)findViewById(R.id.relativecdiemergenza1);
		if(emergenza.getEmergency_body()!=null){
		WebView descrizione =(WebView)findViewById(R.id.textdescrizioneemergenza);
		descrizione.setBackgroundColor(Color.TRANSPARENT);
		// Uses the same white 12px Arial HTML wrapper over a transparent background as the
		// district screen; a null body hides the description container.
		descrizione.loadDataWithBaseURL(null, "<body text='#FFFFFF' style='font-family:arial;font-size:12px'>" + emergenza.getEmergency_body() + "</body>", "text/html", "utf-8", null);
		
		}else{
			webviewlayout.setVisibility(View.GONE);
		}
	}
}
