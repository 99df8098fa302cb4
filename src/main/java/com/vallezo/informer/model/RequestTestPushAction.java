/*
 * A queued action that asks the server, through the client from the queue context, to send a test
 * push message for the stored profile; delete removes its row from "requesttestpush".
 */
package com.vallezo.informer.model;

import com.vallezo.informer.exc.ISException;
import com.vallezo.informer.exc.persist.SqlPersistenceException;
import com.vallezo.informer.service.QueueContext;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;

@DatabaseTable(tableName = "requesttestpush")
public class RequestTestPushAction
        extends BaseQueueableAction
{
  public static final String NAME = "REQUEST_TEST_PUSH_ACTION";

  @DatabaseField(columnName = "profile")
  public String profile;

  public RequestTestPushAction() {}

  public RequestTestPushAction(String profile)
  {
    this.profile = profile;
  }

  /**
   * Attaches the action to an existing job through the base class constructor.
   */
  public RequestTestPushAction(QueuedJob job, String profile)
  {
    super(job);
    this.profile = profile;
  }

  @Override
  public boolean execute(QueueContext context)
          throws ISException
  {
    // Client exceptions propagate to the queue, so the method returns true only after the request
    // call has returned.
    context.getMaximoClientOrThrow().requestTestPushMessage(this.profile);
    return true;
  }

  @Override
  public void delete(QueueContext context)
          throws ISException
  {
    try
    {
      // Removes only this action's row; the job row is not touched here.
      Dao<RequestTestPushAction, Long> dao = context.getInformerClient().getNotificationDao(RequestTestPushAction.class);
      dao.delete(this);
    }
    catch (SQLException sqlEx)
    {
      throw new SqlPersistenceException("An error occurred deleting the request test push action.", sqlEx);
    }
  }

  @Override
  public String getName()
  {
    return "REQUEST_TEST_PUSH_ACTION";
  }
}
