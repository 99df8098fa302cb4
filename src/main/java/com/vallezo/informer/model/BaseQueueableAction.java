/*
 * Abstract QueueableAction that supplies default lifecycle behaviour. Pre-execute, post-execute
 * and prepareForRequeue do nothing, no dependency is reported, and the action is never requeued
 * after success or error unless a subclass overrides those checks.
 */
package com.vallezo.informer.model;

import com.vallezo.informer.exc.ISException;
import com.vallezo.informer.service.QueueContext;

public abstract class BaseQueueableAction extends QueueableAction {

    public BaseQueueableAction() {
    }

    /**
     * Passes the queued job this action belongs to up to QueueableAction.
     */
    public BaseQueueableAction(QueuedJob queuedJobForAction) {
        super(queuedJobForAction);
    }

    @Override
    public void onPreExecute(QueueContext helper) throws ISException {
        // No-op, subclasses can override

    }

    @Override
    public boolean shouldRequeueAfterExecution(QueueContext helper) throws ISException {
        // Subclasses that OR their own decision with this, as CatalogRefreshAction does, get only
        // their own decision.
        return false;
    }

    @Override
    public boolean shouldRequeueAfterError(QueueContext helper, Throwable e) throws ISException {
        return false;
    }

    @Override
    public QueuedJob findDependency(QueueContext helper) throws ISException {
        return null;
    }

    @Override
    public void onPostExecute(QueueContext helper) throws ISException {
        // No-op, subclasses can override

    }

    @Override
    public void prepareForRequeue(QueueContext helper) throws ISException {
        // No-op, subclasses can override
    }
}
