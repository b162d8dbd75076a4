/*
 * Shows one ippovia: it loads the row by the id passed in the starting intent and the current
 * language, then fills the header image, the title and an HTML description. It also wires two rows
 * to screens that receive the same id. The loaded row is kept in a field so the click listeners
 * can read its nid.
 */
package sincro.pngs;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import sincro.pngs.data.DBAdapter;
import sincro.pngs.data.bean.Itinerario;
import sincro.pngs.utils.ImageLoader;

public class IppoviaDettaglioActivity extends BaseActivity{

	public final static String TAG = "IppoviaDettaglioActivity";
	private ParcoGranSasso myApp = ParcoGranSasso.getInstance();
	private String lang;
	/**
	 * Same value as the "idIppovia" literal the listeners below send, so all three screens use one
	 * key.
	 */
	public static final String IPPO_EXTRA = "idIppovia";
	private Itinerario ippovia;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dettaglio_ippovia);
		
		lang = myApp.getLanguage();
		Bundle extras = this.getIntent().getExtras();
		// The extra must be a decimal string, because a non-numeric value makes Integer.valueOf
		// throw; when it is absent nothing is loaded and the layout stays unfilled.
		String idIppovia = extras.getString(IPPO_EXTRA);
		if(idIppovia != null){
			int id = Integer.valueOf(idIppovia);
			dettaglioIppovia(id);
		}
	}
	
	private void dettaglioIppovia(int idIppovia){
		
		DBAdapter db = new DBAdapter(this).open(0);
		ippovia = db.getIppoviaByIdAndLingua(idIppovia, lang);
		db.close();
		
		// A null result leaves the layout as inflated, with no click listeners.
		if(ippovia != null){
			ImageView iv= (ImageView) findViewById(R.id.headercdiippovia);
			ProgressBar pleaseWait = (ProgressBar)findViewById(R.id.progress);
			new ImageLoader().setImageAsync(this.getApplicationContext(), iv, pleaseWait, ippovia.getImg_thumbnail(), true, false);
			// Set synchronously, right after the asynchronous load is started.
			iv.setImageResource(R.drawable.default_banner);
			
			TextView titolo = (TextView)findViewById(R.id.titolocdiippovia);
			titolo.setText(ippovia.getItinerary_title());
			
			RelativeLayout itemServizi = (RelativeLayout)findViewById(R.id.layoutitemservizi);
			itemServizi.setOnClickListener(new ServiziEStruttureOnClickListener());
			
			RelativeLayout itemInfo = (RelativeLayout)findViewById(R.id.layoutiteminfo);
			itemInfo.setOnClickListener(new InfoOnClickListener());
			
			if(ippovia.getItinerary_body() != null){
				WebView descrizione = (WebView)findViewById(R.id.textdescrizioneippovia);
				// Colour 0 is fully transparent, so the layout behind shows through; the body is
				// wrapped to render as white 12px Arial text.
				descrizione.setBackgroundColor(0);
				descrizione.loadDataWithBaseURL(null, "<body text='#FFFFFF' style='font-family:arial;font-size:12px'>"+ippovia.getItinerary_body()+"</body>", "text/html", "utf-8", null);
			}
		}
	}
	
	private class InfoOnClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			Intent intent = new Intent(getApplicationContext(), GuidaIppoviaActivity.class);
			// ippovia is non-null here because the listeners are attached only after the null
			// check.
			intent.putExtra("idIppovia",String.valueOf(ippovia.getNid()));
			startActivity(intent);

		}
	}
	
	private class ServiziEStruttureOnClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			Intent intent = new Intent(getApplicationContext(),
					CentroIppicoActivity.class);
			intent.putExtra("idIppovia", String.valueOf(ippovia.getNid()));
			startActivity(intent);
		}
	}
	
}
