/*
 * Parser callbacks gather the text between tags in builder and act on each closing tag.
 * startDocument resets the list. startElement opens a new category at each node element.
 * endElement stores the trimmed text in the matching field and, when the node closes, appends the
 * category. getEventCategoriesArray must be called after parsing, because the list is created only
 * in startDocument.
 */
package sincro.pngs.data.xml;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import sincro.pngs.data.bean.CategoriaEvento;

/**
 * SAX handler that builds one CategoriaEvento per <term> element, filling it from the tid,
 * term_name and lang children as each one closes.
 */
public class CategorieEventiHandler extends DefaultHandler {
	private List<CategoriaEvento> categories;
	private CategoriaEvento currentCategory;
	private StringBuilder builder;
	private String language = null;

	public CategorieEventiHandler(String language) {
		this.language = language;
	}

	public CategoriaEvento[] getEventCategoriesArray() {
		return categories.toArray(new CategoriaEvento[categories.size()]);
	}

	@Override
	public void characters(char[] ch, int start, int length) throws SAXException {
		super.characters(ch, start, length);
		builder.append(ch, start, length);
	}

	@Override
	public void endElement(String uri, String localName, String name) throws SAXException {
		super.endElement(uri, localName, name);
		// Text outside a category element is ignored, but builder is still cleared below, so it
		// cannot spill into a later field.
		if (this.currentCategory != null) {
			String valore = builder.toString().trim();
			if (localName.equalsIgnoreCase(CategoriaEvento.TID)) {
				// Integer.valueOf throws NumberFormatException on an empty or non-numeric tid, and
				// that exception propagates out of the parse.
				currentCategory.setTid(Integer.valueOf(valore));
			} else if (localName.equalsIgnoreCase(CategoriaEvento.TERM_NAME)) {
				currentCategory.setTerm_name(valore);
			} else if (localName.equalsIgnoreCase(CategoriaEvento.LANG)) {
				currentCategory.setLang(valore);
			} else if (localName.equalsIgnoreCase(CategoriaEvento.NODE)) {
				categories.add(currentCategory);
				currentCategory = null;
			}
		}
		// Reset after every closing tag. The indentation whitespace between tags is collected
		// before the next child's text, and the trim above removes it.
		builder = new StringBuilder();
	}

	@Override
	public void startDocument() throws SAXException {
		super.startDocument();
		categories = new ArrayList<CategoriaEvento>();
		builder = new StringBuilder();
	}

	@Override
	public void startElement(String uri, String localName, String name, Attributes attributes) throws SAXException {
		super.startElement(uri, localName, name, attributes);
		if (localName.equalsIgnoreCase(CategoriaEvento.NODE)) {
			currentCategory = new CategoriaEvento();
			// La lingua richiesta vale finche' un <lang> figlio non la sostituisce.
			currentCategory.setLang(this.language);
		}
	}
}
