package sincro.pngs.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Scarica le immagini via HTTP. Con la modalita' SALVA (1) l'immagine resta su disco, nella cache
 * dell'app, e le richieste seguenti la leggono da li'; con la 2 non resta nulla.
 */
public class Downloader {
	private static final String TAG = "Downloader";
	public static final int SALVA = 1;

	private Downloader() {}

	/**
	 * Restituisce l'immagine all'url, o null se non si puo' scaricare o non e' un'immagine.
	 */
	public static Drawable downloadImageDrawable(String url, int mode, Context context) {
		File file = new File(context.getCacheDir(), "img_" + Integer.toHexString(url.hashCode()));
		if (mode == SALVA && file.exists()) {
			return Drawable.createFromPath(file.getPath());
		}
		try (InputStream is = new URL(url).openStream()) {
			ByteArrayOutputStream dati = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			int letti;
			while ((letti = is.read(buffer)) > 0) {
				dati.write(buffer, 0, letti);
			}
			Drawable immagine = Drawable.createFromStream(new ByteArrayInputStream(dati.toByteArray()), url);
			if (mode == SALVA && immagine != null) {
				try (FileOutputStream out = new FileOutputStream(file)) {
					dati.writeTo(out);
				}
			}
			return immagine;
		} catch (IOException e) {
			Log.e(TAG, "download fallito: " + url, e);
			return null;
		}
	}
}
