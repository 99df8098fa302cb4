/*
 * Opens the platform database through InformerHelper, taking its name, version and ORM
 * configuration from a static InformerClientService that setClientService must supply before any
 * instance is built. Schema upgrades follow the platform version stored in the service's
 * Configuration, compared with Constants.DB_VERSION, rather than the version numbers passed in.
 */
package com.vallezo.informer.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.vallezo.informer.Configuration;
import com.vallezo.informer.Constants;
import com.vallezo.informer.model.ApplicationVersion;
import com.vallezo.informer.model.Setting;
import com.vallezo.informer.model.UserAccount;
import com.vallezo.informer.model.UserGroup;
import com.vallezo.informer.model.UserOption;
import com.vallezo.informer.model.UserProfile;
import com.vallezo.informer.service.InformerClientService;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;
import java.util.HashMap;

/**
 * Database helper for the platform tables. Registers the platform content types
 * and caches their DAOs by key.
 */

public class PlatformHelper extends InformerHelper {
	/**
	 * Shared by all instances; the constructor dereferences it first, so an unset service makes
	 * construction fail with a NullPointerException.
	 */
	private static InformerClientService clientService;
		
	private HashMap<String, Class<?>> platformTypes;
	
	public PlatformHelper(Context context) {
		super(context, clientService.getApplicationName(), clientService.getDBVersion(), clientService.getORMConfigStreamOrDieTrying());
		// Both maps must exist before registerManagedClasses runs, since registerContent writes
		// into platformTypes.
		platformTypes = new HashMap<String, Class<?>> ();

		cachedPlatformContent = new HashMap<String, Dao<?, Integer>>();
		registerManagedClasses();
	}
	
	private HashMap<String, Dao<?, Integer>> cachedPlatformContent;

	public static InformerClientService getClientService() {
		return clientService;
	}

	public static void setClientService(
			InformerClientService clientService) {
		PlatformHelper.clientService = clientService;
	}
	
	/**
	 * A repeated key replaces the earlier class in platformTypes.
	 */
	public void registerContent (String key, Class<?> contentClass) {
		platformTypes.put(key, contentClass);
		registerManagedClass(contentClass);
	}
	
	@SuppressWarnings("unchecked")
	public <T> Dao<T, Integer> getContent (String key, Class<T> clazz) throws SQLException {
		Dao<T, Integer> dao = null;
		Dao<?, Integer> dao2 = cachedPlatformContent.get(key);		
		
		if (dao2 != null)
			dao = (Dao<T, Integer>) dao2;
		else {
			// The ORM dao can be created with the cached connection source without 
			// opening a new connection or reading a new config (hopefully).
			dao = getDao(clazz);
			dao2 = dao;
			cachedPlatformContent.put(key, dao2);
		}
		
		return dao;
	}
	
	@Override
	public void registerManagedClasses () {
		registerContent("user", UserAccount.class);
        registerContent("setting", Setting.class);
        registerContent("userprofile", UserProfile.class);
        registerContent("usergroup", UserGroup.class);
        registerContent("useroption", UserOption.class);
        registerContent("appversion", ApplicationVersion.class);
	}
	
	@Override
	public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
		Configuration config = clientService.getConfiguration();
		config.load();

		if (config.getPlatformDBVersion() < Constants.DB_VERSION) {
			onPlatformUpgrade(database, config.getPlatformDBVersion(), Constants.DB_VERSION);
			config.setPlatformDBVersion(Constants.DB_VERSION);
			config.save();
		}
	}
	
	@Override
	public void onCreate(SQLiteDatabase database, ConnectionSource connSource) {
		super.onCreate(database, connSource);
		
		// A freshly created schema is current, so recording DB_VERSION keeps the next onUpgrade
		// from running migration steps.
		clientService.getConfiguration().setPlatformDBVersion(Constants.DB_VERSION);
		clientService.getConfiguration().save();
	}
	
	private void onPlatformUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {

	}
}
