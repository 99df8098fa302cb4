/*
 * Joins the items of an Iterable or array into one string with an optional prefix, delimiter and
 * postfix; every overload ends in the StringBuilder variant that takes an Iterable.
 */
package com.vallezo.informer.util;

import java.util.Arrays;

public class StringUtils {
	public static String join(Iterable s, String delimiter) {
        return join(s, null, delimiter, null);
    }

	public static String join(Iterable s, String prefix, String delimiter, String postfix) {
        StringBuilder buffer = new StringBuilder();
        join(buffer, s, prefix, delimiter, postfix);
        return buffer.toString();
    }

	public static String join(Object[] array, String prefix, String delimiter, String postfix) {
        StringBuilder buffer = new StringBuilder();
        join(buffer, array, prefix, delimiter, postfix);
        return buffer.toString();
    }

	/**
	 * The array is wrapped by Arrays.asList as a list view rather than copied.
	 */
	public static void join(StringBuilder buffer, Object[] array, String prefix, String delimiter, String postfix) {
        join(buffer, Arrays.asList(array), prefix, delimiter, postfix);
    }

    public static void join(StringBuilder buffer, Iterable s, String prefix, String delimiter, String postfix) {
        boolean first = true;

        if (prefix != null) {
            buffer.append(prefix);
        }

        // The delimiter goes only between items, never before the first; items a, b, c with "[",
        // ", ", "]" give "[a, b, c]", and an empty input gives "[]". A null item is appended as
        // "null".
        for (Object value : s) {
            if (first) {
                first = false;
            } else if (delimiter != null) {
                buffer.append(delimiter);
            }

            buffer.append(value);
        }

        if (postfix != null) {
            buffer.append(postfix);
        }
    }
	
	/**
	 * Null and whitespace-only strings both count as empty.
	 */
	public static boolean isEmpty(String s) {
		return s == null || s.trim().length() == 0;
	}
}
