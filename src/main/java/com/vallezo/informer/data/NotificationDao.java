/*
 * Assigns a per-table sequence number to a NotificationContent's localid just before it is
 * inserted, but only when localid is zero. The counter lives in informer_sequence, with one row
 * per table name. create first makes sure that table exists, then, under the shared lock,
 * increments or inserts the table's row and reads the new value back into the object. An
 * SQLException is logged and the insert still goes ahead with localid unchanged.
 */
package com.vallezo.informer.data;

import com.vallezo.informer.Constants;
import com.vallezo.informer.model.NotificationContent;
import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.support.DatabaseConnection;
import com.j256.ormlite.table.DatabaseTableConfig;

import java.sql.SQLException;

public class NotificationDao extends BaseDaoImpl {

	/**
	 * Only the three-argument constructor sets this lock, and the sequence step synchronizes on
	 * it, so it must be non-null whenever create assigns a localid.
	 */
	public Object syncLock;
	
	protected NotificationDao(Class dataClass) throws SQLException {
		super(dataClass);
	}

	protected NotificationDao(ConnectionSource connectionSource, Class dataClass, Object lock)
			throws SQLException {
		super(connectionSource, dataClass);
		this.syncLock = lock;
	}

	protected NotificationDao(ConnectionSource connectionSource, DatabaseTableConfig tableConfig)
			throws SQLException {
		super(connectionSource, tableConfig);
	}

	@Override
	public int create(Object data) throws SQLException {
		setLocalIfNeeded(data);
		return super.create(data);
	}

	private void setLocalIfNeeded(Object data) {
		if(data instanceof NotificationContent) {
			// Zero marks an unassigned id; a nonzero localid is kept as given.
			if(((NotificationContent)data).localid==0) {
				try {
					String table = ((BaseDaoImpl)this).getTableInfo().getTableName();
					
					DatabaseConnection connection = ((BaseDaoImpl)this).getConnectionSource().getReadWriteConnection();
					
					try {
						if(!connection.isTableExists("informer_sequence")) {
							connection.executeStatement("create table informer_sequence(tablename varchar primary key, sequence bigint)", -1);
						}
					} finally {
						((BaseDaoImpl)this).getConnectionSource().releaseConnection(connection);
					}
					
					// The increment and the read-back happen under one lock, so two creates
					// sharing it cannot read the same sequence value.
					synchronized(syncLock) {
						int updated = ((BaseDaoImpl)this).updateRaw("update informer_sequence set sequence = sequence + 1 where tablename = '" + table + "'");
						
						// If no row was updated, this is the table's first id, so the counter
						// starts at 1; the next create raises it to 2.
						if(updated == 0) {
							((BaseDaoImpl)this).executeRaw("insert into informer_sequence (tablename, sequence) values('"
									+ table + "', 1)");
						}
						
						DatabaseConnection readConnection = ((BaseDaoImpl)this).getConnectionSource().getReadOnlyConnection();
						try {
							((NotificationContent)data).localid = readConnection.queryForLong("select sequence from informer_sequence where tablename = '" + table + "'");
						} finally {
							((BaseDaoImpl)this).getConnectionSource().releaseConnection(readConnection);
						}
					}
				} catch (SQLException e) {
					Constants.INFORMER_DATA_LOGGER.error(e.getMessage(), e);
				}
			}			
		}
	}

	private void createSequenceTable() throws SQLException {
		DatabaseConnection connection = ((BaseDaoImpl)this).getConnectionSource().getReadWriteConnection();
	}
}
