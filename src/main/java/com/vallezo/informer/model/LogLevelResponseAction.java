/*
 * Queued action that fetches the log level from the server client, applies it to the local
 * LogManager and confirms it back; delete removes its own row.
 */
package com.vallezo.informer.model;

import com.vallezo.informer.exc.ISException;
import com.vallezo.informer.exc.persist.SqlPersistenceException;
import com.vallezo.informer.logging.LogManager;
import com.vallezo.informer.service.QueueContext;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;

@DatabaseTable(tableName="loglevelresponseaction")
public class LogLevelResponseAction extends BaseQueueableAction {

	public static final String LOG_RESPONSE_ACTION_NAME = "LOG_LEVEL_RESPONSE";
	
	@Override
	public boolean execute(QueueContext context) throws ISException {
		String logLevel = context.getMaximoClientOrThrow().getLogLevel();
		// A null level skips both applying and confirming, yet the action still returns true.
		if (logLevel!=null) {
			LogManager.getInstance(context.getContext()).setLogLevel(logLevel);
			// Confirmation follows the local change, so it is sent only once the level is set.
			context.getMaximoClientOrThrow().confirmLogLevel();
		}
		return true;
	}
	

	@Override
    public void delete(QueueContext context) throws ISException {
        try {
            Dao<LogLevelResponseAction, Long> responseActionDao = context.getInformerClient()
                    .getNotificationDao(LogLevelResponseAction.class);
            responseActionDao.delete(this);
        } catch (SQLException e) {
            // SQL failures are rewrapped with a message naming this action.
            throw new SqlPersistenceException("An error occurred deleting the log level response action.", e);
        }
    }


	@Override
	public String getName() {
		return LOG_RESPONSE_ACTION_NAME;
	}

}
