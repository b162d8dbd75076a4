/*
 * Feeds a grid with one cell per CategoriaItinerario, showing the term name centered in an
 * item_grid view. The constructor stores the array and takes the inflater from the given context.
 * getView reuses a recycled cell when one is passed in, and getCount and getItem read the same
 * array by position.
 */
package sincro.pngs.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import sincro.pngs.R;
import sincro.pngs.data.bean.CategoriaItinerario;

public class CategorieItinerariAdapter extends BaseAdapter {
	private LayoutInflater mInflater;
	private GridView griglia;
	private CategoriaItinerario[] categorie;

	public CategorieItinerariAdapter(Context context,CategoriaItinerario[] categorie) {
		
		this.categorie = categorie;
		mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A cell is inflated only when no recycled view is offered, which keeps scrolling cheap;
		// attachToRoot false lets the parent grid add the cell itself.
		if (convertView == null) {
			convertView = this.mInflater.inflate(R.layout.item_grid, parent, false);
		}

		TextView titolo = (TextView) convertView.findViewById(R.id.textgriditem);
		titolo.setText(categorie[position].getTerm_name());
		titolo.setGravity(Gravity.CENTER);

		
		return convertView;
	}

	@Override
	public int getCount() {
		return categorie.length;
	}

	@Override
	public Object getItem(int position) {
		return categorie[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

}
