/*
 * Times a block of work and logs up to three kinds of message through SLF4J: one at start, any
 * number at progress, one at stop. A Builder collects the level, message and reporting mode for
 * each phase plus the time units for deltas, and build hands them to a fixed configuration; only
 * deltaStart and deltaEnd change afterwards. start has to run before progress or stop, and
 * getDelta after stop. Timestamps and deltas are passed as SLF4J arguments, so messages need
 * placeholders for them.
 */
package com.vallezo.informer.util;

import com.vallezo.informer.Constants;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;

public class PerformanceTimer {
	
	/**
	 * Every phase defaults to NONE at DEBUG on the performance logger, so an unconfigured phase
	 * logs nothing; each setter replaces both the mode and the message of its phase.
	 */
	public static class Builder {
		private Logger logger = Constants.INFORMER_PERFORMANCE_LOGGER;
		private LogLevel startLogLevel = LogLevel.DEBUG;
		private TimeReportingMode startMsgMode = TimeReportingMode.NONE;
		private String startMsg;
		private LogLevel progressLogLevel = LogLevel.DEBUG;
		private TimeReportingMode progressMsgMode = TimeReportingMode.NONE;
		private String progressMsg;
		private TimeUnit progressDeltaTimeUnit = TimeUnit.MILLISECONDS;
		private LogLevel endLogLevel = LogLevel.DEBUG;
		private TimeReportingMode endMsgMode = TimeReportingMode.NONE;
		private String endMsg;
		private TimeUnit endDeltaTimeUnit = TimeUnit.MILLISECONDS;
		/**
		 * When true, start records the time even if no message will report it, so getDelta still
		 * returns a value.
		 */
		private boolean alwaysRecordDelta = true; 
		
		public Builder setLogger(Logger logger) {
			this.logger = logger;
			return this;
		}
		
		public Builder setStartMsg(LogLevel level, String msg) {
			this.startLogLevel = level;
			this.startMsgMode = TimeReportingMode.PLAIN;			
			this.startMsg = msg;
			return this;
		}
		
		public Builder setStartMsgWithTimestamp(LogLevel level, String msg) {
			this.startLogLevel = level;
			this.startMsgMode = TimeReportingMode.TIMESTAMP;			
			this.startMsg = msg;
			return this;
		}
		
		public Builder setProgressMsg(LogLevel level, String msg) {
			this.progressLogLevel = level;
			this.progressMsgMode = TimeReportingMode.PLAIN;			
			this.progressMsg = msg;
			return this;
		}
		
		public Builder setProgressMsgWithTimestamp(LogLevel level, String msg) {
			this.progressLogLevel = level;
			this.progressMsgMode = TimeReportingMode.TIMESTAMP;			
			this.progressMsg = msg;
			return this;
		}
		
		/**
		 * The progress delta is measured from start, not from the previous progress call.
		 */
		public Builder setProgressMsgWithDelta(LogLevel level, TimeUnit timeUnit, String msg) {
			this.progressLogLevel = level;
			this.progressMsgMode = TimeReportingMode.DELTA;			
			this.progressMsg = msg;
			this.progressDeltaTimeUnit = timeUnit;
			return this;
		}

		public Builder setProgressMsgWithTimestampAndDelta(LogLevel level, TimeUnit timeUnit, String msg) {
			this.progressLogLevel = level;
			this.progressMsgMode = TimeReportingMode.TIMESTAMP_THEN_DELTA;			
			this.progressMsg = msg;
			this.progressDeltaTimeUnit = timeUnit;
			return this;
		}

		public Builder setEndMsg(LogLevel level, String msg) {
			this.endLogLevel = level;
			this.endMsgMode = TimeReportingMode.PLAIN;			
			this.endMsg = msg;
			return this;
		}

		public Builder setEndMsgWithTimestamp(LogLevel level, String msg) {
			this.endLogLevel = level;
			this.endMsgMode = TimeReportingMode.TIMESTAMP;			
			this.endMsg = msg;
			return this;
		}
		
		public Builder setEndMsgWithDelta(LogLevel level, TimeUnit timeUnit, String msg) {
			this.endLogLevel = level;
			this.endMsgMode = TimeReportingMode.DELTA;
			this.endMsg = msg;
			this.endDeltaTimeUnit = timeUnit;
			return this;
		}

		public Builder setEndMsgWithTimestampAndDelta(LogLevel level, TimeUnit timeUnit, String msg) {
			this.endLogLevel = level;
			this.endMsgMode = TimeReportingMode.TIMESTAMP_THEN_DELTA;
			this.endMsg = msg;
			this.endDeltaTimeUnit = timeUnit;
			return this;
		}

		public Builder alwaysRecordDelta(boolean enabled) {
			this.alwaysRecordDelta = enabled;
			return this;
		}

		public PerformanceTimer build() {
			return new PerformanceTimer(logger, startLogLevel, startMsgMode, startMsg, progressLogLevel, progressMsgMode, progressMsg, 
				progressDeltaTimeUnit, endLogLevel, endMsgMode, endMsg, endDeltaTimeUnit, alwaysRecordDelta);
		}
	}
	
	/**
	 * PLAIN logs the message alone, TIMESTAMP adds the current Date as the first argument, DELTA
	 * adds elapsed time in the phase's unit, TIMESTAMP_THEN_DELTA adds both in that order, and
	 * NONE logs nothing.
	 */
	private enum TimeReportingMode {
		PLAIN,
		TIMESTAMP,
		DELTA,
		TIMESTAMP_THEN_DELTA,
		NONE
	}

	private final Logger logger;
	private final LogLevel startLogLevel;
	private final TimeReportingMode startMsgMode;
	private final String startMsg;
	private final LogLevel progressLogLevel;
	private final TimeReportingMode progressMsgMode;
	private final String progressMsg;
	private final TimeUnit progressDeltaTimeUnit;
	private final LogLevel endLogLevel;
	private final TimeReportingMode endMsgMode;
	private final String endMsg;
	private final TimeUnit endDeltaTimeUnit;
	/**
	 * System.nanoTime taken at start, or -1 when timing was not recorded; deltaEnd follows the
	 * same rule at stop. Both are 0 until start and stop run.
	 */
	private long deltaStart;
	private long deltaEnd;
	private final boolean alwaysRecordDelta;
	
	private PerformanceTimer(
			Logger logger, 
			LogLevel startLogLevel, 
			TimeReportingMode startMsgMode,
			String startMsg,
			LogLevel progressLogLevel,
			TimeReportingMode progressMsgMode,
			String progressMsg,
			TimeUnit progressDeltaTimeUnit,
			LogLevel endLogLevel,
			TimeReportingMode endMsgMode,
			String endMsg,
			TimeUnit endDeltaTimeUnit,
			boolean alwaysRecordDelta) {
		this.logger = logger;
		
		this.startLogLevel = startLogLevel;
		this.startMsgMode = startMsgMode;
		this.startMsg = startMsg;
		
		this.progressLogLevel = progressLogLevel;
		this.progressMsgMode = progressMsgMode;
		this.progressMsg = progressMsg;
		this.progressDeltaTimeUnit = progressDeltaTimeUnit;
		
		this.endLogLevel =  endLogLevel;
		this.endMsgMode = endMsgMode;
		this.endMsg = endMsg;
		this.endDeltaTimeUnit = endDeltaTimeUnit;

		this.alwaysRecordDelta = alwaysRecordDelta;
	}
	
	public void start() {
		if (startLogLevel.isEnabled(logger)) {
			switch (startMsgMode) {
			case PLAIN:
				startLogLevel.log(logger, startMsg);
				break;
			case TIMESTAMP:
				startLogLevel.log(logger, startMsg, new Date());
				break;
			// Nothing has elapsed yet at start, so the delta modes log nothing here.
			case DELTA:
				break;
			case TIMESTAMP_THEN_DELTA:
				break;
			case NONE:
				break;
			}			
		}
		// Timing is recorded when alwaysRecordDelta is set, when the end mode is DELTA, when a
		// progress mode reports a delta, or when the end level is enabled. Otherwise -1 marks the
		// start as not recorded.
		deltaStart = 
			(alwaysRecordDelta |
			endMsgMode == TimeReportingMode.DELTA |
			progressMsgMode == TimeReportingMode.DELTA |
			progressMsgMode == TimeReportingMode.TIMESTAMP_THEN_DELTA |
			endLogLevel.isEnabled(logger)) 
			? System.nanoTime()
			: -1;
	}

	public void progress() {
		// Unlike start and stop, the level is not tested first, so arguments are built and the
		// Logger filters the message. The delta modes here always have a recorded deltaStart
		// because start records timing whenever progress reports a delta.
		switch (progressMsgMode) {
		case PLAIN:
			progressLogLevel.log(logger, progressMsg);
			break;
		case TIMESTAMP:
			progressLogLevel.log(logger, progressMsg, new Date());
			break;
		case DELTA:
			progressLogLevel.log(logger, progressMsg, progressDeltaTimeUnit.convert(System.nanoTime() - deltaStart, TimeUnit.NANOSECONDS));
			break;
		case TIMESTAMP_THEN_DELTA:
			progressLogLevel.log(logger, progressMsg, new Date(), progressDeltaTimeUnit.convert(System.nanoTime() - deltaStart, TimeUnit.NANOSECONDS));
			break;
		case NONE:
			break;
		}			
	}

	public void stop() {
		// The end time is taken before any logging, so the span excludes the stop message itself;
		// only a recorded start gets an end time, otherwise -1 carries through to getDelta.
		deltaEnd = deltaStart > -1 ? System.nanoTime() : -1; 
		if (endLogLevel.isEnabled(logger)) {
			switch (endMsgMode) {
			case PLAIN:
				endLogLevel.log(logger, endMsg);
				break;
			case TIMESTAMP:
				endLogLevel.log(logger, endMsg, new Date());
				break;
			case DELTA:
				// Example: start at 1,000,000 ns and stop at 3,500,000 ns gives 2,500,000 ns,
				// which MILLISECONDS.convert truncates to 2.
				endLogLevel.log(logger, endMsg, endDeltaTimeUnit.convert(deltaEnd - deltaStart, TimeUnit.NANOSECONDS));
				break;
			case TIMESTAMP_THEN_DELTA:
				endLogLevel.log(logger, endMsg, new Date(), endDeltaTimeUnit.convert(deltaEnd - deltaStart, TimeUnit.NANOSECONDS));
				break;
			case NONE:
				break;
			}			
		}
	}
	
	public long getDelta(TimeUnit unit) {
		// Returns -1 when start did not record timing.
		return deltaEnd > -1 ? unit.convert(deltaEnd - deltaStart, TimeUnit.NANOSECONDS) : -1;
	}
}
