/*
 * Stand-in of ksoap2's SoapSerializationEnvelope, written for this project. It writes the request
 * SoapObject as the Body's element, each property as a child element in its namespace, typed with
 * xsi:type (string, int, long, boolean) or marked xsi:nil="true" when null. It reads the response
 * element into a SoapObject whose values are the text of leaf elements (or nested SoapObjects).
 */
package org.ksoap2.serialization;

import java.io.IOException;
import java.util.Vector;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public class SoapSerializationEnvelope extends SoapEnvelope {

    public SoapSerializationEnvelope(int version) {
        super(version);
    }

    public void setOutputSoapObject(Object soapObject) {
        bodyOut = soapObject;
    }

    /**
     * The value of the response element's only child (a String for a text element), a Vector of
     * the values when there are several, null when there is none.
     */
    public Object getResponse() throws SoapFault {
        if (bodyIn instanceof SoapFault) {
            throw (SoapFault) bodyIn;
        }
        SoapObject response = (SoapObject) bodyIn;
        if (response == null || response.properties.isEmpty()) {
            return null;
        }
        if (response.properties.size() == 1) {
            return response.properties.get(0).value;
        }
        Vector<Object> values = new Vector<>();
        for (PropertyInfo property : response.properties) {
            values.add(property.value);
        }
        return values;
    }

    @Override
    protected void writeBody(XmlSerializer writer) throws IOException {
        SoapObject request = (SoapObject) bodyOut;
        writer.startTag(request.getNamespace(), request.getName());
        for (PropertyInfo property : request.properties) {
            String namespace = property.namespace == null ? "" : property.namespace;
            writer.startTag(namespace, property.name);
            Object value = property.value;
            if (value == null) {
                writer.attribute(XSI, "nil", "true");
            } else {
                writer.attribute(XSI, "type", writer.getPrefix(XSD, false) + ":" + xsdType(value));
                writer.text(value.toString());
            }
            writer.endTag(namespace, property.name);
        }
        writer.endTag(request.getNamespace(), request.getName());
    }

    private static String xsdType(Object value) {
        if (value instanceof String) {
            return "string";
        } else if (value instanceof Integer) {
            return "int";
        } else if (value instanceof Long) {
            return "long";
        } else if (value instanceof Boolean) {
            return "boolean";
        }
        throw new IllegalArgumentException("Cannot serialize " + value.getClass().getName());
    }

    @Override
    protected Object readBody(XmlPullParser parser) throws IOException, XmlPullParserException {
        String namespace = parser.getNamespace();
        String name = parser.getName();
        Object value = readValue(parser);
        return value instanceof SoapObject ? value : new SoapObject(namespace, name);
    }

    /** An element with child elements gives a SoapObject, one without its text, a nil one null. */
    private static Object readValue(XmlPullParser parser) throws IOException, XmlPullParserException {
        boolean nil = false;
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            String attribute = parser.getAttributeName(i);
            if (("nil".equals(attribute) || "null".equals(attribute))
                    && ("true".equals(parser.getAttributeValue(i)) || "1".equals(parser.getAttributeValue(i)))) {
                nil = true;
            }
        }
        SoapObject object = new SoapObject(parser.getNamespace(), parser.getName());
        boolean hasChildren = false;
        StringBuilder text = new StringBuilder();
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() == XmlPullParser.START_TAG) {
                hasChildren = true;
                String namespace = parser.getNamespace();
                String name = parser.getName();
                object.addProperty(namespace, name, readValue(parser));
            } else if (parser.getEventType() == XmlPullParser.TEXT) {
                text.append(parser.getText());
            }
        }
        return nil ? null : hasChildren ? object : text.toString();
    }
}
