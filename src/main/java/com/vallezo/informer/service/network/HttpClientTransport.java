/*
 * Sends SOAP envelopes through a pluggable NetworkCaller and turns the HTTP result into either a
 * parsed envelope or a typed exception. call gives the caller a ResponseCallback; the caller
 * performs the request and passes status, reason and body back into handleResponse. A 200 body is
 * parsed into the same envelope the request used. Any other status is buffered as text, searched
 * for a SOAP fault, and mapped to an exception by status code and fault string. startUp, shutDown
 * and close only forward to the caller's lifecycle methods.
 */
package com.vallezo.informer.service.network;

import com.vallezo.informer.Constants;
import com.vallezo.informer.data.CatalogInitializationNeededException;
import com.vallezo.informer.exc.ISCommandStillExecutingException;
import com.vallezo.informer.exc.ISException;
import com.vallezo.informer.exc.SourceException;
import com.vallezo.informer.service.CredProvider;
import com.vallezo.informer.service.InvalidSessionException;
import com.vallezo.informer.service.SoapFaultException;
import com.vallezo.informer.service.UnauthorizedException;
import com.vallezo.informer.service.xml.FaultHandler;
import com.vallezo.informer.service.xml.XmlUtils;
import com.vallezo.informer.util.MessageUtils;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.util.regex.Pattern;

import org.ksoap2.SoapEnvelope;
import org.kxml2.io.KXmlParser;
import org.slf4j.Logger;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * SOAP transport that sends envelopes through a {@link NetworkCaller} and
 * parses the responses.
 */
public final class HttpClientTransport implements AutoCloseable {
    protected static final Logger logger = Constants.INFORMER_CLIENT_LOGGER;

    /**
     * Matches either separator, so "informer:invalidSession" and "informer#invalidSession" both
     * count.
     */
    static final Pattern invalidSessionPattern = Pattern.compile("informer[:#]invalidSession");

    NetworkCaller mNetworkCaller;

    public HttpClientTransport(NetworkCaller nc) {
        this.mNetworkCaller = nc;
    }

    private static final Pattern catalogInitialSyncRequiredPattern = Pattern.compile("informer[:#]catalogInitialSyncRequired");
    private static final Pattern deviceResetPattern = Pattern.compile("informer[:#]newCatalogBaselineRequired");
    /**
     * Unlike the patterns above, this one needs the literal brackets and colon, as in
     * "[informer:commandStillExecuting]".
     */
    private static final Pattern commandStillExecutingPattern = Pattern.compile("\\[informer:commandStillExecuting]");

    /**
     * Nothing is returned; results arrive only through the callback, which fills the envelope in
     * place or throws.
     */
    public void call(String soapAction, SoapEnvelope envelope) throws ISException {
        mNetworkCaller.performCall(soapAction, envelope, new ResponseCallback());
    }

    /**
     * Should be called a single time when the Informer sync engine
     * starts up.
     */
    public void startUp() {
        mNetworkCaller.startUp();
    }

    /**
     * Should be called a single time when the Informer sync engine
     * terminates.
     */
    public void shutDown() {
        mNetworkCaller.shutDown();
    }

    protected void parseResponse(SoapEnvelope envelope, Reader in) throws XmlPullParserException, IOException {
        XmlPullParser pp = new KXmlParser();
        // Namespace processing is turned on so the envelope parser sees elements together with
        // their namespace URIs.
        pp.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
        pp.setInput(in);

        envelope.parse(pp);
    }

    @Override
    public void close() {
        shutDown();
    }

    public final class ResponseCallback {

        /**
         * Private constructor, so only the enclosing transport creates callbacks and
         * handleResponse is reached only through call.
         */
        private ResponseCallback() {}

        public void handleResponse(CredProvider credProvider, SoapEnvelope envelope, int status, String reason, Reader response, long responseSize)
                throws IOException, XmlPullParserException, ISException {
            if (status == 200) {
                try {
                    // Debug logging consumes the reader, so the body is buffered, logged and then
                    // replayed through a StringReader for parsing.
                    if (logger.isDebugEnabled()) {
                        StringWriter writer = new StringWriter();
                        MessageUtils.writeFromReader(writer, response);
                        response.close();
                        String responseMsg = writer.toString();

                        logger.debug("Response: {}", responseMsg);
                        response = new StringReader(responseMsg);
                    }
                    parseResponse(envelope, response);
                } finally {
                    // Closes whichever reader ended up in use, even when parsing throws.
                    try {response.close();}
                    catch (final IOException ignoreEx) {logger.error("Failed to close response reader " + response, ignoreEx);}
                }
            } else {
                // Example: status 503 with reason "Service Unavailable" starts the message with
                // "Response Code 503 received.  Service Unavailable." and a newline, followed by
                // the body.
                String errorMessage = "Response Code " + status + " received.  " + reason + ".\n";
                if (responseSize + errorMessage.length() > Integer.MAX_VALUE)
                    throw new IllegalArgumentException("Response is too large to be buffered in memory");

                // responseSize only sizes the buffer; the whole body is read whatever its value.
                StringWriter sw = new StringWriter((int)(responseSize+errorMessage.length()));
                sw.append(errorMessage);
                MessageUtils.writeFromReader(sw, response);
                errorMessage = sw.toString();
                logger.debug("Response: {}", errorMessage);

                boolean isSoapFault = false;
                String errorDetails = null;
                int i = errorMessage.indexOf("<?xml"); // Look for start of SOAP fault fragment
                // Because of the prefix, a fault document can never start at index 0, so i > 0
                // just means "<?xml" was found. The fault string, when present, then replaces the
                // whole message, prefix included.
                if (i > 0) {
                    String sErrorMessage = errorMessage.substring(i);
                    FaultHandler fh = new FaultHandler();
                    XmlUtils.parse(sErrorMessage, fh);
                    isSoapFault = fh.isSoapFault();
                    if (fh.getFaultString() != null)
                        sErrorMessage = fh.getFaultString();
                    errorDetails = fh.getException();

                    errorMessage = sErrorMessage;
                }

                // 401 and 403 invalidate credentials before throwing UnauthorizedException; a 500
                // depends on the fault; 404, 502, 503 and 504 are treated as the server being
                // unreachable; every other status becomes a SourceException carrying the fault
                // details.
                switch (status) {
                    // Invalidate credentials on an authorization error
                    case HttpURLConnection.HTTP_UNAUTHORIZED:
                    case HttpURLConnection.HTTP_FORBIDDEN : {
                        logger.warn("Server threw an HTTP authentication error, code {}; Invalidating credentials.", status);
                        if (credProvider != null) {
                            credProvider.invalidateCreds();
                        }
                        throw new UnauthorizedException(errorMessage);
                    }
                    case 500 : {
                        // A 500 whose body held no SOAP fault is reported as a NetworkException
                        // rather than as a fault.
                        if (!isSoapFault) {
                            throw new NetworkException("Middleware return an generic or unrecognized error. Treating this is server unavailability. "
                                    + "Message follows:\n" + errorMessage);
                        }

                        // The checks run in order, so a fault string that matches both the
                        // invalid-session pattern and another pattern yields
                        // InvalidSessionException.
                        if (errorMessage != null && invalidSessionPattern.matcher(errorMessage).find()) {
                            throw new InvalidSessionException();
                        } else if (errorMessage != null && (deviceResetPattern.matcher(errorMessage).find() || catalogInitialSyncRequiredPattern.matcher(errorMessage).find())) {
                            throw new CatalogInitializationNeededException("Server has explicitly indicated that must establish"
                                    + "a new baseline for the requested Catalog.");
                        } else if (errorMessage != null && commandStillExecutingPattern.matcher(errorMessage).find()) {
                            throw new ISCommandStillExecutingException();
                        } else {
                            throw new SoapFaultException(errorMessage, status);
                        }
                    }
                    // Status codes that indicate the server is not available.
                    case HttpURLConnection.HTTP_NOT_FOUND :
                    case HttpURLConnection.HTTP_BAD_GATEWAY :
                    case HttpURLConnection.HTTP_UNAVAILABLE :
                    case HttpURLConnection.HTTP_GATEWAY_TIMEOUT : {
                        throw new NetworkException(errorMessage);
                    }
                    // All Others treated as failures that are not relatable to middleware.
                    default : {
                        // errorDetails stays null unless an XML fault fragment was parsed above.
                        SourceException se = new SourceException(errorMessage, status);
                        se.setCategory(SourceException.ErrorCategory.MAXIMO_APPLICATION);
                        se.setErrorDetails(errorDetails);
                        throw se;
                    }
                }
            }
        }
    }
}
