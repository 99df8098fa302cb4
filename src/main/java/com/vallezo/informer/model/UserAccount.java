package com.vallezo.informer.model;

import com.vallezo.informer.service.CryptoUtils;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.security.NoSuchAlgorithmException;
import java.util.Date;

/**
 * A user who signed in on this device. Only a hash of the password is kept, for signing in
 * locally while the server cannot be reached.
 */
@DatabaseTable(tableName = "useraccount")
public class UserAccount {

	public static final String CONTENT_NAME = "user";

	@DatabaseField(columnName = "username", id = true)
	private String username;

	@DatabaseField(columnName = "passwordhash")
	private String passwordHash;

	@DatabaseField(columnName = "lastlogin")
	private Date lastLogin;

	public UserAccount() {
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public Date getLastLogin() {
		return lastLogin;
	}

	public void setLastLogin(Date lastLogin) {
		this.lastLogin = lastLogin;
	}

	/**
	 * Stores the hash of the password, salted with the user name.
	 */
	public void setPassword(String password) throws NoSuchAlgorithmException {
		this.passwordHash = (password == null) ? null : hash(password);
	}

	/**
	 * True when a hash is stored and the password matches it.
	 */
	public boolean authenticate(String password) throws NoSuchAlgorithmException {
		return passwordHash != null && password != null && passwordHash.equals(hash(password));
	}

	public void clearPasswordHash() {
		this.passwordHash = null;
	}

	private String hash(String password) throws NoSuchAlgorithmException {
		return CryptoUtils.computeHashString(username + ":" + password);
	}
}
