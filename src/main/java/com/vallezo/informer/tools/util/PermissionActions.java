/*
 * Callbacks PermissionGetter invokes on granted permissions or on permanent refusal.
 */
package com.vallezo.informer.tools.util;

public interface PermissionActions {
    void desiredAction();
    void rejectedAction();
}
