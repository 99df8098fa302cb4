package com.vallezo.informer.tools.task;

/**
 * An asynchronous result which is able to have failures
 *
 * @param <Output> The output type
 */
public interface TaskResults<Output> {
    /**
     * Determines if the operation was successful
     *
     * @return Whether or not the output was obtained
     */
    boolean successful();

    /**
     * Gets the output
     *
     * @return The output
     */
    Output getOutput();

    /**
     * Gets the exception
     *
     * @return The exception, or null if there was none
     */
    Exception getException();

    /**
     * A failed result may carry no exception; callers here check getException() for null before
     * logging.
     */
    boolean hasException();

    /**
     * Gets a message associated with the task.
     *
     * @return The message, or null if none are available
     */
    String getMessage();

    /**
     * Gets the number of units attempted during the task.
     *
     * @return The number of units attempted during the task
     */
    int getAttemptedCount();

    /**
     * Gets a count of how many subtasks of the operation failed
     *
     * @return The number of failures
     */
    int getFailCount();
}
