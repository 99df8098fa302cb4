/*
 * Writes a SOAP envelope as XML either to a byte stream or to a character writer, and copies every
 * character from a Reader into a Writer.
 */
package com.vallezo.informer.util;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;

import org.ksoap2.SoapEnvelope;
import org.kxml2.io.KXmlSerializer;
import org.xmlpull.v1.XmlSerializer;

/*
 * Serializes SOAP envelopes with a KXmlSerializer and terminates the output with CRLF.
 */
public class MessageUtils {
	public static void soapRequestToStream(SoapEnvelope envelope, OutputStream outputStream) throws IOException {
		XmlSerializer writer = new KXmlSerializer();		
		writer.setOutput(outputStream, null);
    	envelope.write(writer);
    	// The serializer is flushed before the CRLF is written so the XML reaches the stream ahead
    	// of the terminator.
    	writer.flush();
    	outputStream.write('\r');
    	outputStream.write('\n');
    	outputStream.flush();		
	}
	
	public static void soapRequestToWriter(SoapEnvelope envelope, Writer writer) throws IOException {
		XmlSerializer xmlWriter = new KXmlSerializer();		
		xmlWriter.setOutput(writer);
		envelope.write(xmlWriter);
    	xmlWriter.flush();
    	writer.write('\r');
    	writer.write('\n');
    	writer.flush();
	}
	
	public static void writeFromReader(Writer w, Reader r) throws IOException {
		try {
			char[] buffer = new char[1024];
			for (int l; (l = r.read(buffer)) != -1; ) {
				w.write(buffer, 0, l);
			}
		} finally {
			// The reader is closed even when a read or write fails; the writer is left open for
			// the caller.
			r.close();
		}
	}

}
