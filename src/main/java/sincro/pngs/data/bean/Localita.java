/*
 * Builds a place from a cursor row: address fields are copied as strings, while latitude and
 * longitude are passed to GeoPosition.translate and kept as a microdegree GeoPosition. It extends
 * BeanBase, but translate fills only this class's own fields.
 */
package sincro.pngs.data.bean;

import android.database.Cursor;

public class Localita extends BeanBase {
	/**
	 * default serial 
	 */
	private static final long serialVersionUID = 1L;
	public static final String NID = "nid";
	public static final String COUNTRY = "country";
	public static final String CITY = "city";
	public static final String STREET = "street";
	public static final String LONGITUDE = "longitude";
	public static final String LATITUDE = "latitude";
	public static final String LANG = "lang";
	public static final String GEOPOINT_TITLE = "geopoint_title";
	public static final String POSTAL_CODE = "postal_code";
	
	private int nid;
	private String country;
	private String city;
	private String street;
	private String geopoint_title;
	private String postal_code;
	/**
	 * translate does not set these two doubles; on an object built by translate they stay 0.0 and
	 * the coordinates live only in geoposition.
	 */
	private double longitude;
	private double latitude;
	private String lang;
	/**
	 * Null after the default constructor and after translate with a null cursor, so callers must
	 * check it before calling getGeoPoint.
	 */
	private GeoPosition geoposition;
		
	
	public Localita() {
	}

	public int getNid() {
		return nid;
	}

	public void setNid(int nid) {
		this.nid = nid;
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getStreet() {
		return street;
	}

	public void setStreet(String street) {
		this.street = street;
	}

	public double getLongitude() {
		return longitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	public double getLatitude() {
		return latitude;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public String getLang() {
		return lang;
	}

	public void setLang(String lang) {
		this.lang = lang;
	}

	public String getGeopoint_title() {
		return geopoint_title;
	}

	public void setGeopoint_title(String geopointTitle) {
		geopoint_title = geopointTitle;
	}

	public String getPostal_code() {
		return postal_code;
	}

	public void setPostal_code(String postalCode) {
		postal_code = postalCode;
	}

	public GeoPosition getGeoposition() {
		return geoposition;
	}

	public void setGeoposition(GeoPosition geoposition) {
		this.geoposition = geoposition;
	}
	

	/**
	 * Reads the current row without moving the cursor; the eight columns it uses must all be
	 * present, and the lang column is not read, so lang stays null.
	 */
	public static Localita translate(Cursor c){
		Localita localita = new Localita();
		if(c!=null){
			localita.setNid(c.getInt(c.getColumnIndex(Localita.NID)));
			localita.setCountry(c.getString(c.getColumnIndex(Localita.COUNTRY)));
			localita.setCity(c.getString(c.getColumnIndex(Localita.CITY)));
			localita.setStreet(c.getString(c.getColumnIndex(Localita.STREET)));
			localita.setGeopoint_title(c.getString(c.getColumnIndex(Localita.GEOPOINT_TITLE)));
			localita.setPostal_code(c.getString(c.getColumnIndex(Localita.POSTAL_CODE)));
            // Latitude goes first because GeoPosition.translate(double, double) takes latitude
            // then longitude; swapped, a latitude of 41.9 and longitude of 12.5 would be stored as
            // 12.5 and 41.9.
            GeoPosition gp=GeoPosition.translate(c.getDouble(c.getColumnIndex(Localita.LATITUDE)),c.getDouble(c.getColumnIndex(Localita.LONGITUDE)));
            localita.setGeoposition(gp);
		}
		return localita;
	}
	

}
