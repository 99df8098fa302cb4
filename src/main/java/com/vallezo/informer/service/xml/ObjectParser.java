package com.vallezo.informer.service.xml;

import com.vallezo.informer.exc.ISException;

import org.xml.sax.ContentHandler;

/**
 * Represents a specific object parser as a single component.
 * Can be used programmatically or be configured using declarative/annotation methods.
 * <p>
 * Parsers may be reused for parsing multiple objects and thus should clear state
 * between uses.
 * <p>
 * Parsers expand on ContentHandler to include callbacks and reset capabilities
 * to simplify usage.  
 * 
 *
 * @param <T> The type of object being parsed.
 */
public interface ObjectParser<T> extends ContentHandler {
  
  /**
   * Receives the parser along with the object, so one callback instance can serve several parsers
   * and tell them apart.
   */
  public interface ParseCallbacks<T> {
    
    void onObjectStarting(ObjectParser<T> parser, T obj)
        throws ISException;
    
    /**
     * ParsedObjectAccumulator uses this hook to add each finished object to a collection.
     */
    void onObjectComplete(ObjectParser<T> parser, T obj)
        throws ISException ;
  }
  
  
  /**
   * Bind a callback to the parser.  Must be managed as set/replace not add/remove.
   * @param callback Callbacks to be invoked by the parser during an object parse.  May be set to null to clear callback binding.
   * @throws ISException
   */
  void bindCallbacks(ParseCallbacks<T> callback) throws ISException;
  
  /**
   * Allocate a new network object.  This method is always invoked to allow the parser to "new" up
   * the object to be parsed.
   * @return The object the parser will populate.  Must never be null.
   * @throws ISException
   */
  T instantiateTargetObject() throws ISException;
  
  /**
   * Optionally bind a target object to the parser.  Not all parsers will use this method.
   * Can be used to manually handle the parse, or to track parse progress.
   * @param t The object being parsed.
   */
  void bindTargetObject(T t);
  
  /**
   * Retrieve the network object being parsed.  May be null if the object has yet to be parsed.
   * @return The object being parsed.
   * @throws ISException
   */
  T getObject() throws ISException;
  
  /**
   * Obtain the name of the network element that represents one parseable object.
   * @return The name of the root element (without namespace information).
   */
  String getRootElementName();
  
  /**
   * Reset the parser to a known state (binding and binded object.)  Does not reset callbacks.
   * 
   * @throws ISException
   */
  void reset() throws ISException;
}
