/*
 * Queues the download of one file, named by URL and change date, through the client's attach
 * document library. execute reports success only when downloadFile returns a non-null result. An
 * IOException fires a FILE_DOWNLOAD_ERROR event and is then rethrown as ISPersistenceException.
 * The job description is a localized string built from the URL, and delete removes the row through
 * this class's DAO.
 */
package com.vallezo.informer.model;

import com.vallezo.informer.R;
import com.vallezo.informer.event.EventConstants;
import com.vallezo.informer.event.EventUtils;
import com.vallezo.informer.exc.ISException;
import com.vallezo.informer.exc.ISPersistenceException;
import com.vallezo.informer.exc.persist.SqlPersistenceException;
import com.vallezo.informer.service.QueueContext;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Date;
import java.util.HashMap;

@DatabaseTable(tableName = "downloadfile")
public class FileDownloadAction extends BaseQueueableAction
{
    public static final String FILE_RETRIEVAL_ACTION_NAME = "FILE_DOWNLOAD";

    @DatabaseField(columnName = "url") private String fileURL = null;
    @DatabaseField(columnName = "changedate") private Date changeDate = null;

    public FileDownloadAction()
    {

    }

    public FileDownloadAction(String fileURL, Date changeDate)
    {
        super();
        this.fileURL = fileURL;
        this.changeDate = changeDate;
    }

    @Override
    public boolean execute(QueueContext context) throws ISException
    {
        try
        {
            // A null result from downloadFile yields false rather than an exception, leaving the
            // outcome to the queue's handling of a false return.
            return context.getInformerClient().getAttachDocumentLibrary().downloadFile(fileURL, changeDate) != null;
        }
        catch (IOException e)
        {
            // Event listeners receive the exception under "error" and the URL under "fileURL"; the
            // event is fired before the exception is rethrown.
            HashMap<String, Object> extras = new HashMap<String, Object>();
            extras.put("error", e);
            extras.put("fileURL", fileURL);
            EventUtils.fireEvent(EventConstants.FILE_DOWNLOAD_ERROR, extras);
            throw new ISPersistenceException(e);
        }
    }

    @Override
    public void delete(QueueContext context) throws ISException
    {
        try
        {
            context.getInformerClient().getNotificationDao(FileDownloadAction.class).delete(this);
        }
        catch (SQLException e)
        {
            throw new SqlPersistenceException("An error occurred deleting the file retieval action.", e);
        }
    }

    @Override
    public String getDescription(QueueContext context)
    {
        // The URL is substituted into the file_download_action_desc format resource.
        return context.getContext().getString(R.string.file_download_action_desc, fileURL);
    }

    @Override
    public String getName()
    {
        return FILE_RETRIEVAL_ACTION_NAME;
    }

}
