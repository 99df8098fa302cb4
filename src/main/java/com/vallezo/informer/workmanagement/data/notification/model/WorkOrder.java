/*
 * Maps a workorder row onto fields with ORMLite column names and InformerAttribute names, and
 * gathers the records that belong to the order. Scalar fields, including asset, location and
 * failure details kept in columns of this same table, are persisted directly. The child lists for
 * tasks, work logs, labor, materials, failure reports and document and safety links are in-memory
 * lists filled through add methods and not mapped to columns. By contrast, serviceAddresses is an
 * ORMLite foreign collection loaded from ServiceAddress rows whose workorder field points to this
 * order.
 */
package com.vallezo.informer.workmanagement.data.notification.model;

import com.vallezo.informer.annotation.InformerAttribute;
import com.vallezo.informer.annotation.InformerObject;
import com.vallezo.informer.model.NotificationContent;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

@InformerObject(name = WorkOrder.NOTIFICATION_MBONAME)
@DatabaseTable(tableName = "workorder")
public class WorkOrder extends NotificationContent {

	public static final String NOTIFICATION_MBONAME = "WORKORDER";

	/**
	 * Returns the inherited getId value; this class has no separate work order id field.
	 */
	public Long getWorkorderId() {
		return getId();
	}

	@DatabaseField(columnName = "wonum")
	@InformerAttribute(name = "WONUM")
	public String wonum;

	@DatabaseField(columnName = "assetnum")
	@InformerAttribute(name = "ASSETNUM")
	public String assetnum;

	@DatabaseField(columnName = "status")
	@InformerAttribute(name = "STATUS")
	public String status;

	@DatabaseField(columnName = "failurecode")
	@InformerAttribute(name = "FAILURECODE")
	public String failureCode;

	@DatabaseField(columnName = "description")
	@InformerAttribute(name = "DESCRIPTION")
	public String description;

	@DatabaseField(columnName = "priority")
	@InformerAttribute(name = "WOPRIORITY")
	public Integer priority;

	@DatabaseField(columnName = "worktype")
	@InformerAttribute(name = "WORKTYPE")
	public String workType;

	@DatabaseField(columnName = "lead")
	@InformerAttribute(name = "LEAD")
	public String lead;

	@DatabaseField(columnName = "ownergroup")
	@InformerAttribute(name = "OWNERGROUP")
	public String ownergroup;

	@DatabaseField(columnName = "assignedownergroup")
	@InformerAttribute(name = "ASSIGNEDOWNERGROUP")
	public String assignedOwnerGroup;

	@DatabaseField(columnName = "location")
	@InformerAttribute(name = "LOCATION")
	public String location;

	@DatabaseField(columnName = "reportdate")
	@InformerAttribute(name = "REPORTDATE")
	public Date reportDate;

	@DatabaseField(columnName = "targstartdate")
	@InformerAttribute(name = "TARGSTARTDATE")
	public Date targStartDate;

	@DatabaseField(columnName = "targcompdate")
	@InformerAttribute(name = "TARGCOMPDATE")
	public Date targCompDate;

	@DatabaseField(columnName = "reportedby")
	@InformerAttribute(name = "REPORTEDBY")
	public String reportedBy;

	@DatabaseField(columnName = "reportedbyname")
	@InformerAttribute(name = "REPORTEDBYNAME")
	public String reportedByName;

	@DatabaseField(columnName = "orgid")
	@InformerAttribute(name = "ORGID")
	public String organization;

	@DatabaseField(columnName = "siteid")
	@InformerAttribute(name = "SITEID")
	public String site;

	@DatabaseField(columnName = "statusdate")
	@InformerAttribute(name = "STATUSDATE")
	public Date statusDate;

	// asset info
	@DatabaseField(columnName = "assetdescription")
	@InformerAttribute(name = "ASSET.DESCRIPTION")
	public String assetDescription;

	// location info
	@DatabaseField(columnName = "locationdescription")
	@InformerAttribute(name = "LOCATION.DESCRIPTION")
	public String locationDescription;

	/**
	 * Attribute names with a dotted prefix, such as ASSET.ISRUNNING, still map to plain columns of
	 * the workorder table rather than to a joined table.
	 */
	@DatabaseField(columnName = "assetrunning")
	@InformerAttribute(name = "ASSET.ISRUNNING")
	public Boolean assetRunning;

	// failure code info
	@DatabaseField(columnName = "failuredescription")
	@InformerAttribute(name = "FAILURE.DESCRIPTION")
	public String failureDescription;

	/**
	 * The long text has its own column, while its attribute name joins DESCRIPTION and
	 * LONGDESCRIPTION with an underscore, the same as in Task and WorkLog.
	 */
	@DatabaseField(columnName = "longdescription")
	@InformerAttribute(name = "DESCRIPTION_LONGDESCRIPTION")
	public String longDescription;

	/**
	 * Has no DatabaseField annotation, so ORMLite neither saves nor loads this list; it starts
	 * empty and is filled only by addDocLink or by direct assignment.
	 */
	public Collection<DocLink> docLinks = new ArrayList();

	/**
	 * Recreates the list when a caller has set the public field to null, so adding never fails on
	 * a null list; the same guard is repeated in every add method below except addServiceAddress.
	 */
	public void addDocLink(DocLink job) {
		if (docLinks == null)
			docLinks = new ArrayList<DocLink>();
		docLinks.add(job);
	}

	public Collection<Task> tasks = new ArrayList();

	public void addTask(Task task) {
		if (tasks == null)
			tasks = new ArrayList<Task>();
		tasks.add(task);
	}

	public Collection<FailureReport> failureReports = new ArrayList();

	public void addFailureReport(FailureReport fr) {
		if (failureReports == null)
			failureReports = new ArrayList<FailureReport>();
		failureReports.add(fr);
	}

	public Collection<PlannedMaterial> plannedMaterials = new ArrayList();

	public void addPlannedMaterial(PlannedMaterial fr) {
		if (plannedMaterials == null)
			plannedMaterials = new ArrayList<PlannedMaterial>();
		plannedMaterials.add(fr);
	}

	public Collection<MatUseTrans> materials = new ArrayList();

	public void addMaterialUseTrans(MatUseTrans job) {
		if (materials == null)
			materials = new ArrayList<MatUseTrans>();
		materials.add(job);
	}

	public Collection<LabTrans> labor = new ArrayList();

	public void addLabTrans(LabTrans job) {
		if (labor == null)
			labor = new ArrayList<LabTrans>();
		labor.add(job);
	}

	public Collection<SafetyLink> safetyLinks = new ArrayList();

	public void addSafetyLink(SafetyLink sl) {
		if (safetyLinks == null)
			safetyLinks = new ArrayList<SafetyLink>();
		safetyLinks.add(sl);
	}

	public Collection<WorkLog> workLogs = new ArrayList();

	public void addWorkLog(WorkLog job) {
		if (workLogs == null)
			workLogs = new ArrayList<WorkLog>();
		workLogs.add(job);
	}

	/**
	 * With eager = true, ORMLite loads every matching ServiceAddress when this WorkOrder is read
	 * and replaces the initial empty list with its own collection.
	 */
	@ForeignCollectionField(foreignFieldName = "workorder", eager = true)
	public Collection<ServiceAddress> serviceAddresses = new ArrayList<ServiceAddress>();

	/**
	 * Returns this so that calls can be chained; because there is no null guard, serviceAddresses
	 * must not have been set to null.
	 */
	public final WorkOrder addServiceAddress(ServiceAddress sa) {

		serviceAddresses.add(sa);
		return this;
	}
}
