/*
 * Maps one page row of a cursor onto a Pagina: translate reads six named columns from the current
 * row and sets the matching fields, two of them as ints.
 */
package sincro.pngs.data.bean;

import android.database.Cursor;

public class Pagina {
	
	public static final String NID="nid";
	public static final String PAGINA_TITLE="pagina_title";
	public static final String PAGINA_BODY="pagina_body";
	public static final String LANG="lang";
	public static final String PAGE_CATEGORY="page_category";
	public static final String NUMERO_PSTATICA="numero_pstatica";
	
	private int nid;
	private String pagina_title;
	private String pagina_body;
	private String lang;
	/**
	 * Both are read with getInt, so page category and numero_pstatica are held as integers, unlike
	 * the String category in Prodotto.
	 */
	private int page_category;
	private int numero_pstatica;

	public Pagina() {
	}

	public int getNid() {
		return nid;
	}

	public void setNid(int nid) {
		this.nid = nid;
	}

	public String getPagina_title() {
		return pagina_title;
	}

	public void setPagina_title(String paginaTitle) {
		pagina_title = paginaTitle;
	}

	public String getPagina_body() {
		return pagina_body;
	}

	public void setPagina_body(String paginaBody) {
		pagina_body = paginaBody;
	}

	public String getLang() {
		return lang;
	}

	public void setLang(String lang) {
		this.lang = lang;
	}
	
	public void setPage_category(int page_category) {
		this.page_category = page_category;
	}

	public int getPage_category() {
		return page_category;
	}	
	
	public void setNumero_pstatica(int numero_pstatica) {
		this.numero_pstatica = numero_pstatica;
	}

	public int getNumero_pstatica() {
		return numero_pstatica;
	}	
	
	/**
	 * A null cursor gives a Pagina with nid, page_category and numero_pstatica at 0 and title,
	 * body and lang null; otherwise the cursor must be on a row that has all six columns.
	 */
	public static Pagina translate(Cursor c){
		Pagina pagina = new Pagina();
		if(c!=null){
			pagina.setNid(c.getInt(c.getColumnIndex(Pagina.NID)));
			pagina.setPagina_title(c.getString(c.getColumnIndex(Pagina.PAGINA_TITLE)));
			pagina.setPagina_body(c.getString(c.getColumnIndex(Pagina.PAGINA_BODY)));
			pagina.setLang(c.getString(c.getColumnIndex(Pagina.LANG)));
			pagina.setPage_category(c.getInt(c.getColumnIndex(Pagina.PAGE_CATEGORY)));
			pagina.setNumero_pstatica(c.getInt(c.getColumnIndex(Pagina.NUMERO_PSTATICA)));
			
		}
		return pagina;
	}
	
	

}
