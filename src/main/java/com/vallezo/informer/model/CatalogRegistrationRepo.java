/*
 * Static ORMLite queries over the Catalog table, matching on profile (the "notification" column),
 * catalog name and usually partition. The lookups differ in how they filter deviceid:
 * lookupRegistration and lookupIncompleteRegistration apply different deviceid conditions, the
 * legacy lookup ignores both partition and deviceid, and the delete removes matches whatever their
 * deviceid.
 */
package com.vallezo.informer.model;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;

public class CatalogRegistrationRepo {

    public static Catalog lookupRegistration(Dao<Catalog, Long> catalogDao, CatalogRegistration reg) throws SQLException {
        return CatalogRegistrationRepo.lookupRegistration(catalogDao, reg.getProfileName(), reg.getCatalogName(), reg.getPartitionName());
    }

    public static Catalog lookupRegistration(Dao<Catalog, Long> catalogDao, String profile, String catalog, String partition) throws SQLException {

        QueryBuilder<Catalog, Long> catalogQuery = catalogDao.queryBuilder();
        Where<Catalog, Long> where = catalogQuery.where();
        where.eq("notification", new SelectArg(profile));
        where.eq("name", new SelectArg(catalog));
        // A null partition is matched with IS NULL, since an equality test against NULL matches no
        // rows in SQL.
        if (partition == null) {
            where.isNull("partitionname");
        } else {
            where.eq("partitionname", new SelectArg(partition));
        }

        where.ne("deviceid", -1);
        where.isNull("deviceid");
        where.or(2);
        where.and(4);

        // Returns the first matching row, or null when none match.
        return catalogQuery.queryForFirst();
    }

    public static Catalog lookupIncompleteRegistration(Dao<Catalog, Long> catalogDao, String profile, String catalog, String partition) throws SQLException {

        // TODO not sure how this worked with sentiel -1
        QueryBuilder<Catalog, Long> catalogQuery = catalogDao.queryBuilder();
        Where<Catalog, Long> where = catalogQuery.where();
        where.eq("notification", new SelectArg(profile));
        where.eq("name", new SelectArg(catalog));
        if (partition == null) {
            where.isNull("partitionname");
        } else {
            where.eq("partitionname", new SelectArg(partition));
        }
        where.le("deviceid", 0);
        where.and(4);

        return catalogQuery.queryForFirst();
    }

    public static Catalog lookupLegacyRegistration(Dao<Catalog, Long> catalogDao, String profile, String catalog) throws SQLException {

        QueryBuilder<Catalog, Long> catalogQuery = catalogDao.queryBuilder();
        Where<Catalog, Long> where = catalogQuery.where();
        where.eq("notification", new SelectArg(profile));
        where.eq("name", new SelectArg(catalog));
        where.and(2);

        return catalogQuery.queryForFirst();
    }

    public static int deleteExistingRegistration(Dao<Catalog, Long> catalogDao, String profile, String catalog, String partition) throws SQLException {

        DeleteBuilder<Catalog, Long> catalogQuery = catalogDao.deleteBuilder();
        Where<Catalog, Long> where = catalogQuery.where();
        where.eq("notification", new SelectArg(profile));
        where.eq("name", new SelectArg(catalog));
        if (partition == null) {
            where.isNull("partitionname");
        } else {
            where.eq("partitionname", new SelectArg(partition));
        }
        where.and(3);

        // Returns the number of rows deleted, 0 when nothing matched.
        return catalogQuery.delete();
    }
}
