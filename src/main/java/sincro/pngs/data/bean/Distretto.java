/*
 * Holds one district row: nid, title, body, numeric code and language. It can be built empty, with
 * just a nid, or from a cursor through translate.
 */
package sincro.pngs.data.bean;

import android.database.Cursor;

public class Distretto
{
	public static final String NID="nid";
	public static final String DISTRETTO_TITLE="distretto_title";
	public static final String DISTRETTO_BODY="distretto_body";
	public static final String CODE="code";
	public static final String LANG="lang";
	
	private int nid;
	private String distretto_title;
	private String distretto_body;
	private int code;
	private String lang;
	
	/**
	 * Leaves every field at its default, so nid and code are 0 and the strings are null.
	 */
	public Distretto(){}
	
	public Distretto(int nid)
	{
		super();
		this.nid = nid;
	}

	public int getNid()
	{
		return nid;
	}
	public void setNid(int nid)
	{
		this.nid = nid;
	}
	public String getDistretto_title()
	{
		return distretto_title;
	}
	public void setDistretto_title(String distrettoTitle)
	{
		distretto_title = distrettoTitle;
	}
	public String getDistretto_body()
	{
		return distretto_body;
	}
	public void setDistretto_body(String distrettoBody)
	{
		distretto_body = distrettoBody;
	}
	public int getCode()
	{
		return code;
	}
	public void setCode(int code)
	{
		this.code = code;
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
	 * Copies nid, title, body and code from the current row. lang is not read here and stays null
	 * unless setLang is called later. A null cursor returns an empty bean.
	 */
	public static Distretto translate(Cursor c)
	{
		Distretto distretto=new Distretto();
		if(c!=null)
		{
			distretto.setNid(c.getInt(c.getColumnIndex(NID)));
			distretto.setDistretto_title(c.getString(c.getColumnIndex(DISTRETTO_TITLE)));
			distretto.setDistretto_body(c.getString(c.getColumnIndex(DISTRETTO_BODY)));
			distretto.setCode(c.getInt(c.getColumnIndex(CODE)));
		}
		return distretto;
	}
}
