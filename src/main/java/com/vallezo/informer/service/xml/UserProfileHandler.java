/*
 * Builds a UserProfile from a SAX stream. A userprofile start tag creates the profile, and each
 * later end tag copies the text from getCurrentText into the matching field. Groups and options
 * are told apart by flags set when a groups or options element opens. An option's profile
 * attribute is kept from its start tag so the end tag can pair it with the option's text.
 * getResult is read after parsing and is null if no userprofile element was seen.
 */
package com.vallezo.informer.service.xml;

import com.vallezo.informer.model.UserGroup;
import com.vallezo.informer.model.UserOption;
import com.vallezo.informer.model.UserProfile;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class UserProfileHandler extends BodyHandler {
	
	/**
	 * Stays null until a userprofile start tag; until then endElement ignores every element.
	 */
	private UserProfile profile = null;
	
	/**
	 * The groups and options start tags set these two flags so that only one is true, and each
	 * stays set until the other section opens.
	 */
	private boolean inGroups = false;
	private boolean inOptions = false;
	/**
	 * Holds the profile attribute of the latest option start tag, or null when that attribute is
	 * absent; it is passed into the UserOption built at that option's end tag.
	 */
	private String currentProfileName = null;
	
	/* (non-Javadoc)
	 * @see org.xml.sax.helpers.DefaultHandler#startElement(java.
	 * lang.String, java.lang.String, java.lang.String, org.xml.sax.Attributes)
	 */
	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		super.startElement(uri, localName, qName, attributes);
		
		// These names must match exactly, while endElement ignores case for the scalar fields; a
		// second userprofile element replaces the profile built so far.
		if("userprofile".equals(localName)) {
			profile = new UserProfile();
		} else if("groups".equals(localName)) {
			this.inGroups = true;
			this.inOptions = false;
		} else if("options".equals(localName)) {
			this.inGroups = false;
			this.inOptions = true;
		} else if("option".equals(localName)) {
			currentProfileName = attributes.getValue("profile");
		}
	}

	/* (non-Javadoc)
	 * @see org.xml.sax.helpers.DefaultHandler#endElement(java.lang.String, 
	 * java.lang.String, java.lang.String)
	 */
	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {
		super.endElement(uri, localName, qName);
		
		if(profile != null) {
			if(localName.equalsIgnoreCase("personid")) {
				profile.personId = getCurrentText();
			} else if(localName.equalsIgnoreCase("laborcode")) {
				profile.laborCode = getCurrentText();
			} else if(localName.equalsIgnoreCase("displayname")) {
				profile.displayName = getCurrentText();
			} else if(localName.equalsIgnoreCase("defaultsite")) {
				profile.defSite = getCurrentText();
			} else if(localName.equalsIgnoreCase("storeroomsite")) {
				profile.storeSite = getCurrentText();
			} else if(localName.equalsIgnoreCase("deflang")) {
				profile.language = getCurrentText();
			} else if(localName.equalsIgnoreCase("deflocale")) {
				profile.locale = getCurrentText();
			} else if(localName.equalsIgnoreCase("calendartype")) {
				profile.calendarType = getCurrentText();
			} else if(localName.equalsIgnoreCase("deftimezone")) {
				profile.timezone = getCurrentText();
			} else if(inGroups && localName.equals("group")) {
				profile.addUserGroup(new UserGroup(profile, getCurrentText()));
			} else if(inOptions && localName.equals("option")) {
				profile.addUserOption(new UserOption(profile, this.currentProfileName, getCurrentText()));
			}
		}
	}

	/**
	 * @return the profile
	 */
	public UserProfile getResult() {
		return profile;
	}

}
