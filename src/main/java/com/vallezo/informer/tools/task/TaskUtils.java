package com.vallezo.informer.tools.task;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.vallezo.informer.tools.R;

import org.slf4j.Logger;

public final class TaskUtils {

  /**
   * Logs with no override message.
   */
  public static void logError(TaskResults results, Logger logger) {
    logError(results, logger, null);
  }

  /**
   * Logs any errors found in {@link TaskResults}.
   * <p>
   * Messages displayed in this order:
   * <ol>
   * <li>{@code messageOverride}</li>
   * <li>The message contained in the {@link TaskResults} object.</li>
   * <li>A standard error.</li>
   * </ol>
   */
  public static void logError(TaskResults results, Logger logger, String messageOverride) {
    String message = null;
    // If a custom message is provided, display both that and the message
    // in the results, if any.
    String resultsMessage = results.getMessage();
    // When both are present they are joined with a newline, override first, e.g. "Sync
    // failed\nTimeout".
    if (messageOverride != null && resultsMessage != null) {
      message = messageOverride + "\n" + resultsMessage;
    } else if (messageOverride != null) {
      message = messageOverride;
    } else if (resultsMessage != null) {
      message = resultsMessage;
    }
    
    Exception exception = results.getException();
    // The exception goes to the logger so its stack trace is recorded. A generic text is used when
    // no message exists.
    if (exception != null) {
      if (message != null) {
        logger.error(message, exception);
      } else {
        logger.error("Task failed", exception);
      }
    } else if (message != null) {
      logger.error(message);
    } else {
      logger.error("Task failed; No further information provided.");
    }
  }

  /**
   * A null or empty message falls back to the generic success or failure string, chosen by the
   * outcome. The toast is shown with the application context, not the given one.
   */
  public static void toastMessage(Context context, TaskResults results, int duration) {
    String message = results.getMessage();
    Context appContext = context.getApplicationContext();
    if (!TextUtils.isEmpty(message)) {
      Toast.makeText(appContext, message, duration).show();
    } else if (results.successful()) {
      Toast.makeText(appContext, R.string.message_general_success, duration).show();
    } else {
      Toast.makeText(appContext, R.string.message_general_failure, duration).show();
    }
  }
}
