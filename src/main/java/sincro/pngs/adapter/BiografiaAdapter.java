/*
 * Adapts two lists matched by index, page titles and pages, to the expandable-list base. Each page
 * is wrapped in a one-element array, so group i expands to the single page at index i. That child
 * is rendered as HTML in a WebView.
 */
package sincro.pngs.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebView;

import java.util.ArrayList;

import sincro.pngs.R;
import sincro.pngs.data.bean.Pagina;

/**
 * Le pagine della biografia del parco: il gruppo i e' il titolo della pagina i, che si apre sul
 * suo testo HTML.
 */
public class BiografiaAdapter extends EspandibileAdapter<String, Pagina> {

	public BiografiaAdapter(Context context, ArrayList<String> titoli, ArrayList<Pagina> pagine) {
		super(context, titoli, unaPerGruppo(pagine), R.layout.child_web_row);
	}

	/**
	 * Wraps each page in its own one-element array, keeping the input order, so the i-th array
	 * lines up with the i-th title.
	 */
	private static ArrayList<Pagina[]> unaPerGruppo(ArrayList<Pagina> pagine) {
		ArrayList<Pagina[]> children = new ArrayList<Pagina[]>();
		for (Pagina pagina : pagine) {
			children.add(new Pagina[]{pagina});
		}
		return children;
	}

	@Override
	protected String titoloGruppo(String titolo) {
		return titolo;
	}

	@Override
	protected void mostraFiglio(View view, Pagina pagina) {
		WebView testo = (WebView) view.findViewById(R.id.textdescrizione);
		testo.setBackgroundColor(Color.TRANSPARENT);
		// The body is wrapped in a body tag with white 12px Arial text. Because of the transparent
		// background set just above, the row's own background shows through. The base and history
		// URLs are null.
		testo.loadDataWithBaseURL(null, "<body text='#FFFFFF' style='font-family:arial;font-size:12px'>"
				+ pagina.getPagina_body() + "</body>", "text/html", "utf-8", null);
	}
}
