/*
 * Background-priority queued action, persisted in "catalogrefresh", that syncs one profile's
 * catalog and partition from the server. onPreExecute records the request time. execute chooses
 * the legacy full fetch or the incremental update API and records whether the feed is exhausted.
 * The requeue check runs again while records remain, and onPostExecute deletes older queued jobs
 * for the same catalog. feedExhausted and timeOfRequest carry no DatabaseField, so ORMLite does
 * not persist them, and they only hold values set earlier in the same run.
 */
package com.vallezo.informer.model;

import android.content.Context;

import com.vallezo.informer.data.CatalogInitializationNeededException;
import com.vallezo.informer.exc.ISException;
import com.vallezo.informer.service.QueueContext;
import com.vallezo.informer.service.SemanticVersion;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.Date;
import java.sql.SQLException;

@DatabaseTable(tableName = "catalogrefresh")
public class CatalogRefreshAction extends BaseQueueableAction {

    public static final String CATALOG_REFRESH_ACTION_NAME = "CATALOG_REFRESH";
    
    /**
     * Servers below 5.5.0 get the legacy catalog fetch.
     */
    protected static final SemanticVersion NEW_CATALOG_API_SEMVER = new SemanticVersion(5, 5, 0);

    @DatabaseField(columnName = "profilename")
    private String profileName = null;

    @DatabaseField(columnName = "catalogname")
    private String catalogName = null;

    @DatabaseField(columnName = "partitionname")
    private String partitionName = null;

    /**
     * Whether the last execution of this action exhausted the catalog feed.
     * Null if the result of the previous fetch is not known.
     */
    private Boolean feedExhausted;
    
    /**
     * Set in onPreExecute and read by the cleanup in onPostExecute, so pre-execute must have run
     * first.
     */
    private Date timeOfRequest;
    
    public CatalogRefreshAction() {
        this.setDeclaredPriority(QueuedJob.PRIORITY_BACKGROUND);
    }

    public CatalogRefreshAction(String profileName, String catalogName, String partitionName) {
        this.setDeclaredPriority(QueuedJob.PRIORITY_BACKGROUND);
        this.profileName = profileName;
        this.catalogName = catalogName;
        this.partitionName = partitionName;
    }

    @Override
    public void onPreExecute(QueueContext helper) throws ISException {
    	super.onPreExecute(helper);
    	this.timeOfRequest = new Date(System.currentTimeMillis());
    }
    @Override
    public boolean execute(QueueContext helper) throws ISException {

        // The "legacy_catalog_sync" flag in the private "informer" preferences, default false,
        // forces the legacy path regardless of server version.
        boolean useLegacyCatalog = helper.getContext().getSharedPreferences("informer", Context.MODE_PRIVATE).getBoolean("legacy_catalog_sync", false);
        if (!useLegacyCatalog) {
            // Servers older than NEW_CATALOG_API_SEMVER only support the legacy catalog sync
            if (helper.getMaximoClientOrThrow().getSemanticVersion().compareTo(NEW_CATALOG_API_SEMVER) < 0) {
                useLegacyCatalog = true;
            } else {
                useLegacyCatalog = false;
            }
        }

        if (useLegacyCatalog) {
            // The legacy call fetches the catalog in one go, so the feed is marked exhausted and
            // the action is not requeued.
            helper.getMaximoClientOrThrow().getCatalogLegacy(this.profileName, this.catalogName);
            this.feedExhausted = true;
        } else {
            try {
                // The boolean returned by getCatalogUpdates becomes the feed-exhausted flag that
                // drives requeueing.
                this.feedExhausted = helper.getMaximoClientOrThrow().getCatalogUpdates(this.profileName, this.catalogName, this.partitionName, false);
            } catch (CatalogInitializationNeededException e) {
                actionLogger.warn("Our registration for Catalog {}:{} has been invalidated. This Catalog will now be loaded from the beginning.", this.profileName, this.catalogName);
                helper.getMaximoClientOrThrow().getCatalogBaseline(this.profileName, this.catalogName, this.partitionName, false);
                this.feedExhausted = helper.getMaximoClientOrThrow().getCatalogUpdates(this.profileName, this.catalogName, this.partitionName, false);
            }

        }
        return true;
    }

    @Override
    public boolean shouldRequeueAfterExecution(QueueContext helper) throws ISException {

        boolean shouldRequeue = false;
        // Null means execute did not reach any assignment in this instance, so no more-records
        // decision is possible.
        if (this.feedExhausted == null) {
            actionLogger.info("{} action (\"{}\") will not execute again because the result of the previous fetch of {}:{} is not known", this.getName(), this.getDescription(helper), this.getProfileName(), this.getCatalogName());

        } else if (!this.feedExhausted) {
            actionLogger.info("{} action (\"{}\") will execute again because there are more records to fetch for {}:{}", this.getName(), this.getDescription(helper), this.getProfileName(), this.getCatalogName());
            shouldRequeue = true;
        } else {
            actionLogger.info("{} action (\"{}\") has fetched all currently available updates for {}:{}", this.getName(), this.getDescription(helper), this.getProfileName(), this.getCatalogName());
        }
        // The base class always returns false, so the result is this action's own decision.
        return super.shouldRequeueAfterExecution(helper) || shouldRequeue;
    }

    @Override
    public void onPostExecute(QueueContext helper) throws ISException {
        super.onPostExecute(helper);

        //Clean up duplicate entries
    	try {
    		// Subquery for ids of other refresh actions with the same profile and catalog.
    		// Partition is compared as well.
    		QueryBuilder<CatalogRefreshAction, Long> sq = helper.getInformerClient().getNotificationDao(CatalogRefreshAction.class).queryBuilder();
        	// Subquery for ids of other refresh actions with the same profile and catalog,
        	// excluding this action's own id.
        	Where<CatalogRefreshAction, Long> sw = sq.selectColumns("id").where()
        	.eq("profilename", new SelectArg(this.profileName))
        	.eq("catalogname", new SelectArg(this.catalogName))
        	.ne("id",this.getId());
        	// A null partition must be matched with IS NULL, since an equality test against NULL
        	// matches no rows in SQL.
        	if (this.partitionName == null) {
        		sw.isNull("partitionname");
        	} else {
        		sw.eq("partitionname", new SelectArg(this.partitionName));
        	}
        	// Combines the last four clauses (profile, catalog, id, partition) with AND.
        	sw.and(4);
        	DeleteBuilder<QueuedJob, Long> db = helper.getInformerClient().getNotificationDao(QueuedJob.class).deleteBuilder();
        	// Deletes only QueuedJob rows of this type that point at a matching action and were
        	// queued strictly before this run's request time. Jobs queued after the run started
        	// survive, and the catalogrefresh action rows themselves are not deleted here.
        	db.where()
        	.eq("type", CatalogRefreshAction.class.getName())
        	.in("actionid", sq)
        	.lt("queuedate", this.timeOfRequest)
        	.and(3);
        	db.delete();
        	
    	} catch (SQLException e) {
    		actionLogger.warn("Failed to clean up duplicate tasks of type {}", CatalogRefreshAction.class, e); 
    		
    	}
    }

    @Override
    public boolean isRefresh() {
        return true;
    }

    @Override
    public String getName() {
        return CATALOG_REFRESH_ACTION_NAME;
    }

    @Override
    public String getDescription(QueueContext helper) {

        // E.g. profile "P" and catalog "C" give "Synchronize Catalog P:C"; the partition is not
        // shown.
        return String.format("Synchronize Catalog %1$s:%2$s", this.profileName, this.catalogName);
    }

    public String getProfileName() {
        return profileName;
    }

    public void setProfileName(String profileName) {
        this.profileName = profileName;
    }

    public String getCatalogName() {

        return this.catalogName;
    }

    public void setCatalogName(String catalogName) {
        this.catalogName = catalogName;
    }
}
