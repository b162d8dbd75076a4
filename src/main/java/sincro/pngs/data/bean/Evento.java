/*
 * Holds one event's fields, with string constants naming the matching database columns. translate
 * builds an Evento from the current row of a Cursor: it looks up each column by its constant and
 * reads it with the getter that matches the field type. The two date columns are read as text and
 * turned into Dates through data. The cursor must already be positioned on a row, since translate
 * never moves it.
 */
package sincro.pngs.data.bean;

import android.database.Cursor;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * An event of the feed, as EventiHandler fills it and DBAdapter.createEvento stores it. The
 * dates are stored as "yyyy-MM-dd HH:mm:ss" text and read back into Dates by translate.
 */
public class Evento {
	/**
	 * Column names read by translate; each must be present in the cursor passed to it.
	 * getColumnIndex returns -1 for an unknown name, and -1 is not a valid column to read.
	 */
	public static final String NID = "nid";
	public static final String TYPE_EVENT = "type_event";
	public static final String EVENT_TITLE = "event_title";
	public static final String EVENT_BODY = "event_body";
	public static final String EMAIL = "email";
	public static final String WEBSITE = "website";
	public static final String PHONE = "phone";
	public static final String COUNTRY = "country";
	public static final String CITY = "city";
	public static final String STREET = "street";
	public static final String LATITUDE = "latitude";
	public static final String LONGITUDE = "longitude";
	public static final String EVENT_PRICE = "event_price";
	public static final String ACCESSIBILITY = "accessibility";
	public static final String EVENT_FROM_DATE = "event_from_date";
	public static final String EVENT_TO_DATE = "event_to_date";
	public static final String IMG_THUMBNAIL = "img_thumbnail";
	public static final String LANG = "lang";
	/**
	 * Pattern for the stored date text: four-digit year, month, day, then 24-hour hour, minutes
	 * and seconds. Locale.US keeps parsing independent of the device's locale.
	 */
	private static final String FORMATO_DATA = "yyyy-MM-dd HH:mm:ss";

	private int nid;
	private int type_event;
	private String event_title;
	private String event_body;
	private String email;
	private String website;
	private String phone;
	private String country;
	private String city;
	private String street;
	private double latitude;
	private double longitude;
	private String event_price;
	private String accessibility;
	/**
	 * Null when the column is NULL, because data maps null text to a null Date.
	 */
	private Date event_from_date;
	private Date event_to_date;
	private String img_thumbnail;
	private String lang;

	public Evento() {
	}

	public int getNid() {
		return nid;
	}

	public void setNid(int nid) {
		this.nid = nid;
	}

	public int getType_event() {
		return type_event;
	}

	public void setType_event(int typeEvent) {
		type_event = typeEvent;
	}

	public String getEvent_title() {
		return event_title;
	}

	public void setEvent_title(String eventTitle) {
		event_title = eventTitle;
	}

	public String getEvent_body() {
		return event_body;
	}

	public void setEvent_body(String eventBody) {
		event_body = eventBody;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getWebsite() {
		return website;
	}

	public void setWebsite(String website) {
		this.website = website;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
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

	public double getLatitude() {
		return latitude;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	public String getEvent_price() {
		return event_price;
	}

	public void setEvent_price(String eventPrice) {
		event_price = eventPrice;
	}

	public String getAccessibility() {
		return accessibility;
	}

	public void setAccessibility(String accessibility) {
		this.accessibility = accessibility;
	}

	public Date getEvent_from_date() {
		return event_from_date;
	}

	public void setEvent_from_date(Date eventFromDate) {
		event_from_date = eventFromDate;
	}

	public Date getEvent_to_date() {
		return event_to_date;
	}

	public void setEvent_to_date(Date eventToDate) {
		event_to_date = eventToDate;
	}

	public String getImg_thumbnail() {
		return img_thumbnail;
	}

	public void setImg_thumbnail(String imgThumbnail) {
		img_thumbnail = imgThumbnail;
	}

	public String getLang() {
		return lang;
	}

	public void setLang(String lang) {
		this.lang = lang;
	}

	/**
	 * Reads the cursor's current row. A null date column gives a null date; text that is not in
	 * FORMATO_DATA fails with IllegalArgumentException.
	 */
	public static Evento translate(Cursor c){
		Evento evento = new Evento();
		// A null cursor still yields an Evento, with every field at its default: 0 for numbers and
		// null for strings and dates.
		if(c!=null){
			// Each value comes from the cursor's current row, so the caller moves the cursor, for
			// example with moveToNext, before each call.
			evento.setNid(c.getInt(c.getColumnIndex(Evento.NID)));
			evento.setType_event(c.getInt(c.getColumnIndex(Evento.TYPE_EVENT)));
			evento.setEvent_title(c.getString(c.getColumnIndex(Evento.EVENT_TITLE)));
			evento.setEvent_body(c.getString(c.getColumnIndex(Evento.EVENT_BODY)));
			evento.setEmail(c.getString(c.getColumnIndex(Evento.EMAIL)));
			evento.setWebsite(c.getString(c.getColumnIndex(Evento.WEBSITE)));
			evento.setPhone(c.getString(c.getColumnIndex(Evento.PHONE)));
			evento.setCountry(c.getString(c.getColumnIndex(Evento.COUNTRY)));
			evento.setCity(c.getString(c.getColumnIndex(Evento.CITY)));
			evento.setStreet(c.getString(c.getColumnIndex(Evento.STREET)));
			evento.setLatitude(c.getDouble(c.getColumnIndex(Evento.LATITUDE)));
			evento.setLongitude(c.getDouble(c.getColumnIndex(Evento.LONGITUDE)));
			evento.setEvent_price(c.getString(c.getColumnIndex(Evento.EVENT_PRICE)));
			evento.setAccessibility(c.getString(c.getColumnIndex(Evento.ACCESSIBILITY)));
			// Because the dates are parsed here, one malformed stored date makes the whole
			// translate call throw rather than return a partial bean.
			evento.setEvent_from_date(data(c.getString(c.getColumnIndex(Evento.EVENT_FROM_DATE))));
			evento.setEvent_to_date(data(c.getString(c.getColumnIndex(Evento.EVENT_TO_DATE))));
			evento.setImg_thumbnail(c.getString(c.getColumnIndex(Evento.IMG_THUMBNAIL)));
			evento.setLang(c.getString(c.getColumnIndex(Evento.LANG)));
		}
		return evento;
	}

	private static Date data(String testo) {
		// NULL columns come back from getString as null and map to a null Date, which
		// EventiAdapter shows as an empty date.
		if (testo == null) return null;
		try {
			// A new SimpleDateFormat is built on each call, because that class is not thread-safe
			// and so none is shared. parse(String) starts at the beginning of the text and does
			// not require the whole text to be consumed.
			return new SimpleDateFormat(FORMATO_DATA, Locale.US).parse(testo);
		} catch (ParseException e) {
			// The checked ParseException is rethrown as an unchecked exception. Its message is the
			// rejected text and its cause is the parse error, so callers need no throws clause.
			throw new IllegalArgumentException(testo, e);
		}
	}
}
