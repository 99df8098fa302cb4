package com.vallezo.informer.service.xml.catalog;

import com.vallezo.informer.service.xml.AttrValue;

/**
 * Catalog-specific attribute value.
 * 
 *
 */
public class CatalogAttrValue extends AttrValue {}
