/*
 * Contract for a transport that sends a SOAP envelope under a given action and hands the response
 * to a callback, with start-up and shut-down hooks.
 */
package com.vallezo.informer.service.network;

import com.vallezo.informer.exc.ISException;

import org.ksoap2.SoapEnvelope;

public interface NetworkCaller {

  void startUp();

  void shutDown();

  void performCall(String soapAction, SoapEnvelope envelope, HttpClientTransport.ResponseCallback handler) throws ISException;


}
