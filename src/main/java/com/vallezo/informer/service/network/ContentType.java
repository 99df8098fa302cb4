/*
 * Splits a Content-Type header value into type, subtype and a parameter map; for example
 * "text/xml; charset=utf-8" gives type "text", subtype "xml" and charset "utf-8".
 */
package com.vallezo.informer.service.network;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

class ContentType {
    public final String stringRepr;
    public final String type;
    public final String subType;
    public final Map<String, String> parameters = new HashMap<String, String>();

    public static final Pattern typeDelimiter = Pattern.compile("/");
    public static final Pattern attrDelimiter = Pattern.compile(";");
    public static final Pattern keyValueDelimiter = Pattern.compile("=");

    public ContentType(String ct) {
        stringRepr = ct == null ? "" : ct.trim();

        // A null header, or one that splits into no pieces such as ";", leaves type and subtype
        // empty and the map empty.
        if (ct != null) {
            String[] attrs = attrDelimiter.split(stringRepr);
            if (attrs.length > 0) {
                String[] types = typeDelimiter.split(attrs[0].trim());
                this.type = types.length > 0 ? types[0].trim() : "";
                this.subType = types.length > 1 ? types[1].trim() : "";
                for (int i = 1; i < attrs.length; i++) {
                    String attr = attrs[i].trim(); // "charset=UTF-8"
                    String[] keyValue = keyValueDelimiter.split(attr);
                    // A parameter without "=" maps to the empty string, a repeated name keeps its
                    // last value, and names keep their case.
                    parameters.put(keyValue[0].trim(), keyValue.length > 1 ? keyValue[1].trim() : "");
                }

                return;
            }
        }
        this.type = this.subType = "";
    }
}
