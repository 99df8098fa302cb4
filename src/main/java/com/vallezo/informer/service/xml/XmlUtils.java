package com.vallezo.informer.service.xml;

import com.vallezo.informer.InformerApplication;
import com.vallezo.informer.data.CatalogInitializationNeededException;
import com.vallezo.informer.data.XMLHandlingException;
import com.vallezo.informer.data.XMLParsingException;
import com.vallezo.informer.exc.ConfigurationException;
import com.vallezo.informer.exc.ISConnectivityException;
import com.vallezo.informer.exc.ISException;
import com.vallezo.informer.exc.ISPersistenceException;
import com.vallezo.informer.exc.ISReadyStateException;
import com.vallezo.informer.exc.ISSoapResponseException;
import com.vallezo.informer.exc.SAXExceptionWrapper;
import com.vallezo.informer.exc.SourceException;
import com.vallezo.informer.exc.persist.FilePersistenceException;
import com.vallezo.informer.exc.persist.SqlPersistenceException;
import com.vallezo.informer.service.InvalidSessionException;
import com.vallezo.informer.service.LoginStateException;
import com.vallezo.informer.service.ProfileResourceException;
import com.vallezo.informer.service.ServiceStateException;
import com.vallezo.informer.service.UnauthorizedException;
import com.vallezo.informer.service.network.NetworkException;

import java.io.IOException;
import java.io.StringReader;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.ContentHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXNotRecognizedException;
import org.xml.sax.SAXNotSupportedException;
import org.xml.sax.XMLReader;

/**
 * Contains convenience methods for working with XML.
 *
 */
public class XmlUtils {
	
	/**
	 * Executes the actual parsing logic, handling decompression if necessary.
	 * 
	 * @param xml the XML to parse
	 * @param handler the handler to parse with
	 * @throws SAXException
	 * @throws ParserConfigurationException 
	 * @throws IOException
	 */
	private static synchronized void parse0(String xml, ContentHandler handler) 
		throws SAXException, ParserConfigurationException, IOException {
		
		// Both passes lock on the XmlUtils class through the synchronized methods, so only one
		// parse runs at a time across all threads.
		SAXParser p;
		//If its compressed, decompress it
		if(CompressionHandler.hasCompressedData(xml)) {
			// The first pass only unpacks the payload, and the caller's handler never sees it.
			p = newParser();
			ContentHandler h = new CompressionHandler();
			XMLReader x = p.getXMLReader();
			disableExternalEntities(x);
			x.setContentHandler(h);
			// Setting this property means the CompressionHandler must also implement the SAX
			// LexicalHandler, so it receives comment and CDATA events along with content.
			x.setProperty("http://xml.org/sax/properties/lexical-handler", h);
			x.parse(new InputSource(new StringReader(xml)));
			// With no decompressed text, the second pass parses the input unchanged.
			if (((CompressionHandler) h).getDecompressedText() != null) {
				//swap xml to the decompressed version of it
				xml = ((CompressionHandler) h).getDecompressedText();
			}
		}
		
		//Do the actual parse
		p = newParser();
		XMLReader x = p.getXMLReader();
		// Features must be set before parse() to take effect, so this runs on each new reader.
		disableExternalEntities(x);
		x.setContentHandler(handler);
		x.parse(new InputSource(new StringReader(xml)));
	}
	
	/**
	 * A namespace-aware parser, so that handlers get local names on every platform.
	 */
	private static SAXParser newParser() throws SAXException, ParserConfigurationException {
		SAXParserFactory factory = SAXParserFactory.newInstance();
		factory.setNamespaceAware(true);
		return factory.newSAXParser();
	}
	
	/**
	 * Turns off resolution of external entities where the reader supports it.
	 * 
	 * @param reader the reader to configure
	 */
	private static void disableExternalEntities(XMLReader reader) {
		// Each feature is set on its own, so an unsupported one does not stop the other from being
		// set.
		try {
			reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
		} catch (SAXNotRecognizedException | SAXNotSupportedException e) {
			//Not available on this parser; its defaults apply
		}
		try {
			reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		} catch (SAXNotRecognizedException | SAXNotSupportedException e) {
			//Not available on this parser; its defaults apply
		}
	}
	
	/**
	 * Convenience method for parsing XML. Exceptions carried by a 
	 * {@link SAXExceptionWrapper} are re-thrown as their original 
	 * {@link ISException} subclass. All other Exceptions will 
	 * be wrapped with an {@link XMLHandlingException}.
	 * 
	 * @param xml the XML to parse
	 * @param handler the handler to parse with
	 * @throws ISException 
	 */
	public static synchronized void parse(String xml, ContentHandler handler) throws ISException {
		
		// Checks run top to bottom and the first match wins, so any subtype must stay above its
		// supertype.
		try {
			parse0(xml, handler);
		} catch(SAXExceptionWrapper sew) {
			// A carried exception of a type not listed below is rethrown as a generic
			// XMLHandlingException.
			Throwable original = sew.getOriginal();
			//Re-throwing for ISExceptions
			if(original instanceof NetworkException)
				throw (NetworkException)original;
			if(original instanceof ISConnectivityException)
				throw (ISConnectivityException)original;
			if(original instanceof FilePersistenceException) 
				throw (FilePersistenceException)original;
			if(original instanceof SqlPersistenceException)
				throw (SqlPersistenceException)original;
			if(original instanceof ISPersistenceException) 
				throw (ISPersistenceException)original;
			if(original instanceof XMLParsingException)
				throw (XMLParsingException)original;
			if(original instanceof XMLHandlingException)
				throw (XMLHandlingException)original;
			if(original instanceof CatalogInitializationNeededException)
				throw (CatalogInitializationNeededException)original;
			if(original instanceof ProfileResourceException)
				throw (ProfileResourceException)original;
			if(original instanceof ISSoapResponseException)
				throw (ISSoapResponseException)original;
			if(original instanceof InformerApplication.InformerAppStateException)
				throw (ISReadyStateException)original;
			if(original instanceof LoginStateException)
				throw (LoginStateException)original;
			if(original instanceof ServiceStateException)
				throw (ServiceStateException)original;
			if(original instanceof ConfigurationException)
				throw (ConfigurationException)original;
			if(original instanceof ISReadyStateException)
				throw (ISReadyStateException)original;
			if(original instanceof InvalidSessionException)
				throw (InvalidSessionException)original;
			if(original instanceof UnauthorizedException)
				throw (UnauthorizedException)original;
			if(original instanceof com.vallezo.informer.exc.SourceException)
				throw (SourceException)original;
			
			//Otherwise, just get generic
			throw new XMLHandlingException(original);
		} catch (ParserConfigurationException | IOException | SAXException e) {
			// Parser setup, read and plain SAX failures all surface as XMLHandlingException.
			throw new XMLHandlingException(e);
		}
		
	}

}
