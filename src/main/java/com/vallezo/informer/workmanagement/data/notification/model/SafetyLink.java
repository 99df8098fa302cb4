/*
 * Stores hazard links for a work order in the safetylink table and gathers their HazardPrecaution
 * children in memory. Precautions are added through addHazardPrecautions, while each child's own
 * safetylink column ties it to its parent in the database.
 */
package com.vallezo.informer.workmanagement.data.notification.model;

import com.vallezo.informer.annotation.InformerAttribute;
import com.vallezo.informer.annotation.InformerObject;
import com.vallezo.informer.model.NotificationContent;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.ArrayList;
import java.util.Collection;

@InformerObject(name = "WOSAFETYLINK", relationship = "WOSLHAZPRECENABLED")
@DatabaseTable(tableName = "safetylink")
public class SafetyLink extends NotificationContent {

    @DatabaseField(columnName = "workorder", foreign = true, index = true)
    public WorkOrder workorder;

    /**
     * Has no DatabaseField, so ORMLite neither saves nor loads it; it starts empty on each new
     * object.
     */
    public Collection<HazardPrecaution> precautions = new ArrayList<>();

    @InformerAttribute(name = "HAZARDDESCRIPTION")
    @DatabaseField(columnName = "hazarddescription")
    public String description;

    @InformerAttribute(name = "HAZARDID")
    @DatabaseField(columnName = "hazardid")
    public String hazardId;

    @InformerAttribute(name = "HAZARDTYPE")
    @DatabaseField(columnName = "hazardtype")
    public String hazardType;

    @InformerAttribute(name = "WOSAFETYLINKID")
    @DatabaseField(columnName = "wosafetylinkid")
    public Long woSafetyLinkId;

    public void addHazardPrecautions(HazardPrecaution hazardPrecaution) {
        // Recreates the list if the public field was set to null. The list does not reject
        // repeats, so the same precaution can be added twice.
        if (this.precautions == null) this.precautions = new ArrayList<>();
        this.precautions.add(hazardPrecaution);
    }
}
