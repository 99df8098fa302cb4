/*
 * Collects metadata records from a SAX stream. Each object element sets the current object name.
 * Each attribute element after it appends one NotificationMetaData, built from that name plus its
 * own name, maxtype, length and scale attributes, to the public result list.
 */
package com.vallezo.informer.service.xml;

import com.vallezo.informer.model.NotificationMetaData;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class NotificationMetaDataHandler extends DefaultHandler {

  NotificationMetaData current;
  public ArrayList<NotificationMetaData> result = new ArrayList<NotificationMetaData>();
  String currentObject = null;
  
  @Override
  public void startElement(String uri, String localName, String qName,
      Attributes attributes) throws SAXException {
    
    super.startElement(uri, localName, qName, attributes);
    
    if(localName.equals("object")) {
      // Not reset when the object ends, so an attribute element after it still carries this name.
      currentObject = attributes.getValue("name");
    } else if(localName.equals("attribute")) {
      result.add(
          new NotificationMetaData(currentObject, 
                                   attributes.getValue("name"), 
                                   attributes.getValue("maxtype"), 
                                   Integer.valueOf(attributes.getValue("length")),
                                   Integer.valueOf(attributes.getValue("scale"))
                                   )
          );
    }
  }
  
}
