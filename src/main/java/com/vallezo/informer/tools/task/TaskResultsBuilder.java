/*
 * Collects the counts, message, output and exception of a finished task through chained setters.
 * build, or its alias create, then fills in the success flag if it was not set, picks the message
 * and passes everything to a TaskResultsImpl whose fields are final. The Context overloads only
 * resolve string resources and forward to the plain String setters, so every path ends in the same
 * fields. Unset counts stay at -1 and unset references stay null.
 */
package com.vallezo.informer.tools.task;

import android.content.Context;

public class TaskResultsBuilder<Output> {
  /**
   * -1 marks a count that was never set; build treats it as unknown rather than as zero failures.
   */
  private int failures = -1;
  private int attempted = -1;
  private String message = null;
  /**
   * Boxed so that null can mean the outcome is not decided yet, which lets build infer it.
   */
  private Boolean successful = null;
  private Output output = null;
  private Exception exception = null;
  /**
   * Messages tied to one outcome; build copies one of them into message once success is known.
   */
  private String messageSuccess = null;
  private String messageFailure = null;

  public TaskResultsBuilder<Output> setFailures(int failures) {
    this.failures = failures;
    return this;
  }

  public TaskResultsBuilder<Output> setAttempted(int attempted) {
    this.attempted = attempted;
    return this;
  }

  public TaskResultsBuilder<Output> setSuccessful(boolean successful) {
    this.successful = successful;
    return this;
  }
  
  /**
   * The message is stored as the success or failure message to match the flag; for example,
   * (false, "Timed out") sets only the failure message.
   */
  public TaskResultsBuilder<Output> setSuccessful(boolean successful, String message) {
    this.successful = successful;
    if(successful) {
      setSuccessMessage(message);
    } else {
      setFailureMessage(message);
    }
    
    return this;
  }

  public TaskResultsBuilder<Output> setMessage(String message) {
    this.message = message;
    
    return this;
  }
  
  public TaskResultsBuilder<Output> setMessage(Context context, int resId) {
    return setMessage(context.getString(resId));
  }
  
  public TaskResultsBuilder<Output> setMessage(Context context, int resId, Object... formatArgs) {
    return setMessage(context.getString(resId, formatArgs));
  }

  public TaskResultsBuilder<Output> setSuccessMessage(String message) {
    this.messageSuccess = message;
    return this;
  }
  
  public TaskResultsBuilder<Output> setSuccessMessage(Context context, int resId) {
    return setSuccessMessage(context.getString(resId));
  }
  
  public TaskResultsBuilder<Output> setSuccessMessage(Context context, int resId, Object... formatArgs) {
    return setSuccessMessage(context.getString(resId, formatArgs));
  }
  
  public TaskResultsBuilder<Output> setFailureMessage(String message) {
    this.messageFailure = message;
    return this;
  }
  
  public TaskResultsBuilder<Output> setFailureMessage(Context context, int resId) {
    return setFailureMessage(context.getString(resId));
  }
  
  public TaskResultsBuilder<Output> setFailureMessage(Context context, int resId, Object... formatArgs) {
    return setFailureMessage(context.getString(resId, formatArgs));
  }
  
  public TaskResultsBuilder<Output> setOutput(Output output) {
    this.output = output;
    return this;
  }

  /**
   * The derived flag and the chosen message are written back into the builder's own fields, so a
   * later build sees them as if they had been set explicitly.
   */
  public TaskResults<Output> build() {
    if(this.successful == null) {
      // Auto set successful flag if not explicitly set.
      // No failures means it worked!
      if(this.failures == 0) {
        this.successful = true;
      }
      // Any failures means it failed!
      else if(this.failures > 0) {
        this.successful = false;
      }
      // Failure count unknown: it worked only if there is no exception.
      else {
        // Example: with failures left at -1 and setException never called, this gives true; with
        // an exception set, it gives false.
        this.successful = (this.exception == null);
      }
    }
    
    // Has a success or failure message; use the one matching the outcome.
    if(this.messageSuccess != null || this.messageFailure != null) {
      // This replaces any text from setMessage, even with null when only the other outcome's
      // message exists. A success that has only a failure message ends with a null message, which
      // TaskResultsImpl then fills from the exception, if there is one.
      setMessage((this.successful) ? this.messageSuccess : this.messageFailure);
    }

    return new TaskResultsImpl<Output>(
        this.failures, 
        this.attempted, 
        this.message, 
        this.successful, 
        this.output,
        this.exception);
  }

  public TaskResults<Output> create() {
    return build();
  }

  public TaskResultsBuilder<Output> setException(Exception exception) {
    this.exception = exception;
    
    return this;
  }
}
