/*
 * Queued action, persisted in "fetchattacheddoc", that downloads one attached document. A positive
 * docinfo id downloads by id through the second document library. Otherwise the download goes by
 * URL through the first library and succeeds only if a file is returned. A malformed URL fires a
 * FILE_DOWNLOAD_ERROR event and is rethrown as ISPersistenceException. delete removes this
 * action's row through the notification DAO.
 */
package com.vallezo.informer.model;

import com.vallezo.informer.event.EventConstants;
import com.vallezo.informer.event.EventUtils;
import com.vallezo.informer.exc.ISException;
import com.vallezo.informer.exc.ISPersistenceException;
import com.vallezo.informer.service.QueueContext;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.File;
import java.net.MalformedURLException;
import java.sql.SQLException;
import java.util.Date;
import java.util.HashMap;

@DatabaseTable(tableName = "fetchattacheddoc")
public class AttachedDocumentDownloadAction extends BaseQueueableAction {

    public static final String ATTACHED_DOCUMENT_DOWNLOAD_ACTION_NAME = "ATTACHED_DOCUMENT_DOWNLOAD";

    @DatabaseField(columnName = "url")
    private String fileURL = null;

    @DatabaseField(columnName = "changedate")
    private Date changeDate = null;
    
    @DatabaseField(columnName = "docinfoid")
    private long docinfoId;

    /**
     * No-arg constructor needed by ORMLite when loading queued actions.
     */
    public AttachedDocumentDownloadAction() {
    }

    public AttachedDocumentDownloadAction(String webURL, Date changeDate, long docinfoId) {
        this.fileURL = webURL;
        this.changeDate = changeDate;
        this.docinfoId = docinfoId;
    }

    public long getDocinfoId() {
		return docinfoId;
	}

	public Date getChangeDate() {
		return changeDate;
	}

	public String getFileURL() {
		return fileURL;
	}

	@Override
    public boolean execute(QueueContext helper) throws ISException {
        try {
        	// Only a positive id takes the id-based path; zero or negative ids fall back to the
        	// URL download.
        	if (docinfoId > 0) {
        		String filename = null;
        		if (this.fileURL != null) {
        			// Takes the text after the last File.separator, e.g. ".../x/report.pdf" gives
        			// "report.pdf". A URL ending in the separator leaves the index at length-1, so
        			// filename stays null.
        			int fileNameIndex = this.fileURL.lastIndexOf(File.separator);
        			if( fileNameIndex > -1 && fileNameIndex < this.fileURL.length() - 1)
        				filename = this.fileURL.substring(fileNameIndex + 1);
        		}
        		if (filename == null) {
        			// Fallback name from the id in hex, e.g. 255 gives "ff"; the id is positive
        			// here, so abs leaves it unchanged.
        			filename = Long.toHexString(Math.abs(this.docinfoId));
        		}
        		
        		helper.getInformerClient().getAttachDocumentLibrary2().downloadFile(this.docinfoId, filename, this.changeDate);
        		return true;
        	} 
        	else {
        		// The id passed here is zero or negative, since positive ids took the other
        		// branch.
        		File attachedDocument = helper.getInformerClient().getAttachDocumentLibrary().downloadFile(this.fileURL, this.changeDate, this.docinfoId);
        		return attachedDocument != null;
        	}         	
        } 
        catch (MalformedURLException e) {
            // Event payload carries the exception, URL and id under the keys "error", "fileURL"
            // and "docinfoId".
            HashMap<String, Object> data = new HashMap<String, Object>();
            data.put("error", e);
            data.put("fileURL", this.fileURL);
            data.put("docinfoId", docinfoId);

            EventUtils.fireEvent(EventConstants.FILE_DOWNLOAD_ERROR, data);

            throw new ISPersistenceException(e);
        }
    }

    @Override
    public void delete(QueueContext helper) throws ISException {
        try {
            helper.getInformerClient().getNotificationDao(AttachedDocumentDownloadAction.class).delete(this);
        } catch (SQLException e) {
            throw new ISPersistenceException("An error occurred deleting the direct file retrieval action.", e);
        }
    }

    @Override
    public String getDescription(QueueContext helper) {
        return "Downloading: " + this.fileURL;
    }

    @Override
    public String getName() {
        return ATTACHED_DOCUMENT_DOWNLOAD_ACTION_NAME;
    }
    
}
