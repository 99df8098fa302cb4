/*
 * Obtains a GCM registration token on the IntentService worker thread and hands it to the
 * application's service for registration. It returns at once when configuration marks GCM
 * unsupported, checks Google Play Services, then fetches a token through InstanceID and stores it
 * in the 'informer' preferences with the registered flag false. When Play Services reported
 * success, the token goes to the application's service class with action Register_GCM_Token;
 * otherwise, or when fetching fails, the stored token is removed.
 */
package com.vallezo.informer.service;

import android.app.IntentService;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.android.gms.iid.InstanceID;
import com.vallezo.informer.Configuration;
import com.vallezo.informer.Constants;
import com.vallezo.informer.InformerApplication;
import com.vallezo.informer.R;

import org.slf4j.Logger;

public class InformerGCMRegistrationService extends IntentService
{
	private static final Logger LOGGER = Constants.INFORMER_GCM_LOGGER;
	protected Configuration getConfiguration()
	{
		return Configuration.getInstance(this);
	}

	public InformerGCMRegistrationService()
	{
		super("InformerGCMRegistrationService");
	}

	@Override
	protected void onHandleIntent(Intent intent)
	{
		SharedPreferences sharedPreferences = getSharedPreferences("informer",
		    MODE_PRIVATE);
		if(!getConfiguration().getGCMSupported()){
			return;
		}
		boolean success = false;

		try
		{
			GoogleApiAvailability apiAvail = GoogleApiAvailability.getInstance();
			int code = apiAvail.isGooglePlayServicesAvailable(this);
			// Only SUCCESS counts; a user-resolvable error also shows a notification, but the
			// token is still requested below.
			success = code == ConnectionResult.SUCCESS;

			if (!success && apiAvail.isUserResolvableError(code))
			{
				apiAvail.showErrorNotification(this, code);
				LOGGER.warn("Cannot register GCM. Google Play Services are not available. Result code {}",
				    apiAvail.getErrorString(code));
			}
		} catch (UnsupportedOperationException | IllegalStateException e)
		{
			LOGGER.error("GCM configuration check failed", e);
			success = false;
		}

		try
		{
			InstanceID instanceID = InstanceID.getInstance(this);
			String token = instanceID.getToken(getString(R.string.isinf_gcm_sender_id),
			    GoogleCloudMessaging.INSTANCE_ID_SCOPE, null);
			LOGGER.info("GCM Registration Token: {}", token);

			// The token is stored before the Play Services result is considered; the else branch
			// then removes it again.
			sharedPreferences.edit()
			    .putBoolean("GCM_token_registered", false)
			    .putString("GCM_token", token)
			    .apply();

			if (success) {
				LOGGER.info("The application supports GCM, but configuration is not yet complete.");
				String appName = this.getPackageName();
				String deviceId = getConfiguration().getSerialNumber();
				// The application must be an InformerApplication; its service class receives the
				// app name, device serial and token as extras.
				Class<?> c = ((InformerApplication) this.getApplication()).getServiceClass();
				Intent gcmRegister = new Intent().setAction(
				    "Register_GCM_Token").setClass(this, c).putExtra(
				    "gcm_appname", appName).putExtra("gcm_deviceid",
				    deviceId).putExtra("gcm_token", token);
				startService(gcmRegister);
			}else{
				LOGGER.info("The application supports GCM, but the device does not.");
				sharedPreferences.edit()
				    .putBoolean("GCM_token_registered", false)
				    .remove("GCM_token")
				    .apply();
			}

		} catch (Exception e)
		{
			LOGGER.warn("Failed to complete token refresh",e);
			sharedPreferences.edit()
			    .putBoolean("GCM_token_registered", false)
			    .remove("GCM_token")
			    .apply();
		}
	}
}
