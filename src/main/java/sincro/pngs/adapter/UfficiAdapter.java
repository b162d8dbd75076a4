/*
 * Shows Servizio beans as item_single_line rows labelled with the service title, reusing
 * convertView when it is given. getCount, getItem and getView all read the array passed to the
 * constructor, which must therefore be non-null.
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

public class UfficiAdapter extends BaseAdapter {
	private static final String TAG = "UfficiAdapter";
	private LayoutInflater mInflater;
	private Servizio[] uffici;
	
	public UfficiAdapter(Context context,Servizio[] uffici) {
		this.uffici = uffici;
		this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = this.mInflater.inflate(R.layout.item_single_line, parent, false);
		}
		
		
		// The title comes from the bean at the requested position, so a position beyond the array
		// length would throw ArrayIndexOutOfBoundsException; the list asks only for positions
		// below getCount.
		String label = uffici[position].getService_title();
		TextView textLabel = (TextView) convertView.findViewById(R.id.itemlabel);
		textLabel.setText(label);
		
		return convertView;
	}

	@Override
	public int getCount() {
		return uffici.length;
	}

	@Override
	public Object getItem(int position) {
		return uffici[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

}
