/*
 * Wires Room persistence into the Dagger graph: three databases are each built once per component
 * from an injected Context, and each DAO is exposed by asking its owning database for it. The
 * catalog DAOs and the work-order artifact DAO come from databases stored in files. The four
 * command-response DAOs come from an in-memory database whose contents vanish when the process
 * ends. Dagger resolves the dependency order itself, so injecting any DAO first creates its
 * database, and a Context binding must exist elsewhere in the same component.
 */
package com.vallezo.informer.workmanagement.di.modules

import android.content.Context

import androidx.room.Room

import com.vallezo.informer.workmanagement.room.catalog.CatalogDatabase
import com.vallezo.informer.workmanagement.room.catalog.dao.ALNDomainDao
import com.vallezo.informer.workmanagement.room.catalog.dao.AllLocAuthGroupsDao
import com.vallezo.informer.workmanagement.room.catalog.dao.AllSiteAuthGroupsDao
import com.vallezo.informer.workmanagement.room.catalog.dao.AssetDao
import com.vallezo.informer.workmanagement.room.catalog.dao.BalanceDao
import com.vallezo.informer.workmanagement.room.catalog.dao.FailureListDao
import com.vallezo.informer.workmanagement.room.catalog.dao.InventoryDao
import com.vallezo.informer.workmanagement.room.catalog.dao.ItemDao
import com.vallezo.informer.workmanagement.room.catalog.dao.LocAuthDao
import com.vallezo.informer.workmanagement.room.catalog.dao.LocationDao
import com.vallezo.informer.workmanagement.room.catalog.dao.MaxVarsDao
import com.vallezo.informer.workmanagement.room.catalog.dao.NumericDomainDao
import com.vallezo.informer.workmanagement.room.catalog.dao.PersonDao
import com.vallezo.informer.workmanagement.room.catalog.dao.SiteAuthDao
import com.vallezo.informer.workmanagement.room.catalog.dao.SparePartDao
import com.vallezo.informer.workmanagement.room.catalog.dao.StoreroomDao
import com.vallezo.informer.workmanagement.room.catalog.dao.SynonymDomainDao
import com.vallezo.informer.workmanagement.room.localdb.InMemoryDb
import com.vallezo.informer.workmanagement.room.localdb.LocalDb
import com.vallezo.informer.workmanagement.room.localdb.dao.AssignmentCommandResponseDao
import com.vallezo.informer.workmanagement.room.localdb.dao.FailureReportCommandResponseDao
import com.vallezo.informer.workmanagement.room.localdb.dao.WoArtifactDao
import com.vallezo.informer.workmanagement.room.localdb.dao.WorkLogCommandResponseDao
import com.vallezo.informer.workmanagement.room.localdb.dao.WorkOrderCommandResponseDao

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import kotlin.jvm.JvmStatic

@Module
object RoomModule {

    @Singleton
    @Provides
    @JvmStatic
    internal fun provideCatalogDB(context: Context) : CatalogDatabase {
        // The database is stored in the app's database directory under this file name. With
        // destructive fallback, raising the schema version without a matching migration drops and
        // recreates all catalog tables, so cached catalog data is lost instead of the app
        // crashing.
        return Room.databaseBuilder(context, CatalogDatabase::class.java, "roomcatalog.sqlite3")
            .fallbackToDestructiveMigration()
            .build()
    }

    @Singleton
    @Provides
    @JvmStatic
    internal fun providesAllLocAuthGroupsDao(db: CatalogDatabase) : AllLocAuthGroupsDao {
        // Like every DAO provider here, this only delegates to the singleton database, so the DAO
        // shares that database's connection and lifetime; @Singleton keeps one DAO instance per
        // component.
        return db.allLocAuthGroupsDao()
    }

    @Singleton
    @Provides
    @JvmStatic
    internal fun providesAllSiteAuthGroupsDao(db: CatalogDatabase) : AllSiteAuthGroupsDao {
        return db.allSiteAuthGroupsDao()
    }

    @Singleton
    @Provides
    @JvmStatic
    internal fun providesBalanceDao(db: CatalogDatabase) : BalanceDao {
        return db.balanceDao()
    }

    @Singleton
    @Provides
    @JvmStatic
    internal fun providesInventoryDao(db: CatalogDatabase) : InventoryDao {
        return db.inventoryDao()
    }

    @Singleton
    @Provides
    @JvmStatic
    internal fun providesItemDao(db: CatalogDatabase) : ItemDao {
        return db.itemDao()
    }

    @Singleton
    @Provides
    @JvmStatic
    internal fun providesLocAuthDao(db: CatalogDatabase) : LocAuthDao {
        return db.locAuthDao()
    }

    @Singleton
    @Provides
    @JvmStatic
    internal fun providesMaxVarsDao(db: CatalogDatabase): MaxVarsDao {
        return db.maxVarsDao()
    }

    @Singleton
    @Provides
    @JvmStatic
    internal fun providesPersonDao(db: CatalogDatabase) : PersonDao {
        return db.personDao()
    }

    @Singleton
    @Provides
    @JvmStatic
    internal fun providesLocationDao(db: CatalogDatabase) : LocationDao {
        return db.locationDao()
    }

    @Singleton
    @Provides
    @JvmStatic
    internal fun providesAssetDao(db: CatalogDatabase) : AssetDao {
        return db.assetDao()
    }

    @Singleton
    @Provides
    @JvmStatic
    internal fun providesFailureListDao(db: CatalogDatabase) : FailureListDao {
        return db.failureListDao()
    }

    @Singleton
    @Provides
    @JvmStatic
    internal fun providesALNDomainDao(db: CatalogDatabase) : ALNDomainDao {
        return db.alnDomainDao()
    }

    @Singleton
    @Provides
    @JvmStatic
    internal fun providesNumericDomainDao(db: CatalogDatabase) : NumericDomainDao {
        return db.numericDomainDao()
    }


    /*************** Local Data ***************/
    @Singleton
    @Provides
    @JvmStatic
    internal fun provideInMemoryDb(context: Context) : InMemoryDb {
        // No file name is given, so the data exists only while this process holds the database,
        // and records written through the DAOs below start empty after each restart.
        return Room.inMemoryDatabaseBuilder(context, InMemoryDb::class.java)
            .fallbackToDestructiveMigration()
            .build()
    }

    @Singleton
    @Provides
    @JvmStatic
    internal fun provideLocalDb(context: Context) : LocalDb {
        // Persisted to its own file, separate from the catalog, so a destructive migration of one
        // database leaves the other's data intact.
        return Room.databaseBuilder(context, LocalDb::class.java, "localdatabase.db")
            .fallbackToDestructiveMigration()
            .build()
    }

    @Singleton
    @Provides
    @JvmStatic
    internal fun providesWoArtifactDao(db: LocalDb) : WoArtifactDao {
        // The only DAO bound to LocalDb, so among these bindings work-order artifacts are the only
        // local data that survives a restart.
        return db.woArtifactDao()
    }

    @Singleton
    @Provides
    @JvmStatic
    internal fun providesWoCommandResponseDao(db: InMemoryDb) : WorkOrderCommandResponseDao {
        // The four command-response DAOs all share the single InMemoryDb instance, so they see
        // each other's writes within a process but keep nothing once it ends.
        return db.woDao()
    }

    @Singleton
    @Provides
    @JvmStatic
    internal fun providesWorkLogCommandResponseDao(db: InMemoryDb) : WorkLogCommandResponseDao {
        return db.workLogDao()
    }

    @Singleton
    @Provides
    @JvmStatic
    internal fun providesFailureReportCommandResponseDao(db: InMemoryDb) : FailureReportCommandResponseDao {
        return db.failureDao()
    }

    @Singleton
    @Provides
    @JvmStatic
    internal fun providesAssignmentCommandResponseDao(db: InMemoryDb) : AssignmentCommandResponseDao {
        return db.assignmentDao()
    }


    /**
     * The catalog DAOs resume here after the local-data block; they still come from
     * CatalogDatabase, not from the in-memory or local stores.
     */
    @Singleton
    @Provides
    @JvmStatic
    internal fun providesSiteAuthDao(db: CatalogDatabase) : SiteAuthDao {
        return db.siteAuthDao()
    }

    @Singleton
    @Provides
    @JvmStatic
    internal fun providesSparePartDao(db: CatalogDatabase) : SparePartDao {
        return db.sparePartDao()
    }

    @Singleton
    @Provides
    @JvmStatic
    internal fun providesStoreroomDao(db: CatalogDatabase) : StoreroomDao {
        return db.storeroomDao()
    }

    @Singleton
    @Provides
    @JvmStatic
    internal fun providesSynDomainDao(db: CatalogDatabase) : SynonymDomainDao {
        return db.synonymDomainDao()
    }
}
