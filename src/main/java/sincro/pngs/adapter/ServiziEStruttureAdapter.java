/*
 * Shows services under string group headings. Each child row, inflated from
 * item_icon_middle_arrow, gets the same services-and-structures icon and the service's title.
 */
package sincro.pngs.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import sincro.pngs.R;
import sincro.pngs.data.bean.Servizio;

/**
 * Gruppi di servizi e strutture per nome; ogni servizio con la sua icona e il suo titolo.
 */
public class ServiziEStruttureAdapter extends EspandibileAdapter<String, Servizio> {

	public ServiziEStruttureAdapter(Context context, ArrayList<String> gruppi, ArrayList<Servizio[]> children) {
		super(context, gruppi, children, R.layout.item_icon_middle_arrow);
	}

	/**
	 * Group names are shown unchanged, and their order must match the order of the child arrays.
	 */
	@Override
	protected String titoloGruppo(String gruppo) {
		return gruppo;
	}

	@Override
	protected void mostraFiglio(View view, Servizio servizio) {
		((ImageView) view.findViewById(R.id.itemicon)).setImageResource(R.drawable.ic_serviziestrutture);
		((TextView) view.findViewById(R.id.itemlabel)).setText(servizio.getService_title());
	}
}
