/**
 * The app's tests create the application when they first ask for it, so that SignedInApp can give it
 * a fresh process first.
 */
@LazyApplication(LazyApplication.LazyLoad.ON)
package com.vallezo.informer.workmanagement;

import org.robolectric.annotation.experimental.LazyApplication;
