package sincro.pngs.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Gallery;

/**
 * Gallery della fotogalleria. Con il fling spento un gesto rapido non lancia la galleria oltre il
 * dito: al rilascio si ferma sulla foto piu' vicina al centro, una pagina per volta.
 */
public class GalleryView extends Gallery {
	private boolean fling = true;

	public GalleryView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setFling(boolean fling) {
		this.fling = fling;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		return fling && super.onFling(e1, e2, velocityX, velocityY);
	}
}
