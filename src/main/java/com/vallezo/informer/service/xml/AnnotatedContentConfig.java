/*
 * Builds the in-memory annotation configuration: the constructor scans the classpath for
 * CommandAction subclasses, then streams an XML document through a SAX ContentHandler that fills
 * the objects and commands maps. The static getNewInstance methods choose the XML source, build a
 * new instance and store it in a shared static field that getInstance returns. For a raw resource
 * whose text begins with the DEFAULT_FILE marker, the XML is instead generated on a background
 * thread and piped straight into the parser. Lookup methods then read the maps, lower-casing
 * object keys but matching command names exactly.
 */
package com.vallezo.informer.service.xml;

import android.content.Context;

import com.vallezo.informer.Constants;
import com.vallezo.informer.InformerConfigUtil;
import com.vallezo.informer.exc.ConfigurationException;
import com.vallezo.informer.model.CommandAction;
import com.vallezo.informer.util.ClasspathUtils;
import com.vallezo.informer.util.LogLevel;
import com.vallezo.informer.util.PerformanceTimer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.slf4j.Logger;
import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.InputSource;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public class AnnotatedContentConfig {
    /**
     * Null until a getNewInstance method succeeds; each later success replaces it, so getInstance
     * returns the most recently built configuration.
     */
    private static AnnotatedContentConfig singleton;

    private static Logger logger = Constants.INFORMER_XML_LOGGER;

	/**
	 * Keyed by the lower-cased object name, or by "name|relationship" lower-cased when the element
	 * has a relationship attribute; a later object with the same key replaces the earlier one.
	 */
	public HashMap<String,AnnotatedContentObject> objects;
	/**
	 * Keyed by the command name exactly as written, so lookups by name are case-sensitive; a
	 * duplicate name replaces the earlier entry.
	 */
	public HashMap<String,AnnotatedCommand> commands;
    /**
     * Sorted by fully qualified class name and wrapped unmodifiable, so callers see a stable
     * order.
     */
    private final Iterable<Class<? extends CommandAction>> commandActionClasses;
	
	private AnnotatedContentConfig(Context context, InputStream configFile) throws ConfigurationException {
		objects = new HashMap<String,AnnotatedContentObject>();
		commands = new HashMap<String,AnnotatedCommand>();
		
		try {
            try {
                // The name filter drops any class whose name contains '$', that is nested and
                // anonymous classes, and isAssignableFrom keeps CommandAction itself as well as
                // its subtypes.
                @SuppressWarnings("unchecked")
                final Collection<Class<? extends CommandAction>> commandActionClasses =  (Collection) ClasspathUtils.scanForClasses(
                        context, 
                        className -> className != null && !className.contains("$"),
                        CommandAction.class::isAssignableFrom);

                final List<Class<? extends CommandAction>> commandActionClassesList = new ArrayList<>(commandActionClasses.size());
                for (final Class<? extends CommandAction> clazz : commandActionClasses) {
                    commandActionClassesList.add(clazz);
                }
                // Sorting by getName makes the order independent of the order the scan returns
                // classes in; e.g. a.B comes before a.C.
                Collections.sort(commandActionClassesList, 
                        (Class<? extends CommandAction> c1, Class<? extends CommandAction> c2) -> {
                            return c1.getName().compareTo(c2.getName());
                        }            
                );
                
                this.commandActionClasses = Collections.unmodifiableList(commandActionClassesList);
            } catch (final IOException e) {
                // This ConfigurationException is thrown inside the outer try, so the final
                // Throwable clause catches it and wraps it once more as an unexpected error.
                throw new ConfigurationException("Failed to initialize: CommandAction (sub)classes could not be identified", e);
            }
			
			// First, create a new SAXParserFactory

			SAXParserFactory factory = SAXParserFactory.newInstance();


			// Then, get a SAXParser from the SAXParserFactory

			SAXParser saxParser = factory.newSAXParser();

			// Elements are matched on qName below; the factory keeps its default settings, under
			// which it is not namespace-aware.
			XMLReader reader = saxParser.getXMLReader();

			// State shared across callbacks: currentObject and currentCommand mark the enclosing
			// object or command element, so an attribute element goes to whichever is open, an
			// open object first because its branch is tested first. Only element starts and ends
			// do work; text and other events are ignored because every value is read from XML
			// attributes.
			ContentHandler handler = new ContentHandler() {

				private AnnotatedContentObject currentObject;
				private AnnotatedCommand currentCommand;

				@Override
				public void startDocument() throws SAXException {
				}

				@Override
				public void endDocument() throws SAXException {
				}

				@Override
				public void setDocumentLocator(Locator locator) {
				}

				@Override
				public void startPrefixMapping(String prefix, String uri)
						throws SAXException {
				}

				@Override
				public void startElement(String uri, String localName,
						String qName, Attributes attributes)
								throws SAXException {
					
					if (logger.isDebugEnabled()) {
						logger.debug("Evaluating " + qName + " configuration element.");
						if (attributes!=null && attributes.getLength()>0) {
							int l = attributes.getLength();
							for (int i=0;i<l;i++) {
								logger.debug("\tAttribute: " + attributes.getValue(i));
							}
						}
					}

					if ("object".equals(qName)) {
						currentObject = new AnnotatedContentObject();
						
						// Any other type, including a missing one, leaves isCatalog as
						// AnnotatedContentObject initialised it.
						if ("notification".equals(attributes.getValue("type")))
							currentObject.isCatalog = false;
						else if ("catalog".equals(attributes.getValue("type")))
							currentObject.isCatalog = true;
						
						currentObject.className = attributes.getValue("classname");
						currentObject.name = attributes.getValue("name");
						currentObject.relationship = attributes.getValue("relationship");
						currentObject.dbname = attributes.getValue("dbname");
						

						if (logger.isDebugEnabled())
							logger.debug("Element is an object configuration for a "
									+ (currentObject.isCatalog ? "catalog" : "notification")
									+ " with name " 
									+ currentObject.name 
									+ " and implemented in class " 
									+ currentObject.className);
						
					}
					else if ("attribute".equals(qName) && currentObject != null) {
						AnnotatedContentAttribute contentAttribute;
						// Retained attributes ignore type and field: the name is copied into both
						// name and field, and the no-arg constructor leaves dataType as STRING.
						if ("true".equals(attributes.getValue("retained"))) {
						 	contentAttribute = new AnnotatedContentAttribute();
							contentAttribute.name = attributes.getValue("name");
							contentAttribute.field = attributes.getValue("name");
							contentAttribute.dbfield = attributes.getValue("dbfield");
							contentAttribute.isRetained = true;
							currentObject.attributes.add(contentAttribute);

							if (logger.isDebugEnabled())
								logger.debug("Element is an object attribute for field " 
										+ contentAttribute.field 
										+ " and is retained");
						}
						else {
							// Here the type attribute is required; a missing or unknown type
							// throws from the attribute constructor, escapes reader.parse and ends
							// in the Throwable clause below as a ConfigurationException.
							contentAttribute = new AnnotatedContentAttribute(attributes.getValue("name"),
		                            attributes.getValue("field"),
		                            attributes.getValue("type"));
							contentAttribute.dbfield = attributes.getValue("dbfield");
							currentObject.attributes.add(contentAttribute);
							
							if (logger.isDebugEnabled())
	                            logger.debug("Element is an object attribute for field "
	                                    + contentAttribute.field 
	                                    + " with attribute name " 
	                                    + contentAttribute.name + " and type " + attributes.getValue("type"));
						}
                    }
					else if ("command".equals(qName)) {
						currentCommand = new AnnotatedCommand();
						currentCommand.name = attributes.getValue("name");
						currentCommand.classname = attributes.getValue("classname");
						currentCommand.wrapper = attributes.getValue("wrapper");
						
						if (logger.isDebugEnabled()) 
							logger.debug("Element is a command object for command " 
									+ currentCommand.name
									+ " with implementation class of " 
									+ currentCommand.classname
									+ " and a wrapper of " 
                                    + currentCommand.wrapper);
					}
					else if ("attribute".equals(qName) && currentCommand != null) {

						// Exclude is true only for the text "true" in any case; anything else, or
						// no attribute at all, gives false.
						AnnotatedContentAttribute contentAttribute = new AnnotatedContentAttribute(attributes.getValue("name"),
								attributes.getValue("field"),
								attributes.getValue("type"),
								"true".equalsIgnoreCase(attributes.getValue("exclude")));
						currentCommand.attributes.add(contentAttribute);
						if (logger.isDebugEnabled()) 
                            logger.debug("Element is a command attribute for field "
									+ contentAttribute.field 
									+ " with attribute name " 
									+ contentAttribute.name + ", type " + attributes.getValue("type") + " and excluded flag " + "true".equalsIgnoreCase(attributes.getValue("exclude")));
					}
					else if ("collattribute".equals(qName) && currentCommand != null) {

						// Boolean.valueOf also ignores case and turns a null value into false,
						// matching the exclude handling for plain attributes.
						AnnotatedCollAttribute collAttribute = new AnnotatedCollAttribute(attributes.getValue("name"),
								attributes.getValue("wrapper"),
								attributes.getValue("field"),
								attributes.getValue("type"),
								Boolean.valueOf(attributes.getValue("exclude")));
						currentCommand.collectionAttributes.add(collAttribute);
                        logger.debug("Element is a command Collection attribute for field "
                                + "{} with attribute name "
                                + "{}, type {} and excluded flag {}", 
                                collAttribute.field, collAttribute.name,
                                collAttribute.dataType, 
                                collAttribute.exclude);
                    }
				}

				@Override
				public void endElement(String uri, String localName,
						String qName) throws SAXException {
					
					if ("object".equals(qName)) {
						if (logger.isDebugEnabled()) 
							logger.debug("Completed object configuration for " 
									+ currentObject.name 
									+ " adding to objects.");
						
						// E.g. name "Order" with relationship "Parent" is stored under
						// "order|parent", which getNotification("ORDER", "parent") finds after
						// lower-casing.
						if (currentObject.relationship != null)
							objects.put(currentObject.name.toLowerCase() + "|" + currentObject.relationship.toLowerCase(), currentObject);
						else
							objects.put(currentObject.name.toLowerCase(), currentObject);
						
						// Clearing it lets following attribute elements fall through to an open
						// command instead of attaching to this object.
						currentObject = null;
					}
					else if ("command".equals(qName)) {
						if (logger.isDebugEnabled()) 
							logger.debug("Completed command configuration for " 
									+ currentCommand.name
									+ " adding to objects.");
						// A command whose name attribute was missing is still stored, under a null
						// key.
						commands.put(currentCommand.name, currentCommand);
						currentCommand = null;
					}
				}

				@Override
				public void characters(char[] ch, int start, int length)
						throws SAXException {
				}

				@Override
				public void ignorableWhitespace(char[] ch, int start, int length)
						throws SAXException {
				}

				@Override
				public void processingInstruction(String target, String data)
						throws SAXException {
				}

				@Override
				public void skippedEntity(String name) throws SAXException {
				}

				@Override
				public void endPrefixMapping(String prefix) throws SAXException {
				}


			};

			reader.setContentHandler(handler);
			// The stream is only read here, never closed; each caller closes its own stream after
			// the constructor returns or throws.
			reader.parse(new InputSource(configFile));
			
			
		} catch (SAXException e) {
			// The specific clauses come before Throwable so parser and I/O failures keep their own
			// messages; Throwable would otherwise catch all of them.
			logger.error(e.getMessage(), e);
			throw new ConfigurationException("Error parsing annotated configuration.", e);
		} catch (ParserConfigurationException e) {
			logger.error(e.getMessage(), e);
			throw new ConfigurationException("Error parsing annotated configuration.", e);
		} catch (IOException e) {
			logger.error(e.getMessage(), e);
			throw new ConfigurationException("Error accessing annotated configuration file.", e);
		} catch (Throwable t) {
			logger.error(t.getMessage(), t);
			throw new ConfigurationException("Unexpected error loading the annotated configuration.", t);
		}
	}
	private AnnotatedContentConfig(Context context, File configFile) throws ConfigurationException  {
		// A null File passes a null stream on to the parser.
		this(context, openFile(configFile));
	}

    public static AnnotatedContentConfig getInstance() {
        return singleton;
	}

    /**
     * When the resource is not the marker it is opened twice, once by isDefaultResource and again
     * by importExistingConfig, because the first read consumed its start.
     */
    public static AnnotatedContentConfig getNewInstance(Context context, int configFileRawResId) throws ConfigurationException {
        boolean isDefaultFile;
        try {
            isDefaultFile = isDefaultResource(context, configFileRawResId);
        } catch (final IOException e) {
            throw new ConfigurationException("Failed to evaluate Informer config resource file", e);
        }
        
		try {
		    if (isDefaultFile) {
                singleton = generateConfigSynchronously(context);
		    } else {
                singleton = importExistingConfig(context, configFileRawResId);
		    }
			
			return singleton;
		} catch (IOException | InterruptedException | ExecutionException e) {
			throw new ConfigurationException("Failed to process annotation configuration", e);
		}
	}
	
    /**
     * Reads one block of 12 chars, the length of "DEFAULT_FILE", with the platform default
     * charset; true only when that single read returns exactly 12 chars equal to the marker, e.g.
     * "DEFAULT_FILE\n" gives true and "<config>" gives false. A failure closing the stream is only
     * logged.
     */
    public static boolean isDefaultResource(Context context,
            int configFileRawResId) throws IOException {
        final InputStream stream = openFileId(context, configFileRawResId);
        try {
            final Reader reader = new InputStreamReader(stream);
            final char[] controlCharSeq = "DEFAULT_FILE".toCharArray(); 
            final char[] inputCharSeq = new char[controlCharSeq.length];
            if (reader.read(inputCharSeq) == controlCharSeq.length
                    && Arrays.equals(inputCharSeq, controlCharSeq)) {
                return true;
            } else {
                return false;
            }
            
        } finally {
            try {
                stream.close();
            } catch (IOException e) {
              logger.error("Failed to close Informer config resource file", e);
            }
        }
    }

    /**
     * Opens, parses and closes the file; a file that cannot be opened throws
     * IllegalArgumentException from openFile rather than ConfigurationException.
     */
    public static AnnotatedContentConfig getNewInstance(Context context, File configFile) throws ConfigurationException{
        final InputStream stream = openFile(configFile);
        try {
            singleton = new AnnotatedContentConfig(context, stream);
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    logger.error("Failed to close config file " + configFile, e);
                }
            }
        }
        return singleton;
	}

    /**
     * Does not close configFile; the caller keeps ownership of the stream.
     */
    public static AnnotatedContentConfig getNewInstance(Context context, InputStream configFile) throws ConfigurationException{
        singleton = new AnnotatedContentConfig(context, configFile);
        return singleton;
    }
	
	/**
	 * Returns null for a null file, and turns FileNotFoundException into an unchecked
	 * IllegalArgumentException after logging it.
	 */
	private static InputStream openFile(File configFile) {
		if (configFile == null)
			return null;
		
		try {
			return new FileInputStream(configFile);
		} catch (FileNotFoundException e) {
			logger.error("Could not open config file " + configFile ,e);
			throw new IllegalArgumentException("Could not open config file " + configFile ,e);
		}
	}
	
    /**
     * openRawResource throws Resources.NotFoundException for an unknown id, so the null branch
     * only covers a null return.
     */
    private static InputStream openFileId(Context context, int configFileRawResId) {
        final InputStream stream = context.getResources().openRawResource(
                configFileRawResId);
        if (stream == null) {
            logger.error("Could not find object config file with id "
                    + configFileRawResId);
            throw new IllegalStateException(
                    "Could not find object config file with id "
                            + configFileRawResId);
        } else {
            return stream;
        }
	}
	
    private static AnnotatedContentConfig importExistingConfig(
            Context context, int configFileRawResId)
            throws ConfigurationException {
        // The timer spans opening and parsing the resource; its end message reports the elapsed
        // milliseconds.
        final PerformanceTimer timer = new PerformanceTimer.Builder().setEndMsgWithDelta(
                LogLevel.INFO, TimeUnit.MILLISECONDS, "Import of pre-generated config file took {}ms").build();
		timer.start();
		
        final InputStream stream = openFileId(context, configFileRawResId);
		try {
            // Assigns the shared field itself as well; getNewInstance then assigns the same value
            // again.
            singleton = new AnnotatedContentConfig(context, stream);
		} finally {
			try {
				stream.close();
			} catch (IOException e) {
				logger.error("Failed to close Informer config resource file", e);
			}
		}
		
	   timer.stop();
	   reportOnImport(singleton);
    	
       return singleton;
	}
	
    private static AnnotatedContentConfig generateConfigSynchronously(
            final Context context) throws ConfigurationException, IOException, ExecutionException, InterruptedException {
        final PerformanceTimer timer = new PerformanceTimer.Builder().setEndMsgWithDelta(
                LogLevel.INFO, TimeUnit.MILLISECONDS, "Runtime generation and piped read of config file took {}ms").build();
	    timer.start();
	    
        // Producer-consumer pipe: the writer thread writes generated XML into the output end while
        // this thread parses from the input end, so the whole document is never written to a file
        // first.
        final PipedOutputStream outputStream = new PipedOutputStream();
		
		final FutureTask<Void> task = new FutureTask<Void>( 
                new Callable<Void>() {
                    @Override
                    public Void call() throws IOException {
                        try {
                            InformerConfigUtil.writeInformerXMLConfigFile(
                                    context, outputStream);
                        } finally {
                            try {
                                // Closing the output end is what signals end of stream to the
                                // parser; without it the parser would keep waiting for more data.
                                outputStream.close();
                            } catch (final IOException e) {
                                logger.error(
                                        "Failed to close output stream", e);
                            }
                        }
                        return null;
                    }
                }
        );
		
        // The input end is connected before the thread starts, because writing to an unconnected
        // PipedOutputStream throws IOException.
        final InputStream stream = new PipedInputStream(outputStream);
		
		// The writer runs on its own thread because piped streams block when the buffer is full or
		// empty, so reading and writing on one thread would deadlock.
		new Thread(task, "InformerConfigGenerator").start();
		try {
            singleton = new AnnotatedContentConfig(context, stream);
		} finally {
			try {
				// If parsing stops early, closing the read end makes further writes fail, which
				// ends the writer thread with an exception.
				stream.close();
			} catch (final IOException e) {
				logger.error("Failed to close input stream", e);
			}
		}
		
		//Throws any exceptions that occurred while writing the config file
		task.get();
		
		timer.stop();
		reportOnImport(singleton);
		
        return singleton;
    }

    /**
     * Logs the map sizes; since duplicate keys replace earlier entries, these counts can be lower
     * than the number of elements in the XML.
     */
    private static void reportOnImport(AnnotatedContentConfig configObjectSet) {
        Constants.INFORMER_PERFORMANCE_LOGGER.info(
                "Config has been loaded into memory. Annotation-backed information "
                        + "for {} Commands and {} other objects have been loaded into memory.",
                        configObjectSet.commands.size(),
                        configObjectSet.objects.size());
    }
    
	/**
	 * Looks up only by the lower-cased name, so objects stored with a relationship are not found
	 * here; notification and catalog objects share the one map.
	 */
	public AnnotatedContentObject getNotificationObject(String objectName) {
		if (objectName == null)
			return null;
		
		String key = objectName.toLowerCase();
		
		AnnotatedContentObject obj = objects.get(key);
		
		if (obj != null) {
			if (logger.isDebugEnabled())
				logger.debug("Found object for notification named {}", objectName);
		}
		else {
			logger.debug("Failed to find object for notification named {} returning a null value.", objectName);
		}
		
		return obj;
	}
	
	public AnnotatedContentObject getCatalogObject(String objectName) {
		if (objectName == null)
			return null;
		
		String key = objectName.toLowerCase();
		
		AnnotatedContentObject obj = objects.get(key);
		
		if (obj != null) {
			logger.debug("Found object for catalog named {}", objectName);
		}
		else if (objectName.indexOf('_') > -1) {
			return getCatalogObject(objectName.substring(objectName.indexOf('_') + 1));
		}
		else {
			logger.debug("Failed to find object for catalog named {}. Returning a null value.", objectName);
		}
		
		return obj;
	}
	
	public AnnotatedContentObject getNotification(String objectName, String relationship) {
		if (objectName == null)
			return null;
		
		// Both parts are lower-cased together to match the keys built in endElement.
		String searchCriteria = relationship == null ? objectName : objectName + "|" + relationship;
		
		searchCriteria = searchCriteria.toLowerCase();
		
		AnnotatedContentObject obj = objects.get(searchCriteria );
		
		if (obj != null) {
			if (logger.isDebugEnabled())
				logger.debug("Found object for notification named " + objectName + (relationship != null ? " and relationship " + relationship : ""));
		}
		else {
			if (logger.isDebugEnabled())
				logger.debug("Failed to find object for notification named " + objectName + (relationship != null ? " and relationship " + relationship : "") + ". Returning a null value.");
		}
		
		return obj;
	}
	
	public AnnotatedCommand getCommand(String cmdName) {
		
		// commands is assigned in the constructor, so in practice only a null cmdName returns
		// early; the lookup is exact and case-sensitive.
		if (commands == null || cmdName == null)
			return null;
		
		AnnotatedCommand cmd = commands.get(cmdName);
		
		if (cmd != null) {
			logger.debug("Found object for command {}", cmdName);
		}
		else {
			logger.debug("Failed to find object for command {} returning a null value.", cmdName);
		}
		
		return cmd;
	}

    /**
     * Linear search over all commands comparing fully qualified class names; if two commands share
     * a class name, which one is returned depends on HashMap iteration order. A null clazz throws
     * NullPointerException.
     */
    public AnnotatedCommand getCommand(Class<?> clazz) {
        if (commands != null) {
          final String classname = clazz.getName();
          
          AnnotatedCommand cmd = null;
          for (AnnotatedCommand command : commands.values()) {
            if (classname.equals(command.classname)) {
                cmd = command;
                break;
            }
          }
          
          if (cmd != null) {
              logger.debug("Found CommandObject annotation config for Class {}",
                                clazz);
          } else {
              logger.debug("Failed to find CommandObject annotation config for Class {}",
                      clazz);
          }
          return cmd;
        } else {
            return null;
        }
    }
	
	/**
	 * Returns a shallow copy: callers can change the returned map without affecting later lookups,
	 * but the AnnotatedContentObject values are shared.
	 */
	public HashMap<String, AnnotatedContentObject> getObjects() {
		if (objects != null)
			return new HashMap<String, AnnotatedContentObject>(objects);
		else
			return null;
	}

	/**
	 * Same shallow-copy rule as getObjects: the map is new, the AnnotatedCommand values are
	 * shared.
	 */
	public HashMap<String, AnnotatedCommand> getCommands() {
		if (commands != null)
			return new HashMap<String, AnnotatedCommand>(commands);
		else
			return null;
	}
    public Iterable<Class<? extends CommandAction>> getCommandActionClasses() {
        return commandActionClasses;
    }

}
