/*
 * Signals that a file's MIME type is not accepted; as an IOException it passes through the same
 * throws clauses as file errors. The two mime constructors build a message listing the accepted
 * types, while the rest pass their arguments straight to IOException.
 */
package com.vallezo.informer.tools.files;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public class UnsupportedFileTypeException extends IOException {

    public UnsupportedFileTypeException() { }

    public UnsupportedFileTypeException(String detailMessage) {
        super(detailMessage);
    }

    public UnsupportedFileTypeException(String mime, String[] supportedMimes) {
        super(buildMessage(mime, supportedMimes));
    }

    public UnsupportedFileTypeException(String mime, Iterable supportedMimes) {
        super(buildMessage(mime, supportedMimes));
    }

    public UnsupportedFileTypeException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public UnsupportedFileTypeException(Throwable throwable) {
        super(throwable);
    }

    @Override
    public String getMessage() {
        return super.getMessage();
    }

    static String buildMessage(String mime, String[] supportedMimes) {
        return String.format(
                "%s is not a supported type. Supported types include: %s",
                mime, Arrays.toString(supportedMimes)
        );
    }

    /**
     * Turns any Iterable into a String array through toString so both overloads share one format;
     * for text/plain and a set of image/png and image/gif the message reads "text/plain is not a
     * supported type. Supported types include: [image/png, image/gif]", in the set's iteration
     * order.
     */
    static String buildMessage(String mime, Iterable supportedMimes) {
        ArrayList<String> strings = new ArrayList<String>();
        for (Object o : supportedMimes) { strings.add(o.toString()); }
        String[] arr = strings.toArray(new String[strings.size()]);
        return buildMessage(mime, arr);
    }
}
