/*
 * Holds the parsed configuration of one command: its name, implementing class name, wrapper and
 * two attribute lists, which AnnotatedContentConfig fills through the package-private fields while
 * parsing and callers then search by name or by wrapper.
 */
package com.vallezo.informer.service.xml;

import java.util.ArrayList;
import java.util.Collection;

public class AnnotatedCommand {
   
   ArrayList<AnnotatedContentAttribute> attributes = new ArrayList<AnnotatedContentAttribute>();
   Collection<AnnotatedCollAttribute> collectionAttributes = new ArrayList<AnnotatedCollAttribute>();
   String name;
   String wrapper;
   String classname;
   
   public AnnotatedCommand() {    }
   
   public AnnotatedCommand(String name, String classname, String wrapper) {
       this.name = name;
       this.classname = classname;
       this.wrapper = wrapper;
   }
   
   public AnnotatedCommand(String name) {
       this(name, null);
   }
   
   public AnnotatedCommand(String name, String classname) {
       this(name, classname, null);
   }

   /**
    * Linear scan returning the first attribute whose name matches ignoring case, or null; a null
    * attributeName throws NullPointerException as soon as the list has an element.
    */
   public AnnotatedContentAttribute findAttribute(String attributeName) {
       AnnotatedContentAttribute result = null;
       for (AnnotatedContentAttribute attr : attributes) {
         if (attributeName.equalsIgnoreCase(attr.name)) {
            result = attr;
            break; 
         }
       }
       return result;
   }
   
   /**
    * Same first-match, case-insensitive scan over the collection attributes, compared against each
    * wrapper; attributes with a null wrapper never match.
    */
   public AnnotatedCollAttribute findCollectionAttributeByWrapper(final String wrapperName) {
       AnnotatedCollAttribute result = null;
       for (AnnotatedCollAttribute attr : collectionAttributes) {
         if (wrapperName.equalsIgnoreCase(attr.wrapper)) {
            result = attr;
            break; 
         }
       }
       return result;
   }
   
   @Override
   public boolean equals(Object o) {
       if (o==null)
           return false;
       
       // Unlike the attribute classes, command names compare case-sensitively, and a null name on
       // the other command makes the two unequal.
       if (o instanceof AnnotatedCommand){
           String cmdName = ((AnnotatedCommand)o).name;
           if (cmdName==null)
               return false;
           else
               return cmdName.equals(name);
       }
       else
           return false;
   }
}
