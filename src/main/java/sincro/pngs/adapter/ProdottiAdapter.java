/*
 * Groups products under their category names. Each item_thumb row shows the product title and
 * starts an asynchronous load of the product's thumbnail URL into the row's image view.
 */
package sincro.pngs.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import sincro.pngs.R;
import sincro.pngs.data.bean.CategoriaProdotto;
import sincro.pngs.data.bean.Prodotto;
import sincro.pngs.utils.ImageLoader;

/**
 * I prodotti raggruppati per categoria, ciascuno con la sua miniatura.
 */
public class ProdottiAdapter extends EspandibileAdapter<CategoriaProdotto, Prodotto> {

	public ProdottiAdapter(Context context, ArrayList<CategoriaProdotto> gruppi, ArrayList<Prodotto[]> children) {
		super(context, gruppi, children, R.layout.item_thumb);
	}

	@Override
	protected String titoloGruppo(CategoriaProdotto categoria) {
		return categoria.getTerm_name();
	}

	@Override
	protected void mostraFiglio(View view, Prodotto prodotto) {
		ImageView miniatura = (ImageView) view.findViewById(R.id.itemthumbnail);
		// Come per il banner: resta thumb finche' il caricamento non la sostituisce.
		new ImageLoader().setImageAsync(context, miniatura, null, prodotto.getImg_thumbnail(), true, false);
		// The placeholder also replaces any picture a recycled row still shows from another
		// product.
		miniatura.setImageResource(R.drawable.thumb);
		((TextView) view.findViewById(R.id.itemtitle)).setText(prodotto.getProdotto_title());
	}
}
