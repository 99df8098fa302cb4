package com.vallezo.informer.tools.ui.about;

import com.vallezo.informer.Constants;
import com.vallezo.informer.exc.ISException;
import com.vallezo.informer.model.CatalogEntry;
import com.vallezo.informer.model.InformerProperty;
import com.vallezo.informer.service.InformerClient;
import com.vallezo.informer.service.xml.AnnotatedContentConfig;
import com.vallezo.informer.service.xml.AnnotatedContentObject;
import com.vallezo.informer.tools.util.Util;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.slf4j.Logger;

/**
 * Base Implementation of CatalogConfig.
 */
public class CatalogConfigBase implements CatalogConfig{

    /**
     * Shared application logger, so catalog counter failures appear with the rest of the app's log
     * output.
     */
    private static final Logger LOGGER = Constants.INFORMER_APP_LOGGER;

    /**
     * Falls back to the catalog name whenever no model class name is configured for the catalog.
     */
    @Override
    public String getCatalogDisplayname(final String profileName, final String catalogName, final String catalogDescription) {

        String displayName = null;

        final String catalogClassName = findClassNameForCatalog(profileName, catalogName);
        if (catalogClassName != null) {

            // The model class name is fully-qualified; only the part after the last period is used for display.

            final int lastPeriodIndex = catalogClassName.lastIndexOf('.');
            if (lastPeriodIndex < 0) {
                displayName = catalogClassName;
            } else {
                // Example: "a.b.model.Asset" gives "Asset"; a name with no period is used whole.
                displayName = catalogClassName.substring(lastPeriodIndex+1);
            }
        }

        if (displayName  == null) {

            // If for some reason we did not find a Model class name through the AnnotatedContentConfig then just use the catalog name.
            displayName = catalogName;
        }

        return displayName;
    }

    /**
     * @param profileName  (see documentation for CatalogConfig.getCatalogCounter )
     * @param catalogName  (see documentation for CatalogConfig.getCatalogCounter )
     * @return (see documentation for CatalogConfig.getCatalogCounter )
     */
    @Override
    public CatalogCounter getCatalogCounter(final String profileName, final String catalogName) {

        // ISPROPERTIES is counted from InformerProperty rows directly and is never looked up in
        // the annotated content config.
        if (catalogName.equals("ISPROPERTIES")) {

            return new ORMLiteCatalogCounter(InformerProperty.class);

        } else {

            final String catalogClassName = findClassNameForCatalog(profileName, catalogName);

            // With no configured class name the method falls through to an UnknownCounter, so
            // callers always get a counter and never null.
            if (catalogClassName != null) {

                try {
                    final Class<CatalogEntry> catalogEntryClass = CatalogEntry.class;
                    final Class<?> modelClass = Class.forName(catalogClassName);
                    // A class that exists but is not a CatalogEntry cannot be counted through
                    // ORMLite, so its count is reported as unknown.
                    if  (catalogEntryClass.isAssignableFrom(modelClass)) {
                        return new ORMLiteCatalogCounter(modelClass.asSubclass(CatalogEntry.class));
                    } else {
                        return new UnknownCounter();
                    }
                } catch (ClassNotFoundException | RuntimeException e) {

                    // Fall back to an unknown count if the class does not exist or cannot be used.
                    LOGGER.error("Failed to instantiate the configured CatalogEntry Class for Catalog {}:{}, {}",
                            profileName, catalogName, catalogClassName, e);
                }
            }
        }
        return new UnknownCounter();
    }

    /**
     * Returns null when the AnnotatedContentConfig instance is absent or has no entry for the
     * catalog name. Callers treat null as "no model class".
     */
    protected final String findClassNameForCatalog(final String profileName, final String catalogName){
        final AnnotatedContentConfig annoConfig = AnnotatedContentConfig.getInstance();
        if (annoConfig != null) {
            AnnotatedContentObject catalogInfo = annoConfig.getCatalogObject(catalogName);
            if (catalogInfo != null) {
                return catalogInfo.className;
            }
        }
        return null;
    }

    @Override
    public void sortForDisplay(final List<CatalogInfo> list) {
        // Sorts the caller's list in place.
        Collections.sort(list, new DefaultComparator());
    }

    /**
     * Always reports -1, the same value CatalogInfo holds while a count is not known.
     */
    protected static class UnknownCounter implements CatalogCounter {
        @Override
        public long count(final InformerClient client, final String profileName, final String catalogName) throws ISException {
            return -1L;
        }
    }

    /**
     * The default CatalogInfo comparator.
     *
     * Sorts by the root catalog name first so that related catalogs stay together, then by the full catalog name.
     */
    protected static class DefaultComparator implements Comparator<CatalogInfo> {
        @Override
        public int compare(final CatalogInfo ci1, final CatalogInfo ci2) {

            // Identical references, including two nulls, compare equal without reading any fields.
            if (ci1 == ci2) {
                return 0;
            }

            // A null catalog name is compared as "", so it sorts like an empty name.
            final String name1 = Util.thisElseThat(ci1.catalogName, "");
            final String resolvedName1 = Util.identifyRootCatalogName(name1);
            final String name2 = Util.thisElseThat(ci2.catalogName, "");
            final String resolvedName2 = Util.identifyRootCatalogName(name2);

            // Catalogs are grouped by the value Util.identifyRootCatalogName returns, and the full
            // name only breaks ties within a group.
            final int rootCompare = resolvedName1 .compareTo(resolvedName2);
            if (rootCompare != 0) {
                return rootCompare;
            } else {
                return name1.compareTo(name2);
            }
        }
    }
}
