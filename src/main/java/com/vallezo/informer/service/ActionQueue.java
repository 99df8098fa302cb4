/*
 * Declares how actions are queued as jobs that are later released or cancelled, plus a notice that
 * the data set changed.
 */
package com.vallezo.informer.service;

import com.vallezo.informer.exc.ISException;
import com.vallezo.informer.model.QueueableAction;
import com.vallezo.informer.model.QueuedJob;

public interface ActionQueue {
    QueuedJob queue(QueueableAction action) throws ISException;
    void release(QueuedJob job) throws ISException;
    void cancel(QueuedJob job) throws ISException;
    void dataSetChanged();
}
