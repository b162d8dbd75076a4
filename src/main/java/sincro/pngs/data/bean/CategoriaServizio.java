/*
 * Describes a service-category row and a static map from category ids to short names. Here the ids
 * are scattered numbers used as map keys, not array positions. The constructor fills the map, so
 * it stays empty until the first instance is made, and translate also makes one.
 */
package sincro.pngs.data.bean;

import android.database.Cursor;

import java.util.HashMap;

public class CategoriaServizio
{
	public static final String TID="tid";
	public static final String TERM_NAME="term_name";
	public static final String LANG="lang";
	
	
	
	/**
	 * These values are map keys; for example, HOTEL is 15 and maps to "hotel". They are not
	 * consecutive and cannot index an array.
	 */
	public static final int AFFITTACAMERE=97;
	public static final int AGRITURISMO=96;
	public static final int B_B=14;
	public static final int BIVACCO=88;
	public static final int CAMPING=102;
	public static final int CASA_VACANZE=98;
	public static final int COUNTRY_HOUSE=95;
	public static final int HOTEL=15;
	public static final int LOCANDA=101;
	public static final int MOTEL=104;
	public static final int OSTELLO=100;
	public static final int PENSIONE=99;
	public static final int RESIDENCE=105;
	public static final int RIFUGIO=89;
	
	public static HashMap<Integer, String> CATEGORIE=new HashMap<Integer, String>();
	
	private int tid;
	private String lang;
	private String term_name;
	
	public CategoriaServizio()
	{
		super();
		
		// Every construction puts the same fourteen distinct keys again, so instances after the
		// first add no new keys.
		CATEGORIE.put(AFFITTACAMERE, "affittacamere");
		CATEGORIE.put(AGRITURISMO, "agriturismo");
		CATEGORIE.put(B_B, "bb");
		CATEGORIE.put(BIVACCO, "bivacco");
		CATEGORIE.put(CAMPING, "camping");
		CATEGORIE.put(CASA_VACANZE, "casavacanze");
		CATEGORIE.put(COUNTRY_HOUSE, "countryhouse");
		CATEGORIE.put(HOTEL, "hotel");
		CATEGORIE.put(LOCANDA, "locanda");
		CATEGORIE.put(MOTEL, "motel");
		CATEGORIE.put(OSTELLO, "ostello");
		CATEGORIE.put(PENSIONE, "pensione");
		CATEGORIE.put(RESIDENCE, "residence");
		CATEGORIE.put(RIFUGIO, "rifugio");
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
	
	public static CategoriaServizio translate(Cursor c)
	{
		CategoriaServizio categoria=new CategoriaServizio();
		if(c!=null)
		{
			categoria.setTid(c.getInt(c.getColumnIndex(TID)));
			categoria.setTerm_name(c.getString(c.getColumnIndex(TERM_NAME)));
			categoria.setLang(c.getString(c.getColumnIndex(LANG)));
		}
		return categoria;
	}
}
