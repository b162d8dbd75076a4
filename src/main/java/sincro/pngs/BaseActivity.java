/*
 * Common base for the app's screens: it installs the custom title bar layout and looks up the left
 * and right title icons for subclasses.
 */
package sincro.pngs;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;

public class BaseActivity extends Activity {
	
	protected ImageView iconl;
	protected ImageView iconr;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		 
		// This must come before setContentView, because window features can't be requested once
		// content is set.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		
		setContentView(R.layout.main);
		
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.title_bar);
		
		iconr = (ImageView) findViewById(R.id.iconr);
		iconl = (ImageView) findViewById(R.id.iconl);
	}
}
