/*
 * Turns the server's catalog XML into callbacks on a catalog data handler, while SAX parsing runs.
 * startElement reads page metadata from catalog, catalogdatabase and catalogstream elements,
 * checks that baseline pages arrive in sequence with a stable record count, and opens objects and
 * attributes. endElement passes on attribute text, closes objects and, at each page end, writes
 * the more flag, sequence and device ID into the sync context before firing page and initial-sync
 * completion. resource and data elements instead write Base64 fragments of a SQLite file to disk
 * and, once more is false, replay its rows as page, object and attribute events. Every event goes
 * through SystemCatalogHandlerWrapper, which times each stage in a PageReport and persists the
 * catalog after each page, so onPageStart has to come before any object callback.
 */
package com.vallezo.informer.service.xml.catalog;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.vallezo.informer.Constants;
import com.vallezo.informer.data.CatalogInitializationNeededException;
import com.vallezo.informer.exc.ConfigurationException;
import com.vallezo.informer.exc.ISException;
import com.vallezo.informer.exc.SAXExceptionWrapper;
import com.vallezo.informer.exc.persist.SqlPersistenceException;
import com.vallezo.informer.model.Catalog;
import com.vallezo.informer.model.CatalogSyncOperation;
import com.vallezo.informer.service.EventTool;
import com.vallezo.informer.service.xml.BodyHandler;
import com.vallezo.informer.service.xml.HandlerFactory;
import com.vallezo.informer.util.LogLevel;
import com.vallezo.informer.util.PerformanceTimer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.kobjects.base64.Base64;
import org.slf4j.Logger;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * A catalog-specific SAX body handler for the directed events published by the
 * server as part of Informer's catalog protocol. Events are passed on to the
 * catalog data handler through its
 * {@link SystemCatalogHandlerWrapper wrapped system handler}.
 */
public class DirectedCatalogHandler extends BodyHandler {

  /**
   * Tag names and attributes that will be implicated in this class' body
   * handling methods.
   */
  private static final String ENT_CATALOG = "catalog", ENT_OBJECT = "object",
          ENT_ATTRIBUTE = "attribute", ENT_CATALOG_DATABASE = "catalogdatabase",
          ENT_CATALOG_STREAM = "catalogstream", ENT_RESOURCE = "resource",
          ENT_DATA = "data";
  /**
   * Attribute names read from the elements; some lookups pass the empty namespace with the local
   * name, and the others use the single-argument Attributes overload.
   */
  private static final String
          ATTR_COUNT = "count", ATTR_MORE = "more", ATTR_SEQUENCE = "sequence",
          ATTR_POSITION = "position", ATTR_RECORDID = "recordid",
          ATTR_NAME = "name", ATTR_DELETED = "deleted",
          ATTR_DEVICEID = "deviceid", ATTR_PAGENUMBER = "pagenumber",
          ATTR_SIZE = "size", ATTR_LENGTH = "length", ATTR_OFFSET = "offset";
  /**
   * Compared with equals, so a deleted attribute that is absent (null) or holds any other text
   * marks the object as not deleted.
   */
  private static final String VALUE_TRUE = "true";
  private static final Logger LOGGER = Constants.INFORMER_DATA_LOGGER;

  /**
   * Holds the number from 0 to * that the page the server is delivering
   * currently represents. Must directly follow the last processed page or a
   * CatalogInitializationNeededException is thrown.
   */
  private int currentPageNum = -1;

  /**
   * Holds the current attribute receiving extra processing attention.
   */
  private String currentAttributeName;

  /**
   * Holds the current Object receiving extra processing attention.
   */
  private long recordId;
  /**
   * Holds the current POSITION within the page
   */
  private int position;

  /**
   * Holds the incoming deviceId
   */
  private String deviceId;

  /**
   * Holds a boolean shorthand to represent the "more" metadata for a page of
   * catalog data.
   */
  private boolean more;

  /**
   * The "sequence" metadata of the catalog response.
   */
  private long sequence;

  /**
   * Holds the shared sync state and data regarding the returned data.
   */
  private final CatalogSyncContext syncContext;

  /**
   * Holds the object through which all callback events are passed out of this
   * class.
   */
  private final CatalogDataHandler eventHandler;

  /**
   * When true, the first baseline page starts an initial sync only if its deviceid differs from
   * the device ID already stored on the catalog; when false, page 0 always starts one.
   */
  private final boolean legacyShim;

  /**
   * One instance reused for every attribute element; its name and raw text are overwritten before
   * each handleAttribute call, so the handler gets the same object each time.
   */
  private final CatalogAttrValue attrValue = new CatalogAttrValue();

  /**
   * Holds the offset and lengths of the resource element being read; it is replaced at each
   * resource start and set to null at resource end, so data elements depend on an enclosing
   * resource.
   */
  private CatalogSqliteDbDelegate dbDelegate = new CatalogSqliteDbDelegate();

  /**
   * Sends the database download progress and finish events raised at each resource end.
   */
  private EventTool eventTool = new EventTool();

  /**
   * Create a new handler for the specified sync context.
   *
   * @param syncContext
   *          The sync context being used.
   */
  public DirectedCatalogHandler(CatalogSyncContext syncContext,
          HandlerFactory handlerFactory, boolean legacyShim)
          throws ConfigurationException {
    // The handler picked by the factory for this catalog's profile name and catalog name is
    // wrapped, so every event passes through the timing and per-page persistence in
    // SystemCatalogHandlerWrapper.
    this.syncContext = syncContext;
    this.eventHandler = new SystemCatalogHandlerWrapper(
            handlerFactory.getCatalogDataHandler(syncContext.catalog
                    .getProfileName(), syncContext.catalog.getName()));
    this.legacyShim = legacyShim;
  }

  /**
   * Detect any elements demanding special attention, and if found, do so.
   */
  @SuppressWarnings("unused")
  @Override
  public void startElement(String uri, String localName, String qName,
          Attributes attributes) throws SAXException {
    super.startElement(uri, localName, qName, attributes);
    // ISException thrown by the callbacks is rethrown wrapped in SAXExceptionWrapper, which leaves
    // this method through its SAXException declaration and stops the parse at the failing element.
    try {
      // Elements whose local name matches no case are skipped here; their text is only read by the
      // base class.
      switch (localName) {
        case ENT_CATALOG: {
          // Integer.parseInt throws NumberFormatException on a missing or non-numeric attribute,
          // which the ISException catch does not cover.
          position = Integer.parseInt(attributes.getValue("", ATTR_POSITION));
          deviceId = attributes.getValue("", ATTR_DEVICEID);
          currentPageNum = Integer
                  .parseInt(attributes.getValue("", ATTR_PAGENUMBER));
          // Pages must follow the last processed baseline page exactly: if page 3 was processed
          // last, only page 4 passes, and a repeated 3 or a skipped-to 5 throws before the sync
          // context is touched.
          if (currentPageNum != syncContext.getLastProcessedBaselinePageNum()
                  + 1) {
            throw new CatalogInitializationNeededException(String.format(
                    "Baseline did not retain integrity across subsequent pages. Page %d followed delivery of page %d. This "
                            + "indicates that an incompatible preload has replaced the previous preload. A new baseline must "
                            + "be established from the beginning.",
                    currentPageNum, syncContext.getLastProcessedBaselinePageNum()
            ));
          }
          final int count = Integer
                  .parseInt(attributes.getValue("", ATTR_COUNT));
          // Page 0 sets the count target, so the check starts at page 1: a page 0 count of 500
          // followed by a page 1 count of 520 throws.
          if (currentPageNum > 0
                  && count != syncContext.getCountTarget()) {
            throw new CatalogInitializationNeededException(String.format(
                    "Baseline did not retain integrity across subsequent pages. The total number of records to be delivered "
                            + "has changed midstream, from %d to %d. This indicates that an incompatible preload has replaced "
                            + "the previous preload. A new baseline must be established from the beginning.",
                    syncContext.getCountTarget(), count
            ));
          }

          // Written on every page; after the check above it only really changes on page 0.
          syncContext.setCountTarget(count);

          // On the first page, start the initial sync unless the legacy shim
          // delivers the device ID the catalog already has.
          if (currentPageNum == 0 && (!legacyShim
                  || !attributes.getValue("", ATTR_DEVICEID).equals(syncContext.catalog.getDeviceId()))) {
            eventHandler.onInitialSyncStart(syncContext);
          }
          // Boolean.parseBoolean yields true only for "true" in any letter case, so a missing more
          // attribute reads as false and marks this as the last page.
          more = Boolean
                  .parseBoolean(attributes.getValue("", ATTR_MORE));
          // The sequence is only kept in this field; it reaches the catalog in endElement, just
          // before onPageComplete.
          sequence = Long
                  .parseLong(attributes.getValue("", ATTR_SEQUENCE));

          deviceId = attributes.getValue("", ATTR_DEVICEID);

          // Comes after any onInitialSyncStart, so the wrapper's initial sync timer is already
          // running when its page report begins.
          eventHandler.onPageStart(syncContext);

          break;
        }
        case ENT_OBJECT: {
          // The record ID stays in the field until the matching object end element, which uses it
          // to decide whether to raise onObjectComplete.
          recordId = Long
                  .parseLong(
                          attributes.getValue(ATTR_RECORDID));
          if (VALUE_TRUE
                  .equals(attributes.getValue(ATTR_DELETED))) {
            // A deleted object gets only onObjectDelete; the -1 sentinel makes the closing object
            // element skip onObjectComplete, and the wrapper counts no record for it.
            eventHandler.onObjectDelete(syncContext, recordId);
            recordId = -1;
          } else {
            eventHandler.onObjectStart(syncContext, recordId);
          }
          break;
        }
        case ENT_ATTRIBUTE: {
          // The name is kept because the attribute's value is the element text, which is only
          // available at the end element.
          currentAttributeName = attributes.getValue(ATTR_NAME);
          break;
        }
        // A catalogdatabase element carries the page metadata without page number or count checks;
        // its end element shares the page-completion branch with catalog.
        case ENT_CATALOG_DATABASE: {
          deviceId = attributes.getValue("", ATTR_DEVICEID);
          more = Boolean
                  .parseBoolean(attributes.getValue("", ATTR_MORE));
          sequence = Long
                  .parseLong(attributes.getValue("", ATTR_SEQUENCE));
          eventHandler.onPageStart(syncContext);
          break;
        }
        // Same as catalogdatabase but with no device ID, so the field keeps whatever value an
        // earlier element left.
        case ENT_CATALOG_STREAM: {
          more = Boolean
                  .parseBoolean(attributes.getValue("", ATTR_MORE));
          sequence = Long
                  .parseLong(attributes.getValue("", ATTR_SEQUENCE));
          eventHandler.onPageStart(syncContext);
          break;
        }
        case ENT_RESOURCE: {
          // A fresh delegate for every resource, so one fragment's offset and lengths never leak
          // into the next.
          dbDelegate = new CatalogSqliteDbDelegate();

          // size is the byte length of the whole database file, length the bytes in this fragment,
          // and offset where the fragment starts; for example size 3000, length 1000, offset 2000
          // is the final fragment, reported at resource end as 3000 of 3000.
          dbDelegate.totalLength = Long
                  .parseLong(attributes.getValue("", ATTR_SIZE));
          dbDelegate.thisLength = Integer
                  .parseInt(attributes.getValue("", ATTR_LENGTH));
          dbDelegate.offset = Long
                  .parseLong(attributes.getValue("", ATTR_OFFSET));

          // Offset 0 marks the first fragment, which is when the database download starts an
          // initial sync.
          if (dbDelegate.offset == 0) {
            eventHandler.onInitialSyncStart(syncContext);
          }
          break;
        }
      }
    } catch (ISException e1) {
      throw new SAXExceptionWrapper(e1);
    }
  }

  @Override
  public void endElement(String uri, String localName, String qName)
          throws SAXException {
    super.endElement(uri, localName, qName);
    try {
      switch (localName) {
        // Attribute text is read at the end element, when the base class has gathered the
        // element's full text through getCurrentText.
        case ENT_ATTRIBUTE: {
          attrValue.setAttrName(currentAttributeName);
          attrValue.setRaw(getCurrentText());
          eventHandler.handleAttribute(syncContext, attrValue);
          break;
        }
        case ENT_OBJECT: {
          // Skipped for deleted objects, whose start element set recordId to -1.
          if (recordId > -1) {
            eventHandler.onObjectComplete(syncContext, recordId);
          }
          // Reset so a following object end without a fresh start never completes the old record.
          recordId = -1;
          break;
        }
        case ENT_DATA: {
          LOGGER.debug("The returned catalog is a SQLite database, saving database fragment.");
          // Decodes this data element's Base64 text into the database file at the enclosing
          // resource's offset.
          dbDelegate.dbSaveResourceFragment();
          break;
        }
        case ENT_RESOURCE: {
          // Bytes received so far are offset plus this fragment's length, reported against the
          // total size.
          eventTool.catalogDbDlUpdate(syncContext, dbDelegate.offset + dbDelegate.thisLength, dbDelegate.totalLength);
          // more comes from the most recent catalog, catalogdatabase or catalogstream start
          // element; when it is false this fragment is the last, so the download is marked
          // finished and the assembled file is imported.
          if (!more) {
            eventTool.catalogDbDlFinish(syncContext, dbDelegate.offset + dbDelegate.thisLength, dbDelegate.totalLength);
            dbDelegate.dbImport();
          }
          dbDelegate = null;
          break;
        }
        case ENT_CATALOG: {
          // The server's position is stored first, but the wrapper's onPageComplete replaces it
          // with its own count when the context has a baseline.
          syncContext.setCountSoFar(position);
          // Recording the page number lets the next catalog start element accept exactly the next
          // page.
          syncContext.setLastProcessedBaselinePageNum(currentPageNum);
          syncContext.catalog.setDeviceId(deviceId);
        }
          // Intentional fall-through
        case ENT_CATALOG_STREAM:
        case ENT_CATALOG_DATABASE: {
          // Shared page end for all three page kinds; the catalog's sequence (and, for catalog,
          // its device ID) are set before onPageComplete so the wrapper's DAO update persists
          // them.
          syncContext.setMoreToFetch(more);
          syncContext.catalog.setSequence(sequence);

          eventHandler.onPageComplete(syncContext);

          // Only raise the initialSyncComplete method if both more=false and
          // it's the initial sync.
          if (!more && syncContext.isInitialLoad()) {
            eventHandler.onInitialSyncComplete(syncContext);
            syncContext.setInitialLoad(false);
          }
          break;
        }
      }
    } catch (ISException e) {
      throw new SAXExceptionWrapper(e);
    }
  }

  /**
   * One row of the downloaded database's catalogmetadata table: the column in the catalog table,
   * the attribute name handed to the data handler, and a data type; colIdx stays -1 until the
   * column index is resolved against the query cursor.
   */
  private static class DatabaseAttrInfo {
    final String columnname;
    final String attirbutename;
    final String datatype;
    int colIdx = -1;

    DatabaseAttrInfo(String columnname, String attirbutename, String datatype) {
      this.columnname = columnname;
      this.attirbutename = attirbutename;
      this.datatype = datatype;
    }

  }

  /**
   * Non-static so it can read the enclosing handler's syncContext, eventHandler and getCurrentText
   * while saving and importing the downloaded database.
   */
  private class CatalogSqliteDbDelegate {
    /**
     * Column of the catalog table that holds each row's record ID; it always comes first in the
     * import projection.
     */
    static final String COL_RECORDID = "recordid";

    /**
     * Total length of the data to be transferred.
     */
    long totalLength;
    /**
     * Offset of the data for this batch within the total response stream.
     */
    long offset;
    /**
     * Length of the data for this batch within the total response stream.
     */
    long thisLength;

    /**
     * Builds the file path from the app's files directory, for example profile "Sales" and catalog
     * "Parts" give files/sales/init_sales_parts.db; creating the profile folder if needed, and
     * throwing IOException if that fails. Saving and importing both call it, so they agree on the
     * file.
     */
    private File dbGetFile() throws IOException {
      final Context context = syncContext.androidContext;
      final String profileName = syncContext.catalog.getProfileName();

      final File rootBasePath = new File(context.getFilesDir().getPath() + File.separator + profileName.toLowerCase());
      if (!rootBasePath.exists() && !rootBasePath.mkdirs()) {
        throw new IOException("Failed to create directory " + rootBasePath);
      }
      return new File(rootBasePath.getPath() + File.separator + "init_"
              + profileName.toLowerCase()
              + "_"
              + syncContext.catalog.getName()
              .toLowerCase()
              + ".db");
    }
    
    private void dbSaveResourceFragment() throws SAXException {
      try {
        final File file = dbGetFile();
        LOGGER.debug("Saving the SQLite database fragment to {}", file.getPath());

        FileOutputStream fos;
        // An offset below 1 truncates any earlier file; later fragments open the stream in append
        // mode, where writes go to the end of the file, so fragments have to arrive in increasing
        // offset order.
        if (dbDelegate.offset < 1) {
          fos = new FileOutputStream(file, false);
        } else {
          fos = new FileOutputStream(file, true);
          fos.getChannel().position(dbDelegate.offset);
        }

        try {
          // Empty text writes nothing, though the file has already been created or truncated by
          // the stream above.
          final String byteString = getCurrentText();
          if (!byteString.isEmpty()) {
            Base64.decode(byteString, fos);
          }
        } finally {
          try {
            // A failure to close is only logged, so a fragment whose bytes were decoded still
            // counts as saved.
            fos.close();
          } catch (IOException e) {
            LOGGER.error("Failed to close downloaded SQLite DB file");
          }
        }

      } catch (IOException e) {
        throw new SAXExceptionWrapper("Failed to store Catalog database delivered from server", e);
      }
    }

    /**
     * Opens the downloaded file read-only, reads the attribute mapping from catalogmetadata,
     * queries the catalog table with recordid plus the mapped columns, and replays every row as a
     * one-object page before raising initial sync completion once.
     */
    private void dbImport() throws SAXException {
      File file;
      try {
        file =
                dbGetFile();
      } catch (IOException e) {
        throw new SAXExceptionWrapper("Failed to process Catalog database delivered from server", e);
      }
      LOGGER.debug("Loading the catalog {} from the database at {}", syncContext.catalog, file);

      final String dbUrl = file.getPath();
      final SQLiteDatabase sldb = SQLiteDatabase
              .openDatabase(dbUrl, null,
                      SQLiteDatabase.OPEN_READONLY);

      try {
        // First, fetch the metadata from the sqlite database
        final List<DatabaseAttrInfo> metadata = new ArrayList<>();
        final Cursor c = sldb
                .rawQuery("SELECT columnname, attributename, datatype FROM catalogmetadata",
                        null);
        try {
          final int dbColName = c.getColumnIndex("columnname");
          final int dbAttrName = c.getColumnIndex("attributename");
          final int dbDataType = c.getColumnIndex("datatype");

          while (c.moveToNext()) {
            metadata.add(new DatabaseAttrInfo(c.getString(dbColName),
                    c.getString(dbAttrName), c.getString(dbDataType)));
          }
        } finally {
          c.close();
        }

        // Then fetch a cursor for the data
        // ...building a projection based on the per-attribute
        // information we found above, of course.
        String[] projection = new String[metadata.size() + 1];
        int x = 0;
        projection[x++] = COL_RECORDID;
        for (DatabaseAttrInfo dai : metadata) {
          projection[x++] = dai.columnname;
        }
        final Cursor cursor = sldb
                .query("catalog", projection, null, null, null, null,
                        null);
        try {
          // Resolve the column indices
          int idxDbRowid = cursor.getColumnIndex(COL_RECORDID);
          for (DatabaseAttrInfo dai : metadata) {
            dai.colIdx = cursor.getColumnIndex(dai.columnname);
          }

          // A local value object separate from the attrValue field; it is likewise reused for
          // every attribute of every row.
          final CatalogAttrValue attrValue =
                  new CatalogAttrValue();
          int processed = 0;
          // Each row goes through a full page cycle, so the wrapper times, persists the catalog
          // and broadcasts an update once per record.
          while (cursor.moveToNext()) {
            // Mock up the onPageStart() call that flush our data
            eventHandler.onPageStart(syncContext);

            // Mock up the object's lifecycle
            long id = cursor.getLong(idxDbRowid);
            eventHandler.onObjectStart(syncContext, id);

            for (DatabaseAttrInfo dai : metadata) {
              attrValue.setAttrName(dai.attirbutename);
              attrValue.setRaw(cursor.getString(dai.colIdx));
              eventHandler.handleAttribute(syncContext, attrValue);
            }

            eventHandler.onObjectComplete(syncContext, id);
            // And call a mocked up onPageComplete
            eventHandler.onPageComplete(syncContext);
            processed++;
          }

          // Finally, roll up.
          eventHandler.onInitialSyncComplete(syncContext);
          LOGGER.debug("Processed {} records from the database provided from the server.",
                  processed);
        } catch (ISException e) {
          throw new SAXExceptionWrapper("Failed to process Catalog database delivered from server", e);
        } finally {
          cursor.close();
        }

        // Only reached when the replay succeeded; if it throws, the file is left on disk.
        if (!file.delete()) {
          LOGGER.warn("SQLite DB downloaded for {} could not be deleted following import.", syncContext.catalog);
        }
      } finally {
        // The database is closed whether the import succeeded or threw.
        sldb.close();
      }
    }
  }

  /**
   * A simple wrapping handler aimed at adding instrumentation and post-page
   * clean-up.
   */
  private static class SystemCatalogHandlerWrapper
          extends
          CatalogDataHandlerWrapper {

    /**
     * These timers are static, so all wrapper instances share them; perfTimerInitialSync runs from
     * onInitialSyncStart until the end of onInitialSyncComplete.
     */
    private static final PerformanceTimer perfTimerInitialSync = new PerformanceTimer.Builder()
            .alwaysRecordDelta(false)
            .setStartMsg(LogLevel.INFO,
                    "Catalog initial sync is commencing")
            .setEndMsgWithDelta(LogLevel.INFO,
                    TimeUnit.MILLISECONDS,
                    "Catalog initial sync has finished, taking a total of {}ms")
            .build();
    private static final PerformanceTimer perfTimerInitialSyncStart = new PerformanceTimer.Builder()
            .alwaysRecordDelta(false)
            .setStartMsg(LogLevel.DEBUG,
                    "Catalog initial sync is initializing")
            .setEndMsgWithDelta(LogLevel.DEBUG,
                    TimeUnit.MILLISECONDS,
                    "Catalog initial sync initialization has finished, taking a total of {}ms")
            .build();
    private static final PerformanceTimer perfTimerInitialSyncComplete = new PerformanceTimer.Builder()
            .alwaysRecordDelta(false)
            .setStartMsg(LogLevel.DEBUG,
                    "Catalog initial sync is finalizing")
            .setEndMsgWithDelta(LogLevel.DEBUG,
                    TimeUnit.MILLISECONDS,
                    "Catalog initial sync finalization has finished, taking a total of {}ms")
            .build();
    
    /**
     * A new report is created at every onPageStart, so object and page-complete callbacks depend
     * on a page having started first.
     */
    PageReport pageReport;

    /**
     * Count so far at page start, which onPageComplete adds the completed objects to.
     */
    private int startingRecordCount;
    private int recordsInPage;

    EventTool eventTool = new EventTool();

    /**
     * Construct a new wrapper.
     *
     * @param delegate
     *          The {@link CatalogDataHandler handler} to be wrapped.
     */
    SystemCatalogHandlerWrapper(CatalogDataHandler delegate) {
      super(delegate);
    }

    @Override
    public void onPageStart(CatalogSyncContext syncContext)
            throws ISException {
      // A fresh report per page keeps the per-object timing lists limited to this page.
      pageReport = new PageReport();
      pageReport.pageProcessingBegin();
      this.startingRecordCount = syncContext.getCountSoFar();
      this.recordsInPage = 0;
      pageReport.pageStartBegin();
      super.onPageStart(syncContext);
      pageReport.pageStartFinish();
    }

    @Override
    public void onObjectStart(CatalogSyncContext syncContext,
            long recordId) throws ISException {
      pageReport.objectStartBegin();
      super.onObjectStart(syncContext, recordId);
      pageReport.objectStartFinish();
    }

    @Override
    public void onObjectComplete(CatalogSyncContext syncContext,
            long recordId) throws ISException {
      pageReport.objectCompleteBegin();
      super.onObjectComplete(syncContext, recordId);
      pageReport.objectCompleteFinish();
      // Only completed objects are counted; deletions leave recordsInPage unchanged.
      this.recordsInPage++;
    }

    @Override
    public void onObjectDelete(CatalogSyncContext syncContext,
            long recordId) throws ISException {
      pageReport.objectDeleteStart();
      super.onObjectDelete(syncContext, recordId);
      pageReport.objectDeleteFinish();
    }

    @Override
    public void onPageComplete(CatalogSyncContext syncContext)
            throws ISException {
      // With a baseline, a page that began at 200 and completed 50 objects sets the count so far
      // to 250, replacing the server position written just before.
      if (syncContext.hasBaseline()) {
        syncContext.setCountSoFar(
                startingRecordCount + recordsInPage);
      }
      pageReport.pageCompleteBegin();
      super.onPageComplete(syncContext);
      pageReport.pageCompleteFinish();
      pageReport.catalogRecordUpdateBegin();
      
      // keep CatalogSyncContext and Catalog in sync
      try {
        // The catalog row is saved after the page's data, so the stored sequence, device ID and
        // counts match what was processed; SQLException becomes SqlPersistenceException.
        syncContext.informerClient.getCatalogDao(Catalog.class).update(syncContext.catalog);
        // persist the pending catalog sync operation as well
        if (syncContext.catalog.syncOperation != null) {
          syncContext.informerClient.getCatalogDao(CatalogSyncOperation.class)
            .update(syncContext.catalog.syncOperation);
        }
      } catch (SQLException e) {
        throw new SqlPersistenceException(e);
      }
      pageReport.catalogRecordUpdateFinish();
      pageReport.completionEventBegin();
      // The update event is only broadcast once the catalog and sync operation have been saved.
      eventTool.catalogUpdate(syncContext);
      pageReport.completionEventFinish();
      pageReport.pageProcessingFinish();
      pageReport.report();
    }

    @Override
    public void onInitialSyncStart(CatalogSyncContext syncContext)
            throws ISException {
      // The overall timer starts before the start-phase timer so its span also covers
      // initialization.
      perfTimerInitialSync.start();
      perfTimerInitialSyncStart.start();
      super.onInitialSyncStart(syncContext);
      perfTimerInitialSyncStart.stop();
    }

    @Override
    public void onInitialSyncComplete(CatalogSyncContext syncContext)
            throws ISException {
      perfTimerInitialSyncComplete.start();
      super.onInitialSyncComplete(syncContext);
      perfTimerInitialSyncComplete.stop();
      // Once the initial sync completes, the pending sync operation record is deleted if the
      // catalog has one.
      if (syncContext.catalog.syncOperation != null) {
        try {
          syncContext.informerClient.getCatalogDao(CatalogSyncOperation.class)
              .delete(syncContext.catalog.syncOperation);
        } catch (SQLException e) {
          throw new SqlPersistenceException(e);
        }
      }
      perfTimerInitialSync.stop();
    }
  }

  /**
   * Wraps one page of catalog processing and reports the processing time.
   */
  private static class PageReport {

    /**
     * All PerformanceTimer fields are static and shared by every report; only the timing lists,
     * delta and dates belong to one page.
     */
    private static final PerformanceTimer perfTimerPage = new PerformanceTimer.Builder()
            .alwaysRecordDelta(false)
            .setStartMsg(LogLevel.DEBUG,
                    "Catalog page processing is commencing")
            .setProgressMsgWithDelta(LogLevel.DEBUG,
                    TimeUnit.MILLISECONDS,
                    "Catalog page processing is underway. Current elapsed time for page: {}ms")
            .setEndMsgWithDelta(LogLevel.INFO, TimeUnit.MILLISECONDS,
                    "Catalog page processing has completely finished, taking a total of {}ms")
            .build();

    private static final PerformanceTimer perfTimerPageStart = new PerformanceTimer.Builder()
            .alwaysRecordDelta(false)
            .setStartMsg(LogLevel.DEBUG,
                    "Catalog page initialization is about to begin")
            .setEndMsgWithDelta(LogLevel.DEBUG,
                    TimeUnit.MILLISECONDS,
                    "Catalog page initialization has finished, taking {}ms")
            .build();

    private static final PerformanceTimer perfTimerPageComplete = new PerformanceTimer.Builder()
            .alwaysRecordDelta(false)
            .setStartMsg(LogLevel.DEBUG,
                    "Catalog page finalization is about to begin")
            .setEndMsgWithDelta(LogLevel.DEBUG,
                    TimeUnit.MILLISECONDS,
                    "Catalog page finalization has finished, taking {}ms")
            .build();

    /**
     * The object update and delete timers have their deltas read after each stop, one sample per
     * object.
     */
    private static final PerformanceTimer perfTimerObjectUpdate = new PerformanceTimer.Builder()
            .alwaysRecordDelta(true)
            .setStartMsg(LogLevel.DEBUG,
                    "Catalog object insert/update is about to begin")
            .setEndMsgWithDelta(LogLevel.DEBUG,
                    TimeUnit.MILLISECONDS,
                    "Catalog object insert/update has finished, taking a total of {}ms")
            .build();

    private static final PerformanceTimer perfTimerObjectDelete = new PerformanceTimer.Builder()
            .alwaysRecordDelta(true)
            .setStartMsg(LogLevel.DEBUG,
                    "Catalog object deletion is about to begin")
            .setEndMsgWithDelta(LogLevel.DEBUG,
                    TimeUnit.MILLISECONDS,
                    "Catalog object deletion has finished, taking a total of {}ms")
            .build();

    private static final PerformanceTimer perfTimerObjectStart = new PerformanceTimer.Builder()
            .alwaysRecordDelta(false)
            .setStartMsg(LogLevel.DEBUG,
                    "Catalog object initialization is about to begin")
            .setEndMsgWithDelta(LogLevel.DEBUG,
                    TimeUnit.MILLISECONDS,
                    "Catalog object initialization has finished, taking {}ms")
            .build();

    private static final PerformanceTimer perfTimerObjectComplete = new PerformanceTimer.Builder()
            .alwaysRecordDelta(false)
            .setStartMsg(LogLevel.DEBUG,
                    "Catalog object finalization is about to begin")
            .setEndMsgWithDelta(LogLevel.DEBUG,
                    TimeUnit.MILLISECONDS,
                    "Catalog object finalization has finished, taking {}ms")
            .build();

    private static final PerformanceTimer perfTimerCatalogRecordUpdate = new PerformanceTimer.Builder()
            .alwaysRecordDelta(false)
            .setStartMsg(LogLevel.DEBUG,
                    "Catalog record is to be updated to reflect page completion")
            .setEndMsgWithDelta(LogLevel.DEBUG,
                    TimeUnit.MILLISECONDS,
                    "Catalog record has been updated to reflect page completion, taking {}ms")
            .build();

    private static final PerformanceTimer perfTimerPageBroadcast = new PerformanceTimer.Builder()
            .alwaysRecordDelta(false)
            .setStartMsg(LogLevel.DEBUG,
                    "Catalog page finalization will now be broadcast")
            .setEndMsgWithDelta(LogLevel.DEBUG,
                    TimeUnit.MILLISECONDS,
                    "Catalog page finalization has been broadcast, taking {}ms")
            .build();

    private static final Logger LOGGER;
    static {
      LOGGER = Constants.INFORMER_PERFORMANCE_LOGGER;
    }

    /**
     * Millisecond durations, one per completed or deleted object in this page, summarized by
     * report.
     */
    private List<Long> objectUpdateTimes = new ArrayList<>();
    private List<Long> objectDeleteTimes = new ArrayList<>();
    /**
     * Stays -1 until pageProcessingFinish reads the page timer.
     */
    private long pageDelta = -1;
    private Date pageStart, pageFinish;

    private void pageProcessingBegin() {
      pageStart = new Date();
      perfTimerPage.start();
    }

    private void pageStartBegin() {
      perfTimerPageStart.start();
    }

    private void pageStartFinish() {
      perfTimerPageStart.stop();
      perfTimerPage.progress();
    }

    private void objectStartBegin() {
      // The update timer spans from object start to the end of object completion, so one sample
      // covers the whole object lifecycle.
      perfTimerObjectUpdate.start();
      perfTimerObjectStart.start();
    }

    private void objectStartFinish() {
      perfTimerObjectStart.stop();
    }

    private void objectCompleteBegin() {
      perfTimerObjectComplete.start();
    }

    private void objectCompleteFinish() {
      perfTimerObjectComplete.stop();
      perfTimerObjectUpdate.stop();
      // The delta is read right after stop, so each sample is this object's own duration.
      objectUpdateTimes.add(
              perfTimerObjectUpdate.getDelta(TimeUnit.MILLISECONDS));
      perfTimerPage.progress();
    }

    private void objectDeleteStart() {
      perfTimerObjectDelete.start();
    }

    private void objectDeleteFinish() {
      perfTimerObjectDelete.stop();
      objectDeleteTimes.add(
              perfTimerObjectDelete.getDelta(TimeUnit.MILLISECONDS));
    }

    private void pageCompleteBegin() {
      perfTimerPageComplete.start();
    }

    private void pageCompleteFinish() {
      perfTimerPageComplete.stop();
      perfTimerPage.progress();
    }

    private void catalogRecordUpdateBegin() {
      perfTimerCatalogRecordUpdate.start();
    }

    private void catalogRecordUpdateFinish() {
      perfTimerCatalogRecordUpdate.stop();
      perfTimerPageComplete.stop();
      perfTimerPage.progress();
    }

    private void completionEventBegin() {
      perfTimerPageBroadcast.start();
    }

    private void completionEventFinish() {
      perfTimerPageBroadcast.stop();
    }

    private void pageProcessingFinish() {
      perfTimerPage.stop();
      pageDelta = perfTimerPage.getDelta(TimeUnit.MILLISECONDS);
      pageFinish = new Date();
    }

    /**
     * Logs the page span and then summary statistics; update and delete summaries appear only when
     * they have samples, but the combined summary is always logged, with -1 values when the page
     * had no objects.
     */
    private void report() {
      LOGGER.info(
              "Catalog page processing has concluded.\nPage processing ran from {} to {}, with a total runtime of {}ms.",
              pageStart, pageFinish, pageDelta);

      if (objectUpdateTimes.size() > 0) {
        reportObjTimes(objectUpdateTimes, "updates / inserts");
      }
      if (objectDeleteTimes.size() > 0) {
        reportObjTimes(objectDeleteTimes, "deletions");
      }

      // Deletes and updates are merged in any order, since reportObjTimes sorts before computing
      // statistics.
      List<Long> allObjectTimes = new ArrayList<>(objectDeleteTimes);
      allObjectTimes.addAll(objectUpdateTimes);
      reportObjTimes(allObjectTimes, "objects of any type");

    }

    /**
     * Copies the durations into a sorted array, so the minimum is the first element, the maximum
     * the last, and the percentile helpers can index by rank.
     */
    private void reportObjTimes(List<Long> objectTimes, String opType) {
      final int objCount = objectTimes.size();

      final long[] timesCopy = new long[objCount];
      int x = 0;
      for (Long oTime : objectTimes) {
        timesCopy[x++] = oTime;
      }
      Arrays.sort(timesCopy);

      // With no samples every statistic comes out as -1 and the count as 0.
      final boolean nothingRecorded = objCount == 0;
      final long average = (long) mean(timesCopy);
      final long min = nothingRecorded ? -1 : timesCopy[0];
      final long lowerQ = closestInPercentile(timesCopy, 25.0f);
      final long median = median(timesCopy);
      final long upperQ = closestInPercentile(timesCopy, 75.0f);
      final long max = nothingRecorded ? -1 : timesCopy[objCount - 1];
      LOGGER.info(
              "Within this page, {} {} were processed, taking an average time of {}ms per object, with a minimum of {}ms, a"
                      + " lower quartile of {}ms, a median of {}ms, an upper quartile of {}ms, and a maximum of {}ms.",
              objCount, opType, average, min, lowerQ, median, upperQ, max
      );
    }

    /**
     * Expects sorted input; for even counts it averages the two middle values with integer
     * division: [2, 4, 6, 10] gives (6 + 4) / 2 = 5, and [1, 3, 9] gives 3.
     */
    private long median(long[] values) {
      long median;
      if (values.length == 0) {
        median = -1;
      } else {
        int middlePos = values.length / 2;
        if (values.length % 2 == 0) {
          long medianVal1 = values[middlePos];
          long medianVal2 = values[middlePos - 1];
          median = (medianVal1 + medianVal2) / 2;
        } else {
          median = values[middlePos];
        }
      }
      return median;
    }

    /**
     * sum / values.length is long division done before the result widens to float: [1, 2] gives 3
     * / 2 = 1, so the mean is 1.0.
     */
    private float mean(long[] values) {
      float mean;
      long sum = 0;
      if (values.length == 0) {
        mean = -1;
      } else {
        for (long v : values) {
          sum += v;
        }
        mean = sum / values.length;
      }

      return mean;
    }

    /**
     * Picks the sorted element at index round((n - 1) * p / 100): for n = 5 and p = 25 that is
     * index 1, and for n = 4 and p = 75, round(2.25) is index 2.
     */
    private long closestInPercentile(long[] values, float percentile) {
      final long rval;
      if (values.length == 0) {
        rval = -1;
      } else {
        rval = values[Math.round((values.length - 1) * percentile / 100.0f)];
      }
      return rval;
    }

  }
}
