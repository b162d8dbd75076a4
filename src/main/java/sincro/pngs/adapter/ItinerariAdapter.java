/*
 * Binds Itinerario beans to item_single_line rows, putting the itinerary title in the itemlabel
 * view. The same bean type is shown with the arrow-row layout elsewhere in this package.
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

public class ItinerariAdapter extends BaseAdapter {
	private static final String TAG = "ItinerariAdapter";
	private LayoutInflater mInflater;
	private Itinerario[] itinerari;
	
	public ItinerariAdapter(Context context,Itinerario[] itinerari) {
		this.itinerari = itinerari;
		this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Recycled rows keep their inflated layout and only have the label text replaced below, so
		// any other state set on a row carries over.
		if (convertView == null) {
			convertView = this.mInflater.inflate(R.layout.item_single_line, parent, false);
		}
		
		String label = itinerari[position].getItinerary_title();
		TextView textLabel = (TextView) convertView.findViewById(R.id.itemlabel);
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
