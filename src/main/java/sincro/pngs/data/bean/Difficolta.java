/*
 * Holds one difficulty row, whose title and body columns are named destination_title and
 * destination_body, together with its nid and language. translate fills it from a cursor.
 */
package sincro.pngs.data.bean;

import android.database.Cursor;

public class Difficolta
{
	public static final String NID="nid";
	public static final String DESTINATION_TITLE="destination_title";
	public static final String DESTINATION_BODY="destination_body";
	public static final String LANG="lang";
	
	private int nid;
	private String destination_title;
	private String destination_body;
	private String lang;
	
	public Difficolta()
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
	public String getDestination_title()
	{
		return destination_title;
	}
	public void setDestination_title(String destinationTitle)
	{
		destination_title = destinationTitle;
	}
	public String getDestination_body()
	{
		return destination_body;
	}
	public void setDestination_body(String destinationBody)
	{
		destination_body = destinationBody;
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
	 * Reads the row the cursor currently points at, so a move such as moveToNext must come first.
	 * A null cursor returns a bean with nid 0 and null strings, never null.
	 */
	public static Difficolta translate(Cursor c)
	{
		Difficolta difficolta=new Difficolta();
		if(c!=null)
		{
			difficolta.setNid(c.getInt(c.getColumnIndex(NID)));
			difficolta.setDestination_title(c.getString(c.getColumnIndex(DESTINATION_TITLE)));
			difficolta.setDestination_body(c.getString(c.getColumnIndex(DESTINATION_BODY)));
			difficolta.setLang(c.getString(c.getColumnIndex(LANG)));
		}
		return difficolta;
	}
}
