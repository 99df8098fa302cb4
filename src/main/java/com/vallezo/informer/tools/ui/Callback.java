/*
 * Two notifications: one after successful authentication, one on error.
 */
package com.vallezo.informer.tools.ui;

interface Callback {
  void onAuthenticated();

  void onError();
}
