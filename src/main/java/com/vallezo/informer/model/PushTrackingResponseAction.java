/*
 * Stores a map of tracking ids to push timestamps as two pipe-separated strings. When run, it
 * rebuilds the map and sends it to the server. The constructor appends each key and its value in
 * the same loop, so the nth id always pairs with the nth timestamp, and execute depends on that
 * pairing. delete removes only this action's own row.
 */
package com.vallezo.informer.model;

import com.vallezo.informer.exc.ISException;
import com.vallezo.informer.service.QueueContext;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.HashMap;

@DatabaseTable(tableName = "pushtrackingresponse")
public class PushTrackingResponseAction extends BaseQueueableAction
{
    public static final String PUSH_TRACKING_RESPONSE_ACTION_NAME = "PUSH_TRACKING_RESPONSE_ACTION_NAME";

    /**
     * Example: {5→100, 7→200} gives trackingIds "5|7" and timestamps "100|200". The pair order
     * follows HashMap iteration, but both strings use the same order.
     */
    @DatabaseField(columnName = "trackingids")
    public String trackingIds;
    @DatabaseField(columnName = "pushtimestamps")
    public String timestamps;

    public PushTrackingResponseAction()
    {
        // Necessary for ORMlite
    }

    public PushTrackingResponseAction(HashMap<Long, Long> trackingMap)
    {
        // A null or empty map leaves both strings null, and execute then sends nothing.
        if (trackingMap != null && trackingMap.size() > 0)
        {
            for (Long key : trackingMap.keySet())
            {
                if (trackingIds != null)
                {
                    trackingIds += "|" + key;
                }
                else
                {
                    trackingIds = String.valueOf(key);
                }

                if (timestamps != null)
                {
                    timestamps += "|" + String.valueOf(trackingMap.get(key));
                }
                else
                {
                    timestamps = String.valueOf(trackingMap.get(key));
                }
            }
        }
    }

    @Override
    public boolean execute(QueueContext qctx) throws ISException
    {
        if (trackingIds != null && timestamps != null)
        {
            String[] trackingIdArray = trackingIds.split("\\|");
            String[] timestampsArray = timestamps.split("\\|");
            // When the counts differ, the action reports success without sending anything, so it
            // is not retried.
            if (trackingIdArray.length != timestampsArray.length)
            {
                return true;
            }

            HashMap<Long, Long> trackingMap = new HashMap<>();
            int i = 0;
            for (String trackingId : trackingIdArray)
            {
                String timestamp = timestampsArray[i];
                // Each piece must parse as a long. A null map value was stored as "null", and
                // Long.parseLong throws NumberFormatException on it or on any other non-numeric
                // piece.
                trackingMap.put(Long.parseLong(trackingId), Long.parseLong(timestamp));
                i++;
            }

            qctx.getMaximoClientOrThrow().sendPushTrackingResponse(trackingMap);
        }
        return true;
    }

    /**
     * Overrides the base class's empty delete to remove this action's row through its own DAO. An
     * SQL failure is only logged.
     */
    @Override
    public void delete(QueueContext qctx) throws ISException
    {
        try
        {
            qctx.getInformerClient().getNotificationDao(PushTrackingResponseAction.class).delete(this);
        }
        catch (SQLException sqle)
        {
            actionLogger.error("An error occurred deleting the push tracking response action.", sqle);
        }
    }

    @Override
    public String getName()
    {
        return PUSH_TRACKING_RESPONSE_ACTION_NAME;
    }
}
