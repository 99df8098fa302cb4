/*
 * Wraps a Catalog for a catalog request. Name, profile name and device id reads and writes go
 * straight to that catalog. Entries are read by index or by iteration, and a null entry list reads
 * as null or zero instead of failing.
 */
package com.vallezo.informer.model;

import java.util.ArrayList;
import java.util.Iterator;

public class CatalogRequestResult implements Iterable<CatalogEntry>
{
    private Catalog catalog = null;
    private ArrayList<CatalogEntry> entries;

    public CatalogRequestResult(Catalog catalog)
    {
        this.catalog = catalog;
    }

    public String getName()
    {
        return catalog.getName();
    }

    public String getProfileName()
    {
        return catalog.getProfileName();
    }

    public String getDeviceId()
    {
        return catalog.getDeviceId();
    }

    public void setDeviceId(String id)
    {
        catalog.setDeviceId(id);
    }

    public CatalogEntry getEntry(String guid)
    {
        return (entries != null) ? entries.get(entries.indexOf(guid)) : null;
    }

    public Iterator<CatalogEntry> iterator()
    {
        // A null entry list iterates as empty, matching size() returning 0, so a for-each over an
        // unfilled result does nothing.
        return (entries != null) ? entries.iterator() : new ArrayList<CatalogEntry>().iterator();
    }

    public CatalogEntry getEntry(int index)
    {
        return (entries != null) ? entries.get(index) : null;
    }

    public int size()
    {
        return (entries != null) ? entries.size() : 0;
    }
}
