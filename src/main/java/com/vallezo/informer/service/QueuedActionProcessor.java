/*
 * Runs queued actions on one low-priority background thread and persists jobs through a
 * QueuedActionManager that it creates and owns. The add, cancel, release and refresh methods
 * delegate to the manager and rethrow SQLException as SqlPersistenceException. wake() and
 * dataSetChanged() notify processorWakeLock, which ends the worker's wait of up to 10 seconds.
 * While the service reports the server reachable, the worker takes jobs from the manager: it runs
 * queued jobs and cancels flagged ones, and when it has none it waits. start() and stop() are
 * serialized on syncObject, and start() registers a broadcast receiver that wakes the worker when
 * a connection broadcast arrives.
 */
package com.vallezo.informer.service;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.vallezo.informer.Constants;
import com.vallezo.informer.event.BroadcastReceiver2;
import com.vallezo.informer.event.EventConstants;
import com.vallezo.informer.event.EventUtils;
import com.vallezo.informer.exc.ISConnectivityException;
import com.vallezo.informer.exc.ISException;
import com.vallezo.informer.exc.ISPersistenceException;
import com.vallezo.informer.exc.ISReadyStateException;
import com.vallezo.informer.exc.SourceException;
import com.vallezo.informer.exc.persist.SqlPersistenceException;
import com.vallezo.informer.model.QueueableAction;
import com.vallezo.informer.model.QueuedJob;
import com.vallezo.informer.util.exc.ExceptionUtils;

import java.sql.SQLException;
import java.util.Date;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.slf4j.Logger;

public class QueuedActionProcessor implements ActionQueue{

    public final static ReentrantReadWriteLock ACTIONQUEUE_RWLOCK = new ReentrantReadWriteLock();
	private static Logger actionLogger = Constants.INFORMER_ACTION_LOGGER;
	
	/**
	 * Instance alias of the static ACTIONQUEUE_RWLOCK, so every processor hands out the same lock
	 * object.
	 */
	public final ReentrantReadWriteLock aQueueLock = ACTIONQUEUE_RWLOCK;
	
	private final InformerClientService service;
	private final QueuedActionManager manager;
	
	/**
	 * Monitor the worker waits on between passes and after errors; wake() calls notifyAll on it to
	 * end either wait early.
	 */
	final Object processorWakeLock = new Object();
	private NetworkReceiver networkReceiver;
	private final Object syncObject = new Object();
	/**
	 * The worker notifies this monitor just before run() returns; stop() waits on it while the
	 * worker winds down.
	 */
	private final Object workerThreadCompletionMonitor = new Object();
	/**
	 * Volatile so stop() sees the thread most recently assigned by start(), whichever thread calls
	 * it.
	 */
	private volatile ProcessThread workerThread;
	/**
	 * Changed only under syncObject in start() and stop(); it is true from start() until stop()
	 * has seen the worker end.
	 */
	protected volatile boolean running = false;
	
	/**
	 * Creates the manager and passes this processor to it; an SQLException from that constructor
	 * becomes SqlPersistenceException.
	 */
	public QueuedActionProcessor(InformerClientService service) throws SqlPersistenceException, ISReadyStateException{
		this.service = service;
		try {
			this.manager = new QueuedActionManager(service, this);
		} catch (SQLException e) {
			throw new SqlPersistenceException(e);
		}
	}
	
	public void release(QueuedJob queuedAction) throws ISException{
		try {
			this.manager.release(queuedAction);
		} catch (SQLException e) {
			throw new SqlPersistenceException(e);
		}
	}

	
	/**
	 * Persists the action through the manager and returns its job. It does not wake the worker, so
	 * while the server is reachable the job is taken on the worker's next pass, at most about ten
	 * seconds later unless wake() or dataSetChanged() runs first.
	 */
	public QueuedJob queue(QueueableAction action) throws ISException {
		QueuedJob result;
		try {
			result = this.manager.add(action);
		} catch (SQLException e) {
			throw new SqlPersistenceException("Error adding QueuedAction (" +action + ") to queue", e);
		}
		
		actionLogger.debug("Added action to queue. ActionName={}, ActionId={}, QueueId={}", action.getName(), action.getId(), result);
		return result;
	}
	
	public void cancel(QueuedJob queuedAction) throws ISException{
		try {
			this.manager.cancel(queuedAction);
		} catch (SQLException e) {
			throw new SqlPersistenceException(e);
		}
	}
	
	 /**
	  * Ends a pending wait of the worker, either the idle wait or the error back-off; if the
	  * worker is not waiting at that moment, the notification has no effect.
	  */
	 public void wake() {
	        actionLogger.debug( "Prodding the queued action processor, in case it's waiting for more work to do." );
	        synchronized ( processorWakeLock ) { processorWakeLock.notifyAll(); }
	    }

	    /**
	     * Listens for the broadcast announcing that Maximo has connected and wakes the
	     *	processing thread so that queued work resumes.
	     */
	    private class NetworkReceiver extends BroadcastReceiver2 {
	        @Override
	        public void onReceive(Context context, Intent intent) {
	            actionLogger.debug( "The action processor has detected a network event." );
	            final String action = intent.getAction();

	            // Only the one action the filter registers is acted on; any other action matches
	            // no case and is ignored.
	            switch(action) {
	                case "vnd.com.vallezo.informer.MAXIMO_CONNECTED":
	                    actionLogger.debug("The action processor detected that Maximo has connected. Resuming processing, if paused.");
	                    wake();
	            }
	        }

	        @Override
	        public IntentFilter getIntentFilter() throws IntentFilter.MalformedMimeTypeException {
	            IntentFilter result = new IntentFilter();
	            result.addAction("vnd.com.vallezo.informer.MAXIMO_CONNECTED");
	            return result;
	        }
	    }

	    /**
	     * Worker loop: takes jobs while shouldProcessTasks() holds, then waits on
	     * processorWakeLock; shuttingDown, set by stop(), ends the outer loop.
	     */
	    private class ProcessThread extends Thread{
	        protected final InformerClientService service;
	        protected final QueuedActionManager queue;
	        private final EventTool eventTool;
	        /**
	         * Volatile so the write made in stop() is seen by run() and shouldProcessTasks()
	         * without locking.
	         */
	        public volatile boolean shuttingDown = false;

	        public ProcessThread(InformerClientService service, QueuedActionManager queue){
	            super("ActionProcessor");
	            this.service = service;
	            this.queue = queue;
	            eventTool = new EventTool();
	        }

	        @Override
	        public void run() {
	            actionLogger.debug("Queued Action Processor processing thread started.");
	            while(!shuttingDown){
	                try {
	                    // Takes jobs while the worker is not shutting down, not interrupted and
	                    // the server is reachable; a null from next() ends the pass.
	                    while(shouldProcessTasks()){
	                        QueuedJob job = this.queue.next();
	                        if(job == null) {
	                            break;
	                        }
	                        // A job with any other status is skipped, and the loop asks the
	                        // manager for the next one.
	                        switch(job.getStatus()){
	                            case QueuedJob.STATUS_QUEUED:
	                                // A new context is built for each job; the service is passed
	                                // as both of the first two arguments.
	                                QueueContext context = new QueueContext(service,service, service.source);
	                                // Legacy broadcasts are delayed only while processRecord runs;
	                                // the finally resets the flag even if processing throws.
	                                this.eventTool.shouldDelayLegacyBroadcasts(true);
	                                try {
	                                    processRecord(context, job);
	                                }finally{
	                                    this.eventTool.shouldDelayLegacyBroadcasts(false);
	                                }
	                                break;
	                            case QueuedJob.STATUS_CANCELLED:
	                                // If the managed cancel throws, forceCancel removes the job
	                                // anyway; an exception from forceCancel itself reaches the
	                                // outer catch.
	                                try{
	                                    manager.cancel(job);
	                                }catch(SQLException | ISException | RuntimeException ex){
	                                    actionLogger.warn( "An error occurred while attempting to cancel a job " +
	                                            "(Description: \"{}\") flagged for delayed/managed cancellation. " +
	                                            "The job will be forcibly removed, instead, for lack of a " +
	                                            "better alternative.", job.getDescription(), ex );
	                                    manager.forceCancel(job);
	                                }
	                                break;
	                        }
	                    }
	                    // Thread.interrupted() also clears the interrupt flag. After processRecord
	                    // interrupts the thread because the server is unreachable, this wait is
	                    // skipped once and the next pass starts with the flag cleared.
	                    if(!interrupted()){
	                        synchronized (processorWakeLock) {
	                            long waitTimeInMS = 10000;
	                            actionLogger.debug("Waiting up to {}s for actions to be added to the queue", TimeUnit.SECONDS.convert(waitTimeInMS, TimeUnit.MILLISECONDS));
	                            try {
	                                // Returns on wake(), after 10000 ms, or on an interrupt; the
	                                // InterruptedException is swallowed because the outer loop
	                                // rechecks shuttingDown.
	                                processorWakeLock.wait(waitTimeInMS);
	                            } catch (InterruptedException ex) { }
	                        }
	                        actionLogger.debug("waking action");
	                    }
	                }catch(Throwable thrb){
	                    actionLogger.error("An unexpected error occurred the processor will try to recover.", thrb);
	                    synchronized (processorWakeLock) {
	                        try {
	                            if(!shuttingDown) processorWakeLock.wait(10000);
	                        } catch (InterruptedException ex) { }
	                    }
	                }
	            }
	            actionLogger.debug("QueuedActionProcessor thread notifying completion");
	            // Tells stop(), which waits on this monitor while the thread is alive, that the
	            // loop has ended.
	            synchronized (workerThreadCompletionMonitor) {
	                workerThreadCompletionMonitor.notifyAll();
	            }
	            actionLogger.debug("QueuedActionProcessor thread stopped");
	        }


	        /**
	         * Runs one job: starts it in the queue and checks reachability and the session, then
	         * calls onPreExecute and rechecks status and queued date before executing.
	         * Connectivity and login failures release the job for another try. Other failures
	         * either requeue the job or mark it in error, as the action decides.
	         */
	        void processRecord(QueueContext context, QueuedJob tempRecord) throws SQLException, ISException {
	            QueueableAction qAction = tempRecord.getAction(context);
	            if (qAction != null) {
	                actionLogger.debug( "Has next queued action: {}", qAction.getName() );
	                // queue.start runs before the checks below, which execute the action only when
	                // the job's status is STATUS_EXECUTING.
	                queue.start(tempRecord);
	                eventTool.actionExecuting(context, qAction);
	                actionLogger.debug( "Executing action: {}", qAction.getName() );
	                try {
                        // If the server is unreachable, the job is released and the thread
                        // interrupts itself, so shouldProcessTasks() ends the loop in run().
                        if(!service.isInformerReachable()){
                            actionLogger.warn( "Aborting executing action {} because Maximo is not available.", qAction.getName() );
                            queue.release(tempRecord);
                            interrupt();
                            return;
                        }

	                    service.source.ensureValidSession();
                        qAction.onPreExecute(context);

                        // Status and queued date are read after onPreExecute: a cancelled job is
                        // cancelled, and a job whose queued date is still in the future is
                        // released without running.
                        if(tempRecord.getStatus() == QueuedJob.STATUS_CANCELLED)
                        {
                            actionLogger.info( "Job {} has been cancelled during execution pre-check", tempRecord );
                            queue.cancel(tempRecord);
                        }
                        else if(tempRecord.getQueuedDate().after(new Date())){
                            actionLogger.debug( "Job {} has been delayed to {}", tempRecord, tempRecord.getQueuedDate());
                            queue.release(tempRecord);
                        }
                        else if (tempRecord.getStatus() == QueuedJob.STATUS_EXECUTING) {
                            // A false return counts as failure and marks the job in error; only
                            // true runs onPostExecute, completes the job and fires actionExecuted.
                            boolean success = qAction.execute(context);

                            if (success) {
                                actionLogger.debug( "Successfully executed action: {} removing from the queue.", qAction.getName() );
                                qAction.onPostExecute(context);
                                queue.complete(tempRecord);
                                eventTool.actionExecuted(context, qAction);
                                actionLogger.debug("Execute action completed successfully");
                            } else {
                                actionLogger.info( "Failed executing action: {} marking in error in the queue.", qAction.getName() );
                                queue.markInError(tempRecord, "Action result failed.");
                                eventTool.actionError(context, qAction, null);
                            }
                        }
	                }catch(ISConnectivityException icEx){
	                    service.markInformerAvailability(InformerConnectionConfig.InformerAvailability.UNAVAILABLE);
	                    actionLogger.debug("A networking error occurred while executing {} not marking command in error.", qAction.getName(), icEx);
	                    queue.release(tempRecord);
	                }catch(InvalidSessionException | UnauthorizedException loginEx){
	                    eventTool.sessionInvalid(context.getContext(), loginEx);
	                    queue.release(tempRecord);
	                }catch(ISException | SQLException | RuntimeException | Error ex){
	                    actionLogger.warn("Error executing action {}", ex);
	                    boolean shouldRequeue;
	                    try {
	                        shouldRequeue = qAction.shouldRequeueAfterError(context, ex);
	                    } catch (Exception subEx) {
	                        actionLogger.error("Failed again when asking Action to evaluate previous error", subEx);
	                        shouldRequeue = false;
	                    }
	                    if (shouldRequeue) {
	                        queue.requeue(tempRecord, qAction);
	                    } else {
	                        try {
	                            String errorMessage;
	                            // The cast selects the SourceException overload of
	                            // extractErrorMessage; all other types use the general one.
	                            if(ex instanceof SourceException)
	                                errorMessage = ExceptionUtils.extractErrorMessage((SourceException) ex);
	                            else
	                                errorMessage = ExceptionUtils.extractErrorMessage(ex);
	                            queue.markInError(tempRecord, errorMessage);
	                        } catch (SQLException subEx) {
	                            actionLogger.error("Database error while marking action with error.", subEx);
	                        }
	                    }
	                    eventTool.actionError(context, qAction, ex);
	                }
	            } else {
	                // A job whose getAction returns null is completed without running anything.
	                queue.complete(tempRecord);
	                actionLogger.warn("Removed action from queue because no action could be found");
	            }
	        }

	        /**
	         * False once shutting down or interrupted; otherwise true only while the service
	         * reports the server reachable. isInterrupted() leaves the interrupt flag set, unlike
	         * the interrupted() call in run().
	         */
	        private boolean shouldProcessTasks() throws SQLException, ISReadyStateException, ISPersistenceException {
	            boolean interrupted = shuttingDown || isInterrupted();
	            if (interrupted) {
	                return false;
	            } else {
	                return service.isInformerReachable();
	            }
	        }
	    }

	    /**
	     * Creates a worker unless one is already recorded as running, in which case it wakes that
	     * worker instead. It registers the receiver only while networkReceiver is null, and the
	     * whole method holds syncObject, as stop() does.
	     */
	    public void start(){
	        boolean createBackgroundThread;
	        synchronized (syncObject){
	            //Defensive startup, in case something goes wrong with a shutdown
	            if(this.running && workerThread != null)
	                createBackgroundThread = false;
	            else {
	                actionLogger.debug( "Starting the Queued Action Processor." );
	                this.running = true;
	                createBackgroundThread = true;
	            }

	        if(createBackgroundThread){
	            this.workerThread = new ProcessThread(service, this.manager);
	            this.workerThread.setPriority(Thread.MIN_PRIORITY);
	            this.workerThread.start();
	            EventUtils.fireEvent(EventConstants.ACTION_QUEUE_STARTED, null);
	        }else{
	            actionLogger.debug("The Queued Action Processor is already running. Waking if sleeping.");
	            wake();
	        }

	        if( networkReceiver == null ) {
	            networkReceiver = new NetworkReceiver();
	            try {
	                // A registration failure is logged and start() still completes; the worker
	                // then depends on its 10 s timed wait instead of the broadcast.
	                EventUtils.registerListener(service, networkReceiver);
	            } catch (IntentFilter.MalformedMimeTypeException e) {
	                /* The filter holds no MIME types, so this is not expected;
	                 * it is logged rather than thrown because it is not fatal.
	                 */
	                actionLogger.error("Failed to register one or more event listeners for the action processor. " +
	                        "This failure is not fatal, but may result in a half of syncing on an otherwise " +
	                        "idle system.", e);
	            }
	        }
	        }
	    }

	    /**
	     * Sets shuttingDown and interrupts the worker, waiting up to 1 s each time, until the
	     * thread is no longer alive; then clears running, fires the stop event and unregisters the
	     * receiver. Because syncObject is held throughout, start() waits until shutdown finishes.
	     */
	    public void stop(){
	        synchronized (syncObject){
	            if(this.running) {
	                actionLogger.debug("Stopping the Queued Action Processor.");
	                try {
	                    synchronized (workerThreadCompletionMonitor) {
	                        // Note: Making the variable a local reference makes the
	                        // run() thread function acceptably thread safe
	                        ProcessThread currentWorker = this.workerThread;
	                        // If the worker is missing, dead or already shutting down, running is
	                        // cleared without any waiting.
	                        if (currentWorker != null && currentWorker.isAlive() && !currentWorker.shuttingDown) {
	                            while (currentWorker != null && currentWorker.isAlive()) {
	                                //Keep calling interrupt until it shows up
	                                currentWorker.shuttingDown = true;
	                                currentWorker.interrupt();
	                                // wait releases workerThreadCompletionMonitor so the worker
	                                // can take it to notify; the 1 s timeout also covers a
	                                // notification sent before this wait began.
	                                workerThreadCompletionMonitor.wait(1000);
	                            }
	                        }
	                        this.running = false;
	                    }
	                    EventUtils.fireEvent( EventConstants.ACTION_QUEUE_STOP, null );
	                    if( networkReceiver != null ) {
	                        EventUtils.removeListener( service, networkReceiver );
	                        networkReceiver = null;
	                    }
	                } catch (InterruptedException ie) {
	                    actionLogger.warn("{} was interrupted while waiting for its background thread to shut down.");
	                }
	            }else{
	                actionLogger.debug("The Queued Action Processor is already stopped, ignoring request to stop again.");
	            }
	        }
	    }


	    public boolean hasRefreshPending() throws SqlPersistenceException, ISReadyStateException {
	        try {
				return this.manager.hasRefreshPending();
			} catch (SQLException e) {
				throw new SqlPersistenceException(e);
			}
	    }
	    
	    /**
	     * A data change only wakes the worker, which rereads the queue on its next pass.
	     */
	    public void dataSetChanged(){
	    	wake();
	    }
}
