/*
 * Stand-in of the Google Maps library for Android (com.google.android.maps), which no registry
 * serves: only the members the app calls, written for this project. See README.md.
 */
package com.google.android.maps;

/**
 * A point in whole millionths of a degree. Two points are equal when both coordinates are, so the
 * app can key a HashMap on them.
 */
public class GeoPoint {
	private final int latitudeE6;
	private final int longitudeE6;

	public GeoPoint(int latitudeE6, int longitudeE6) {
		this.latitudeE6 = latitudeE6;
		this.longitudeE6 = longitudeE6;
	}

	public int getLatitudeE6() {
		return latitudeE6;
	}

	public int getLongitudeE6() {
		return longitudeE6;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof GeoPoint && ((GeoPoint) o).latitudeE6 == latitudeE6
				&& ((GeoPoint) o).longitudeE6 == longitudeE6;
	}

	@Override
	public int hashCode() {
		return 31 * latitudeE6 + longitudeE6;
	}
}
