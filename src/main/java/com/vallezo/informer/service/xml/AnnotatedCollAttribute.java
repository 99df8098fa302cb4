/*
 * Immutable description of one collection-valued command attribute, built by
 * AnnotatedContentConfig from a collattribute element and found through AnnotatedCommand by its
 * wrapper.
 */
package com.vallezo.informer.service.xml;

import com.vallezo.informer.Constants;
import com.vallezo.informer.service.xml.anno.DataType;

import org.slf4j.Logger;

public class AnnotatedCollAttribute {
	
    private static final Logger LOGGER = Constants.INFORMER_XML_LOGGER;
    
    public final String name;
    public final String field;
    public final boolean exclude;
    public final String wrapper;
    public final DataType dataType;
    
    public AnnotatedCollAttribute(String name, String wrapper, String field, String dataType, boolean exclude) {
        this.name = name;
        this.field = field;
        this.exclude = exclude;
        this.wrapper = wrapper;
        try {
            // The type name is upper-cased first, so any casing of a constant name matches; an
            // unknown name is logged and the IllegalArgumentException rethrown, while a null type
            // fails with NullPointerException, which this catch does not log.
            this.dataType = DataType.valueOf(dataType.toUpperCase());
        }
        catch (IllegalArgumentException e) {
            LOGGER.error(dataType + " is not a supported type for primitive Collections", e);
            throw e;
        }
    }
   
    
     @Override
    public boolean equals(Object o) {
        // Equality is by name ignoring case, and an instance with a null name equals nothing, not
        // even itself.
        if (o instanceof AnnotatedCollAttribute) {
            if (name==null)
                return false;
            
            return name.equalsIgnoreCase(((AnnotatedCollAttribute)o).name);
        }
        else
            return false;
    }
    
    @Override
    public String toString() {
        return String.format("%1$s(name: %2$s, field: %3$s, dataType: %4$s)",
                     this.getClass().getSimpleName(), name, field, dataType);
    }

}
