/*
 * Declares two boolean callbacks: one given two SemanticVersion values, one taking no arguments.
 */
package com.vallezo.informer.util;

import com.vallezo.informer.service.SemanticVersion;

public interface LoginDelegate {
	boolean performUpgrade(SemanticVersion version, SemanticVersion version2);
	boolean serverChanged();
}
