/*
 * Binds an array of Itinerario to item_simple_arrow rows showing each itinerary title, reusing
 * convertView when the list offers one. The array passed to the constructor is read directly by
 * getCount, getItem and getView, so it has to be non-null.
 */
package sincro.pngs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import sincro.pngs.R;
import sincro.pngs.data.bean.Itinerario;

public class ElencoItinerariAdapter extends BaseAdapter {
	private static final String TAG = "ElencoItinerariAdapter";
	private LayoutInflater mInflater;
	private Itinerario[] itinerari;
	
	public ElencoItinerariAdapter(Context context,Itinerario[] itinerari) {
		this.itinerari = itinerari;
		this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A fresh row is inflated with attachToRoot false because the list attaches returned views
		// itself; recycled rows only get their label rewritten.
		if (convertView == null) {
			convertView = this.mInflater.inflate(R.layout.item_simple_arrow, parent, false);
		}
		
		
		String label = itinerari[position].getItinerary_title();
		TextView textLabel = (TextView) convertView.findViewById(R.id.simpleitemlabel);
		textLabel.setText(label);
		
		return convertView;
	}

	@Override
	public int getCount() {
		return itinerari.length;
	}

	@Override
	public Object getItem(int position) {
		return itinerari[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

}
