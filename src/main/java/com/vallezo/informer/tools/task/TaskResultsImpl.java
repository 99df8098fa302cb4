/*
 * Holds one task's results in final fields set once by the package-private constructor, which
 * TaskResultsBuilder calls; the getters return them unchanged, except for getMessage.
 */
package com.vallezo.informer.tools.task;

public class TaskResultsImpl<Output> implements TaskResults<Output> {
  private final int failures;
  private final int attempted;
  private final String message;
  private final boolean successful;
  private final Output output;
  private final Exception exception;

  TaskResultsImpl(int failures, int attempted, String message, boolean successful, Output output, Exception exception) {
    this.failures = failures;
    this.attempted = attempted;
    this.message = message;
    this.successful = successful;
    this.output = output;
    this.exception = exception;
  }

  @Override
  public boolean successful() {
    return this.successful;
  }

  @Override
  public int getFailCount() {
    return this.failures;
  }

  @Override
  public int getAttemptedCount() {
    return this.attempted;
  }

  @Override
  public String getMessage() {
    // Prefers the explicit message and falls back to the exception's localized message, so a
    // result built with only an exception still reports text; with neither, it returns null.
    String msg = null;
    
    if(this.message != null) {
      msg = this.message;
    } else {
      if(this.exception != null) {
        msg = this.exception.getLocalizedMessage();
      }
    }
    
    return msg;
  }

  @Override
  public Output getOutput() {
    return this.output;
  }

  @Override
  public boolean hasException() {
    return (this.exception != null);
  }
  
  @Override
  public Exception getException() {
    return this.exception;
  }
}
