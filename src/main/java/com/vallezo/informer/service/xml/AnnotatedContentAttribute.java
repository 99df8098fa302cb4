/*
 * Describes one mapped attribute of a content object or command: source name, target field,
 * optional database field, an exclude flag, the parsed DataType and one boolean flag per type so
 * callers can branch without comparing the enum.
 */
package com.vallezo.informer.service.xml;

import com.vallezo.informer.service.xml.anno.DataType;

public class AnnotatedContentAttribute {

	public String name;
    public String field;
	public String dbfield;

	public boolean exclude = false;
	
	public boolean isString=false;
	public boolean isBoolean=false;
	public boolean isDouble=false;
	public boolean isLong=false;
	public boolean isInteger=false;
	public boolean isDate=false;
	public boolean isRetained=false;
	public final DataType dataType;
	
	/**
	 * Used for retained attributes: dataType is STRING, yet every is-type flag stays false and the
	 * caller fills the fields afterwards.
	 */
	public AnnotatedContentAttribute() {
        this.dataType = DataType.STRING;
	}
	
	public AnnotatedContentAttribute(String name, String field, String type ) {
        this(name, field, type, false);
	}
    
    public AnnotatedContentAttribute(String name, String field, String type, boolean exclude ) {
        this.name=name;
        this.field=field;
        this.exclude=exclude;
        // valueOf throws IllegalArgumentException for a type with no matching constant, and a null
        // type throws NullPointerException, so both fail before any flag is set.
        this.dataType = DataType.valueOf(type.toUpperCase());
        
        // The flags follow the upper-cased type, so any spelling that valueOf accepts, such
        // as "date", sets the same flag as the parsed dataType.
        switch (type.toUpperCase()) {
            case "STRING":
               this.isString=true;
               break;
            case "BOOLEAN":
               this.isBoolean=true; 
               break;
            case "DOUBLE":
               this.isDouble=true;
               break;
            case "DATE":
               this.isDate=true;
               break;
            case "LONG":
               this.isLong=true;
               break;
            case "INTEGER":
               this.isInteger=true;
               break;
            default:
               this.isString=true;   
               break;
        }

	}
    
     @Override
    public boolean equals(Object o) {
        // Same case-insensitive name equality as AnnotatedCollAttribute; a null name makes the
        // object unequal to everything.
        if (o instanceof AnnotatedContentAttribute) {
            if (name==null)
                return false;
            
            return name.equalsIgnoreCase(((AnnotatedContentAttribute)o).name);
        }
        else
            return false;
    }
    
    @Override
    public String toString() {
        return String.format("%1$s(name: %2$s, field: %3$s, dbfield: %4$s)",
                     this.getClass().getSimpleName(), name, field, dbfield);
    }
}
