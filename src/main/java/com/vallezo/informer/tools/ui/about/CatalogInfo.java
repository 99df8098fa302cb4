/*
 * Holds one catalog's names, description and last computed count, filling the count only when
 * performCount hands the profile and catalog names to the supplied CatalogCounter.
 */
package com.vallezo.informer.tools.ui.about;

import com.vallezo.informer.exc.ISException;
import com.vallezo.informer.service.InformerClient;

/**
 * Encapsulate information about a given Catalog that is to be displayed in an About Screen.
 */
class CatalogInfo {

    /**
     * -1 means no count is known; UnknownCounter also returns -1.
     */
    long count = -1L;

    final String profileName;
    final String catalogName;
    final String description;
    private final CatalogCounter counter;

    CatalogInfo(final String profileName, final String catalogName, final String decriptionValue,
                final CatalogCounter counterToUse) {

        this.profileName = profileName;
        this.catalogName = catalogName;
        this.description = decriptionValue;
        this.counter = counterToUse;
    }

    void clearCount() {
        this.count = -1L;
    }

    void performCount(final InformerClient client) throws ISException {

        // Reset first so a counter that throws leaves -1 rather than an earlier count.
        clearCount();
        this.count = this.counter.count(client, profileName, catalogName);
    }
}
