/*
 * Base for the field parsers. Subclasses implement safeHandleAttribute, and the final
 * handleAttribute wraps any exception they throw, such as a date or number parse failure, in a
 * SAXException.
 */
package com.vallezo.informer.workmanagement.command.parsers

import java.text.ParseException
import org.xml.sax.SAXException

abstract class SimpleResponseDelegateImpl<T> : SimpleResponseDelegate<T> {
    @Throws(ParseException::class)
    abstract fun safeHandleAttribute(attributeName: String, value: String)

    @Throws(SAXException::class)
    final override fun handleAttribute(attributeName: String, value: String) {
        try {
            safeHandleAttribute(attributeName, value)
        } catch (ex: Exception) {
            throw SAXException(ex)
        }
    }

}
