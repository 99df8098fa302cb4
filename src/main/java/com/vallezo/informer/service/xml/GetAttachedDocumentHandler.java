package com.vallezo.informer.service.xml;

import android.util.Base64;

import com.vallezo.informer.service.FileFragment;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Reads one fragment of an attached document:
 * {@code <attacheddocument docinfoid="" offset="" size="" length=""><data>BASE64</data></attacheddocument>}.
 */
public class GetAttachedDocumentHandler extends BodyHandler implements DataAcccumulatingHandler<FileFragment> {

	private long docInfoId;
	private int offset;
	private int size;
	private byte[] data = new byte[0];

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
		super.startElement(uri, localName, qName, attributes);
		if ("attacheddocument".equalsIgnoreCase(localName)) {
			docInfoId = Long.parseLong(attributes.getValue("docinfoid"));
			offset = Integer.parseInt(attributes.getValue("offset"));
			size = Integer.parseInt(attributes.getValue("size"));
		}
	}

	@Override
	public void endElement(String uri, String localName, String qName) throws SAXException {
		super.endElement(uri, localName, qName);
		if ("data".equalsIgnoreCase(localName))
			data = Base64.decode(getCurrentText(), Base64.DEFAULT);
	}

	@Override
	public FileFragment getResult() {
		return new FileFragment(docInfoId, offset, size, data);
	}
}
