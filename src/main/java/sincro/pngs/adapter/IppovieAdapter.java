/*
 * Binds Itinerario beans to item_simple_arrow rows showing each title. The constructor stores the
 * array that getCount, getItem and getView all read.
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

public class IppovieAdapter extends BaseAdapter {

	private LayoutInflater mInflater;
	private Itinerario[] ippovie;

	public IppovieAdapter(Context context, Itinerario[] ippovie) {
		this.ippovie = ippovie;
		this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = this.mInflater.inflate(R.layout.item_simple_arrow, parent, false);
		}
		TextView title = (TextView) convertView.findViewById(R.id.simpleitemlabel);
		title.setText(ippovie[position].getItinerary_title());
		return convertView;
	}

	@Override
	public int getCount() {
		// The count is read straight from the array, so the array must be non-null by the time the
		// list first asks for items.
		return ippovie.length;
	}

	@Override
	public Object getItem(int position) {
		return ippovie[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

}
