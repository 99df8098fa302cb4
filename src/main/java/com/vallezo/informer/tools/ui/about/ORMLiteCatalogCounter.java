package com.vallezo.informer.tools.ui.about;

import com.vallezo.informer.exc.ISException;
import com.vallezo.informer.exc.ISPersistenceException;
import com.vallezo.informer.model.Catalog;
import com.vallezo.informer.model.CatalogEntry;
import com.vallezo.informer.service.InformerClient;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;

import java.sql.SQLException;

/**
 * Implementation of CatalogCounter interface that uses a Class<? extends CatalogEntry> and count method makes use of the ORMLite library to retrieve
 * the DAO for the Catalog to be counted.
 *
 * It works by identifying the ORMLite Dao for the given Class and then counting its rows joined with the Catalog rows
 * selected by notification and name.
 */
public class ORMLiteCatalogCounter implements CatalogCounter {

    /**
     * The ORMLite model class whose Dao is used for counting.
     */
    protected final Class<? extends CatalogEntry> catalogClass;

    /**
     * Construct the counter with a given Class<? extends CatalogEntry>.
     * That class must be able to have a DAO successfully retrieved from the client.
     *
     * @param catalogModelClass To have the DAO retrieved for this class.
     */
    public ORMLiteCatalogCounter(final Class<? extends CatalogEntry> catalogModelClass) {
        this.catalogClass = catalogModelClass;
    }

    @Override
    public long count(final InformerClient client, final String profileName, final String catalogName) throws ISException {

        final long countExecuted;

        try {

            final Dao cdao = client.getCatalogDao(this.catalogClass);
            // A null Dao is turned into an ISPersistenceException, so callers only ever see a
            // count or an ISException.
            if (cdao == null) {

                throw new ISPersistenceException(String.format("Failed to fetch count for Catalog %s:%s because the specified ORMLite model class, %s, could not be used to obtain a Dao.",
                        profileName, catalogName, this.catalogClass));
            }

            //  Build the Catalog query on notification and name, then count the catalog rows joined with it.

            final QueryBuilder catalogQuery = client.getCatalogDao(Catalog.class).queryBuilder();
            catalogQuery.where().eq("notification", profileName).eq("name", catalogName).and(2);

            final QueryBuilder cdandJoinQuery = cdao.queryBuilder().join(catalogQuery);

            // countOf runs a COUNT query in the database instead of loading the rows.
            countExecuted = cdandJoinQuery.countOf();

        } catch (SQLException sqle) {
            // SQLExceptions are wrapped with the profile and catalog names so a failure can be
            // traced to a specific catalog.
            throw new ISPersistenceException( String.format("Failed to obtain count for %s:%s", profileName, catalogName), sqle);
        }

        return countExecuted;
    }
}
