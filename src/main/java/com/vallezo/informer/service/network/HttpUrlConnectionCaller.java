/*
 * Performs each SOAP call as one synchronous HTTP POST and hands the outcome to the transport's
 * ResponseCallback. performCall logs a masked copy of the request when debug logging is on and
 * sets the headers and authorization from the credential provider. It then writes the envelope,
 * gzip-compressed if configured, and picks the error or normal response stream and a charset
 * before calling handleResponse. I/O failures become NetworkException and XML failures
 * XMLHandlingException, and the connection is disconnected on every path. startUp and shutDown are
 * empty hooks.
 */
package com.vallezo.informer.service.network;

import android.util.Base64;

import com.vallezo.informer.Constants;
import com.vallezo.informer.data.XMLHandlingException;
import com.vallezo.informer.exc.ISException;
import com.vallezo.informer.service.CredProvider;
import com.vallezo.informer.service.UnauthorizedException;
import com.vallezo.informer.util.MessageUtils;
import com.vallezo.informer.util.io.ByteArrayBufferStream;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPOutputStream;

import org.ksoap2.SoapEnvelope;
import org.slf4j.Logger;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Implementation of a network caller backed by {@link HttpURLConnection}
 */
public class HttpUrlConnectionCaller implements NetworkCaller {
    /**
     * Masks the text of elements whose name begins with "password" after a namespace prefix and
     * keeps both tags: "<ns:password>abc</ns:password>" becomes
     * "<ns:password>**********</ns:password>". The colon lookbehind means unprefixed elements are
     * not matched.
     */
    public final static Pattern PASSWORD_REGEX = Pattern.compile("((?<=\\:)password.*?>).*?(</.*?\\:password.*?>)");
    protected Logger logger = Constants.INFORMER_CLIENT_LOGGER;

    private URL url;
    private int timeoutSeconds;
    private boolean compressUpstream;
    private final CredProvider credProvider;
    private final boolean useMaxauth;

    public HttpUrlConnectionCaller(URL serverUrl, CredProvider credProvider, int timeoutSeconds, boolean compressUpstream,
                                 boolean useMaxAuth) {
        url = serverUrl;
        this.credProvider = credProvider;
        this.timeoutSeconds = timeoutSeconds;
        this.compressUpstream = compressUpstream;
        this.useMaxauth = useMaxAuth;
    }

    private static String b64EncodeCreds(String username, String password) {
        // Encodes "user:pass" as a single Base64 line; NO_WRAP keeps line breaks out of the header
        // value.
        byte[] authBytes = Base64.encode((username + ":" + password).getBytes(), Base64.NO_WRAP);
        return new String(authBytes);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void performCall(String soapAction, SoapEnvelope envelope, HttpClientTransport.ResponseCallback cb) throws ISException {
        try {
            // Sanitize the request XML by replacing the password keys value if present
            if (logger.isDebugEnabled()) {
                // Any failure while building the log text is only logged, so debug output can
                // never abort the call.
                try {
                    StringWriter stringWriter = new StringWriter();
                    MessageUtils.soapRequestToWriter(envelope, stringWriter);
                    Matcher match = PASSWORD_REGEX.matcher(stringWriter.toString());
                    String sanitizedOutput = match.replaceAll("$1**********$2");
                    logger.debug(sanitizedOutput);
                } catch (Throwable ignoreT) {
                    logger.warn("Debug logging failed", ignoreT);
                }
            }

            // Open HTTP connection
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            try {
                conn.setDoOutput(true);
                conn.setRequestMethod("POST");
                conn.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
                conn.setRequestProperty("Accept", "application/soap+xml, application/dime, multipart/related, text/*");
                conn.setRequestProperty("Cache-Control", "no-cache");
                conn.setRequestProperty("Pragma", "no-cache");
                // Asks for the connection to be closed after this exchange rather than reused.
                conn.setRequestProperty("Connection", "close");
                conn.setRequestProperty("SOAPAction", soapAction);

                // Read through the overridable getter so a subclass can supply the credentials.
                CredProvider creds = getCredProvider();
                if(creds != null) {
                    // The Authorization header uses the HTTP username pair when one exists and
                    // otherwise falls back to the getMaximoUsername pair; with neither, no
                    // Authorization header is sent.
                    if(creds.hasHttpUsername()) {
                        String authBytes = b64EncodeCreds(creds.getHttpUsername(), creds.getHttpPassword());
                        conn.setRequestProperty("Authorization", "Basic " + authBytes);
                    } else if(creds.hasMaxUsername()) {
                        String authBytes = b64EncodeCreds(creds.getMaximoUsername(), creds.getMaximoPassword());
                        conn.setRequestProperty("Authorization", "Basic " + authBytes);
                    }

                    // With useMaxauth set, the getMaximoUsername pair is also sent in the MAXAUTH
                    // header, Base64-encoded without the "Basic " prefix, alongside any
                    // Authorization header.
                    if(useMaxauth && creds.hasMaxUsername()) {
                        String authBytes = b64EncodeCreds(creds.getMaximoUsername(), creds.getMaximoPassword());
                        conn.setRequestProperty("MAXAUTH", authBytes);
                    }
                }

                // Example: timeoutSeconds 30 gives a 30000 ms connect timeout and a 35000 ms read
                // timeout.
                conn.setConnectTimeout(timeoutSeconds*1000);
                conn.setReadTimeout((timeoutSeconds+5)*1000); // Read timeout is 5 seconds longer than the connect timeout.

                if (logger.isDebugEnabled()) {
                    // Serializes the envelope into a separate buffer for logging; the network
                    // write below serializes it again.
                    ByteArrayBufferStream abbs = new ByteArrayBufferStream();
                    MessageUtils.soapRequestToStream(envelope, abbs);
                    String requestXml = PASSWORD_REGEX.matcher(abbs.asString()).replaceAll("$1**********$2");
                    logger.info(requestXml);
                }

                // Write SOAP envelope
                if(compressUpstream) {
                    // The header is set before getOutputStream because request properties cannot
                    // change once the connection is open.
                    conn.setRequestProperty("Content-Encoding", "gzip");
                    GZIPOutputStream gos = new GZIPOutputStream(new BufferedOutputStream(conn.getOutputStream()));
                    try {
                        MessageUtils.soapRequestToStream(envelope, gos);
                    }
                    finally {
                        // Closing the gzip stream writes its trailer and closes the connection's
                        // output stream; a failure to close is only logged.
                        try {gos.close();}catch(IOException ignore) {logger.warn("Failed to close GZipped network output stream");}
                    }
                } else {
                    // If not compressing upstream, write directly to the connection
                    MessageUtils.soapRequestToStream(envelope, new BufferedOutputStream(conn.getOutputStream()));
                }

                // Get response
                int respCode = conn.getResponseCode();
                String respMsg = conn.getResponseMessage();
                // This is -1 when the server sends no length; handleResponse uses it only to size
                // its error buffer.
                long respContentLength = conn.getContentLength();

                // Try to determine charset to use
                String charset = new ContentType(conn.getContentType()).parameters.get("charset");
                // Example: "text/xml; charset=ISO-8859-1" reads the body as ISO-8859-1, while a
                // missing or empty charset parameter, or one spelled "Charset", falls back to
                // UTF-8.
                charset = charset == null || charset.isEmpty() ? "UTF-8" : charset;

                // getErrorStream returns null unless the request failed and the server sent an
                // error body.
                InputStream in = conn.getErrorStream();
                if (in == null) {
                    // Fall through to success input stream if not error stream; an error status without a body reads as empty
                    in = respCode >= HttpURLConnection.HTTP_BAD_REQUEST ? new ByteArrayInputStream(new byte[0]) : conn.getInputStream();
                }
                InputStreamReader reader = new InputStreamReader(in, charset);
                try {
                    // handleResponse parses the body or throws the mapped exception; an
                    // UnauthorizedException also invalidates the credentials here before it
                    // propagates.
                    cb.handleResponse(creds, envelope, respCode, respMsg, reader, respContentLength);
                } catch (UnauthorizedException ue) {
                    if(creds != null) {
                        creds.invalidateCreds();
                    }
                    throw ue;
                } finally {
                    // Closing the reader releases the response stream even when the callback
                    // throws.
                    reader.close();
                }
            } finally {
                conn.disconnect();
            }
        } catch (XmlPullParserException e) {
            throw new XMLHandlingException(e);
        } catch (IOException e) {
            // Timeouts and other socket errors are IOExceptions, so they surface as
            // NetworkException too.
            throw new NetworkException(e);
        }
    }

    /**
     * Hook for subclasses; performCall reads credentials only through this getter.
     */
    protected CredProvider getCredProvider() {
        return credProvider;
    }

    /**
     * Does nothing. Subclass can override to do actual work.
     */
    @Override
    public void shutDown() {
    }

    /**
     * Does nothing. Subclass can override to do actual work.
     */
    @Override
    public void startUp() {
    }
}
