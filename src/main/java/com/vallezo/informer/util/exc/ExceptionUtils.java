package com.vallezo.informer.util.exc;

import com.vallezo.informer.exc.SourceException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Utility class for working with exceptions. This is geared towards SourceExceptions but has some static methods
 * that might be more generally applicable.
 *
 */
public class ExceptionUtils {

    /**
     * The greedy .* before the colon makes group 1 the text after the last colon following the
     * marker: "Nested exception is: java.io.IOException: timeout" yields "timeout".
     */
    public static final Pattern PATTERN_NESTED_EXCEPTION = Pattern.compile("[Nn]ested\\s*[Ee]xception.*:\\s*(.*)$");
    public static final Pattern PATTERN_CAUSED_BY = Pattern.compile("[Cc]aused\\s*[Bb]y.*:\\s*(.*)$");

    /**
     * Attempts to extract the first layer of the message of the root cause.
     * <p>
     * If there's enough information in the first layer of the e.getMessage() then we simply return its content.
     * Otherwise, we try to shave off as much of the repetitive language as possible to avoid polluting the UI with
     * standard prose.
     * </p>
     * <p>Currently the repetitive prose pattern that we know of are: Nested exception and "caused by:".
     * </p>
     * @param e the exception to inspect
     * @return the first layer message of the first available message, looking at the exception's message, then its
     * error details and then its causes. If no message can be found, provides the exception class name
     * as a fallback message.
     */
    public static String extractErrorMessage(SourceException e) {
        String errorMsg = e.getMessage();

        if (errorMsg != null) {

            // Extract the message embedded after a nested exception or caused-by marker.
            Matcher nestedMatcher = PATTERN_NESTED_EXCEPTION.matcher(errorMsg);
            // The nested marker is stripped first, then the caused-by marker is searched in what
            // remains, so a message holding both is reduced twice.
            if (nestedMatcher.find()) {
                errorMsg = nestedMatcher.group(1).trim();
            }
            Matcher causedByMatcher = PATTERN_CAUSED_BY.matcher(errorMsg);
            if (causedByMatcher.find()) {
                errorMsg = causedByMatcher.group(1).trim();
            }
        }
        // Error details are consulted only when the message is null or blank after stripping.
        if (errorMsg == null || errorMsg.trim().isEmpty()) {
            errorMsg = findErrorMessageInStack(e.getErrorDetails());
        }
        // A cause equal to the exception itself would recurse without end, so it is skipped.
        if ((errorMsg == null || errorMsg.trim().isEmpty()) && e.getCause() != null &&
                e.getCause() != e) {
            errorMsg = extractErrorMessage(e.getCause());
        }
        // The class name is used only for null; a non-null blank result comes back as an empty
        // string.
        return errorMsg == null ? e.getClass().getName() : errorMsg.trim();
    }

    /**
     * Attempts to extract the first layer of the message of the root cause.
     * <p>
     * The repetitive prose ("Nested exception" and "caused by:") is shaved off each message. The causes are walked
     * until a non-empty message is found.
     * </p>
     * @param e the exception to inspect
     * @return the first non-empty message from the exception and its causes. If no messages around the stack can be
     * found, provides the exception class name as a fallback message.
     */
    public static String extractErrorMessage(Throwable e) {

        // If there's no message of each level, use the class name.
        String errorMsg = e.getClass().getName();
        while (e != null) {
            String message = e.getMessage();
            if (message == null) {
                message = "";
            }

            // Extract the message embedded after a nested exception or caused-by marker.
            Matcher nestedMatcher = PATTERN_NESTED_EXCEPTION.matcher(message);
            if (nestedMatcher.find()) {
                message = nestedMatcher.group(1);
            }
            Matcher causedByMatcher = PATTERN_CAUSED_BY.matcher(message);
            if (causedByMatcher.find()) {
                message = causedByMatcher.group(1);
            }

            // Group 1 is not trimmed in this overload, so trimming here decides whether this level
            // counts as empty.
            message = message.trim();
            if (!message.isEmpty()) {
                errorMsg = message;
                break;
            }
            // Stops at the last cause or at a cause pointing to itself; the outermost class name
            // then stays as the result.
            if (e.getCause() != null && e.getCause() != e ) {
                e = e.getCause();
            } else {
                break;
            }
        }

        return errorMsg;
    }

    private static String findErrorMessageInStack(String stack) {
        BufferedReader br = new BufferedReader(new StringReader(stack));
        String firstLine = null;

        // The first line is kept as a fallback and taken if it isn't blank. Later lines only count when they
        // contain a nested exception or caused-by marker.
        String line;
        boolean firstRead = true;
        try {
            while((line = br.readLine()) != null) {
                line = line.trim();
                boolean stop = false;
                if (firstRead) {
                    firstLine = line;
                    firstRead = false;
                    stop = true;
                }

                Matcher nestedMatcher = PATTERN_NESTED_EXCEPTION.matcher(line);
                while (nestedMatcher.find()) {
                    line = nestedMatcher.group(1).trim();
                    stop = true;
                }

                Matcher causedByMatcher = PATTERN_CAUSED_BY.matcher(line);
                while (causedByMatcher.find()) {
                    line = causedByMatcher.group(1).trim();
                    stop = true;
                }

                if (stop) {
                    if (!line.trim().isEmpty()) {
                        return line;
                    }
                }
            }
        } catch (IOException e) {
            // can't get much else...
        }
        // Reached when no line qualified: null for empty details, otherwise the trimmed first
        // line, which may be blank.
        return firstLine;
    }
}
