/*
 * Queued background action that clears the locally stored push token and then asks the server to
 * unregister it for the given app name.
 */
package com.vallezo.informer.model;

import android.content.Context;
import android.content.SharedPreferences;

import com.vallezo.informer.exc.ISException;
import com.vallezo.informer.exc.persist.SqlPersistenceException;
import com.vallezo.informer.service.MaximoInformerClient;
import com.vallezo.informer.service.QueueContext;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;

@DatabaseTable(tableName = "unregisterforpushaction")
public class UnregisterForPushAction extends BaseQueueableAction {
    public static final String NAME = "UNREGISTER_FOR_PUSH_ACTION";

    public String appName;
    public String token;

    /**
     * Both constructors set background priority.
     */
    public UnregisterForPushAction() {
        super.setDeclaredPriority(QueuedJob.PRIORITY_BACKGROUND);
    }

    public UnregisterForPushAction(String appName, String token) {
        super.setDeclaredPriority(QueuedJob.PRIORITY_BACKGROUND);

        this.appName = appName;
        this.token = token;
    }

    @Override
    public boolean execute(QueueContext queueContext) throws ISException {
        Context context = queueContext.getContext();

        SharedPreferences preferences = context.getSharedPreferences("informer", Context.MODE_PRIVATE);

        // Local token state is cleared before the server call, so it stays cleared even if
        // getMaximoClientOrThrow or unregisterPush throws.
        preferences.edit()
                .remove("GCM_token")
                .putBoolean("GCM_token_registered", false)
                .apply();

        MaximoInformerClient client = queueContext.getMaximoClientOrThrow();
        client.unregisterPush(appName, token);
        return true;
    }

    /**
     * Removes this action's own row through the DAO for its class, wrapping SQLException in
     * SqlPersistenceException.
     */
    @Override
    public void delete(QueueContext queueContext) throws ISException {
        try {
            Dao<UnregisterForPushAction, Long> dao = queueContext.getInformerClient().getNotificationDao(UnregisterForPushAction.class);

            dao.delete(this);
        } catch(SQLException e) {
            throw new SqlPersistenceException("An error occurred deleting the register for push action.", e);
        }
    }

    @Override
    public String getName() {
        return NAME;
    }
}
