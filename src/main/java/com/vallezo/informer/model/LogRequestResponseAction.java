/*
 * Queued action that asks the server client to send the log file and returns true once that call
 * completes; delete removes its own row.
 */
package com.vallezo.informer.model;

import com.vallezo.informer.exc.ISException;
import com.vallezo.informer.exc.persist.SqlPersistenceException;
import com.vallezo.informer.service.QueueContext;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;

@DatabaseTable(tableName="logrequestresponseaction")
public class LogRequestResponseAction extends BaseQueueableAction {

	public static final String LOG_RESPONSE_ACTION_NAME = "LOG_RESPONSE";
	
	public boolean execute(QueueContext context) throws ISException {
		// Exceptions from the client propagate as ISException, so true is returned only after the
		// send call returns.
		context.getMaximoClientOrThrow().sendLogFile();
		
		return true;
	}
	

    public void delete(QueueContext context) throws ISException {
        try {
            Dao<LogRequestResponseAction, Long> responseActionDao = context.getInformerClient()
                    .getNotificationDao(LogRequestResponseAction.class);
            responseActionDao.delete(this);
        } catch (SQLException e) {
            // SQL failures are rewrapped as SqlPersistenceException with a message naming this
            // action.
            throw new SqlPersistenceException("An error occurred deleting the log request response action.", e);
        }
    }


	public String getName() {
		return LOG_RESPONSE_ACTION_NAME;
	}

}
