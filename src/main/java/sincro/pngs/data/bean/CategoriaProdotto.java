/*
 * Describes a product-category row and a fixed list of twelve category names. translate turns the
 * cursor's current row into a bean with tid, term name and language.
 */
package sincro.pngs.data.bean;

import android.database.Cursor;

public class CategoriaProdotto
{
	public static final String TID="tid";
	public static final String TERM_NAME="term_name";
	public static final String LANG="lang";
	
	/**
	 * Twelve names at indices 0 to 11, each reached through the constant of matching value below;
	 * for example, MIELE is 7 and CATEGORIE[7] is "miele". Inserting a name in the middle shifts
	 * every later index, and the constants would then point at the wrong names.
	 */
	public static final String[] CATEGORIE=new String[]{"altro","bevande_vini_distillati","carni_salumi","carni_lavorazione","formaggi_latte_derivati","frutta_verdura_derivati","latte_formaggi","miele","olii","biscotteria","vegetali_trasformati","vini_distillati_birra"};

	public static final int ALTRO=0;
	public static final int BEAVNDE_VINI_DISTILLATI=1;
	public static final int CARNI_SALUMI=2;
	public static final int CARNI_LAVORAZIONE=3;
	public static final int FORMAGGI_LATTE_DERIVATI=4;
	public static final int FRUTTA_VERDURA_DERIVATI=5;
	public static final int LATTE_FORMAGGI=6;
	public static final int MIELE=7;
	public static final int OLII=8;
	public static final int BISCOTTERIA=9;
	public static final int VEGETALI_TRASFORMATI=10;
	public static final int VINI_DISTILLATI_BIRRA=11;
	
	
	
	private int tid;
	private String lang;
	private String term_name;
	
	public CategoriaProdotto()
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
	 * A null cursor yields a bean with tid 0 and null strings.
	 */
	public static CategoriaProdotto translate(Cursor c)
	{
		CategoriaProdotto categoria=new CategoriaProdotto();
		if(c!=null)
		{
			categoria.setTid(c.getInt(c.getColumnIndex(TID)));
			categoria.setTerm_name(c.getString(c.getColumnIndex(TERM_NAME)));
			categoria.setLang(c.getString(c.getColumnIndex(LANG)));
		}
		return categoria;
	}
}
