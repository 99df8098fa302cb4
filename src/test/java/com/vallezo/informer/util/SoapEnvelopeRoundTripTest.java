package com.vallezo.informer.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import com.vallezo.informer.Constants;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.kxml2.io.KXmlParser;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.xmlpull.v1.XmlPullParser;

import standin.server.StandInServer;

/**
 * A request built as the client builds it is written by MessageUtils through ksoap2 to the stand-in
 * server; its answer and a fault are read back the way HttpClientTransport and SOAPUtils read them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SoapEnvelopeRoundTripTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start(0);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static void addProperty(SoapObject request, String name, Object value) {
        PropertyInfo property = new PropertyInfo();
        property.setName(name);
        property.setValue(value);
        property.setNamespace(Constants.SERVICE_NS);
        request.addProperty(property);
    }

    private SoapSerializationEnvelope call(SoapObject request) throws Exception {
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.setOutputSoapObject(request);
        HttpURLConnection conn = (HttpURLConnection) new URL("http://localhost:" + server.port() + "/meaweb/services/NOTIFY").openConnection();
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
        conn.setRequestProperty("SOAPAction", "urn:action");
        MessageUtils.soapRequestToStream(envelope, conn.getOutputStream());
        InputStream in = conn.getResponseCode() == 200 ? conn.getInputStream() : conn.getErrorStream();
        XmlPullParser parser = new KXmlParser();
        parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
        parser.setInput(new InputStreamReader(in, StandardCharsets.UTF_8));
        envelope.parse(parser);
        return envelope;
    }

    @Test
    public void loginIsAnsweredAndAnUnknownSessionFaults() throws Exception {
        SoapObject login = new SoapObject(Constants.SERVICE_NS, "notifylogin");
        addProperty(login, "userName", "jdoe");
        addProperty(login, "password", "secret");
        addProperty(login, "deviceSerialNumber", null);
        addProperty(login, "compressionSupported", Boolean.TRUE);
        String result = call(login).getResponse().toString();
        assertTrue(result, result.contains("<authenticated>true</authenticated>") && result.contains("<sessionid>"));

        SoapObject logLevel = new SoapObject(Constants.SERVICE_NS, "notifygetLogLevel");
        addProperty(logLevel, "sessionId", "no-such-session");
        SoapSerializationEnvelope faulted = call(logLevel);
        try {
            faulted.getResponse();
            fail("a fault must be thrown");
        } catch (SoapFault fault) {
            assertEquals("informer:invalidSession", fault.getMessage());
        }
    }
}
