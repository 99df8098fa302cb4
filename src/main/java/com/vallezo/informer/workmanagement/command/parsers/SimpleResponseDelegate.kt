/*
 * Contract for per-element parsers: feed each leaf's name and text, then read the built object.
 */
package com.vallezo.informer.workmanagement.command.parsers

import org.xml.sax.SAXException

interface SimpleResponseDelegate<T> {
    fun getObject(): T
    @Throws(SAXException::class)
    fun handleAttribute(attributeName: String, value: String)
}
