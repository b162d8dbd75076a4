/*
 * Lists Distretto beans as item_simple_arrow rows, each labelled with the district title.
 * getCount, getItem and getView all index the same array given to the constructor, so it must be
 * non-null and its positions match the list's.
 */
package sincro.pngs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import sincro.pngs.R;
import sincro.pngs.data.bean.Distretto;

public class DistrettiAdapter extends BaseAdapter {

	private LayoutInflater mInflater;
	private Distretto[] distretti;

	public DistrettiAdapter(Context context, Distretto[] distretti) {
		this.distretti = distretti;
		this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = this.mInflater.inflate(R.layout.item_simple_arrow, parent, false);
		}
		TextView title = (TextView) convertView.findViewById(R.id.simpleitemlabel);
		title.setText(distretti[position].getDistretto_title());

		return convertView;
	}

	@Override
	public int getCount() {
		return distretti.length;
	}

	@Override
	public Object getItem(int position) {
		return distretti[position];
	}

	/**
	 * The id is just the position, so ids follow the array order and change if the array is
	 * reordered.
	 */
	@Override
	public long getItemId(int position) {
		return position;
	}

}
