/*
 * Queues a request that makes the server reset device catalogs for one profile. Both constructors
 * set background priority, so rows loaded through the no-argument constructor get the same
 * priority as new ones. The profile name is the only column this class adds. isRefresh reports the
 * job as a refresh. delete removes the row and wraps SQL errors in ISPersistenceException.
 */
package com.vallezo.informer.model;

import com.vallezo.informer.exc.ISException;
import com.vallezo.informer.exc.ISPersistenceException;
import com.vallezo.informer.service.QueueContext;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;

@DatabaseTable(tableName = "catalogreset")
public class DeviceCatalogResetAction extends BaseQueueableAction
{
    public static final String DEVICE_CATALOG_RESET_ACTION_NAME = "DEVICE_CATALOG_RESET";

    @DatabaseField(columnName = "profilename")
    private String profileName = null;

    public DeviceCatalogResetAction()
    {
        setDeclaredPriority(QueuedJob.PRIORITY_BACKGROUND);
    }

    public DeviceCatalogResetAction(String profileName)
    {
        setDeclaredPriority(QueuedJob.PRIORITY_BACKGROUND);
        this.profileName = profileName;
    }

    @Override
    public boolean execute(QueueContext context) throws ISException
    {
        // profileName goes to the server as is, including null when the no-argument constructor
        // was used and setProfileName was never called.
        context.getMaximoClientOrThrow().resetDeviceCatalogs(this.profileName);
        return true;
    }

    @Override
    public void delete(QueueContext context) throws ISException
    {
        try
        {
            context.getInformerClient().getNotificationDao(DeviceCatalogResetAction.class).delete(this);
        }
        catch (SQLException e)
        {
            throw new ISPersistenceException("An error occurred deleting the catalog refresh action.", e);
        }
    }

    public String getProfileName()
    {
        return profileName;
    }

    public void setProfileName(String profileName)
    {
        this.profileName = profileName;
    }

    @Override
    public String getName()
    {
        return DEVICE_CATALOG_RESET_ACTION_NAME;
    }

    @Override
    public boolean isRefresh()
    {
        return true;
    }
}
