/*
 * Stand-in of ksoap2's SoapFault, written for this project: a SOAP 1.1 Fault read from a response
 * Body, thrown by SoapSerializationEnvelope.getResponse(). Its message is the faultstring.
 */
package org.ksoap2;

import java.io.IOException;

public class SoapFault extends IOException {

    SoapFault(String faultstring) {
        super(faultstring);
    }
}
