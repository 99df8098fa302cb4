package com.vallezo.informer.tools.ui;

/**
 * Base class for login activities; the behaviour is provided by
 * {@link LoginActivity}.
 */
public abstract class AbstractLoginActivity extends LoginActivity {
  
}
