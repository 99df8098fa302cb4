package com.vallezo.informer.tools.util;

/**
 * A toast helper.
 */
public interface ToastMaster {
    /**
     * Show a toast with a string resource.
     * 
     * @param stringId the string resource of the message, held by this {@link ToastMaster}
     * @param length one of {@link android.widget.Toast#LENGTH_LONG} or {@link android.widget.Toast#LENGTH_SHORT}
     */
    void toast(int stringId, int length);

    /**
     * Show a toast with the given message.
     * 
     * @param message the message to show
     * @param length one of {@link android.widget.Toast#LENGTH_LONG} or {@link android.widget.Toast#LENGTH_SHORT}
     */
    void toast(String message, int length);
}
