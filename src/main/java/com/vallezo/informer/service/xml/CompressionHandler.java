package com.vallezo.informer.service.xml;

import android.util.Base64;

import com.vallezo.informer.Util;

import java.nio.charset.StandardCharsets;

import org.xml.sax.SAXException;
import org.xml.sax.ext.DefaultHandler2;

/**
 * Unpacks a compressed response, {@code <compressed>BASE64 of the gzipped document</compressed>},
 * into the document it holds.
 */
public class CompressionHandler extends DefaultHandler2 {

	private static final String COMPRESSED = "compressed";

	private final StringBuilder text = new StringBuilder();
	private boolean inCompressed = false;
	private String decompressedText;

	public static boolean hasCompressedData(String xml) {
		return xml != null && xml.contains("<" + COMPRESSED + ">");
	}

	public String getDecompressedText() {
		return decompressedText;
	}

	@Override
	public void startElement(String uri, String localName, String qName, org.xml.sax.Attributes attributes) throws SAXException {
		if (COMPRESSED.equals(localName)) {
			inCompressed = true;
			text.setLength(0);
		}
	}

	@Override
	public void characters(char[] ch, int start, int length) {
		if (inCompressed)
			text.append(ch, start, length);
	}

	@Override
	public void endElement(String uri, String localName, String qName) {
		if (COMPRESSED.equals(localName)) {
			inCompressed = false;
			byte[] unpacked = Util.decompressMessage(Base64.decode(text.toString().trim(), Base64.DEFAULT));
			if (unpacked != null)
				decompressedText = new String(unpacked, StandardCharsets.UTF_8);
		}
	}
}
