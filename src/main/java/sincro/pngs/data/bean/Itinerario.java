/*
 * Represents one itinerary row: the seventeen public constants name the columns that translate
 * reads, each column fills the field of the same name through its setter, and the result is
 * returned as a new object. Nothing is validated or converted beyond choosing getInt or getString
 * per column, so the field types decide how each column is read.
 */
package sincro.pngs.data.bean;

import android.database.Cursor;

public class Itinerario {
	
	/**
	 * Every constant here is read by translate exactly once; a new column needs a constant, a
	 * field, its accessors and one line in translate, or it will never be loaded.
	 */
	public static final String NID="nid";
	public static final String ITINERARY_TITLE="itinerary_title";
	public static final String ITINERARY_BODY="itinerary_body";
	public static final String ACCESSIBILITY="accessibility";
	public static final String CATEGORIA="categoria";
	public static final String DISTRICT="district";
	public static final String MODE="mode";
	public static final String LANG="lang";
	public static final String IMG_THUMBNAIL = "img_thumbnail";
	public static final String ITINERARY_DURATION = "itinerary_duration";
	public static final String SIGN_COLOR = "sign_color";
	public static final String ITINERARY_OPENING_TIME = "itinerary_opening_time";
	public static final String MARKED ="marked";
	public static final String DIFFICULTY ="difficulty";
	public static final String DIFFERENCE = "difference";
	public static final String DESCENT_TIME="descent_time";
    public static final String ASCENT_TIME="ascent_time";



	private int nid;
	private String itinerary_title;
	private String itinerary_body;
	/**
	 * Duration, sign colour and the ascent and descent times are kept as the raw text of their
	 * columns; no time or number parsing happens in this class.
	 */
	private String itinerary_duration;
	private String sign_color;
    private String descent_time;
	private String ascent_time;

	/**
	 * The int fields difficulty, accessibility, district and nid are read with getInt; difference,
	 * though close in name to difficulty, is a String read with getString.
	 */
	private int difficulty;
    private String difference;
	private int accessibility;
	private String categoria;
	private String mode;
	private int district;
	private String itinerary_opening_time;
	/**
	 * Marked and opening time are also plain strings, so any test on them elsewhere compares text.
	 */
	private String marked;
	private String lang;
	private String img_thumbnail;

	
	
	public Itinerario() {
	}

	public int getNid() {
		return nid;
	}

	public void setNid(int nid) {
		this.nid = nid;
	}

	public String getItinerary_title() {
		return itinerary_title;
	}

	public void setItinerary_title(String itineraryTitle) {
		itinerary_title = itineraryTitle;
	}

	public String getItinerary_body() {
		return itinerary_body;
	}

	public void setItinerary_body(String itineraryBody) {
		itinerary_body = itineraryBody;
	}

	public String getItinerary_duration() {
		return itinerary_duration;
	}

	public void setItinerary_duration(String itineraryDuration) {
		itinerary_duration = itineraryDuration;
	}

	public int getAccessibility() {
		return accessibility;
	}

	public void setAccessibility(int accessibility) {
		this.accessibility = accessibility;
	}
	
	public String getCategoria() {
		return categoria;
	}

	public void setCategoria(String categoria) {
		this.categoria = categoria;
	}

	public String getSign_color() {
		return sign_color;
	}

	public void setSign_color(String signColor) {
		sign_color = signColor;
	}
	
	public int getDifficulty() {
		return difficulty;
	}

	public void setDifficulty(int difficulty) {
		this.difficulty = difficulty;
	}

	public String getDifference() {
		return difference;
	}

	public void setDifference(String difference) {
		this.difference = difference;
	}

	public int getDistrict() {
		return district;
	}

	public void setDistrict(int district) {
		this.district = district;
	}

	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	public String getItinerary_opening_time() {
		return itinerary_opening_time;
	}

	public void setItinerary_opening_time(String itineraryOpeningTime) {
		itinerary_opening_time = itineraryOpeningTime;
	}

	public String getMarked() {
		return marked;
	}

	public void setMarked(String marked) {
		this.marked = marked;
	}

	public String getDescent_time() {
		return descent_time;
	}

	public void setDescent_time(String descentTime) {
		this.descent_time = descentTime;
	}

	public String getAscent_time() {
		return ascent_time;
	}

	public void setAscent_time(String ascentTime) {
		this.ascent_time = ascentTime;
	}
	
	public String getLang() {
		return lang;
	}

	public void setLang(String lang) {
		this.lang = lang;
	}		
	
	public String getImg_thumbnail() {
		return img_thumbnail;
	}

	public void setImg_thumbnail(String img_thumbnail) {
		this.img_thumbnail = img_thumbnail;
	}

	/**
	 * Builds a new Itinerario from the cursor's current row without moving the cursor; a null
	 * cursor returns an instance with 0 in every int field and null in every String field.
	 */
	public static Itinerario translate(Cursor c){
		Itinerario itinerario = new Itinerario();
		// Every column is looked up by name on each call, so column order in the query does not
		// matter, but each of the seventeen names must be present.
		if(c!=null){
			itinerario.setNid(c.getInt(c.getColumnIndex(Itinerario.NID)));
			itinerario.setItinerary_title(c.getString(c.getColumnIndex(Itinerario.ITINERARY_TITLE)));
			itinerario.setItinerary_body(c.getString(c.getColumnIndex(Itinerario.ITINERARY_BODY)));
			itinerario.setAccessibility(c.getInt(c.getColumnIndex(Itinerario.ACCESSIBILITY)));
			itinerario.setCategoria(c.getString(c.getColumnIndex(Itinerario.CATEGORIA)));
			itinerario.setDistrict(c.getInt(c.getColumnIndex(Itinerario.DISTRICT)));
			itinerario.setMode(c.getString(c.getColumnIndex(Itinerario.MODE)));
			itinerario.setLang(c.getString(c.getColumnIndex(Itinerario.LANG)));
			itinerario.setImg_thumbnail(c.getString(c.getColumnIndex(Itinerario.IMG_THUMBNAIL)));
			itinerario.setItinerary_duration(c.getString(c.getColumnIndex(Itinerario.ITINERARY_DURATION)));
			itinerario.setSign_color(c.getString(c.getColumnIndex(Itinerario.SIGN_COLOR)));
			itinerario.setItinerary_opening_time(c.getString(c.getColumnIndex(Itinerario.ITINERARY_OPENING_TIME)));
			itinerario.setMarked(c.getString(c.getColumnIndex(Itinerario.MARKED)));
			itinerario.setDifficulty(c.getInt(c.getColumnIndex(Itinerario.DIFFICULTY)));
            itinerario.setDifference(c.getString(c.getColumnIndex(Itinerario.DIFFERENCE)));
			itinerario.setDescent_time(c.getString(c.getColumnIndex(Itinerario.DESCENT_TIME)));
			// Ascent time is the last column read; after this the object is complete and holds no
			// reference to the cursor.
			itinerario.setAscent_time(c.getString(c.getColumnIndex(Itinerario.ASCENT_TIME)));
			
		}
		return itinerario;
	}
	
	

}
