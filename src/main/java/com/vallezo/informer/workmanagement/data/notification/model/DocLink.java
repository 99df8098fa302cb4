/*
 * Maps a document link entry to the local doclinks table through ORMLite. Each annotated field is
 * paired with the attribute named in its InformerAttribute annotation. Rows point to their owning
 * WorkOrder through an indexed foreign column.
 */
package com.vallezo.informer.workmanagement.data.notification.model;

import com.vallezo.informer.annotation.InformerAttribute;
import com.vallezo.informer.annotation.InformerObject;
import com.vallezo.informer.model.NotificationContent;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Date;

@InformerObject(name = "DOCLINKS", relationship = "DOCLINKS")
@DatabaseTable(tableName = "doclinks")
public class DocLink extends NotificationContent {

    /**
     * This field has no InformerAttribute, so it is set locally. ORMLite stores only the work
     * order's id in the column, and unless refreshed, a loaded value carries just that id.
     */
    @DatabaseField(columnName = "workorder", foreign = true, index = true)
    public WorkOrder workorder;

    @InformerAttribute(name = "CHANGEDATE")
    @DatabaseField(columnName = "changedate")
    public Date changeDate;

    @InformerAttribute(name = "DESCRIPTION")
    @DatabaseField(columnName = "description")
    public String description;

    @InformerAttribute(name = "DOCINFOID")
    @DatabaseField(columnName = "docinfoid")
    public Long docInfoId;

    @InformerAttribute(name = "DOCLINKSID")
    @DatabaseField(columnName = "doclinksid")
    public Long docLinksId;

    @InformerAttribute(name = "DOCTYPE")
    @DatabaseField(columnName = "doctype")
    public String docType;

    @InformerAttribute(name = "DOCUMENT")
    @DatabaseField(columnName = "document")
    public String document;

    @InformerAttribute(name = "WEBURL")
    @DatabaseField(columnName = "weburl")
    public String webUrl;
}
