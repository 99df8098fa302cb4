package com.vallezo.informer.service;

import com.vallezo.informer.exc.ISException;
import com.vallezo.informer.exc.ISPersistenceException;

import java.io.File;
import java.util.Date;

/**
 * An interface for accessing a document cache using natural keys.
 * <p>
 * Documents are identified by the numeric SPI_ID of the (Maximo) doclink.
 * </p>
 */

public interface AttachedDocumentLibrary2 {
	/**
	 * Check this before calling downloadFilePaginated; AttachedDocumentLibrary2Impl returns false
	 * and throws from that method.
	 */
	boolean supportsPaginatedDownload();
	
	/**
	 * Get the path to the cached document.
	 * @param doclinkId SPI_ID of the (Maximo) doclink, as a natural identifier for the file
	 * @return the cached file, or null if none is cached
	 * @throws ISPersistenceException
	 */
	File getCachedAttachedDocument(long doclinkId) throws ISPersistenceException;
	/**
	 * In AttachedDocumentLibrary2Impl, a cached file last modified before changeDate is treated as
	 * absent; a null changeDate accepts any cached file.
	 */
	File getCachedAttachedDocument(long doclinkId, Date changeDate) throws ISPersistenceException;
	/**
	 * Download the document in pages.
	 * @param doclinkId SPI_ID of the (Maximo) doclink, as a natural identifier for the file
	 * @param name Name of the attached file
	 * @param changeDate
	 * @param pageSize Page size to use
	 * @return true if the file was downloaded
	 * @throws ISException
	 */
    boolean downloadFilePaginated(long doclinkId, String name, Date changeDate, int pageSize) throws ISException;
	/**
	 * Returns false when an up-to-date copy is already cached, and true after a fresh download.
	 */
	boolean downloadFile(long doclinkId, String name, Date changeDate) throws ISException;
	void addAttachedDocument(long doclinkId, File file, Date updateDate, boolean byCopy) throws ISPersistenceException;
	void moveAttachedDocument(long doclinkId, long toDoclinkId, Date updateDate) throws ISPersistenceException;
	void deleteFile(long doclinkId) throws ISPersistenceException;
}
