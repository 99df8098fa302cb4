/*
 * Extends the attached-document library so that a document is fetched page by page through the
 * service queue instead of in one call. downloadFilePaginated skips the fetch when the cache
 * already holds a copy at least as new. Otherwise it reserves a scratch path under docs/tmp,
 * broadcasts a start event and queues a PaginatedDocumentDownloadAction for that path. When the
 * last page arrives, the action calls deliverCompletedDownload, which moves the scratch file into
 * the document's cache directory and removes older copies. Start and failure events go out through
 * LocalBroadcastManager, carrying the document id and an AttachedDocumentEvent.
 */
package com.vallezo.informer.service.docs;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.vallezo.informer.Constants;
import com.vallezo.informer.event.AttachedDocumentEvent;
import com.vallezo.informer.exc.ISException;
import com.vallezo.informer.exc.persist.FilePersistenceException;
import com.vallezo.informer.service.AttachedDocumentLibrary2Impl;
import com.vallezo.informer.service.InformerClientService;
import com.vallezo.informer.util.io.FilePathBuilder;

import java.io.File;
import java.util.Date;
import java.util.Random;

import org.slf4j.Logger;

public class AttachedDocumentLibrary2Paginating extends AttachedDocumentLibrary2Impl
{
    private static Logger log = Constants.INFORMER_CLIENT_LOGGER;

    public AttachedDocumentLibrary2Paginating(InformerClientService service)
    {
        super(service);
    }

    /**
     * Returns false when nothing needs fetching and true once the download is queued; true means
     * only that the pages are pending, not that the file exists yet. pageSize is not used here,
     * because the action takes its page length from Constants.FILE_FRAGMENT_SIZE.
     */
    @Override
    public boolean downloadFilePaginated(long docinfoid, String name, Date changeDate, int pageSize) throws ISException
    {
        File localCopy = getCachedAttachedDocument(docinfoid, changeDate);
        if (localCopy != null)
        {
            if (log.isInfoEnabled())
            {
                log.info("Document library has a copy of document {} at least as new as the reported updateDate of {}. Local copy represents status as of at least {}. No need to (re)download.", docinfoid, changeDate, new Date(localCopy.lastModified()));
            }
            return false;
        }

        File tmpFile = newTmpFileForDocument(docinfoid);

        AttachedDocumentEvent info = new AttachedDocumentEvent();
        info.doclinkId = docinfoid;
        info.localFile = tmpFile;
        info.changeDate = changeDate;
        // The same Intent is reused for the failure broadcast below, so a failure event carries
        // the same event info and a progress count of 0.
        Intent std = new Intent().setType("vnd.com.vallezo.informer.attachdoc.item").putExtra("isinf_id", docinfoid).putExtra("isinf_attachdoc_event_info", info).putExtra("isinf_progress_count", 0);
        LocalBroadcastManager.getInstance(service).sendBroadcast(std.setAction("vnd.com.vallezo.informer.FILE_DL_START"));
        try
        {
            service.queueAction(instantiatePaginatedDownloadAction(docinfoid, name, changeDate, tmpFile));
            return true;
        }
        catch (ISException | RuntimeException e)
        {
            // The exception is rethrown after the broadcast, so the caller sees the same failure
            // that listeners are told about.
            info.error = e;
            LocalBroadcastManager.getInstance(service).sendBroadcast(std.setAction("vnd.com.vallezo.informer.FILE_DL_FAIL").putExtra("isinf_error", e));
            throw e;
        }
    }

    /**
     * Factory hook that lets a subclass supply its own action type; the default action starts at
     * offset 0.
     */
    protected PaginatedDocumentDownloadAction instantiatePaginatedDownloadAction(long docinfoid, String name, Date changeDate,
        File tmpFile)
    {
        return new PaginatedDocumentDownloadAction(docinfoid, name, changeDate, tmpFile);
    }

    /**
     * Moves a finished download into the document's cache directory under origName and stamps it
     * with assertedChangeDate. It then deletes every other file in that directory. If a copy at
     * least as new is already cached, only the downloaded file is deleted. Returns the document's
     * cached file: the moved one, or the copy it kept.
     */
    File deliverCompletedDownload(long docinfoid, File cacheFile, String origName, Date assertedChangeDate) throws FilePersistenceException
    {

        // Checked again at delivery time, because another download of the same document may have
        // delivered a copy while this one was paging.
        File pCopy = getCachedAttachedDocument(docinfoid, assertedChangeDate);
        if (pCopy != null)
        {
            // Someone already persisted this
            if (log.isInfoEnabled()) log.info(
                "Document library has a copy of document {} at least as new as the reported updateDate of {}. Local copy represents status as of at least {}. No need to retain the provided file.",
                docinfoid, assertedChangeDate, new Date(pCopy.lastModified()));
            if (!cacheFile.delete())
            {
                log.warn("Failed to delete {}", cacheFile);
            }
            return pCopy;
        }

        File lDir = localDirForDocument(docinfoid);
        mkdirOrThrow(lDir);
        File dest = new File(lDir, origName);
        // Rejects names that would land outside the cache directory. For example, "../x.pdf" gives
        // the parent lDir/.., which does not equal lDir, and "." or ".." would name the directory
        // itself or its parent.
        if (!lDir.equals(dest.getParentFile()) || ".".equals(dest.getName()) || "..".equals(dest.getName()))
        {
            throw new FilePersistenceException(String.format("Invalid document file name %s for document %d", origName, docinfoid));
        }

        if (!cacheFile.renameTo(dest))
        {
            throw new FilePersistenceException(String.format("Unable to move file %s to %s", cacheFile, dest));
        }
        // The log messages treat a cached file's lastModified as the date the copy represents, so
        // this stamp is what later freshness checks compare against.
        if (!dest.setLastModified(assertedChangeDate.getTime()))
        {
            log.error("The \"last modified\" metadata for document {} could not be set to {}. This can potentially to result in some missed updates.", docinfoid, assertedChangeDate);
        }

        // Delete old copies
        File[] old = lDir.listFiles();
        for (File f : old)
        {
            if (!f.equals(dest))
            {
                if (log.isInfoEnabled()) log.info("Cleaning up old version of document {}: {}", docinfoid, f);
                if (!f.delete()) throw new FilePersistenceException("Unable to delete file " + f);
            }
        }
        return dest;
    }

    /**
     * Builds docs/tmp/[neg/]<hex of |id|>/<random 0-999> under the app's files directory. For
     * example, id -26 gives docs/tmp/neg/1a/<n>, and the neg level keeps it apart from id 26. The
     * directories are created here.
     */
    protected File newTmpFileForDocument(long docinfoid) throws FilePersistenceException
    {
        FilePathBuilder fpb = new FilePathBuilder(service.getFilesDir()).appendDir("docs").appendDir("tmp");

        // Make sure we don't conflict with other pending transactions even before
        // these are moved into the normal cache area

        if (docinfoid < 0L) fpb.appendDir("neg");
        fpb.appendDir(Long.toHexString(Math.abs(docinfoid))).fileName(String.valueOf(new Random().nextInt(1000)));

        File rslt = fpb.mkdirsAndFinish();
        int retries = 0;
        // Tries the first name plus up to 10 random replacements, and throws when an 11th would be
        // needed; build() is enough here because the directories already exist.
        while (rslt.exists())
        {
            if (++retries > 10)
            {
                throw new FilePersistenceException("Failed to create a unique tmp reference");
            }
            fpb.fileName(String.valueOf(new Random().nextInt(1000)));
            rslt = fpb.build();
        }

        return rslt;
    }

    @Override
    public boolean supportsPaginatedDownload()
    {
        return true;
    }
}
