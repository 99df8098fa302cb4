/*
 * Computes a SHA-1 digest of a string's bytes in the platform default charset and renders it as
 * uppercase hex, two digits per byte.
 */
package com.vallezo.informer.service;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class CryptoUtils {

    public static String computeHashString(String content) throws NoSuchAlgorithmException {
        return byteArrayToHexString(computeHash(content));
    }

    public static byte[] computeHash(String content) throws NoSuchAlgorithmException {
        MessageDigest md = MessageDigest.getInstance("SHA-1");
        md.reset();
        md.update(content.getBytes());
        return md.digest();
    }

    public static String byteArrayToHexString(byte[] b) {
        StringBuffer sb = new StringBuffer(b.length * 2);
        for (int i = 0; i < b.length; i++) {
            // Masks each byte to 0..255 and pads single hex digits. Byte -1 gives ff and byte 10
            // gives 0a, which the final upper-casing turns into FF and 0A.
            int v = b[i] & 0xff;
            if (v < 16) {
                sb.append('0');
            }
            sb.append(Integer.toHexString(v));
        }
        return sb.toString().toUpperCase();
    }

}
