/*
 * Lists recipes under type headings, showing only each recipe's title in a child_row.
 */
package sincro.pngs.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import sincro.pngs.R;
import sincro.pngs.data.bean.Ricetta;

/**
 * Le ricette di un distretto raggruppate per tipo.
 */
public class RicetteAdapter extends EspandibileAdapter<String, Ricetta> {

	/**
	 * children.get(i) holds the recipes of tipi.get(i), so the two lists must be filled in the
	 * same order.
	 */
	public RicetteAdapter(Context context, ArrayList<String> tipi, ArrayList<Ricetta[]> children) {
		super(context, tipi, children, R.layout.child_row);
	}

	@Override
	protected String titoloGruppo(String tipo) {
		return tipo;
	}

	@Override
	protected void mostraFiglio(View view, Ricetta ricetta) {
		((TextView) view.findViewById(R.id.tvPlayerName)).setText(ricetta.getRicetta_title());
	}
}
