/*
 * Maps one event-category row (tid, term name, language) into a bean through translate, and lists
 * the category names as a fixed array whose positions the int constants name.
 */
package sincro.pngs.data.bean;

import android.database.Cursor;

public class CategoriaEvento
{
	public static final String TID="tid";
	public static final String TERM_NAME="term_name";
	public static final String LANG="lang";
	public static final String NODE="term";
	
	
	/**
	 * Positions match the int constants below; for example, CATEGORIE[CONCERTO] is CATEGORIE[2],
	 * which is "concerto". Reordering one side breaks the other.
	 */
	public static final String[] CATEGORIE=new String[]{"artistico","culturale","concerto","rassegna"};
	public static final int ARTISTICO=0;
	public static final int CULTURALE=1;
	public static final int CONCERTO=2;
	public static final int RASSEGNA=3;
	
	
	private int tid;
	private String lang;
	private String term_name;
	
	public CategoriaEvento()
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
	 * Reads the current row; a null cursor gives a bean with tid 0 and null strings.
	 */
	public static CategoriaEvento translate(Cursor c)
	{
		CategoriaEvento categoria=new CategoriaEvento();
		if(c!=null)
		{
			categoria.setTid(c.getInt(c.getColumnIndex(TID)));
			categoria.setTerm_name(c.getString(c.getColumnIndex(TERM_NAME)));
			categoria.setLang(c.getString(c.getColumnIndex(LANG)));
		}
		return categoria;
	}
}
