package com.vallezo.informer.exc;

public class SourceException extends ISException {

	private static final long serialVersionUID = 4584595002594630782L;
	/**
	 * Defaults apply to any constructor that does not set them: not retryable, UNEXPECTED
	 * category, error code -1, no details.
	 */
	private boolean retryable = false;
    private ErrorCategory category = ErrorCategory.UNEXPECTED;
    private int errorCode = -1;
    private String errorDetails = null;
    
    
    public SourceException () {
        super();
    }
    
    public SourceException (Exception e) {
        // Reuses the wrapped exception's message; a null argument throws NullPointerException
        // here.
        super(e.getMessage(), e);
    }

    public SourceException ( String message, int errorCode, ErrorCategory category ) {
        super( message );
        this.errorCode = errorCode;
        this.category = category;
    }

    public SourceException ( String message, ErrorCategory category ) {
        super( message );
        this.category = category;
    }

    public SourceException ( String message, boolean retryable ) {
        super( message );
        this.retryable = retryable;
    }

    public SourceException ( String message, boolean retryable, ErrorCategory category ) {
        super( message );
        this.retryable = retryable;
        this.category = category;
    }

    public SourceException ( String message, boolean retryable, Throwable cause ) {
        super( message, cause );
        this.retryable = retryable;
    }

    public SourceException ( String message, boolean retryable, Throwable cause, ErrorCategory category ) {
        super( message, cause );
        this.retryable = retryable;
        this.category = category;
    }

    public SourceException ( boolean retryable ) {
        // No message is set, so getMessage returns null.
        this.retryable = retryable;
    }

    public SourceException ( String message ) {
    	// Same as the default constructor values except the message is set, keeping error code -1
    	// and UNEXPECTED.
    	this(message, -1, ErrorCategory.UNEXPECTED);
    }

    public SourceException ( String message , int errorCode) {
    	// Category stays UNEXPECTED; only message and code are supplied.
    	this(message, errorCode, ErrorCategory.UNEXPECTED);
    }
    
    /**
     * @return the retryable
     */
    public boolean isRetryable () {
        return retryable;
    }

    /**
     * @param retryable the retryable to set
     */
    public void setRetryable ( boolean retryable ) {
        // Fields stay mutable after construction, so a handler can change retryability or category
        // before rethrowing.
        this.retryable = retryable;
    }

    /**
     * @return the category
     */
    public ErrorCategory getCategory () {
        return category;
    }

    /**
     * @param category the category to set
     */
    public void setCategory ( ErrorCategory category ) {
        this.category = category;
    }

    /**
     * Callers branch on these values; renaming or reordering them changes behaviour wherever
     * ordinals or names are stored.
     */
    public enum ErrorCategory {
        MAXIMO, // this indicates that the error occurred during communication phase and one of the
        // translators caught an error in session or communication phase
        // this indicates that a maximo error occurred that was related to the login process
        // which should be critical. Examples, jaas error, login error etc
        LOGIN, UNEXPECTED, MISSING_USERNAME_PASSWORD, MAXIMO_SERVER_ERROR, MAXIMO_APPLICATION, MAXIMO_INVALID_SESSION,
        /**
         * The catalog backing store is erroring out repeatedly and we believe the onboard device database is suspect and needs to be reset.
         */
        CATALOG_DEVICE_RESET;
    }

    /**
     * @return the errorCode
     */
    public int getErrorCode () {
        return errorCode;
    }

    /**
     * @param errorCode the errorCode to set
     */
    public void setErrorCode ( int errorCode ) {
        this.errorCode = errorCode;
    }
    
    /**
     * @return the errorDetails
     */
    public String getErrorDetails () {
        return errorDetails;
    }
    /**
     * @param errorDetails the errorDetails to set
     */
    public void setErrorDetails ( String errorDetails ) {
        this.errorDetails = errorDetails;
    }
}
