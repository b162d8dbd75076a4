/*
 * Maps an itinerary-category row into a bean: translate copies tid, term name and language from
 * the cursor's current row, and a fixed array lists the category names by position.
 */
package sincro.pngs.data.bean;

import android.database.Cursor;

public class CategoriaItinerario
{
	public static final String TID="tid";
	public static final String TERM_NAME="term_name";
	public static final String LANG="lang";
	
	/**
	 * Indexed by the constants below, so CATEGORIE[IPPOVIA] is CATEGORIE[2], that is "ippovia".
	 * The array and the constants must change together.
	 */
	public static final String[] CATEGORIE=new String[]{"turistico","escursionistico","ippovia","cicloturismo"};
	public static final int TURISTICO=0;
	public static final int ESCURSIONISTICO=1;
	public static final int IPPOVIA=2;
	public static final int CICLOTURISMO=3;
	
	private int tid;
	private String lang;
	private String term_name;
	public CategoriaItinerario()
	{
		super();
	}
	public int getTid()
	{
		return tid;
	}
	public void setTid(int tid)
	{
		this.tid = tid;
	}
	public String getLang()
	{
		return lang;
	}
	public void setLang(String lang)
	{
		this.lang = lang;
	}
	public String getTerm_name()
	{
		return term_name;
	}
	public void setTerm_name(String termName)
	{
		term_name = termName;
	}
	
	/**
	 * Needs the cursor on a row; null input returns a bean with default values, not null.
	 */
	public static CategoriaItinerario translate(Cursor c)
	{
		CategoriaItinerario categoria=new CategoriaItinerario();
		if(c!=null)
		{
			categoria.setTid(c.getInt(c.getColumnIndex(TID)));
			categoria.setTerm_name(c.getString(c.getColumnIndex(TERM_NAME)));
			categoria.setLang(c.getString(c.getColumnIndex(LANG)));
		}
		return categoria;
	}
}
