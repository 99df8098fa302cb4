/*
 * Thread handler that logs any uncaught throwable, with the thread's id and name, at error level
 * to the informer client logger.
 */
package com.vallezo.informer.logging;

import com.vallezo.informer.Constants;

public class InformerUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {

    @Override
    public void uncaughtException ( Thread thread, Throwable ex ) {
        Constants.INFORMER_CLIENT_LOGGER.error( "Uncaught exception occurred on thread: "+thread.getId()+":"+thread.getName(), ex );
    }

}
