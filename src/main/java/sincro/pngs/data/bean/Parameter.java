package sincro.pngs.data.bean;

import android.database.Cursor;

/**
 * A named value of the parameter table, such as the time of the last events update.
 */
public class Parameter {
	public static final String NAME="name";
	public static final String VALUE="value";

	private String name;
	private String value;

	public Parameter() {
	}

	public Parameter(String name, String value) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}

	public static Parameter translate(Cursor c){
		Parameter parameter = new Parameter();
		if(c!=null){
			parameter.name = c.getString(c.getColumnIndex(Parameter.NAME));
			parameter.value = c.getString(c.getColumnIndex(Parameter.VALUE));
		}
		return parameter;
	}
}
