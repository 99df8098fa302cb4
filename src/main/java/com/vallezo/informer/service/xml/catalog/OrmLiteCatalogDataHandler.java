package com.vallezo.informer.service.xml.catalog;

import com.vallezo.informer.Constants;
import com.vallezo.informer.data.XMLHandlingException;
import com.vallezo.informer.exc.ISException;
import com.vallezo.informer.exc.ISPersistenceException;
import com.vallezo.informer.exc.persist.SqlPersistenceException;
import com.vallezo.informer.model.CatalogEntry;
import com.vallezo.informer.service.InformerClient;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.SelectArg;

import java.sql.SQLException;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.concurrent.Callable;

import org.slf4j.Logger;

/**
 * Persists catalog entries through ORMLite. Each page's creates, updates and deletes are queued in
 * one CatalogTransaction and run together when the page completes. A transaction exists only from
 * onPageStart until onPageComplete finishes; object callbacks outside that window get a null
 * transaction.
 */
public abstract class OrmLiteCatalogDataHandler<T extends CatalogEntry> extends ModelBasedCatalogDataHandler<T> {

    /**
     * Subclasses can use this to log various messages while handling a Catalog.
     */
    public final static Logger LOGGER = Constants.INFORMER_DATA_LOGGER;

    /**
     * Holds a list of operations for later
     *
     * @param <T> The catalog entry instance
     */
    public static class CatalogTransaction<T> implements Callable<Void> {

        /**
         * Defines the interface used for atomic catalog hydration operations (anything from an insert
         * of a row into a catalog to a database cleanup operation).
         *
         * @param <T> The catalog entry instance
         */
        public interface Operation<T> {
            void execute(Dao<T, Long> entryDao) throws SQLException;
        }

        private Dao<T, Long> entryDao;
        /**
         * Operations run in the order they were added. A delete queued after a create for the same
         * record id therefore removes that row.
         */
        private final Deque<Operation<T>> operations = new ArrayDeque<>();

        protected CatalogTransaction() {
            // To allow the outer class to instantiate, but prevent any subclass of
            // OrmLiteCatalogDataHandler from instantiating.
        }

        /**
         * Set in onPageComplete just before the batch runs. Calling call() earlier would hand
         * every operation a null DAO.
         */
        private void setEntryDao(Dao<T, Long> entryDao) {
            this.entryDao = entryDao;
        }

        public void addOperation(Operation<T> op) {
            operations.addLast(op);
        }

        public void createRecord(T catalogEntry) {
            addOperation(new CreateOperation<>(catalogEntry));
        }

        public void createOrUpdateRecord(T catalogEntry) {
            addOperation(new CreateOrUpdateOperation<>(catalogEntry));
        }

        public void deleteRecordId(long recordId) {
            addOperation(new DeleteByRecordIdOperation<>(recordId));
        }

        /**
         * The Callable's result is discarded. It runs in queue order between the surrounding
         * database operations.
         */
        public void addCallable(Callable callable) {
            addOperation(new CallableAdapter<>(callable));
        }

        @Override
        public Void call() throws Exception {
            // Each operation is removed before it runs. If one throws, the earlier ones are gone
            // and the later ones stay queued.
            while (!operations.isEmpty()) {
                operations.pollFirst().execute(entryDao);
            }
            return null;
        }

        /**
         * Fits arbitrary work into the Operation signature. An SQLException passes through
         * unchanged; any other exception, runtime ones included, is wrapped in an SQLException.
         */
        static class CallableAdapter<T> implements Operation<T> {
            private final Callable callable;

            public CallableAdapter(Callable callable) {
                this.callable = callable;
            }

            @Override
            public void execute(Dao<T, Long> entryDao) throws SQLException {
                try {
                    callable.call();
                } catch (SQLException sqle) {
                    throw sqle;
                } catch (Exception e) {
                    throw new SQLException(e);
                }
            }
        }

        static class CreateOperation<T> implements Operation<T> {

            T catalogEntry;

            private CreateOperation(T catalogEntry) {
                this.catalogEntry = catalogEntry;
            }

            @Override
            public void execute(Dao<T, Long> entryDao) throws SQLException {
                entryDao.create(catalogEntry);
            }
        }

        static class CreateOrUpdateOperation<T> implements Operation<T> {

            T catalogEntry;

            private CreateOrUpdateOperation(T catalogEntry) {
                this.catalogEntry = catalogEntry;
            }

            @Override
            public void execute(Dao<T, Long> entryDao) throws SQLException {
                entryDao.createOrUpdate(catalogEntry);
            }
        }

        /**
         * Queued by onObjectDelete. Rows are removed by record id only when the page commits.
         */
        static class DeleteByRecordIdOperation<T> implements Operation<T> {
            long recordId;
            Object catalogId;

            private DeleteByRecordIdOperation(long recordId) {
                this.recordId = recordId;
            }

            private DeleteByRecordIdOperation(long recordId, Object catalogId) {
                this.recordId = recordId;
                this.catalogId = catalogId;
            }

            @Override
            public void execute(Dao<T, Long> entryDao) throws SQLException {
                // TODO: Check to see if the ID exists before trying to delete it.
                DeleteBuilder<T, Long> db = entryDao.deleteBuilder();
                if (catalogId != null)
                    db.where().eq("recordid", recordId).and().eq("catalog_id", catalogId);
                else
                    db.where().eq("recordid", recordId);
                db.delete();
            }
        }
    }

    /**
     * Container for batching up various operations.
     */
    private CatalogTransaction<T> catalogBatch;

    /**
     * Replaces any previous batch, and whatever was still queued in it is dropped.
     */
    private CatalogTransaction<T> newTransaction() {
        catalogBatch = new CatalogTransaction<>();
        return catalogBatch;
    }

    public CatalogTransaction<T> getTransaction() {
        return catalogBatch;
    }

    private void clearTransaction() {
        catalogBatch = null;
    }

    protected abstract Class<T> getModelClass();

    /**
     * A full load first deletes every row of this catalog from the model's table, so the plain
     * creates queued on initial load do not meet rows left from an earlier sync. This delete runs
     * immediately, outside any page transaction.
     */
    @Override
    public void onInitialSyncStart(CatalogSyncContext syncContext) throws ISException {
        InformerClient client = syncContext.informerClient;
        try {
            LOGGER.info("Catalog {} is being loaded from the top; Clearing any existing records for {}", syncContext.catalog, syncContext.catalog);
            DeleteBuilder<T, Long> db = client.getCatalogDao(this.getModelClass()).deleteBuilder();
            db.where().eq("catalog_id", syncContext.catalog.getId());
            int recordsDeleted = db.delete();
            LOGGER.info("Cleared {} records from a previous synchronization of {}", recordsDeleted, syncContext.catalog);
        } catch (SQLException e) {
            throw new SqlPersistenceException(String.format("Failed to clear data for Catalog %s", syncContext.catalog), e);
        }
    }

    @Override
    public void onInitialSyncComplete(CatalogSyncContext syncContext) throws ISException {
        // Do Nothing by default.
    }

    protected void onPageStart(CatalogSyncContext syncContext, CatalogTransaction<T> transaction) throws ISException {
        // Convenience method.
    }

    @Override
    public final void onPageStart(CatalogSyncContext syncContext) throws ISException {
        // The method is final so every page gets a fresh transaction before the subtype hook sees
        // it.
        onPageStart(syncContext, newTransaction());
    }

    protected void onObjectStart(CatalogSyncContext syncContext, CatalogTransaction<T> transaction, T catalogEntry) throws ISException {
        // Convenience method
    }

    @Override
    protected final void onObjectStart(CatalogSyncContext syncContext, T catalogEntry) throws ISException {
        onObjectStart(syncContext, getTransaction(), catalogEntry);
    }

    @Override
    public T getInstance(CatalogSyncContext syncContext, long recordId) throws ISException {
        InformerClient client = syncContext.informerClient;
        try {
            // Matches on both catalog and record id; and(2) joins the two eq clauses. When no row
            // exists, a new entry is built instead, so a non-initial sync can still add records.
            final T existingEntry = client.getCatalogDao(getModelClass()).queryBuilder().where().eq("catalog_id", new SelectArg(syncContext.catalog)).eq("recordid", recordId).and(2).queryForFirst();
            if (existingEntry != null) {
                return existingEntry;
            } else {
                return newInstance(syncContext, recordId);
            }
        } catch (SQLException e) {
            throw new ISPersistenceException(e);
        }
    }

    protected void beforeObjectComplete(CatalogSyncContext syncContext, CatalogTransaction<T> transaction, T catalogEntry) throws ISException {
        // Convenience method, does nothing by default
    }

    @Override
    protected final void onObjectComplete(CatalogSyncContext syncContext, T catalogEntry) throws ISException {
        beforeObjectComplete(syncContext, getTransaction(), catalogEntry);

        // After the initial-load clear no row can exist, so a plain create is enough. Later syncs
        // may hit an existing row and need createOrUpdate. Either way the entry is only queued and
        // is written at onPageComplete.
        if (syncContext.isInitialLoad())
            getTransaction().createRecord(catalogEntry);
        else
            getTransaction().createOrUpdateRecord(catalogEntry);

        afterObjectComplete(syncContext, getTransaction(), catalogEntry);

    }

    /**
     * Define this to do any special tasks that need to be performed before a Catalog Entry is deleted.
     *
     * @throws ISException Thrown for any checked Exception thrown while handling this object.
     */
    protected void beforeObjectDelete(CatalogSyncContext syncContext, CatalogTransaction<T> transaction, long recordId) throws ISException {
        // Convenience method, does nothing by default
    }

    /**
     * Define this to do any special tasks that need to be performed after a Catalog Entry deletion
     * has been queued.
     *
     * @throws ISException Thrown for any checked Exception thrown while handling this object.
     */
    protected void afterObjectDelete(CatalogSyncContext syncContext, CatalogTransaction<T> transaction, long recordId) throws ISException {
        // Convenience method, does nothing by default
    }

    @Override
    public final void onObjectDelete(CatalogSyncContext syncContext, long recordId) throws ISException {
        // super runs first to clear the held entry, so a partly populated entry for this record is
        // never completed.
        super.onObjectDelete(syncContext, recordId);
        beforeObjectDelete(syncContext, getTransaction(), recordId);
        getTransaction().addOperation(new CatalogTransaction.DeleteByRecordIdOperation<T>(recordId, syncContext.catalog.getId()));
        afterObjectDelete(syncContext, getTransaction(), recordId);
    }

    /**
     * Called immediately before the page commit operations are executed.
     *
     * @param syncContext The context for synchronization.
     * @throws ISException Thrown if the hook fails to do whatever it needs to. Commit will not
     *                     happen for this page if an exception is thrown.
     */
    protected void beforePageComplete(CatalogSyncContext syncContext, CatalogTransaction<T> transaction) throws ISException {
        // Convenience method.
    }

    /**
     * Called when the page commit has been completed. This occurs following page commit, but
     * cannot affect the commit or display errors to the end user if an exception is thrown
     * (although it may display an error if something is unusual about the commit.)
     * RuntimeExceptions thrown from this method will not be propagated so that the instrumentation
     * file will indicate that the page as a whole was loaded correctly.  Take care in implementation!
     *
     * @param syncContext The context for synchronization.
     */
    protected void afterPageComplete(CatalogSyncContext syncContext) {
        // Convenience method.
    }

    @Override
    public final void onPageComplete(CatalogSyncContext syncContext) throws ISException {
        // Runs before anything is written. If it throws, nothing queued for this page is executed.
        beforePageComplete(syncContext, getTransaction());

        Dao<T, Long> entryDao;
        try {
            entryDao = syncContext.informerClient.getCatalogDao(this.getModelClass());
        } catch (SQLException e) {
            throw new SqlPersistenceException("Error persisting Catalog", e);
        }

        /*
         * Executes all the Operations that have been added to this commit.
         */
        try {
            // The DAO must be set before call() runs. callBatchTasks returns only after the whole
            // queue has executed, and clearing the transaction and afterPageComplete rely on that.
            getTransaction().setEntryDao(entryDao);
            // This must block!!
            entryDao.callBatchTasks(getTransaction());
        } catch (ISException ice) {
            // Re-throw our exceptions. No need to do anything.
            throw ice;
        } catch (Exception e) {
            // On failure the transaction is not cleared. Operations not yet run stay queued until
            // the next onPageStart replaces the batch.
            throw new SqlPersistenceException(e);
        }

        // Clear out the transaction.
        this.clearTransaction();

        /* The remainder of the work is for cleanup. The data has now been loaded successfully to the
        database, so we consider the page load a success -- at least for indicating a successful
        page load to instrumentation -- even if an undeclared exception (RuntimeException) is thrown.
         */

        try {
            // By this point the data is committed. RuntimeExceptions from the hook are logged and
            // not rethrown, so the page still counts as loaded.
            afterPageComplete(syncContext);
        } catch (RuntimeException e) {
            // We will not propogate this to the caller because instrumentation has been committed
            // as successful at this point.
            LOGGER.error("The callback following page commit threw an undeclared Exception. This exception will not " +
                            "be propagated because the commit has already committed successfully, so we must consider the page " +
                            "processing successful to all outside observers.");
        }
    }

    /**
     * Creates a new instance of the table record for the given catalog and record id.
     *
     * @param syncContext The sync context
     * @param recordId    The recordId to store the result of.
     * @return Returns a new instance (but never saves it) of the catalog entry.
     * @throws XMLHandlingException Thrown if there is a problem creating the instance.
     */
    public T newInstance(CatalogSyncContext syncContext, long recordId) throws ISException {
        // Needs a no-argument constructor on the model class, and reflection failures surface as
        // XMLHandlingException. Only the catalog and record id are set; attributes arrive later
        // through handleAttribute.
        try {
            final T instance = this.getModelClass().newInstance();
            instance.setCatalog(syncContext.catalog);
            instance.setRecordId(recordId);
            return instance;
        } catch (InstantiationException e) {
            throw new XMLHandlingException(e);
        } catch (IllegalAccessException e) {
            throw new XMLHandlingException(e);
        }
    }

    /**
     * Do any necessary actions after the catalog entry has been queued for persisting in the
     * transaction.
     */
    protected void afterObjectComplete(CatalogSyncContext syncContext, OrmLiteCatalogDataHandler.CatalogTransaction<T> transaction, T catalogEntry) throws ISException {
    }
}
