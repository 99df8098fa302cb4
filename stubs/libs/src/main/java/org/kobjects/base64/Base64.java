/*
 * Stand-in of the kobjects Base64 codec (org.kobjects is served by no registry), written for this
 * project: standard Base64 without line breaks; decoding skips line breaks and other characters
 * outside the alphabet.
 */
package org.kobjects.base64;

import java.io.IOException;
import java.io.OutputStream;

public class Base64 {

    public static String encode(byte[] data) {
        return java.util.Base64.getEncoder().encodeToString(data);
    }

    public static void decode(String text, OutputStream out) throws IOException {
        out.write(java.util.Base64.getMimeDecoder().decode(text));
    }
}
