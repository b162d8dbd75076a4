package sincro.pngs.map;

import android.graphics.drawable.Drawable;

import com.google.android.maps.MapView;
import com.google.android.maps.OverlayItem;

import java.util.ArrayList;

import sincro.pngs.data.bean.BeanBase;

/**
 * The pins of the park map, each with its own marker. Item i is the bean points[i], so items are
 * added in the order of points.
 */
public class Markers extends BalloonItemizedOverlay<OverlayItem> {
	private ArrayList<OverlayItem> items = new ArrayList<OverlayItem>();

	public Markers(Drawable defaultMarker, MapView mapView, BeanBase[] points) {
		super(boundCenterBottom(defaultMarker), mapView, points);
	}

	public void addOverlay(OverlayItem item, Drawable marker) {
		item.setMarker(boundCenterBottom(marker));
		items.add(item);
		populate();
	}

	@Override
	protected OverlayItem createItem(int i) {
		return items.get(i);
	}

	@Override
	public int size() {
		return items.size();
	}
}
