package com.vallezo.informer.service.xml;

import android.util.Base64;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Reads one fragment of a profile resource:
 * {@code <resource name="" version="" size="" offset="" length=""><data>BASE64</data></resource>}.
 */
public class ProfileResourceHandler extends BodyHandler {

	/** The bytes of this fragment. */
	public byte[] data = new byte[0];
	/** The number of bytes in this fragment. */
	public long length;
	/** The size of the whole resource. */
	public long size;

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
		super.startElement(uri, localName, qName, attributes);
		if ("resource".equalsIgnoreCase(localName)) {
			size = Long.parseLong(attributes.getValue("size"));
			length = Long.parseLong(attributes.getValue("length"));
		}
	}

	@Override
	public void endElement(String uri, String localName, String qName) throws SAXException {
		super.endElement(uri, localName, qName);
		if ("data".equalsIgnoreCase(localName)) {
			data = Base64.decode(getCurrentText(), Base64.DEFAULT);
			length = data.length;
		}
	}
}
