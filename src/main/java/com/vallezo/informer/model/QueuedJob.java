/*
 * A persistent queue row, stored by ORMLite in the "actionqueue" table, that refers to a
 * QueueableAction kept in another table through its class name, table name, id column and id. The
 * action object is not a column: getAction loads it lazily through a DAO, caches it and links it
 * back to this job with setQueue. Jobs can depend on one another through dependsOn and dependents,
 * and onDependencyStateChange hands a dependency's change to the loaded action. Status and
 * priority are plain numbers taken from the constants below.
 */
package com.vallezo.informer.model;

import com.vallezo.informer.Constants;
import com.vallezo.informer.data.QueuedJobDao;
import com.vallezo.informer.exc.ISException;
import com.vallezo.informer.exc.ISPersistenceException;
import com.vallezo.informer.exc.ISReadyStateException;
import com.vallezo.informer.exc.persist.SqlPersistenceException;
import com.vallezo.informer.service.QueueContext;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.ForeignCollection;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.Date;

import org.slf4j.Logger;

@DatabaseTable(tableName = "actionqueue", daoClass = QueuedJobDao.class)
public class QueuedJob {
	/**
	 * Status codes stored in the status column; the values are not contiguous, so compare against
	 * the constants rather than ranges.
	 */
	public static final int STATUS_QUEUED = 4;
	public static final int STATUS_EXECUTING = 5;
	public static final int STATUS_EXECUTED = 6;
	public static final int STATUS_ERROR = 7;
	public static final int STATUS_CANCELLED = 8;
	public static final int STATUS_EDIT = 45;

	public static final int STATUS_BLOCKED = 42;

    /**
     * Sign values in the style of comparison results.
     */
    public static final int LESS_FAVORABLE = 1;
    public static final int MORE_FAVORABLE = -1;

    /**
     * Priority levels are the odd numbers from 1 (critical) to 9 (eventual).
     */
    public static final int PRIORITY_CRITICAL = 1;
    public static final int PRIORITY_USER = 3;
    public static final int PRIORITY_NORMAL = 5;
    public static final int PRIORITY_BACKGROUND = 7;
    public static final int PRIORITY_EVENTUAL = 9;


    public static final Logger LOGGER = Constants.INFORMER_ACTION_LOGGER;


	@DatabaseField(generatedId=true)
	private long id;

	@DatabaseField(columnName="type")
	private String type;

	@DatabaseField(columnName="actionid")
	private long actionId;

	@DatabaseField(columnName="action_table_name")
	private String actionTableName;

	@DatabaseField(columnName="action_table_id_col")
	private String actionTableIdColumn;

	/**
	 * A job whose priority is never set keeps PRIORITY_NORMAL (5).
	 */
	@DatabaseField(columnName="priority")
	private long priority = PRIORITY_NORMAL;

	/**
	 * New jobs start as STATUS_QUEUED.
	 */
	@DatabaseField(columnName="status")
	private int status = STATUS_QUEUED;

	/**
	 * Defaults to the construction time; RegisterForPushAction moves it into the future to delay a
	 * retry.
	 */
	@DatabaseField(columnName="queuedate")
	private Date queuedDate = new Date();

	@DatabaseField(columnName="errormsg")
	private String errorMessage = null;

	@DatabaseField(columnName="refresh")
	private boolean refresh = false;

	@DatabaseField(columnName="description")
	private String description = null;


	/**
	 * As an ORMLite foreign field, the column holds only the dependency's id, and a loaded
	 * dependency has just that id filled until it is refreshed.
	 */
	@DatabaseField(foreign=true)
	private QueuedJob dependsOn = null;

	/**
	 * Lazy collection that ORMLite fills with the jobs whose dependsOn points at this one; it
	 * stays null on a job that was built directly rather than loaded through a DAO.
	 */
	@ForeignCollectionField(columnName="dependents", eager=false)
	private ForeignCollection<QueuedJob> dependents = null;



	/**
	 * Cached action, not persisted; filled by getAction and dropped by setAction when the action
	 * id changes.
	 */
	private QueueableAction action = null;



	public QueuedJob() {
	}
	public QueuedJob(QueueableAction action, String description) {
		this.setAction(action);
		this.setDescription(description);
	}

	public long getPriority() {
		return priority;
	}

    public void setPriority(long priority) {
        this.priority = priority;
    }

    public String getActionTableName() {
		return actionTableName;
	}

	/**
	 * Looks up the DAO for this job's recorded action type from the context's connection source,
	 * loads by actionId, caches the result and links it back to this job. SQLException is wrapped
	 * in SqlPersistenceException, and the result is null when no row has that id.
	 */
	public QueueableAction getAction(QueueContext context) throws ISPersistenceException, ISReadyStateException {
		try {
			if (this.action == null) {
                QueueableAction opAction = this.getAction(QueuedJobDao.getQueueableActionDao(context.getInformerClient().getNotificationHelper().getConnectionSource(), this));
                this.action = opAction;

                // queryForId yields null for a missing row, so the back-link is only set on a real
                // object.
                if (opAction != null) {
                    opAction.setQueue(this);
                }
			}
		} catch (SQLException e) {
			throw new SqlPersistenceException(e);
		}
		return action;
	}
	/**
	 * Queries only while the cache is empty; later calls return the cached object even if its row
	 * has since changed.
	 */
	public QueueableAction getAction(Dao<? extends QueueableAction, Long> dao) throws SQLException, ISReadyStateException {
		if (this.action == null) {
			action = dao.queryForId(getActionId());
		}

		return action;
	}
	/**
	 * Copies the action's identity into the persisted columns. When the id differs from the
	 * current actionId, the cached object is dropped so the next getAction reloads by the new id.
	 */
	protected void setAction(QueueableAction action) {
		if (this.actionId != action.getId()) {
			this.action = null;
		}

		type = action.getClass().getName();
		actionTableName = action.getDbTableName();
		actionTableIdColumn = action.getDbTableIdColumn();
		actionId = action.getId();
		refresh = action.isRefresh();

		// Back-link that lets the action reach this job, as getQueuedJob does in the actions.
		action.setQueue(this);
	}



	public long getId() {
		return id;
	}

	public String getType() {
		return type;
	}

	public long getActionId() {
		return actionId;
	}

	public int getStatus() {
		return status;
	}



	public void setStatus(int status) {
		this.status = status;
	}

	public String getErrorMessage() {
		return errorMessage;
	}


	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}



	public boolean isRefresh() {
		return refresh;
	}






	public Date getQueuedDate() {
		return queuedDate;
	}




	public void setQueuedDate(Date queuedDate) {
		this.queuedDate = queuedDate;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
	public QueuedJob getDependsOn() {
		return dependsOn;
	}

	public void setDependentUpon(QueuedJob dependent) {
		this.dependsOn = dependent;
	}

	public ForeignCollection<QueuedJob> getDependents() {
		return dependents;
	}


	/**
	 * Returns false when the action row cannot be loaded; otherwise the action decides.
	 */
	public boolean onDependencyStateChange(QueueContext context, QueuedJob dependency) throws ISException {
	    QueueableAction action = this.getAction(context);
	    if (action == null) {
	        return false;
        }
	    return action.onDependencyStateChange(context, dependency, this);
    }


	@Override
	public String toString() {
		// Prints the action id, not the job id, e.g. "Queued Job #12, Status 4, Type
		// com.vallezo.informer.model.RegisterForPushAction, "desc"".
		return String.format("Queued Job #%1$s, Status %2$s, Type %3$s, \"%4$s\"", this.getActionId(), this.getStatus(), this.getType(), this.getDescription());
	}
}
