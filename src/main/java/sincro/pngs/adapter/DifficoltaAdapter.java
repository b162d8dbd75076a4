/*
 * Shows difficulty titles as groups, each expanding into the plain strings of its array, one
 * child_row text view per string.
 */
package sincro.pngs.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import sincro.pngs.R;

/**
 * Legenda delle difficolta': ogni titolo si apre sulla sua descrizione.
 */
public class DifficoltaAdapter extends EspandibileAdapter<String, String> {

	/**
	 * descrizioni.get(i) holds the children of titoli.get(i), so both lists must be built in the
	 * same order.
	 */
	public DifficoltaAdapter(Context context, ArrayList<String> titoli, ArrayList<String[]> descrizioni) {
		super(context, titoli, descrizioni, R.layout.child_row);
	}

	@Override
	protected String titoloGruppo(String titolo) {
		return titolo;
	}

	@Override
	protected void mostraFiglio(View view, String descrizione) {
		((TextView) view.findViewById(R.id.tvPlayerName)).setText(descrizione);
	}
}
