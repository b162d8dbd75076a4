/*
 * Shows all plant entries for the current language in a grid of polaroid-style cells. Tapping a
 * cell opens FloraDettaglioActivity for that plant.
 */
package sincro.pngs;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import sincro.pngs.adapter.PolaroidAdapter;
import sincro.pngs.data.DBAdapter;
import sincro.pngs.data.bean.BeanBase;

public class FloraActivity extends BaseActivity {
	public final static String TAG = "FloraActivity";
	private String lang;
	private ParcoGranSasso myApp = ParcoGranSasso.getInstance();
	/**
	 * The adapter is built from this same array, so a grid position indexes straight into it.
	 */
	private BeanBase[] beansFlora;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.flora);

		lang = myApp.getLanguage();

		DBAdapter db = new DBAdapter(this).open(0);
		// When the query gives null, the grid gets no adapter and stays empty.
		beansFlora = db.getAllPianteByLingua(lang);
		db.close();

		if (beansFlora != null) {
			Log.i(TAG, "size flora: " + beansFlora.length);
			GridView floraView = (GridView) findViewById(R.id.gridflora);

			PolaroidAdapter adapterFlora = new PolaroidAdapter(this,
					beansFlora);
			floraView.setAdapter(adapterFlora);
			floraView.setOnItemClickListener(new FloraOnItemClickListener());

		}
	}
	
	private class FloraOnItemClickListener implements AdapterView.OnItemClickListener {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			Intent intent = new Intent(getApplicationContext(),
					FloraDettaglioActivity.class);
			// The id is sent as a string, because the detail activity reads it with getString and
			// parses it.
			intent.putExtra(FloraDettaglioActivity.FLORA_EXTRA,
					String.valueOf(beansFlora[position].getId()));

			startActivity(intent);
		}
	}
}
