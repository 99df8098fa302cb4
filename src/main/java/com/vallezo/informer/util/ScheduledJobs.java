/*
 * Hands out job ids: two fixed ones, and from 100000 upward an atomic counter that gives
 * concurrent callers distinct values.
 */
package com.vallezo.informer.util;

import java.util.concurrent.atomic.AtomicInteger;

public class ScheduledJobs {
	public static final int JOBID_NETWORK_MONITOR = 1;
	public static final int JOBID_NETWORK_CHECK = 2;
	
	private static AtomicInteger atomicId = new AtomicInteger(100000);
	
	public static int getNextJobId() {
		return atomicId.getAndIncrement();
	}

}
