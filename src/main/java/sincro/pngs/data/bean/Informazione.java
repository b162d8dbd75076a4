/*
 * A name and value pair of strings with public setters and getters; the two-argument constructor
 * sets both at once, while the empty one leaves both null.
 */
package sincro.pngs.data.bean;

public class Informazione {
	/**
	 * Fixed name strings; the class stores whatever name it is given and does not check it against
	 * them.
	 */
	public static final String TELEFONO = "telefono";
	public static final String INDIRIZZO = "indirizzo";
	public static final String EMAIL = "email";
	public static final String WEB ="web";
	public static final String SEGNATO ="segnato";
	public static final String DISLIVELLO ="dislivello";
	public static final String DURATA ="durata";
	public static final String DIFFICOLTA ="difficolta";
	public static final String COLORE_SEGNI ="coloresegni";
	public static final String APERTURA ="apertura";
	public static final String DISTRETTO = "distretto";
	public static final String DATA_INIZIO = "datainizio";
	public static final String DATA_FINE = "datafine";
	public static final String TEMPO_SALITA = "temposalita";
	public static final String TEMPO_DISCESA = "tempodiscesa";
	
	
	
	private String nome;
	private String valore;
	
	public Informazione() {
	}
	public Informazione(String nome, String valore) {
		this.nome=nome;
		this.valore=valore;
	}
	
	public void setValore(String valore) {
		this.valore = valore;
	}
	
	public String getValore() {
		return valore;
	}
	
	public void setNome(String nome) {
		this.nome = nome;
	}
	
	public String getNome() {
		return nome;
	}
	

}
