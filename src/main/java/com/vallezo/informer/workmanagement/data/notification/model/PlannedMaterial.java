/*
 * Holds planned material lines for a work order in the plannedmaterial table, pairing each
 * InformerAttribute field with the attribute it names.
 */
package com.vallezo.informer.workmanagement.data.notification.model;

import com.vallezo.informer.annotation.InformerAttribute;
import com.vallezo.informer.annotation.InformerObject;
import com.vallezo.informer.model.NotificationContent;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@InformerObject(name = PlannedMaterial.NOTIFICATION_MBONAME, relationship = "SHOWPLANMATERIAL")
@DatabaseTable(tableName = "plannedmaterial")
public class PlannedMaterial extends NotificationContent {
    /**
     * Feeds the InformerObject name. The value differs from both the class name and the table
     * name, so lookups by object name must use this constant.
     */
    public static final String NOTIFICATION_MBONAME = "WPMATERIAL";

    /**
     * Indexed foreign link to the owning work order, stored as its id.
     */
    @DatabaseField(columnName = "workorder", foreign = true, index = true)
    public WorkOrder workorder;

    @InformerAttribute(name = "CONDITIONCODE")
    @DatabaseField(columnName = "conditioncode")
    public String conditionCode;

    @InformerAttribute(name = "DESCRIPTION")
    @DatabaseField(columnName = "description")
    public String description;

    @InformerAttribute(name = "ITEMNUM")
    @DatabaseField(columnName = "itemnum")
    public String itemNum;

    /**
     * Nullable Double, so an absent quantity stays null instead of defaulting to zero.
     */
    @InformerAttribute(name = "ITEMQTY")
    @DatabaseField(columnName = "itemqty")
    public Double itemQty;

    @InformerAttribute(name = "LOCATION")
    @DatabaseField(columnName = "location")
    public String location;

    @InformerAttribute(name = "ORGID")
    @DatabaseField(columnName = "orgid")
    public String orgId;

    @InformerAttribute(name = "SITEID")
    @DatabaseField(columnName = "siteid")
    public String siteId;
}
