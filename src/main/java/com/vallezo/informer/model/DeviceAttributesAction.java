/*
 * Queues a device-attribute upload for one profile. The attribute map is serialized into a single
 * string column when the action is built, then deserialized again at execution and sent with
 * sendDeviceAttributes. delete removes this row through the DAO for this class and wraps SQL
 * failures in SqlPersistenceException.
 */
package com.vallezo.informer.model;

import com.vallezo.informer.exc.ISContentException;
import com.vallezo.informer.exc.ISException;
import com.vallezo.informer.exc.persist.SqlPersistenceException;
import com.vallezo.informer.service.QueueContext;
import com.vallezo.informer.util.SimpleSerializationUtils;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.Map;

@DatabaseTable(tableName = "deviceattribtuesaction")
public class DeviceAttributesAction extends BaseQueueableAction
{
    public static final String DEVICE_ATTRIBUTES_ACTION_NAME = "DEVICE_ATTRIBUTES";

    @DatabaseField(columnName = "profile") public String profile;
    @DatabaseField(columnName = "attributes") public String values;

    /**
     * No-argument constructor that ORMLite uses when loading rows; the fields are then filled from
     * the columns.
     */
    public DeviceAttributesAction()
    {

    }

    public DeviceAttributesAction(String profileName, Map<String, String> attributes) throws ISContentException
    {
        this.profile = profileName;
        // Serializing now means an unserializable map fails with ISContentException at
        // construction, before anything is queued.
        values = SimpleSerializationUtils.serializeStringMap(attributes);
    }

    @Override
    public boolean execute(QueueContext context) throws ISException
    {
        Map<String, String> attrs = SimpleSerializationUtils.deserializeStringMap(values);
        context.getMaximoClientOrThrow().sendDeviceAttributes(profile, attrs);
        return true;
    }

    @Override
    public void delete(QueueContext context) throws ISException
    {
        try
        {
            context.getInformerClient().getNotificationDao(DeviceAttributesAction.class).delete(this);
        }
        catch (SQLException e)
        {
            throw new SqlPersistenceException(e);
        }
    }

    @Override
    public String getName()
    {
        return DEVICE_ATTRIBUTES_ACTION_NAME;
    }
}
