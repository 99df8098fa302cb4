package com.vallezo.informer.data;

import com.vallezo.informer.model.QueueableAction;
import com.vallezo.informer.model.QueuedJob;
import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.dao.CloseableWrappedIterable;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.j256.ormlite.dao.ForeignCollection;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;

import java.sql.SQLException;

public class QueuedJobDao extends BaseDaoImpl<QueuedJob, Long> {
	public QueuedJobDao(
			Class<QueuedJob> dataClass) throws SQLException {
		super(dataClass);
	}

	public QueuedJobDao(ConnectionSource connectionSource,
			Class<QueuedJob> dataClass) throws SQLException {
		super(connectionSource, dataClass);
	}
	
	public QueuedJobDao(ConnectionSource connectionSource,
			DatabaseTableConfig<QueuedJob> tableConfig)
					throws SQLException {
		super(connectionSource, tableConfig);
	}	
	
	/**
	 * job.getType() must hold the fully qualified class name of a QueueableAction. If the class
	 * cannot be loaded, a SQLException naming the type is thrown.
	 */
	@SuppressWarnings("unchecked")
	public static Dao<? extends QueueableAction, Long> getQueueableActionDao (ConnectionSource cs, QueuedJob job) throws SQLException {
		// For the object type, this will need to be dynamic as you create another type of queued job.
		// That's why it has to be a "class" field.
		Class<? extends QueueableAction> clazz;
		try {
			clazz = (Class<? extends QueueableAction>) Class.forName(job.getType());
		} catch (ClassNotFoundException e) {
			throw new SQLException("No table found for type \"" + job.getType() + "\"");
		}
		
		return (Dao<? extends QueueableAction, Long>) DaoManager.createDao(cs, clazz);
	}
	
	/**
	 * Deletes in order: dependents with status 42 (recursively, each with its own dependents and
	 * action), then this job's action row by action id, then the job itself. A null job goes
	 * straight to the base delete.
	 */
	@Override
	public int delete (QueuedJob job) throws SQLException {
		if (job != null) {
			ForeignCollection<QueuedJob> forJob = job.getDependents();
			
			if (forJob != null) {
				CloseableWrappedIterable<QueuedJob> wrappedIterable = forJob.getWrappedIterable();
				
				try {
					for (QueuedJob child : wrappedIterable) {
						if (child.getStatus() == QueuedJob.STATUS_BLOCKED)
							delete(child);
					}
				}
				finally {
					// Closed in finally so the cursor is released even if a dependent delete
					// throws.
					wrappedIterable.close();
				}
			}
			
			// For the object type, this will need to be dynamic as you create another type of queued job.
			// That's why it has to be a "class" field.
			getQueueableActionDao(job).deleteById(job.getActionId());
		}
		
		return super.delete(job);
	}
	
	protected Dao<? extends QueueableAction, Long> getQueueableActionDao(QueuedJob job) throws SQLException {
		return getQueueableActionDao(this.getConnectionSource(), job);
										
	}
}
