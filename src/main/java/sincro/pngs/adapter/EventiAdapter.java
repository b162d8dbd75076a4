/*
 * Groups events under their category names. Each event is drawn with a fixed icon, its title and a
 * date range built from its start and end dates.
 */
package sincro.pngs.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import sincro.pngs.R;
import sincro.pngs.data.bean.CategoriaEvento;
import sincro.pngs.data.bean.Evento;

/**
 * Gli eventi raggruppati per categoria: titolo e, sotto, le date di inizio e di fine.
 */
public class EventiAdapter extends EspandibileAdapter<CategoriaEvento, Evento> {

	public EventiAdapter(Context context, ArrayList<CategoriaEvento> gruppi, ArrayList<Evento[]> children) {
		super(context, gruppi, children, R.layout.item_double_line_thumb);
		// Replaces the base group layout and title id in the constructor, before any view is
		// inflated, so category headers use item_categorie_eventi.
		layoutGruppo = R.layout.item_categorie_eventi;
		etichettaGruppo = R.id.labeltitolocategoria;
	}

	@Override
	protected String titoloGruppo(CategoriaEvento categoria) {
		return categoria.getTerm_name();
	}

	@Override
	protected void mostraFiglio(View view, Evento evento) {
		((ImageView) view.findViewById(R.id.thumbeventi)).setImageResource(R.drawable.ic_evento);
		((TextView) view.findViewById(R.id.itemeventilabel)).setText(evento.getEvent_title());
		// Dates are shown day first with a four-digit year.
		SimpleDateFormat datef = new SimpleDateFormat("dd/MM/yyyy");
		// A null start gives an empty string and a null end adds nothing, so an event with neither
		// date shows an empty subtitle. With only an end date, the subtitle begins with " - ".
		String date = evento.getEvent_from_date() != null ? datef.format(evento.getEvent_from_date()) : "";
		if (evento.getEvent_to_date() != null) {
			date += " - " + datef.format(evento.getEvent_to_date());
		}
		((TextView) view.findViewById(R.id.itemeventisubtitle)).setText(date);
	}
}
