/*
 * Shows a list of image references passed in by the caller as a horizontal gallery of pages.
 * onCreate reads the string array extra, wraps it in a PhotogalleryAdapter and sets up the
 * GalleryView with flinging off and no spacing between pages. The activity registers itself as the
 * gallery's click and selection listener, and onTouch forwards touch events to the gallery.
 */
package sincro.pngs;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import sincro.pngs.adapter.PhotogalleryAdapter;
import sincro.pngs.view.GalleryView;

public class PhotogalleryActivity extends Activity implements AdapterView.OnItemSelectedListener, View.OnClickListener, View.OnTouchListener, AdapterView.OnItemClickListener {
	private static String TAG = "PhotogalleryActivity";
	public static final String OGGETTO = "oggetto";
	
	private RelativeLayout controller;
	private TextView tvHeader;
	private GalleryView gallerySlider;
	private String [] gallery;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.photogallery);
		// The array is null when the item has no photos: the adapter then shows no pages.
		gallery = getIntent().getStringArrayExtra(OGGETTO);

		//caricare la gallery
		gallerySlider = (GalleryView) findViewById(R.id.gallery);
		PhotogalleryAdapter adapter = new PhotogalleryAdapter(this, gallery, this);
		gallerySlider.setFling(false); 
		gallerySlider.setAnimationDuration(10);
		gallerySlider.setAdapter(adapter);
		
		gallerySlider.setOnItemClickListener(this);
		gallerySlider.setOnItemSelectedListener(this);

		
		gallerySlider.setSpacing(0);
		

	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Every event goes to the gallery and true is returned, so the touched view itself never
		// handles the event further.
		gallerySlider.onTouchEvent(event);
		return true;
	}
	
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {

	}

	@Override
	public void onClick(View v) {
		
	}



	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		
	}



	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		// the controls layout is never assigned in this activity
		if(controller == null) {
			return;
		}
		// Only VISIBLE and INVISIBLE are swapped; a layout set to GONE stays GONE.
		if(controller.getVisibility() == View.INVISIBLE) {
			controller.setVisibility(View.VISIBLE);
		}
		else if(controller.getVisibility() == View.VISIBLE) {
			controller.setVisibility(View.INVISIBLE);
		}
	}


}
