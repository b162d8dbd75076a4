/*
 * Adds a list of gallery strings to the base bean, built either from a whole array or one entry at
 * a time.
 */
package sincro.pngs.data.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BeanBaseGallery extends BeanBase implements Serializable
{
	private static final long serialVersionUID = -6790033283388762103L;
	public static final String URL="url";
	
	private List<String> gallery;
	public BeanBaseGallery()
	{
		super();
	}
	
	/**
	 * Returns a new array on each call, or null if no list was ever set or added to.
	 */
	public String[] getGallery()
	{
		return gallery==null?null:(String[])gallery.toArray(new String[this.gallery.size()]);
	}
	/**
	 * Copies the elements into a fresh list, so later changes to the passed array are not seen;
	 * null clears the gallery.
	 */
	public void setGallery(String[] gallery)
	{
		if(gallery!=null)
		{
			this.gallery=new ArrayList<String>();
			for(String string:gallery)this.gallery.add(string);
		}
		else this.gallery=null;
	}
	/**
	 * Creates the list on first use, so adding still works after setGallery(null).
	 */
	public void addGallery(String gallery)
	{
		if(this.gallery==null)this.gallery=new ArrayList<String>();
		this.gallery.add(gallery);
	}
}
