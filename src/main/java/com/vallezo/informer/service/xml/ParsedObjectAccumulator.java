package com.vallezo.informer.service.xml;

import com.vallezo.informer.exc.ISException;

import java.util.Collection;

/**
 * Flexible callback to accumulate parsed objects using a simple callback.
 * Accumulating object does not need to know about this callback mechanism,
 * it can be programmatically bound and unbound from the ObjectParser.
 * 
 *
 * @param <T> The type of object being accumulated.
 */
public class ParsedObjectAccumulator<T> implements ObjectParser.ParseCallbacks<T> {

  /**
   * Owned by the caller. Objects are added in completion order, and duplicates are kept unless the
   * collection itself rejects them.
   */
  private final Collection<T> collection;
  
  public ParsedObjectAccumulator(Collection<T> collection) {
    this.collection = collection;
  }
  
  @Override
  public void onObjectComplete(ObjectParser<T> parser, T obj)
      throws ISException {
    this.collection.add(obj);
  }

  /**
   * Nothing is collected here, so only completed objects ever reach the collection.
   */
  @Override
  public void onObjectStarting(ObjectParser<T> tObjectParser, T tObject) throws ISException {

  }

}
