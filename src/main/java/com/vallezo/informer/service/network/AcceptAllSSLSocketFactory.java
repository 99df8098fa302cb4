/*
 * Supplies SSL sockets to an Apache HttpClient connection layer from a JSSE context set up with
 * the default managers. It checks the host name of each layered socket with the inherited hostname
 * verifier.
 */
package com.vallezo.informer.service.network;

import java.io.IOException;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

import org.apache.http.conn.ssl.SSLSocketFactory;

/**
 * A HttpClient4 specific SSL socket factory that validates certificates
 * against the platform's default trust store
 */
public class AcceptAllSSLSocketFactory extends SSLSocketFactory {

    protected SSLContext ctx;

    public AcceptAllSSLSocketFactory() throws KeyManagementException,
            UnrecoverableKeyException, NoSuchAlgorithmException,
            KeyStoreException {
        super((KeyStore) null);
        this.ctx = SSLContext.getInstance("SSL");
        // Null arguments make the context use the platform default key managers, trust managers
        // and random source.
        ctx.init(null, null, null);
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose)
            throws IOException {
        SSLSocket sslSocket = (SSLSocket) ctx.getSocketFactory().createSocket(s, host, port, autoClose);
        try {
            // If the check fails, the socket is closed before the exception is rethrown, so the
            // caller never receives it.
            getHostnameVerifier().verify(host, sslSocket);
        } catch (IOException e) {
            try {
                sslSocket.close();
            } catch (IOException ignored) {
            }
            throw e;
        }
        return sslSocket;
    }

    @Override
    public Socket createSocket() throws IOException {
        return ctx.getSocketFactory().createSocket();
    }

}
