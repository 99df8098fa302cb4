/*
 * Reads and writes one configured notification command type as XML, driven by the annotation
 * metadata held in AnnotatedContentConfig rather than by hand-written code. Serialization reads
 * public fields reflectively, in three passes: plain attributes, annotated collections, then
 * collections of nested configured commands. Parsing is a SAX callback sequence that builds one
 * command record and hands each nested collection or child command to a short-lived delegate
 * parser. While a delegate is active it receives every element and character event until its
 * completion callback clears currentDelegate. Once the closing command element arrives, the
 * finished record is exposed through the inherited command field.
 */
package com.vallezo.informer.service.xml;

import com.vallezo.informer.Constants;
import com.vallezo.informer.annotation.InformerCommandCollectionAttribute;
import com.vallezo.informer.data.XMLHandlingException;
import com.vallezo.informer.data.XMLParsingException;
import com.vallezo.informer.exc.ConfigurationException;
import com.vallezo.informer.exc.ISException;
import com.vallezo.informer.exc.SAXExceptionWrapper;
import com.vallezo.informer.model.NotificationCommand;
import com.vallezo.informer.service.xml.anno.DataType;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * One instance serves one command name, fixed at construction, and its parse state (currentRecord,
 * currentDelegate) belongs to a single document pass.
 */
public class AnnotatedNotificationCommandHandler extends NotificationCommandHandler {
  
  /** Logger for this class */
  private static Logger logger = Constants.INFORMER_XML_LOGGER;
  
  /**
   * Non-null only while a nested collection or child command is being parsed; while set,
   * startElement, characters and endElement forward to it instead of mapping fields here.
   */
  ObjectParser currentDelegate;
  /**
   * The command being filled during parsing; while it is null, child elements are ignored and a
   * new instance can be created from the next matching command element.
   */
  NotificationCommand currentRecord;
  AnnotatedContentConfig config;
  String name;
  /**
   * Metadata for this handler's own command, looked up once by name; its attributes and
   * collectionAttributes drive both serialization and parsing.
   */
  AnnotatedCommand ac;
  /**
   * Resolved once from the configured class name so that parsing, instantiation and field lookups
   * all reuse the same Class object.
   */
  Class<? extends NotificationCommand> commandClass;
  
  
  /**
   * Fails fast with ConfigurationException when config or name is null, when the name has no
   * configured command, or when its class cannot be loaded, so a built handler always has ac and
   * commandClass set.
   */
  public AnnotatedNotificationCommandHandler(AnnotatedContentConfig config, String name) throws ConfigurationException {
    if (config == null)
      throw new ConfigurationException("AnnotatedContentConfig is required and cannot be null.");
    if (name == null)
      throw new ConfigurationException("The command name is required and cannot be null."); //$NON-NLS-1$
    
    this.config = config;
    this.name = name;
    ac = config.getCommand(name);
    if (ac == null)
      throw new ConfigurationException("The AnnotatedCommand for the " + name + " command was not found in the current configuration.");
    if (logger.isDebugEnabled())
      logger.debug("Created a new AnnotatedNotificationCommandHandler for " + name);
    try {
      // The cast is unchecked, so the class is not verified here to be a NotificationCommand
      // subtype.
      commandClass = (Class<? extends NotificationCommand>) Class.forName(ac.classname);
    } catch (ClassNotFoundException e) {
      logger.warn("Unable to find command class " + ac.classname + " for the AnnotatedNotificationCommandHandler.", e);
      throw new ConfigurationException("Unable to find command class for " + ac.classname);
    } catch (ClassCastException e) {
      logger.warn("Unable to cast command class " + ac.classname + " for the AnnotatedNotificationCommandHandler.", e);
      throw new ConfigurationException("Unable to cast command class for " + ac.classname);
    }
  }
  
  /**
   * Emits one tag whose value goes through the CommandSerializer overload picked by the configured
   * data type.
   */
  private static void writeFieldTag(CommandSerializer cs, String name, Object value, DataType datatype) throws IOException, IllegalAccessException {
    // A null value writes no tag at all rather than an empty one, so null fields vanish from the
    // output.
    if (value == null)
      return;
    switch (datatype)
      {
      // Any data type without its own case, such as plain text, is written using the value's
      // toString form.
      default:
        cs.writeTag(name, value.toString());
        break;
      case BOOLEAN:
        cs.writeTag(name, (Boolean) value);
        break;
      case DATE:
        cs.writeTag(name, (Date) value);
        break;
      case DOUBLE:
        cs.writeTag(name, (Double) value);
        break;
      case INTEGER:
        cs.writeTag(name, (Integer) value);
        break;
      case LONG:
        cs.writeTag(name, (Long) value);
        break;
      }
  }
  
  /**
   * Reads a single configured field from command and writes it as a tag named by the attribute,
   * not by the Java field name.
   */
  private void writeFieldTag(CommandSerializer cs, AnnotatedContentAttribute acf, Object command, boolean excludeable) throws IOException, IllegalAccessException, NoSuchFieldException {
    Class<?> clazz = command.getClass();
    // getField only finds public fields, inherited ones included, so a configured field must be
    // public or NoSuchFieldException follows.
    Field field = clazz.getField(acf.field);
    field.setAccessible(true);
    logger.debug("Attribute {} {} marked for exclusion", acf.name, acf.exclude ? "is" : "is not");
    // Exclusion only applies when excludeable is true; persistence XML passes false and keeps
    // every attribute, execution XML passes true and omits those marked exclude.
    if (!excludeable || !acf.exclude)
      writeFieldTag(cs, acf.name, field.get(command), acf.dataType);
  }

  @Override
  public String getCommandName() {
    return name;
  }

  /**
   * Each call builds a fresh instance through the class's no-argument constructor; reflective
   * failures surface as unchecked RuntimeException.
   */
  @Override
  public NotificationCommand getCommandInstance() {
    try {
      return commandClass.newInstance();
    } catch (InstantiationException e) {
      throw new RuntimeException("Unable to instantiate a new instance of the command class " + commandClass.getName(), e); //$NON-NLS-1$
    } catch (IllegalAccessException e) {
      throw new RuntimeException("Unable to instantiate a new instance of the command class " + commandClass.getName(), e);
    }
  }

  /**
   * Persistence output ignores exclusion flags, so every configured field is written.
   */
  @Override
  public String getPersistenceXml(NotificationCommand command) throws ISException {
    return getXml(command, false);
  }

  /**
   * Execution output drops attributes and collections flagged exclude, both on this command and on
   * nested commands.
   */
  @Override
  public String getExecutionXml(NotificationCommand command) throws ISException {
    return getXml(command, true);
  }
  
  /**
   * Builds the XML in three passes over command, sharing one serializer so tags appear in pass
   * order: configured attributes, configured collections, then nested-command collections found
   * among the leftover fields.
   */
  public String getXml(NotificationCommand command, boolean excludeable) throws ISException {
    if (command == null)
      throw new RuntimeException("Command cannot be null when attempting serialize to XML."); //$NON-NLS-1$
    
    try {
      CommandSerializer cs = new CommandSerializer(command);
      
      ArrayList<AnnotatedContentAttribute> attributes = ac.attributes;
      
      // Collects the public instance fields that are neither final nor static; passes one and two
      // strike off the fields they handle, so what remains are candidates for nested commands.
      List<String> commandFieldNames = new ArrayList<String>();
      Field[] cmdfields = command.getClass().getFields();
      for (Field f : cmdfields)
        if (!Modifier.isFinal(f.getModifiers()) && 
            !Modifier.isStatic(f.getModifiers()))
          commandFieldNames.add(f.getName());
        
      // Attributes are written in the order they appear in the configuration list.
      for (AnnotatedContentAttribute aca : attributes) {
        writeFieldTag(cs, aca, command, excludeable);
        // Removal is by field name, not tag name, because the leftover list holds Java field
        // names.
        commandFieldNames.remove(aca.field);
      }
      
      // Each configured collection is written as one tag per element, optionally wrapped; for
      // example a list of two integers with wrapper "ids" and name "id" becomes ids containing two
      // id tags.
      for (AnnotatedCollAttribute aca : ac.collectionAttributes) {
        
          Field field = commandClass.getField(aca.field);
          field.setAccessible(true);
          
          // A collection attribute on a non-Collection field or a raw Collection raises
          // IllegalArgumentException, which the catch below turns into XMLHandlingException.
          if (!Collection.class.isAssignableFrom(field.getType()) || !(field.getGenericType() instanceof ParameterizedType))
            throw new IllegalArgumentException(String.format("@%s can only be used on parameterized Collection fields", InformerCommandCollectionAttribute.class.getSimpleName()));

          logger.debug("Attribute {} {} marked for exclusion", aca.name, aca.exclude ? "is" : "is not");
          
          // Same exclusion rule as plain attributes: excluded collections are skipped only for
          // execution output.
          if (!excludeable || !aca.exclude)
          {
          
          Collection<?> col = (Collection<?>) field.get(command);
          
          if (col != null)
          {
            
            // Without a wrapper the element tags are written directly inside the command.
            if (aca.wrapper != null)
              cs.startTag(aca.wrapper);
            
            for (Object obj : col)
              writeFieldTag(cs, aca.name, obj, aca.dataType);
            
            if (aca.wrapper != null)
              cs.endTag(aca.wrapper);
          }
          
          }
          
          // Runs whether or not the collection was written, so an excluded collection is never
          // reconsidered as a nested-command list.
          commandFieldNames.remove(aca.field);
      }
      
      // Remaining fields are serialized only if they are parameterized Collections whose element
      // class name matches some configured command's class name; other leftovers produce no
      // output.
      for (String fieldName : commandFieldNames) {
        Field field = commandClass.getField(fieldName);
        if (Collection.class.isAssignableFrom(field.getType()) && field.getGenericType() instanceof ParameterizedType) {
          // Takes the first type argument, e.g. the element class of a List of some child command
          // type, to match against configured class names.
          String genericName = ((Class<?>) ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0]).getName();
          // Every configured command whose classname matches writes the collection, so two entries
          // sharing a class would emit it twice.
          for (AnnotatedCommand subacmd : config.commands.values()) {
            if (genericName.equals(subacmd.classname)) {
              Collection<?> col = (Collection<?>) field.get(command);
              if (col != null) {
                if (subacmd.wrapper != null)
                  cs.startTag(subacmd.wrapper);
                // Each child object becomes its own tag named after the child command, holding
                // that command's attributes with the same exclusion rule.
                for (Object obj : col) {
                  cs.startTag(subacmd.name);
                  for (AnnotatedContentAttribute aca : subacmd.attributes)
                    writeFieldTag(cs, aca, obj, excludeable);
                  cs.endTag(subacmd.name);
                }
                if (subacmd.wrapper != null)
                  cs.endTag(subacmd.wrapper);
              }
            }
          }
        }
      }
      
      // finish must run before toString so that the serializer has closed its output.
      cs.finish();
      
      return cs.toString();
    } catch (IllegalArgumentException e) {
      throw new XMLHandlingException("Failed to serialize " + command, e); //$NON-NLS-1$
    } catch (IllegalStateException e) {
      throw new XMLHandlingException("Failed to serialize " + command, e);
    } catch (IllegalAccessException e) {
      throw new XMLHandlingException("Failed to serialize " + command, e);
    } catch (IOException e) {
      throw new XMLHandlingException("Failed to serialize " + command, e);
    } catch (NoSuchFieldException e) {
      // A configured field missing from the class is reported as a configuration error naming the
      // class rather than the command instance.
      throw new XMLHandlingException(String.format("Configuration error; Command Class %s does not contain expected field", commandClass), e);
    } catch (SecurityException e) {
      throw new XMLHandlingException("Failed to serialize " + command, e);
    }
  }
  
  
  /**
   * If the superclass already holds a command, parsing fills that existing object instead of
   * creating a new one.
   */
  @Override
  public void startDocument() throws SAXException {
    super.startDocument();
    // Setting currentRecord here means the later command element creates no new instance, because
    // that branch requires currentRecord to be null.
    if (this.getNotificationCommand() != null)
      {
        currentRecord = this.getNotificationCommand();
      }
  }
  
  /**
   * Dispatch order matters: an active delegate wins first, then the opening command element, then
   * collection wrappers, then child commands; any other element only reaches the superclass.
   */
  @Override
  public void startElement (String uri, String localName,String qName, Attributes attributes) 
  throws SAXException
  {
    super.startElement(uri, localName, qName, attributes);
    
    // While a delegate is active it owns every nested element, including elements whose names
    // match this command's attributes.
    if (currentDelegate != null) {
      currentDelegate.startElement(uri, localName, qName, attributes);
      return;
    }
    
    // make sure this is the start of a command that has no record yet
    if (localName.equalsIgnoreCase("command") && name.equals(attributes.getValue("name")) && currentRecord == null) {
        // instantiate the current record
        try {
          // A command element is accepted only when its name attribute equals this handler's
          // command name.
          currentRecord = commandClass.newInstance();
        } catch (InstantiationException e) {
          throw new SAXExceptionWrapper(e);
        } catch (IllegalAccessException e) {
          throw new SAXExceptionWrapper(e);
        }
      return;
    }
    
    // if the current record has not been defined then we don't care about the
    // child elements
    if (currentRecord == null)
      return;
    
    // Nested collections and child commands are handed to a delegate parser.
    
    try {
      // A wrapper element name that matches a collection attribute starts collection parsing;
      // element names are checked against wrappers before they are checked as child commands.
      AnnotatedCollAttribute collAttr = ac.findCollectionAttributeByWrapper(localName);
      if (collAttr != null) {
            // The completion callback stores the whole parsed collection into the command field
            // and clears the delegate, handing control back to this handler.
            currentDelegate = new CollectionParser<Object>(collAttr, new ObjectParser.ParseCallbacks<Collection<Object>>() {

              @Override
              public void onObjectStarting(ObjectParser<Collection<Object>> parser, Collection<Object> obj) throws ISException {
              }

              @Override
              public void onObjectComplete(ObjectParser<Collection<Object>> parser, Collection<Object> obj) throws ISException {
                try {
                  Field field = commandClass.getField(collAttr.field);
                  field.setAccessible(true);
                  // The field is replaced by the parsed collection, not appended to, so any
                  // collection the field held before is discarded.
                  field.set(currentRecord, parser.getObject());
                } catch (IllegalAccessException e) {
                  throw new ConfigurationException(e);
                } catch (NoSuchFieldException e) {
                  throw new ConfigurationException(e);
                }
                currentDelegate = null;
              }
            });
            // The delegate must also see the opening element that created it, since its root
            // element name is the wrapper itself.
            currentDelegate.startElement(uri, localName, qName, attributes);
        return;
      } else {
        // An element named after another configured command is parsed as a child object of that
        // command's class.
        final AnnotatedCommand subacmd = config.getCommand(localName);
        if (subacmd != null) {
          try {
            // The delegate is assigned before its startElement call because onObjectStarting reads
            // currentDelegate.getObject().
            currentDelegate = new ChildParser(subacmd, new ObjectParser.ParseCallbacks<Object>() {
              @Override
              public void onObjectStarting(ObjectParser<Object> parser, Object obj) throws ISException {
                // The child is added to the record on start, before its fields are parsed; values
                // filled in later still reach it only when the add method stores this same object.
                Object parsed = currentDelegate.getObject();
                
                // Find the single-argument "add" method for the parsed type
                Method[] mids = currentRecord.getClass().getMethods();
                Method addMethod = null;
                for (Method m : mids) {
                  if (m.getName().startsWith("add")) {
                    Class<?>[] parmclasses = m.getParameterTypes();
                    // Only an exact class match counts; an add method taking a superclass or
                    // interface of the parsed type is not chosen, and the first matching add
                    // method found is used.
                    if (parmclasses.length == 1 && parmclasses[0] == parsed.getClass()) {
                      addMethod = m;
                      break;
                    }
                  }
                }
                
                if (addMethod == null)
                  throw new ConfigurationException(String.format("An 'Add' method was not found on %s for nested type %s",
                      commandClass, parsed.getClass()));
                
                try {
                  // Failures from the add method itself arrive wrapped in
                  // InvocationTargetException and are reported as ConfigurationException.
                  addMethod.invoke(currentRecord, parsed);
                } catch (InvocationTargetException e) {
                  throw new ConfigurationException(String.format("Unable to add parsed %s using %s", parsed.getClass(), addMethod), e);
                } catch (IllegalAccessException e) {
                  throw new ConfigurationException(String.format("Unable to add parsed %s using %s", parsed.getClass(), addMethod), e);
                }
              }

              @Override
              public void onObjectComplete(ObjectParser<Object> parser, Object obj) throws ISException {
                // Clearing the delegate returns following elements to this handler.
                currentDelegate = null;
              }
            });
            
            // ConfigurationException from ChildParser construction (unknown class) is wrapped so
            // it can leave a SAX callback.
            currentDelegate.startElement(uri, localName, qName, attributes);
          } catch (ConfigurationException e) {
            throw new SAXExceptionWrapper(e);
          }
          return;
        }
      }
    } catch (ISException e) {
      throw new SAXExceptionWrapper(e);
    }
  }
  
  /**
   * The superclass still gets the text for its own buffering; the delegate gets a copy only while
   * it is active.
   */
  @Override
  public void characters(char[] ch, int start, int length) throws SAXException {
    super.characters(ch, start, length);
    if (currentDelegate != null) {
      currentDelegate.characters(ch, start, length);
    }
  }
  
  /**
   * Mirrors startElement: nothing happens without a record, the delegate gets first refusal, the
   * closing command element publishes the record, and any other element name is matched to a
   * configured attribute.
   */
  @Override
  public void endElement(String uri, String localName, String qName)
  throws SAXException
  {
    super.endElement(uri, localName, qName);
    
    try {
    
      // if we are not handling the command, then we don't care about this node
      if (currentRecord == null)
        return;
      
      // if we have a current delegate then we let them handle the end element
      if (currentDelegate != null) {
        // The delegate also receives the end of its own root element, and its completion callback
        // is what clears currentDelegate.
        currentDelegate.endElement(uri, localName, qName);
        return;
      }
      
      // Reaching the closing command element without a delegate publishes the record through the
      // inherited command field.
      if (localName.equalsIgnoreCase("command")) {
        // currentRecord is not reset here, so a second command element in the same pass creates no
        // new instance.
        command = currentRecord;
        currentDelegate = null;
        return;
      }
      
      // Element names with no configured attribute are ignored.
      AnnotatedContentAttribute f = ac.findAttribute(localName);
      if (f != null) {
        // The text collected by the superclass is converted according to the configured data type;
        // for example an INTEGER attribute whose element text is 42 gets getCurrentInteger's
        // value.
        Field field = commandClass.getField(f.field);
        field.setAccessible(true);
        
        // We need to process the field according to the data type
        switch (f.dataType)
          {
          case BOOLEAN:
            field.set(currentRecord, getCurrentBoolean());
            break;
            
          // Types without their own case are stored as plain text.
          default:
            field.set(currentRecord, getCurrentText());
            break;
            
          case DATE:
            field.set(currentRecord, getCurrentDate());
            break;
            
          case DOUBLE:
            field.set(currentRecord, getCurrentDouble());
            break;
            
          case INTEGER: 
            field.set(currentRecord, getCurrentInteger());
            break;
            
          case LONG:
            field.set(currentRecord, getCurrentLong());
            break;
          }
      }
    }
    catch (SecurityException e) {
      throw new SAXExceptionWrapper(e);
    }
    catch (IllegalAccessException e) {
      throw new SAXExceptionWrapper(e);
    } catch (NoSuchFieldException e) {
      throw new SAXExceptionWrapper(e);
    }
  }
  
  /**
   * Builds a list from the elements inside one wrapper, converting each value with the collection
   * attribute's data type.
   */
  private static class CollectionParser<T> extends GeneralParser<Collection<T>> {
    final AnnotatedCollAttribute ac;
    
    /**
     * Without a listener nobody stores the result or clears a delegate, so the handler itself
     * always uses the two-argument constructor.
     */
    public CollectionParser(AnnotatedCollAttribute fieldInfo) throws ISException {
      this(fieldInfo, null);
    }
    
    public CollectionParser(AnnotatedCollAttribute fieldInfo, ObjectParser.ParseCallbacks<Collection<T>> listener) throws ISException {
      super(fieldInfo.wrapper, listener);
      this.ac = fieldInfo;
    }

    /**
     * Each wrapper occurrence starts a fresh ArrayList.
     */
    @Override
    public Collection<T> instantiateTargetObject() throws ISException {
      return new ArrayList<T>();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void handleAttribute(Collection<T> obj, AttrValue attr) {
      // The wrapper element is the parser's root, so its own name is skipped to avoid adding it as
      // a value.
      if (attr.getAttrName().equals(ac.wrapper))
        // Do not attempt to handle the wrapper
        return;
      
      // Every other element name becomes one list entry; for example three child elements with
      // data type LONG add three Long values in document order.
      switch (ac.dataType)
        {
        case BOOLEAN:
          obj.add((T) attr.asBoolean());
          break;
        case DATE:
          obj.add((T) attr.asDate());
          break;
        case DOUBLE:
          obj.add((T) attr.asDouble());
          break;
        case INTEGER:
          obj.add((T) attr.asInteger());
          break;
        case LONG:
          obj.add((T) attr.asLong());
          break;
        default:
          obj.add((T) attr.toString());
          break;
        }
    }
  }
  
  /**
   * Builds one child command object from the element named after that command, mapping its child
   * elements onto public fields.
   */
  private static class ChildParser extends GeneralParser<Object> {

    final AnnotatedCommand ac;
    final Class<?> clazz;
    
    /**
     * The root element name is the child command's name, matching the element that made
     * startElement create this parser.
     */
    ChildParser(AnnotatedCommand ac, ObjectParser.ParseCallbacks<Object> listener) throws ISException {
      super(ac.name, listener);
      this.ac = ac;
      try {
        // The class is resolved once per child element, so a missing class fails before any child
        // data is read.
        clazz = Class.forName(ac.classname);
      } catch (ClassNotFoundException e) {
        throw new ConfigurationException(String.format("Unable to cast command class %s for the %s.", ac.classname, getClass().getSimpleName()), e);
      } catch (ClassCastException e) {
        throw new ConfigurationException(String.format("Unable to cast command class %s for the %s.", ac.classname, getClass().getSimpleName()), e);
      }
    }
    
    ChildParser(AnnotatedCommand ac) throws ISException {
      this(ac, null);
    }

    /**
     * Each child element yields a new instance through the no-argument constructor, with failures
     * reported as XMLHandlingException.
     */
    @Override
    public Object instantiateTargetObject() throws ISException {
      // Instantiate the next level class
      try {
        return clazz.newInstance();
      } catch (InstantiationException e) {
        throw new XMLHandlingException(String.format("Unable to instantiate a new instance of the command class %s", clazz.getName()), e); //$NON-NLS-1$
      } catch (IllegalAccessException e) {
        throw new XMLHandlingException(String.format("Unable to instantiate a new instance of the command class %s", clazz.getName()), e);
      }
    }

    /**
     * Same name-to-field mapping as endElement in the outer handler, but applied to the child
     * object and using the child command's attribute list.
     */
    @Override
    protected void handleAttribute(Object obj, final AttrValue attr) throws ISException {
      AnnotatedContentAttribute f = ac.findAttribute(attr.getAttrName());
      // Unknown elements are logged at debug level and skipped rather than failing the parse.
      if (f == null) {
        logger.debug("Skipping unrecognized XML element '{}'", attr.getAttrName());
      } else {
        try {
          // Only public fields are found, so a configured but non-public field fails as
          // XMLParsingException.
          Field field = clazz.getField(f.field);
          field.setAccessible(true);
          
          // We need to process the field according to the data type
          switch (f.dataType)
            {
            case BOOLEAN:
              field.set(obj, attr.asBoolean());
              break;
              
            default:
              field.set(obj, attr.asString());
              break;
              
            case DATE:
              field.set(obj, attr.asDate());
              break;
              
            case DOUBLE:
              field.set(obj, attr.asDouble());
              break;
              
            case INTEGER: 
              field.set(obj, attr.asInteger());
              break;
              
            case LONG:
              field.set(obj, attr.asLong());
              break;
            }
        } catch (NoSuchFieldException e) {
          throw new XMLParsingException(String.format("Failed to access field %s of %s to persist attribute %s", f.field, clazz, attr.getAttrName()), e);
        } catch (IllegalAccessException e) {
          throw new XMLParsingException(String.format("Failed to access field %s of %s to persist attribute %s", f.field, clazz, attr.getAttrName()), e);
        }
      }
    }
    
  }

}
