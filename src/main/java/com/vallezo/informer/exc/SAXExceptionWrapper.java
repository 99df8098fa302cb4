package com.vallezo.informer.exc;

import com.vallezo.informer.data.ExceptionWrapper;

import org.xml.sax.SAXException;

/**
 * Add support for determining what happened when a SAXException occurred during
 * parsing. For example, to determine what the offending element was during the
 * SAXException.
 */
public class SAXExceptionWrapper extends SAXException implements ExceptionWrapper {

    public SAXExceptionWrapper ( Exception exception ) {
	super( exception );
	// Sets the Throwable cause as well, so getOriginal can return the wrapped exception.
	initCause( exception );
    }

    public SAXExceptionWrapper ( String message, Exception e ) {
	super( message, e );
	initCause( e );
    }

    @Override
    public Throwable getOriginal () {
	// Returns the exception passed to the constructor.
	return getCause();
    }
}
