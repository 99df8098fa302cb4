package com.vallezo.informer.tools.ui.about;

import com.vallezo.informer.exc.ISException;
import com.vallezo.informer.service.InformerClient;

/**
 * The logic engine for executing the calculation of the populated count of a single Informer Catalog,
 * identified by its profile name and catalog name.
 */
public interface CatalogCounter {

    /**
     * Returns the populated count for the catalog. UnknownCounter returns -1 when the count cannot
     * be determined.
     */
    long count(InformerClient client, String profileName, String catalogName) throws ISException;
}
