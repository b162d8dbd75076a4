/*
 * Stand-in of the Google Maps library for Android (com.google.android.maps), which no registry
 * serves: only the members the app calls, written for this project. See README.md.
 */
package com.google.android.maps;

/**
 * Moves and zooms its MapView. The stand-in does not animate: animateTo centres at once.
 */
public class MapController {
	private final MapView mapView;

	MapController(MapView mapView) {
		this.mapView = mapView;
	}

	public int setZoom(int zoomLevel) {
		mapView.zoom = Math.max(1, Math.min(21, zoomLevel));
		mapView.requestLayout();
		mapView.invalidate();
		return mapView.zoom;
	}

	public void animateTo(GeoPoint point) {
		mapView.center = point;
		mapView.requestLayout();
		mapView.invalidate();
	}
}
