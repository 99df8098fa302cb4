/*
 * Drives SAX parsing of a notification document. It reads the root element's profile name,
 * last-update date and sequence. It then hands the content subtree, and each command inside the
 * commands element, to specialised handlers, and forwards every element, text and end event inside
 * their subtree to them. Handlers come first from the HandlerFactory and otherwise from fallbacks.
 * Results collect in content and commands and are read through the getters after parsing. The
 * notification element must come before content, because its name attribute selects the content
 * handler.
 */
package com.vallezo.informer.service.xml;

import com.vallezo.informer.Constants;
import com.vallezo.informer.Util;
import com.vallezo.informer.exc.ConfigurationException;
import com.vallezo.informer.model.NotificationCommand;
import com.vallezo.informer.model.NotificationContent;
import com.vallezo.informer.service.InformerClient;

import java.util.ArrayList;
import java.util.Date;

import org.slf4j.Logger;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class NotificationHandler extends DefaultHandler {

  private static Logger logger = Constants.INFORMER_XML_LOGGER;
  
  private static final String NOTIFICATION = "notification";
  private static final String COMMANDS = "commands";
  private static final String COMMAND = "command";
  private static final String CONTENT = "content";
  // properties
  private static final String NAME_ATTR = "name";
  private static final String LAST_UPDATE_ATTR = "lastupdate";
  private static final String SEQUENCE_ATTR = "sequence";
  
  /**
   * Non-null only between the start and end of a content element; while set it takes priority over
   * the command handler for every forwarded event.
   */
  private NotificationContentHandler nestedHandler = null;
  /**
   * Set at a command start inside commands and cleared once its command has been added to the list
   * at the command end.
   */
  private NotificationCommandHandler currentCommandHandler = null;
  
  private String  profileName = null;
  private Date   lastUpdated = null;
  /**
   * Left unchanged (zero for a new instance) when the sequence attribute is missing or is not a
   * valid long.
   */
  private long sequence;
  private NotificationContent content = null;
  /**
   * Never cleared, so reusing one instance for a second document appends to the commands of the
   * first.
   */
  private ArrayList<NotificationCommand> commands = new ArrayList<NotificationCommand>();
  /**
   * Gates command recognition: a command element is only handled between the start and end of a
   * commands element.
   */
  private boolean inCommands = false;
  
  HandlerFactory notificationHandlerFactory;
  
  private InformerClient client = null;
  
  public NotificationHandler(HandlerFactory notificationHandlerFactory) {
    this.notificationHandlerFactory = notificationHandlerFactory;
  }
  /**
   * @return the notificationContent
   */
  public NotificationContent getContent() {
    return content;
  }
  /**
   * @return the commands
   */
  public ArrayList<NotificationCommand> getCommands() {
    return commands;
  }
  
  /**
   * @return the lastUpdated
   */
  public Date getLastUpdated() {
    return lastUpdated;
  }
  /**
   * @return the sequence
   */
  public long getSequence() {
    return sequence;
  }
  @Override
  public void startElement(String uri, String localName, String qName,
      Attributes attributes) throws SAXException {

    super.startElement(uri, localName, qName, attributes);
    
    if (localName.equalsIgnoreCase(NOTIFICATION) ) {
      // grab notification attributes
      profileName   = attributes.getValue("", NAME_ATTR);
      lastUpdated   = Util.parseISO8601DateString(attributes.getValue("", LAST_UPDATE_ATTR));
      
      String seq = attributes.getValue("", SEQUENCE_ATTR);
      if(seq!=null) {
        try {
          sequence = Long.parseLong(seq);
        } catch (NumberFormatException nfe) {
          if(logger.isWarnEnabled())
            logger.warn("Error parsing notification sequence: " + seq, nfe);
        }
      }
    }
    else if (localName.equalsIgnoreCase(CONTENT)) {
      try {
        // Looked up by the profile name captured from the notification element, which is still
        // null if that element has not been seen.
        nestedHandler = notificationHandlerFactory.getContentHandler(profileName);
      } catch (ConfigurationException cx) {
        // A configuration failure leaves nestedHandler null, so the annotation fallback below can
        // still be tried.
        cx.printStackTrace();
      }
      if(nestedHandler==null && AnnotatedContentConfig.getInstance() != null) {
        // Check for annotations
        try {
          nestedHandler = new DelegatingNotificationContentHandler(
            new AnnotatedNotificationHandler(AnnotatedContentConfig.getInstance())
            );
        } catch(ConfigurationException e) {
          logger.error("Unable to create a annotated notification handler.", e);
        }
      }
      
      // Set client on any content handler
      if(nestedHandler!=null)
        nestedHandler.setClient(this.client);
    }
    else if (localName.equalsIgnoreCase(COMMANDS)) {
      
      inCommands = true;
    } else if(inCommands && localName.equalsIgnoreCase(COMMAND)) {
      
      try {
        // Lookup keys on the command's name attribute. If it yields nothing, the fallbacks below
        // are tried in order: the attach-document handler on an exact name match, then the
        // annotation-driven handler.
        currentCommandHandler  = notificationHandlerFactory.getCommandHandler(attributes.getValue(NAME_ATTR));
      } 
      catch (ConfigurationException cx) {
        cx.printStackTrace();
      }
      
      if(currentCommandHandler == null && AttachDocumentCommandHandler.COMMAND_NAME.equals(attributes.getValue(NAME_ATTR))) { 
        currentCommandHandler = new AttachDocumentCommandHandler();
      }
      else if(currentCommandHandler==null && AnnotatedContentConfig.getInstance() != null) {
        // Check for annotations
        try {
          currentCommandHandler = new AnnotatedNotificationCommandHandler(
            AnnotatedContentConfig.getInstance(), attributes.getValue(NAME_ATTR));
        } catch(ConfigurationException e) {
          logger.error("Unable to create a annotated command handler.", e);
        }
      }
        
    }
      
    // The opening content or command element is forwarded here too, so the new handler sees its
    // own root start tag; the content handler wins when both exist.
    if(nestedHandler != null) {
      // handle all other tags here
      nestedHandler.startElement(uri, localName, qName, attributes);
    } else if(currentCommandHandler != null) {
      currentCommandHandler.startElement(uri, localName, qName, attributes);
    }
    
  }

  @Override
  public void endElement(String uri, String localName, String qName)
      throws SAXException {

    super.endElement(uri, localName, qName);
    
    // The closing content tag is not forwarded. The handler's result is taken and the handler
    // dropped, so later elements go to the command handler or nowhere.
    if (localName.equalsIgnoreCase(CONTENT)) {
      if(nestedHandler != null)
        content = nestedHandler.getNotificationContent();
      nestedHandler = null;
    } else if (localName.equalsIgnoreCase(COMMANDS)) {
      // The closing commands tag is likewise not forwarded to any handler.
      inCommands = false;
    } else {  
      // we should never see content tags here.
      if(nestedHandler != null) {
      // handle all other tags here
         nestedHandler.endElement(uri, localName, qName);
      } else if(currentCommandHandler != null) {
        currentCommandHandler.endElement(uri, localName, qName);
      }
    }
    
    // Runs after the closing command tag was forwarded above, so the handler has seen its full
    // subtree before its command is read; a command with no handler adds nothing.
    if(inCommands && localName.equalsIgnoreCase(COMMAND)) {
      if(currentCommandHandler != null) {
        commands.add(currentCommandHandler.getNotificationCommand());
        currentCommandHandler = null;
      }
    }
      
  }

  @Override
  public void characters(char[] ch, int start, int length)
      throws SAXException {
    
    super.characters(ch, start, length);
    
    // Text goes to at most one handler, with the same content-first priority as element events.
    if(nestedHandler!=null) {
      nestedHandler.characters(ch, start, length);
    } else if(currentCommandHandler != null) {
      currentCommandHandler.characters(ch, start, length);
    }
    
  }
  
  /**
   * Must be called before parsing reaches the content element, since the client is passed on only
   * when the content handler is created.
   */
  public void setClient(InformerClient client){
    this.client = client;
    
  }
}
