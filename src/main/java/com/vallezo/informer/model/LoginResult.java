/*
 * Result of a login, passed between components as a Parcelable or as Intent extras. The expiry is
 * checked after shifting it by serverTimeOffset. The private offset records the session length, so
 * reset can extend the expiry by that same span. reset needs a non-null expiry, because it changes
 * that date in place.
 */
package com.vallezo.informer.model;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.vallezo.informer.Constants;
import com.vallezo.informer.Util;

import java.util.Date;

import org.slf4j.Logger;

public class LoginResult implements Parcelable {
	private static Logger sessionLogger = Constants.INFORMER_SESSION_LOGGER;

	public String sessionId;
	public boolean authenticated;
	public String errorCode;
	public String errorMessage;
	public Date expires;
	public boolean initialdevicelogin = false;

	/**
	 * Session length in ms. It is 600000 until setExpires recomputes it, and it is not written to
	 * the parcel, so an unparceled copy starts at 600000 again.
	 */
	private long offset = 600000;// 10 minutes in ms
	
	public long serverTimeOffset;

	public LoginResult() {
	}

	/**
	 * Reads fields in exactly the order writeToParcel writes them, so both must change together.
	 */
	private LoginResult(Parcel in) {
		this.sessionId = in.readString();
		this.authenticated = in.readInt() == 1 ? true : false;
		this.errorCode = in.readString();
		this.errorMessage = in.readString();
		long timeInMS = in.readLong();
		// The -1 written for a null expiry, or any value up to 0, is read back as null.
		if (timeInMS > 0) {
			this.expires = new Date(timeInMS);
		}
		this.initialdevicelogin = in.readInt()==1?true:false;
		this.serverTimeOffset = in.readLong();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.sessionId);
		dest.writeInt(authenticated ? 1 : 0);
		dest.writeString(this.errorCode);
		dest.writeString(this.errorMessage);
		dest.writeLong(expires != null ? expires.getTime() : -1);
		dest.writeInt(initialdevicelogin?1:0);
		dest.writeLong(serverTimeOffset);
	}

	/**
	 * Parcelable creator that rebuilds instances through the private Parcel constructor.
	 */
	public static final Parcelable.Creator<LoginResult> CREATOR = new Parcelable.Creator<LoginResult>() {
		public LoginResult createFromParcel(Parcel in) {
			return new LoginResult(in);
		}

		public LoginResult[] newArray(int size) {
			return new LoginResult[size];
		}
	};

	public String getSessionId() {
		return sessionId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public boolean isAuthenticated() {
		return authenticated;
	}

	public void setAuthenticated(boolean authenticated) {
		this.authenticated = authenticated;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public Date getExpires() {
		return expires;
	}

	public void setExpires(Date expires) {
		this.expires = expires;
		if (sessionLogger.isDebugEnabled())
			sessionLogger.debug("Setting session expire date to " + expires);
		if (expires != null) {
			// Example: an expiry 1800000 ms after now gives an offset of 1800000, which reset
			// reuses as the session length.
			offset = expires.getTime() - System.currentTimeMillis();
			if (sessionLogger.isDebugEnabled())
				sessionLogger.debug("Calculated the new offset to " + offset);
		}

	}

	public boolean isExpired() {
		if (expires != null) {
			if (sessionLogger.isDebugEnabled())
				sessionLogger.debug("The current session is "
						+ (new Date().after(expires) ? "isvalid." : "valid."));
			
			//take the expiration time, add the server time offset
			Date d = new Date();
			// Expiry is shifted by serverTimeOffset; with an offset of 60000, the session counts
			// as expired only once now passes expires plus 60000 ms.
			d.setTime(expires.getTime()+serverTimeOffset);
			
			//return true if the stuff has expired
			return new Date().after(d);
		} else {
			if (sessionLogger.isDebugEnabled())
				sessionLogger.debug("Expiration time is null, returning false.");
			// A null expiry counts as expired.
			return true;
		}
	}

	public void reset() {

		// isExpired then compares against now + offset, because expires + serverTimeOffset = now −
		// serverTimeOffset + offset + serverTimeOffset. This throws if expires is null.
		this.expires.setTime(System.currentTimeMillis()-this.serverTimeOffset+offset);

		if (sessionLogger.isDebugEnabled())
			sessionLogger.debug("Reset the time out to "
					+ Util.getDateAsISO8601String(expires));
	}

	public boolean isInitialdevicelogin() {
		return initialdevicelogin;
	}

	public void setInitialdevicelogin(boolean initialdevicelogin) {
		this.initialdevicelogin = initialdevicelogin;
	}

	public Intent bundleSelf(Intent intent) {
		// Returns the same intent for chaining, with each field as its own extra plus the whole
		// object as a Parcelable under isinf_login_result.
		return intent
				.putExtra("isinf_authenticated",
						isAuthenticated())
				.putExtra("isinf_expiration", getExpires())
				.putExtra("isinf_error_code", getErrorCode())
				.putExtra("isinf_error_msg",
						getErrorMessage())
				.putExtra("isinf_expiration", getExpires())
				.putExtra("isinf_login_initial",
						isInitialdevicelogin())
				.putExtra("isinf_time_offset", serverTimeOffset)
				.putExtra("isinf_login_result", this);
	}

}
