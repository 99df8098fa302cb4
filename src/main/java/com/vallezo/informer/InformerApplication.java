/*
 * A base Android application that binds once to a client service and hands the client to each
 * Informer activity as it resumes. It also sends the user to a login screen when session
 * broadcasts call for authentication. Two lifecycle callback objects share currentActivity, the
 * pending activity sets and the static auth flags: one tracks the resumed activity and registers
 * its event listeners, and the other finishes activities once shutdown is marked. AuthListener
 * turns session broadcasts into those flags, and launchLoginActivity reads them to choose the
 * status extra. Subclasses supply the service, first and login activity classes and may override
 * the upgrade hooks. upgradeApplication downloads a package in the background and passes it to the
 * system installer.
 */
package com.vallezo.informer;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.ProgressDialog;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.IBinder;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.vallezo.informer.event.BroadcastReceiver2;
import com.vallezo.informer.event.EventUtils;
import com.vallezo.informer.event.InformerEventListener;
import com.vallezo.informer.exc.ISContentException;
import com.vallezo.informer.exc.ISException;
import com.vallezo.informer.exc.ISReadyStateException;
import com.vallezo.informer.logging.LogManager;
import com.vallezo.informer.service.ApplicationVersionInfo;
import com.vallezo.informer.service.CredProvider;
import com.vallezo.informer.service.InformerClient;
import com.vallezo.informer.service.InformerClientService;
import com.vallezo.informer.service.SemanticVersion;
import com.vallezo.informer.service.gcm.InformerGCMIntentService;
import com.vallezo.informer.service.network.HttpUrlConnectionCaller;
import com.vallezo.informer.service.network.NetworkCaller;
import com.vallezo.informer.util.BaseActivityLifecycleCallbacks;
import com.vallezo.informer.util.lang.Predicate;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.slf4j.Logger;

public abstract class InformerApplication extends Application {
	/**
	 * Read only by notifyShutdown; when true, the login screen opens right after the shutdown
	 * flags are reset.
	 */
	public static volatile boolean launchLoginOnShutdown = false;
    /** Client that is needed by many of the Informer activities */
    protected InformerClient client;
    /** Contains activities that were started but haven't been bound to the client yet. */
    private final LinkedHashSet<InformerActivity> unnotifiedActivities = new LinkedHashSet<InformerActivity>();
    /**
     * Plays the same role as the set above, for InformerActivity2. Insertion order sets the order
     * of later binding, and an activity resumed twice before binding is held once.
     */
    private final LinkedHashSet<InformerActivity2> unnotifiedActivities2 = new LinkedHashSet<InformerActivity2>();
    /**
     * Guards client and is the monitor that both ServiceConnection callbacks notify, which lets a
     * thread waiting in getClient(long, TimeUnit) wake up.
     */
    private final Object clientLock = new Object();
    /** Set to the most recently resumed activity. It is not necessarily still active. */
    public Activity currentActivity = null;
    /** When the current activity is paused, determines if alerts should be shown. */
    protected boolean showNotificationsWhenInBackground = true;
    protected static Logger appLogger = Constants.INFORMER_APP_LOGGER;
    public static final String BUNDLE_PASSWORD = "SavedPassword";
    public static final String BUNDLE_USERNAME = "SavedUserName";
    public static final int LOGIN_REQUEST = 10;
    public static final String EXTRA_LOGIN_STATUS = "LOGIN_STATUS";
    public static final String EXTRA_LOGIN_MESSAGE = "LOGIN_MESSAGE";
    public static final String LOGIN_STATUS_REQUIRES_AUTHENTICATION = "REQUIRES_AUTHENTICATION";
    public static final String LOGIN_STATUS_INVALID_CREDENTIALS = "INVALID_CREDENTIALS";
    public static final String LOGIN_STATUS_BLOCKED = "BLOCKED";
    public static final String LOGIN_STATUS_WIPE = "WIPE";
    /**
     * While true, the access manager finishes each activity that is neither the login activity nor
     * unchecked, on every lifecycle event it handles; notifyShutdown sets it back to false.
     */
    public static volatile boolean markedForShutdown = false;
    /**
     * Maps each resumed InformerActivity2 instance to the listeners registered for it, so that
     * onActivityPaused unregisters exactly those instances.
     */
    HashMap<Object, List<InformerEventListener>> currentListeners = new HashMap<>();
    
    public static boolean isMarkedForShutdown() {
    	return markedForShutdown;
    }
    private BroadcastReceiver2 authListener = new AuthListener();
    
    /**
     * Starts true, so the first tracked activity that becomes current is sent to login. Only a
     * SUCCESS broadcast with the local session type sets it to false; notifyShutdown sets it back
     * to true.
     */
    protected static volatile boolean requiresAuthentication = true;
    protected static volatile boolean credentialsInvalid = false;
    
    /**
     * AuthListener never leaves this and deviceWipe both true. launchLoginActivity checks
     * accountBlocked first when choosing the status extra.
     */
    private static volatile boolean accountBlocked = false;
    private static boolean deviceWipe = false;
    /**
     * Activity classes listed here are exempt from shutdown finishing, current-activity tracking
     * and login redirection. It is a list, so contains scans linearly and duplicate classes are
     * kept.
     */
    private List<Class<? extends Activity>> uncheckedActivities = new ArrayList<>();
    
    
    /**
     * Finishes checked activities once the application has been marked for shutdown.
     */
    private final ActivityLifecycleCallbacks mAccessManager = new BaseActivityLifecycleCallbacks() {

		// Finishes the activity only when shutdown is marked, the activity isn't already
		// finishing, and its class is neither the login activity nor unchecked. For the first
		// activity, notifyShutdown runs before finish; it sets markedForShutdown to false, so
		// later callbacks stop finishing activities. Example: with shutdown marked, a detail
		// screen resumes and is finished, with currentActivity cleared. Later the first activity
		// resumes, the flags reset and it is finished as well.
		protected void terminateIfRequired(Activity a) {
			if (markedForShutdown) {
				if (!a.isFinishing()) {
					if (getLoginActivityClass() != a.getClass()) {
						if (!uncheckedActivities.contains(a.getClass())) {
							if (showNotificationsWhenInBackground) {
								InformerGCMIntentService.showNotification = true;
							}
							// notifyShutdown runs while currentActivity is still set. If
							// launchLoginOnShutdown is true, login can therefore still be started
							// from it before the line below clears it.
							if (a.getClass() == getFirstActivity()) {
								notifyShutdown();
							}
							a.finish();
							currentActivity = null;

						}
					}
				}
			}
		}
		
		@Override
        public void onActivityCreated(Activity a, Bundle savedInstanceState) {
        	if (appLogger.isDebugEnabled()) {
        		appLogger.debug("AccessManager: onActivityCreated");
        	}
        	terminateIfRequired(a);
        }
        @Override
        public void onActivityStarted(Activity a) {
        	if (appLogger.isDebugEnabled()) {
        		appLogger.debug("AccessManager: onActivityStarted");
        	}
        	terminateIfRequired(a);     	
        }
        @Override
        public void onActivityResumed(Activity a) {
        	if (appLogger.isDebugEnabled()) {
        		appLogger.debug("AccessManager: onActivityResumed");
        	}
        	// Notifications are suppressed on every resume and allowed on every pause, whatever
        	// showNotificationsWhenInBackground says.
        	InformerGCMIntentService.showNotification(false);
			terminateIfRequired(a);
        }
        @Override
        public void onActivityPaused(Activity a) {
        	if (appLogger.isDebugEnabled()){
        		appLogger.debug("AccessManager: onActivityPaused");
        	}
        	InformerGCMIntentService.showNotification(true);
			terminateIfRequired(a);
        }
	};
	/**
	 * Registered before mAccessManager in onCreate, so on each resume and pause this tracker runs
	 * first.
	 */
	private final ActivityLifecycleCallbacks mCurrentActivityTracker = new BaseActivityLifecycleCallbacks() {
		@Override
        public void onActivityResumed(final Activity newlyResumed) {
			// With a client: clear notifications, enforce device admin, check for upgrades on the
			// first or login screen, hand over the client, then make the activity current. Without
			// a client: queue the activity so that onServiceConnected can bind it later.
			if (client != null) {
				client.clearAndroidNotifications();
				if (client.requiresDeviceAdmin()) {
					if (!client.hasDeviceAdmin()) {
						if (client.getAdminComponentName() != null) {
							launchNeedsAdmin(newlyResumed, client.getAdminComponentName());
							// Returns before the activity is bound or tracked; it goes through
							// this path again when it resumes after the admin screen closes.
							return;
						}
					}
				}
				Class<?> aClass = newlyResumed.getClass();
				// Upgrade checks run only for the first and login screens, and only once the
				// client reports a login. They use the version info the client returns for the
				// application name.
				if (aClass == getFirstActivity() || aClass == getLoginActivityClass()) {
					if (client.isLoggedIn()) {
						try {

							final ApplicationVersionInfo avi = client
									.getCachedApplicationVersion(client.getApplicationName());
							if (avi != null) {
								// The required check comes first, so a newer major version never
								// reaches the optional hook. Example: installed 2.3.0, offered
								// 3.0.0 is required. When a hook returns true, the activity is
								// neither bound nor made current.
								if (upgradeRequired(avi.getSemanticVersion())) {
									if (doRequiredUpgrade(newlyResumed, client.getApplicationName())) {
										return;
									}
								} else if (upgradeOptional(avi.getSemanticVersion())) {
									if (doOptionalUpgrade(newlyResumed, client.getApplicationName())) {
										return;
									}
								}
							}

						} catch (ISException e) {
							// Not much we can do
							appLogger.warn("Failure attempting to access cached application version. Treating this as a best-effort check, and progressing.");
						}

					}
				}
				// Binding happens on every resume, even for login and unchecked activities, so
				// they receive the client although they are never made current.
				if (newlyResumed instanceof InformerActivity) {
					// Make sure the InformerActivity has an instance of the service
					((InformerActivity) newlyResumed).onInformerBound(client);
				} else if (newlyResumed instanceof InformerActivity2) {
					((InformerActivity2) newlyResumed).onInformerBound(client);
				} 
				if (getLoginActivityClass() == newlyResumed.getClass()
						|| uncheckedActivities.contains(newlyResumed.getClass())) {
					return;
				}
				// setCurrentActivity may start login when requiresAuthentication is set, which
				// sets currentActivity to null. The instanceof checks below then fail and no
				// listeners are registered.
				setCurrentActivity(newlyResumed);
				if (currentActivity instanceof InformerActivity && client.isLoggedIn()) {
					((InformerActivity) currentActivity).onInformerResume();
				} else if (currentActivity instanceof InformerActivity2 && client.isLoggedIn()) {
					((InformerActivity2) currentActivity).onInformerResume(client);
					// Listeners are registered only while the activity is resumed and logged in.
					// The list is stored so that onActivityPaused removes the same instances.
					InformerEventListener[] listeners = ((InformerActivity2) currentActivity).getEventListeners();
					if (listeners != null) {
						List<InformerEventListener> reg = Arrays.asList(listeners);
						for (InformerEventListener l : listeners) {
							EventUtils.registerListener(l);
						}
						currentListeners.put(newlyResumed, reg);
					}
				}
			} else {
				// Store this activity so it can be notified later
				if (getLoginActivityClass() != newlyResumed.getClass()) {
					if (uncheckedActivities.contains(newlyResumed.getClass())) {
					} else {
						setCurrentActivity(newlyResumed); // Set it to the current activity, but do nothing else yet
					}
				}
				if (newlyResumed instanceof InformerActivity) {
					unnotifiedActivities.add((InformerActivity) newlyResumed);
				} else if (newlyResumed instanceof InformerActivity2) {
					unnotifiedActivities2.add((InformerActivity2) newlyResumed);
				}
			}

        }
        @Override
        public void onActivityPaused(Activity a) {
        	if (appLogger.isDebugEnabled()) {
        		appLogger.debug("CurrentActivityTracker: onActivityPaused " + a.getClass());
        	}
        	// currentActivity is cleared only if the paused activity is still current, so a newer
        	// activity that resumed first keeps its place.
        	if (currentActivity == a) {
        		 if (showNotificationsWhenInBackground) {
                     InformerGCMIntentService.showNotification = true;
                 }
                 currentActivity = null;
        	}
        	// remove returns null for an activity that registered no listeners, and then nothing
        	// is unregistered.
        	List<InformerEventListener> list = currentListeners.remove(a);
        	if (list != null) {
        		for (InformerEventListener l : list) {
        			EventUtils.removeListener(l);
        		}
        	}
        	// A paused activity leaves the pending sets, so onServiceConnected won't bind it;
        	// resuming adds it again.
        	if (a instanceof InformerActivity) {
        		unnotifiedActivities.remove(a);
        	} else if (a instanceof InformerActivity2){
        		unnotifiedActivities2.remove(a);
            }
        }
	};

	/**
	 * Registered in onCreate. It turns session broadcasts into the static auth flags and, for
	 * wipe, block and failure, opens login with a message.
	 */
	private class AuthListener extends BroadcastReceiver2 {
        @Override
        public IntentFilter getIntentFilter() throws IntentFilter.MalformedMimeTypeException {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addDataType("vnd.com.vallezo.informer.session/*");
            intentFilter.addAction("vnd.com.vallezo.informer.DEVICE_WIPE");
            intentFilter.addAction("vnd.com.vallezo.informer.AUTH_BLOCK");
            intentFilter.addAction("vnd.com.vallezo.informer.FAIL");
            intentFilter.addAction("vnd.com.vallezo.informer.SUCCESS");
            intentFilter.addAction("vnd.com.vallezo.informer.INVALID");
            return intentFilter;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Need to use getType to get the information on whether it was local or remote
            switch(intent.getType()) {
                // Only the local and remote session types go on; any other type returns before the
                // action is read.
                case("vnd.com.vallezo.informer.session/remote"):
                case("vnd.com.vallezo.informer.session/local"):
                    break;
                default:
                    return;// Not actionable
            }
            switch (intent.getAction()) {
                // Each case sets the flags before calling launchLoginActivity, because that method
                // reads them to choose the status extra and whether to add CLEAR_TOP.
                case("vnd.com.vallezo.informer.DEVICE_WIPE"):
                    deviceWipe = true;
                    accountBlocked = false;
                    requiresAuthentication = true;
                    credentialsInvalid = true;
                    launchLoginActivity("Device needs to be wiped");
                    break;
                case("vnd.com.vallezo.informer.AUTH_BLOCK"):
                    deviceWipe = false;
                    accountBlocked = true;
                    requiresAuthentication = true;
                    credentialsInvalid = true;

                    launchLoginActivity("Account is blocked");
                    break;
                case("vnd.com.vallezo.informer.FAIL"):
                    deviceWipe = false;
                    accountBlocked = false;
                    requiresAuthentication = true;
                    // Only a remote failure marks the credentials invalid. A local failure keeps
                    // credentialsInvalid as it was, so the status extra can be
                    // REQUIRES_AUTHENTICATION.
                    if ("vnd.com.vallezo.informer.session/remote".equals(intent.getType())) {
                        credentialsInvalid = true;
                        launchLoginActivity("Bad username/password combination");
                    } else {
                        launchLoginActivity("Login failed");
                    }
                    
                    break;
                case("vnd.com.vallezo.informer.SUCCESS"):
                    deviceWipe = false;
                    accountBlocked = false;
                    // The service's own session signs the user in; a soft login's (remote alone) does not.
                    if ("vnd.com.vallezo.informer.session/local".equals(intent.getType())) {
                        requiresAuthentication = false;
                    }
                    // Every success, remote included, sets credentialsInvalid to false.
                    credentialsInvalid = false;
                    break;
                case ("vnd.com.vallezo.informer.INVALID"):
                    // With the remote type, INVALID changes nothing.
                    switch(intent.getType()) {
                        case("vnd.com.vallezo.informer.session/local"):
                            // Local credentials are no longer recognized. 
                            requiresAuthentication = true;
                            break;
                    }
                    break;
            }
        }

    }
    @Override
    public void onCreate() {
    	LogManager.getInstance(this);//Initialize it, but only when the application starts up. 
    	// Below KitKat, sets the UseSSL preference from a resource only if no value is stored yet;
    	// an existing value is never overwritten.
    	if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
    		SharedPreferences prefs = getSharedPreferences("informer", Context.MODE_PRIVATE);
    		if (!prefs.contains("UseSSL")) {
    			prefs.edit().putBoolean("UseSSL", getResources().getBoolean(R.bool.isinf_maxhost_usessl)).apply();
    		}
    	}
    	
    	Class<? extends InformerClientService> clazz = getServiceClass();
    	// Android calls these callbacks on the main thread, the same thread as the activity
    	// lifecycle callbacks that fill the pending sets.
    	ServiceConnection sc = new ServiceConnection() {

			@Override
			public void onServiceConnected(ComponentName name,
					IBinder service) {
				InformerClient c;
				// client is assigned under the lock and waiters are notified. The local c is used
				// afterwards, so a disconnect that sets client to null doesn't affect the rest of
				// this method.
				synchronized (clientLock) {
                    // The cast requires that the class returned by getServiceClass hands back an
                    // InformerClientService.LocalBinder from onBind.
                    InformerClientService.LocalBinder binder = (InformerClientService.LocalBinder) service;
                    c = client = binder.getService();
					clientLock.notifyAll();
				}
				appLogger.debug("Application has obtained the service.");

                //Notify the activities
				Iterator<InformerActivity> oldschoolActivities = unnotifiedActivities.iterator();
				// Each queued activity is bound once and then the set is emptied, so a later
				// connection won't bind it again.
				while (oldschoolActivities.hasNext()) {
					InformerActivity a = oldschoolActivities.next();
					a.onInformerBound(c);
				}
                unnotifiedActivities.clear();
				Iterator<InformerActivity2> newhotness = unnotifiedActivities2.iterator();
				while (newhotness.hasNext()) {
					InformerActivity2 a = newhotness.next();
					a.onInformerBound(c);
				}
                unnotifiedActivities2.clear();
				// Now notify the "currentActivity" specially
				if (currentActivity != null && (currentActivity instanceof InformerActivity
						|| currentActivity instanceof InformerActivity2)) {//If the current activity is an informer activity.

					// Check for device administration
					if (c.requiresDeviceAdmin()) {
						if (!c.hasDeviceAdmin()) {
							if (c.getAdminComponentName() != null) {
								launchNeedsAdmin(currentActivity, c.getAdminComponentName());
							}
						}
					}

					// The login activity ends the method here; unchecked activities keep the
					// client but aren't tracked.
					if (getLoginActivityClass() == currentActivity.getClass()) {
						return;
					} else if (uncheckedActivities.contains(currentActivity.getClass())) {
						// Do nothing
					} else {
						// Running setCurrentActivity again applies the login check now that a
						// client exists. It may set currentActivity to null, and then neither
						// branch below runs.
						setCurrentActivity(currentActivity);
						if (currentActivity instanceof InformerActivity && c.isLoggedIn()) {
							((InformerActivity) currentActivity).onInformerResume();
						} else if (currentActivity instanceof InformerActivity2 && c.isLoggedIn()) {
							((InformerActivity2) currentActivity).onInformerResume(c);
							InformerEventListener[] listeners = ((InformerActivity2) currentActivity).getEventListeners();
							if (listeners != null) {
								List<InformerEventListener> reg = Arrays.asList(listeners);
								for (InformerEventListener l : listeners) {
									EventUtils.registerListener(l);
								}
								currentListeners.put(currentActivity, reg);
							}
						}
					}
				}
			}

			@Override
			public void onServiceDisconnected(ComponentName name) {
				// After client is set to null, resumed activities are queued again until the
				// service reconnects.
				if (appLogger.isDebugEnabled()) {
					appLogger.debug("Application has lost the service connection.");
				}
                synchronized (clientLock) {
                    client = null;
                    clientLock.notifyAll();
                }
			}
		};
		if (appLogger.isDebugEnabled()) {
			appLogger.debug("Binding InformerService to Application");
		}
        // bindService returns false when the service can't be bound, for example when it isn't
        // declared in the manifest, and startup then stops with an exception.
        if (!bindService(new Intent(this, clazz), sc, BIND_AUTO_CREATE)) {
            throw new RuntimeException("Could not bind to service " + clazz + ". Did you include it in your manifest?");
        }
        appLogger.debug("Bind request completed successfully");
        try {
            // A malformed MIME type in the filter makes startup fail after a toast and an error
            // log.
            EventUtils.registerListener(this, authListener);
        } catch (IntentFilter.MalformedMimeTypeException e) {
            Toast.makeText(this, "Failed to register auth listener", Toast.LENGTH_LONG).show();
            appLogger.error("Failed to register auth listener", e);
            throw new RuntimeException("Failed to register auth listener", e);
        }

		super.onCreate();
		appLogger.debug("Binding Activity lifecycle listeners");
		// The tracker is registered first, so on resume currentActivity is set before the access
		// manager decides whether to finish the activity and clear it.
		registerActivityLifecycleCallbacks(mCurrentActivityTracker);
        registerActivityLifecycleCallbacks(mAccessManager);

	}
	public abstract Class<? extends InformerClientService> getServiceClass();
	public abstract Class<? extends Activity> getFirstActivity();
	/**
	 * Compared by class identity throughout, so a subclass of the login activity counts as an
	 * ordinary screen.
	 */
	protected abstract Class<? extends Activity> getLoginActivityClass();
	public abstract Class<? extends Activity> getLaunchActivityClass();

    /**
     * If the predicate returns true, that class will be treated as part of the application. Typically derived from the
     * package name of the application.
     */
    public Predicate<String> getScannableClassNamePredicate() {
        final String pkgName = this.getApplicationContext().getPackageName();
        // Example: for package com.example.app, the name com.example.app.ui.Main matches and null
        // doesn't.
        return s -> s != null && ( s.startsWith("com.vallezo.informer") || s.startsWith(pkgName));
    }
	/**
	 * Gets the version from the manifest file of the application
	 */
	public SemanticVersion getVersion() throws ISContentException {
		try {
			// versionName must parse as a SemanticVersion. An unknown package or an unparsable
			// name becomes ISContentException.
			return new SemanticVersion(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
		} catch (PackageManager.NameNotFoundException e) {
			throw new ISContentException("Error getting application version number, the application version name was not defined in the manifest, which is required for Informer applications.", e);
		} catch (ParseException e) {
			throw new ISContentException("Error parsing application version number", e);
		}
	}
	/**
	 * Returns string resource IDs, not text; subclasses may point them at other resources.
	 */
	public int getRestartingServiceTitle() {
		return R.string.service_restarting_title;
	}
	public int getRestartingServiceMessage() {
		return R.string.service_restarting_message;
	}

	/**
	 * Login and unchecked activities are ignored. Otherwise the activity becomes current,
	 * notifications are suppressed, and while requiresAuthentication holds, login is launched from
	 * it, which sets currentActivity back to null.
	 */
	protected void setCurrentActivity(Activity act) {
		if (appLogger.isDebugEnabled()) {
			appLogger.debug("Setting current activity " + act.getClass().getName());
		}
		if (getLoginActivityClass() == act.getClass()) {
			
		} else if (uncheckedActivities.contains(act.getClass())) {
			//do nothing
		} else {
		
			InformerGCMIntentService.showNotification = false;
			this.currentActivity = act;
			if (requiresAuthentication) {
				if (appLogger.isDebugEnabled()) {
					appLogger.debug("Login required, launching Login activity.");
				}
				launchLoginActivity();
			}
		}
	}
	/**
	 * Returning true stops the tracker's resume flow, so the activity is neither bound nor made
	 * current.
	 */
	public boolean doRequiredUpgrade(Activity currentActivity, String applicationName) {
		// By default no action is taken here.
		return false;
	}
	public boolean doOptionalUpgrade(Activity currentActivity, String applicationName) {
		// By default no action is taken here.
		return false;
	}
    public void launchLoginActivity() {
    	launchLoginActivity("");
    }
    
	public void launchLoginActivity(String message) {
		// Reads the field once, so the null check and the class check test the same instance.
		Activity current = currentActivity;
		if (current == null) {
			return;
		}
		if (current.getClass() == getLoginActivityClass()) {
			return;
		}
		Intent i = new Intent(currentActivity, getLoginActivityClass());
		i.putExtra(EXTRA_LOGIN_MESSAGE, message == null ? "" : message);
        // CLEAR_TOP finishes any activities above an existing login activity in the task rather
        // than stacking a new one on top.
        if (deviceWipe) {
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        // Precedence is blocked, then wipe, then invalid credentials, then requires
        // authentication, and with none set no status extra is added. Example: after DEVICE_WIPE,
        // deviceWipe and credentialsInvalid are both true and the extra is WIPE.
        if (accountBlocked) {
            i.putExtra(EXTRA_LOGIN_STATUS, LOGIN_STATUS_BLOCKED);
        } else if (deviceWipe) {
            i.putExtra(EXTRA_LOGIN_STATUS, LOGIN_STATUS_WIPE);

        } else if (credentialsInvalid) {
			i.putExtra(EXTRA_LOGIN_STATUS, LOGIN_STATUS_INVALID_CREDENTIALS);
		} else if (requiresAuthentication) {
			i.putExtra(EXTRA_LOGIN_STATUS, LOGIN_STATUS_REQUIRES_AUTHENTICATION);
		}

        // The LOGIN_REQUEST code lets the starting activity recognize the login result in
        // onActivityResult.
        currentActivity.startActivityForResult(i, LOGIN_REQUEST);
        // The login screen now stands for it (it never becomes current), so a later call starts no second one.
        currentActivity = null;
	}
    /**
     * Resets every auth flag to the logged-out state and sets markedForShutdown to false, which
     * stops the access manager from finishing activities.
     */
    public void notifyShutdown() {
        credentialsInvalid = false;
        requiresAuthentication = true;
        accountBlocked = false;
        deviceWipe = false;
        markedForShutdown = false;
        if (launchLoginOnShutdown) {
            launchLoginActivity();
        }
    }
    public void addUncheckedActivity(Class<? extends Activity> clazz) {
        uncheckedActivities.add(clazz);
    }
    /**
     * Return a string resource ID to add an explanation to the admin request; a negative value
     * leaves it out.
     */
    public int getAddAdminExplanation() {
		return -1;//override this where you know you need administration
	}
	/**
	 * Launches the request admin view to enable device administration.
	 * 
	 */
	public void launchNeedsAdmin(Activity forActivity, ComponentName forComponentName) {
		Intent intent = new Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN);
        intent.putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, forComponentName);

        int explanation = getAddAdminExplanation();
        // Only values of 0 or more are looked up with getString, so the default -1 adds no
        // explanation.
        if (explanation >= 0) {
	        // Give an explanation
	        intent.putExtra(DevicePolicyManager.EXTRA_ADD_EXPLANATION,
	        		getString(explanation));
        }
		forActivity.startActivity(intent);
		
	}
	public static class InformerAppStateException extends ISReadyStateException {
		public InformerAppStateException() {
			super();
		}

		public InformerAppStateException(String detailMessage) {
			super(detailMessage);
		}

		public InformerAppStateException(String detailMessage, Throwable throwable) {
			super(detailMessage, throwable);
		}

		public InformerAppStateException(Throwable throwable) {
			super(throwable);
		}
	}
	/* Application upgrade section */
	
	public void onAppDownloadStart(ProgressDialog d) {
		
	}
	
	/**
	 * Called when updating an app
	 */
	public void onAppDownloadProgress(int currentProgress, int fileSize, AlertDialog d) {
		
	}
	public void onAppDownloadComplete(AlertDialog d) {
		
	}

    /**
     * Provides a chance to customize/wrap the progress dialog
     */
	public AlertDialog onAppDownloadStart(Activity forThis, AlertDialog progressDialog) {
		// Called in onPreExecute. The dialog returned replaces the built one and is the one shown,
		// updated and dismissed.
		return progressDialog;
	}
	/**
	 * By default shows a progress dialog. You can return false if you want your own spinner/progress display system.
	 */
	public boolean showProgressDialogOnAppDownload() {
		
		return true;
	}
	/**
	 * A null or empty value makes upgradeApplication use its default download message.
	 */
	public String getAppDownloadMessage() {
		return "";
	}
	/**
	 * Throws when no client is bound yet, and does nothing when the client has no cached version
	 * info for the name.
	 */
	public void upgradeApplication(final Activity forActivity, String applicationName) throws ISException {
		
    	InformerClient c = client;
    	if (c == null) {
    		throw new InformerAppStateException("No " + InformerClient.class.getName() + " yet available. Cannot perform upgrade.");
    	}
		final ApplicationVersionInfo avi = c.getCachedApplicationVersion(applicationName);
		if (avi != null) {
			boolean externalStorageIsAvailable = false;
	    	// Only MEDIA_MOUNTED counts as available. A read-only or any other state leaves the
	    	// flag false and reports an error through onApplicationUpgradeError.
	    	switch (Environment.getExternalStorageState()) {
	    	case Environment.MEDIA_MOUNTED:
	    		externalStorageIsAvailable = true;
	    		break;
	    	case Environment.MEDIA_MOUNTED_READ_ONLY:
	    		externalStorageIsAvailable = false;
	    		break;
	    	}
	    	
	    	if (!externalStorageIsAvailable) {
	    		Exception e = new Exception("External storage unavailable or read-only");
				onApplicationUpgradeError(forActivity, e);
	    		return;
	    	}

			// Not cancelable, so the user can't dismiss it while the download runs.
			final AlertDialog dialog = new ProgressDialog(forActivity);
			dialog.setCancelable(false);
			String s = getAppDownloadMessage();
			if (s == null || s.isEmpty()) {
				dialog.setMessage("Downloading application…");
			} else {
				dialog.setMessage(s);
			}

			// doInBackground runs off the main thread, while onPreExecute, onProgressUpdate and
			// onPostExecute run on it, so the dialog is touched only from those three.
			final AsyncTask<URL, Integer, Boolean> dAsyncTask = new AsyncTask<URL, Integer, Boolean>() {
				// f and error carry the downloaded file and any failure from the background step
				// to onPostExecute.
				File f;
				Exception error;
                AlertDialog d = dialog;
				@Override
				protected void onPreExecute() {
					super.onPreExecute();
                    d = onAppDownloadStart(forActivity, d);
					if (showProgressDialogOnAppDownload()) {
						d.show();
					}
				}
				@Override
				protected Boolean doInBackground(URL... params) {
					boolean ok;
					try {
						if (params.length == 0) {
							appLogger.error("No application download URL was provided, terminating download.");
						}
						URL url = new URL(params[0], "?data=app");
						HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
						// Connecting times out after 2500 ms.
						urlConnection.setConnectTimeout(2500);
						urlConnection.setRequestMethod("GET");
						urlConnection.setDoOutput(false);
						urlConnection.connect();
						// The app's own files, which no other app can write, so the package can't be swapped before it installs.
						File dir = new File(getFilesDir(), "download");
						dir.mkdirs();
						// The file name comes from the lowercased application name, so a new
						// download overwrites the previous file.
						f = new File(dir, "app-" + client.getApplicationName().toLowerCase() + ".apk");

						// try-with-resources closes both streams, and finally disconnects, whether
						// the copy succeeds or throws.
						try (FileOutputStream fileOutput = new FileOutputStream(f);
						     InputStream inputStream = urlConnection.getInputStream()) {
							// getContentLength returns -1 when the server sends no length, and
							// that value is passed on as the total.
							int totalSize = urlConnection.getContentLength();

							byte[] buffer = new byte[1024];
							int bufferLength = 0;
							int downloaded = 0;

							while ((bufferLength = inputStream.read(buffer)) != -1) {
								fileOutput.write(buffer, 0, bufferLength);
								downloaded += bufferLength;
								// Reports cumulative bytes with the total. Example: a 3000-byte
								// file read in chunks of at most 1024 publishes 1024, 2048 and
								// 3000, then the final 3000 of 3000 below.
								publishProgress(downloaded, totalSize);
							}

							publishProgress(totalSize, totalSize);
						} finally {
							urlConnection.disconnect();
						}
						ok = true;
					} catch (Exception e) {
						ok = false;
						error = e;
					}
					return ok;
				}
				
				@Override
				protected void onProgressUpdate(Integer... values) {
					// Only two-value updates reach the hook, and each publishProgress call here
					// sends two.
					if (values.length == 2) {
						onAppDownloadProgress(values[0], values[1], d);
					}
					super.onProgressUpdate(values);
				}
				
				@Override
				protected void onPostExecute(Boolean result) {
					super.onPostExecute(result);
					// The dialog may never have been shown when showProgressDialogOnAppDownload
					// returns false.
					if (d.isShowing()) {
						d.dismiss();
					}
					if (result) {
						try {
					          Intent installer = new Intent(Intent.ACTION_VIEW);
					          // The FileProvider with authority packageName + ".fileprovider" must
					          // cover the download folder under the files directory. The read
					          // grant lets the installer open the content URI.
					          installer.setDataAndType(FileProvider.getUriForFile(forActivity, getPackageName() + ".fileprovider", f), "application/vnd.android.package-archive");
					          installer.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
					          forActivity.startActivity(installer);
					    } catch (Exception e) {
					    	onApplicationUpgradeError(forActivity, e);
					    }
					} else {
						onApplicationUpgradeError(forActivity, error);
					}
				}
				
			};
			// getAppURL is the base that the ?data=app request resolves against.
			dAsyncTask.execute(avi.getAppURL());
		}
    	
    }
	/**
	 * Logs the error, shows its message and recreates the activity; with a null activity, only the
	 * log entry is written.
	 */
	public void onApplicationUpgradeError(Activity activity, Exception e) {
		appLogger.error(e.getMessage(), e);
		if (activity != null) {
			Toast.makeText(activity, e.getMessage(), Toast.LENGTH_LONG).show();
			appLogger.debug("Recreating the current activity after upgrade error.");
			activity.recreate();
		}
	}
    /**
	 * Determines if an upgrade is required. This function only compares major version numbers. Minor version numbers are ignored.
	 */
	public boolean upgradeRequired(SemanticVersion v) throws ISContentException {
		// Example: installed 2.9.0, offered 3.0.0 returns true, while offered 2.10.0 returns false
		// because only majors are compared.
		SemanticVersion v2 = getVersion();
		return v.getMajor() > v2.getMajor();
	}
	
	/**
	 * Determines if an upgrade is available. It just compares versions.
	 */
	public boolean upgradeOptional(SemanticVersion v) throws ISContentException {
		// Any version that compares greater counts, so a required upgrade is also optional; the
		// tracker checks required first.
		return v.compareTo(getVersion()) > 0;
	}

    public InformerClient getClient() {
        // Reading under clientLock makes the client assigned in onServiceConnected visible to
        // other threads.
        synchronized (clientLock) {
            return client;
        }
    }
    /**
     * Delegates to the client when it is bound; otherwise it builds an HttpUrlConnectionCaller
     * from the same arguments, so callers work before the service connects.
     */
    public NetworkCaller getNetworkCaller(URL url, CredProvider credProvider, int timeoutSeconds, boolean compressUpstream, boolean useMaxAuth) {
        InformerClient c = getClient();
        if (c != null) {
            return c.getNetworkCaller(url, credProvider, timeoutSeconds, compressUpstream, useMaxAuth);
        }
        return new HttpUrlConnectionCaller(url, credProvider, timeoutSeconds, compressUpstream, useMaxAuth);
    }
    /**
     * Gets the client. If the client currently isn't present, waits for up to the specified timeout
     * in order for it to become available.
     * @param timeout Maximum time to wait
     * @param timeUnit Unit of time that corresponds to the timeout provided
     * @return The loaded instance of the client
     * @throws TimeoutException if the specified waiting time elapses before the service becomes available
     * @throws InterruptedException if interrupted while waiting
     */
    public InformerClient getClient(final long timeout, final TimeUnit timeUnit) throws TimeoutException, InterruptedException {
        // Waits on clientLock in slices of at most 100 ms until the client appears or the deadline
        // passes; wait releases the lock so onServiceConnected can assign and notify. Example:
        // timeout 250 ms waits 100, 100, then 50, and the next computed wait is zero or less,
        // which ends the loop. With a zero timeout and no client, it throws at once.
        synchronized (clientLock) {
            if (client == null) {
                long interval = 100;
                long finish = System.currentTimeMillis() + timeUnit.toMillis(timeout);
                while (client == null) {
                    long waitTime = Math.min(interval, finish - System.currentTimeMillis());
                    if (waitTime <= 0) {
                        break;
                    }
                    clientLock.wait(waitTime);
                }
            }
            if (client == null) {
                throw new TimeoutException("No value after " + timeout + " " + timeUnit);
            }
            return client;
        }
    }
}
