package com.vallezo.informer.exc;

import com.vallezo.informer.service.SemanticVersion;

/**
 * Requested target is incompatible with the version of the
 * server supported.
 */
public class ServerCompatibilityExeption extends ConfigurationException {
    
    /**
     * @param name The marker of what property was out of
     *        defined acceptable version range.
     * @param serverVersion The current server version canonically formatted
     * @param requiredVersion The required version canonically formatted
     * @param cause The originating cause
     */
    public ServerCompatibilityExeption (String name, SemanticVersion serverVersion, SemanticVersion requiredVersion, Throwable cause) {
        // Required version is printed before the server version, the reverse of the parameter
        // order. A null version prints as "null".
        super( String.format( "\"%s\" is/are not supported by this version of the server. Required version: %s Server's version: %s" , name, requiredVersion, serverVersion), cause);
    }
    
    /**
     * @param name The marker of what property was out of
     *        defined acceptable version range.
     * @param serverVersion The current server version canonically formatted
     * @param requiredVersion The required version canonically formatted
     */
    public ServerCompatibilityExeption (String name, SemanticVersion serverVersion, SemanticVersion requiredVersion) {
        // Same message as the constructor that takes a cause, but with no cause attached.
        super( String.format( "\"%s\" is/are not supported by this version of the server. Required version: %s Server's version: %s" , name, requiredVersion, serverVersion));
    }
    
    
}
