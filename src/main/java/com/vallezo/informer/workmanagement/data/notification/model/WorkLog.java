/*
 * Maps one worklog row, a log entry attached to a work order, onto fields that each carry an
 * ORMLite column name and an InformerAttribute name, with the rest inherited from
 * NotificationContent.
 */
package com.vallezo.informer.workmanagement.data.notification.model;

import com.vallezo.informer.annotation.InformerAttribute;
import com.vallezo.informer.annotation.InformerObject;
import com.vallezo.informer.model.NotificationContent;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Date;

/**
 * Unlike Task, the relationship here is a separate string, MODIFYWORKLOG, rather than the object
 * name.
 */
@InformerObject(name = WorkLog.NOTIFICATION_MBONAME, relationship = "MODIFYWORKLOG")
@DatabaseTable(tableName = "worklog")
public class WorkLog extends NotificationContent{

	public static final String NOTIFICATION_MBONAME = "WORKLOG";

	/**
	 * Only the WorkOrder's id is stored in this indexed column, and the field carries no
	 * InformerAttribute.
	 */
	@DatabaseField(columnName="workorder", foreign = true, index = true)
	public WorkOrder workorder;

	@DatabaseField(columnName="createby")
	@InformerAttribute(name = "CREATEBY")
	public String createBy;

	@DatabaseField(columnName="createdate")
	@InformerAttribute(name = "CREATEDATE")
	public Date createDate;

	@DatabaseField(columnName="description")
	@InformerAttribute(name = "DESCRIPTION")
	public String description;

	@DatabaseField(columnName="longdescription")
	@InformerAttribute(name = "DESCRIPTION_LONGDESCRIPTION")
	public String longDescription;

	@DatabaseField(columnName="logtype")
	@InformerAttribute(name = "LOGTYPE")
	public String logType;

	@DatabaseField(columnName="worklogid")
	@InformerAttribute(name = "WORKLOGID")
	public Long worklogId;

}
