/*
 * Collects clientid, recordid and appid values from recordidmap and entry elements into a
 * RecordIdMap. On processResponse it passes each collected entry to the subclass through
 * setEntryValues.
 */
package com.vallezo.informer.service.xml;

import com.vallezo.informer.model.RecordIdMap;
import com.vallezo.informer.model.RecordIdMapEntry;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public abstract class RecordIdMapCommandHandler extends NotificationCommandResponseHandler {

  /**
   * Created once at the first recordidmap element and never reset, so later recordidmap elements
   * add to the same map.
   */
  RecordIdMap map = null;
  
  RecordIdMapEntry entry = null;

  public RecordIdMapCommandHandler() {
    super();
  }

  @Override
  public void processResponse() {
    
    // Does nothing when no map was parsed or the map has no entries.
    if(map != null && map.getEntries() != null && !map.getEntries().isEmpty()) {
      for(RecordIdMapEntry r : map.getEntries()){
        
        setEntryValues(r);
      }
    }
  }
  
  public abstract void setEntryValues(RecordIdMapEntry r);

  @Override
  public void startElement(String uri, String localName, String qName,
      Attributes attributes) throws SAXException {

    super.startElement(uri, localName, qName, attributes);
    
    if(localName.equals("recordidmap") && map == null) {
      map = new RecordIdMap();
    } else if(map != null && entry == null && localName.equals("entry")) {
      entry = new RecordIdMapEntry();
    }
  }

  @Override
  public void endElement(String uri, String localName, String qName)
      throws SAXException {
    
    super.endElement(uri, localName, qName);
    
    if(localName.equals("entry") && entry != null && map != null) {
      map.addEntry(entry);
      entry = null;
    } else if(entry != null) {
      if(localName.equals("clientid")) {
        entry.setClientId(getCurrentText());
      } else if(localName.equals("recordid")) {
        entry.setRecordId(getCurrentLong());
      } else if(localName.equals("appid")) {
        entry.setAppId(getCurrentText());
      }
    }
  }
  
}
