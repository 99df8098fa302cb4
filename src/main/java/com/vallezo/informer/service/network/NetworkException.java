/*
 * Connectivity failure raised by network calls; the server ping in NetworkStatusMonitor catches it
 * on its own, logs it, and reports the server as unavailable.
 */
package com.vallezo.informer.service.network;

import com.vallezo.informer.exc.ISConnectivityException;

public class NetworkException extends ISConnectivityException {


  private static final long serialVersionUID = 2689164964870752718L;

  public NetworkException() {
  }

  public NetworkException(String detailMessage) {
    super(detailMessage);
  }

  public NetworkException(String detailMessage, Throwable throwable) {
    super(detailMessage, throwable);
  }

  public NetworkException(Throwable throwable) {
    super(throwable);
  }

}
