/*
 * Authenticates a client first against local UserAccount rows, read through the service's ORMLite
 * DAO, and then against the server through the client. A local match updates the account's
 * last-login time and fires LOGIN_SUCCESSFUL. A server login creates or updates the account with
 * the password and last-login time, and stores the username and password in Configuration. SQL
 * errors become SqlPersistenceException; if the local check fails and the server is unreachable,
 * an availability recheck is requested and ISConnectivityException is thrown.
 */
package com.vallezo.informer.service;

import com.vallezo.informer.Configuration;
import com.vallezo.informer.Constants;
import com.vallezo.informer.event.EventConstants;
import com.vallezo.informer.event.EventUtils;
import com.vallezo.informer.exc.ISConnectivityException;
import com.vallezo.informer.exc.ISException;
import com.vallezo.informer.exc.persist.SqlPersistenceException;
import com.vallezo.informer.model.UserAccount;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.SelectArg;

import java.security.NoSuchAlgorithmException;
import java.sql.SQLException;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;

public class SecurityManager {
	private static Logger clientLogger = Constants.INFORMER_CLIENT_LOGGER;

	InformerClientService service;
	
	public SecurityManager(InformerClientService service){
		this.service = service;
	}
	
	/**
	 * Never returns false: each path returns true or throws.
	 */
	public boolean login(MaximoInformerClient client) throws ISException{
		try {
			if(loginLocally(client.getUserName(), client.getPassword())){
				clientLogger.debug("Locally authenticated user: {}", client.getUserName());
				client.setLocallyAuthenticated();
				//If authentication was successful, then update the last access of the user account.
				Dao<UserAccount,Long> accountDao = service.getPlatformDao(UserAccount.class);
				UserAccount account = new UserAccount();
				account.setUsername( client.getUserName() );
				// queryForSameId looks the account up by the probe's id field; only the username
				// is set on the probe.
				UserAccount queriedValue = accountDao.queryForSameId(account);
				queriedValue.setLastLogin(new Date());
				accountDao.update(queriedValue);
				EventUtils.fireEvent( EventConstants.LOGIN_SUCCESSFUL, service );
				return true;
			}
			clientLogger.info("Local authentication failed. Attempting to reach the Informer server");
		} catch (SQLException sqlE) {
			throw new SqlPersistenceException("Failed to read or update user account info", sqlE);
		}
		
		// Reached only after local authentication has failed.
		if(!service.isInformerReachable()){
			service.requestInformerAvailabilityRecheck();
			throw new ISConnectivityException("Local authentication was unsuccessful, and the server could not be reached.");
		}
		
		clientLogger.debug("Network and connection to Maximo available for login");

		client.login();
		
		clientLogger.debug("Login was successful");
		
		/* At this point, the user has been authenticated with Maximo, so add them to the table,
		 * if they don't already exist.
		 */
		try {
			Dao<UserAccount,Long> accountDao = service.getPlatformDao(UserAccount.class);
				
			UserAccount account = new UserAccount();
			account.setUsername( client.getUserName() );
			
			// A null result means no stored account yet, so the probe becomes the row that
			// createOrUpdate inserts.
			UserAccount result = accountDao.queryForSameId(account);
			
			if(result == null)
				result = account;

			// If the hashing algorithm is unavailable, the password is left unset and the account
			// is still saved with the new last-login time.
			try {
				result.setPassword( client.getPassword() );
			} catch (NoSuchAlgorithmException e) {
				clientLogger.error("No implementation of the configured hashing algorithm could be obtained." 
						+ "Cannot validate nor store password hashes. Local authentication cannot be supported.");
			}
			
			result.setLastLogin(new Date());
			
			accountDao.createOrUpdate(result);

			/* Remember the last user's credentials in the configuration.
			 */
			
			Configuration appState = Configuration.getInstance(service);
			appState.load();
			appState.setLastUsername(client.getUserName());
			appState.setPassword( client.getPassword());
			appState.save();
			
		} catch (SQLException sqle) {
			throw new SqlPersistenceException("Failed to pull cached user info", sqle);
		}
		
		return true;
	}
	
	/**
	 * Finds accounts whose username column equals the name, passed as a bound SelectArg, and
	 * checks the password against the first match only. Returns false when nothing matches or the
	 * hashing algorithm is unavailable.
	 */
	@SuppressWarnings("unchecked")
	public boolean loginLocally(String username, String password) throws SQLException{
		clientLogger.debug("Performing local authentication for user: {}", username);
		
		Dao<UserAccount,Long> accountDao = service.getPlatformDao(UserAccount.class);

    	QueryBuilder<UserAccount, Long> queryBuilder = accountDao.queryBuilder();
    	/* where the username matches */
    	queryBuilder.where().eq( "username", new SelectArg( username ));
    	List<UserAccount> accounts = accountDao.query( queryBuilder.prepare() );
    	
    	if(accounts != null && accounts.size() > 0){
			UserAccount account = accounts.get( 0 );
			try {
				return account.authenticate( password );
			} catch (NoSuchAlgorithmException e) {
				clientLogger.error("No implementation of the configured hashing algorithm could be obtained." 
						+ "Cannot validate nor store password hashes. Local authentication cannot be supported.");
			}
    	}
    	return false;
	}
}
