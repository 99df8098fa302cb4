/*
 * Caches attached documents under the service's files directory, one directory per doclink ID. The
 * newest file in that directory is the cached copy, and its last-modified time stands for the
 * document's change date. downloadFile skips the fetch when that copy is not older than the
 * requested date; otherwise it downloads through the InformerClientService, stamps the time and
 * removes any other files. addAttachedDocument moves or copies a local file in. Downloads and
 * additions are announced with local broadcasts that carry an AttachedDocumentEvent.
 */
package com.vallezo.informer.service;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.vallezo.informer.Constants;
import com.vallezo.informer.event.AttachedDocumentEvent;
import com.vallezo.informer.exc.ISException;
import com.vallezo.informer.exc.ISPersistenceException;
import com.vallezo.informer.exc.ISReadyStateException;
import com.vallezo.informer.exc.persist.FilePersistenceException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;

import org.slf4j.Logger;

public class AttachedDocumentLibrary2Impl implements AttachedDocumentLibrary2{
    private static Logger logger = Constants.INFORMER_CLIENT_LOGGER;

	/**
	 * Supplies the files directory, the reachability check, the actual download, and the context
	 * for LocalBroadcastManager.
	 */
	protected final InformerClientService service;
	public AttachedDocumentLibrary2Impl(InformerClientService service) {
		this.service = service;
	}

    @Override
    public File getCachedAttachedDocument(long doclinkId) throws ISPersistenceException {
        // A null date turns off the staleness check, so any cached file counts as current.
        return getCachedAttachedDocument(doclinkId, null);
    }

    /**
     * Returns the regular file with the greatest lastModified, or null if there is none.
     * Subdirectories are ignored, and on equal timestamps the first file listed wins.
     */
    protected File getLastModifiedInDir(File dir) {
    	File latest = null;

        for(File f : dir.listFiles()) {
        	if(f.isFile()) {
	            if(latest == null || (latest.lastModified() < f.lastModified())) {
	            	latest = f;
	            }
        	}
        }

        return latest;
    }

    @Override
    public File getCachedAttachedDocument(long doclinkId, Date changeDate) {
    	File returnVal = null;
    	File dir = localDirForDocument(doclinkId);
    	
    	if(!dir.isDirectory()) {
    		logger.debug("Did not find a cached attached document with ID {}", doclinkId);
    	} else {     		
            File lm = getLastModifiedInDir(dir);

            if(lm != null) {
	            if(changeDate != null && lm.lastModified() < changeDate.getTime()) {
            		if(logger.isDebugEnabled()) {
	    	        	logger.debug("Document with ID {} is known, but is outdated. Request was for a file updated {} or later, but is a copy of a document last updated {}",
	    	        			doclinkId, changeDate, new Date(lm.lastModified()));
            		}  
	            }
                else {
                    returnVal = lm;
                }
            } else {
            	logger.debug("Did not find a cached attached document with ID {}", doclinkId);
            }
    	}

        return returnVal;
    }

    @Override
    public boolean downloadFilePaginated(long doclinkId, String name, Date changeDate, int pageSize) throws ISException {
        // Always throws; supportsPaginatedDownload returns false so that callers can avoid this
        // path.
        throw new UnsupportedOperationException("Not supported");
    }

	/**
     * Download and persist a file, broadcasting the start, success or failure of the download.
     * @param doclinkId SPI_ID of the doclink
     * @param name Name of the attached file
     * @param changeDate Provided date for the updateDate
     * @return true if the file was downloaded, false if an up-to-date copy was already cached
     */
	@Override
	public boolean downloadFile(long doclinkId, String name, Date changeDate) throws ISException {
		// A current cached copy ends the call early, and the return value false tells callers that
		// nothing changed.
		File alreadyExists = getCachedAttachedDocument(doclinkId, changeDate);

		if(alreadyExists != null) {
        	if(logger.isInfoEnabled()) {
	        	logger.info("Document library has a copy of document {} at least as new as the reported updateDate of {}. Local copy represents status as of at least {}. No need to (re)download.",
	        			doclinkId, changeDate, new Date(alreadyExists.lastModified()));
        	}

			return false;
		}

		File dir = localDirForDocument(doclinkId);
		mkdirOrThrow(dir);
		// fileInDir rejects names such as "../x" that would resolve outside the document's own
		// directory.
		File file = fileInDir(dir, name);

		AttachedDocumentEvent ev = new AttachedDocumentEvent();
		ev.doclinkId = doclinkId;
		ev.localFile = file;
		ev.changeDate = changeDate;
		// One Intent serves the start, success and failure broadcasts; only the action changes,
		// and the failure broadcast also carries the error.
		Intent intent = new Intent().setType("vnd.com.vallezo.informer.attachdoc.item").
				putExtra("isinf_id", doclinkId).
				putExtra("isinf_attachdoc_event_info", ev).
				putExtra("isinf_progress_count", 0);

        // Reachability is checked before any broadcast, so an unreachable server produces no start
        // event.
        if(!service.isInformerReachable()) {
            throw new ISReadyStateException("Informer is not currently reachable.");
        } else {
        	LocalBroadcastManager.getInstance(service).sendBroadcast(
        			intent.setAction("vnd.com.vallezo.informer.FILE_DL_START"));
        	try {
				service.downloadFile(doclinkId, file);
	        	logger.debug("Successfully downloaded file for Maximo document ID {} to {}", doclinkId, file);
	        	
	        	LocalBroadcastManager.getInstance(service).sendBroadcast(
	        			intent.setAction("vnd.com.vallezo.informer.FILE_DL_SUCCESS"));
			} catch (ISException | RuntimeException e) {
				// The exception is rethrown after the fail broadcast so callers still see it, and
				// the cleanup below is skipped.
				ev.error = e;
				LocalBroadcastManager.getInstance(service).sendBroadcast(
						intent.setAction("vnd.com.vallezo.informer.FILE_DL_FAIL").
								putExtra("isinf_error", e));
				
				throw e;
			}

			// The modification time is set to changeDate so later staleness checks compare against
			// the server's date rather than the time of the download.
			if(!file.setLastModified(changeDate.getTime())) {
	        	logger.error("The \"last modified\" metadata for document {} could not be set to {}. This can potentially to result in some missed updates.",
	        			doclinkId, changeDate);
			}
		}

		//delete old version        
        for(File f : dir.listFiles()) {
        	// Every other file in the directory is deleted so the newest-file lookup sees only
        	// this download. A failed delete throws even though the download itself succeeded.
        	if(!f.equals(file)) {
        		logger.info("Cleaning up old version of document {}: {}", doclinkId, f);
        		
        		if(!f.delete()) {
        			throw new FilePersistenceException("Unable to delete file " + f);
        		}
        	}
        }

        return true;
	}

	@Override
	public void deleteFile(long doclinkId) throws ISPersistenceException {
        // Deletes every entry in the document's directory and then the directory itself, throwing
        // FilePersistenceException at the first entry that cannot be removed.
        File dir = localDirForDocument(doclinkId);
        for(File f : dir.listFiles()) {
        	if(!f.delete()) {
        		throw new FilePersistenceException("Unable to delete file " + f);
        	}
        }
        
        if(!dir.delete()) {
        	throw new FilePersistenceException("Unable to delete file " + dir);
        }
        
	}

	/**
	 * Move an attached document to a different doclinkId.
	 * @param fromDoclinkId Source doclinkId
	 * @param toDoclinkId Destination doclinkId
	 * @param updateDate
	 * @throws ISPersistenceException
	 */
	@Override
	public void moveAttachedDocument(long fromDoclinkId, long toDoclinkId, Date updateDate) throws ISPersistenceException {
    	// The whole directory is moved by rename, so the file keeps its name under the new ID. A
    	// missing source directory makes the call do nothing.
    	File fromDir = localDirForDocument(fromDoclinkId);

    	if(fromDir.exists()) {
    		File toDir = localDirForDocument(toDoclinkId);
    		
    		if(!fromDir.renameTo(toDir)) {
    			throw new FilePersistenceException(String.format("Unable to move file %s to %s", fromDir, toDir));
    		}
    		
    		//there should only be one file in this directory, but we'll traverse it anyway...
    		File lm = getLastModifiedInDir(toDir);
    		// Restamping the newest file with updateDate keeps staleness checks under the new ID
    		// consistent with the given date.
    		if(lm != null && !lm.setLastModified(updateDate.getTime())) {
	        	logger.error("The \"last modified\" metadata for document {} could not be set to {}. This can potentially to result in some missed updates.",
	        			toDoclinkId, updateDate);
    		}
    	}
	}

	@Override
	public void addAttachedDocument(long doclinkId, File localFile, Date changeDate, boolean byCopy)
			throws ISPersistenceException {
        if(localFile == null) {
            throw new FilePersistenceException(new FileNotFoundException("No file specified"));
        }

        if(!localFile.exists()) {
            throw new FilePersistenceException(new FileNotFoundException(localFile.getPath()));
        }

    	File target = new File(localDirForDocument(doclinkId), localFile.getName());

    	// A same-named file whose modification time equals changeDate exactly is treated as
    	// already present and is not rewritten. A null changeDate always rewrites.
    	if(target.exists() && changeDate != null && changeDate.getTime() == target.lastModified()) {
    		if(logger.isDebugEnabled()) {
            	logger.debug("File with ID {} already exists at {}, with timestamp {} (\"add\" request provided file {} with a timestamp of {})",
            			doclinkId, target, new Date(target.lastModified()), localFile, changeDate);
    		}
    	}
    	else {
	    	mkdirOrThrow(target.getParentFile());

	    	boolean renamed = false;
	    	
	    	// For a move, a rename is tried first. When it fails, for instance across file
	    	// systems, the code falls back to copying.
	    	if(!byCopy) {
                //move the file
                renamed = localFile.renameTo(target);
                
                if(!renamed) {
                	logger.info("Unable to move file {} to {}. No reason was given. Attempting to copy, instead.", localFile, target);
                }
            }
	    	
	        if(!renamed) {
                try {
                	FileInputStream is = new FileInputStream(localFile);
                	FileOutputStream os;
                	try {
                		os = new FileOutputStream(target);
                	} catch(IOException e) {
                		is.close();
                		throw e;
                	}

                	try {
                		// Copies in 1024-byte chunks until read returns -1 at the end of the
                		// stream.
                		byte[] buffer = new byte[1024];
                		int read;
                		while((read = is.read(buffer)) != -1) {
                			os.write(buffer, 0, read);
                		}
                	}
                	finally {
                		is.close();
                        os.flush(); os.close();
                	}
                }
                catch(IOException ioe) {
                    throw new FilePersistenceException("Error copying file", ioe);
                }
            }

			// Without a changeDate, the target keeps the modification time produced by the copy or
			// the rename.
			if(changeDate != null) {
	            if(!target.setLastModified(changeDate.getTime())) {
	            	logger.error("The \"last modified\" metadata for document {} could not be set to {}. This can potentially to result in some missed updates.",
	            			doclinkId, changeDate);
	            }
			}
    	}


    	// In move mode the source is deleted when it still exists, unless it is the target itself.
    	// This also happens when the target was already current and nothing was written. After a
    	// successful rename there is no source left.
    	if(!byCopy && localFile.exists() && !(localFile.getAbsoluteFile().equals(target.getAbsoluteFile()))) {
            if(!localFile.delete()) {
                throw new FilePersistenceException(String.format("Failed to delete old copy of document %d at %s", doclinkId, localFile));
            }
    	}

        // The CREATED broadcast is sent on every path that does not throw, including when the file
        // was already present.
        AttachedDocumentEvent ev = new AttachedDocumentEvent();
        ev.doclinkId = doclinkId;
        ev.localFile = target;
        ev.changeDate = changeDate;
        LocalBroadcastManager.getInstance(service).sendBroadcast(
        		new Intent().setType("vnd.com.vallezo.informer.attachdoc.item").
        				setAction("vnd.com.vallezo.informer.CREATED").
        				putExtra("isinf_id", doclinkId).
        				putExtra("isinf_attachdoc_event_info", ev));
	}

    /**
     * Maps an ID to docs/<hex of its absolute value>, with negative IDs under docs/neg. For
     * example, 255 maps to docs/ff and -255 to docs/neg/ff.
     */
    protected File localDirForDocument(long doclinkId) {
    	File returnVal = new File(service.getFilesDir(), "docs");
    	
    	if(doclinkId < 0) {
    		returnVal = new File(returnVal, "neg");
    	}
    	
        returnVal = new File(returnVal, Long.toHexString(Math.abs(doclinkId)));
        
        return returnVal;
    }

    private File fileInDir(File dir, String name) throws FilePersistenceException {
        File file = new File(dir, name);
        try {
            String base = dir.getCanonicalPath();
            String target = file.getCanonicalPath();
            // A separator is appended to the base path so that a sibling such as docs/ff2 does not
            // pass as lying inside docs/ff.
            if(!target.startsWith(base.endsWith(File.separator) ? base : base + File.separator)) {
                throw new FilePersistenceException("File name " + name + " does not resolve to a location within " + dir);
            }
        } catch(IOException ioe) {
            throw new FilePersistenceException("Unable to resolve file " + file, ioe);
        }
        return file;
    }

    public void mkdirOrThrow(File dir) throws FilePersistenceException {
        // isDirectory is checked again after mkdirs fails, because mkdirs also returns false when
        // the directory was created in the meantime.
        if(!dir.isDirectory() && !dir.mkdirs() && !dir.isDirectory()) {
            throw new FilePersistenceException("Directory " + dir + "could not be created");
        }
    }

	@Override
	public boolean supportsPaginatedDownload() {
		return false;
	}
}
