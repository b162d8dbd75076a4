/*
 * Stand-in of the Google Maps library for Android (com.google.android.maps), which no registry
 * serves: only the members the app calls, written for this project. See README.md.
 */
package com.google.android.maps;

import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;

/**
 * A set of pins. populate() reads the items from createItem; each is drawn with its own marker
 * or the default one, and a tap on a marker reaches onTap(index).
 */
public abstract class ItemizedOverlay<Item extends OverlayItem> extends Overlay {
	private final Drawable defaultMarker;
	private final ArrayList<Item> items = new ArrayList<Item>();

	public ItemizedOverlay(Drawable defaultMarker) {
		this.defaultMarker = defaultMarker;
	}

	protected abstract Item createItem(int i);

	public abstract int size();

	protected final void populate() {
		items.clear();
		for (int i = 0; i < size(); i++) {
			items.add(createItem(i));
		}
	}

	/** Bounds the marker so that its bottom centre stands on the item's point. */
	protected static Drawable boundCenterBottom(Drawable marker) {
		int w = marker.getIntrinsicWidth();
		marker.setBounds(-w / 2, -marker.getIntrinsicHeight(), w - w / 2, 0);
		return marker;
	}

	protected boolean onTap(int index) {
		return false;
	}

	private Drawable marker(Item item) {
		Drawable marker = item.getMarker(0);
		return marker != null ? marker : defaultMarker;
	}

	@Override
	public void draw(Canvas canvas, MapView mapView, boolean shadow) {
		Point p = new Point();
		for (Item item : items) {
			mapView.getProjection().toPixels(item.getPoint(), p);
			canvas.save();
			canvas.translate(p.x, p.y);
			marker(item).draw(canvas);
			canvas.restore();
		}
	}

	/** The pins drawn last lie on top, so they are tried first. */
	@Override
	public boolean onTap(GeoPoint tap, MapView mapView) {
		Point t = mapView.getProjection().toPixels(tap, null);
		Point p = new Point();
		for (int i = items.size() - 1; i >= 0; i--) {
			mapView.getProjection().toPixels(items.get(i).getPoint(), p);
			if (marker(items.get(i)).getBounds().contains(t.x - p.x, t.y - p.y)) {
				return onTap(i);
			}
		}
		return false;
	}
}
