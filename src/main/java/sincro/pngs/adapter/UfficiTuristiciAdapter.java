/*
 * Groups tourist offices under the title of their district, each office shown by its service title
 * on a single-line row.
 */
package sincro.pngs.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import sincro.pngs.R;
import sincro.pngs.data.bean.Distretto;
import sincro.pngs.data.bean.Servizio;

/**
 * Gli uffici turistici raggruppati per distretto.
 */
public class UfficiTuristiciAdapter extends EspandibileAdapter<Distretto, Servizio> {

	/**
	 * children.get(i) holds the offices of the district gruppi.get(i), so both lists must follow
	 * the same district order.
	 */
	public UfficiTuristiciAdapter(Context context, ArrayList<Distretto> gruppi, ArrayList<Servizio[]> children) {
		super(context, gruppi, children, R.layout.item_single_line);
	}

	@Override
	protected String titoloGruppo(Distretto distretto) {
		return distretto.getDistretto_title();
	}

	@Override
	protected void mostraFiglio(View view, Servizio ufficio) {
		((TextView) view.findViewById(R.id.itemlabel)).setText(ufficio.getService_title());
	}
}
