/*
 * Stand-in of the kobjects Base64 codec (org.kobjects is served by no registry), written for this
 * project on android.util.Base64: standard Base64 without line breaks; decoding skips line breaks.
 */
package org.kobjects.base64;

import java.io.IOException;
import java.io.OutputStream;

public class Base64 {

    public static String encode(byte[] data) {
        return android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP);
    }

    public static void decode(String text, OutputStream out) throws IOException {
        out.write(android.util.Base64.decode(text, android.util.Base64.DEFAULT));
    }
}
