/*
 * Holds the server connection settings (host, port, SSL, MEAWeb path, upstream gzip, credentials)
 * and tracks whether that server can currently be reached. One process-wide instance is kept:
 * replaceConfig builds a new one from a Builder, validates and starts it, shuts the old one down,
 * and tells static observers through a shared background thread. Each started instance owns a
 * background looper that re-checks availability on a timer, on connectivity broadcasts and after
 * state changes, and on Lollipop and later it also queues JobScheduler jobs. Checks run holding
 * the action processor's write lock, and each availability update goes to per-instance observers
 * on the main thread.
 */
package com.vallezo.informer.service;

import android.annotation.TargetApi;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Process;
import android.text.TextUtils;

import com.vallezo.informer.Configuration;
import com.vallezo.informer.Constants;
import com.vallezo.informer.exc.ISException;
import com.vallezo.informer.service.network.InformerAvailabilityMonitorJobService;
import com.vallezo.informer.util.CollectionUtils;
import com.vallezo.informer.util.ListenerSet;
import com.vallezo.informer.util.ScheduledJobs;
import com.vallezo.informer.util.StringUtils;
import com.vallezo.informer.util.network.NetworkUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.Date;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InformerConnectionConfig
{
	public static final Logger CONN_LOGGER = Constants.INFORMER_CONNECTIVITY_LOGGER;
	private static Logger LOGGER = LoggerFactory.getLogger(InformerConnectionConfig.class);
	public final String host;
	public final int port;
	public final boolean usingSSL;
	public final String meawebPath;
	protected final boolean supportsUpstreamGzip;
	private final CredProvider credProvider;
	/**
	 * Bound to the main looper; it delivers state-change notifications and runs the network-check
	 * job scheduling, and shutdown clears whatever is still queued on it.
	 */
	private final Handler mStatusDeliveryHandler;
	private final ListenerSet<ConnectionConfigStateChangeObserver>
	    connectionConfigStateChangeListeners;
	/**
	 * Looper of a background thread created per instance in the constructor; every availability
	 * check and the periodic checker run here until shutdown quits it.
	 */
	private final Looper mEvaluationLooper;
	private final Handler mEvaluationHandler;
	/**
	 * Null below Lollipop; it is only touched from paths guarded by the same SDK check.
	 */
	private final JobScheduler jobScheduler;
	/**
	 * Built once in the constructor from the same fields and credentials; the shown code never
	 * reassigns it.
	 */
	private final ConnectionConfig asConnectionConfig;
	private final Context appContext;
	/**
	 * Null while the configuration is valid, otherwise the message from the latest invalidate
	 * call; guarded by this object's monitor.
	 */
	private String invalidationCause;
	/**
	 * Starts as UNKNOWN and is written only through setAvailability.
	 */
	private InformerAvailability availability = InformerAvailability.UNKNOWN;

	/**
	 * Runnable that evaluates the availability of the server, run on the
	 * evaluation thread.
	 */
	private final Runnable availabilityChecker = new Runnable()
	{
		@Override
		public void run()
		{
			try
			{
				// The whole server probe runs holding the action queue's write lock, and its
				// result goes to setAvailability, which decides when the next check runs.
				runExclusiveOfQueue(appContext,
				    () ->
				    {
					    CONN_LOGGER.debug("Checking if Maximo application server is available.");
					    setAvailability(NetworkUtils.determineInformerAvailability(appContext,
					            InformerConnectionConfig.this));
					    return null;
				    });
			} catch (RuntimeException e)
			{
				// Any failure falls back to UNKNOWN, which makes setAvailability schedule another
				// check; the nested catch keeps a failure while reporting from escaping onto the
				// evaluation thread.
				CONN_LOGGER.error("Unchecked exception thrown when evaluating Informer availability");
				try
				{
					setAvailability(InformerAvailability.UNKNOWN);
				} catch (RuntimeException e2)
				{
					CONN_LOGGER.error("Failed to report network status {}", InformerAvailability.UNKNOWN);
				}
			} catch (Exception e)
			{
				CONN_LOGGER.warn("Checked exception thrown when evaluating Informer availability");
				try
				{
					setAvailability(InformerAvailability.UNKNOWN);
				} catch (RuntimeException e2)
				{
					CONN_LOGGER.warn("Unable to report network status {}", InformerAvailability.UNKNOWN);
				}
			}
		}
	};
	/**
	 * Current process-wide configuration; read and replaced under the class lock in getInstance
	 * and replaceConfig.
	 */
	private static InformerConnectionConfig sGlobalInstance;
	/**
	 * Started once in the static initializer on its own background thread, which is never quit;
	 * the static config-change listener set is bound to it.
	 */
	private static final Handler updateDispatchHandler;
	private static final ListenerSet<ConnectionConfigChangeObserver> sConfigChangeListeners;
	/**
	 * Registered in startup and unregistered in shutdown, so it reacts only between those two
	 * calls.
	 */
	private final BroadcastReceiver mConnectivityBroadcastReceiver = new BroadcastReceiver()
	{
		@Override
		public void onReceive(Context context, Intent intent)
		{
			if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction()))
			{
				return;
			}

			// With no connectivity at all the server is marked UNAVAILABLE straight away, without
			// probing it.
			if (intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false))
			{
				setAvailability(InformerAvailability.UNAVAILABLE);
			} else
			{
				//Start an instant evaluation...
				mEvaluationHandler.removeCallbacks(availabilityChecker);
				// The removal above drops any delayed check, so a pending recovery wait does not
				// hold this one back and only this copy stays queued.
				mEvaluationHandler.post(availabilityChecker);
			}
		}
	};

	static
	{
		HandlerThread ht = new HandlerThread(InformerConnectionConfig.class.getSimpleName(),
		    Process.THREAD_PRIORITY_BACKGROUND);
		ht.start();
		updateDispatchHandler = new Handler(ht.getLooper());
		sConfigChangeListeners = new ListenerSet<>(updateDispatchHandler);
	}

	/**
	 * Copies builder values, hooks credential invalidation, creates the per-instance threads and
	 * builds the ConnectionConfig view; it does not start monitoring, which replaceConfig does
	 * through startup.
	 */
	private InformerConnectionConfig(Context appContext, Builder builder)
	{
		this.appContext = appContext.getApplicationContext();// Hold the application context rather than the caller's.
		host = builder.host;
		meawebPath = builder.meawebPath;
		usingSSL = builder.usingSSL;
		// A port of zero or less picks the scheme default: builder port -1 with SSL gives 443,
		// without SSL 80.
		port = builder.port > 0 ? builder.port : (builder.usingSSL ? 443 : 80);
		supportsUpstreamGzip = builder.supportsUpstreamGzip;

		credProvider = builder.mCredProvider;
		// Later invalidations by the provider mark this config invalid; the check below covers
		// credentials already invalidated before registration.
		credProvider.registerInvalidationObserver((prov) ->
		{
			invalidate("Credentials were invalidated");
		});
		if (credProvider.areCredsInvalidated())
		{
			invalidate("Credentials were invalidated");
		}

		mStatusDeliveryHandler = new Handler(Looper.getMainLooper());
		connectionConfigStateChangeListeners = new ListenerSet<>(mStatusDeliveryHandler);

		HandlerThread ht = new HandlerThread(this.getClass()
		    .getName(), Process.THREAD_PRIORITY_BACKGROUND);
		ht.start();
		mEvaluationLooper = ht.getLooper();
		mEvaluationHandler = new Handler(mEvaluationLooper);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
		{
			jobScheduler = (JobScheduler) this.appContext
			    .getSystemService(Context.JOB_SCHEDULER_SERVICE);
		} else
		{
			jobScheduler = null;
		}

		ConnectionConfig c;
		// A CredProviderSimple is wrapped directly; any other provider is copied value by value,
		// and an ISException while reading a pair leaves both halves of that pair null.
		if (credProvider instanceof CredProviderSimple)
		{
			c = new ConnectionConfig((CredProviderSimple) credProvider);
		} else
		{
			c = new ConnectionConfig();
			try
			{
				c.setUsername(credProvider.getMaximoUsername());
				c.setPassword(credProvider.getMaximoPassword());
			} catch (ISException e)
			{
				c.setUsername(null);
				c.setPassword(null);
			}
			try
			{
				c.setHttpUsername(credProvider.getHttpUsername());
				c.setHttpPassword(credProvider.getHttpPassword());
			} catch (ISException e)
			{
				c.setHttpUsername(null);
				c.setHttpPassword(null);
			}
			// Carries an invalidated state into the copied credentials.
			if (credProvider.areCredsInvalidated())
			{
				c.getCreds()
				    .invalidateCreds();
			}
		}
		// Uses the already-defaulted port, so the ConnectionConfig gets a port above zero.
		c.host = this.host;
		c.port = this.port;
		c.meawebPath = this.meawebPath;
		c.usingSSL = this.usingSSL;
		c.supportsUpstreamGzip = this.supportsUpstreamGzip;

		asConnectionConfig = c;
	}

	public interface ConnectionConfigChangeObserver
	{
		void onNewConnectionConfig(InformerConnectionConfig oldConfig,
		                     InformerConnectionConfig newConfig);
	}

	public interface ConnectionConfigStateChangeObserver
	{
		void onConnectionStateChange(InformerConnectionConfig connConfig);
	}

	public enum InformerAvailability
	{
		AVAILABLE, UNAVAILABLE, UNAUTHENTICATED, UNKNOWN
	}

	/**
	 * Collects settings either from an existing ConnectionConfig or from the stored Configuration;
	 * the outer constructor reads its fields directly.
	 */
	public static class Builder
	{
		/**
		 * Zero or less means unset; the outer constructor substitutes 443 or 80.
		 */
		protected int port = -1;
		protected String host;
		protected String meawebPath = "/meaweb";
		protected boolean usingSSL;
		protected boolean supportsUpstreamGzip;
		private CredProvider mCredProvider;

		/**
		 * A null path becomes '/meaweb' and the port is defaulted here already, e.g. port 0 with
		 * SSL becomes 443.
		 */
		public Builder(ConnectionConfig conf)
		{
			this.setHost(conf.host);

			if (conf.meawebPath != null)
			{
				this.setMeawebPath(conf.meawebPath);
			} else
			{
				this.setMeawebPath("/meaweb");
			}

			this.setUsingSSL(conf.usingSSL);
			this.setPort(conf.port > 0 ? conf.port : (conf.usingSSL ? 443 : 80));
			this.setSupportsUpstreamGzip(conf.supportsUpstreamGzip);
			this.setCredentials(conf.getCreds());
		}

		/**
		 * A stored Maximo or HTTP pair is used only if both its user name and password are
		 * non-empty, else that pair is passed as nulls; for example a stored user with an empty
		 * password gives a provider with a null Maximo pair. The MEAWeb path is not read from
		 * Configuration and stays '/meaweb'.
		 */
		public Builder(Context context)
		{
			Configuration c = Configuration.getInstance(context.getApplicationContext());
			String user = c.getLastUsername();
			String pwd = c.getPassword();
			boolean maximoCreds = (StringUtils.isEmpty(user) || StringUtils.isEmpty(pwd)) ? false : true;
			user = c.getHttpUsername();
			pwd = c.getHttpPassword();
			boolean httpCreds = (StringUtils.isEmpty(user) || StringUtils.isEmpty(pwd)) ? false : true;

			if (httpCreds && maximoCreds)
			{
				this.mCredProvider = new CredProviderSimple(c.getLastUsername(), c.getPassword(),c.getHttpUsername(), c.getHttpPassword());
			}else if(httpCreds){
				this.mCredProvider = new CredProviderSimple(null, null,c.getHttpUsername(), c.getHttpPassword());
			}else if(maximoCreds){
				this.mCredProvider = new CredProviderSimple(c.getLastUsername(), c.getPassword(), null, null);
			}else{
				this.mCredProvider = new CredProviderSimple();
			}

			this.host = c.getMaximoHost();
			this.port = c.getPort();
			this.usingSSL = c.isUsingSSL();
			this.supportsUpstreamGzip = c.getGzipRequestsSupported();
		}

		public Builder setCredentials(CredProvider provider){
			this.mCredProvider = provider;
			return this;
		}

		public Builder setHost(String host)
		{
			this.host = host;
			return this;
		}

		public Builder setPort(int port)
		{
			this.port = port;
			return this;
		}

		/**
		 * Examples: 'meaweb/' becomes '/meaweb', '/' becomes an empty string, and only one
		 * trailing slash is removed, so 'a//' becomes '/a/'. A null argument throws
		 * NullPointerException at startsWith.
		 */
		public Builder setMeawebPath(String meawebPath)
		{
			// insure the meawebPath has a leading slash and no trailing slash
			if (!meawebPath.startsWith("/"))
			{
				meawebPath = "/" + meawebPath;
			}

			if (meawebPath.endsWith("/"))
			{
				meawebPath = meawebPath.substring(0, meawebPath.length() - 1);
			}
			this.meawebPath = meawebPath;
			return this;
		}

		public Builder setUsingSSL(boolean usingSSL)
		{
			this.usingSSL = usingSSL;
			return this;
		}

		public Builder setSupportsUpstreamGzip(boolean supportsUpstreamGzip)
		{
			this.supportsUpstreamGzip = supportsUpstreamGzip;
			return this;
		}

	}

	/**
	 * @param context A valid context.
	 * @return The extant instance of the ConnectionConfig. If no
	 * instance currently exists, a new instance is created and
	 * returned.
	 */
	public static InformerConnectionConfig getInstance(Context context)
	{
		// Builds the first instance lazily from stored settings; replaceConfig locks the same
		// class monitor, which the holding thread may re-enter.
		synchronized (InformerConnectionConfig.class) {
			if (sGlobalInstance == null) {
				replaceConfig(context, new Builder(context));
			}

			return sGlobalInstance;
		}
	}

	@Deprecated
	public static InformerConnectionConfig replaceConfig(Context context, ConnectionConfig connectionConfig)
	{
		return replaceConfig(context, new Builder(connectionConfig));
	}

	public static InformerConnectionConfig replaceConfig(Context context, InformerConnectionConfig.Builder builder){
		synchronized (InformerConnectionConfig.class) {
			InformerConnectionConfig old = sGlobalInstance;
			InformerConnectionConfig newONT = new InformerConnectionConfig(context, builder);

			// validate only records a cause and never throws, so an invalid configuration is still
			// started and installed; callers find out through isValid.
			newONT.validate();
			newONT.startup();

			// The new instance starts before the old one stops, so both briefly monitor at once;
			// old is null on the first call.
			if (old != null) {
				old.shutdown();
			}

			// Observers receive the old and new instances; sGlobalInstance is assigned only after
			// this call.
			sConfigChangeListeners.notifyListeners((observer)-> observer.onNewConnectionConfig(old, newONT));

			sGlobalInstance = newONT;

			return newONT;
		}
	}

	/**
	 * The callback passed with the observer hands it the current global instance as both old and
	 * new config.
	 */
	public static void addConfigChangeObserver(ConnectionConfigChangeObserver observer){
		sConfigChangeListeners.addListener(observer, (observer1)-> observer1.onNewConnectionConfig(sGlobalInstance, sGlobalInstance));
	}

	public static void removeConfigChangeObserver(ConnectionConfigChangeObserver observer){
		sConfigChangeListeners.removeListener(observer);
	}

	/**
	 * Runs the action on the calling thread. Without an action processor it runs unguarded;
	 * otherwise it holds the queue's write lock for the whole call, waiting for any current
	 * holders, and releases it even when the action throws, which then propagates to the caller.
	 */
	public <T> T runExclusiveOfQueue(Context context, Callable<T> action) throws Exception
	{
		InformerClientService svc = (InformerClientService) InformerClient.getInstanceOrThrow(context);
		//Evaluate while the action queue is not running.
		ActionQueue q = svc.getActionProcessor();
		if (q == null)
		{
			return action.call();
		}

		// The cast requires the processor to be a QueuedActionProcessor; any other ActionQueue
		// throws ClassCastException here.
		ReentrantReadWriteLock lock = ((QueuedActionProcessor) q).aQueueLock;
		lock.writeLock()
		    .lock();
		try
		{
			return action.call();
		} finally
		{
			lock.writeLock()
			    .unlock();
		}
	}

	/**
	 * Order: register for connectivity broadcasts, queue the periodic monitor job, start the
	 * periodic checker, then report UNKNOWN. Since availability already starts as UNKNOWN, that
	 * last call takes the unchanged branch of setAvailability, posting a delayed recovery check
	 * rather than an immediate one, and notifies observers.
	 */
	private void startup(){
		//Register Connectivity Monitoring
		IntentFilter filter = new IntentFilter();
		filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
		appContext.registerReceiver(mConnectivityBroadcastReceiver, filter);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
		{
			queueNetworkMonitorJob();
		}

		// Posts the availability check and re-posts itself every availability-check interval; the
		// finally keeps the loop going even if posting fails. An interval of 60 gives 60000 ms,
		// and 0 re-posts it with no delay.
		Runnable naiveConnectivityChecker = new Runnable()
		{
			@Override
			public void run()
			{
				try
				{
					mEvaluationHandler.post(availabilityChecker);
				} finally
				{
					int delayMs = Configuration.getInstance(appContext)
					    .getAvailabilityCheckInterval()
					    * 1000;
					if (CONN_LOGGER.isDebugEnabled())
					{
						CONN_LOGGER.debug("Scheduling a naive connectivity check after a delay of {}s ({}).",
						    availability, delayMs / 1000,
						    new Date(System.currentTimeMillis() + delayMs));
					}
					mEvaluationHandler.postDelayed(this, delayMs);
				}
			}
		};
		mEvaluationHandler.post(naiveConnectivityChecker);
		setAvailability(InformerAvailability.UNKNOWN);
	}

	/**
	 * No more broadcasts, all pending checks and the periodic checker are dropped before the
	 * looper quits, and notifications or job-scheduling posts not yet run on the main thread are
	 * discarded. Jobs already handed to JobScheduler are left in place.
	 */
	private void shutdown(){
		// == Stop connectivity broadcasts.
		appContext.unregisterReceiver(mConnectivityBroadcastReceiver);

		// == Stop looper thread.
		mEvaluationHandler.removeCallbacksAndMessages(null);
		mEvaluationLooper.quitSafely();

		//== Stop delivering notifications
		mStatusDeliveryHandler.removeCallbacksAndMessages(null);
	}

	/**
	 * Each failing check overwrites the cause, so with both host and path empty the cause ends as
	 * the path message; an earlier cause is never cleared.
	 */
	public void validate()
	{
		if (StringUtils.isEmpty(host))
		{
			invalidate("'Host' is required");
		}
		if (StringUtils.isEmpty(meawebPath))
		{
			invalidate("'MEAWeb path' is required");
		}
	}

	/**
	 * The callback passed with the observer reports this instance's current state to it.
	 */
	public void addConfigStateChangeObserver(ConnectionConfigStateChangeObserver observer)
	{
		connectionConfigStateChangeListeners.addListener(observer,(obs) ->
			obs.onConnectionStateChange(this));
	}

	public void removeConfigStateChangeObserver(ConnectionConfigStateChangeObserver observer)
	{
		connectionConfigStateChangeListeners.removeListener(observer);
	}

	public ConnectionConfig asConnectionConfig()
	{
		return asConnectionConfig;
	}

	public URL getServiceUrl()
	{
		try
		{
			int port = this.port < 1 ? (this.usingSSL ? 443 : 80) : this.port;
			return new URL(this.usingSSL ? "https" : "http", this.host, port, this.meawebPath
			    + Constants.SERVICE_PATH);
		} catch (MalformedURLException e)
		{
			throw new IllegalArgumentException("URL is malformed. Cannot continue.", e);
		}
	}

	/**
	 * Same construction as getServiceUrl with Constants.INFO_PATH; setAvailability logs this URL.
	 */
	public URL getInfoUrl()
	{
		try
		{
			int port = this.port < 1 ? (this.usingSSL ? 443 : 80) : this.port;
			return new URL(this.usingSSL ? "https" : "http", this.host, port, this.meawebPath
			    + Constants.INFO_PATH);
		} catch (MalformedURLException e)
		{
			throw new IllegalArgumentException("URL is malformed. Cannot continue.", e);
		}
	}

	public boolean isUsingSSL()
	{
		return usingSSL;
	}

	public boolean supportsUpstreamGzip()
	{
		return supportsUpstreamGzip;
	}

	/**
	 * Uses the same monitor as invalidate and the synchronized setAvailability.
	 */
	public boolean isValid()
	{
		synchronized (this)
		{
			return this.invalidationCause == null;
		}
	}

	/**
	 * Overwrites any earlier cause; nothing in this class resets it to null.
	 */
	public void invalidate(String cause)
	{
		synchronized (this)
		{
			this.invalidationCause = cause;
		}
	}

	public String getInvalidationCause()
	{
		synchronized (this)
		{
			return this.invalidationCause;
		}
	}

	public CredProvider getCreds()
	{
		return this.credProvider;
	}

	public InformerAvailability getAvailability()
	{
		return this.availability;
	}

	/**
	 * Runs on whichever thread calls it, serialised by this object's monitor. AVAILABLE and
	 * UNAUTHENTICATED cancel pending checks, leaving only the periodic checker. UNKNOWN and
	 * UNAVAILABLE trigger an immediate check when the state changed, or when unchanged replace any
	 * queued check with one delayed by the recovery interval, e.g. 30 gives 30000 ms; on Lollipop
	 * and later they also queue the one-off network check job. Observers are notified on every
	 * call, changed or not.
	 */
	public synchronized void setAvailability(InformerAvailability availability)
	{
		InformerAvailability previousAvailability = this.availability;
		this.availability = availability;

		switch (this.availability)
		{
			case AVAILABLE:
			case UNAUTHENTICATED:
			{
				mEvaluationHandler.removeCallbacks(availabilityChecker);
				break;
			}
			case UNKNOWN:
			case UNAVAILABLE:
			{
				//Schedule a reevaluation
				if (previousAvailability != availability)
				{
					mEvaluationHandler.post(availabilityChecker);
				} else
				{
					long delayMs = Configuration.getInstance(appContext)
					    .getAvailabilityRecoveryCheckInterval()
					    * 1000;
					if (CONN_LOGGER.isDebugEnabled())
					{
						CONN_LOGGER.debug("Connectivity status remains unchanged as {}. Delaying next check for {}s ({}).",
						    availability, delayMs / 1000L,
						    new Date(System.currentTimeMillis() + delayMs));
					}
					mEvaluationHandler.removeCallbacks(availabilityChecker);
					mEvaluationHandler.postDelayed(availabilityChecker, delayMs);
				}
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
				{
					queueNetworkCheckJob();
				}
				break;
			}
			default:
			{
				break;
			}
		}

		CONN_LOGGER.debug("Connectivity state for {} is now {}", getInfoUrl(), this.availability);

		connectionConfigStateChangeListeners
				.notifyListeners((observer)->observer.onConnectionStateChange(this));
	}

	/**
	 * Schedules the periodic monitor job only when no pending job has its ID, so repeated startups
	 * add no copies. It runs every 15 minutes (900000 ms) when any network is present, backing off
	 * exponentially from 5000 ms.
	 */
	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	private void queueNetworkMonitorJob()
	{
		//Tee up the re-connection monitor to handle situations where connectivity is lost.
		if (!CollectionUtils.containsMatch(jobScheduler.getAllPendingJobs(),
		    (job) -> job.getId() == ScheduledJobs.JOBID_NETWORK_MONITOR))
		{
			JobInfo.Builder infoBuilder = new JobInfo.Builder(ScheduledJobs.JOBID_NETWORK_MONITOR, new ComponentName(appContext,
			        InformerAvailabilityMonitorJobService.class));
			infoBuilder.setPeriodic(15 * 60000);
			infoBuilder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);
			infoBuilder.setBackoffCriteria(5000, JobInfo.BACKOFF_POLICY_EXPONENTIAL);

			JobInfo job = infoBuilder.build();
			int result = jobScheduler.schedule(job);

			if (result != JobScheduler.RESULT_SUCCESS)
			{
				Constants.INFORMER_CONNECTIVITY_LOGGER.error("Failed to schedule network monitor");
			}
		}
	}

	/**
	 * Posted through the main-thread handler, so shutdown drops it if not yet run. The one-off
	 * check job runs no sooner than 5000 ms and no later than 60000 ms after scheduling, with no
	 * network requirement, and is skipped while one with the same ID is pending.
	 */
	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	private void queueNetworkCheckJob()
	{
		mStatusDeliveryHandler.post(() ->
		{
			if (!CollectionUtils.containsMatch(jobScheduler.getAllPendingJobs(),
			    (job) -> job.getId() == ScheduledJobs.JOBID_NETWORK_CHECK))
			{
				JobInfo.Builder infoBuilder = new JobInfo.Builder(ScheduledJobs.JOBID_NETWORK_CHECK, new ComponentName(appContext,
				        InformerAvailabilityMonitorJobService.class));
				infoBuilder.setOverrideDeadline(1 * 60000);
				infoBuilder.setMinimumLatency(5000);
				infoBuilder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_NONE);
				infoBuilder.setBackoffCriteria(5000, JobInfo.BACKOFF_POLICY_EXPONENTIAL);

				JobInfo job = infoBuilder.build();
				int result = jobScheduler.schedule(job);

				if (result != JobScheduler.RESULT_SUCCESS)
				{
					Constants.INFORMER_CONNECTIVITY_LOGGER.error("Failed to schedule network check");
				}
			}
		});
	}

	/**
	 * The password is always masked; the user name stays 'UNKNOWN' when there is no provider or
	 * reading it throws.
	 */
	@Override
	public String toString() {
		String username = "UNKNOWN";
		try{
			CredProvider credProv = getCreds();
			if(credProv != null){
				username = credProv.getMaximoUsername();
			}
		}catch(Exception e){}

		return String.format("Service URL:%s\nUser Name:%s\nPassword:********\nUsing SSL:%s", getServiceUrl(),
				username, isUsingSSL());
	}

	/**
	 * Compares connection fields and the credential provider by equals; availability and
	 * invalidation state are ignored, and hashCode uses the same six fields.
	 */
	@Override
	public boolean equals(Object o)
	{
		if (!(o instanceof InformerConnectionConfig))
		{
			return false;
		}

		InformerConnectionConfig s = (InformerConnectionConfig) o;

		return TextUtils.equals(s.host, this.host) && s.port == this.port && s.usingSSL == this.usingSSL
				&& TextUtils.equals(s.meawebPath, this.meawebPath)
				&& s.supportsUpstreamGzip == this.supportsUpstreamGzip && Objects.equals(s.credProvider, this.credProvider);
	}

	@Override
	public int hashCode()
	{
		return Arrays.hashCode(new Object[] {this.host, this.port, this.meawebPath, this.usingSSL, this.credProvider, this.supportsUpstreamGzip});
	}
}
