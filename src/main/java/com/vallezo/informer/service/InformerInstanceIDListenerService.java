/*
 * Restarts GCM registration by starting InformerGCMRegistrationService whenever Google Play
 * Services reports a refreshed instance ID token.
 */
package com.vallezo.informer.service;

import android.content.Intent;

import com.google.android.gms.iid.InstanceIDListenerService;

public class InformerInstanceIDListenerService extends InstanceIDListenerService
{
	@Override
	public void onTokenRefresh() {
		super.onTokenRefresh();
		startService(new Intent(this, InformerGCMRegistrationService.class));
	}
}
