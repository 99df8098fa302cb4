package com.vallezo.informer.service.xml;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Reads a SOAP fault: whether there is one, its fault string and the exception text of its
 * detail. Elements are matched by local name.
 */
public class FaultHandler extends BodyHandler {

	private boolean soapFault = false;
	private String faultString;
	private String exception;

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
		super.startElement(uri, localName, qName, attributes);
		if ("Fault".equals(localName))
			soapFault = true;
	}

	@Override
	public void endElement(String uri, String localName, String qName) throws SAXException {
		super.endElement(uri, localName, qName);
		if ("faultstring".equals(localName))
			faultString = getCurrentText();
		else if ("exception".equals(localName))
			exception = getCurrentText();
	}

	public boolean isSoapFault() {
		return soapFault;
	}

	public String getFaultString() {
		return faultString;
	}

	public String getException() {
		return exception;
	}
}
