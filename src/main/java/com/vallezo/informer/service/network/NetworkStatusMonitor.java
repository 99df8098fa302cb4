/*
 * Bound service that tracks two things: whether the device has a usable network, and whether each
 * monitored server endpoint answers. It broadcasts connect and disconnect events for each
 * endpoint. Clients use the AIDL stub: beginMonitoring and stopMonitoring keep a request count for
 * each ConnectionConfig in monitorInfos, and other calls report or query availability. Each ping
 * is a ServerPing run on a background handler thread and posted with its MonitorInfo as the token,
 * so one connection's pings can be cancelled without touching the others. A failed ping schedules
 * a retry after pingInterval, while a successful ping stops polling. Connectivity broadcasts pause
 * all pings when the network drops and restart them when it returns. Shared state is guarded by
 * locking the service instance.
 */
package com.vallezo.informer.service.network;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.os.SystemClock;
import android.telephony.TelephonyManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.vallezo.informer.Configuration;
import com.vallezo.informer.Constants;
import com.vallezo.informer.InformerApplication;
import com.vallezo.informer.event.EventConstants;
import com.vallezo.informer.event.EventUtils;
import com.vallezo.informer.exc.ISException;
import com.vallezo.informer.exc.ISSoapResponseException;
import com.vallezo.informer.exc.SourceException;
import com.vallezo.informer.service.ConnectionConfig;
import com.vallezo.informer.service.IMaximoNetworkMonitor;
import com.vallezo.informer.service.UnauthorizedException;
import com.vallezo.informer.service.xml.SOAPUtils;
import com.vallezo.informer.service.xml.ServerInfoHandler;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.slf4j.Logger;

public class NetworkStatusMonitor extends Service {


  
  public static final Logger CONN_LOGGER = Constants.INFORMER_CONNECTIVITY_LOGGER;
  public static final Logger CLIENT_LOGGER = Constants.INFORMER_CLIENT_LOGGER;
  public static final String CONNECTION_CONFIG = "connectionConfig";
  
  protected Looper bgLooper;
  protected Handler bgHandler;

  private final IMaximoNetworkMonitor.Stub mBinder = new MyAidlStub();

  private ConnectivityManager connectivity;

  private TelephonyManager telephony;
  
  /**
   * Delay in milliseconds before a retry after a failed check, and before the first ping of a new
   * monitor: 15000 ms is 15 s.
   */
  protected long pingInterval = 15000L;

  /**
   * Lookups use ConnectionConfig equals and hashCode, so a config that arrives over AIDL as a
   * separate copy still finds the same entry.
   */
  HashMap<ConnectionConfig, MonitorInfo> monitorInfos = new HashMap<ConnectionConfig, MonitorInfo>();

  /**
   * Keeps one ServerPing per MonitorInfo, so every post for a monitor reuses the same Runnable.
   */
  HashMap<MonitorInfo, ServerPing> pingTasks = new HashMap<MonitorInfo, ServerPing>();

  private MyReceiver mReceiver = new MyReceiver();

  /**
   * onCreate calls checkNetworkAvailability before bgHandler exists. Starting at true keeps that
   * first call out of the restart branch, which uses bgHandler; the pause branch only loops over
   * the map, which is still empty.
   */
  private boolean networkAvailable = true;

  @Override
  public void onCreate() {

    super.onCreate();

    CLIENT_LOGGER.debug("Starting the NetworkStatusMonitor");

    // Register the broadcast receiver for connectivity changes.
    CLIENT_LOGGER.debug("Registering the NetworkStatusMonitor broadcast receiver.");
    IntentFilter filter = new IntentFilter();
    filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
    // Every connectivity change calls checkNetworkAvailability through MyReceiver.
    registerReceiver(mReceiver, filter);

    connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

    telephony = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);

    // Check to see if the network is available or not.
    checkNetworkAvailability();

    String threadName = this.getClass().getName();
    HandlerThread handlerThread = new HandlerThread(threadName);
    handlerThread.start();
    bgLooper = handlerThread.getLooper();
    bgHandler = new Handler(bgLooper);
    CLIENT_LOGGER.debug("NetworkStatusMonitor started.");
  }

  /**
   * Recomputes networkAvailable and acts only on a change. When the network comes back, it posts
   * an immediate ping for every monitor with requests. When the network goes down, it cancels
   * every monitor's pending pings and broadcasts each endpoint as unavailable. It is synchronized
   * with the AIDL calls so the maps are not changed during iteration, and it returns the new
   * state.
   */
  synchronized boolean checkNetworkAvailability() {
 
    boolean wasNetworkAvailable = this.networkAvailable;

    NetworkInfo info = connectivity.getActiveNetworkInfo();
    // Usable means connected and on Wi-Fi, on Ethernet, or on mobile data when the roaming rules
    // allow it; any other connection type counts as no network.
    if (null != info && info.isConnected() &&
        (info.getType() == ConnectivityManager.TYPE_WIFI ||
            (info.getType() == ConnectivityManager.TYPE_MOBILE && //data plan
                validateRoamingStatus(telephony)) ||
            info.getType() == ConnectivityManager.TYPE_ETHERNET)) {

      networkAvailable = true;

    }
    else {
      networkAvailable = false;
    }
    
    if (networkAvailable && !wasNetworkAvailable) {
      CLIENT_LOGGER.debug("The network is now available. (Re)Starting any monitors.");
      bgHandler.removeCallbacksAndMessages(info);
      for (MonitorInfo monitorInfo : monitorInfos.values()) {
        // do I need to remove all before I start them?
        bgHandler.removeCallbacksAndMessages(monitorInfo);
        // Monitors with zero requests stay idle after reconnection until beginMonitoring raises
        // their count.
        if (monitorInfo.requests > 0) {
          // Posting at the current uptime runs the ping as soon as the looper reaches it. The
          // MonitorInfo token lets a later removeCallbacksAndMessages(monitorInfo) cancel it.
          bgHandler.postAtTime(getPingTask(monitorInfo), monitorInfo, SystemClock.uptimeMillis());
        }
      }
    }
    else if (!networkAvailable && wasNetworkAvailable) {
      // Remove the monitor callbacks. They'll be restarted when the network's back up.
      CLIENT_LOGGER.debug("The network is not available. Pausing all monitors.");
      for (MonitorInfo monitorInfo : monitorInfos.values()) {
        bgHandler.removeCallbacksAndMessages(monitorInfo);
        // Each endpoint is reported disconnected without a ping, because none can be reached while
        // the device has no network.
        broadcastAvaiability(monitorInfo.connCfg,false);
      }      
    }
    return networkAvailable;
  }

  /**
   * Validate the device's roaming status, ensuring that a user has allowed data
   * roaming when the device is roaming
   * @param manager the object used to perform telephony actions
   * @return true if not roaming, or if roaming and data roaming is allowed, false otherwise
   */
  private boolean validateRoamingStatus(TelephonyManager manager)
  {
    // For example, roaming with data roaming turned off gives false, so a mobile connection does
    // not count as a network.
    return !manager.isNetworkRoaming() || 
        (manager.isNetworkRoaming() && Configuration.getInstance(this).allowsDataRoaming());
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Unregistering stops connectivity callbacks, and quitting the looper drops any pings still
    // pending.
    unregisterReceiver(mReceiver);
    bgLooper.quit();
  }

  @Override
  public IBinder onBind(Intent intent) {
    return mBinder;
  }

  /**
   * Sends one event and one local broadcast for each call, with the action chosen by the flag. The
   * broadcast reaches receivers in this process only, through LocalBroadcastManager.
   */
  private void broadcastAvaiability(ConnectionConfig connectionConfig, boolean isMaximoAvailable) {

    CONN_LOGGER.debug("Issuing broadcast: Maximo is {} at endpoint {}.", 
        isMaximoAvailable ? "available" : "unavailable", connectionConfig.getInfoUrl());
    
    if (isMaximoAvailable) {
      EventUtils.fireEvent(EventConstants.MAXIMO_CONNECTED, connectionConfig);
      LocalBroadcastManager.getInstance(this).sendBroadcast(
          new Intent()
          .setAction("vnd.com.vallezo.informer.MAXIMO_CONNECTED")
          );       
    }
    else {
      EventUtils.fireEvent(EventConstants.MAXIMO_DISCONNECTED, connectionConfig);
      LocalBroadcastManager.getInstance(this).sendBroadcast(
          new Intent()
          .setAction("vnd.com.vallezo.informer.MAXIMO_DISCONNECTED")
          ); 
    }
  }

  /**
   * Creates the ServerPing for a monitor on first use and reuses it afterwards. Every caller shown
   * holds the service lock, which guards the pingTasks map.
   */
  ServerPing getPingTask(MonitorInfo connInfo) {
    ServerPing pingTask = pingTasks.get(connInfo);
    if (null == pingTask ) {
      pingTask = new ServerPing(connInfo);
      pingTasks.put(connInfo, pingTask);
    }    
    return pingTask;
  }

  /**
   * Cancels this monitor's pending pings before deciding whether to post a new one, so at most one
   * ping is queued for it. For example, a failed ping with requests 2 posts the next ping 15 s
   * later. A success posts nothing, so polling stops until the network returns after a drop, or a
   * later call posts a ping again. It broadcasts on every call, even when the value is unchanged.
   */
  protected synchronized void setAvailability(MonitorInfo connInfo, boolean isAvailable) {
    // update the availability.
    connInfo.setAvailable(isAvailable);
    
    // Remove the current callbacks for this connection.
    bgHandler.removeCallbacksAndMessages(connInfo);
    
    // Schedule the next check only if we aren't available and we have requests.
    if (!isAvailable && connInfo.requests > 0) {
      bgHandler.postAtTime(getPingTask(connInfo), connInfo, SystemClock.uptimeMillis()+pingInterval);
    }
    
    // Then broadcast it.
    broadcastAvaiability(connInfo.connCfg, isAvailable);
    
  }
  
  protected class MyReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
      // The receiver is registered without a Handler, so this runs on the main thread and takes
      // the service lock there.
      checkNetworkAvailability();
    }
  }

  /**
   * Runnable posted on bgHandler; one instance per monitor, reused for each check.
   */
  protected class ServerPing implements Runnable {

    MonitorInfo connInfo;

    public ServerPing(MonitorInfo connInfo) {
      this.connInfo = connInfo;
    }

    @Override
    public void run() {
      CONN_LOGGER.debug("Checking for connectivity to {}", connInfo.connCfg.host);
      // The network request runs without the service lock. Only setAvailability, which applies the
      // result, takes it, so AIDL calls are not blocked while a check waits on the server.
      setAvailability(connInfo,checkMaximoAvailable(connInfo.connCfg));
    }

    private boolean checkMaximoAvailable(ConnectionConfig connCfg) {

      CLIENT_LOGGER.debug("Checking if Maximo application server is available.");
      boolean isAvailable = false;
      // With no config or no host there is nothing to call, so the result is unavailable.
      if (null != connCfg && null != connCfg.host) {
        // Ask the server for its info and treat an ACTIVE status as available.
        SoapObject request = new SoapObject(Constants.SERVICE_NS, "notifyinfogetServerInfo");
        SoapSerializationEnvelope env = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        env.setOutputSoapObject(request);

        URL u = null;
        try {
          u = new URL(connCfg.getInfoUrl());
        }
        catch (MalformedURLException ex) {
          // A malformed info URL cannot be checked, so it is reported as unavailable.
          CONN_LOGGER.info("Info URL is malformed: {}", connCfg.getInfoUrl());
          return false;
        }
        CLIENT_LOGGER.debug("Starting the network check, using endpoint {}", u);
        
        // The transport wraps a caller from the application, set up with the info-call timeout,
        // the config's upstream gzip support and the configured maxauth setting.
        HttpClientTransport transport = new HttpClientTransport(
            ((InformerApplication)getApplication()).getNetworkCaller(u, connCfg.getCreds(),
                Constants.DEFAULT_INFO_HTTP_TIMEOUT_SECONDS,
                connCfg.supportsUpstreamGzip(),Configuration.getInstance(getApplicationContext()).getMaxauthEnabled()));
        
        // startUp comes before the call. The finally block always shuts the transport down and
        // only logs a shutdown failure, so that failure cannot replace the result already
        // computed.
        transport.startUp();
        try {
          CLIENT_LOGGER.debug("Network check, calling {}", request.getName());
          // Calling equals on the constant means a null status counts as not available rather than
          // throwing.
          if ("ACTIVE".equals(SOAPUtils.callAndParseIntoModel(NetworkStatusMonitor.this, transport, "urn:action", env,
              new ServerInfoHandler()).status)) {
            isAvailable = true;
          }
        }
        catch (ISSoapResponseException ex) {
          CONN_LOGGER.info("An error occurred processing the SOAP response from Maximo: {}", ex.getMessage());
        }
        catch (com.vallezo.informer.service.UnauthorizedException ex) {
          // Rejected credentials are invalidated and the result stays false. The failure is
          // reported as an event and as two local broadcasts, and the FAIL broadcast carries the
          // exception as the extra "isinf_error".
          connInfo.connCfg.getCreds().invalidateCreds();
          
          EventUtils.fireEvent(EventConstants.LOGIN_FAILED, ex.getErrorDetails());
          LocalBroadcastManager.getInstance(NetworkStatusMonitor.this).sendBroadcast(
              new Intent()
              .setType("vnd.com.vallezo.informer.session/remote")
              .setAction("vnd.com.vallezo.informer.AUTH_REJECTED")
              );          
          LocalBroadcastManager.getInstance(NetworkStatusMonitor.this).sendBroadcast(
              new Intent()
              .setType("vnd.com.vallezo.informer.session/remote")
              .setAction("vnd.com.vallezo.informer.FAIL")
              .putExtra("isinf_error", ex)
              );
        }
        catch (com.vallezo.informer.exc.SourceException ex) {
          CONN_LOGGER.info("An error was returned from Maximo: {}", ex.getMessage());
          // The server answered; availability depends on whether the error is retryable.
          isAvailable = ex.isRetryable();
        }
        catch (NetworkException ex) {
          CONN_LOGGER.info("A network exception when trying to reach Maximo: {}", ex.getMessage());
        }
        catch (ISException ex) {
          CONN_LOGGER.info("An error occurred parsing the response from Maximo", ex);
        }
        // This is likely a bad server response.
        catch (RuntimeException ex) {
          CONN_LOGGER.error("A general exception when pinging Maximo/Informer. Considering this check inconclusive; reporting 'available' to be safe.", ex);
          isAvailable = true;
        }
        finally {
          try {
            transport.shutDown();
          }
          catch (Throwable ex) {
            Constants.INFORMER_CLIENT_LOGGER.warn(ex.getMessage(), ex);
          }
        }
      }
      else {
        CLIENT_LOGGER.debug("The configuration is null or the host has not been set, cannot check is Maximo application server is available, returning false.");
        return false;
      }

      CLIENT_LOGGER.debug("The Maximo application server {} available, returning {}.", (isAvailable ? "is" : "is not"), isAvailable);
      return isAvailable;
    }
  }

  /**
   * AIDL methods run on binder threads, so each one reaches the shared maps only under the service
   * lock.
   */
  private class MyAidlStub extends IMaximoNetworkMonitor.Stub {

    @Override
    public void beginMonitoring(ConnectionConfig cfg) throws RemoteException
    {
      synchronized (NetworkStatusMonitor.this) {
        // There won't be many. This is ok.
        MonitorInfo info = monitorInfos.get(cfg);

        // A new monitor starts with one request and counts as available. Its first ping comes
        // after pingInterval, not at once, and only while the network is up.
        if (null == info) {
          info = new MonitorInfo(cfg);
          info.requests = 1;
          monitorInfos.put(cfg, info);
          if (checkNetworkAvailability()) {
            bgHandler.postAtTime(getPingTask(info), info, SystemClock.uptimeMillis()+pingInterval);
          }
        }
        else if (info.requests < 1) {
          info.requests = 1;
          // Only start the handler if we don't already have pending pings and the network is up.
          if (checkNetworkAvailability()) {
            bgHandler.postAtTime(getPingTask(info), info, SystemClock.uptimeMillis()+pingInterval);
          }
        }
        else {
          // Further clients only raise the count; no new ping is posted.
          info.requests++;
        }
      }
    }

    @Override
    public void stopMonitoring(ConnectionConfig cfg) throws RemoteException {
      synchronized (NetworkStatusMonitor.this) {
        MonitorInfo info = monitorInfos.get(cfg);
        if (null != info) {
          // The entry stays in monitorInfos with its last availability; only its pending pings are
          // removed once the count falls below one.
          info.requests--;
          if (info.requests < 1) {
            bgHandler.removeCallbacksAndMessages(info);
          }
        }
      }
    }

    @Override
    public boolean isMaximoAvailable(ConnectionConfig connectionConfig) throws RemoteException {

      boolean isAvailable = false;

      // checkNetworkAvailability also applies any network change it detects, so this query can
      // itself restart or pause pings.
      synchronized (NetworkStatusMonitor.this) {
      MonitorInfo info = monitorInfos.get(connectionConfig);
      // Check the network and the info object. If the network is not available, return false.
      // If this is a new monitor, return true (assume available), otherwise return the 
      // availability.
      if (checkNetworkAvailability() && (null == info || info.available)) {
        isAvailable = true;
      }
      }

      return isAvailable;
    }

    @Override
    public void notifyAvailability(ConnectionConfig cfg, boolean isAvailable) throws RemoteException {

      MonitorInfo info = null;
      synchronized (NetworkStatusMonitor.this) {
      // A config first seen here is registered with zero requests, so setAvailability broadcasts
      // the reported state but posts no retry.
      if (null == (info = monitorInfos.get(cfg))) {
        // This will be sent as soon as the client is created so there should probably
        // only be one of these. What about changes to monitored configs after
        // start up?
        info = new MonitorInfo(cfg);
        info.available = true;
        info.lastUpdated = System.currentTimeMillis();
        monitorInfos.put(cfg, info);
      }
      
      // For example, a client reporting false for a config with one request cancels pending pings
      // and schedules a new check 15 s later.
      setAvailability(info, isAvailable);
      }
    }

    @Override
    public boolean isNetworkAvailable() throws RemoteException {
      return checkNetworkAvailability();
    }

    @Override
    public boolean hasConnectivity(ConnectionConfig cfg) throws RemoteException {
      // Both checks must pass; isMaximoAvailable re-checks the network itself, so the network
      // state is read twice.
      return isNetworkAvailable() && isMaximoAvailable(cfg); 
    }
  }

  /**
   * State kept for each config: client request count, last known availability, and the wall-clock
   * time of the last update in milliseconds, which is -1 until first set.
   */
  protected class MonitorInfo {

    int requests;

    boolean available;

    long lastUpdated;
    
    ConnectionConfig connCfg;

    public MonitorInfo(ConnectionConfig connCfg) {
      this.connCfg = connCfg;
      requests = 0;
      // Starts as available, so a new monitor is reported reachable until a ping or a notification
      // says otherwise.
      available = true;
      lastUpdated = -1L;
    }

    public void setAvailable(boolean available) {
      this.available = available;
      // Each call stamps the current wall-clock time, even when the value is unchanged.
      setLastUpdated(System.currentTimeMillis());
    }

    public void setLastUpdated(long lastUpdated) {
      this.lastUpdated = lastUpdated;
    }
  }
}
