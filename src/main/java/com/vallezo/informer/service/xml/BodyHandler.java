/*
 * Gives SAX handlers a shared text buffer and typed readers over it. startElement empties the
 * buffer, characters appends every chunk the parser delivers, and subclasses read the trimmed text
 * in endElement through the getCurrent methods. The client field lets subclasses reach the
 * InformerClient set by the caller.
 */
package com.vallezo.informer.service.xml;

import com.vallezo.informer.Constants;
import com.vallezo.informer.Util;
import com.vallezo.informer.service.InformerClient;

import java.util.Date;

import org.slf4j.Logger;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.ext.DefaultHandler2;

/**
 * The BodyHandler is responsible for collecting all the characters that occur between tags and storing them. The rare
 * cases where you'd want to handle a text block differently should have their own startElement, endElement and
 * characters methods so that they bypass this handler.
 */
public abstract class BodyHandler extends DefaultHandler2
{

	/**
	 * Reset only when an element opens, so at an end tag it holds everything since the last start
	 * tag: for <a>x<b>y</b>z</a> it reads y at </b> and yz at </a>.
	 */
	private StringBuilder currentText = new StringBuilder();

    protected InformerClient client;
	
	private Logger appLogger = Constants.INFORMER_APP_LOGGER;

	protected String getCurrentText() {
		return (this.currentText != null?this.currentText.toString().trim():"");
	}

	/**
	 * Parsing, and the handling of empty or bad text, are left to Util.
	 */
	protected Date getCurrentDate(){
		return Util.parseISO8601DateString(this.getCurrentText());
	}
	
	/**
	 * Empty or unparseable text gives null instead of throwing, and the parse error is logged only
	 * at debug level; the integer and long readers work the same way.
	 */
	protected Double getCurrentDouble(){
		try{
			if(Util.stringNotNullOrEmpty(this.getCurrentText())) return Double.parseDouble(this.getCurrentText());
		}catch(NumberFormatException nfe){
			if(appLogger.isDebugEnabled()) appLogger.debug("Error parsing getCurrentDouble(): " + nfe.getMessage(), "InformerClient");
		}
		return null;
	}
	
	protected Integer getCurrentInteger(){
		try{
			if(Util.stringNotNullOrEmpty(this.getCurrentText())) return Integer.parseInt(this.getCurrentText());
		}catch(NumberFormatException nfe){
			if(appLogger.isDebugEnabled()) appLogger.debug("Error parsing getCurrentInteger(): " + nfe.getMessage(), "InformerClient");
		}
		return null;
	}

	protected Long getCurrentLong(){
		try{
			if(Util.stringNotNullOrEmpty(this.getCurrentText())) return Long.parseLong(this.getCurrentText());
		}catch(NumberFormatException nfe){
			if(appLogger.isDebugEnabled()) appLogger.debug("Error parsing getCurrentLong(): " + nfe.getMessage(), "InformerClient");
		}
		return null;
	}
	
	/**
	 * Never null: true for "true" in any case, "1", or "Y" in any case, and false for anything
	 * else, including empty text.
	 */
	protected Boolean getCurrentBoolean(){
		return "true".equalsIgnoreCase(this.getCurrentText()) || "1".equals(this.getCurrentText()) || "Y".equalsIgnoreCase(this.getCurrentText());
	}
	
	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException
	{
		super.startElement(uri, localName, qName, attributes);

		currentText.setLength(0);
	}

	@Override
	public void characters(char[] ch, int start, int length) throws SAXException
	{
		super.characters(ch, start, length);
		// A SAX parser may split one text node across several calls, so chunks are appended rather
		// than assigned.
		currentText.append(ch, start, length);
	}

	public InformerClient getClient() {
		return client;
	}

	public void setClient(InformerClient client) {
		this.client = client;
	}
	
}
