/*
 * Holds one emergency record read from a database row: translate copies six named columns of the
 * cursor's current row into a new instance through its setters, and the public constants give the
 * column names it looks up.
 */
package sincro.pngs.data.bean;

import android.database.Cursor;

public class EmergenzaArtistica {
	
	/**
	 * Column names looked up by translate; each must match a column in the cursor's result set,
	 * since getColumnIndex returns -1 for a name it does not find.
	 */
	public static final String NID="nid";
	public static final String EMERGENCY_TITLE="emergency_title";
	public static final String EMERGENCY_BODY="emergency_body";
	public static final String DISTRICT_REF="district_ref";
	public static final String IMG_THUMBNAIL="img_thumbnail";
	public static final String LANG="lang";
	
	private int nid;
	private String emergency_title;
	private String emergency_body;
	/**
	 * Read with getInt in translate, so this column's value arrives as an integer rather than
	 * text.
	 */
	private int district_ref;
	private String img_thumbnail;
	private String lang;
	
	public EmergenzaArtistica() {
	}

	public int getNid() {
		return nid;
	}

	public void setNid(int nid) {
		this.nid = nid;
	}

	public String getEmergency_title() {
		return emergency_title;
	}

	public void setEmergency_title(String emergencyTitle) {
		emergency_title = emergencyTitle;
	}

	public String getEmergency_body() {
		return emergency_body;
	}

	public void setEmergency_body(String emergencyBody) {
		emergency_body = emergencyBody;
	}

	public int getDistrict_ref() {
		return district_ref;
	}

	public void setDistrict_ref(int districtRef) {
		district_ref = districtRef;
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
	 * Reads the row the cursor is already positioned on and does not move it; a null cursor yields
	 * an instance whose ints are 0 and whose strings are null.
	 */
	public static EmergenzaArtistica translate(Cursor c){
		EmergenzaArtistica emergenza = new EmergenzaArtistica();
		if(c!=null){
			emergenza.setNid(c.getInt(c.getColumnIndex(EmergenzaArtistica.NID)));
			emergenza.setEmergency_title(c.getString(c.getColumnIndex(EmergenzaArtistica.EMERGENCY_TITLE)));
			emergenza.setEmergency_body(c.getString(c.getColumnIndex(EmergenzaArtistica.EMERGENCY_BODY)));
			emergenza.setDistrict_ref(c.getInt(c.getColumnIndex(EmergenzaArtistica.DISTRICT_REF)));
			emergenza.setImg_thumbnail(c.getString(c.getColumnIndex(EmergenzaArtistica.IMG_THUMBNAIL)));
			emergenza.setLang(c.getString(c.getColumnIndex(EmergenzaArtistica.LANG)));
		}
		return emergenza;
	}
	

}
