/*
 * Read-only bean for one service row; translate is the only code that sets its own fields. It
 * copies each column named by the constants from the cursor's current row and derives a
 * GeoPosition from the coordinates. Last, it copies nid and the title into the inherited BeanBase
 * id and title.
 */
package sincro.pngs.data.bean;

import android.database.Cursor;

/**
 * A service or structure: lodging, refuge, bivouac, guide, tourist office, producer. Its title and
 * nid are also the BeanBase title and id, so it can stand on the map and in the balloon.
 */
public class Servizio extends BeanBase {
	/**
	 * Needed because BeanBase is Serializable and this subclass adds state. geoposition is
	 * serialized with the rest, so a non-null GeoPosition must itself be serializable for that to
	 * succeed.
	 */
	private static final long serialVersionUID = 1L;
	public static final String NID = "nid";
	public static final String SERVICE_TITLE = "service_title";
	public static final String SERVICE_BODY = "service_body";
	public static final String WEBSITE = "website";
	public static final String EMAIL = "email";
	public static final String PHONE = "phone";
	public static final String COUNTRY = "country";
	public static final String CITY = "city";
	public static final String STREET = "street";
	public static final String LATITUDE = "latitude";
	public static final String LONGITUDE = "longitude";
	public static final String IMG_THUMBNAIL = "img_thumbnail";

	private int nid;
	private String service_title;
	private String service_body;
	private String website;
	private String email;
	private String phone;
	private String country;
	private String city;
	private String street;
	private double latitude;
	private double longitude;
	private String img_thumbnail;
	/**
	 * Derived rather than read from a column: translate builds it from latitude and longitude.
	 */
	private GeoPosition geoposition;

	public Servizio() {
	}

	public int getNid() {
		return nid;
	}

	public String getService_title() {
		return service_title;
	}

	public String getService_body() {
		return service_body;
	}

	public String getWebsite() {
		return website;
	}

	public String getEmail() {
		return email;
	}

	public String getPhone() {
		return phone;
	}

	public String getCountry() {
		return country;
	}

	public String getCity() {
		return city;
	}

	public String getStreet() {
		return street;
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public String getImg_thumbnail() {
		return img_thumbnail;
	}

	public GeoPosition getGeoposition() {
		return geoposition;
	}

	/**
	 * Reads the cursor's current row. A null cursor gives a bean with nid 0, null strings and no
	 * geoposition.
	 */
	public static Servizio translate(Cursor c){
		Servizio servizio = new Servizio();
		if(c!=null){
			// Columns are looked up by name on every call, so their order in the query does not
			// matter.
			servizio.nid = c.getInt(c.getColumnIndex(Servizio.NID));
			servizio.service_title = c.getString(c.getColumnIndex(Servizio.SERVICE_TITLE));
			servizio.service_body = c.getString(c.getColumnIndex(Servizio.SERVICE_BODY));
			servizio.website = c.getString(c.getColumnIndex(Servizio.WEBSITE));
			servizio.email = c.getString(c.getColumnIndex(Servizio.EMAIL));
			servizio.phone = c.getString(c.getColumnIndex(Servizio.PHONE));
			servizio.country = c.getString(c.getColumnIndex(Servizio.COUNTRY));
			servizio.city = c.getString(c.getColumnIndex(Servizio.CITY));
			servizio.street = c.getString(c.getColumnIndex(Servizio.STREET));
			servizio.latitude = c.getDouble(c.getColumnIndex(Servizio.LATITUDE));
			servizio.longitude = c.getDouble(c.getColumnIndex(Servizio.LONGITUDE));
			servizio.img_thumbnail = c.getString(c.getColumnIndex(Servizio.IMG_THUMBNAIL));
			// Uses the fields just read, so it must come after the two coordinate reads.
			servizio.geoposition = GeoPosition.translate(servizio.latitude, servizio.longitude);
			// Done last, so the BeanBase id and title equal nid and service_title for any code
			// that handles this bean as a BeanBase.
			servizio.setId(servizio.nid);
			servizio.setTitle(servizio.service_title);
		}
		return servizio;
	}
}
