/*
 * Stores a point as integer microdegrees and converts it to a Maps GeoPoint; the two translate
 * methods fill it either from a cursor's latitude and longitude columns or from two plain doubles.
 */
package sincro.pngs.data.bean;

import android.database.Cursor;

import com.google.android.maps.GeoPoint;

import java.io.Serializable;

public class GeoPosition implements Serializable {
	public static final String LATITUDINE= "latitude";
	public static final String LONGITUDINE = "longitude";
	
	
	private static final long serialVersionUID = 1L;
	private int latitudeE6;
	private int longitudeE6;
	
	
	public GeoPosition() {
	}

	public int getLatitudeE6() {
		return latitudeE6;
	}
	public void setLatitudeE6(int latitudeE6) {
		this.latitudeE6 = latitudeE6;
	}
	public int getLongitudeE6() {
		return longitudeE6;
	}
	public void setLongitudeE6(int longitudeE6) {
		this.longitudeE6 = longitudeE6;
	}
	
	public static GeoPosition translate(Cursor c){
		
		GeoPosition geopoint = new GeoPosition();
		
		if(c!=null){
			// Multiplying by 1E6 and casting truncates toward zero, so 45.1234567 becomes 45123456
			// and -7.5 becomes -7500000; any valid latitude or longitude fits in an int.
			geopoint.setLatitudeE6((int) (c.getDouble(c.getColumnIndex(GeoPosition.LATITUDINE))* 1E6));
			geopoint.setLongitudeE6((int) (c.getDouble(c.getColumnIndex(GeoPosition.LONGITUDINE))* 1E6));
		}
		return geopoint;
	}
	
	public static GeoPosition translate(double latitudine, double longitudine){
		
		GeoPosition geopoint = new GeoPosition();
		geopoint.setLatitudeE6((int) (latitudine* 1E6));
		geopoint.setLongitudeE6((int) (longitudine* 1E6));
		
		return geopoint;
	}
	
	
	/**
	 * GeoPoint takes the same microdegree ints, so no further scaling is done here.
	 */
	public GeoPoint getGeoPoint(){
		return new GeoPoint(getLatitudeE6(), getLongitudeE6());
	}

}
