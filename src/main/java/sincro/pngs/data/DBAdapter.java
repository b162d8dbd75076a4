/*
 * Reads and writes the app's local SQLite data, and keeps the SQL text in an XML asset where each
 * statement is an element looked up by id. The constructor makes sure the database exists. open
 * parses the statement file and opens the database, execute then runs one statement per call with
 * positional string arguments, and close clears both again. The getters pass a statement id and
 * their arguments to execute, turn each row of the returned cursor into a bean through that bean's
 * translate, and close the cursor. The writers replace rows with a delete followed by an insert
 * and report success as a boolean.
 */
package sincro.pngs.data;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Locale;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import sincro.pngs.data.bean.Animale;
import sincro.pngs.data.bean.CategoriaEvento;
import sincro.pngs.data.bean.CategoriaProdotto;
import sincro.pngs.data.bean.CategoriaServizio;
import sincro.pngs.data.bean.Difficolta;
import sincro.pngs.data.bean.Distretto;
import sincro.pngs.data.bean.EmergenzaArtistica;
import sincro.pngs.data.bean.Evento;
import sincro.pngs.data.bean.Flora;
import sincro.pngs.data.bean.Itinerario;
import sincro.pngs.data.bean.Localita;
import sincro.pngs.data.bean.Pagina;
import sincro.pngs.data.bean.Parameter;
import sincro.pngs.data.bean.Prodotto;
import sincro.pngs.data.bean.Ricetta;
import sincro.pngs.data.bean.Servizio;

/**
 * An instance is usable only between open and close, because execute needs both the parsed
 * statement document and the database handle that open sets.
 */
public class DBAdapter {
	private static final String TAG = "DBAdapter";
	final byte[] buffer = new byte[0x2000];

	/**
	 * Supplies the asset manager for the statement file and is handed to the helper built in the
	 * constructor.
	 */
	private final Context context;

	/**
	 * Creates, opens and closes the database file; this class reaches the file only through it.
	 */
	private DatabaseHelper dbHelper;
	private SQLiteDatabase db;
	/**
	 * Set by open and cleared by close. execute resolves statement ids against it with
	 * getElementById, which in the standard DOM finds an element only when its id attribute is
	 * typed as an ID.
	 */
	private Document document;

	/**
	 * The database is created right away. An IOException becomes an Error, so construction fails
	 * outright rather than leaving an adapter without a database.
	 */
	public DBAdapter(Context ctx) {
		this.context = ctx;
		dbHelper = new DatabaseHelper(context);
		try {
			dbHelper.createDataBase();
		} catch (IOException e) {
			throw new Error("Unable to create database");
		}
	}

	/**
	 * Parses select.xml from the assets again on each call. A parse failure is only printed, so
	 * the document stays as it was (null on a first open) while the database is still opened.
	 * Returns this so construction and opening can be chained.
	 */
	public DBAdapter open(int mode) throws SQLException {
		try (InputStream select = context.getAssets().open("select.xml")) {
			// Inside this block db names the DocumentBuilder and hides the database field, which
			// is assigned only after the block.
			DocumentBuilder db = DocumentBuilderFactory.newInstance().newDocumentBuilder();
			
			document = db.parse(select);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// mode goes to the helper unchanged; DatabaseHelper.openDataBase decides its meaning.
		db = dbHelper.openDataBase(mode);

		return this;
	}

	public void close() {
		// After close, execute needs a new open before it can look up any statement.
		document = null;
		dbHelper.close();
	}

	/**
	 * Runs the statement whose XML element has the given id. An element named "select" goes
	 * through rawQuery and returns a Cursor. Any other element goes through execSQL and always
	 * returns null. A failed select is logged and gives null; a failed insert or delete is logged
	 * and rethrown, so its caller can report it.
	 */
	public Object execute(String id, Object[] selectionArgs) {
		Log.i(TAG, "execute");
		Element element = document.getElementById(id);

		// The statement text is the value of the element's first child, so the SQL must sit
		// directly inside the element as its first node; anything else placed first would be read
		// instead.
		String query = null;
		if (element != null) {
			Node node = element.getChildNodes().item(0);
			query = node.getNodeValue();
		}

		Object cursor = null;

		// Statement ids must match elements of the right kind, because the getters cast the result
		// to Cursor while the remove and create methods ignore it.
		if (element.getNodeName().equals("select")) {

			try {
				// selectionArgs is cast to String[]. Every caller here passes a String[] or null;
				// an array of another runtime type would fail inside this try and come back as
				// null.
				cursor = db.rawQuery(query, (String[]) selectionArgs);
			} catch (Exception e) {
				// On failure cursor stays null, so a caller cannot tell a failed query from one
				// that matched no rows.
				String args = null;
				if (selectionArgs != null) {
					for (String value : (String[])selectionArgs) {
						args += ", " + value;
					}
				}

				Log.e(TAG, "Query: " + query + "- Args: " + args);
			}
		} else {
			Object[] args = null;
			if (selectionArgs != null) {
				Log.i(TAG, "selectionArgs.lenght: " + selectionArgs.length);
				// Copies each argument into a plain Object[] of the same length for execSQL's bind
				// list; null input stays null.
				args = new Object[selectionArgs.length];

				for (int i=0; i<selectionArgs.length; i++)  {
					args[i] = selectionArgs[i];
				}
			}
			
			try {
				Log.e(TAG, "Query: " + query + "- Args: " + args);
				db.execSQL(query, args);
			} catch (Exception e) {
				String argsList = null;
				if (args != null) {
					for (Object arg : args) {
						argsList += ", " + arg;
					}
				}

				Log.e(TAG, "Query: " + query + "- Args: " + argsList, e);
				// Rethrowing lets removeEvento, createEvento and the other write wrappers catch
				// the failure and return false.
				throw e;
			}
		}
		
		// Only a Cursor is post-processed. A non-empty one is moved to its first row, so callers
		// read it before calling moveToNext; an empty one is closed and replaced by null. Example:
		// 3 rows give a cursor at row 0 with count 3, and 0 rows give null.
		if (cursor != null) {
			if (cursor instanceof Cursor) {
				if (((Cursor)cursor).getCount() > 0) {
					Log.i(TAG, "result: " + cursor);
					((Cursor)cursor).moveToFirst();
				} else {					
					((Cursor)cursor).close();
					cursor = null;
				}
			}
		}

		return cursor;
	}

	//SELECT ALL DISTRETTI
	public Distretto[] getAllDistrettiByLingua(String lingua) {
		String[] selectionArgs = {lingua};
		Cursor c = (Cursor) execute("selectAllDistrettiByLingua", selectionArgs);
		Distretto[] items = null;
		if (c != null) {
			// Because execute returns null for zero rows, this branch always sees at least one
			// row. When nothing matches, the method returns null rather than an empty array.
			int row = c.getCount();
			items = new Distretto[row];
			if (row > 0) {
				int x = 0;
				// A do-while reads the current row before advancing, which fits execute having
				// already moved to the first row. With 4 rows, x runs from 0 to 3 and fills the
				// array exactly; moveToNext returns false after the last row.
				do {
					items[x] = Distretto.translate(c);
					x++;
				} while (c.moveToNext());
			}
			// The cursor belongs to this method and is closed once every row is copied out, so
			// only the beans leave it.
			c.close();
		}

		return items;
	}

	//SELECT DISTRETTO BY ID DISTRETTO AND LINGUA
	public Distretto getDistrettoByIdAndLingua(int idDistretto, String lingua) {
		// Arguments bind by position, id first and then language, in the order of the statement's
		// placeholders.
		String[] selectionArgs = {String.valueOf(idDistretto),lingua};
		Cursor c = (Cursor) execute("selectDistrettoByIdAndLingua", selectionArgs);
		Distretto item = null;
		if (c != null) {
			// Only the row execute positioned on is read. Any further rows are ignored, and null
			// means no match.
			item = Distretto.translate(c);
			c.close();
		}

		return item;
	}

	//SERVIZI
	//SELECT ALL CATEGORIE SERVIZI BY LINGUA
	public CategoriaServizio[] getAllCategorieStruttureByLingua(String lingua) {
		CategoriaServizio[] items=null;
		String selectionArgs[]={lingua};
		// Null from execute, whether from no rows or a failed query, leaves items null.
		Cursor c = (Cursor) execute("selectAllCategorieServiziByLingua", selectionArgs);
		if (c != null) {
			int row = c.getCount();
			items = new CategoriaServizio[row];
			if (row > 0) {
				int x = 0;
				do {
					items[x] = CategoriaServizio.translate(c);
					x++;
				} while (c.moveToNext());
			}	
			c.close();
		}

		return items;
	}

	//SELECT ALL SERVIZI BY DISTRETTO, CATEGORIA E LINGUA
	public Servizio[] getServizioByDistrettoAndCategoriaAndLingua(int idDistretto, int idCategoria,String lingua) {
		Servizio[] items=null;
		// Three values are bound in this order: district, category, language.
		String[] selectionArgs={String.valueOf(idDistretto),String.valueOf(idCategoria),lingua};
		Cursor c = (Cursor) execute("selectAllServiziByDistrettoAndCategoriaAndLingua", selectionArgs);
		if (c != null) {
			int row = c.getCount();
			items = new Servizio[row];
			if (row > 0) {
				int x = 0;
				do {
					items[x] = Servizio.translate(c);
					x++;
				} while (c.moveToNext());

			}
			c.close();
		}

		return items;
	}

	//SELECT ALL SERVIZI BY DISTRETTO E LINGUA
	public Servizio[] getServiziByDistrettoAndLingua(int idDistretto, String lingua) {
		Servizio[] item=null;
		String[] selectionArgs={String.valueOf(idDistretto),lingua};
		// Takes the same district and language pair as the PIT lookup below, but a different
		// statement id selects the rows.
		Cursor c = (Cursor) execute("selectAllServiziByDistrettoAndLingua", selectionArgs);
		if (c != null) {
			int row = c.getCount();
			item = new Servizio[row];
			if (row > 0) {
				int x = 0;
				do {
					item[x] = Servizio.translate(c);
					x++;
				} while (c.moveToNext());
			}	
			c.close();
		}

		return item;
	}

	//SELECT ALL UFFICI TURISTICI BY LINGUA
	public Servizio[] getUfficiTuristiciByLingua(String lingua) {
		Servizio[] item=null;
		String[] selectionArgs={lingua};
		Cursor c = (Cursor) execute("selectUfficiTuristiciByLingua", selectionArgs);
		if (c != null) {
			int row = c.getCount();
			item = new Servizio[row];
			if (row > 0) {
				int x = 0;
				do {
					item[x] = Servizio.translate(c);
					x++;
				} while (c.moveToNext());
			}	
			c.close();
		}

		return item;
	}

	//SELECT ALL PIT BY DISTRETTO E LINGUA
	public Servizio[] getPITByDistrettoAndLingua(int idDistretto, String lingua) {
		Servizio[] item=null;
		String[] selectionArgs={String.valueOf(idDistretto),lingua};
		Cursor c = (Cursor) execute("selectAllPITByDistrettoAndLingua", selectionArgs);
		if (c != null) {
			int row = c.getCount();
			item = new Servizio[row];
			if (row > 0) {
				int x = 0;
				do {
					// Rows are mapped with Servizio.translate, so the statement must return the
					// columns that method reads.
					item[x] = Servizio.translate(c);
					x++;
				} while (c.moveToNext());
			}	
			c.close();
		}

		return item;
	}

	//SERVIZI  BY ID E LINGUA
	public Servizio getServizioByIdAndLingua(int idServizio,String lingua) {	
		String[] selectionArgs={String.valueOf(idServizio),lingua};
		Cursor c = (Cursor) execute("selectServizioByIdAndLingua", selectionArgs);
		Servizio item = null;
		if (c != null) {
			item = Servizio.translate(c);
			c.close();
		}

		return item;
	}

	//SELECT ALL RIFUGI E LINGUA
	public Servizio[] getRifugiByLingua(String lingua) {
		Servizio[] item=null;
		String[] selectionArgs={lingua};
		// Rifugi, bivacchi, guides and rescue services differ only in statement id, and each
		// builds Servizio beans with the same translate.
		Cursor c = (Cursor) execute("selectRifugiByLingua", selectionArgs);
		if (c != null) {
			int row = c.getCount();
			item = new Servizio[row];
			if (row > 0) {
				int x = 0;
				do {
					item[x] = Servizio.translate(c);
					x++;
				} while (c.moveToNext());
			}	
			c.close();
		}

		return item;
	}

	//SELECT ALL BIVACCHI BY LINGUA
	public Servizio[] getBivacchiByLingua(String lingua) {
		Servizio[] item=null;
		String[] selectionArgs={lingua};
		Cursor c = (Cursor) execute("selectBivacchiByLingua", selectionArgs);
		if (c != null) {
			int row = c.getCount();
			item = new Servizio[row];
			if (row > 0) {
				int x = 0;
				do {
					item[x] = Servizio.translate(c);
					x++;
				} while (c.moveToNext());
			}	
			c.close();
		}

		return item;
	}

	//SELECT ALL GUIDE BY LINGUA
	public Servizio[] getGuideByLingua(String lingua) {
		Servizio[] item=null;
		String[] selectionArgs={lingua};
		Cursor c = (Cursor) execute("selectGuideByLingua", selectionArgs);
		if (c != null) {
			int row = c.getCount();
			item = new Servizio[row];
			if (row > 0) {
				int x = 0;
				do {
					item[x] = Servizio.translate(c);
					x++;
				} while (c.moveToNext());
			}	
			c.close();
		}

		return item;
	}

	//SELECT ALL SOCCORSI BY LINGUA
	public Servizio[] getSoccorsiByLingua(String lingua) {
		Servizio[] item=null;
		String[] selectionArgs={lingua};
		Cursor c = (Cursor) execute("selectSoccorsiByLingua", selectionArgs);
		if (c != null) {
			int row = c.getCount();
			item = new Servizio[row];
			if (row > 0) {
				int x = 0;
				do {
					item[x] = Servizio.translate(c);
					x++;
				} while (c.moveToNext());
			}	
			c.close();
		}

		return item;
	}

	//ITINERARI
	//SELECT ITINERARIO BY ID E LINGUA
	public Itinerario getItinerarioByIdAndLingua(int idItinerario,String lingua) {
		String[] selectionArgs={String.valueOf(idItinerario),lingua};
		Cursor c = (Cursor) execute("selectItinerarioByIdAndLingua", selectionArgs);
		Itinerario item=null;
		if (c != null) {
			// translate reads the first row only, so a duplicate id in the data would not be
			// noticed here.
			item = Itinerario.translate(c);
			c.close();
		}

		return item;
	}

	//SELECT ALL ITINERARI BY DISTRETTO E LINGUA
	public Itinerario[] getItinerariByDistrettoAndLingua(int idDistretto,String lingua) {
		String[] selectionArgs={String.valueOf(idDistretto),lingua};
		Cursor c = (Cursor) execute("selectItinerariByDistrettoAndLingua", selectionArgs);
		Itinerario[] items = null;
		if (c != null) {
			int row = c.getCount();
			items = new Itinerario[row];
			if (row > 0) {
				int x = 0;
				do {
					items[x] = Itinerario.translate(c);
					x++;
				} while (c.moveToNext());
			}	
			c.close();
		}

		return items;
	}

	//SELECT ALL ITINERARI ESCURSIONISTICI BY DISTRETTO E LINGUA
	public Itinerario[] getItinerariEscursionisticiByDistrettoAndLingua(int idDistretto, String lingua) {
		String[] selectionArgs={String.valueOf(idDistretto),lingua};
		// Same arguments as the plain itinerary list; only the statement id differs.
		Cursor c = (Cursor) execute("selectItinerariEscursionisticiByDistrettoAndLingua", selectionArgs);
		Itinerario[] items = null;
		if (c != null) {
			int row = c.getCount();
			items = new Itinerario[row];
			if (row > 0) {
				int x = 0;
				do {
					items[x] = Itinerario.translate(c);
					x++;
				} while (c.moveToNext());
			}	
			c.close();
		}

		return items;
	}

	//SELECT ALL IPPOVIE BY LINGUA
	public Itinerario[] getIppovieByLingua(String lingua) {
		String[] selectionArgs={lingua};
		Cursor c = (Cursor) execute("selectIppovieByLingua", selectionArgs);
		Itinerario[] items = null;
		if (c != null) {
			int row = c.getCount();
			items = new Itinerario[row];
			if (row > 0) {
				int x = 0;
				do {
					items[x] = Itinerario.translate(c);
					x++;
				} while (c.moveToNext());
			}	
			c.close();
		}

		return items;
	}

	//SELECT IPPOVIA BY ID E LINGUA
	public Itinerario getIppoviaByIdAndLingua(int idPagina,String lingua) {
		String[] selectionArgs={String.valueOf(idPagina),lingua};
		// Binds the page id and the language to the by-id statement for ippovie.
		Cursor c = (Cursor) execute("selectIppovieByIdAndLingua", selectionArgs);
		Itinerario item=null;
		if (c != null) {
			item = Itinerario.translate(c);
			c.close();
		}

		return item;
	}

	//SELECT CICLOTURISMO BY LINGUA
	public Itinerario getCicloturismoByLingua(String lingua) {

		String[] selectionArgs={lingua};
		Cursor c = (Cursor) execute("selectCicloturismoByLingua", selectionArgs);
		Itinerario item=null;
		if (c != null) {
			item = Itinerario.translate(c);
			c.close();
		}

		return item;
	}

	//SELECT ALL ITINERARI TURISTICI BY LOCALITA E LINGUA
	public Itinerario[] getItinerariTuristiciByLocalitaAndLingua (int idLocalita, String lingua) {
		Itinerario[] items=null;
		String selectionArgs[]={String.valueOf(idLocalita),lingua};
		Cursor c = (Cursor) execute("selectItinerariTuristiciByLocalitaAndLingua", selectionArgs);
		if (c != null) {
			int row = c.getCount();
			items = new Itinerario[row];
			if (row > 0) {
				int x = 0;
				do {
					items[x] = Itinerario.translate(c);
					x++;
				} while (c.moveToNext());
			}	
			c.close();
		}

		return items;
	}

	//EVENTI
	//SELECT ALL EVENTI IN BASE ALLA LINGUA
	public Evento[] getEventi(String language){
		String selectionArgs[]={language};
		Evento items[]=null;
		Cursor c = (Cursor) execute("selectEventi", selectionArgs);
		if (c != null) {
			int row = c.getCount();
			items = new Evento[row];
			if (row > 0) {
				int x = 0;
				do {
					items[x] = Evento.translate(c);
					x++;
				} while (c.moveToNext());
			}	
			c.close();
		}

		return items;
	}
	
	/**
	 * Deletes by nid alone, so every language row for that event is affected. A statement that
	 * fails in execute reaches this catch and gives false.
	 */
	public boolean removeEvento(int eventId) {
		boolean result=false;
		String selectionArgs[]={String.valueOf(eventId)};
		try {
			
			// execute returns null for this delete, and the value is not used. Success means the
			// statement ran, so a nid with no rows still gives true.
			execute("deleteEvento",selectionArgs);
				
			result=true;
		} catch (Exception e) {
			e.printStackTrace();
			result=false;
		}
		
		return result;
	}
	
	/**
	 * Replaces an event by deleting its nid and then inserting the new row. The insert is tried
	 * only if the delete ran, and a failure in either step gives false.
	 */
	public boolean createEvento(Evento evento) {
		boolean result=removeEvento(evento.getNid());
		Log.i(TAG, "result removeEvento: " + evento.getNid() + " = " + result);
		if (result) {
			// Eighteen values are bound by position, and their order must match the placeholders
			// of insertEvento. All are passed as strings, numbers included.
			String selectionArgs[]=new String[18];
			selectionArgs[0]= String.valueOf(evento.getNid());
			selectionArgs[1]=String.valueOf(evento.getType_event());
			selectionArgs[2]= evento.getEvent_title();
			selectionArgs[3]=evento.getEvent_body();
			selectionArgs[4]=evento.getEmail();
			selectionArgs[5]=evento.getWebsite();
			selectionArgs[6]=evento.getPhone();
			selectionArgs[7]=evento.getCountry();
			selectionArgs[8]=evento.getCity();
			selectionArgs[9]=evento.getStreet();
			selectionArgs[10]=String.valueOf(evento.getLatitude());
			selectionArgs[11]=String.valueOf(evento.getLongitude());
			selectionArgs[12]=evento.getEvent_price();
			selectionArgs[13]=evento.getAccessibility();
			// Locale.US keeps the digits ASCII under any device locale. The pattern gives
			// fixed-width 24-hour times with seconds, which sort correctly as text.
			SimpleDateFormat sfd=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
			selectionArgs[14]=sfd.format(evento.getEvent_from_date());
			// A missing end date is bound as SQL NULL instead of a formatted string.
			selectionArgs[15]=(evento.getEvent_to_date()==null?null:sfd.format(evento.getEvent_to_date()));
			selectionArgs[16]=String.valueOf(evento.getImg_thumbnail());
			selectionArgs[17]=evento.getLang();
			try {
				Log.i(TAG, "prima dell'execute insertEvento...");
				execute("insertEvento",selectionArgs);
				Log.i(TAG, "dopo l'execute insertEvento...");
				result=true;
			} catch (Exception e) {
				e.printStackTrace();
				result=false;
			}
		}
		
		return result;
	}
	
	

	//SELECT ALL EVENTI BY CATEGORIA E LINGUA
	public Evento[] getAllEventiByCategoriaAndLingua(int idCategoria,String lingua) {
		String[] selectionArgs={String.valueOf(idCategoria),lingua};
		Evento[] items = null;
		Cursor c = (Cursor) execute("selectEventiByCategoriaAndLingua", selectionArgs);
		if (c != null) {
			int row = c.getCount();
			items = new Evento[row];
			if (row > 0) {
				int x = 0;
				do {
					items[x] = Evento.translate(c);
					x++;
				} while (c.moveToNext());
			}	
			c.close();
		}

		return items;
	}

	//EVENTI BY ID E LINGUA
	public Evento getEventoByIdAndLingua(int idEvento,String lingua) {
		String[] selectionArgs={String.valueOf(idEvento),lingua};
		Cursor c = (Cursor) execute("selectEventoByIdAndLingua", selectionArgs);
		Evento item=null;
		if (c != null) {
			item = Evento.translate(c);
			c.close();
		}

		return item;
	}

	//CATEGORIA EVENTO BY ID E LINGUA
	public CategoriaEvento getCategoriaEventoByIdAndLingua(int idCategoria,String lingua) {
		String[] selectionArgs={String.valueOf(idCategoria),lingua};
		Cursor c = (Cursor) execute("selectCategoriaEventoByIdAndLingua", selectionArgs);
		CategoriaEvento item=null;
		if (c != null) {
			item = CategoriaEvento.translate(c);
			c.close();
		}

		return item;
	}

	//SELECT ALL CATEGORIE EVENTI BY LINGUA
	public CategoriaEvento[] getAllCategorieEventiByLingua(String lingua) {
		String[] selectionArgs={lingua};
		CategoriaEvento[] items = null;
		Cursor c = (Cursor) execute("selectAllCategorieEventiByLingua", selectionArgs);
		if (c != null) {
			int row = c.getCount();
			items = new CategoriaEvento[row];
			if (row > 0) {
				int x = 0;
				do {
					items[x] = CategoriaEvento.translate(c);
					x++;
				} while (c.moveToNext());
			}	
			c.close();
		}

		return items;
	}
	
	/**
	 * A separate statement from getAllCategorieEventiByLingua above, with the same language
	 * argument and bean type.
	 */
	public CategoriaEvento[] getCategorieEventi(String lingua) {
		String[] selectionArgs={lingua};
		CategoriaEvento[] items=null;
		Cursor c = (Cursor) execute("selectCategorieEventi",selectionArgs);
		if (c != null) {
			int row = c.getCount();
			items = new CategoriaEvento[row];
			if (row > 0) {
				int x = 0;
				do {
					items[x] = CategoriaEvento.translate(c);
					x++;
				} while (c.moveToNext());
			}	
			c.close();
		}

		return items;
	}
	
	
	
	public boolean removeCategoriaEvento(int categoryId) {
		boolean result=false;
		String selectionArgs[]={String.valueOf(categoryId)};
		try {
			execute("deleteCategoriaEvento",selectionArgs);			
			result=true;
		} catch (Exception e) {
			e.printStackTrace();
			result=false;
		}
		
		return result;
		
	}
	
	public boolean createCategoriaEvento(CategoriaEvento categoriaEvento) {
		// Replaces by tid: delete first, then insert only when the delete ran.
		boolean result=removeCategoriaEvento(categoriaEvento.getTid());
		if (result) {
			// The order tid, language, term name must match the placeholders of
			// insertCategoriaEvento.
			String selectionArgs[]=new String[3];
			selectionArgs[0]= String.valueOf(categoriaEvento.getTid());
			selectionArgs[1]= categoriaEvento.getLang();
			selectionArgs[2]=categoriaEvento.getTerm_name();
			
			try {
				execute("insertCategoriaEvento",selectionArgs);
				result=true;
			} catch (Exception e) {
				e.printStackTrace();
				result=false;
			}
		}
		
		return result;
	}

	//PRODOTTI 
	//SELECT CATEGORIE PRODOTTI BY LINGUA
	public CategoriaProdotto[] getCategorieProdottiByLingua(String lingua) {
		String[] selectionArgs={lingua};
		Cursor c = (Cursor) execute("selectCategorieProdottiByLingua", selectionArgs);
		CategoriaProdotto[] items = null;
		if (c != null) {
			int row = c.getCount();
			items = new CategoriaProdotto[row];
			if (row > 0) {
				int x = 0;
				do {
					items[x] = CategoriaProdotto.translate(c);
					x++;
				} while (c.moveToNext());
			}	
			c.close();
		}

		return items;
	}

	//SELECT PRODOTTI BY CATEGORIA E LINGUA
	public Prodotto[] getProdottiByCategoriaAndLingua(int idCategoria,String lingua) {
		String[] selectionArgs={String.valueOf(idCategoria),lingua};
		Cursor c = (Cursor) execute("selectProdottiByCategoriaAndLingua", selectionArgs);
		Prodotto[] items = null;
		if (c != null) {
			int row = c.getCount();
			items = new Prodotto[row];
			if (row > 0) {
				int x = 0;
				do {
					items[x] = Prodotto.translate(c);
					x++;
				} while (c.moveToNext());
			}	
			c.close();
		}

		return items;
	}

	//PRODOTTI BY ID E LINGUA
	public Prodotto getProdottoByIdAndLingua(int idProdotto,String lingua) {
		String[] selectionArgs={String.valueOf(idProdotto),lingua};
		Cursor c = (Cursor) execute("selectProdottoByIdAndLingua", selectionArgs);
		Prodotto item=null;
		if (c != null) {
			item = Prodotto.translate(c);
			c.close();
		}

		return item;
	}

	//ANIMALE
	//SELECT ALL ANIMALI BY LINGUA
	public Animale[] getAllAnimaliByLingua(String lingua) {
		Animale[] items=null;
		String selectionArgs[]={lingua};
		Cursor c = (Cursor) execute("selectAllAnimaliByLingua", selectionArgs);
		if (c != null) {
			int row = c.getCount();
			items = new Animale[row];
			if (row > 0) {
				int x = 0;
				do {
					items[x] = Animale.translate(c);
					x++;
				} while (c.moveToNext());
			}	
			c.close();
		}

		return items;
	}

	//SELECT ANIMALE BY ID E LINGUA
	public Animale getAnimaleByIdAndLingua(int idAnimale,String lingua) {
		String[] selectionArgs={String.valueOf(idAnimale),lingua};
		Cursor c = (Cursor) execute("selectAnimaleByIdAndLingua", selectionArgs);
		Animale item=null;
		if (c != null) {
			item = Animale.translate(c);
			c.close();
		}

		return item;
	}

	//SELECT FLORA
	public Flora[] getAllPianteByLingua(String lingua) {
		Flora[] items=null;
		String selectionArgs[]={lingua};
		Cursor c = (Cursor) execute("selectAllFloraByLingua", selectionArgs);
		if (c != null) {
			int row = c.getCount();
			items = new Flora[row];
			if (row > 0) {
				int x = 0;
				do {
					items[x] = Flora.translate(c);
					x++;
				} while (c.moveToNext());
			}	
			c.close();
		}

		return items;
	}

	//SELECT FLORA BY ID E LINGUA
	public Flora getFloraByIdAndLingua(int idFlora, String lingua) {
		String[] selectionArgs={String.valueOf(idFlora),lingua};
		Cursor c = (Cursor) execute("selectFloraByIdAndLingua", selectionArgs);
		Flora item=null;
		if (c != null) {
			item = Flora.translate(c);
			c.close();
		}

		return item;
	}

	//SELECT DIFFICOLTA BY LINGUA
	public Difficolta[] getAllDifficoltaByLingua(String lingua) {
		Difficolta[] items=null;
		String selectionArgs[]={lingua};
		Cursor c = (Cursor) execute("selectDifficoltaByLingua", selectionArgs);
		if (c != null) {
			int row = c.getCount();
			items = new Difficolta[row];
			if (row > 0) {
				int x = 0;
				do {
					items[x] = Difficolta.translate(c);
					x++;
				} while (c.moveToNext());
			}	
			c.close();
		}

		return items;
	}

	//SELECT DIFFICOLTA BY ID E LINGUA
	public Difficolta getDifficoltaByIdAndLingua(int idDifficolta, String lingua) {
		String[] selectionArgs={String.valueOf(idDifficolta),lingua};
		Cursor c = (Cursor) execute("selectDifficoltaByIdAndLingua",selectionArgs);
		Difficolta item=null;
		
		if (c != null) {
			item = Difficolta.translate(c);
			c.close();
		}

		return item;
	}

	//SELECT LOCALITA MAPPA
	public Localita[] getAllLocalitaMappa() {
		Localita[] items=null;
		// No arguments are bound, so the statement must have no placeholders.
		Cursor c = (Cursor) execute("selectAllLocalitaMappa", null);
		if (c != null) {
			int row = c.getCount();
			items = new Localita[row];
			if (row > 0) {
				int x = 0;
				do {
					items[x] = Localita.translate(c);
					x++;
				} while (c.moveToNext());
			}	
			c.close();
		}

		return items;
	}

	//SELECT STRUTTURE MAPPA
	public Servizio[] getStruttureMappaByLingua(String lingua) {
		Servizio[] items=null;
		String selectionArgs[]={lingua};
		Cursor c = (Cursor) execute("selectAllStruttureMappaByLingua", selectionArgs);
		if (c != null) {
			int row = c.getCount();
			items = new Servizio[row];
			if (row > 0) {
				int x = 0;
				do {
					items[x] = Servizio.translate(c);
					x++;
				} while (c.moveToNext());
			}	
			c.close();
		}

		return items;
	}

	public Servizio[] getServiziCicloturismoByLingua(String lingua) {
		Servizio[] items=null;
		String selectionArgs[]={lingua};
		Cursor c= (Cursor) execute("selectServiziCicloturismoByLingua", selectionArgs);
		if (c != null) {
			int row = c.getCount();
			items = new Servizio[row];
			if (row > 0) {
				int x = 0;
				do {
					items[x] = Servizio.translate(c);
					x++;
				} while (c.moveToNext());
			}	
			c.close();
		}

		return items;
	}

	//SERVIZI IPPOVIE BY ID E LINGUA
	public Servizio[]  getServiziIppovieByIdAndLingua(int idPagina, String lingua) {
		String selectionArgs[]={String.valueOf(idPagina),lingua};
		Cursor c= (Cursor) execute("selectServiziIppovieByIdAndLingua", selectionArgs);
		// Logs the cursor before the null check, so a null result is recorded too.
		Log.i(TAG, "cursor: " + c);
		Servizio[] items=null;
		
		if (c != null) {
			int row = c.getCount();
			items = new Servizio[row];
			if (row > 0) {
				int x = 0;
				do {
					items[x] = Servizio.translate(c);
					x++;
				} while (c.moveToNext());

			}		
			c.close();
		}

		return items;
	}

	//GUIDA IPPOVIA
	public Pagina getGuidaIppoviaByIdAndLingua(int idPagina, String lingua) {
		String selectionArgs[]={String.valueOf(idPagina),lingua};
		// The guide page is read as a Pagina, not as an itinerary.
		Cursor c=  (Cursor) execute("selectGuidaIppoviaByIdAndLingua",selectionArgs);
		Pagina item=null;
		if (c != null) {
			item = Pagina.translate(c);
			c.close();
		}

		return item;
	}

	//SELECT PRODUTTORI BY ID PRODOTTO E LINGUA
	public Servizio[] getProduttoriByProdottoAndLingua (int idProdotto,String lingua) {
		Servizio[] items=null;
		String selectionArgs[]={String.valueOf(idProdotto),lingua};
		// Producers of the given product come back as Servizio beans.
		Cursor c=  (Cursor) execute("selectProduttoriByProdottoAndLingua",selectionArgs);
		if (c != null) {
			int row = c.getCount();
			items = new Servizio[row];
			if (row > 0) {
				int x = 0;
				do {
					items[x] = Servizio.translate(c);
					x++;
				} while (c.moveToNext());
			}
			c.close();
		}

		return items;
	}

	//SELECT RICETTE BY DISTRETTO E LINGUA
	public Ricetta[] getRicetteByDistrettoAndLingua(int idDistretto,String lingua){
		Ricetta[] items=null;
		String selectionArgs[]={String.valueOf(idDistretto),lingua};
		Cursor c=  (Cursor) execute("selectRicetteByDistrettoAndLingua",selectionArgs);
		if (c != null) {
			int row = c.getCount();
			items = new Ricetta[row];
			if (row > 0) {
				int x = 0;
				do {
					items[x] = Ricetta.translate(c);
					x++;
				} while (c.moveToNext());
			}			
			c.close();
		}

		return items;
	}

	//SELECT  RICETTE BY TIPO, DISTRETTO E LINGUA
	public Ricetta[] getRicetteByTipoAndDistrettoAndLingua(String tipo,int idDistretto,String lingua) {
		Ricetta[] items=null;
		// tipo is bound as given and comes first, ahead of district and language.
		String selectionArgs[]={tipo,String.valueOf(idDistretto),lingua};
		Cursor c=  (Cursor) execute("selectRicetteByTipoAndDistrettoAndLingua",selectionArgs);
		if (c != null) {
			int row = c.getCount();

			items = new Ricetta[row];
			if (row > 0) {
				int x = 0;
				do {
					items[x] = Ricetta.translate(c);
					x++;
				} while (c.moveToNext());
			}	

			c.close();
		}

		return items;
	}

	//SELECT  RICETTE BY ID RICETTE 
	public  Ricetta getRicettaByIdAndLingua(int idRicetta,String lingua) {
		Ricetta item=null;
		String selectionArgs[]={String.valueOf(idRicetta),lingua};
		Cursor c=  (Cursor) execute("selectRicettaByIdAndLingua",selectionArgs);
		if (c != null) {
			item = Ricetta.translate(c);
			c.close();
		}

		return item;
	}

	public Servizio[] getUfficiByDistrettoAndLingua(int idDistretto,String lingua) {
		Servizio[] items=null;
		String[] selectionArgs={String.valueOf(idDistretto),lingua};
		// Uses the tourist-office statement filtered by district as well as by language.
		Cursor c = (Cursor) execute("selectUfficiTuristiciByDistrettoAndLingua", selectionArgs);
		if (c != null) {
			int row = c.getCount();
			items = new Servizio[row];
			if (row > 0) {
				int x = 0;
				do {
					items[x] = Servizio.translate(c);
					x++;
				} while (c.moveToNext());
			}	
			c.close();
		}

		return items;
	}
	
	public boolean removeGalleryEvento(int eventId) {
		boolean result=false;
		String selectionArgs[]={String.valueOf(eventId)};
		try {
			// Deletes the gallery rows of an event id. As with removeEvento, true means only that
			// the statement ran without error.
			execute("deleteGalleryEvento",selectionArgs);
				
			result=true;
		} catch (Exception e) {
			e.printStackTrace();
			result=false;
		}
		
		return result;
	}
	
	//SELECT GALLERIA ANIMALE BY IDANIMALE 
	public String[] getGalleriaAnimaleById (int idAnimale) {
		String[] items=null;
		String selectionArgs[]={String.valueOf(idAnimale)};
		Cursor c =  (Cursor) execute("selectGalleriaAnimaleByIdAnimale",selectionArgs);
		if (c != null) {
			int row = c.getCount();
			items = new String[row];
			if (row > 0) {
				int x = 0;
				do {
					// Column index 1, the second column, holds the value kept for each gallery
					// row, so the statement must keep that column position.
					items[x] = c.getString(1);
					x++;
				} while (c.moveToNext());
			}	
			c.close();
		}

		return items;
	}

	//SELECT GALLERIA EMERGENZE BY IDEMERGENZE
	public String[] getGalleriaEmergenzeById (int idEmergenze) {
		String[] items=null;
		String selectionArgs[]={String.valueOf(idEmergenze)};
		Cursor c =  (Cursor) execute("selectGalleriaEmergenzaByIdEmergenza",selectionArgs);
		if (c != null) {
			int row = c.getCount();
			items = new String[row];
			if (row > 0) {
				int x = 0;
				do {
					// Same layout as the animal gallery: column 1 of each row, one string per row.
					items[x] = c.getString(1);
					x++;
				} while (c.moveToNext());
			}		
			c.close();
		}

		return items;
	}

	//SELECT GALLERIA ITINERARI BY ID
	public String[] getGalleriaItinerarioById (int idItinerario) {
		String[] items=null;
		String selectionArgs[]={String.valueOf(idItinerario)};
		Cursor c =  (Cursor) execute("selectGalleriaItinerarioByIdItinerario",selectionArgs);
		if (c != null) {
			int row = c.getCount();
			items = new String[row];
			if (row > 0) {
				int x = 0;
				do {
					items[x] = c.getString(1);
					x++;
				} while (c.moveToNext());
			}	
			c.close();
		}

		return items;
	}

	//SELECT GALLERIA FLORA BY IDFLORA
	public String[] getGalleriaFloraById (int idFlora) {
		String[] items=null;
		String selectionArgs[]={String.valueOf(idFlora)};
		Cursor c =  (Cursor) execute("selectGalleriaFloraByIdFlora",selectionArgs);
		if (c != null) {
			int row = c.getCount();
			items = new String[row];
			if (row > 0) {
				int x = 0;
				do {
					items[x] = c.getString(1);
					x++;
				} while (c.moveToNext());
			}	
			c.close();
		}

		return items;
	}

	//SELECT GALLERIA PRODOTTO BY IDPRODOTTO
	public String[] getGalleriaProdottoById (int idProdotto) {
		String[] items=null;
		String selectionArgs[]={String.valueOf(idProdotto)};
		Cursor c =  (Cursor) execute("selectGalleriaProdottoByIdProdotto",selectionArgs);
		if (c != null) {
			int row = c.getCount();
			items = new String[row];
			if (row > 0) {
				int x = 0;
				do {
					items[x] = c.getString(1);
					x++;
				} while (c.moveToNext());
			}		
			c.close();
		}

		return items;
	}

	//SELECT GALLERIA RICETTA BY IDRICETTA
	public String[] getGalleriaRicettaById (int idRicette) {
		String[] items=null;
		String selectionArgs[]={String.valueOf(idRicette)};
		Cursor c =  (Cursor) execute("selectGalleriaRicettaByIdRicetta",selectionArgs);
		if (c != null) {
			int row = c.getCount();
			items = new String[row];
			if (row > 0) {
				int x = 0;
				do {
					items[x] = c.getString(1);
					x++;
				} while (c.moveToNext());
			}	
			c.close();
		}

		return items;
	}

	//SELECT PAGINA BIOGRAFIA BY LINGUA
	public Pagina[] getPagineBiografiaByLingua(String lingua) {
		Pagina[] items=null;
		String selectionArgs[]={lingua};
		// Biography pages for the language, each built with Pagina.translate.
		Cursor  c =  (Cursor) execute("selectPagineBiografiaByLingua",selectionArgs);
		if (c != null) {
			int row = c.getCount();
			items = new Pagina[row];
			if (row > 0) {
				int x = 0;
				do {
					items[x] = Pagina.translate(c);
					x++;
				} while ( c.moveToNext());
			}	
			 c.close();
		}

		return items;
	}
	
	public boolean removeParametero(String parameterName) {
		boolean result=false;
		String selectionArgs[]={parameterName};
		try {
			// Binds only the parameter name; the result is true whenever the delete runs without
			// error.
			execute("deleteParametero",selectionArgs);
				
			result=true;
		} catch (Exception e) {
			e.printStackTrace();
			result=false;
		}
		
		return result;
	}
	
	public boolean updateParametero(Parameter parameter) {
		// Stores a parameter by deleting its name and then inserting name and value, giving false
		// if either step throws.
		boolean result=removeParametero(parameter.getName());
		if (result) {
			String selectionArgs[]=new String[2];
			selectionArgs[0]= parameter.getName();
			selectionArgs[1]=parameter.getValue();
			try {
				execute("insertParametero",selectionArgs);
					
				result=true;
			} catch (Exception e) {
				e.printStackTrace();
				result=false;
			}
			
		}
		
		return result;
	}
	
	public Parameter getParametro(String name) {
		// String.valueOf turns a null name into the text "null", which is then bound as is.
		String selectionArgs[]={String.valueOf(name)};
		Cursor c =  (Cursor) execute("selectParametro",selectionArgs);
		
		Parameter parameter=null;
		if (c != null) {
			int row = c.getCount();
			parameter=new Parameter();
			if (row > 0) {
				int x = 0;
				do {
					// Each row overwrites parameter, so with several rows the last one wins: 2
					// rows give the bean from the second. The empty Parameter made above is always
					// replaced, because execute never returns an empty cursor.
					parameter = Parameter.translate(c);
					x++;
				} while (c.moveToNext());
			}		
			 c.close();
		}

		return parameter;
	}

	public EmergenzaArtistica getEmergenzaById(int emergenzaId){
		// Looked up by id alone, with no language argument.
		String selectionArgs[]={String.valueOf(emergenzaId)};
		Cursor c =  (Cursor) execute("selectEmergenzeById",selectionArgs);
		
		EmergenzaArtistica emergenza=null;
		if (c != null) {
			emergenza = EmergenzaArtistica.translate(c);
			c.close();
		}
		
		return emergenza;
	}
	//EMERGENZE ARTISTICHE BY DISTRETTO E LINGUA
	public EmergenzaArtistica[] getEmergenzeByDistrettoAndLingua(int idDistretto, String lingua) {
		EmergenzaArtistica items[] = null;
		// District then language, in that order, matching the statement's placeholders.
		String selectioArgs[] = {String.valueOf(idDistretto), lingua};
		Cursor  c =  (Cursor) execute("selectEmergenzeByDistrettoAndLingua", selectioArgs);
		if (c != null) {
			int row = c.getCount();
			items = new EmergenzaArtistica[row];
			if (row > 0) {
				int x = 0;
				do {
					items[x] = EmergenzaArtistica.translate(c);
					x++;
				} while ( c.moveToNext());
			}	
			 c.close();
		}

		return items;
	}
}
