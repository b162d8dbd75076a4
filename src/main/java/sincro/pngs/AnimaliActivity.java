/*
 * Lists the animals for the current language in a grid of polaroid cells and opens
 * AnimaleDettaglioActivity for the one tapped. onCreate loads the beans array once, and the click
 * listener indexes that same array by grid position.
 */
package sincro.pngs;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import sincro.pngs.adapter.PolaroidAdapter;
import sincro.pngs.data.DBAdapter;
import sincro.pngs.data.bean.BeanBase;

public class AnimaliActivity extends BaseActivity {
	
	private BeanBase[] beansFauna;
	private String lang;
	public static final String TAG = "AnimaliActivity";
	private ParcoGranSasso myApp = ParcoGranSasso.getInstance();
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState); 
		
		setContentView(R.layout.animali);
		
		lang = myApp.getLanguage();
		DBAdapter db = new DBAdapter(this).open(0);
		beansFauna = db.getAllAnimaliByLingua(lang);
		
		db.close();
		
		// A null result attaches no adapter and no click listener, so the grid stays empty.
		if(beansFauna != null){
			GridView faunaView = (GridView) findViewById(R.id.gridfauna);
			PolaroidAdapter adapterFauna = new PolaroidAdapter(AnimaliActivity.this, beansFauna);
			faunaView.setAdapter(adapterFauna);
			faunaView.setOnItemClickListener(new AnimaleOnClickListener());
		}
	}
	
	private class AnimaleOnClickListener implements AdapterView.OnItemClickListener {
		
		@Override
		public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
			Intent intent = new Intent(getApplicationContext(), AnimaleDettaglioActivity.class);
			// Position i maps to beansFauna[i] because the adapter is built from this same array.
			// The id goes out as text, so 12 becomes "12", since the detail screen reads a string
			// extra.
			intent.putExtra(AnimaleDettaglioActivity.ANIMALE_EXTRA, beansFauna[position].getId()+"");
			startActivity(intent);
		}
	}
}
