/*
 * Extends BodyHandler to gather, for each parsed document, the text obtained via getCurrentText
 * whenever a commanderror element closes, in document order.
 */
package com.vallezo.informer.service.xml;

import java.util.ArrayList;

import org.xml.sax.SAXException;

public class ActiveErrorHandler extends BodyHandler {

	private static final String COMMAND_ERROR = "commanderror";
	
	private ArrayList<String> errors;


	public ArrayList<String> getErrors() {
		return errors;
	}
	
	@Override
	public void startDocument() throws SAXException {
		super.startDocument();
		// Reset at every document start, so errors from an earlier parse are dropped; getErrors
		// returns null until a document has started.
		errors = new ArrayList<String>();
	}

	@Override
	public void endElement(String namespaceURI, String localName, String qName)
			throws SAXException {
		super.endElement(namespaceURI, localName, qName);
		if (localName.equals(COMMAND_ERROR)) {
			errors.add(getCurrentText());
		}
	}



}
