/*
 * Groups hiking itineraries under their district titles. Each itinerary row shows its title and,
 * on a second line, the localized duration label followed by the duration text.
 */
package sincro.pngs.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import sincro.pngs.R;
import sincro.pngs.data.bean.Distretto;
import sincro.pngs.data.bean.Itinerario;

/**
 * Gli itinerari escursionistici raggruppati per distretto: titolo e, sotto, la durata se c'e'.
 */
public class ItinerariEscursionisticiAdapter extends EspandibileAdapter<Distretto, Itinerario> {

	public ItinerariEscursionisticiAdapter(Context context, ArrayList<Distretto> gruppi, ArrayList<Itinerario[]> children) {
		super(context, gruppi, children, R.layout.item_double_line);
	}

	@Override
	protected String titoloGruppo(Distretto distretto) {
		return distretto.getDistretto_title();
	}

	@Override
	protected void mostraFiglio(View view, Itinerario itinerario) {
		((TextView) view.findViewById(R.id.doubleitemlabel)).setText(itinerario.getItinerary_title());
		// A null duration sets the subtitle to an empty string, which also clears text left in a
		// recycled row. Otherwise the subtitle reads the durata string resource, a colon and the
		// raw value.
		String durata = itinerario.getItinerary_duration();
		((TextView) view.findViewById(R.id.doubleitemsubtitle)).setText(
				durata != null ? context.getString(R.string.durata) + ": " + durata : "");
	}
}
