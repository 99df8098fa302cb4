package com.vallezo.informer.tools.ui.about;

import java.util.List;

/**
 * Supplies per-profile display names, counters and ordering for the catalog list. sortForDisplay
 * must reorder the given list in place.
 */
public interface CatalogConfig {
    /**
     * The user-friendly name of the specified catalog or the specified default.
     */
    String getCatalogDisplayname(String profileName, String catalogName, String defaultName);

    /**
     * The preferred counter to use for the specified catalog and profile.
     * Returns null if there is no preference.
     */
    CatalogCounter getCatalogCounter(String profileName, String catalogName);

    /**
     * An opportunity to sort the catalogs for display.
     */
    void sortForDisplay(List<CatalogInfo> info);
}
