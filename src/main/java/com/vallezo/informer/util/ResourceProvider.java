/*
 * Supplies int message identifiers; the two defaults return 0 unless overridden.
 */
package com.vallezo.informer.util;

public abstract class ResourceProvider {
	
	public int getMissingLoginMessage() {
		return 0;
	}
	
	public int getMissingPasswordMessage() {
		return 0;
	}

	public abstract int getFileDownloadActionDescription();
}
