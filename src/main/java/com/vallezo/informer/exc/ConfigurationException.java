package com.vallezo.informer.exc;

/**
 * The consuming Application did not properly initialize
 * the Library.
 * 
 * Browse the documentation for expected states.
 */
public class ConfigurationException extends ISReadyStateException {

    /**
     * Fixed serialization id; keep it unchanged so serialized instances stay compatible across
     * builds.
     */
    private static final long serialVersionUID = -9083031932895898130L;

    /**
     * General Exception
     */
    public ConfigurationException () {
        // Extends ISReadyStateException, so a catch of that type or of ISException also catches
        // this.
        super();
    }

    /**
     * Message only
     * 
     * @param message message
     */
    public ConfigurationException ( final String message ) {
        super( message );
    }

    /**
     * Message and Original Cause
     * 
     * @param message message
     * @param cause the generated cause
     */
    public ConfigurationException ( final String message, final Throwable cause ) {
        super( message, cause );
    }

    /**
     * Wrapped/Agitator Exception
     * 
     * @param cause Source exception
     */
    public ConfigurationException ( final Throwable cause ) {
        super( cause );
    }
}
