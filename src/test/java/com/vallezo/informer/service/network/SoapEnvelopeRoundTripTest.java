package com.vallezo.informer.service.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import com.vallezo.informer.Constants;
import com.vallezo.informer.exc.ISSoapResponseException;
import com.vallezo.informer.service.xml.SOAPUtils;

import java.io.StringReader;
import java.net.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.server.StandInServer;

/**
 * The client's SOAP path through ksoap2: a request built as MaximoInformerClient builds it goes out
 * through HttpUrlConnectionCaller to the stand-in server and its answer comes back through
 * HttpClientTransport and SOAPUtils; a fault answered with HTTP 200 comes back as a SoapFault.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SoapEnvelopeRoundTripTest {

    private static SoapSerializationEnvelope envelope(String operation, String... namesAndValues) {
        SoapObject request = new SoapObject(Constants.SERVICE_NS, operation);
        for (int i = 0; i < namesAndValues.length; i += 2) {
            PropertyInfo property = new PropertyInfo();
            property.setName(namesAndValues[i]);
            property.setValue(namesAndValues[i + 1]);
            property.setNamespace(Constants.SERVICE_NS);
            request.addProperty(property);
        }
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.setOutputSoapObject(request);
        return envelope;
    }

    @Test
    public void requestIsAnsweredAndAFaultIsRead() throws Exception {
        StandInServer server = StandInServer.start(0);
        try (HttpClientTransport transport = new HttpClientTransport(new HttpUrlConnectionCaller(
                new URL("http://localhost:" + server.port() + "/meaweb/services/NOTIFY"), null, 10, false, false))) {
            transport.startUp();
            Object result = SOAPUtils.callForResponse(RuntimeEnvironment.getApplication(), transport, "urn:action",
                    envelope("notifylogin", "userName", "jdoe", "password", "secret", "deviceSerialNumber", null));
            assertTrue(String.valueOf(result), result.toString().contains("<authenticated>true</authenticated>"));
        } finally {
            server.stop();
        }

        final String fault = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><soapenv:Envelope xmlns:soapenv="
                + "\"http://schemas.xmlsoap.org/soap/envelope/\"><soapenv:Body><soapenv:Fault><faultcode>soapenv:Server"
                + "</faultcode><faultstring>informer:invalidSession</faultstring></soapenv:Fault></soapenv:Body></soapenv:Envelope>";
        HttpClientTransport answersFaultWith200 = new HttpClientTransport(new NetworkCaller() {
            @Override
            public void startUp() {
            }

            @Override
            public void shutDown() {
            }

            @Override
            public void performCall(String url, SoapEnvelope envelope, HttpClientTransport.ResponseCallback handler) {
                try {
                    handler.handleResponse(null, envelope, 200, "OK", new StringReader(fault), fault.length());
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            }
        });
        try {
            SOAPUtils.callForResponse(RuntimeEnvironment.getApplication(), answersFaultWith200, "urn:action",
                    envelope("notifygetLogLevel", "sessionId", "s1"));
            fail("a fault must be thrown");
        } catch (ISSoapResponseException e) {
            assertTrue(e.getCause() instanceof SoapFault);
            assertEquals("informer:invalidSession", e.getCause().getMessage());
        }
    }
}
