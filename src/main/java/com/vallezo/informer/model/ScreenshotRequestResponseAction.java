/*
 * A queued action that uploads the image at imgPath to the server through the client from the
 * queue context. Deleting it removes both the file and its "scresponseaction" row.
 */
package com.vallezo.informer.model;

import com.vallezo.informer.exc.ISException;
import com.vallezo.informer.exc.ISPersistenceException;
import com.vallezo.informer.exc.persist.SqlPersistenceException;
import com.vallezo.informer.service.QueueContext;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.File;
import java.sql.SQLException;

@DatabaseTable(tableName = "scresponseaction")
public class ScreenshotRequestResponseAction
        extends BaseQueueableAction
{
  public static final String SCREENSHOT_RESPONSE_ACTION_NAME = "SCREENSHOT_RESPONSE";

  /**
   * Persisted so that the file can be found again when the action is loaded from the database.
   */
  @DatabaseField(columnName="imgpath")
  private String imgPath = null;




  public ScreenshotRequestResponseAction() {}

  public ScreenshotRequestResponseAction(String imgPath)
  {
    this.imgPath = imgPath;
  }


  @Override
  public boolean execute(QueueContext context)

          throws ISException
  {
    // imgPath must be set, because new File(null) throws NullPointerException.
    context.getMaximoClientOrThrow().sendScreenShot(new File(this.imgPath));
    return true;
  }

  @Override
  public void delete(QueueContext context)
          throws ISException
  {
    File imageFile = new File(this.imgPath);
    // A missing file is not an error. A file that exists but cannot be deleted stops the method
    // before the row is removed, so the row still points at it.
    if ((imageFile.exists()) && (!imageFile.delete()))
    {
      throw new ISPersistenceException("Unable to delete file: " + imageFile);
    }
    try
    {
      Dao<ScreenshotRequestResponseAction, Long> dao = context.getInformerClient().getNotificationDao(ScreenshotRequestResponseAction.class);
      dao.delete(this);
    }
    catch (SQLException sqlEx)
    {
      throw new SqlPersistenceException("An error occurred deleting the screen shot response action.", sqlEx);
    }
  }

  @Override
  public String getName()
  {
    return "SCREENSHOT_RESPONSE";
  }
}
