/*
 * Holds one animal record read from a database row. Title and body go to the inherited base bean,
 * while nid, scientific name, thumbnail and language are kept here; translate builds an instance
 * from the cursor's current row.
 */
package sincro.pngs.data.bean;

import android.database.Cursor;

import java.io.Serializable;

public class Animale extends BeanBase implements Serializable
{
	private static final long serialVersionUID = -1434261830486358928L;
	public static final String NID="nid";
	public static final String ANIMALE_TITLE="animale_title";
	public static final String ANIMALE_BODY="animale_body";
	public static final String SCIENTIFIC_NAME="scientific_name";
	public static final String IMG_THUMBNAIL="img_thumbnail";
	public static final String LANG="lang";
	
	private String scientific_name;
	private String img_thumbnail;
	private String lang;
	private int nid;
	public Animale()
	{
		super();
	}
	public int getNid()
	{
		return nid;
	}
	public void setNid(int nid)
	{
		this.nid = nid;
	}
	public String getScientific_name()
	{
		return scientific_name;
	}
	public void setScientific_name(String scientificName)
	{
		scientific_name = scientificName;
	}
	public String getImg_thumbnail()
	{
		return img_thumbnail;
	}
	public void setImg_thumbnail(String imgThumbnail)
	{
		img_thumbnail = imgThumbnail;
	}
	public String getLang()
	{
		return lang;
	}
	public void setLang(String lang)
	{
		this.lang = lang;
	}
	
	/**
	 * Reads the cursor's current row, so the caller must have moved it onto a row first. The nid
	 * is stored both here and as the inherited id, and the body becomes the description. A null
	 * cursor yields a bean with nid 0 and null strings here, not null.
	 */
	public static Animale translate(Cursor c)
	{
		Animale animale=new Animale();
		if(c!=null)
		{
			animale.setNid(c.getInt(c.getColumnIndex(NID)));
			animale.setId(c.getInt(c.getColumnIndex(NID)));
			animale.setTitle(c.getString(c.getColumnIndex(ANIMALE_TITLE)));
			animale.setDescription(c.getString(c.getColumnIndex(ANIMALE_BODY)));
			animale.setScientific_name(c.getString(c.getColumnIndex(SCIENTIFIC_NAME)));
			animale.setImg_thumbnail(c.getString(c.getColumnIndex(IMG_THUMBNAIL)));
			animale.setLang(c.getString(c.getColumnIndex(LANG)));
		}
		return animale;
	}
}
