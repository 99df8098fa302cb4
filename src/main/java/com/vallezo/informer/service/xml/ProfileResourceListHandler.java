/*
 * Parses a list of profile resources. A resources element starts a fresh list, and each resource
 * element opens a ProfileResource keyed by its resourceid attribute. Closing child elements fill
 * its fields until the closing resource tag appends it to the list.
 */
package com.vallezo.informer.service.xml;

import com.vallezo.informer.model.ProfileResource;

import java.util.ArrayList;
import java.util.HashSet;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ProfileResourceListHandler extends BodyHandler {

  public ArrayList<ProfileResource> profileResources = null;

  
  
  /**
   * Unlike profileResources, this set is never recreated, so ids from all parsed lists accumulate
   * and duplicates collapse.
   */
  public HashSet<Long> resourceIds = new HashSet<Long>();
  
  private ProfileResource currentResource = null;
  
  
  @Override
  public void startElement(String uri, String localName, String qName,
      Attributes attributes) throws SAXException {
    super.startElement(uri, localName, qName, attributes);

    if(localName.equals("resources")) {
      profileResources = new ArrayList<ProfileResource>();
    } else if(localName.equals("resource")) {
      currentResource = new ProfileResource();
      // resourceid is required: Long.parseLong throws NumberFormatException when it is missing or
      // not numeric.
      currentResource.resourceId = Long.parseLong(attributes.getValue("resourceid"));
      
      
      resourceIds.add(currentResource.resourceId);
    }
  }

  @Override
  public void endElement(String uri, String localName, String qName)
      throws SAXException {
    super.endElement(uri, localName, qName);
    
    // Child tags are matched case-insensitively and only while a resource is open, so the same tag
    // names elsewhere are ignored.
    if(currentResource != null) {
      if(localName.equalsIgnoreCase("createdate")) {
        currentResource.createDate = getCurrentDate();
      } else if(localName.equalsIgnoreCase("description")) {
        currentResource.description = getCurrentText();
      } else if(localName.equalsIgnoreCase("name")) {
        currentResource.name = getCurrentText();
      } else if(localName.equalsIgnoreCase("type")) {
        currentResource.type = getCurrentText();
      } else if(localName.equalsIgnoreCase("version")) {
        currentResource.version = getCurrentInteger();
      } else if(localName.equalsIgnoreCase("langcode")) {
        currentResource.langcode = getCurrentText();
      } else if(localName.equalsIgnoreCase("resource")) {
        // Requires an enclosing resources element, since the list is only created there.
        profileResources.add(currentResource);
        currentResource = null;
      }
    }
    
  }
  
  
}
