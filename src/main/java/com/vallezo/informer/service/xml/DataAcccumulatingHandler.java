package com.vallezo.informer.service.xml;

import com.vallezo.informer.exc.ISException;

import org.xml.sax.ContentHandler;

/**
 * A SAX handler that builds one model object from the document it parses.
 */
public interface DataAcccumulatingHandler<T> extends ContentHandler {
	T getResult() throws ISException;
}
