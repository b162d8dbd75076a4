/*
 * Lists events grouped by category in an expandable list and refreshes them on demand.
 * caricaEventi loads the categories, each category's events and the last update date in one
 * database session. It keeps the event arrays in children for the child click listener, which
 * opens EventoDettaglioActivity. The update button starts a SyncronizerEventi thread and a
 * ProgressManager thread that polls its status into ProgressManagerHandler. On the main thread,
 * the handler reloads the list on COMPLETED or shows an error dialog on ERROR, hiding the overlay
 * in both cases.
 */
package sincro.pngs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Date;

import sincro.pngs.adapter.EventiAdapter;
import sincro.pngs.data.DBAdapter;
import sincro.pngs.data.bean.CategoriaEvento;
import sincro.pngs.data.bean.Evento;
import sincro.pngs.data.bean.Parameter;
import sincro.pngs.sync.Syncronizer;
import sincro.pngs.sync.SyncronizerEventi;

public class EventiActivity extends BaseTabActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
	private static final String TAG = "EventiActivity";

	private ParcoGranSasso myApp = ParcoGranSasso.getInstance();
	private String lang;
	private RelativeLayout pleaseWait;

	private Syncronizer syncronizer;
	/**
	 * Created in a field initializer while the activity is built on the main thread, so the
	 * handler is bound to the main looper and handleMessage can touch views.
	 */
	private ProgressManagerHandler progressManagerHandler = new ProgressManagerHandler(this);
	private ProgressManager progressManager;
	private CategoriaEvento[] categorie;
	private ExpandableListView expListViewEventi;
	private ArrayList<Evento[]> children; 
	private TextView textAggiorna; 


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.eventi);
		lang=myApp.getLanguage();


		pleaseWait = (RelativeLayout)findViewById(R.id.pleaseWait);

		// The overlay gets a listener whose case does nothing, so taps on it are consumed instead
		// of reaching the views behind it.
		pleaseWait.setOnClickListener(this);

		TextView btnAggiorna = (TextView)findViewById(R.id.buttonAggiorna);
		btnAggiorna.setOnClickListener(this);
		textAggiorna = (TextView)findViewById(R.id.textAggiorna);
		caricaEventi();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	private void caricaEventi() {
		Log.i(TAG, "caricaEventi()");

		DBAdapter db = new DBAdapter(this).open(0);

		categorie = db.getAllCategorieEventiByLingua(lang);

		//mostro la data di ultimo aggiornamento
		Parameter parameter = db.getParametro("UpdateEvent");
		// Without an UpdateEvent parameter the text says events were never updated; otherwise the
		// parameter's stored value is appended to the label.
		if(parameter == null){
			textAggiorna.setText(R.string.eventinonaggiornati);
		}else{
			textAggiorna.setText(getString(R.string.eventiaggiornati)+" "+parameter.getValue());
		}

		ArrayList<CategoriaEvento> gruppi = new ArrayList<CategoriaEvento>();
		children = new ArrayList<Evento[]>();

		if(categorie != null) {
			for(int i = 0; i < categorie.length; i++) {
				CategoriaEvento categoria = categorie[i];
				gruppi.add(categoria);

				Evento[] events = db.getAllEventiByCategoriaAndLingua(categoria.getTid(), lang);

				// Each event array is stored at the same index as its category, so
				// children.get(groupPosition) in the click listener matches the tapped group.
				children.add(i,events);
			}

			EventiAdapter adapter = new EventiAdapter(getApplicationContext(), gruppi, children );
			expListViewEventi = (ExpandableListView)findViewById(R.id.listacategorieeventi);
			expListViewEventi.setAdapter(adapter);	
			expListViewEventi.setOnChildClickListener(new EventiOnChildClickListener());
		} else {
			expListViewEventi = (ExpandableListView)findViewById(R.id.listacategorieeventi);
		}

		db.close();			
	}

	@Override
	public void onClick(View v) {

		switch(v.getId()) {
		case R.id.buttonAggiorna:
			syncronizeEvent();
			break;
		case R.id.pleaseWait:
			break;
		default:
			break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,	long id) {
	}

	private void syncronizeEvent() {
		// The overlay is shown before the threads start and is hidden only by COMPLETED or ERROR.
		pleaseWait.setVisibility(View.VISIBLE);

		// The syncronizer gets the app language and the current time.
		syncronizer = new SyncronizerEventi(this, myApp.getLanguage(), new Date());
		syncronizer.start();

		progressManager = new ProgressManager();
		progressManager.start();
	}

	public class ProgressManagerHandler extends Handler {

		private Context context;

		public ProgressManagerHandler(Context context) {
			this.context = context;
		}

		@Override
		public void handleMessage(Message msg) {
			try {
				// Only COMPLETED and ERROR are acted on. Any other status leaves the overlay up.
				if(msg.what==Syncronizer.COMPLETED){
					pleaseWait.setVisibility(View.GONE);
					caricaEventi();
				}else if(msg.what==Syncronizer.ERROR){
					pleaseWait.setVisibility(View.GONE);

					// The dialog is built on the activity passed to the constructor, because an
					// AlertDialog needs an activity context rather than the application context.
					AlertDialog.Builder popUp=new AlertDialog.Builder(context);
					popUp.setMessage(R.string.eventierrore)
					.setCancelable(true)
					.setNeutralButton(R.string.ok, new DialogInterface.OnClickListener(){
						@Override
						public void onClick(DialogInterface dialog, int id) {
							dialog.cancel();
						}
					});

					popUp.create().show();
				}
			} catch(Throwable t) {
				t.printStackTrace();
			}
		}
	}

	public class ProgressManager extends Thread {

		@Override
		public void run() {
			try {			
				// Polls once a second, and each message carries the current status as its what
				// code.
				while(syncronizer!=null && syncronizer.isAlive()) {
					progressManagerHandler.sendMessage(progressManagerHandler.obtainMessage(syncronizer.getStatus()));
					Thread.sleep(1000);
				}
				// One more status is sent after the thread ends, so a COMPLETED or ERROR set just
				// before it stopped still reaches the handler.
				progressManagerHandler.sendMessage(progressManagerHandler.obtainMessage(syncronizer.getStatus()));
			} catch (InterruptedException e) {
			}			
		}
	}


	private class EventiOnChildClickListener implements ExpandableListView.OnChildClickListener {

		@Override
		public boolean onChildClick(ExpandableListView parent, View v,	int groupPosition, int childPosition, long id) {

			Intent intent = new Intent(getApplicationContext(), EventoDettaglioActivity.class);
			// The event nid is passed as a string under idEvento; children holds the arrays from
			// the most recent caricaEventi call.
			intent.putExtra("idEvento" , String.valueOf(children.get(groupPosition)[childPosition].getNid()));	
			startActivity(intent);
			return true;
		}
	}
}
