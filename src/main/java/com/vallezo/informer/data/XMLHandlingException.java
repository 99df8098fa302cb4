/*
 * Subclass of ISContentException that adds no state; its four constructors pass message and cause
 * to the parent unchanged.
 */
package com.vallezo.informer.data;

import com.vallezo.informer.exc.ISContentException;

public class XMLHandlingException extends ISContentException {
	public XMLHandlingException() {
		super();
	}
	
	public XMLHandlingException(String msg) {
		super(msg);
	}
	
	public XMLHandlingException(String msg, Throwable cause) {
		super(msg, cause);
	}
	
	public XMLHandlingException(Throwable cause) {
		super(cause);
	}
}
