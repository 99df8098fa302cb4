/*
 * Keeps a local cache of documents attached by web URL: each cached document is an
 * AttachedDocument row keyed by its web URL, holding a change date, a local file path and a
 * thumbnail path. The files themselves live under the service's files directory at a path built
 * from the URL's host and file part. Downloads, copies of local files and moves to a new URL all
 * write the file first, then create or update the row, then build a thumbnail for image types.
 * Each change is announced twice: through EventUtils.fireEvent and as a local broadcast Intent
 * whose data is the web URL.
 */
package com.vallezo.informer.service;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.DisplayMetrics;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.vallezo.informer.Constants;
import com.vallezo.informer.Util;
import com.vallezo.informer.event.AttachedDocumentEvent;
import com.vallezo.informer.event.AttachedDocumentMoveEvent;
import com.vallezo.informer.event.EventConstants;
import com.vallezo.informer.event.EventUtils;
import com.vallezo.informer.exc.ISException;
import com.vallezo.informer.exc.ISPersistenceException;
import com.vallezo.informer.exc.ISReadyStateException;
import com.vallezo.informer.exc.SourceException;
import com.vallezo.informer.exc.persist.FilePersistenceException;
import com.vallezo.informer.exc.persist.SqlPersistenceException;
import com.vallezo.informer.model.AttachedDocument;
import com.vallezo.informer.model.FileDownloadEventObject;
import com.vallezo.informer.util.IOUtils;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.Where;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import org.slf4j.Logger;

public class AttachedDocumentLibraryImpl implements AttachedDocumentLibrary {
	
	/**
	 * Web URL MIME types that createThumbnail will decode; a document of any other type gets no
	 * thumbnail file.
	 */
	public static final HashSet<String> SUPPORTED_MIMES = new HashSet<String>(
			Arrays.asList(new String[] { "image/png", //$NON-NLS-1$
					"image/jpeg", //$NON-NLS-1$
					"image/bmp", //$NON-NLS-1$
					"image/gif" //$NON-NLS-1$
			}));
	private static Logger logger = Constants.INFORMER_CLIENT_LOGGER;
	/**
	 * Supplies the catalog DAO, the files directory, display resources, reachability and ID-based
	 * downloads, and serves as the Context for every LocalBroadcastManager call.
	 */
	final InformerClientService service;

	public AttachedDocumentLibraryImpl(InformerClientService service) {
		this.service = service;
	}
	
	/* (non-Javadoc)
	 * @see com.vallezo.informer.service.AttachedDocumentLibrary#getCachedAttachedDocument(java.lang.String)
	 */
	@Override
	public File getCachedAttachedDocument(String webURL) throws ISPersistenceException {
		// A null change date drops the date filter, so the newest row for the URL is returned.
		return getCachedAttachedDocument(webURL, null);
	}

	/* (non-Javadoc)
	 * @see com.vallezo.informer.service.AttachedDocumentLibrary#getCachedAttachedDocument(java.lang.String, java.util.Date)
	 */
	@Override
	public File getCachedAttachedDocument(String webURL, Date changeDate) throws ISPersistenceException {
		try {
			Dao<AttachedDocument, String> attachedDocDao = service.getCatalogHelper().getDao(AttachedDocument.class);
			// Rows are sorted newest change date first, so get(0) below is the latest version when
			// several rows share a URL.
			final QueryBuilder<AttachedDocument, String> orderBy = attachedDocDao.queryBuilder().orderBy("changedate", false);
			// SelectArg binds the URL as a query parameter, so characters in it are not read as
			// SQL.
			Where<AttachedDocument, String> hasWeburlWhere = orderBy.where().eq("weburl", new SelectArg(webURL)); //$NON-NLS-1$
			if (changeDate != null) {
				hasWeburlWhere = hasWeburlWhere.and().eq("changedate",changeDate); //$NON-NLS-1$
			}
			logger.debug("Attempting to get cached attached document for {} with a change date of {}", webURL, changeDate); //$NON-NLS-1$
			List<AttachedDocument> attachDocList = attachedDocDao.query(hasWeburlWhere.prepare());
	        if (attachDocList != null && attachDocList.size() > 0) {
	        	String localPath = attachDocList.get(0).getLocalPath();
	        	logger.debug("Found a cached attached document for {} with a change date of {} at the local path: {}", new Object[] { webURL, changeDate,localPath }); //$NON-NLS-1$
	        	// The File is built from the stored path alone; whether that file is still on disk
	        	// is not checked here.
	        	return new File(localPath);
	        }
			logger.debug("Did not find a cached attached document for {} with a change date of {}",webURL, changeDate); //$NON-NLS-1$
			return null;
		} catch (SQLException e) {
			throw new SqlPersistenceException(e);
		}
	}

	/* (non-Javadoc)
	 * @see com.vallezo.informer.service.AttachedDocumentLibrary#getCachedAttachedDocumentThumbnail(java.lang.String)
	 */
	@Override
	public File getCachedAttachedDocumentThumbnail(String webURL) throws SqlPersistenceException {
		// A null change date matches any date, so this returns the thumbnail of the newest row for
		// the URL.
		return getCachedAttachedDocumentThumbnail(webURL, null);
	}

	/* (non-Javadoc)
	 * @see com.vallezo.informer.service.AttachedDocumentLibrary#getCachedAttachedDocumentThumbnail(java.lang.String, java.util.Date)
	 */
	@Override
	public File getCachedAttachedDocumentThumbnail(String webURL, Date changeDate) throws SqlPersistenceException {
		try {
			Dao<AttachedDocument, String> attachedDocDao = service.getCatalogHelper().getDao(AttachedDocument.class);
			final QueryBuilder<AttachedDocument, String> orderBy = attachedDocDao.queryBuilder().orderBy("changedate", false);
			Where<AttachedDocument, String> hasWeburlWhere = orderBy.where().eq("weburl", new SelectArg(webURL)); //$NON-NLS-1$
			if (changeDate != null) {
				hasWeburlWhere = hasWeburlWhere.and().eq("changedate",changeDate); //$NON-NLS-1$
			}
			List<AttachedDocument> attachDocList = attachedDocDao.query(hasWeburlWhere.prepare());
	        if (attachDocList != null && attachDocList.size() > 0) {
	        	// The stored thumbnail path is used as is, and no thumbnail is generated here when
	        	// the file is absent.
	        	String thumbnailPath = attachDocList.get(0).getThumbnailPath();
	        	return new File(thumbnailPath);
	        }
			return null;
		} catch (SQLException e) {
			throw new SqlPersistenceException(e);
		}
	}

	@Override
	public File downloadFile(String webURL, Date changeDate) throws MalformedURLException, ISException {
		// The -1L ID fails the maximoDocumentId > 0 test in the overload, so the document is
		// fetched straight from its web URL.
		return downloadFile(webURL, changeDate, -1L);
	}

	@Override
	public File downloadFile(String webURL, Date changeDate, long maximoDocumentId) throws ISException, MalformedURLException {

		// A cache hit for the same URL and change date returns at once, with no network access, no
		// events and no database write.
		File existingSyncRef = getCachedAttachedDocument(webURL, changeDate);
		if (existingSyncRef != null) {
			return existingSyncRef;
		}
		String localURL = createLocalPath(webURL);	
		File localFile = new File(localURL);
		// A leftover file at the target path, with no matching row, is removed so the download
		// starts from an empty file.
		if (localFile.exists()) {
			// something is wrong, but we'll just keep going...
			if (!localFile.delete())
				throw new FilePersistenceException("Unable to delete file " + localFile);
		} else {
			// mkdirs returns false when the directories already exist, so isDirectory is checked
			// as well before reporting failure.
			boolean success = (localFile.getParentFile().mkdirs() || localFile
					.getParentFile().isDirectory());
			if (!success) {
				throw new FilePersistenceException("Unable to create parent directory "
						+ localFile.getParentFile());
			}
		}
		// Setup event object and intent
		AttachedDocumentEvent event = new AttachedDocumentEvent();
		event.doclinkId = maximoDocumentId;
		event.webURL = webURL;
		event.localFile = localFile;
		
		// This one Intent is reused for the start, progress, fail and success broadcasts;
		// setAction and putExtra change it in place, so later broadcasts still carry the extras
		// added earlier, such as the last progress count.
		Intent eventIntent = new Intent()
				.setDataAndType(Uri.parse(webURL), "vnd.com.vallezo.informer.attachdoc.item")
				.putExtra("isinf_id", maximoDocumentId)
				.putExtra("isinf_attachdoc_event_info", event)
				.putExtra("isinf_progress_count", 0);
		
		
		if (service == null) {
			throw new ISReadyStateException(
					"The service has not been set and therefore the file cannot be downloaded."); //$NON-NLS-1$
		}
		
		try {
			// A positive document ID routes the download through the service, which must report
			// itself reachable first; any other ID streams the web URL directly.
			if (maximoDocumentId > 0L) {
				if (!service.isInformerReachable()) {
					throw new ISReadyStateException("Informer is not currently reachable."); //$NON-NLS-1$
				}
				EventUtils.fireEvent(EventConstants.FILE_DOWNLOAD_STARTED, webURL);
				LocalBroadcastManager.getInstance(service).sendBroadcast(
						eventIntent.setAction("vnd.com.vallezo.informer.FILE_DL_START"));
				// Only a start broadcast is sent on this route; progress broadcasts come from
				// doDirectDownload alone.
				service.downloadFile(maximoDocumentId, localFile);
				logger.debug(
						"Successfully downloaded file for Maximo document ID {} to {}",
						Long.valueOf(maximoDocumentId), localFile.getPath());
			} else {
				doDirectDownload(new URL(webURL), localFile, event, eventIntent);
			}
		}
		catch(IOException ioe) {
			event.error = ioe;
			LocalBroadcastManager.getInstance(service).sendBroadcast(
					eventIntent.setAction("vnd.com.vallezo.informer.FILE_DL_FAIL")
							.putExtra("isinf_error", ioe));
			throw new FilePersistenceException(ioe);
		}
		catch(SourceException se) {
			event.error = se;
			LocalBroadcastManager.getInstance(service).sendBroadcast(
					eventIntent.setAction("vnd.com.vallezo.informer.FILE_DL_FAIL")
							.putExtra("isinf_error", se));
			throw se;
		}
		try {
			Dao<AttachedDocument, String> attachedDocDao = service.getCatalogHelper().getDao(AttachedDocument.class);
			// The row is written only after the file is fully on disk, so a cache lookup never
			// finds a half-written download through this method.
			AttachedDocument thisDoc = new AttachedDocument(webURL, changeDate,	localURL);
			attachedDocDao.createOrUpdate(thisDoc);
			// The thumbnail is built after the row is saved; a thumbnail failure throws out of the
			// method after the row has been stored.
			createThumbnail(thisDoc);
			EventUtils.fireEvent(EventConstants.FILE_DOWNLOAD_COMPLETED, webURL);
			LocalBroadcastManager.getInstance(service).sendBroadcast(
					eventIntent.setAction("vnd.com.vallezo.informer.FILE_DL_SUCCESS"));
		} catch (SQLException e) {
			throw new SqlPersistenceException(e);
		}
		return localFile;
	}

	/**
	 * Clears and prepares the target file like downloadFile does, but resolves it through
	 * getLocalFileReference, and it always makes sure the parent directory exists, even when an
	 * old file was deleted.
	 */
	protected File prepLocalFile(String webURL) throws MalformedURLException,
	FilePersistenceException {
		File localFile = getLocalFileReference(webURL);
		
		if (localFile.exists()) {
			// something is wrong, but we'll just keep going...
			if (!localFile.delete())
				throw new FilePersistenceException("Unable to delete file "
						+ localFile);
		}
		boolean success = (localFile.getParentFile().mkdirs() || localFile.getParentFile().isDirectory());
		if (!success){
			throw new FilePersistenceException(
					"Unable to create parent directory "
							+ localFile.getParentFile());
		}
		return localFile;
	}

	/*
	 * Streams the content of the source URL into the local file, reporting progress every 100 reads.
	 */
	private long doDirectDownload(URL source, File localFile, AttachedDocumentEvent eventInfo, Intent eventIntent) 
	throws IOException {
	      // Returns the number of bytes written; the start event and broadcast are sent before the
	      // connection opens, so a failed connect still follows a start notice.
	      InputStream in =null;
	      OutputStream out=null;
	      long byteCount = 0;
	      logger.debug("Downloading file from {} to {}", source, localFile); //$NON-NLS-1$
	      EventUtils.fireEvent(EventConstants.FILE_DOWNLOAD_STARTED, source.toExternalForm());

			LocalBroadcastManager.getInstance(service).sendBroadcast(
					eventIntent.setAction("vnd.com.vallezo.informer.FILE_DL_START"));
			final long startTime = System.currentTimeMillis();
	      try {
	    	  URLConnection connection = source.openConnection();
	    	  in = connection.getInputStream();
	    	  out = new FileOutputStream(localFile);
	    	  // getContentLength gives -1 when the response has no length header; that value is
	    	  // passed on as the total size unchanged.
	    	  int totalSize = connection.getContentLength(); // Content length of the response, reported as the total size
	          byte[] buf = new byte[1024];
	          // Counts read calls, not bytes, so progress tracks how many reads have completed.
	          long c = 0;
	          while (true) {
			    // read may fill less than the 1024-byte buffer, so only len bytes are written and
			    // counted.
			    int len=in.read(buf);
			    
			    if (len==-1) {
			      break;
			    }
			    out.write(buf, 0, len);
			    	c++;
			      byteCount+=len;
			      // trigger informer event.
			      if ((c % 100) == 0) {
			    	  // The byte total is narrowed to int for the event object, while the
			    	  // broadcast extra keeps it as a long.
			    	  EventUtils.fireEvent(EventConstants.FILE_DOWNLOAD_PROGRESS, new FileDownloadEventObject((int )byteCount, totalSize));
			    	  eventInfo.byteIndex = byteCount;
			    	  LocalBroadcastManager.getInstance(service).sendBroadcast(
			    			  eventIntent.setAction("vnd.com.vallezo.informer.FILE_DL_PROGRESS")
			  	        		.putExtra("isinf_progress_count", byteCount));
			      }
	          }
	      }
	      finally {
	        // Both streams are closed even when reading or writing throws; the output is closed
	        // first.
	        if (out!=null) {
	          out.close();
	        }
	        
	        if (in!=null) {
	          in.close();
	        }
	      }
	      logger.debug("Successfully downloaded file from {} to {} in {}ms",
	      	        		new Object[] { source, localFile.getPath(), System.currentTimeMillis()-startTime });
	      return byteCount;
	    }
	    

	@Override
	public boolean deleteFile (String webURL) throws ISPersistenceException {
		try {
			Dao<AttachedDocument, String> attachedDocDao = service.getCatalogHelper().getDao(AttachedDocument.class);
			// The web URL is the DAO's ID, so this looks up a single row rather than the
			// date-sorted list used by the cache lookups.
			AttachedDocument doc = attachedDocDao.queryForId(webURL);
			if (doc != null) {
				File docFile = new File (doc.getLocalPath());
				File docThumbFile = new File (doc.getThumbnailPath());
				// The row is deleted and the removal is announced before any file is touched; a
				// thumbnail that cannot be deleted then throws, with the row already gone.
				attachedDocDao.delete(doc);
				AttachedDocumentEvent eventInfo = new AttachedDocumentEvent();
				eventInfo.formerWebURL = webURL;
				// Fire registered invoker events
				EventUtils.fireEvent(EventConstants.ATTACHED_DOCUMENT_REMOVED, webURL);
				// Fire intent events
				LocalBroadcastManager.getInstance(service).sendBroadcast(
						new Intent().setAction("vnd.com.vallezo.informer.REMOVED")
						.setDataAndType(Uri.parse(webURL), "vnd.com.vallezo.informer.attachdoc.item").putExtra("isinf_attachdoc_event_info", eventInfo));
				if (docThumbFile.exists()) {
					if (!docThumbFile.delete()) {
						throw new FilePersistenceException(
								"Unable to delete file " + docThumbFile);
					}
				} 
				// The return value reports whether the document file itself was deleted; false
				// also covers a missing row.
				return docFile.delete();
			}
			return false;
		} catch (SQLException e) {
			throw new SqlPersistenceException(e);
		}
	}


	/* (non-Javadoc)
	 * @see com.vallezo.informer.service.AttachedDocumentLibrary#moveAttachedDocument(java.lang.String, java.lang.String, java.util.Date)
	 */
	@Override
	public void moveAttachedDocument(String oldWebURL, String newWebURL, Date newChangeDate) throws ISPersistenceException {
		// The -1L doclink ID is passed through unchanged into the move event and broadcast.
		moveAttachedDocument(oldWebURL, newWebURL, newChangeDate, -1L);
	}


	/* (non-Javadoc)
	 * @see com.vallezo.informer.service.AttachedDocumentLibrary#moveAttachedDocument(java.lang.String, java.lang.String, java.util.Date, long)
	 */
	@Override
	public void moveAttachedDocument(String oldWebURL, String newWebURL, Date newChangeDate, long doclinkId) throws ISPersistenceException {
		try {
			
			Dao<AttachedDocument, String> attachedDocDao = service.getCatalogHelper().getDao(AttachedDocument.class);
			final List<AttachedDocument> oldAds ;
			List<AttachedDocument> results = attachedDocDao.query(
					attachedDocDao.queryBuilder().orderBy("changedate", false).where().eq("weburl", new SelectArg(oldWebURL)).prepare()); //$NON-NLS-1$
			oldAds = results;
			
			File newFile, oldThumb;
			// oldAds holds all AttachedDocuments matching the old web URL, newest first
			if (oldAds.isEmpty()) {
				return;
			}
			AttachedDocument oldAttachedDoc = oldAds.get(0);
			// Nothing to move if the new web URL association already has a cached file.
			if (getCachedAttachedDocument(newWebURL, newChangeDate) != null) {
				return;
			}
			// This lookup has no date filter and uses the same newest-first order, so it returns
			// the file of the same row as oldAttachedDoc.
			File oldLocalFile = getCachedAttachedDocument(oldWebURL);
			if (oldLocalFile == null) {
				return;
			}
			
			oldThumb = new File(oldAttachedDoc.getThumbnailPath());
			final String newPath = createLocalPath(newWebURL);
			newFile = new File(newPath);
			
			// Copy to the new location; the old file is deleted afterwards.
			newFile.getParentFile().mkdirs();
			// The file is copied rather than renamed; the old file is deleted only after both row
			// updates succeed.
			try (InputStream in = new FileInputStream(oldLocalFile); OutputStream out = new FileOutputStream(newFile)) {
				IOUtils.streamCopy(in, out, 1024);
			}
			oldAttachedDoc.setLocalPath(newFile.getPath());
			oldAttachedDoc.setChangeDate(newChangeDate);

			// The local path and date are saved under the old ID first; updateId then changes the
			// row's key to the new URL. Reversing the two would make update look for a row under
			// the new URL.
			attachedDocDao.update(oldAttachedDoc);
			attachedDocDao.updateId(oldAttachedDoc, newWebURL);
			if (oldLocalFile.exists()) oldLocalFile.delete();
			if (oldThumb.exists()) oldThumb.delete();
			// The old thumbnail has already been deleted, so a fresh one is built from the copied
			// file.
			createThumbnail(oldAttachedDoc);

			AttachedDocumentEvent eventInfo = new AttachedDocumentEvent();
			eventInfo.formerWebURL = oldWebURL;
			eventInfo.webURL = newWebURL;
			eventInfo.changeDate = newChangeDate;
			eventInfo.doclinkId = doclinkId;
			// Fire registered invoker events
			EventUtils.fireEvent(EventConstants.ATTACHED_DOCUMENT_MOVED, new AttachedDocumentMoveEvent(oldWebURL, newWebURL, newChangeDate, doclinkId));
			// Fire intent events
			LocalBroadcastManager.getInstance(service).sendBroadcast(
					new Intent().setAction("vnd.com.vallezo.informer.MOVED")
					.setDataAndType(Uri.parse(oldWebURL), "vnd.com.vallezo.informer.attachdoc.item").putExtra("isinf_attachdoc_event_info", eventInfo));
		} catch (IOException e) {
			throw new FilePersistenceException(e);
		} catch (SQLException e) {
			throw new SqlPersistenceException(e);
		}
	}

	/* (non-Javadoc)
	 * @see com.vallezo.informer.service.AttachedDocumentLibrary#addAttachedDocument(java.lang.String, java.lang.String, java.util.Date)
	 */
	@Override
	public void addAttachedDocument(String webURL, String localPath, Date changeDate) throws MalformedURLException, SqlPersistenceException, FilePersistenceException {
		// Defaults to keeping the source file after it has been copied into the cache.
		addAttachedDocument(webURL, localPath, changeDate, false);
	}

		@Override
	public void addAttachedDocument(String webURL, String localPath, Date changeDate, boolean deleteSourceAfterCopy) throws MalformedURLException, SqlPersistenceException, FilePersistenceException {
		try {
			Dao<AttachedDocument, String> attachedDocDao = service.getCatalogHelper().getDao(AttachedDocument.class);
			// will return null if the item doesn't exist...
			AttachedDocument doc = attachedDocDao.queryForId(webURL);
			if (doc == null) {
				doc = new AttachedDocument();
				doc.setWebURL(webURL);
			} else if (doc.getChangeDate() != null && doc.getChangeDate().equals(changeDate)) {
				return;
			}
			doc.setChangeDate(changeDate);
			String newLocalPath = createLocalPath(webURL);
			File newFile = new File(newLocalPath);
			newFile.getParentFile().mkdirs();
			// Any file already at the cache path is removed before the copy, so the new content
			// never mixes with old bytes.
			if (newFile.exists()) {
				// Something is wrong since the file shouldn't exist yet, but we'll just keep going...
				newFile.delete();
			}

			File sourceFile = new File(localPath);
			// A missing source only logs a warning and returns, so the caller gets no exception
			// and no row is written.
			if (!sourceFile.exists()) {
				logger.warn("Could not add file " + localPath + " because it does not exist.");
				return;
			}
			try {
				try (InputStream in = new FileInputStream(sourceFile); OutputStream out = new FileOutputStream(newFile)) {
					IOUtils.streamCopy(in, out, 1024);
				}
			} catch (IOException e) {
				logger.warn(e.getMessage(), e);
				throw new FilePersistenceException(e);
			}
			// The row points at the copy inside the cache directory, never at the caller's source
			// path.
			doc.setLocalPath(newLocalPath);
			attachedDocDao.createOrUpdate(doc);
			
			// The source is removed only when asked and only after the row is saved, so a failed
			// save leaves the source in place.
			if (deleteSourceAfterCopy && sourceFile.exists()) {	
				// Remove the source now that it has been copied
				sourceFile.delete();
			} // Otherwise the source file is left alone

			createThumbnail(doc);
			AttachedDocumentEvent eventInfo = new AttachedDocumentEvent();
			eventInfo.webURL = webURL;
			eventInfo.localFile = newFile;
			eventInfo.changeDate = changeDate;
			// Fire registered invoker events
			EventUtils.fireEvent(EventConstants.ATTACHED_DOCUMENT_ADDED, 
					new Object[] { webURL, localPath, changeDate });
			// Fire intent events
			LocalBroadcastManager.getInstance(service).sendBroadcast(
					new Intent().setAction("vnd.com.vallezo.informer.CREATED")
					.setDataAndType(Uri.parse(webURL), "vnd.com.vallezo.informer.attachdoc.item").putExtra("isinf_attachdoc_event_info", eventInfo));
		} catch (SQLException e) {
			throw new SqlPersistenceException(e);
		}
	}
	
	/* (non-Javadoc)
	 * @see com.vallezo.informer.service.AttachedDocumentLibrary#createThumbnail(com.vallezo.informer.model.AttachedDocument)
	 */
	@Override
	public void createThumbnail (AttachedDocument doc) throws FilePersistenceException {
		if (doc == null) {
			return;
		}
		String thumbFilePath = doc.getThumbnailPath();
		// A document with no thumbnail path gets no thumbnail, and no error is raised.
		if (thumbFilePath == null) return;
	
		// The type is worked out from the web URL, not from the file's content.
		final String mimeType = Util.getMimeType(doc.getWebURL());
		
		if (SUPPORTED_MIMES.contains(mimeType)) {
	        // First decode with inJustDecodeBounds=true to check dimensions
	        final BitmapFactory.Options options = new BitmapFactory.Options();
	        // Decoding with inJustDecodeBounds set reads only the image size into options, without
	        // allocating pixels.
	        options.inJustDecodeBounds = true;
	        BitmapFactory.decodeFile(doc.getLocalPath(), options);
	        int originalWidth = options.outWidth;
	        int originalHeight = options.outHeight;
	        
	        int baseThumbDp = Constants.THUMBNAIL_SIZE;
	        int deviceDensityDpi = service.getResources().getDisplayMetrics().densityDpi;
	      
	        int px;

	        // Converts the base thumbnail size in dp into pixels for the screen density. With a
	        // base of 100: low and medium give 100, high gives 150, xhigh 200, the 400 dpi bucket
	        // 100 * 400 / 160 = 250, xxhigh 250, xxxhigh 300, and any other density 100.
	        switch (deviceDensityDpi) {
            case DisplayMetrics.DENSITY_LOW:
                    px = (int) (baseThumbDp * 1);
                    break;
            case DisplayMetrics.DENSITY_MEDIUM:
                    px = (int) (baseThumbDp * 1);
                    break;
            case DisplayMetrics.DENSITY_HIGH:
                    px = (int) Math.round(baseThumbDp * 1.5);
                    break;
            case DisplayMetrics.DENSITY_XHIGH:
                    px = (int) (baseThumbDp * 2);
                    break;
            case DisplayMetrics.DENSITY_400:
                    px = baseThumbDp * DisplayMetrics.DENSITY_400 / DisplayMetrics.DENSITY_MEDIUM;
                    break;
            case DisplayMetrics.DENSITY_XXHIGH:
                    px = (int)  Math.round(baseThumbDp * 2.5);
                    break;
            case DisplayMetrics.DENSITY_XXXHIGH:
                    px = (int) (baseThumbDp * 3);
                    break;
            default:
                    px = baseThumbDp;
        }
	        
	        options.inJustDecodeBounds = false;
	        // The downsample factor is the smaller whole ratio of the original size to the target,
	        // so neither side ends up below the target. An 800 x 600 image with px 150 gives
	        // min(5, 4) = 4.
	        options.inSampleSize = Math.min((originalWidth / px),
					(originalHeight / px));
			
			// Compress
			FileOutputStream out = null;
		    try {
		           out = new FileOutputStream(thumbFilePath);
		           Bitmap original = BitmapFactory.decodeFile(doc.getLocalPath(), options);
		           // The image is scaled to a square px by px, so the aspect ratio is not kept;
		           // filtering is off.
		           Bitmap thumb = Bitmap.createScaledBitmap(original, px, px, false);
		           // createScaledBitmap may return the same bitmap when no scaling is needed, so
		           // the original is recycled only when a new bitmap was made.
		           if (thumb != original) original.recycle();
		           // The thumbnail is always written as JPEG at quality 100, whatever the source
		           // image type.
		           thumb.compress(Bitmap.CompressFormat.JPEG, 100, out); 
		           thumb.recycle();
		    } catch (IOException e) {
		           throw new FilePersistenceException(e);
		    } finally {
		           if (out != null) {
		               // Errors while closing are swallowed, so a close failure never hides the
		               // outcome of the compress step.
		               try{ out.close(); } catch(Exception e){}
		           }
		    }
		}
	}
	
	@Override
	public String createTemporaryWebUrl(String webURL) {
		// A null or blank URL is replaced by the current time in milliseconds, so each call makes
		// a fresh placeholder; any other value is appended unchanged after a fixed file-scheme
		// prefix.
		return "file://informerlocal/" //$NON-NLS-1$
				+ ((webURL == null || webURL.trim().length() == 0) ? String
						.valueOf(System.currentTimeMillis()) : webURL);
	}

	@Override
	public String getLocalPath(String webURL) throws ISPersistenceException {
		try {
			Dao<AttachedDocument, String> attachedDocDao = service.getCatalogHelper().getDao(AttachedDocument.class);
			AttachedDocument doc = attachedDocDao.queryForId(webURL);
			// Returns the stored path only; whether the file exists is not checked.
			return (doc != null ? doc.getLocalPath() : null);
		} catch (SQLException e) {
			throw new SqlPersistenceException(e);
		}
	}

	@Override
	public String createLocalPath(String webURL) throws MalformedURLException {
		URL webURLObj = new URL(webURL);
		return service.getFilesDir().getPath() + File.separator + webURLObj.getHost()
				+ webURLObj.getFile();
	}
	
	public File getLocalFileReference(String webURL)
			throws MalformedURLException {

		URL webURLObj = new URL(webURL);
		// Points to the same location as createLocalPath, but as a File resolved against the files
		// directory.
		return new File(service.getFilesDir(), (webURLObj.getHost() + webURLObj.getFile()));
	}

	/* (non-Javadoc)
	 * @see com.vallezo.informer.service.AttachedDocumentLibrary#isAttachedDocumentCached(java.lang.String, java.util.Date)
	 */
	@Override
	public boolean isAttachedDocumentCached(String webURL, Date changeDate) throws ISPersistenceException {
		// True means a row matches; the file behind it may still be missing from disk.
		return getCachedAttachedDocument(webURL, changeDate) != null;
	}
	
}
