/*
 * Workflow command for one notification, holding a step sequence, whether the step is positive, a
 * memo and a list of WorkflowCommandAction entries.
 */
package com.vallezo.informer.model;

import java.util.ArrayList;

public class WorkflowCommand extends AbstractNotificationCommand {
    private String memo;
    /**
     * notificationId and sequence start at -1 until set, and positiveAction starts true.
     */
    private long notificationId= -1;
    private boolean positiveAction = true;
    private int sequence = -1;

    public static final String NAME = "WORKFLOW";

    private ArrayList<WorkflowCommandAction> actions = new ArrayList<>();

    @Override
    public long getNotificationId() {
        return notificationId;
    }

    @Override
    public void setNotificationId(long notificationId) {
        this.notificationId = notificationId;
    }

    @Override
    public String getDescription() {
        return "Workflow command";
    }

    @Override
    public String getName() {
        return NAME;
    }

    public boolean isPositiveAction() {
        return positiveAction;
    }

    public void setPositiveAction(boolean positiveAction) {
        this.positiveAction = positiveAction;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    /**
     * Returns the live list, so callers add actions to it directly; there is no setter.
     */
    public ArrayList<WorkflowCommandAction> getActions() { return actions; }
}
