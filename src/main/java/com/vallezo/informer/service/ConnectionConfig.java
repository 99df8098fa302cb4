/*
 * Holds the host, port, path and TLS flags for a web server together with a credential holder,
 * builds the service and info URLs from them, and carries the whole set across Android parcels.
 * The login and HTTP credentials are not stored here. Each setter forwards them to the
 * CredProviderSimple, and equals, hashCode and the parcel form all include that holder. The parcel
 * writer and the private parcel constructor must keep the same field order.
 */
package com.vallezo.informer.service;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.vallezo.informer.Constants;

import java.util.Arrays;

/**
 * Contains the properties necessary to connect to a mobile web server
 * and user credentials used to authenticate with that server.
 */
@Deprecated
public class ConnectionConfig implements Parcelable {

    public String host;
    public int port;
    /**
     * Default path segment; both URL builders also fall back to this value when the field is set
     * to null.
     */
    public String meawebPath = "/meaweb";
    public boolean usingSSL;
    public boolean acceptingAllSSLCertificates;
    protected boolean supportsUpstreamGzip;
    private String username;
    /**
     * Holds all four credential strings; the setters below write through to it and getCreds hands
     * it out, so callers share this one instance with the config.
     */
    final CredProviderSimple mCredProvider;

    public ConnectionConfig(final CredProviderSimple credProvider) {
        mCredProvider = credProvider;
    }

    public ConnectionConfig() {
        this(new CredProviderSimple());
    }

    /**
     * Port 0 means the scheme default. With usingSSL true, host mx1 and port 0, the result has
     * scheme https, host mx1, port 443 and path /meaweb followed by Constants.SERVICE_PATH. With
     * SSL off and port 8080, it has scheme http and port 8080.
     */
    public String getServiceUrl() {
        StringBuilder sb = new StringBuilder();
        sb.append(usingSSL ? "https" : "http").append("://").append(host).append(":")
                .append(port == 0 ? (usingSSL ? "443" : "80") : String.valueOf(port))
                .append(meawebPath == null ? "/meaweb" : meawebPath)
                .append(Constants.SERVICE_PATH);
        return sb.toString();
    }

    /**
     * Built exactly as getServiceUrl, including the port and path defaults, differing only in
     * ending with Constants.INFO_PATH.
     */
    public String getInfoUrl() {
        StringBuilder sb = new StringBuilder();
        sb.append(usingSSL ? "https" : "http").append("://").append(host).append(":")
                .append(port == 0 ? (usingSSL ? "443" : "80") : String.valueOf(port))
                .append(meawebPath == null ? "/meaweb" : meawebPath)
                .append(Constants.INFO_PATH);
        return sb.toString();
    }

    /**
     * Reads the name from the credential holder, not from the local username field.
     */
    public String getUsername() {
        return mCredProvider.maximoUsername;
    }

    /**
     * Keeps the local copy and the holder in step; only the holder's value is read back by
     * getUsername and written to a parcel.
     */
    public void setUsername(String username) {
        this.username = username;
        mCredProvider.setMaximoUsername(username);
    }

    public void setPassword(String password) {
        mCredProvider.setMaximoPassword(password);
    }

    public boolean isUsingSSL() {
        return usingSSL;
    }

    public void setUsingSSL(boolean usingSSL) {
        this.usingSSL = usingSSL;
    }

    public boolean isAcceptingAllSSLCertificates() {
        return acceptingAllSSLCertificates;
    }

    public void setAcceptingAllSSLCertificates(boolean acceptingAllSSLCertificates) {
        this.acceptingAllSSLCertificates = acceptingAllSSLCertificates;
    }

    public boolean supportsUpstreamGzip() {
        return supportsUpstreamGzip;
    }

    public void setSupportsUpstreamGzip(boolean supportsUpstreamGzip) {
        this.supportsUpstreamGzip = supportsUpstreamGzip;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The password slot always prints a fixed mask; the real password is not read here.
        sb.append("Service URL:").append(getServiceUrl())
                .append("\nUser Name:").append(getUsername())
                .append("\nPassword:").append("********")
                .append("\nUsing SSL:").append(usingSSL)
                .append("\nAccepting All SSL Certs:").append(isAcceptingAllSSLCertificates());
        return sb.toString();
    }

    public void setHttpUsername(String httpUsername) {
        mCredProvider.setHttpUsername(httpUsername);
    }

    public void setHttpPassword(String httpPassword) {
        mCredProvider.setHttpPassword(httpPassword);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ConnectionConfig)) {
            return false;
        }
        ConnectionConfig that = (ConnectionConfig) o;
        // Compares the connection fields and the holder's four strings; the local username field
        // takes no part, matching hashCode.
        return TextUtils.equals(that.host, this.host) && that.port == this.port
                && TextUtils.equals(that.meawebPath, this.meawebPath) && that.usingSSL == this.usingSSL
                && that.acceptingAllSSLCertificates == this.acceptingAllSSLCertificates
                && that.supportsUpstreamGzip == this.supportsUpstreamGzip
                && that.mCredProvider.equals(this.mCredProvider);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] { host, Integer.valueOf(port), meawebPath, Boolean.valueOf(usingSSL),
                Boolean.valueOf(acceptingAllSSLCertificates), mCredProvider, Boolean.valueOf(supportsUpstreamGzip) });
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the format the private constructor reads back, so any new field must
        // go at the same position in both. Booleans are written as 1 or 0.
        dest.writeString(this.host);
        dest.writeInt(this.port);
        dest.writeString(this.meawebPath);
        dest.writeInt(this.usingSSL ? 1 : 0);
        dest.writeInt(this.acceptingAllSSLCertificates ? 1 : 0);
        dest.writeInt(this.supportsUpstreamGzip ? 1 : 0);
        dest.writeString(this.mCredProvider.httpUsername);
        dest.writeString(this.mCredProvider.httpPassword);
        dest.writeString(this.mCredProvider.maximoUsername);
        dest.writeString(this.mCredProvider.maximoPassword);
    }

    public static final Creator<ConnectionConfig> CREATOR = new Creator<ConnectionConfig>() {
        @Override
        public ConnectionConfig createFromParcel(Parcel source) {
            return new ConnectionConfig(source);
        }

        @Override
        public ConnectionConfig[] newArray(int size) {
            // A negative size yields an empty array instead of throwing.
            return new ConnectionConfig[Math.max(size, 0)];
        }
    };

    private ConnectionConfig(Parcel in) {
        this.host = in.readString();
        this.port = in.readInt();
        this.meawebPath = in.readString();
        // Any positive int counts as true, matching the 1 written for true.
        this.usingSSL = in.readInt() > 0;
        this.acceptingAllSSLCertificates = in.readInt() > 0;
        this.supportsUpstreamGzip = in.readInt() > 0;
        String httpUser = in.readString();
        String httpPass = in.readString();
        String mxUser = in.readString();
        String mxPass = in.readString();
        this.username = mxUser;
        // The new holder starts with creds not invalidated and with no observers, since neither is
        // written to the parcel.
        mCredProvider = new CredProviderSimple(mxUser, mxPass, httpUser, httpPass);
    }

    /**
     * Returns the live holder, so invalidating it affects the credentials this config hands out.
     */
    public CredProvider getCreds() {
        return mCredProvider;
    }

}
