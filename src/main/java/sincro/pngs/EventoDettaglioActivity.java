/*
 * Shows the detail page of one event. onCreate reads the event id from the launching intent, and
 * dettaglioEvento loads that event in the current app language from the local database and fills
 * the layout. Each optional contact field and each date either fills its table row or hides it.
 * The contact rows get click listeners that open a confirmation dialog. The dialogs read the
 * shared evento field set by dettaglioEvento and, on confirmation, hand off to the dialer, a mail
 * app, the browser or a map route from the device's last known position.
 */
package sincro.pngs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.text.SimpleDateFormat;

import sincro.pngs.data.DBAdapter;
import sincro.pngs.data.bean.Evento;
import sincro.pngs.utils.ImageLoader;

public class EventoDettaglioActivity extends BaseActivity {
	private static final String TAG = "EventoDettaglioActivity";
	/**
	 * Intent extra key. Its value must be the event id as a decimal string, because onCreate reads
	 * it with getString and parses it.
	 */
	public static final String EXTRAS_EVENTO = "idEvento";
	private ParcoGranSasso myApp = ParcoGranSasso.getInstance();
	private String lang;
	/**
	 * Set once by dettaglioEvento and read later by the dialog handlers. It stays null when no id
	 * was passed or no event matched, and in that case no row gets a listener.
	 */
	private Evento evento;
	/**
	 * Assigned only when the user confirms the route dialog.
	 */
	private LocationManager locationManager;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.dettaglio_evento);

		this.lang = myApp.getLanguage();

		Bundle extras = getIntent().getExtras();
		String idEvento = extras.getString(EXTRAS_EVENTO);

		if (idEvento != null) {
			// Integer.valueOf throws NumberFormatException for a non-numeric string, so the extra
			// must hold digits only; for example "42" becomes 42.
			int id = Integer.valueOf(idEvento);
			dettaglioEvento(id);

		}

	}

	private void dettaglioEvento(int idEvento) {
		// The adapter is opened and closed around the single query, so the database is not kept
		// open while the views are filled.
		DBAdapter db = new DBAdapter(this).open(0);
		evento = db.getEventoByIdAndLingua(idEvento, lang);
		db.close();

		// If no event matches both the id and the language, the layout keeps its defaults and
		// nothing gets a listener.
		if (evento != null) {

			if (evento.getWebsite() != null) {
				ImageView img = (ImageView) findViewById(R.id.itemiconweb);
				String resourceName = "ic_web";
				// The icon is looked up by resource name at run time; getIdentifier returns 0 when
				// no drawable has that name.
				int resID = getResources().getIdentifier(resourceName,
						"drawable", getPackageName());
				img.setImageResource(resID);

				TextView text = (TextView) findViewById(R.id.itemlabelweb);
				text.setText(evento.getWebsite());

				TableRow webrow = (TableRow) findViewById(R.id.webrow);
				// The listener is attached only when the website is non-null, so popupWeb can rely
				// on it.
				webrow.setOnClickListener(new WebOnClickListener());
			} else {
				TableRow webrow = (TableRow) findViewById(R.id.webrow);
				webrow.setVisibility(View.GONE);
			}

			if (evento.getEmail() != null) {
				ImageView img = (ImageView) findViewById(R.id.itemiconemail);
				String resourceName = "ic_email";
				int resID = getResources().getIdentifier(resourceName,
						"drawable", getPackageName());
				img.setImageResource(resID);

				TextView text = (TextView) findViewById(R.id.itemlabelemail);
				text.setText(evento.getEmail());

				TableRow emailrow = (TableRow) findViewById(R.id.emailrow);
				emailrow.setOnClickListener(new EmailOnClickListener());
			} else {
				TableRow emailrow = (TableRow) findViewById(R.id.emailrow);
				emailrow.setVisibility(View.GONE);
			}

			// The address row is hidden only when both street and city are null, so a country on
			// its own is never shown.
			if (evento.getStreet() == null && evento.getCity() == null) {
				TableRow indirizzorow = (TableRow) findViewById(R.id.indirizzorow);
				indirizzorow.setVisibility(View.GONE);
			} else {
				// The address is built as street, city, then country on a new line. For example,
				// street "Via Roma", city "Assergi" and country "Italia" give "Via Roma,
				// Assergi,\nItalia", while a null street with city "Assergi" and no country gives
				// just "Assergi".
				String indirizzo = "";
				if (evento.getStreet() != null) {
					indirizzo = evento.getStreet();
					if (evento.getCity() != null) {
						indirizzo += ", " + evento.getCity();
					}
					if (evento.getCountry() != null) {
						indirizzo += ",\n" + evento.getCountry();
					}
				} else if (evento.getStreet() == null
						&& evento.getCity() != null) {
					indirizzo = evento.getCity();

					if (evento.getCountry() != null) {
						indirizzo += ",\n" + evento.getCountry();
					}
				}

				ImageView img = (ImageView) findViewById(R.id.itemiconindirizzo);
				String resourceName = "ic_indirizzo";
				int resID = getResources().getIdentifier(resourceName,
						"drawable", getPackageName());
				img.setImageResource(resID);

				TextView text = (TextView) findViewById(R.id.itemlabelindirizzo);
				text.setText(indirizzo);

				TableRow indirizzorow = (TableRow) findViewById(R.id.indirizzorow);
				indirizzorow
						.setOnClickListener(new IndirizzoOnClickListener());
			}

			if (evento.getPhone() != null) {

				ImageView img = (ImageView) findViewById(R.id.itemicontel);
				String resourceName = "ic_telefono";
				int resID = getResources().getIdentifier(resourceName,
						"drawable", getPackageName());
				img.setImageResource(resID);

				TextView text = (TextView) findViewById(R.id.itemlabeltel);
				text.setText(evento.getPhone());

				TableRow telrow = (TableRow) findViewById(R.id.telrow);
				telrow.setOnClickListener(new PhoneClickListener());

			} else {
				TableRow telrow = (TableRow) findViewById(R.id.telrow);
				telrow.setVisibility(View.GONE);
			}

			if (evento.getEvent_from_date() != null) {

				// The pattern gives a two-digit day and month and a four-digit year separated by
				// slashes. It is formatted with the default locale and time zone.
				SimpleDateFormat datef = new SimpleDateFormat("dd/MM/yyyy");
				String dataInizio = datef.format(evento.getEvent_from_date());

				ImageView img = (ImageView) findViewById(R.id.itemiconindatainizio);
				String resourceName = "ic_datainizio";
				int resID = getResources().getIdentifier(resourceName,
						"drawable", getPackageName());
				img.setImageResource(resID);

				TextView text = (TextView) findViewById(R.id.itemlabeldatainizio);
				// The label is prefixed with the localized start-date text and a colon.
				text.setText(getString(R.string.startdate) + ": "
						+ dataInizio);
			} else {
				TableRow telrow = (TableRow) findViewById(R.id.datainiziorow);
				telrow.setVisibility(View.GONE);
			}

			if (evento.getEvent_to_date() != null) {

				SimpleDateFormat datef = new SimpleDateFormat("dd/MM/yyyy");
				String dataFine = datef.format(evento.getEvent_to_date());

				ImageView img = (ImageView) findViewById(R.id.itemiconindatafine);
				String resourceName = "ic_datafine";
				int resID = getResources().getIdentifier(resourceName,
						"drawable", getPackageName());
				img.setImageResource(resID);

				TextView text = (TextView) findViewById(R.id.itemlabeldatafine);
				text.setText(getString(R.string.enddate) + ": " + dataFine);

			} else {
				TableRow telrow = (TableRow) findViewById(R.id.datafinerow);
				telrow.setVisibility(View.GONE);
			}

			ImageView ivBanner = (ImageView) findViewById(R.id.headercdievento);
			ProgressBar pleaseWait = (ProgressBar) findViewById(R.id.progress);
			// The loader receives the banner view, the progress bar and the event's thumbnail
			// reference together. The default banner drawable is set right after the load is
			// started.
			ImageLoader imgLoader = new ImageLoader();
			imgLoader.setImageAsync(getApplicationContext(), ivBanner,
					pleaseWait, evento.getImg_thumbnail(), true, false);
			ivBanner.setImageResource(R.drawable.default_banner);

			TextView titolo = (TextView) findViewById(R.id.titolocdievento);
			titolo.setText(evento.getEvent_title());

			RelativeLayout webviewlayout = (RelativeLayout) findViewById(R.id.relativecdievento1);
			// A null body hides the whole surrounding layout, not only the WebView.
			if (evento.getEvent_body() != null) {
				WebView descrizione = (WebView) findViewById(R.id.textdescrizioneevento);
				descrizione.setBackgroundColor(Color.TRANSPARENT);
				// The body is treated as HTML and wrapped in a body tag that gives white 12px
				// Arial text. Together with the transparent background set just before, this lets
				// it draw over the layout's own background.
				descrizione.loadDataWithBaseURL(null,
						"<body text='#FFFFFF' style='font-family:arial;font-size:12px'>"
								+ evento.getEvent_body() + "</body>",
						"text/html", "utf-8", null);
			} else {
				webviewlayout.setVisibility(View.GONE);
			}

		}

	}

	/**
	 * Each row listener only forwards to its dialog method. They are attached only to rows whose
	 * field is non-null, so evento and that field are set when a dialog runs.
	 */
	private class WebOnClickListener implements View.OnClickListener {
		@Override
		public void onClick(View arg0) {
			popupWeb();

		}
	}

	private class EmailOnClickListener implements View.OnClickListener {
		@Override
		public void onClick(View arg0) {
			popupEmail();

		}
	}

	private class PhoneClickListener implements View.OnClickListener {
		@Override
		public void onClick(View arg0) {
			popup();

		}

	}

	private class IndirizzoOnClickListener implements View.OnClickListener {
		@Override
		public void onClick(View arg0) {
			popupIndirizzo();

		}
	}

	/**
	 * Asks before calling the event's phone number. ACTION_CALL places the call directly rather
	 * than only opening the dialer, which requires the CALL_PHONE permission.
	 */
	private void popup() {
		AlertDialog.Builder alert = new AlertDialog.Builder(this);
		alert.setTitle(getString(R.string.chiamanumero) + " "
				+ evento.getPhone() + "?");
		alert.setNeutralButton(getString(R.string.si),
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						dialog.cancel();
						startActivityForResult(new Intent(
								Intent.ACTION_CALL, Uri.parse("tel:"
										+ evento.getPhone())), 1);
					}
				});

		alert.setNegativeButton("NO", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				dialog.cancel();
			}
		});
		// Cancelable, so the back key dismisses the dialog just as NO does.
		alert.setCancelable(true);
		alert.show();
	}

	/**
	 * On confirmation, this opens walking-route map directions from the device's last known
	 * position to the event's stored coordinates.
	 */
	private void popupIndirizzo() {
		AlertDialog.Builder alert = new AlertDialog.Builder(this);
		alert.setTitle(getString(R.string.calcolapercorso)+"?");
		alert.setNeutralButton(getString(R.string.si),
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						dialog.cancel();
						locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

						// If both GPS and network location are disabled, the location settings
						// screen opens. The code does not wait for it and reads whatever last
						// known fix exists right away.
						if (!locationManager
								.isProviderEnabled(LocationManager.GPS_PROVIDER)
								&& !locationManager
										.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
							Intent intent = new Intent(
									"android.settings.LOCATION_SOURCE_SETTINGS");
							intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							startActivityForResult(intent, 0);
							
						}

						// The GPS fix is preferred, with the network fix as fallback. Both can be
						// null, for example when no provider has produced a fix yet.
						Location location = locationManager
								.getLastKnownLocation(LocationManager.GPS_PROVIDER);
						if (location == null) {
							location = locationManager
									.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

						}
						
							// With no fix at all, no map is opened.
							if (location != null) {
								// The destination is the event's latitude and longitude and the
								// source is the device's, each written as a latitude,longitude
								// pair.
								String link = "http://maps.google.com/maps?"
										+ "dirflg=w" + "&daddr="
										+ evento.getLatitude() + ","
										+ evento.getLongitude() + "&saddr=" + location.getLatitude()
										+ "," + location.getLongitude();

								Intent intent = new Intent(
										android.content.Intent.ACTION_VIEW,
										Uri.parse(link));
								startActivity(intent);
							}
						
						// finish runs whether or not a map was opened, so any confirmation closes
						// the detail page.
						finish();
					}
				});

		alert.setNegativeButton("NO", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				dialog.cancel();
			}
		});
		alert.setCancelable(true);
		alert.show();
	}

	/**
	 * Builds a mailto URI from the raw stored address and opens it with ACTION_VIEW, leaving it to
	 * an installed app to handle.
	 */
	private void popupEmail() {
		AlertDialog.Builder alert = new AlertDialog.Builder(this);
		alert.setTitle(getString(R.string.vaiallamail) + " "
				+ evento.getEmail() + "?");
		alert.setNeutralButton(getString(R.string.si),
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						dialog.cancel();
						String mailto = "mailto:" + evento.getEmail();
						startActivity(new Intent(
								android.content.Intent.ACTION_VIEW, Uri
										.parse(mailto)));

					}
				});

		alert.setNegativeButton("NO", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				dialog.cancel();
			}
		});
		alert.setCancelable(true);
		alert.show();
	}

	/**
	 * Confirms before opening the event's website in whatever app handles the URI.
	 */
	private void popupWeb() {
		AlertDialog.Builder alert = new AlertDialog.Builder(this);
		alert.setTitle(getString(R.string.vaialsito) + " "
				+ evento.getWebsite() + "?");
		alert.setNeutralButton(getString(R.string.si),
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						dialog.cancel();
						String sito = evento.getWebsite();
						// A website without a scheme, such as a bare host name, is opened as http.
						if (Uri.parse(sito).getScheme() == null) sito = "http://" + sito;
						startActivity(new Intent(
								android.content.Intent.ACTION_VIEW, Uri
										.parse(sito)));

					}
				});

		alert.setNegativeButton("NO", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				dialog.cancel();
			}
		});
		alert.setCancelable(true);
		alert.show();
	}
}
