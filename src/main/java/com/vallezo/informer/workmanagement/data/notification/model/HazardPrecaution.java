/*
 * Stores hazard precautions in the hazardprec table. Each row hangs off a SafetyLink through the
 * indexed safetylink column rather than off a WorkOrder.
 */
package com.vallezo.informer.workmanagement.data.notification.model;

import com.vallezo.informer.annotation.InformerAttribute;
import com.vallezo.informer.annotation.InformerObject;
import com.vallezo.informer.model.NotificationContent;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@InformerObject(name = "WOHAZARDPREC", relationship = "WOHAZARDPREC")
@DatabaseTable(tableName = "hazardprec")
public class HazardPrecaution extends NotificationContent {

    /**
     * Holds the parent link's id once saved. SafetyLink.precautions is not persisted, so this
     * column is what ties the rows to their link in the table.
     */
    @DatabaseField(columnName = "safetylink", foreign = true, index = true)
    public SafetyLink safetylink;

    @InformerAttribute(name = "DESCRIPTION")
    @DatabaseField(columnName = "description")
    public String description;

    @InformerAttribute(name = "PRECAUTIONID")
    @DatabaseField(columnName = "precautionid")
    public Long precautionId;

    @InformerAttribute(name = "WOHAZARDPRECID")
    @DatabaseField(columnName = "wohazardprecid")
    public Long woHazardPrecId;
}
