/*
 * Holds an immutable triple of semantic version, integer release number and download URL for an
 * application build. The string constructor parses both the version and the URL. Each parse
 * failure becomes an ISContentException that quotes the bad text and keeps the cause. The other
 * constructor takes already-parsed values without checking them.
 */
package com.vallezo.informer.service;

import com.vallezo.informer.exc.ISContentException;

import java.net.MalformedURLException;
import java.net.URL;
import java.text.ParseException;
import java.util.Locale;

/**
 * Meta information about an Informer application that should be
 * installed on the device.
 */
public class ApplicationVersionInfo {
    private final SemanticVersion sv;
    private final int version;
    private final URL appURL;

    public ApplicationVersionInfo(SemanticVersion sv, int version, URL appURL) {
        this.sv = sv;
        this.version = version;
        this.appURL = appURL;
    }

    public ApplicationVersionInfo(String semverText, int version, String appURL) throws ISContentException {
        this.version = version;

        try {
            // SemanticVersion reports a bad string with ParseException; wrapping it means callers
            // deal with only one exception type.
            this.sv = new SemanticVersion(semverText);
        } catch (ParseException e) {
            throw new ISContentException(String.format(
                "Application version \"%s\" could not be parsed as a valid SemanticVersion (http://semver.org)",
                semverText), e);
        }

        try {
            this.appURL = new URL(appURL);
        } catch (MalformedURLException e) {
            throw new ISContentException(String.format(
                "Application URL \"%s\" could not be parsed as a valid URL (RFC 1738, https://tools.ietf.org/html/rfc1738)",
                appURL), e);
        }
    }

    public SemanticVersion getSemanticVersion() {
        return this.sv;
    }

    public int getVersion() {
        return this.version;
    }

    public URL getAppURL() {
        return this.appURL;
    }

    @Override
    public String toString() {
        // Locale.US keeps the release number in ASCII digits whatever the device locale is, so 7
        // prints as "Release 7".
        return String.format(Locale.US, "%s , Release %d , URL %s", this.sv, this.version, this.appURL);
    }
}
