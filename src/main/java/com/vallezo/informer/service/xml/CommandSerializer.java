/*
 * Writes a notification command as an XML document into an in-memory string using Android's
 * XmlPull serializer. The constructor opens the document and the command element, then writes its
 * name attribute plus notificationid and guid tags. Callers add tags with writeTag, call finish to
 * close the command element and the document, and read the result with toString. All elements are
 * written in the NS namespace.
 */
package com.vallezo.informer.service.xml;

import android.util.Xml;

import com.vallezo.informer.Util;
import com.vallezo.informer.model.NotificationCommand;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Date;

import org.xmlpull.v1.XmlSerializer;

public class CommandSerializer {

	public static final String NS = "http://www.vallezo.com/maximo/notify";
	protected static final String NAME = "name";
	protected static final String NOTIFICATIONID = "notificationid";
	protected static final String COMMAND = "command";
	protected static final String GUID = "guid";

	/**
	 * Shared by every write call; it accepts attributes only right after a start tag and requires
	 * tags to be closed in order.
	 */
	protected XmlSerializer serializer = Xml.newSerializer();
	protected StringWriter writer;
	/**
	 * When true, tags with null or empty text are still written; it is false by default and during
	 * the constructor.
	 */
	protected boolean writingEmptyTags = false;

	public CommandSerializer(NotificationCommand command) throws IllegalArgumentException, IllegalStateException, IOException {
		writer = new StringWriter();
		
		serializer.setOutput(writer);
		
		serializer.startDocument("UTF-8", true);
		serializer.startTag(NS, COMMAND);
		// The name attribute must be written before the first child tag, because the serializer
		// accepts attributes only while the start tag is still open.
		attribute(NAME, command.getName());
		// String.valueOf never returns empty text, so these two header tags are written whatever
		// writingEmptyTags is set to.
		writeTag(NOTIFICATIONID, String.valueOf(command.getNotificationId()));
		writeTag(GUID, String.valueOf(command.getGUID()));
	}
	
	public boolean isWritingEmptyTags() {
		return writingEmptyTags;
	}

	public void setWritingEmptyTags(boolean writingEmptyTags) {
		this.writingEmptyTags = writingEmptyTags;
	}

	public void writeTag(String name, String text) throws IllegalArgumentException, IllegalStateException, IOException {
		writeTag(name, text, writingEmptyTags);
	}
	
	public void writeTag(String name, Double value) throws IllegalArgumentException, IllegalStateException, IOException {
		// A null boxed value is treated as empty text, so the tag follows the empty-tag rule.
		writeTag(name, value == null ? "" : String.valueOf(value));
	}
	
	public void writeTag(String name, Integer value) throws IllegalArgumentException, IllegalStateException, IOException {
		writeTag(name, value == null ? "" : String.valueOf(value));
	}
	
	public void writeTag(String name, Long value) throws IllegalArgumentException, IllegalStateException, IOException {
		writeTag(name, value == null ? "" : String.valueOf(value));
	}
	
	/**
	 * Dates are written as ISO 8601 text produced by Util.
	 */
	public void writeTag(String name, Date value) throws IllegalArgumentException, IllegalStateException, IOException {
		writeTag(name, value == null ? "" : Util.getDateAsISO8601String(value));
	}
	
	public void writeTag(String name, Boolean value) throws IllegalArgumentException, IllegalStateException, IOException {
		writeTag(name, value == null ? "" : String.valueOf(value));
	}
	
	/**
	 * Writes the element when isImportant is set or the text is non-empty; for example,
	 * writeTag("doctype", "") is dropped while writingEmptyTags is false.
	 */
	public void writeTag(String name, String text, boolean isImportant) throws IllegalArgumentException, IllegalStateException, IOException {
		if(isImportant || (text != null && text.length() > 0)){
			serializer.startTag(NS, name).text(text).endTag(NS,name);
		}
	}
	
	public void attribute(String name, String value) throws IllegalArgumentException, IllegalStateException, IOException{
		// Attributes are written without a namespace.
		serializer.attribute(null, name, value);
	}
	
	public void startTag(String name) throws IllegalArgumentException, IllegalStateException, IOException{
		serializer.startTag(NS, name);
	}
	
	public void endTag(String name) throws IllegalArgumentException, IllegalStateException, IOException{
		serializer.endTag(NS, name);
	}
	
	/**
	 * Must come after every other tag. endDocument closes any tags still open and flushes to the
	 * writer, so toString returns the full text only after this call.
	 */
	public void finish() throws IllegalArgumentException, IllegalStateException, IOException{
		serializer.endTag(NS, COMMAND);
		serializer.endDocument();
	}
	
	@Override
	public String toString() {
		return writer.toString();
	}
}
