/*
 * Declares the Room database for catalog data such as assets, locations, items, inventory, domains
 * and authorization groups. It exposes one abstract accessor per DAO. Callers take a DAO from a
 * database instance and run their queries through it. Each accessor is abstract, so the DAO
 * instances come from the concrete database implementation and not from this class.
 */
package com.vallezo.informer.workmanagement.room.catalog

import androidx.room.RoomDatabase
import androidx.room.TypeConverters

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

/**
 * Registers Converters for the whole database, so Date fields are stored as epoch milliseconds and
 * WorkOrderType values as strings in every entity and DAO. Changing those converters changes how
 * existing rows are read back.
 */
@TypeConverters(Converters::class)
abstract class CatalogDatabase : RoomDatabase() {
    /**
     * A new DAO is added as another abstract accessor like these, and its implementation also
     * comes from the concrete database.
     */
    abstract fun assetDao(): AssetDao
    abstract fun locationDao(): LocationDao
    abstract fun balanceDao(): BalanceDao
    abstract fun itemDao(): ItemDao
    abstract fun synonymDomainDao(): SynonymDomainDao
    abstract fun sparePartDao(): SparePartDao
    abstract fun numericDomainDao(): NumericDomainDao
    abstract fun alnDomainDao(): ALNDomainDao
    abstract fun failureListDao(): FailureListDao
    abstract fun allLocAuthGroupsDao(): AllLocAuthGroupsDao
    abstract fun allSiteAuthGroupsDao(): AllSiteAuthGroupsDao
    abstract fun locAuthDao(): LocAuthDao
    abstract fun siteAuthDao(): SiteAuthDao
    abstract fun personDao() : PersonDao
    abstract fun maxVarsDao() : MaxVarsDao
    abstract fun storeroomDao() : StoreroomDao
    abstract fun inventoryDao() : InventoryDao
}
