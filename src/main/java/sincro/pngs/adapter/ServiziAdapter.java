/*
 * Binds Servizio beans to item_icon rows, writing each service title into the itemlabel view.
 * UfficiAdapter uses the same bean type and label id, so the two differ only in the layout they
 * inflate.
 */
package sincro.pngs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import sincro.pngs.R;
import sincro.pngs.data.bean.Servizio;

public class ServiziAdapter extends BaseAdapter {
	private static final String TAG = "ServiziAdapter";
	private LayoutInflater mInflater;
	private Servizio[] servizio;
	
	public ServiziAdapter(Context context,Servizio[] servizio) {
		this.servizio = servizio;
		this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = this.mInflater.inflate(R.layout.item_icon, parent, false);
		}
		
		
		// Only the label is rebound on each call; anything else in the item_icon layout stays as
		// inflated.
		String label = servizio[position].getService_title();
		TextView textLabel = (TextView) convertView.findViewById(R.id.itemlabel);
		textLabel.setText(label);
		
		return convertView;
	}

	@Override
	public int getCount() {
		return servizio.length;
	}

	@Override
	public Object getItem(int position) {
		return servizio[position];
	}

	/**
	 * Ids are positions, matching the array index used by getItem.
	 */
	@Override
	public long getItemId(int position) {
		return position;
	}

}
