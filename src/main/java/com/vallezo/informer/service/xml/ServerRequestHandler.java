/*
 * Builds ServerRequest objects from a SAX stream. The serverrequests element starts a new list,
 * each serverrequest element adds a request typed from its attribute, and each closing requestdate
 * sets the date of the latest request.
 */
package com.vallezo.informer.service.xml;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Handles parsing of server requests.
 *
 * <p><serverrequests>
 *    <serverrequest type="LOG">
 *     <requestdate>...</requestdate>
 *    </serverrequest>
 *    <serverrequest type="SCREENSHOT">
 *     <requestdate>...</requestdate>
 *   </serverrequest>
 * </serverrequests>
 * </p>
 */
public class ServerRequestHandler extends BodyHandler {

  
  List<ServerRequest> requests;
  
  ServerRequest currentRequest;
  
  @Override
  public void startDocument() throws SAXException {
    super.startDocument();
  }

  @Override
  public void startElement(String uri, String localName, String qName,
      Attributes attributes) throws SAXException {
    super.startElement(uri, localName, qName, attributes);
    
    switch(localName) {
    case "serverrequests":
      requests = new ArrayList<ServerRequest>();
      break;
    case "serverrequest":
      currentRequest = new ServerRequest();
      currentRequest.setType(attributes.getValue("type"));
      // Added at its start tag, before its date is known; the date is set later on the same
      // object, and a serverrequest before any serverrequests element has no list to join.
      requests.add(currentRequest);
      break;
    }
    
  }

  @Override
  public void endElement(String uri, String localName, String qName)
      throws SAXException {
    super.endElement(uri, localName, qName);
    
    switch(localName) {
    
    case "requestdate":
      // Applies to the most recently started request, even if its element has already closed.
      currentRequest.setRequestDate(getCurrentDate());
      break;
      
    }
    
  }

  /**
   * @return the requests
   */
  public Collection<ServerRequest> getRequests() {
    // Returns a copy, so callers cannot change the handler's list; it needs a parsed
    // serverrequests element, since the copy is made from that list.
    return new ArrayList<ServerRequest>(requests);
  }
  
  
  
}
