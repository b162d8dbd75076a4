/*
 * Lists Servizio beans in item_simple_arrow rows labelled with the service title. The constructor
 * stores the array and an inflater taken from the context, and each getView call fills either a
 * recycled row or a freshly inflated one.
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

public class ProduttoriAdapter extends BaseAdapter {

	private LayoutInflater mInflater;
	private Servizio[] produttori;

	public ProduttoriAdapter(Context context, Servizio[] produttori) {
		this.produttori = produttori;
		this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = this.mInflater.inflate(R.layout.item_simple_arrow, parent, false);
		}
		TextView title = (TextView) convertView.findViewById(R.id.simpleitemlabel);
		title.setText(produttori[position].getService_title());

		return convertView;
	}

	@Override
	public int getCount() {
		// The array must be non-null; an empty one yields an empty list, and getItem returns the
		// bean at the given index.
		return produttori.length;
	}

	@Override
	public Object getItem(int position) {
		return produttori[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

}
