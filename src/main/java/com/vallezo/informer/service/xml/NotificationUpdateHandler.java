/*
 * Builds a list of Notification records from a SAX stream, one per notification element. Each
 * record is filled from its type attribute and from the text of its child elements as they close.
 * The list is recreated at each document start, so it holds only the latest document's records.
 * getNotificationUpdates returns it directly and gives null before any parse.
 */
package com.vallezo.informer.service.xml;

import com.vallezo.informer.Constants;
import com.vallezo.informer.Util;
import com.vallezo.informer.model.Notification;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Parses Updates to Notifications.  Deletions and Activation changes
 *
 */
public class NotificationUpdateHandler extends BodyHandler {

  private static final String NOTIFICATION = "notification";
  private Notification currentRecord = null;
  private ArrayList<Notification> notifications;

  public NotificationUpdateHandler() {
    
  }
  
  public ArrayList<Notification> getNotificationUpdates() {
    return notifications;
  }
  
  @Override
  public void startDocument() throws SAXException {
    super.startDocument();
    
    notifications = new ArrayList<Notification>();
  }

  @Override
  public void startElement(String uri, String localName, String qName,
      Attributes attributes) throws SAXException {
    super.startElement(uri, localName, qName, attributes);

    if (localName.equals(NOTIFICATION)){
      currentRecord = new Notification(); 
      
      // Each flag is an exact, case-sensitive match, so a type of CATALOG sets only the catalog
      // flag, and an absent or other type leaves all four false.
      String type = attributes.getValue("type");
      
      currentRecord.setCatalog("CATALOG".equals(type));
      currentRecord.serverRequestsLog = "LOG".equals(type);
      currentRecord.serverRequestScreenShot = "SCREENSHOT".equals(type);
      currentRecord.serverRequestsInstrumentation = "INSTRUMENTATION".equals(type);
    }
  }

  @Override
  public void endElement(String uri, String localName, String qName)
      throws SAXException {
    super.endElement(uri, localName, qName);

    // Closing the record ends field handling until the next notification starts.
    if(localName.equals(NOTIFICATION)) {
      notifications.add(currentRecord);
      currentRecord = null;
    } else if(currentRecord != null && (!currentRecord.serverRequestScreenShot || !currentRecord.serverRequestsInstrumentation || !currentRecord.serverRequestsLog)) {
      // check fields
      try {
        // Field names are matched case-insensitively against the closing tag, and the text comes
        // from the element that just closed.
        if(localName.equalsIgnoreCase("notificationid")) {
          currentRecord.setUserNotificationId(Integer.parseInt(getCurrentText()));
        } 
        else if(localName.equalsIgnoreCase("notificationname")){
          currentRecord.setProfileName(getCurrentText());
        }
        else if(localName.equalsIgnoreCase("updatedate")) {
          // updatedate and lastupdate both write the update date, so whichever closes later wins.
          currentRecord.setUpdateDate(Util.parseISO8601DateString(getCurrentText()));
        }
        else if(localName.equalsIgnoreCase("lastupdate")) {
          currentRecord.setUpdateDate(Util.parseISO8601DateString(getCurrentText()));
        }
        else if(localName.equalsIgnoreCase("sequence")) {
          currentRecord.setUpdateSequence(Long.parseLong(getCurrentText()));
        }
        else if(localName.equalsIgnoreCase("active")) {
          currentRecord.setActive(Boolean.parseBoolean(getCurrentText()));
        } 
        else if(localName.equalsIgnoreCase("catalog")) {
          currentRecord.setCatalogName(getCurrentText());
        }
        else if(localName.equalsIgnoreCase("catalogpartition")) {
          currentRecord.setCatalogPartition(getCurrentText());
        }
        else if(localName.equalsIgnoreCase("recordid")) {
          currentRecord.setCatalogRecordId(Long.parseLong(getCurrentText()));
        }
      } catch(Exception e){
        if(Constants.INFORMER_CLIENT_LOGGER.isDebugEnabled()){
          Constants.INFORMER_CLIENT_LOGGER.debug("Error setting field " + localName + " to " + getCurrentText(), e);
        }
      }
    }
  }
  
}
