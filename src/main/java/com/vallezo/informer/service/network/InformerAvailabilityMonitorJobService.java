/*
 * Runs a scheduled job that checks whether the server can be reached and stores the result in the
 * shared connection config. onCreate starts one handler thread that every job of this service
 * uses. onStartJob posts the check to that thread, tagged with the job id, and returns at once.
 * The posted check calls jobFinished when it ends. onStopJob uses the same id to drop a check that
 * has not started yet, and interrupts the thread to cut short one that is running. onDestroy quits
 * the looper, which ends the thread.
 */
package com.vallezo.informer.service.network;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.vallezo.informer.Constants;
import com.vallezo.informer.service.InformerConnectionConfig;
import com.vallezo.informer.service.InformerConnectionConfig.InformerAvailability;
import com.vallezo.informer.util.network.NetworkUtils;

import org.slf4j.Logger;

public class InformerAvailabilityMonitorJobService extends JobService {

  public static final Logger CONN_LOGGER = Constants.INFORMER_CONNECTIVITY_LOGGER;
  
  public static final String EXTRA_AVAILABILITY = "informerAvailability";
  
  protected Looper bgLooper;
  protected Handler bgHandler;
  
  @Override
  public void onCreate() {
    super.onCreate();
    CONN_LOGGER.info("Creating the {}", this.getClass().getName());
    
    String threadName = this.getClass().getName();
    HandlerThread handlerThread = new HandlerThread(threadName);
    handlerThread.start();
    bgLooper = handlerThread.getLooper();
    bgHandler = new Handler(bgLooper);
  }

  @Override
  public void onDestroy() {
    CONN_LOGGER.info("Destroying the {}", this.getClass().getName());
    
    // Quitting the looper ends the handler thread, and any check still queued is dropped without
    // running.
    bgLooper.quit();
    super.onDestroy();
  }

  @Override
  public boolean onStartJob(final JobParameters params) {
    Message check = Message.obtain(bgHandler, () -> {
      CONN_LOGGER.debug("Checking if Maximo application server is available.");
      InformerConnectionConfig config = InformerConnectionConfig.getInstance(InformerAvailabilityMonitorJobService.this);  
      InformerAvailability availability = NetworkUtils.determineInformerAvailability(InformerAvailabilityMonitorJobService.this, config);
      config.setAvailability(availability);
      
      // Only UNAVAILABLE or UNKNOWN ask the scheduler to run the job again; any other result ends
      // the job with no retry.
      boolean reschedule = (availability == InformerAvailability.UNAVAILABLE || availability == InformerAvailability.UNKNOWN);
      jobFinished(params, reschedule);
    });
    // Tagging the message with the job id lets onStopJob remove this exact message with
    // removeMessages(jobId).
    check.what = params.getJobId();
    bgHandler.sendMessage(check);
    // Returning true tells the scheduler the work goes on in the background, so the job stays
    // active until jobFinished is called from the posted check.
    return true;
  }

  @Override
  public boolean onStopJob(JobParameters params) {
    int jobId = params.getJobId();
    bgHandler.removeMessages(jobId);
    // removeMessages only affects checks that have not started; interrupting the thread is how a
    // check already running can be stopped.
    bgLooper.getThread().interrupt();
    
    // Returning true asks the scheduler to run the stopped job again later.
    return true;
  }

}
