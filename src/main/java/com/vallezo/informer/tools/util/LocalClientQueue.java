package com.vallezo.informer.tools.util;

import com.vallezo.informer.Constants;
import com.vallezo.informer.service.InformerClient;

import java.util.HashSet;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Queues tagged jobs until a client is set. Policies decide whether a job with a repeated tag is
 * dropped, replaces the queued one, or is added.
 */
public class LocalClientQueue {
    public static enum Policy{
        /**
         * Queue the task once, with the tag given. If another task with the same policy and tag exists
         * as a queue'd task, this one will not be queue'd. This means that, if the Task is already queue'd, but
         * not run yet, the previous Task will already have the most recent data, and this one shall 
         * be ignored. This is useful when each Task completely reads data from the object at the time of 
         * the creation, and the result is only dependent on the values present at that time.
         */
        QUEUE_ONE,
        /**
         * Queue the task once, with the tag given. If the task is already queue'd, this one will 
         * replace the current one in its place within the queue. This means that, if the Task is already
         * queue'd, but not run yet, the previous Task will <b>not</b> have all of the data, so this one
         * shall be used instead.
         */
        QUEUE_ONE_REPLACE,
        /**
         * Queue the task with the tag given once. If a task with the given tag has ever been run before,
         * or is already queue'd, it will not be queue'd again. This is most useful when the task is
         * something that should never be run twice, such as loading an image into a view or
         * downloading/caching data.
         */
        RUN_ONCE,
        /**
         * Queue the task with the tag given. If the task, with the given tag, has ever been queue'd before,
         * it will still be queue'd again. This is best used when each task is understood to work independently
         * from the previous, and latter tasks depend on the results of all earlier tasks.
         */
        QUEUE_MANY
    };
    
    /** The default policy given at construction. {@link #runWhenReady(InformerRunnable)}
     * always uses {@link Policy#QUEUE_MANY}.
     * */
    Policy mDefaultPolicty = Policy.QUEUE_MANY;

    public LocalClientQueue(){}
    
    /** 
     * Create a new Queue with the given default policy. Each job's policy is given with
     * {@link #runWhenReady(com.vallezo.informer.tools.util.LocalClientQueue.Policy, String, InformerRunnable)}. 
     * 
     * @param defaultQueueingPolicy the default policy to store
     */
    public LocalClientQueue(Policy defaultQueueingPolicy){
       mDefaultPolicty = defaultQueueingPolicy;
    }

    /**
     * Null means no client, so jobs stay queued.
     */
    InformerClient mClientRef;
    
    /**
     * Tags of jobs that have been run with the {@link Policy#RUN_ONCE} policy.
     */
    HashSet<String> mHistory = new HashSet<>();
    
    /**
     * The actual queue of jobs. Each are processed in linear fifo order, except
     * where job object replacement happens. 
     */
    ConcurrentLinkedQueue<QueueJob> mQueue = new ConcurrentLinkedQueue<>();

    /**
     * Get an Informer Client object, if it is available. 
     * 
     * @return If the local client has been set, then this is a current non-null client instance. 
     * If it wasn't set or disconnected, this is null.
     */
    public InformerClient getClient(){
        // Read without the lock, so the result can be outdated as soon as it returns.
        return mClientRef;
    }
    
    /**
     * Either connect or disconnect the client, and run all jobs in the queue if it is set.
     * 
     * @param newClientRef either a client object that is usable, or null indicating the client is
     *                     invalid
     */
    public synchronized void setClient(InformerClient newClientRef){
        mClientRef = newClientRef;
        runQueueIfReady();
    }

    /**
     * Run the given job whenever connectivity is restored, with the {@link Policy#QUEUE_MANY}
     * policy. Since no Tag is added, this job will <em>never</em> be replaceable.
     * 
     * It will try to run now if it is queue'd and the queue is ready. A job is removed from
     * the Queue before it runs, so it is not run again even if it throws an exception.
     * 
     * @param task the task to be run
     */
    public synchronized void runWhenReady(InformerRunnable task){
        runWhenReady(Policy.QUEUE_MANY, null, task);
    }
    
    /**
     * Run the given job whenever connectivity is restored. It will try to run now if it is queue'd 
     * and the queue is ready. A job is removed from the Queue before it runs, so it is not run
     * again even if it throws an exception. Until it runs, it can be cancelled by tag.
     * 
     * @param policy the {@link Policy} to apply for the task
     * @param tag the tag to identify this job with, and thus, the job's preemptors or replacements
     * @param task the task to be run
     */
    public synchronized void runWhenReady(final Policy policy, String tag, InformerRunnable task){
        queue(policy, tag, task);
        runQueueIfReady();
    }

    /**
     * Run the jobs in the queue, in order, while a client is set and the Queue is not empty.
     * Exceptions thrown by a Task are logged and the next job is run.
     */
    protected void runQueueIfReady(){
        // Runs under the caller's lock, in FIFO order, until the queue empties or the client is
        // unset.
        while(mClientRef != null){
            QueueJob task = mQueue.poll();
            if(task == null)
                return;
            try{
                task.task.run(mClientRef);
                // Remember the tag so the job is never queued again.
                if(task.policy == Policy.RUN_ONCE){
                    if(task.tag != null){
                        // Only a run that returns normally records the tag. A RUN_ONCE job that
                        // threw can be queued again with the same tag.
                        mHistory.add(task.tag);
                    }
                    else{
                        Constants.INFORMER_APP_LOGGER.warn("LocalClientQueue#queue(...) called "
                                + "with the " + Policy.RUN_ONCE + " policy, but a null tag. "
                                + "This makes for pretty meaningless behavior.");
                    }
                }
            }
            catch(Exception e){
                Constants.INFORMER_APP_LOGGER.error("Exception while running queued task", e);
            }//won't crash
        }
    }


    /**
     * Remove the first queued job with the given tag. If the job is currently being run,
     * it is allowed to run, as it was already dequeued.
     * 
     * @return if this method removed one and exactly one job
     */
    public synchronized boolean cancelOne(String withTag){
        // Matching ignores policy. A null tag matches nothing, because jobs without a tag are
        // skipped.
        QueueJob toRemove = null;
        for(QueueJob job : mQueue){
            if(job.tag != null && job.tag.equals(withTag)){
                toRemove = job;
                break;
            }
        }
        if(toRemove != null){
            mQueue.remove(toRemove);
            return true;
        }
        return false;
    }
    
    /**
     * Remove all jobs from the queue that have the same given tag. See {@link #cancelOne(String)}.
     * 
     * @return if this method removed at least one job from the queue
     */
    public synchronized boolean cancelAll(String tag){
        boolean once = false;
        // Each call rescans from the head, removing one match per pass.
        while(cancelOne(tag)){
            once = true;
        }
        return once;
    }

    /**
     * Queue a task to be run once the client is ready
     * @param queuePolicy whether only one of this task should be allowed in the future queue, or various others
     * @param tag the identifier, for any equivalent Task
     * @param task the task to be run, for this and otherwise equivalent tasks
     * @return whether the task was actually added to the queue
     */
    protected boolean queue(final Policy queuePolicy, final String tag, final InformerRunnable task){
        // Every policy other than QUEUE_MANY needs a tag. This ensures tag.equals below never sees
        // a null tag, since the policy is compared first.
        if(tag == null && queuePolicy != Policy.QUEUE_MANY){
            throw new RuntimeException(String.format("A job cannot be submitted with a tag of (%s) " +
            		"when using the %s policy.", tag, queuePolicy));
        }
        // Fall-through adds checks in order: history for RUN_ONCE, then a same-policy duplicate,
        // then replacement. Matches must share both the policy and the tag, so a QUEUE_ONE job
        // never blocks a RUN_ONCE job with the same tag.
        switch(queuePolicy){
        case RUN_ONCE:
            if(mHistory.contains(tag)){
                return false;
            }
            //fall through
        case QUEUE_ONE:
            for(QueueJob linkedTpl : mQueue){
                if(linkedTpl.policy == queuePolicy && linkedTpl.tag.equals(tag))
                    return false;
            }
            //fall through
        case QUEUE_ONE_REPLACE:
            for(QueueJob linkedTpl : mQueue){
                if(linkedTpl.policy == queuePolicy && linkedTpl.tag.equals(tag)){
                    // The new task takes the queued job's place, and its position is kept. For
                    // example, queue A(tag x), B; replacing x with A2 runs A2, then B.
                    linkedTpl.task = task;
                    return true;
                }
            }
        case QUEUE_MANY: //this is the policy if nothing else is set
            // QUEUE_MANY jobs may carry a null tag. Such jobs are never matched by the cancel
            // methods.
            return mQueue.add(new QueueJob(task, queuePolicy, tag));
        }
        // Reached only by a Policy value with no case.
        Constants.INFORMER_APP_LOGGER.warn("Task not queued: Unrecognized Queue Policy \"" + queuePolicy + "\". ");
        return false;
    }

    /** A data object representing one item of the queue */
    protected class QueueJob{
        QueueJob(InformerRunnable task, Policy policy, String tag){
            this.task = task;
            this.policy = policy;
            this.tag = tag;
        }
        /**
         * Not final, so QUEUE_ONE_REPLACE can swap the task in place.
         */
        InformerRunnable task;
        Policy policy;
        String tag;
    }
}
