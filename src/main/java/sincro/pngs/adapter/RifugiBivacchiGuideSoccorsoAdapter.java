/*
 * Puts services under plain string group names and shows each one by its title in an
 * item_simple_arrow row.
 */
package sincro.pngs.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import sincro.pngs.R;
import sincro.pngs.data.bean.Servizio;

/**
 * I gruppi rifugi, bivacchi, guide e soccorso, con i titoli dei loro servizi.
 */
public class RifugiBivacchiGuideSoccorsoAdapter extends EspandibileAdapter<String, Servizio> {

	/**
	 * gruppi and children are matched by index: children.get(i) supplies the services shown under
	 * gruppi.get(i).
	 */
	public RifugiBivacchiGuideSoccorsoAdapter(Context context, ArrayList<String> gruppi, ArrayList<Servizio[]> children) {
		super(context, gruppi, children, R.layout.item_simple_arrow);
	}

	@Override
	protected String titoloGruppo(String gruppo) {
		return gruppo;
	}

	@Override
	protected void mostraFiglio(View view, Servizio servizio) {
		((TextView) view.findViewById(R.id.simpleitemlabel)).setText(servizio.getService_title());
	}
}
