package com.vallezo.informer.service.xml;

import com.vallezo.informer.exc.ISException;

/**
 * Reads the server's response to an executed command, then applies it with
 * {@link #processResponse()}.
 */
public abstract class NotificationCommandResponseHandler extends BodyHandler {

	public abstract void processResponse() throws ISException;
}
