/*
 * Maps one woactivity row, a task belonging to a work order, onto public fields that each carry an
 * ORMLite column name and an InformerAttribute name, with the rest inherited from
 * NotificationContent. The parent is held twice: as the raw workOrderId value and as the foreign
 * workorder object.
 */
package com.vallezo.informer.workmanagement.data.notification.model;

import com.vallezo.informer.annotation.InformerAttribute;
import com.vallezo.informer.annotation.InformerObject;
import com.vallezo.informer.model.NotificationContent;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Date;

@InformerObject(name = Task.NOTIFICATION_MBONAME, relationship = Task.NOTIFICATION_MBONAME)
@DatabaseTable(tableName = "woactivity")
public class Task extends NotificationContent {

	/**
	 * Serves as both the object name and the relationship in the class annotation, so changing it
	 * changes both.
	 */
	public static final String NOTIFICATION_MBONAME = "WOACTIVITY";

	@DatabaseField(columnName = "workorderid")
	@InformerAttribute(name = "WORKORDERID")
	public Long workOrderId;

	@DatabaseField(columnName = "taskid")
	@InformerAttribute(name = "TASKID")
	public Integer taskId;

	@DatabaseField(columnName = "wosequence")
	@InformerAttribute(name = "WOSEQUENCE")
	public Integer sequence;

	@DatabaseField(columnName = "wonum")
	@InformerAttribute(name = "WONUM")
	public String wonum;

	@DatabaseField(columnName = "status")
	@InformerAttribute(name = "STATUS")
	public String status;

	@DatabaseField(columnName = "statusdate")
	@InformerAttribute(name = "STATUSDATE")
	public Date statusDate;

	@DatabaseField(columnName = "description")
	@InformerAttribute(name = "DESCRIPTION")
	public String description;

	@DatabaseField(columnName = "longdescription")
	@InformerAttribute(name = "DESCRIPTION_LONGDESCRIPTION")
	public String longDescription;

	/**
	 * Only this field has no InformerAttribute; ORMLite stores just the referenced WorkOrder's id
	 * in this indexed column.
	 */
	@DatabaseField(columnName = "workorder", foreign = true, index = true)
	public WorkOrder workorder;

}
