/*
 * Stand-in of ksoap2's SoapEnvelope (ksoap2 is served by no registry), written for this project: a
 * SOAP 1.1 envelope written to and read from kxml2's pull serializer/parser. A Fault in the read
 * Body becomes a SoapFault; the subclass writes and reads the Body content.
 */
package org.ksoap2;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public class SoapEnvelope {

    public static final int VER11 = 110;

    public static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";
    public static final String XSD = "http://www.w3.org/2001/XMLSchema";
    public static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";

    /** What the last parse read from the Body: the subclass's object, a SoapFault, or null. */
    protected Object bodyIn;
    /** What write puts into the Body. */
    protected Object bodyOut;

    public SoapEnvelope(int version) {
        if (version != VER11) {
            throw new IllegalArgumentException("Only SOAP 1.1 is supported: " + version);
        }
    }

    public void write(XmlSerializer writer) throws IOException {
        writer.setPrefix("i", XSI);
        writer.setPrefix("d", XSD);
        writer.setPrefix("v", ENV);
        writer.startTag(ENV, "Envelope");
        writer.startTag(ENV, "Header");
        writer.endTag(ENV, "Header");
        writer.startTag(ENV, "Body");
        writeBody(writer);
        writer.endTag(ENV, "Body");
        writer.endTag(ENV, "Envelope");
    }

    protected void writeBody(XmlSerializer writer) throws IOException {
    }

    /** Reads a whole envelope; the parser must process namespaces. */
    public void parse(XmlPullParser parser) throws IOException, XmlPullParserException {
        parser.nextTag();
        parser.require(XmlPullParser.START_TAG, ENV, "Envelope");
        parser.nextTag();
        if (parser.getEventType() == XmlPullParser.START_TAG && "Header".equals(parser.getName())) {
            skipElement(parser);
            parser.nextTag();
        }
        parser.require(XmlPullParser.START_TAG, ENV, "Body");
        bodyIn = null;
        parser.nextTag();
        if (parser.getEventType() == XmlPullParser.START_TAG) {
            if (ENV.equals(parser.getNamespace()) && "Fault".equals(parser.getName())) {
                bodyIn = readFault(parser);
            } else {
                bodyIn = readBody(parser);
            }
            parser.nextTag();
        }
        parser.require(XmlPullParser.END_TAG, ENV, "Body");
        parser.nextTag();
        parser.require(XmlPullParser.END_TAG, ENV, "Envelope");
    }

    /** Reads the Body's element, from its start tag to its end tag. */
    protected Object readBody(XmlPullParser parser) throws IOException, XmlPullParserException {
        skipElement(parser);
        return null;
    }

    /** Keeps the faultstring; faultcode, faultactor and detail are read past. */
    private static SoapFault readFault(XmlPullParser parser) throws IOException, XmlPullParserException {
        String faultstring = null;
        while (parser.nextTag() == XmlPullParser.START_TAG) {
            String name = parser.getName();
            String text = readText(parser);
            if ("faultstring".equals(name)) {
                faultstring = text;
            }
        }
        return new SoapFault(faultstring);
    }

    /** All text inside the current element, nested elements included; ends on its end tag. */
    private static String readText(XmlPullParser parser) throws IOException, XmlPullParserException {
        StringBuilder text = new StringBuilder();
        int depth = 1;
        while (depth > 0) {
            int event = parser.next();
            if (event == XmlPullParser.START_TAG) {
                depth++;
            } else if (event == XmlPullParser.END_TAG) {
                depth--;
            } else if (event == XmlPullParser.TEXT) {
                text.append(parser.getText());
            }
        }
        return text.toString().trim();
    }

    private static void skipElement(XmlPullParser parser) throws IOException, XmlPullParserException {
        readText(parser);
    }
}
