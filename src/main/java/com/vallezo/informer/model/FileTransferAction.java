/*
 * Uploads a local file to the server in chunks, one chunk per queue execution. It persists the
 * byte offset (fragment), the server file id and a completion flag, so the upload resumes where it
 * stopped. Each execute seeks to the offset, reads up to chunkSize bytes, compresses or
 * Base64-encodes them and sends them with sendFileFragment. shouldRequeueAfterExecution keeps the
 * job queued until the last chunk is sent. onPreExecute saves active as true before each run, and
 * onPostExecute clears it in memory. Once the upload is complete, onPostExecute fires an
 * upload-finish event and may run an AttachDocumentCommand.
 */
package com.vallezo.informer.model;

import com.vallezo.informer.Constants;
import com.vallezo.informer.Util;
import com.vallezo.informer.exc.ISContentException;
import com.vallezo.informer.exc.ISException;
import com.vallezo.informer.exc.SourceException;
import com.vallezo.informer.exc.persist.FilePersistenceException;
import com.vallezo.informer.exc.persist.SqlPersistenceException;
import com.vallezo.informer.service.EventTool;
import com.vallezo.informer.service.QueueContext;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.sql.SQLException;
import java.util.Locale;
import java.util.regex.Pattern;

import org.kobjects.base64.Base64;
import org.slf4j.Logger;

@DatabaseTable(tableName = "filetransfer")
public class FileTransferAction extends BaseQueueableAction
{
    public static final String NAME = "FILE_TRANSFER_ACTION";
    /**
     * matches() tests the whole message, so only a message consisting entirely of "The file Id ...
     * was not found" triggers a restart.
     */
    private static final Pattern PATTERN_FILEID_INVALID = Pattern.compile("The file Id .* was not found");
    private static Logger actionLogger = Constants.INFORMER_ACTION_LOGGER;

    @DatabaseField(columnName = "fileid") private String fileId = null;
    @DatabaseField(columnName = "notificationid") private long notificationId = -1;
    /**
     * Byte offset into the file, not a chunk index: execute skips this many bytes and then
     * advances it by the number of bytes read.
     */
    @DatabaseField(columnName = "fragment") private int fragment = 0;
    @DatabaseField(columnName = "filename") private String fileName = null;
    @DatabaseField(columnName = "doctype") private String docType = "FILE";
    @DatabaseField(columnName = "description") private String description = null;
    @DatabaseField(columnName = "active") private boolean active = false;
    @DatabaseField(columnName = "complete") private boolean complete = false;
    @DatabaseField(columnName = "filepath") private String filePath = null;
    @DatabaseField(columnName = "attachobject") private String attachObject = null;
    @DatabaseField(columnName = "attachrecordid") private long attachRecordId = -1;
    @DatabaseField(columnName = "addfoldertotype") private boolean addFolderToType = true;
    @DatabaseField(columnName = "attachdoctype") private String attachDocType = null;
    @DatabaseField(columnName = "attachapp") private String attachApp = null;
    @DatabaseField(columnName = "profilename") private String profileName = null;
    @DatabaseField(columnName = "clientid") private String clientId = null;
    /**
     * Upload size per execute; the info constructor leaves it at the default, as it does the
     * attach fields.
     */
    @DatabaseField(columnName = "chunksize") private int chunkSize = Constants.FILE_FRAGMENT_SIZE;

    public FileTransferAction()
    {

    }

    public FileTransferAction(FileTransferInfo info)
    {
        this.fileId = info.getFileId();
        this.notificationId = info.getNotificationId();
        this.fragment = info.getFragment();
        this.fileName = info.getFileName();
        this.docType = info.getDocType();
        this.description = info.getDescription();
        this.active = info.isActive();
        this.filePath = info.getFilePath();
        this.profileName = info.getProfileName();
        this.clientId = info.getClientId();
    }

    public String getClientId()
    {
        return clientId;
    }

    public void setClientId(String clientId)
    {
        this.clientId = clientId;
    }

    public String getFileId()
    {
        return fileId;
    }

    @Override
    public void onPreExecute(QueueContext context) throws ISException
    {
        super.onPreExecute(context);
        // The active flag is saved before execution starts; if the save fails, the run aborts with
        // SqlPersistenceException.
        this.active = true;
        try
        {
            ((com.j256.ormlite.dao.Dao) context.getInformerClient().getNotificationDao(this.getClass())).update(this);
        }
        catch (SQLException e)
        {
            throw new SqlPersistenceException("Failed to update 'active' status", e);
        }
    }

    @Override
    public boolean execute(QueueContext context) throws ISException
    {
        // Once the last chunk has been sent, further executions do nothing and report success.
        if (complete) return true;
        EventTool eventTool = new EventTool();
        {
            byte[] chunk;
            boolean compressed = false;
            String chunkStr;
            FileTransferInfo info = assembleFileTransferInfo();

            FileInputStream in;
            try
            {
                File f = getFile();
                // The start event fires only at offset 0, so resumed uploads do not repeat it; it
                // fires before the existence check below.
                if (fragment == 0)
                {
                    eventTool.fireEventUploadStart(context, profileName, f);
                }
                if (!f.exists())
                {
                    actionLogger.debug("The file {} at {} cannot be found, skipping file transfer.",info.getFileName(), filePath);
                    // A missing file fails with ISContentException rather than an IOException.
                    throw new ISContentException("The file " + filePath + " cannot be found");
                }
                in = new FileInputStream(f);
                try
                {
                    // A skip that returns fewer bytes than requested is treated as a failed
                    // resume.
                    if (in.skip(fragment) != fragment)
                    {
                        throw new FilePersistenceException(String.format(Locale.US, "Unable to seek %s to index %d to resume upload.", fileName, fragment));
                    }
                    chunk = new byte[chunkSize];
                    int read = in.read(chunk);
                    //end of file reached exactly at a chunk boundary
                    if (read < 0) read = 0;
                    boolean last = false;
                    // A read shorter than the buffer marks the last chunk, and the buffer is
                    // trimmed to the bytes read. With chunkSize 1024 and a 2500-byte file, offsets
                    // go 0, 1024, 2048, then a 452-byte last chunk leaves fragment at 2500. A
                    // 2048-byte file instead ends with an empty last chunk, since read returns -1
                    // and is clamped to 0.
                    if (read < chunk.length)
                    {
                        last = true;
                        //final chunk - shrink
                        byte[] _chk = new byte[read];
                        System.arraycopy(chunk, 0, _chk, 0, read);
                        chunk = _chk;
                    }
                    // The next offset is only stored after sendFileFragment returns, so a failed
                    // send retries the same offset on the next run.
                    int nextFragment = fragment + read;
                    try
                    {
                        // The compressed flag tells the server how the chunk is encoded; if
                        // compression fails, the raw bytes are sent as plain Base64.
                        chunkStr = Util.compressMessage(chunk);
                        compressed = true;
                    }
                    catch (IOException e)
                    {
                        chunkStr = Base64.encode(chunk);
                    }
                    // The id returned by the server replaces the stored one; the info sent with
                    // this chunk carried the previous id, which is null for a fresh upload.
                    fileId = context.getMaximoClientOrThrow().sendFileFragment(info, chunkStr, last, compressed);
                    complete = last;
                    fragment = nextFragment;
                    // Progress reports the new offset and in.available(), the stream's estimate of
                    // the bytes left after this chunk.
                    eventTool.fireEventUploadProgress(context, profileName, f, fragment, in.available());
                }
                finally
                {
                    // The stream is closed whether the send succeeds or throws.
                    in.close();
                }
            }
            catch (IOException e)
            {
                // IOExceptions from opening, skipping or reading the file are wrapped in
                // ISContentException.
                throw new ISContentException(e);
            }
        }
        return true;
    }

    @Override
    public boolean shouldRequeueAfterError(QueueContext context, Throwable error) throws ISException
    {
        // The base decision is taken first; a rejected file id then overrides it, clearing the id
        // and offset in memory so the next run starts the upload again from byte 0.
        boolean shouldRetry = super.shouldRequeueAfterError(context, error);
        if (error instanceof SourceException && PATTERN_FILEID_INVALID.matcher(error.getMessage()).matches())
        {
            //file id rejected by the server - restart the upload
            fileId = null;
            fragment = 0;
            shouldRetry = true;
        }
        return shouldRetry;
    }

    @Override
    public void onPostExecute(QueueContext context) throws ISException
    {
        super.onPostExecute(context);
        // Cleared only in memory here; onPreExecute is where the flag is saved.
        this.active = false;
        if (complete)
        {
            EventTool eventTool = new EventTool();
            eventTool.fireEventUploadFinish(context, profileName, getFile());
            if (attachObject != null)
            {
                long fileIdAsLong;
                try
                {
                    // The server's file id must parse as a long, because it becomes the document
                    // id of the attach command.
                    fileIdAsLong = Long.parseLong(fileId);
                }
                catch (NumberFormatException e)
                {
                    throw new ISContentException("Could not parse document id " + fileId + " to a number");
                }

                if (actionLogger.isDebugEnabled()) actionLogger.debug("An object name has been specified, attempting to attach after transfer.");

                // Linking needs a positive record id and a profile name; otherwise the upload
                // counts as complete without a link, and the outcome is only logged.
                if (attachRecordId > 0 && profileName != null)
                {
                    AttachDocumentCommand command = new AttachDocumentCommand();
                    command.setProfileName(profileName);
                    command.setAddFolderToType(addFolderToType);
                    command.setApp(attachApp);
                    command.setDoctype(attachDocType);
                    command.setDocumentId(fileIdAsLong);
                    command.setRecordId(attachRecordId);
                    command.setObjectName(attachObject);
                    command.setClientid(clientId);

                    // The attach command is sent to the server directly inside this callback
                    // rather than queued as its own job.
                    context.getMaximoClientOrThrow().executeCommand(command.getName(), command.getNotificationId(), command.getProfileName(), command.getExecutionXml(context));
                }
                else if (actionLogger.isDebugEnabled())
                {
                    actionLogger.debug("Document upload of {} was successful. " +
                            "No doclink info specified for creation; Considering file upload complete.", fileName);
                }
            }
            actionLogger.debug("The file transfer of {} completed.", filePath);
        }

    }

    @Override
    public boolean shouldRequeueAfterExecution(QueueContext context) throws ISException
    {
        // Requeues after every run until the last chunk has been sent, whatever the base class
        // decides.
        return super.shouldRequeueAfterExecution(context) || !complete;
    }

    /**
     * Snapshots the current transfer fields for sendFileFragment; chunkSize and the attach fields
     * are not included.
     */
    private FileTransferInfo assembleFileTransferInfo() {
        FileTransferInfo info = new FileTransferInfo();
        info.setActive(active);
        info.setDescription(description);
        info.setDocType(docType);
        info.setFileId(fileId);
        info.setFileName(fileName);
        info.setFilePath(filePath);
        info.setFragment(fragment);
        info.setNotificationId(notificationId);
        info.setProfileName(profileName);
        info.setClientId(clientId);
        return info;
    }

    private File getFile()
    {
        return new File(filePath);
    }

    /**
     * Attach details must be set before the final chunk is sent, because onPostExecute reads them
     * only once the transfer is complete.
     */
    public void attachAfterTransfer(String attachObject, long attachRecordId, boolean addFolderToType, String attachDocType, String attachApp)
    {
        this.attachApp = attachApp;
        this.attachDocType = attachDocType;
        this.attachObject = attachObject;
        this.attachRecordId = attachRecordId;
        this.addFolderToType = addFolderToType;
    }

    @Override
    public String getName()
    {
        return NAME;
    }

}
