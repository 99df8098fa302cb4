/*
 * A queued background action that delivers a push registration (app name, device id and token) to
 * the server through the client from the queue context. Before it is queued, it cancels its own
 * job if another registration for the same app and device is already queued or executing.
 * Connectivity and source errors requeue it three minutes later. After a success it deletes stale
 * duplicates, queues a GCMPulseCheck and sets "GCM_token_registered" to true in the "informer"
 * preferences, and execute sets that flag back to false on failure.
 */
package com.vallezo.informer.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.vallezo.informer.Constants;
import com.vallezo.informer.exc.ISConnectivityException;
import com.vallezo.informer.exc.ISException;
import com.vallezo.informer.exc.SourceException;
import com.vallezo.informer.exc.persist.SqlPersistenceException;
import com.vallezo.informer.service.QueueContext;
import com.j256.ormlite.dao.CloseableIterator;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;

@DatabaseTable(tableName = "registerforpushaction")
public class RegisterForPushAction
    extends BaseQueueableAction
{
  public static final String NAME = "REGISTER_FOR_PUSH_ACTION";
  protected static final Logger LOGGER_GCM = Constants.INFORMER_GCM_LOGGER;


  @DatabaseField(columnName = "appname")
  public String appName;

  @DatabaseField(columnName = "deviceid")
  public String deviceId;

  @DatabaseField(columnName = "token")
  public String token;

  public RegisterForPushAction()
  {
    this.setDeclaredPriority(QueuedJob.PRIORITY_BACKGROUND);
  }


  public RegisterForPushAction(String appName, String deviceId, String token)
  {
    this.setDeclaredPriority(QueuedJob.PRIORITY_BACKGROUND);
    this.appName = appName;
    this.deviceId = deviceId;
    this.token = token;
  }

  @Override
  public boolean onPreQueue(QueueContext context, QueuedJob job) throws ISException
  {
    boolean retval = super.onPreQueue(context, job);
    try
    {
      Dao<QueuedJob, Long> queuedJobDao = context.getInformerClient().getNotificationDao(QueuedJob.class);

      Dao<RegisterForPushAction, Long> rfpaDao = context.getInformerClient().getNotificationDao(RegisterForPushAction.class);
      QueryBuilder<RegisterForPushAction, Long> queryBuilder = rfpaDao.queryBuilder();
      // Matches other rows with the same app name and device id but a different id; and(3) joins
      // the three preceding clauses with AND, and SelectArg binds the values as parameters.
      queryBuilder.where().eq("appname", new SelectArg(this.appName)).eq("deviceid", new SelectArg(this.deviceId)).ne("id", getId()).and(3);


      Iterator<RegisterForPushAction> iterator = queryBuilder.query().iterator();
      while (iterator.hasNext())
      {
        RegisterForPushAction action = iterator.next();
        QueuedJob jobInQuestion = action.getQueuedJob();

        if (jobInQuestion != null)
        {
          queuedJobDao.refresh(jobInQuestion);
          // Only an active duplicate blocks this job. One in error, executed or cancelled does
          // not, and in that case the result from super is returned.
          if ((jobInQuestion.getStatus() == QueuedJob.STATUS_QUEUED) || (jobInQuestion.getStatus() == QueuedJob.STATUS_EXECUTING))
          {
            job.setStatus(QueuedJob.STATUS_CANCELLED);
            return true;
          }
        }
      }
    }
    catch (SQLException e)
    {
      throw new SqlPersistenceException(e);
    }
    return retval;
  }


  @Override
  public boolean shouldRequeueAfterError(QueueContext context, Throwable t)

      throws ISException
  {
    // Any other Throwable returns false.
    if ((t instanceof ISConnectivityException) || ((t instanceof SourceException))) {
      return true;
    }
    return false;
  }


  @Override
  public void prepareForRequeue(QueueContext context) throws ISException
  {
    super.prepareForRequeue(context);
    this.actionLogger.info("Delivery of GCM registration information to Informer will be retried in 3+ minutes.");
    // Example: a requeue at 1,000,000 ms sets queuedDate to 1,180,000 ms (3 × 60,000 ms later).
    getQueuedJob().setQueuedDate(new Date(System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(3L)));
  }


  @Override
  public boolean execute(QueueContext context)

      throws ISException
  {
    // Fetched before the try so that the catch block can clear the flag.
    SharedPreferences prefs = context.getContext().getSharedPreferences("informer", Context.MODE_PRIVATE);
    try
    {
      LOGGER_GCM.info("The device has registered with Google's service to obtain a registration token. (Re?)Delivering this registration information to the Informer server ({'app': '{}', 'device': '{}', 'token': '{}'}).", new Object[] { this.appName, this.deviceId, this.token });
      context.getMaximoClientOrThrow().registerPush(this.appName, this.deviceId, this.token);
      return true;
    }
    catch (ISException ex)
    {
      LOGGER_GCM.error("The app successfully registered for GCM with Google's servers, but was unable to deliver this registration information ({'app': '{}', 'device': '{}', 'token': '{}'}) to the Informer server. Until such time as this delivery can be confirmed, the client will consider GCM unregistered.", new Object[] { this.appName, this.deviceId, this.token, ex });

      prefs.edit().putBoolean("GCM_token_registered", false).apply();
      // Rethrown so that the queue sees the failure and shouldRequeueAfterError can pick it up.
      throw ex;
    }
  }

  @Override
  public void onPostExecute(QueueContext context)
      throws ISException
  {
    super.onPostExecute(context);
    try
    {
      // A cleanup failure is only logged, so the pulse check and the flag below still happen.
      cleanupDupsOnSuccess(context);
    }
    catch (ISException ex)
    {
      this.actionLogger.warn("The cleanup task failed following successful execution of \"{}\". Redundant and/or in-error Jobs of type {} will remain queued.", new Object[] { getQueuedJob().getDescription(), getName(), ex });
    }

    context.getInformerClient().queueAction(new GCMPulseCheck(true));
    context.getContext().getSharedPreferences("informer", Context.MODE_PRIVATE).edit().putBoolean("GCM_token_registered", true).apply();
  }




  /**
   * Deletes every same-app, same-device job in error, and every queued one that has the same token
   * or was queued before this job. Example: this job queued at 10:00, a duplicate queued at 10:05
   * with another token is kept, and with the same token it is deleted. Executing and executed jobs
   * are left alone.
   */
  private void cleanupDupsOnSuccess(QueueContext context)
      throws ISException
  {
    try
    {
      Dao<QueuedJob, Long> queuedJobDao = context.getInformerClient().getNotificationDao(QueuedJob.class);
      Dao<RegisterForPushAction, Long> rfpaDao = context.getInformerClient().getNotificationDao(RegisterForPushAction.class);
      QueryBuilder<RegisterForPushAction, Long> queryBuilder = rfpaDao.queryBuilder();
      queryBuilder.where().eq("appname", new SelectArg(this.appName)).eq("deviceid", new SelectArg(this.deviceId)).ne("id", getId()).and(3);


      List<QueuedJob> failedJobs = new ArrayList<QueuedJob>();

      // The iterator holds an open database cursor, so the finally block closes it even when
      // refresh throws.
      CloseableIterator<RegisterForPushAction> iterator = queryBuilder.iterator();
      try
      {
        while (iterator.hasNext())
        {
          RegisterForPushAction action = iterator.nextThrow();
          QueuedJob jobInQuestion = action.getQueuedJob();

          if (jobInQuestion != null)
          {
            queuedJobDao.refresh(jobInQuestion);
            if (jobInQuestion.getStatus() == QueuedJob.STATUS_ERROR)
            {
              failedJobs.add(jobInQuestion);
            }
            else if (jobInQuestion.getStatus() == QueuedJob.STATUS_QUEUED)
            {
              if ((!TextUtils.equals(action.token, this.token)) && (!jobInQuestion.getQueuedDate().before(getQueuedJob().getQueuedDate())))
              {
                continue;
              }
              failedJobs.add(jobInQuestion);
            }
          }
        }
      }
      finally
      {
        iterator.close();
      }
      queuedJobDao.delete(failedJobs);
    }
    catch (SQLException sqlEx)
    {
      // Concatenating the Class object produces "class
      // com.vallezo.informer.model.RegisterForPushAction" in the message.
      throw new SqlPersistenceException("Failed to clean up duplicate tasks of type " + RegisterForPushAction.class, sqlEx);
    }
  }


  @Override
  public String getName()
  {
    return "REGISTER_FOR_PUSH_ACTION";
  }
}
