/*
 * Base OrmLite open helper that keeps an ordered set of model classes and creates, drops or
 * recreates one table for each, with foreign key enforcement turned on for each connection.
 * Subclasses fill the set through registerManagedClass before the tables are created.
 */
package com.vallezo.informer.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;

import com.vallezo.informer.Constants;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.io.InputStream;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;

public abstract class InformerHelper extends OrmLiteSqliteOpenHelper {
	


	/**
	 * Insertion order decides table creation order; registering a class twice has no effect.
	 */
	protected LinkedHashSet<Class<?>> managedClasses = new LinkedHashSet<>();
	
	public InformerHelper(Context context, String databaseName, int databaseVersion, InputStream connectionConfig) {
		
		// The file name gets ".db" appended when missing and is lowercased, e.g. "Clinic_catalogs"
		// becomes "clinic_catalogs.db"; a null name becomes "null.db".
		super(context, (databaseName == null || !databaseName.endsWith(".db") ? databaseName + ".db" : databaseName).toLowerCase(), null, databaseVersion, connectionConfig);
		
	}
	
	@Override
	public void onConfigure(SQLiteDatabase db) {
		super.onConfigure(db);
		// To enable ON DELETE CASCADE support
		// Only supported for API 16+
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			db.setForeignKeyConstraintsEnabled(true);
		} else {
			db.execSQL("PRAGMA foreign_keys = ON;");
		}
	}
	
	@Override
	public void onCreate(SQLiteDatabase db, ConnectionSource connectionSource) {
		// Failures are logged and rethrown, so creation is rolled back and retried on the next open.
		try {
			createTables();
		} catch (SQLException e) {
			Constants.INFORMER_DATA_LOGGER.error(e.getMessage(), e);
			throw new RuntimeException(e);
		}
	}
	
	public void createTables() throws SQLException {
		ConnectionSource cs = getConnectionSource();
		if(cs != null) {
			// Iterates over a snapshot of the set; with no connection source nothing is created.
			ArrayList<Class<?>> managedClasses = new ArrayList<>(this.managedClasses);
			for(Class<?> clazz : managedClasses) {
				TableUtils.createTableIfNotExists(cs, clazz);
			}
		}
	}
	
	public void registerManagedClass(Class<?>... clazz) {
		Collections.addAll(managedClasses, clazz);
	}
	
	/**
	 * A failure for one class is logged and the remaining tables are still dropped.
	 */
	public void dropTables() {
		ConnectionSource cs = getConnectionSource();
		if(cs != null) {
			ArrayList<Class<?>> managedClasses = new ArrayList<>(this.managedClasses);
			for(Class<?> clazz : managedClasses) {
				try {
					TableUtils.dropTable(cs, clazz, true);
				} catch (SQLException e) {
					Constants.INFORMER_DATA_LOGGER.error(e.getMessage(), e);
				}
			}
		}	
	}
	
	/**
	 * All data is lost; tables are recreated from the classes currently in the managed set.
	 */
	public void resetDatabase() throws SQLException {
		dropTables();
		createTables();
	}
	
	public abstract void registerManagedClasses();
}
