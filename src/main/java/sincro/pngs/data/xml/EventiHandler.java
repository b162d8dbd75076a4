/*
 * Collects Evento beans from an events XML document as a SAX parser pushes callbacks into it.
 * startDocument resets the list and the text buffer. startElement opens a new Evento at each event
 * tag, and characters gathers text. endElement copies the trimmed text into the matching field of
 * the open Evento or, at the closing event tag, appends that Evento to the list, which getEvents
 * and getEventsArray return after parsing.
 */
package sincro.pngs.data.xml;

import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import sincro.pngs.data.bean.Evento;

public class EventiHandler extends DefaultHandler{
	private List<Evento> events;
	private Evento currentEvent;
	private StringBuilder builder;
	/**
	 * Language stamped on each new Evento at its start tag; a lang child element later overwrites
	 * it for that event.
	 */
	private String language = null;
	
	public EventiHandler (String language){
		this.language = language;
	}
	
	/**
	 * Returns null until startDocument has run; afterwards it is the same list the handler fills.
	 */
	public List<Evento> getEvents(){
		return events;
	}
	
	public Evento[] getEventsArray(){
		return events.toArray(new Evento[events.size()]);
	}
	
	@Override
	public void characters(char[] ch, int start, int length)
			throws SAXException {
		super.characters(ch, start, length);
		// Appends because a parser may split one text node over several calls; the buffer is
		// emptied only in endElement.
		builder.append(ch, start, length);
	}


	@Override
	public void endElement(String uri, String localName, String name)
			throws SAXException {
		super.endElement(uri, localName, name);
		if(this.currentEvent != null){
			// Trimming drops the indentation whitespace that also lands in the buffer between
			// tags.
			String valore = builder.toString().trim();
			Log.i("EventiHandler", "valore: "+valore);
			
			if (localName.equalsIgnoreCase("nid")){
				// Integer.valueOf throws NumberFormatException on empty or non-numeric text, which
				// is not caught here and ends the parse.
				currentEvent.setNid(Integer.valueOf(valore));
			} else if (localName.equalsIgnoreCase("type_event")){
				currentEvent.setType_event(Integer.valueOf(valore));
			} else if (localName.equalsIgnoreCase("event_title")){
				currentEvent.setEvent_title(valore);
			} else if (localName.equalsIgnoreCase("event_body")){
				currentEvent.setEvent_body(valore);
			} else if (localName.equalsIgnoreCase("email")){
				currentEvent.setEmail(valore);
			} else if (localName.equalsIgnoreCase("website")){
				currentEvent.setWebsite(valore);
			} else if (localName.equalsIgnoreCase("phone")){
				currentEvent.setPhone(valore);
			} else if (localName.equalsIgnoreCase("country")){
				currentEvent.setCountry(valore);
			} else if (localName.equalsIgnoreCase("city")){
				currentEvent.setCity(valore);
			} else if (localName.equalsIgnoreCase("street")){
				currentEvent.setStreet(valore);
			} else if (localName.equalsIgnoreCase("latitude")){
				currentEvent.setLatitude(Double.valueOf(valore));
			} else if (localName.equalsIgnoreCase("longitude")){
				currentEvent.setLongitude(Double.valueOf(valore));
			} else if (localName.equalsIgnoreCase("event_price")){
				currentEvent.setEvent_price(valore);
			} else if (localName.equalsIgnoreCase("accessibility")){
				currentEvent.setAccessibility(valore);
			} else if (localName.equalsIgnoreCase("event_from_date")){
				try {
					// Expected text is day/month/four-digit year, a spaced dash, then 24-hour
					// hours:minutes; a mismatch only prints the stack trace and leaves the
					// from-date as it was.
					SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy - HH:mm");
		            currentEvent.setEvent_from_date(sdf.parse(valore));
				} catch (ParseException e) {
					e.printStackTrace();
				}
			} else if (localName.equalsIgnoreCase("event_to_date")){
				try {
					SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy - HH:mm");
		            currentEvent.setEvent_to_date(sdf.parse(valore));
				} catch (ParseException e) {
					e.printStackTrace();
				}
			} else if (localName.equalsIgnoreCase("img_thumbnail")){
				currentEvent.setImg_thumbnail(valore);
			} else if (localName.equalsIgnoreCase("lang")){
				currentEvent.setLang(valore);	
			} else if (localName.equalsIgnoreCase("event")){
				// Added only at the closing tag, after its child fields are set; the object stays
				// current until the next event start replaces it.
				events.add(currentEvent);
			} else if (localName.equalsIgnoreCase("tipo")){
			}
				
		}
		// Reset after every end tag so each element's value holds only text written since the
		// previous end tag.
		builder = new StringBuilder();
	}


	@Override
	public void startDocument() throws SAXException {
		super.startDocument();
		
		events = new ArrayList<Evento>();
		builder = new StringBuilder();
	}


	@Override
	public void startElement(String uri, String localName, String name,
			Attributes attributes) throws SAXException {
		super.startElement(uri, localName, name, attributes);
		// Only the event element starts a new bean, seeded with the constructor's language.
		if (localName.equalsIgnoreCase("event")) {
			currentEvent = new Evento();
			currentEvent.setLang(this.language);
		}
	}
}
