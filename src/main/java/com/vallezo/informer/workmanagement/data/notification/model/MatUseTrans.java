/*
 * Keeps material usage transactions for a work order in the matusetrans table, pairing each
 * InformerAttribute field with the attribute it names. Two constants feed the annotations:
 * NOTIFICATION_MBONAME supplies the InformerObject name, and COLUMN_WORK_ORDER supplies the
 * foreign column.
 */
package com.vallezo.informer.workmanagement.data.notification.model;

import com.vallezo.informer.annotation.InformerAttribute;
import com.vallezo.informer.annotation.InformerObject;
import com.vallezo.informer.model.NotificationContent;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Date;

@InformerObject(name = MatUseTrans.NOTIFICATION_MBONAME, relationship = "SHOWACTUALMATERIAL")
@DatabaseTable(tableName = "matusetrans")
public class MatUseTrans extends NotificationContent {

    /**
     * Public so that queries filtering by owning work order can use the same column name that the
     * field annotation declares.
     */
    public static final String COLUMN_WORK_ORDER = "workorder";
    public static final String NOTIFICATION_MBONAME = "MATUSETRANS";

    /**
     * Indexed foreign key; ORMLite saves the work order's id here, and without a refresh a loaded
     * object has only that id set.
     */
    @DatabaseField(columnName = COLUMN_WORK_ORDER, foreign = true, index = true)
    public WorkOrder workorder;

    @InformerAttribute(name = "ACTUALDATE")
    @DatabaseField(columnName = "actualdate")
    public Date actualDate;

    @InformerAttribute(name = "ACTUALSTASKID")
    @DatabaseField(columnName = "actualstaskid")
    public String actualsTaskId;

    @InformerAttribute(name = "DESCRIPTION")
    @DatabaseField(columnName = "description")
    public String description;

    @InformerAttribute(name = "ENTERBY")
    @DatabaseField(columnName = "enterby")
    public String enteredBy;

    @InformerAttribute(name = "ISSUETO")
    @DatabaseField(columnName = "issueto")
    public String issueTo;

    @InformerAttribute(name = "ISSUETYPE")
    @DatabaseField(columnName = "issuetype")
    public String issueType;

    @InformerAttribute(name = "ITEMNUM")
    @DatabaseField(columnName = "itemnum")
    public String itemNum;

    @InformerAttribute(name = "LOCATION")
    @DatabaseField(columnName = "location")
    public String location;

    @InformerAttribute(name = "MATUSETRANSID")
    @DatabaseField(columnName = "matusetransid")
    public Long matUseTransId;

    /**
     * The quantities are nullable Double, so a missing value stays null rather than becoming zero.
     */
    @InformerAttribute(name = "POSITIVEQUANTITY")
    @DatabaseField(columnName = "positivequantity")
    public Double positiveQuantity;

    @InformerAttribute(name = "QTYRETURNED")
    @DatabaseField(columnName = "qtyreturned")
    public Double qtyReturned;

    @InformerAttribute(name = "STORELOC")
    @DatabaseField(columnName = "storeloc")
    public String storeloc;

    /**
     * The work order number is also kept as a plain string column, in addition to the foreign link
     * above.
     */
    @InformerAttribute(name = "WONUM")
    @DatabaseField(columnName = "wonum")
    public String wonum;
}
