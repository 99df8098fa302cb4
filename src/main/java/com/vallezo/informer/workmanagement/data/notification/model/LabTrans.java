/*
 * Records labour transactions against a work order in the labtrans table, with each
 * InformerAttribute field paired to the attribute it names. The NOTIFICATION_MBONAME constant
 * feeds the InformerObject annotation, so code can refer to the object name without retyping the
 * string.
 */
package com.vallezo.informer.workmanagement.data.notification.model;

import com.vallezo.informer.annotation.InformerAttribute;
import com.vallezo.informer.annotation.InformerObject;
import com.vallezo.informer.model.NotificationContent;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Date;

@InformerObject(name = LabTrans.NOTIFICATION_MBONAME, relationship = "SHOWACTUALLABOR")
@DatabaseTable(tableName = "labtrans")
public class LabTrans extends NotificationContent {
    /**
     * The class annotation reads this value, so changing it also changes the declared object name.
     */
    public static final String NOTIFICATION_MBONAME = "LABTRANS";

    @DatabaseField(columnName = "workorder", foreign = true, index = true)
    public WorkOrder workorder;

    @InformerAttribute(name = "ACTUALSTASKID")
    @DatabaseField(columnName = "actualstaskid")
    public String actualsTaskId;

    @InformerAttribute(name = "CRAFT")
    @DatabaseField(columnName = "craft")
    public String craft;

    /**
     * The column keeps only displayname, while the attribute name is the dotted
     * PERSON.DISPLAYNAME.
     */
    @InformerAttribute(name = "PERSON.DISPLAYNAME")
    @DatabaseField(columnName = "displayname")
    public String displayName;

    @InformerAttribute(name = "ENTERDATE")
    @DatabaseField(columnName = "enterdate")
    public Date enteredDate;

    @InformerAttribute(name = "LABTRANSID")
    @DatabaseField(columnName = "labtransid")
    public Long labTransId;

    @InformerAttribute(name = "LABORCODE")
    @DatabaseField(columnName = "laborcode")
    public String laborcode;

    @InformerAttribute(name = "MEMO")
    @DatabaseField(columnName = "memo")
    public String memo;

    @InformerAttribute(name = "PREMIUMPAYCODE")
    @DatabaseField(columnName = "premiumpaycode")
    public String premiumPayCode;

    /**
     * This column name is mixed case, regularHrs, and matches the field name rather than the
     * all-lowercase pattern of the other columns.
     */
    @InformerAttribute(name = "REGULARHRS")
    @DatabaseField(columnName = "regularHrs")
    public Double regularHrs;

    @InformerAttribute(name = "SKILLLEVEL")
    @DatabaseField(columnName = "skilllevel")
    public String skillLevel;

    @InformerAttribute(name = "STARTDATE")
    @DatabaseField(columnName = "startdate")
    public Date startDate;

    /**
     * Start date and start time are held in two separate Date fields and columns.
     */
    @InformerAttribute(name = "STARTTIME")
    @DatabaseField(columnName = "starttime")
    public Date startTime;

}
