/*
 * Stand-in of the Google Maps library for Android (com.google.android.maps), which no registry
 * serves: only the members the app calls, written for this project. See README.md.
 */
package com.google.android.maps;

import android.graphics.drawable.Drawable;

/**
 * One pin: its point and, once set, its own marker. Title and snippet are taken as the library
 * takes them; this stand-in shows neither (the app's balloon shows the item's bean).
 */
public class OverlayItem {
	private final GeoPoint point;
	private Drawable marker;

	public OverlayItem(GeoPoint point, String title, String snippet) {
		this.point = point;
	}

	public GeoPoint getPoint() {
		return point;
	}

	public void setMarker(Drawable marker) {
		this.marker = marker;
	}

	/** The item's own marker, or null when the overlay's default marker applies. */
	public Drawable getMarker(int stateBitset) {
		return marker;
	}
}
