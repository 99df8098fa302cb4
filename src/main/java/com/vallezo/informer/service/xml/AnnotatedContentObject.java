package com.vallezo.informer.service.xml;

import com.vallezo.informer.Constants;

import java.util.ArrayList;

import org.slf4j.Logger;

public class AnnotatedContentObject 
  {
    private static Logger logger = Constants.INFORMER_XML_LOGGER;

    public String dbname;
    public String name;
    public boolean isCatalog;
    public String className;
    public String relationship;
    public ArrayList<AnnotatedContentAttribute> attributes = new ArrayList<AnnotatedContentAttribute>();

    /** Finds and returns a single attribute which has the name specified. 
     * In the event that the attribute is not found {@code null} is 
     * returned. Also If the
     * search name is {@code null} {@code null} is returned.
     * @param name the String name for the desired attribute.
     */
    public AnnotatedContentAttribute getAttribute(String name) {
      if (name == null)
        {
          if (logger.isDebugEnabled())
            logger.debug("An attribute name was not defined, returning null"
              + " for the requested attribute for configuration object "
              + this.name);
          return null;
        }

      // A probe holding only the name is located through indexOf, which uses
      // AnnotatedContentAttribute.equals. The first equal entry is returned.
      AnnotatedContentAttribute search = new AnnotatedContentAttribute();
      search.name = name;

      int index = this.attributes.indexOf(search);
      if (index >= 0)
        return this.attributes.get(index);
      else
        {
          if (logger.isDebugEnabled())
            logger.debug("An attribute named " + name + " was not found,"
              + " returning null for the requested attribute for"
              + " configuration object " + this.name);
          return null;
        }
    }

    /**
     * Two objects are equal when their relationships match ignoring case (null and blank count as
     * the same), their names match ignoring case, and isCatalog is the same. An object with a null
     * name is never equal to anything, including itself.
     */
    @Override
    public boolean equals(Object o)
    {
      if (! (o instanceof AnnotatedContentObject)) return false;

      if (this.relationship == null || this.relationship.trim().length() < 1)
        {
          if (((AnnotatedContentObject)o).relationship != null &&
            ((AnnotatedContentObject)o).relationship.trim().length() != 0)
              return false;
        }
      else
        if (! this.relationship.equalsIgnoreCase(
          ((AnnotatedContentObject)o).relationship))
            return false;
        
      if (this.name == null) 
        return false;
      else
        return (this.name.equalsIgnoreCase(((AnnotatedContentObject)o).name)
          && (this.isCatalog == ((AnnotatedContentObject)o).isCatalog));
    }
  }
