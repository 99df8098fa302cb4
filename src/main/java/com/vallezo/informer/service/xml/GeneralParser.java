package com.vallezo.informer.service.xml;

import com.vallezo.informer.exc.ConfigurationException;
import com.vallezo.informer.exc.ISException;
import com.vallezo.informer.exc.SAXExceptionWrapper;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Parses one object from its root element: the object is created when the root element starts,
 * and every element inside it, then the root itself, is handed to
 * {@link #handleAttribute(Object, AttrValue)} as its local name with its trimmed text when it ends.
 */
public abstract class GeneralParser<T> extends DefaultHandler implements ObjectParser<T>, DataAcccumulatingHandler<T> {

	private final String rootElementName;
	private ParseCallbacks<T> callbacks;
	private T object;
	private boolean targetBound = false;
	/** Depth inside the root element; 0 while outside it. */
	private int depth = 0;
	private final StringBuilder currentText = new StringBuilder();

	public GeneralParser(String rootElementName) throws ISException {
		this(rootElementName, null);
	}

	public GeneralParser(String rootElementName, ParseCallbacks<T> callbacks) throws ISException {
		if (rootElementName == null)
			throw new ConfigurationException("The root element name is required and cannot be null.");
		this.rootElementName = rootElementName;
		this.callbacks = callbacks;
	}

	protected abstract void handleAttribute(T obj, AttrValue attr) throws ISException;

	@Override
	public void bindCallbacks(ParseCallbacks<T> callback) throws ISException {
		this.callbacks = callback;
	}

	@Override
	public void bindTargetObject(T t) {
		this.object = t;
		this.targetBound = t != null;
	}

	@Override
	public T getObject() throws ISException {
		return object;
	}

	@Override
	public T getResult() throws ISException {
		return object;
	}

	@Override
	public String getRootElementName() {
		return rootElementName;
	}

	@Override
	public void reset() throws ISException {
		object = null;
		targetBound = false;
		depth = 0;
		currentText.setLength(0);
	}

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
		currentText.setLength(0);
		if (depth == 0) {
			if (!rootElementName.equalsIgnoreCase(localName))
				return;
			try {
				if (!targetBound)
					object = instantiateTargetObject();
				if (callbacks != null)
					callbacks.onObjectStarting(this, object);
			} catch (ISException e) {
				throw new SAXExceptionWrapper(e);
			}
		}
		depth++;
	}

	@Override
	public void characters(char[] ch, int start, int length) throws SAXException {
		if (depth > 0)
			currentText.append(ch, start, length);
	}

	@Override
	public void endElement(String uri, String localName, String qName) throws SAXException {
		if (depth == 0)
			return;
		depth--;
		try {
			handleAttribute(object, new AttrValue(localName, currentText.toString().trim()));
			currentText.setLength(0);
			if (depth == 0 && callbacks != null)
				callbacks.onObjectComplete(this, object);
		} catch (ISException e) {
			throw new SAXExceptionWrapper(e);
		}
	}
}
