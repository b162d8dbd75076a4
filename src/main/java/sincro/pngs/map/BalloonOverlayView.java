package sincro.pngs.map;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.maps.OverlayItem;

import sincro.pngs.LocalitaActivity;
import sincro.pngs.R;
import sincro.pngs.ServizioDettaglioActivity;
import sincro.pngs.data.bean.BeanBase;
import sincro.pngs.data.bean.Localita;
import sincro.pngs.data.bean.Servizio;

/**
 * A view representing a MapView marker information balloon.
 * <p>
 * This class is used to create the marker information balloon shown by 
 * {@link BalloonItemizedOverlay} when an item is tapped.
 * 
 */
public class BalloonOverlayView extends FrameLayout
{

	private LinearLayout layout;
	private TextView snippet;
	private Localita localita;
	private Servizio struttura;
	
	/**
	 * Create a new BalloonOverlayView.
	 * 
	 * @param context - The activity context.
	 * @param balloonBottomOffset - The bottom padding (in pixels) to be applied
	 *          when rendering this view.
	 */
	public BalloonOverlayView(Context context, int balloonBottomOffset)
	{
		super(context);

		// The bottom padding lifts the balloon above the marker; 10 px on each side.
		setPadding(10, 0, 10, balloonBottomOffset);

		layout = new LinearLayout(context);
		layout.setVisibility(VISIBLE);

		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// With layout as root, the inflated content is attached to it and layout is returned, so
		// lookups search inside it.
		View v = inflater.inflate(R.layout.baloon_map_overlay, layout);
		snippet = (TextView) v.findViewById(R.id.baloontitle);
		ImageView ok =(ImageView) v.findViewById(R.id.ok_img_button);
		ok.setOnClickListener(new BaloonClick());
		

		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		params.gravity = Gravity.NO_GRAVITY;

		addView(layout, params);
	}

	/**
	 * Sets the view data from the bean of the tapped item.
	 * 
	 * @param item - The tapped overlay item.
	 * @param point - The Localita or Servizio whose title is shown.
	 */
	public void setData(OverlayItem item, BeanBase point){
		layout.setVisibility(VISIBLE);
		// After a Localita or Servizio, exactly one of the two fields is set. Any other bean
		// leaves both fields and the text unchanged.
		if(point instanceof Localita){
			localita = (Localita) point;
			snippet.setText(localita.getGeopoint_title());
			struttura=null;
		}else if (point instanceof Servizio){
			struttura = (Servizio) point;
			snippet.setText(struttura.getService_title());
			localita = null;
		}
	}
	
	private class BaloonClick implements OnClickListener {

		@Override
		public void onClick(View v) {
			Intent intent=null;
			// Localita wins if both were set; the nid is passed as a String extra.
			if (localita !=null){
				intent = new Intent(getContext(), LocalitaActivity.class);
				intent.putExtra("idLocalita", String.valueOf(localita.getNid()));
			} else if(struttura!=null){
				intent =new Intent(getContext(), ServizioDettaglioActivity.class);
				intent.putExtra("idServizio", String.valueOf(struttura.getNid()));
			}
			// With no bean set, a click does nothing.
			if (intent!=null){
				getContext().startActivity(intent);
			}
		}
		
	}
}
