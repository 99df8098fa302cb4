package com.vallezo.informer.service.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import com.vallezo.informer.Constants;
import com.vallezo.informer.exc.ISSoapResponseException;
import com.vallezo.informer.service.xml.SOAPUtils;

import java.io.StringReader;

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

/**
 * SOAPUtils hands a SOAP fault that the server answers with HTTP 200 to its caller as an
 * ISSoapResponseException, so callers handle only ISException.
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
    public void faultIsWrappedForTheCaller() throws Exception {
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
