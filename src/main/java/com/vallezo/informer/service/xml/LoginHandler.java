package com.vallezo.informer.service.xml;

import com.vallezo.informer.model.LoginResult;

import java.util.Date;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Reads the loginresult of a sign-in.
 */
public class LoginHandler extends BodyHandler implements DataAcccumulatingHandler<LoginResult> {

	private LoginResult result;

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
		super.startElement(uri, localName, qName, attributes);
		if ("loginresult".equalsIgnoreCase(localName))
			result = new LoginResult();
	}

	@Override
	public void endElement(String uri, String localName, String qName) throws SAXException {
		super.endElement(uri, localName, qName);
		if (result == null)
			return;
		switch (localName.toLowerCase()) {
			case "authenticated":
				result.setAuthenticated(Boolean.parseBoolean(getCurrentText()));
				break;
			case "sessionid":
				result.setSessionId(getCurrentText());
				break;
			case "expires":
				result.setExpires(getCurrentDate());
				break;
			case "servertime":
				Date serverTime = getCurrentDate();
				if (serverTime != null)
					result.serverTimeOffset = System.currentTimeMillis() - serverTime.getTime();
				break;
			case "initialdevicelogin":
				result.setInitialdevicelogin(Boolean.parseBoolean(getCurrentText()));
				break;
			case "errorcode":
				result.setErrorCode(getCurrentText());
				break;
			case "errormessage":
				result.setErrorMessage(getCurrentText());
				break;
		}
	}

	@Override
	public LoginResult getResult() {
		return result;
	}
}
