/*
 * Carries a request for work history, filtered by site, location and asset number, as attributes
 * with a command name and a description, and adds no execution steps of its own.
 */
package com.vallezo.informer.workmanagement.command

import com.vallezo.informer.annotation.InformerAttribute
import com.vallezo.informer.annotation.InformerCommand
import com.vallezo.informer.model.AbstractNotificationCommand

@InformerCommand(name=FetchWoHistoryCommand.COMMAND_NAME)
class FetchWoHistoryCommand : AbstractNotificationCommand() {

    companion object {
        const val COMMAND_NAME = "IWMFRAMEWORK-FETCHWORKHISTORY"
    }

    override fun getName(): String = FetchWoHistoryCommand.COMMAND_NAME

    @JvmField
    @InformerAttribute(name="siteid")
    var siteId: String? = null

    @JvmField
    @InformerAttribute(name="location")
    var location: String? = null

    @JvmField
    @InformerAttribute(name="assetnum")
    var assetNum: String? = null

    @JvmField
    @InformerAttribute(name="commanddescription", exclude = true)
    var commandDescription: String? = null

    /**
     * Falls back to fixed English text when no commandDescription was set, so it never returns
     * null, unlike the nullable description in CreateWorkOrderCommand.
     */
    override fun getDescription(): String {
        return commandDescription?:"Fetch Wo History Command"
    }
}
