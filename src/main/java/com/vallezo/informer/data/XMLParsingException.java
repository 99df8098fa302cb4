/*
 * Subclass of XMLHandlingException that adds no state, so a handler for XMLHandlingException also
 * catches it.
 */
package com.vallezo.informer.data;

public class XMLParsingException extends XMLHandlingException {
	public XMLParsingException() {
		super();
	}
	
	public XMLParsingException(String msg) {
		super(msg);
	}
	
	public XMLParsingException(String msg, Throwable cause) {
		super(msg, cause);
	}
	
	public XMLParsingException(Throwable cause) {
		super(cause);
	}
}
