/*
 * Shows EmergenzaArtistica entries as item_single_line rows labelled with the emergency title. The
 * constructor takes the array, and getItem and getView read it by position.
 */
package sincro.pngs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import sincro.pngs.R;
import sincro.pngs.data.bean.EmergenzaArtistica;

public class EmergenzeAdapter extends BaseAdapter {
	private static final String TAG = "EmergenzeAdapter";
	private LayoutInflater mInflater;
	private EmergenzaArtistica[] emergenze;
	
	public EmergenzeAdapter(Context context,EmergenzaArtistica[] emergenze) {
		this.emergenze = emergenze;
		this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = this.mInflater.inflate(R.layout.item_single_line, parent, false);
		}
		
		
		String label = emergenze[position].getEmergency_title();
		TextView textLabel = (TextView) convertView.findViewById(R.id.itemlabel);
		textLabel.setText(label);
		
		return convertView;
	}

	@Override
	public int getCount() {
		// A null array counts as zero items, so the list never calls getView or getItem and the
		// array is never indexed; an empty array likewise gives an empty list.
		return emergenze != null ? emergenze.length : 0;
	}

	@Override
	public Object getItem(int position) {
		return emergenze[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

}
