/*
 * Maps one product row of a cursor onto a Prodotto through translate, which reads six named
 * columns from the current row; the rest are plain accessors.
 */
package sincro.pngs.data.bean;

import android.database.Cursor;

public class Prodotto {
	public static final String NID="nid";
	public static final String PRODOTTO_TITLE="prodotto_title";
	public static final String PRODOTTO_BODY="prodotto_body";
	public static final String PROD_CATEGORY="prod_category";
	public static final String IMG_THUMBNAIL="img_thumbnail";
	public static final String LANG="lang";


	private int nid;
	private String prodotto_title;
	private String prodotto_body;
	/**
	 * Kept as a String and read with getString, so the category is text here, not a numeric key.
	 */
	private String prod_category;
	private String img_thumbnail;
	private String lang;

	public Prodotto() {
	}

	public int getNid() {
		return nid;
	}

	public void setNid(int nid) {
		this.nid = nid;
	}

	public String getProdotto_title() {
		return prodotto_title;
	}

	public void setProdotto_title(String prodottoTitle) {
		prodotto_title = prodottoTitle;
	}

	public String getProdotto_body() {
		return prodotto_body;
	}

	public void setProdotto_body(String prodottoBody) {
		prodotto_body = prodottoBody;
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

	public void setProd_category(String prod_category) {
		this.prod_category = prod_category;
	}

	public String getProd_category() {
		return prod_category;
	}
	
	

	/**
	 * Does not move the cursor, so the caller positions it first, for example with moveToNext in a
	 * loop, and calls translate once per row; a null cursor returns a Prodotto with nid 0 and all
	 * strings null.
	 */
	public static Prodotto translate(Cursor c){
		Prodotto prodotto = new Prodotto();
		if(c!=null){
			prodotto.setNid(c.getInt(c.getColumnIndex(Prodotto.NID)));
			prodotto.setProdotto_title(c.getString(c.getColumnIndex(Prodotto.PRODOTTO_TITLE)));
			prodotto.setProdotto_body(c.getString(c.getColumnIndex(Prodotto.PRODOTTO_BODY)));
			prodotto.setProd_category(c.getString(c.getColumnIndex(Prodotto.PROD_CATEGORY)));
			prodotto.setImg_thumbnail(c.getString(c.getColumnIndex(Prodotto.IMG_THUMBNAIL)));
			prodotto.setLang(c.getString(c.getColumnIndex(Prodotto.LANG)));
		}
		return prodotto;
	}
	


}
