/*
 * Wraps SOAP calls over an HttpClientTransport, with optional SAX parsing of the reply. Every call
 * variant goes through callForResponse. It maps a SOAP fault to ISSoapResponseException, and on an
 * unauthorized reply it raises a login-failed event and two local broadcasts before rethrowing.
 * The variants differ only in how a null response is treated: ignored, reported as false, turned
 * into an exception, or returned as null.
 */
package com.vallezo.informer.service.xml;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.vallezo.informer.event.EventConstants;
import com.vallezo.informer.event.EventUtils;
import com.vallezo.informer.exc.ISException;
import com.vallezo.informer.exc.ISSoapResponseException;
import com.vallezo.informer.service.UnauthorizedException;
import com.vallezo.informer.service.network.HttpClientTransport;

import org.ksoap2.SoapFault;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.xml.sax.ContentHandler;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Utilities for making SOAP calls.
 */
public class SOAPUtils {

	// Parse a XML string with the specified SAX handler
	public static void parse(String xml, ContentHandler handler)
			throws ISException {
		XmlUtils.parse(xml, handler);
	}

	// Make a SOAP call
	public static void call(Context context, HttpClientTransport transport,
			String soapAction, SoapSerializationEnvelope envelope)
			throws ISException {
		// The response is discarded; faults and authorization failures still surface as
		// exceptions.
		callForResponse(context, transport, soapAction, envelope);
	}

	// Execute a SOAP call and return the response
	public static Object callForResponse(Context context,
			HttpClientTransport transport, String soapAction,
			SoapSerializationEnvelope envelope) throws ISException {
		Object response = null;
		try {

			transport.call(soapAction, envelope);
			// getResponse can itself throw SoapFault, which the same catch converts.
			response = envelope.getResponse();

		} catch (SoapFault e) {
			throw new ISSoapResponseException(e);
		} catch (UnauthorizedException a) {
			// Listeners are notified in order before the exception propagates: the event first,
			// then an auth-rejected broadcast, then a session failure broadcast carrying the
			// exception as the isinf_error extra.
			EventUtils.fireEvent(EventConstants.LOGIN_FAILED, a.getErrorDetails());

	      LocalBroadcastManager.getInstance(context).sendBroadcast( 
	              new Intent("vnd.com.vallezo.informer.AUTH_REJECTED").setType("vnd.com.vallezo.informer.session/*")
	              );
	          
	          LocalBroadcastManager.getInstance(context).sendBroadcast( (new Intent()).setType("vnd.com.vallezo.informer.session/remote")
	              .setAction("vnd.com.vallezo.informer.FAIL")
	              .putExtra("isinf_error", a)
	          );
			throw a;
		}

		return response;
	}

	// SOAP call that will parse the response with the specified SAX handler.
	public static boolean callAndParse(Context context,
			HttpClientTransport transport, String soapAction,
			SoapSerializationEnvelope envelope, DefaultHandler handler)
			throws ISException {
		boolean retVal = false;

		Object res = callForResponse(context, transport, soapAction, envelope);

		if (res != null) {
			// The response is parsed from its toString form, so the handler receives the whole
			// reply text.
			parse(res.toString(), handler);
			retVal = true;
		}
		return retVal;
	}

	public static <T> T callAndParseIntoModel(Context context,
			HttpClientTransport transport, String soapAction,
			SoapSerializationEnvelope envelope,
			DataAcccumulatingHandler<T> handler) throws ISException {

		Object res = callForResponse(context, transport, soapAction, envelope);

		if (res != null) {
			parse(res.toString(), handler);

			return handler.getResult();

		} else {
			// A null response is an error here, unlike callAndParseIntoModelOptional, which
			// returns null for the same case.
			throw new ISSoapResponseException(soapAction, "No SOAP response");
		}
	}

	public static <T> T callAndParseIntoModelOptional(Context context,
			HttpClientTransport transport, String soapAction,
			SoapSerializationEnvelope envelope,
			DataAcccumulatingHandler<T> handler) throws ISException {

		Object res = callForResponse(context, transport, soapAction, envelope);

		if (res != null) {
			parse(res.toString(), handler);

			return handler.getResult();

		} else {
			return null;
		}
	}
}
