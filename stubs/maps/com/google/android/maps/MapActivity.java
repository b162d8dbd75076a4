/*
 * Stand-in of the Google Maps library for Android (com.google.android.maps), which no registry
 * serves: only the members the app calls, written for this project. See README.md.
 */
package com.google.android.maps;

import android.app.Activity;

/**
 * The activity that hosts a MapView. As in the library, it must say whether it shows a route.
 */
public abstract class MapActivity extends Activity {

	protected abstract boolean isRouteDisplayed();
}
