/*
 * Maps one plant row of a cursor onto a Flora, which also fills the inherited fields of BeanBase
 * and can be serialized.
 */
package sincro.pngs.data.bean;

import android.database.Cursor;

import java.io.Serializable;

public class Flora extends BeanBase implements Serializable {
	private static final long serialVersionUID = 5172488608843240612L;
	
	public static final String NID="nid";
	public static final String PIANTA_TITLE="pianta_title";
	public static final String PIANTA_BODY="pianta_body";
	public static final String IMG_THUMBNAIL="img_thumbnail";
	public static final String LANG="lang";
	
	
	private int nid;
	private String img_thumbnail;
	private String lang;
	
	public Flora() {
	}

	public int getNid() {
		return nid;
	}

	public void setNid(int nid) {
		this.nid = nid;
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
	 * A null cursor gives a Flora with nid 0 and every string null; otherwise the cursor must sit
	 * on a row that has all five columns.
	 */
	public static Flora translate(Cursor c){
		Flora pianta = new Flora();
		if(c!=null){
			// The nid column is stored twice: in this class's own nid field and, through the
			// inherited setId, in the base class; the title and body columns go only to the
			// inherited setTitle and setDescription.
			pianta.setNid(c.getInt(c.getColumnIndex(Flora.NID)));
			pianta.setId(c.getInt(c.getColumnIndex(Flora.NID)));
			pianta.setTitle(c.getString(c.getColumnIndex(Flora.PIANTA_TITLE)));
			pianta.setDescription(c.getString(c.getColumnIndex(Flora.PIANTA_BODY)));
			pianta.setImg_thumbnail(c.getString(c.getColumnIndex(Flora.IMG_THUMBNAIL)));
			pianta.setLang(c.getString(c.getColumnIndex(Flora.LANG)));
		}
		return pianta;
		
	}
	
	

}
