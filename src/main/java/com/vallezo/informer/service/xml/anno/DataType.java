package com.vallezo.informer.service.xml.anno;

/**
 * Value types that may be annotated in content classes.
 * 
 *
 */
public enum DataType {
	/**
	 * Reordering these constants changes their ordinal() values.
	 */
	STRING, BOOLEAN, DOUBLE, LONG, INTEGER, DATE
}
