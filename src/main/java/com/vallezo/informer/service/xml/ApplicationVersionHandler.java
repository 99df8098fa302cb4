/*
 * Reads an appversion element from SAX events into a numeric version, a semantic version and a
 * URL, and builds an ApplicationVersionInfo from them in getResult. startElement clears the three
 * values when an appversion element opens, and each child's end tag parses the text buffered by
 * BodyHandler. The closing appversion tag rejects the element unless all three values are present.
 */
package com.vallezo.informer.service.xml;

import com.vallezo.informer.data.XMLHandlingException;
import com.vallezo.informer.exc.ISContentException;
import com.vallezo.informer.exc.SAXExceptionWrapper;
import com.vallezo.informer.service.ApplicationVersionInfo;
import com.vallezo.informer.service.SemanticVersion;
import com.vallezo.informer.util.StringUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.text.ParseException;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ApplicationVersionHandler extends BodyHandler implements DataAcccumulatingHandler<ApplicationVersionInfo>
{

	protected static final String ELEMENT_APPVERSION = "appversion";

	protected static final String ELEMENT_URL = "url";

	protected static final String ELEMENT_VERSIONNAME = "versionname";

	protected static final String ELEMMENT_VERSION = "version";

	private URL url;

	private Integer versionNumeric;

	private SemanticVersion versionSemantic;

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException
	{
		super.startElement(uri, localName, qName, attributes);

		switch(localName) {
		case ELEMENT_APPVERSION:
			this.versionSemantic = null;
			this.versionNumeric = null;
			this.url = null;
		}
	}

	@Override
	public void endElement(String uri, String localName, String qName) throws SAXException
	{
		super.endElement(uri, localName, qName);
		String currentText;

		switch(localName) {
		case ELEMMENT_VERSION:
			// An empty or non-numeric version yields null here, which makes the check on the
			// closing appversion tag throw.
			this.versionNumeric = this.getCurrentInteger();
			break;
		case ELEMENT_VERSIONNAME:
			currentText = getCurrentText();
			try {
				// Unlike the numeric version, a bad version name or URL fails the parse at once,
				// wrapped as a SAX exception with the cause kept.
				this.versionSemantic = new SemanticVersion(currentText);
			} catch(ParseException e) {
				throw new SAXExceptionWrapper(
						String.format("Application version \"%s\" could not be parsed as a valid SemanticVersion (http://semver.org)", currentText),
						e);
			}
			break;
		case ELEMENT_URL:
			currentText = getCurrentText();
			try {
				this.url = new URL(currentText);
			} catch(MalformedURLException e) {
				throw new SAXExceptionWrapper(
						String.format("Application URL \"%s\" could not be parsed as a valid URL (RFC 1738, https://tools.ietf.org/html/rfc1738)", currentText),
						e);
			}
			break;

		case ELEMENT_APPVERSION:
			// Checked on the closing tag, so a missing child stops the parse here instead of
			// surfacing only when getResult is called.
			if(versionNumeric == null || versionSemantic == null || url == null) {
				throw new SAXException(
						StringUtils.join(new String[] { ELEMENT_APPVERSION, ELEMENT_URL, ELEMENT_VERSIONNAME },
								"One or more of the following attributes were missing: {", ", ", "}"));
			}
		}

	}

	@Override
	public ApplicationVersionInfo getResult() throws ISContentException
	{
		final ApplicationVersionInfo result;
		// Repeats the check for a caller that reaches getResult without a complete appversion
		// element having been parsed, reporting it as an XMLHandlingException instead.
		if(this.url != null && this.versionNumeric != null && this.versionSemantic != null) {
			result = new ApplicationVersionInfo(versionSemantic, versionNumeric, url);
		} else {
			throw new XMLHandlingException(StringUtils.join(new String[] { ELEMENT_APPVERSION, ELEMENT_URL, ELEMENT_VERSIONNAME },
					"One or more of the following attributes were missing: {", ", ", "}"));
		}
		return result;

	}

}
