/*
 * Queues a work order search for the IWMFRAMEWORK profile. The query and siteid attributes carry
 * the search terms, and desc supplies the description.
 */
package com.vallezo.informer.workmanagement.command

import com.vallezo.informer.annotation.InformerAttribute
import com.vallezo.informer.annotation.InformerCommand
import com.vallezo.informer.model.AbstractNotificationCommand

@InformerCommand(name = SearchAvailableWorkCommand.COMMAND_NAME)
class SearchAvailableWorkCommand: AbstractNotificationCommand(){

    companion object {
        const val COMMAND_NAME = "IWMFRAMEWORK-SEARCHWORKORDERS"
    }

    init {
        profileName = "IWMFRAMEWORK"
    }

    /**
     * Returned by getDescription. It keeps this fixed text unless reassigned. Unlike query and
     * siteid, its attribute is marked exclude.
     */
    @InformerAttribute(name = "description", exclude = true)
    var desc: String = "search for assigned work"

    @JvmField
    @InformerAttribute(name = "query")
    var query: String? = null

    /**
     * Nullable, and null by default. It is sent alongside query as a separate attribute.
     */
    @JvmField
    @InformerAttribute(name = "siteid")
    var siteid: String? = null

    override fun getDescription(): String {
        return desc
    }

    override fun getName(): String {
        return COMMAND_NAME
    }
}
