/*
 * Maps one recipe row of a cursor onto a Ricetta; translate reads seven named columns from the
 * current row and sets the matching fields through their setters.
 */
package sincro.pngs.data.bean;

import android.database.Cursor;

public class Ricetta {

	public static final String NID="nid";
	public static final String RICETTA_TITLE="ricetta_title";
	public static final String RICETTA_BODY="ricetta_body";
	public static final String RECIPE_TYPE="recipe_type";
	public static final String DISTRICT_REF="district_ref";
	public static final String IMG_THUMBNAIL="img_thumbnail";
	public static final String LANG="lang";

	private int nid;
	private String ricetta_title;
	private String ricetta_body;
	private String recipe_type;
	/**
	 * Filled from the district_ref column but exposed through getDistrict and setDistrict, so the
	 * accessor names do not match the column or field name.
	 */
	private int district_ref;
	private String img_thumbnail;
	private String lang;
	
	public Ricetta() {
	}

	public int getNid() {
		return nid;
	}

	public void setNid(int nid) {
		this.nid = nid;
	}

	public String getRicetta_title() {
		return ricetta_title;
	}

	public void setRicetta_title(String ricettaTitle) {
		ricetta_title = ricettaTitle;
	}

	public String getRicetta_body() {
		return ricetta_body;
	}

	public void setRicetta_body(String ricettaBody) {
		ricetta_body = ricettaBody;
	}

	public String getRecipe_type() {
		return recipe_type;
	}

	public void setRecipe_type(String recipeType) {
		recipe_type = recipeType;
	}

	/**
	 * Returns district_ref; code looking for a getDistrict_ref method will not find one here.
	 */
	public int getDistrict() {
		return district_ref;
	}

	public void setDistrict(int district) {
		this.district_ref = district;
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

	/**
	 * A null cursor gives a Ricetta with nid and district_ref at 0 and all strings null; otherwise
	 * the cursor must sit on a row holding all seven columns, and it is left where it is.
	 */
	public static Ricetta translate(Cursor c){
		Ricetta ricetta = new Ricetta();
		if(c!=null){
			ricetta.setNid(c.getInt(c.getColumnIndex(Ricetta.NID)));
			ricetta.setRicetta_title(c.getString(c.getColumnIndex(Ricetta.RICETTA_TITLE)));
			ricetta.setRicetta_body(c.getString(c.getColumnIndex(Ricetta.RICETTA_BODY)));
			ricetta.setRecipe_type(c.getString(c.getColumnIndex(Ricetta.RECIPE_TYPE)));
			ricetta.setDistrict(c.getInt(c.getColumnIndex(Ricetta.DISTRICT_REF)));
			ricetta.setImg_thumbnail(c.getString(c.getColumnIndex(Ricetta.IMG_THUMBNAIL)));
			ricetta.setLang(c.getString(c.getColumnIndex(Ricetta.LANG)));
		}
		return ricetta;
	}


}
