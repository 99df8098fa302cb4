package com.vallezo.informer.service;

import com.vallezo.informer.exc.ISContentException;
import com.vallezo.informer.exc.ISException;
import com.vallezo.informer.exc.ISPersistenceException;
import com.vallezo.informer.model.AttachedDocument;

import java.io.File;
import java.net.MalformedURLException;
import java.util.Date;

/**
 * Documents here are addressed by URL strings, in contrast to the numeric doclink IDs used by
 * AttachedDocumentLibrary2.
 */
public interface AttachedDocumentLibrary {
    String getLocalPath(String url) throws ISPersistenceException;

    boolean isAttachedDocumentCached(String url, Date updateDate) throws ISPersistenceException;
    File getCachedAttachedDocument(String url, Date updateDate) throws ISPersistenceException;
    File getCachedAttachedDocument(String url) throws ISPersistenceException;

    File getCachedAttachedDocumentThumbnail(String url, Date updateDate) throws ISPersistenceException;
    File getCachedAttachedDocumentThumbnail(String url) throws ISPersistenceException;

    /**
     * The download overloads declare MalformedURLException, so callers must handle a url that
     * cannot be parsed as well as ISException.
     */
    File downloadFile(String url, Date updateDate) throws ISException, MalformedURLException;
    File downloadFile(String url, Date updateDate, long existingFileIdentifier) throws ISException, MalformedURLException;
    /**
     * Unlike getLocalPath, which reports only persistence errors, this declares
     * MalformedURLException for a url that cannot be parsed.
     */
    String createLocalPath(String url) throws MalformedURLException;
    void createThumbnail(AttachedDocument doc) throws ISPersistenceException, ISContentException;

    /**
     * Copy the content of one local URL (i.e., something which can be resolved locally) to another,
     * updating the metadata for the target.
     * @param fromURL Local URL to use as the source to copy from.
     * @param toURL Local URL to use as the target to copy to. If this is the same as fromURL, the metadata
     *              (e.g., lastModified, if a file) will be updated.
     * @param updateDate Set the metadata for the target to this value, e.g., last modified time of the copied
     *                   file.
     * @throws ISPersistenceException
     */
    public void addAttachedDocument(String fromURL, String toURL, Date updateDate) throws ISPersistenceException, MalformedURLException;
    /**
     * Copy the content of one local URL (i.e., something which can be resolved locally) to another,
     * updating the metadata for the target.
     * @param fromURL Local URL to use as the source to copy from.
     * @param toURL Local URL to use as the target to copy to. If this is the same as fromURL, the metadata
     *              (e.g., lastModified, if a file) will be updated.
     * @param updateDate Set the metadata for the target to this value, e.g., last modified time of the copied
     *                   file.
     * @param byCopy If true, fromURL represents a copy of the file represented by the toURL. If false,
     *               fromURL is a cached copy of a file represented by the toURL, which can be deleted
     *               after the copy has been made.
     * @throws ISPersistenceException
     */
    void addAttachedDocument(String fromURL, String toURL, Date updateDate, boolean byCopy) throws ISPersistenceException, MalformedURLException;

    /**
     * Failure can come back as false as well as an exception, so callers need to check the result
     * and catch ISPersistenceException.
     */
    boolean deleteFile(String url) throws ISPersistenceException;

    void moveAttachedDocument(String fromURL, String toURL, Date updateDate) throws ISPersistenceException;

    void moveAttachedDocument(String from, String to, Date updateDate, long doclinkId) throws ISPersistenceException;

    /**
     * Create a web address from a local file path, in a format suitable for putting in a Java property/system
     * properties. As such, invalid characters in the path should escaped.
     * <p>
     *     This method is not actually responsible for data entry validation; that is, this method
     *     will make a best effort to generate a valid URL, but it may not be able to compensate
     *     for invalid characters in the provided path. An error should be thrown by
     *     the caller if data entry validation is required.
     * </p>
     * @param path Path to the file
     * @return the web address for the path
     */
    public abstract String createTemporaryWebUrl(String path);
}
