/*
 * Persists failure report lines for a work order in the failurereport table, mapping each
 * InformerAttribute-annotated field to the attribute it names.
 */
package com.vallezo.informer.workmanagement.data.notification.model;

import com.vallezo.informer.annotation.InformerAttribute;
import com.vallezo.informer.annotation.InformerObject;
import com.vallezo.informer.model.NotificationContent;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@InformerObject(name = "FAILUREREPORT", relationship = "FAILUREREPORT")
@DatabaseTable(tableName = "failurereport")
public class FailureReport extends NotificationContent {

  /**
   * Indexed foreign key to the owning work order; ORMLite writes the WorkOrder's id here, not its
   * fields.
   */
  @DatabaseField(columnName = "workorder", foreign = true, index = true)
  public WorkOrder workorder;

  // Description of the linked failure code, stored in the "description" column
  @InformerAttribute(name = "FAILURECODE.DESCRIPTION")
  @DatabaseField(columnName = "description")
  public String description;

  @InformerAttribute(name = "FAILURECODE")
  @DatabaseField(columnName = "failurecode")
  public String failureCode;

  @InformerAttribute(name = "FAILUREREPORTID")
  @DatabaseField(columnName = "failurereportid")
  public Long failureReportId;

  @InformerAttribute(name = "LINENUM")
  @DatabaseField(columnName = "linenum")
  public String lineNum;

  @InformerAttribute(name = "TYPE")
  @DatabaseField(columnName = "type")
  public String type;

  /**
   * Local-only flag with no InformerAttribute. A newly built report starts as true, and a row
   * loaded from the table takes whatever value was stored.
   */
  @DatabaseField(columnName = "valid")
  public Boolean valid=true;

}
