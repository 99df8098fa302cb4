package com.vallezo.informer.tools.util;

import com.vallezo.informer.Constants;
import com.vallezo.informer.service.InformerClient;

import java.util.HashSet;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Holds tasks until a client is set, then runs each once with that client, in the order queued.
 */
public class InformerLocalQueue {
    public static enum Policy{
        /** Queue the job only once. */
        QUEUE_ONE,
        /**
         * Run the job only once, even if queued multiple times.
         */
        RUN_ONCE,
        /**
         * Queue any and all jobs.
         */
        QUEUE_MANY};

    Policy mDefaultPolicty = Policy.QUEUE_MANY;

    public InformerLocalQueue(){}
    /** @param defaultQueueingPolicy set the policy for {@link InformerLocalQueue#runWhenReady(InformerRunnable)} */
    public InformerLocalQueue(Policy defaultQueueingPolicy){
       mDefaultPolicty = defaultQueueingPolicy;
    }

    InformerClient mClientRef;
    HashSet<InformerRunnable> mHistory = new HashSet<>();
    ConcurrentLinkedQueue<InformerRunnable> mQueue = new ConcurrentLinkedQueue<>();

    public synchronized void setClient(InformerClient newClientRef){
        mClientRef = newClientRef;
        runQueueIfReady();
    }

    public synchronized void runWhenReady(InformerRunnable action){
        runWhenReady(action, mDefaultPolicty);
    }

    public synchronized void runWhenReady(InformerRunnable action, Policy queuePolicy){
        queue(action, queuePolicy);
        runQueueIfReady();
    }

    /**
     * Runs on the caller's thread while the lock of setClient or runWhenReady is held. Stops when
     * the queue is empty or the client is null. A task that throws was already polled, so it is
     * logged and never retried.
     */
    protected void runQueueIfReady(){
        while(mClientRef != null){
            InformerRunnable task = mQueue.poll();
            if(task == null)
                return;
            try{
                task.run(mClientRef);
            }
            catch(Exception e){
                Constants.INFORMER_APP_LOGGER.error("Exception while running queued task", e);
            }//won't crash
        }
    }

    //TODO add a single-task QueueAndReplace policy

    /**
     * Queue a task to be run once the client is ready
     * @param action the task to be run
     * @param queuePolicy whether only one of this task should be allowed in the future queue
     * @return whether the task was actually added to the queue
     */
    protected boolean queue(final InformerRunnable action, final Policy queuePolicy){
        // Each case adds its check and then falls through to the shared add. Duplicates are judged
        // by the task's equals and hashCode.
        switch(queuePolicy){
        case RUN_ONCE:
            // The history entry is made at queueing, so a RUN_ONCE task is refused again even if
            // it has not run yet.
            if(mHistory.contains(action)){
                return false;
            }
            else{
                mHistory.add(action);
            }
            //Fall through
        case QUEUE_ONE:
            if(mQueue.contains(action)){
                return false;
            }
            //fall through
        case QUEUE_MANY:
            return mQueue.add(action);
        default:
            //nop
        }
        // Reached only through default.
        Constants.INFORMER_APP_LOGGER.warn("Task not queued: Unrecognized Queue Policy \"" + queuePolicy + "\". ");
        return false;
    }


    public static interface InformerRunnable{
        public void run(InformerClient client);
    }
}
