/*
 * Generic BaseExpandableListAdapter that leaves subclasses only two steps: turning a group into
 * its title text and filling an inflated child view. The list widget asks for counts and items,
 * then for views. getGroupView and getChildView inflate a row only when no recycled view is given,
 * and both go through getGroup and getChild, so subclasses receive typed objects.
 */
package sincro.pngs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import sincro.pngs.R;

/**
 * Base degli elenchi espandibili: il gruppo i ha per figli l'array children.get(i), e un array
 * nullo vale come gruppo senza figli. Il gruppo mostra il suo titolo in group_row; ogni figlio
 * riempie una vista del layout dato. Una sottoclasse puo' cambiare il layout del gruppo e la
 * vista del suo titolo.
 */
public abstract class EspandibileAdapter<G, C> extends BaseExpandableListAdapter {
	protected Context context;
	private LayoutInflater mInflater;
	private ArrayList<G> gruppi;
	private ArrayList<C[]> children;
	private int layoutFiglio;
	/**
	 * Protected so a subclass constructor can swap the group layout before any view is requested.
	 * The id in etichettaGruppo must name a TextView inside the chosen layout.
	 */
	protected int layoutGruppo = R.layout.group_row;
	protected int etichettaGruppo = R.id.tvGroupName;

	public EspandibileAdapter(Context context, ArrayList<G> gruppi, ArrayList<C[]> children, int layoutFiglio) {
		this.context = context;
		this.gruppi = gruppi;
		this.children = children;
		this.layoutFiglio = layoutFiglio;
		this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	protected abstract String titoloGruppo(G gruppo);

	protected abstract void mostraFiglio(View view, C figlio);

	@Override
	public int getGroupCount() {
		return gruppi.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		C[] figli = children.get(groupPosition);
		// The list of arrays is indexed by group position, so it needs an entry for each group the
		// list shows.
		return figli != null ? figli.length : 0;
	}

	@Override
	public G getGroup(int groupPosition) {
		return gruppi.get(groupPosition);
	}

	@Override
	public C getChild(int groupPosition, int childPosition) {
		return children.get(groupPosition)[childPosition];
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Child ids restart at 0 in each group. They are positions, not stable ids, which matches
		// hasStableIds returning false.
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		// A recycled row is reused as it is, so the title is set again on every call; otherwise it
		// would keep the previous group's text.
		if (convertView == null) {
			convertView = mInflater.inflate(layoutGruppo, parent, false);
		}
		TextView titolo = (TextView) convertView.findViewById(etichettaGruppo);
		titolo.setText(titoloGruppo(getGroup(groupPosition)));
		return convertView;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = mInflater.inflate(layoutFiglio, parent, false);
		}
		mostraFiglio(convertView, getChild(groupPosition, childPosition));
		return convertView;
	}
}
