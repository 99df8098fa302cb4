/*
 * Sets up logback from a raw XML resource and lets callers change the root log level. getInstance
 * builds one instance whose constructor runs configure(Context), which opens the resource and
 * passes it to configure(InputStream); that reads the whole text, swaps %LOG_DIR% for the app
 * files directory, resets the logback context and loads the result. isConfigured makes later
 * configure(Context) calls return early.
 */
package com.vallezo.informer.logging;

import android.content.Context;

import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.LoggerContext;
import ch.qos.logback.classic.joran.JoranConfigurator;
import ch.qos.logback.core.joran.spi.JoranException;

import com.vallezo.informer.R;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;

import org.slf4j.LoggerFactory;

public class LogManager {
    
    protected final Object configureLock = new Object();
    /**
     * Volatile so the early-return check, made outside the lock, sees a flag set by another
     * thread.
     */
    public volatile boolean isConfigured = false;
    private static LogManager singleton;
    private Level logLevel = Level.INFO;
    private final Context context;
    
    private LogManager(Context context) {
	this.context = context;
	try {
	    configure( context );
	} catch ( JoranException | IOException je ) {
	    throw new RuntimeException( "Logging could not be initialized.", je );
	}
    }
    /**
     * Only the first call's context is used; later calls return the same instance whatever they
     * pass.
     */
    public static LogManager getInstance (Context context) {
	if (singleton == null) {
	    singleton = new LogManager( context.getApplicationContext() );
	}
	return singleton;
    }
    /**
     * Configure logback.
     * 
     * @param context the Android Application context
     * @throws IOException 
     * @throws JoranException 
     */
    public void configure (Context context) throws IOException, JoranException {
	if (isConfigured) {
	    return;
	}
	try (InputStream in = context.getResources().openRawResource( R.raw.logback_informer )) {
	    configure(in);
	}
    }
    /**
     * Configure logback.
     * 
     * @param logConfig the logback configuration, with %LOG_DIR% standing for the files directory
     * @throws IOException 
     * @throws JoranException 
     */
    public void configure (InputStream logConfig) throws JoranException, IOException {
	synchronized ( configureLock ) {

		InputStreamReader isr = new InputStreamReader( logConfig );
		
	    StringWriter writer = new StringWriter();
	    char[] buf = new char[256];
	    int charsRead = 0;

	    // Reads until read returns -1; the whole text must be in memory before %LOG_DIR% can be
	    // replaced.
	    while ((charsRead = isr.read( buf )) > 0) {
		writer.write( buf, 0, charsRead );
	    }
	    String fullLogConfig = writer.toString().replaceAll( "%LOG_DIR%", context.getFilesDir().getAbsolutePath() );
	    InputStream logXml = new ByteArrayInputStream(fullLogConfig.getBytes());

		LoggerContext context = (LoggerContext) LoggerFactory.getILoggerFactory();
  		// Reset drops earlier appenders and logger settings, so the new configuration replaces
  		// rather than adds to them.
  		context.reset();
  		JoranConfigurator configurator = new JoranConfigurator();
  		configurator.setContext( context );
  		configurator.doConfigure( logXml );

	    isConfigured = true;
	}
    }
    
    
    public String getLogLevel () {
        return logLevel.levelStr;
    }
    public void setLogLevel ( String logLevel ) {
        switch ( logLevel ) {
        case "INFO":
            this.logLevel = Level.INFO;
            break;
        case "DEBUG":
            this.logLevel = Level.DEBUG;
            break;
        case "ERROR":
            this.logLevel = Level.ERROR;
            break;
        case "WARN":
            this.logLevel = Level.WARN;
            break;
        case "FATAL":
            // Logback has no FATAL level, so this maps to OFF, silencing the root logger.
            this.logLevel = Level.OFF;
            break;

        // Unrecognized names, including lowercase ones, leave logLevel unchanged; the current
        // level is still re-applied to root below.
        default:
            break;
        }
        setLogLevelImpl();
    }

    private void setLogLevelImpl () {
        // set all logs after the fact
        Logger root = (Logger) LoggerFactory.getLogger( "ROOT" );
        root.setLevel(logLevel);
    }
}
