/*
 * Holds the field values for a service-request creation command. The framework reads these values
 * through the InformerAttribute names on the constructor fields. The class itself only fixes the
 * command name and the profile, and returns a description that the caller supplies.
 */
package com.vallezo.informer.workmanagement.command

import com.vallezo.informer.annotation.InformerAttribute
import com.vallezo.informer.annotation.InformerCommand
import com.vallezo.informer.model.AbstractNotificationCommand
import java.util.Date

@InformerCommand(name = "IWMFRAMEWORK-CREATESERVICEREQUEST")
class CreateServiceRequestCommand(

    
   @JvmField
   @InformerAttribute(name = "originatingworkorderid")
    var originatingWorkOrderId: Long? = -1,
    
    @JvmField
    @InformerAttribute(name = "priority")
    var priority: Long? = -1,

    @JvmField
    @InformerAttribute(name = "description")
    var description: String?=null,
    
    @JvmField
    @InformerAttribute(name = "longdescription")
    var longDescription: String?=null,
    
 
    @JvmField
    @InformerAttribute(name = "locationnum")
    var locationNum: String? = null,
    @JvmField
    @InformerAttribute(name = "assetnum")
    var assetNum: String? = null,

    @JvmField
    @InformerAttribute(name = "siteid")
    var siteId: String? = null,
    @JvmField
    @InformerAttribute(name = "reportdate")
    var reportDate: Date? = null,

    @JvmField
    @InformerAttribute(name = "commanddescription", exclude = true)
    var commandDescription: String?=null


    ) : AbstractNotificationCommand(){

    init {
        // The profile is set in init, the same way as in the status-change command.
        this.setProfileName("IWMFRAMEWORK")
    }
    
    companion object {
        const val COMMAND = "IWMFRAMEWORK-CREATESERVICEREQUEST"
    }

    override fun getName(): String = COMMAND
    override fun getDescription(): String? = this.commandDescription
    

}
