/*
 * Stand-in of the Google Maps library for Android (com.google.android.maps), which no registry
 * serves: only the members the app calls, written for this project. See README.md.
 */
package com.google.android.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.location.Location;
import android.location.LocationManager;

/**
 * The device's position as a blue dot, from the last fix the LocationManager knows (GPS first,
 * then network). The stand-in has no compass sensor, so the compass is never shown.
 */
public class MyLocationOverlay extends Overlay {
	private final LocationManager locationManager;
	private boolean myLocation;

	public MyLocationOverlay(Context context, MapView mapView) {
		locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
	}

	public boolean enableCompass() {
		return false;
	}

	public boolean enableMyLocation() {
		myLocation = true;
		return true;
	}

	public void disableCompass() {
	}

	public void disableMyLocation() {
		myLocation = false;
	}

	@Override
	public void draw(Canvas canvas, MapView mapView, boolean shadow) {
		if (!myLocation) return;
		Location fix = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
		if (fix == null) fix = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
		if (fix == null) return;
		Point p = mapView.getProjection().toPixels(
				new GeoPoint((int) (fix.getLatitude() * 1E6), (int) (fix.getLongitude() * 1E6)), null);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(Color.BLUE);
		canvas.drawCircle(p.x, p.y, 6, paint);
	}
}
