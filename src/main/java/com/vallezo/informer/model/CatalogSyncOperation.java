/*
 * ORMLite row that tracks a catalog sync: the last page number and declared count start at -1, and
 * the required foreign key cascades, so deleting the catalog deletes this row too.
 */
package com.vallezo.informer.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "catalogsyncoperation")
public class CatalogSyncOperation
{
    @DatabaseField(generatedId = true) public int id;

    @DatabaseField(columnName = "lastpagenum") public int lastPageNumber = -1;
    @DatabaseField(columnName = "declaredcount") public int declaredCount = -1;

    @DatabaseField(canBeNull = false, foreign = true, columnDefinition = "INTEGER REFERENCES catalog(id) ON DELETE CASCADE")
    private Catalog catalog;

    /**
     * No-argument constructor that ORMLite uses to build the rows it loads.
     */
    private CatalogSyncOperation()
    {

    }

    public CatalogSyncOperation(Catalog catalog)
    {
        this.catalog = catalog;
    }
}
