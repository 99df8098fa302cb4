package com.vallezo.informer.workmanagement.config

/**
This class holds a priority record.

- Parameters:
- value: Numeric priority value for Priority
- description: Text description of priority
 */
data class Priority (
    var value: Int,
    var description: String?) {
    /**
     * Returns the numeric value as text, for example 3 gives "3".
     */
    fun valueStg(): String {return value.toString()}
}
