/*
 * Maps each of five levels onto the matching SLF4J Logger method, so a level can be held as a
 * value and the target method chosen at run time. isEnabled lets a caller test a level before
 * building costly arguments, and each log overload forwards its arguments unchanged.
 */
package com.vallezo.informer.util;

import org.slf4j.Logger;

public enum LogLevel {
	TRACE,
	DEBUG,
	INFO,
	WARN,
	ERROR;
	
	public boolean isEnabled(Logger log) {
		switch (this) {
		case TRACE:
			return log.isTraceEnabled();
		case DEBUG:
			return log.isDebugEnabled();
		case INFO:
			return log.isInfoEnabled();
		case WARN:
			return log.isWarnEnabled();
		case ERROR:
			return log.isErrorEnabled();
		}
		// Java does not treat a switch over an enum as covering every constant, so a return is
		// required after it; each existing constant already returns inside the switch.
		return false;
	}
	
	public void log(Logger log, String msg) {
		switch (this) {
		case TRACE:
			log.trace(msg);
			break;
		case DEBUG:
			log.debug(msg);
			break;
		case INFO:
			log.info(msg);
			break;
		case WARN:
			log.warn(msg);
			break;
		case ERROR:
			log.error(msg);
			break;
		}
	}
	
	/**
	 * A Throwable argument selects this overload instead of the single-Object one, so SLF4J prints
	 * the stack trace rather than filling a placeholder.
	 */
	public void log(Logger log, String msg, Throwable err) {
		switch (this) {
		case TRACE:
			log.trace(msg, err);
			break;
		case DEBUG:
			log.debug(msg, err);
			break;
		case INFO:
			log.info(msg, err);
			break;
		case WARN:
			log.warn(msg, err);
			break;
		case ERROR:
			log.error(msg, err);
			break;
		}
	}
	
	public void log(Logger log, String msg, Object arg1) {
		switch (this) {
		case TRACE:
			log.trace(msg, arg1);
			break;
		case DEBUG:
			log.debug(msg, arg1);
			break;
		case INFO:
			log.info(msg, arg1);
			break;
		case WARN:
			log.warn(msg, arg1);
			break;
		case ERROR:
			log.error(msg, arg1);
			break;
		}
	}
	
	public void log(Logger log, String msg, Object arg1, Object arg2) {
		switch (this) {
		case TRACE:
			log.trace(msg, arg1, arg2);
			break;
		case DEBUG:
			log.debug(msg, arg1, arg2);
			break;
		case INFO:
			log.info(msg, arg1, arg2);
			break;
		case WARN:
			log.warn(msg, arg1, arg2);
			break;
		case ERROR:
			log.error(msg, arg1, arg2);
			break;
		}
	}
	
	/**
	 * The array is passed on as SLF4J's varargs parameter, so its elements fill the message
	 * placeholders in order.
	 */
	public void log(Logger log, String msg, Object... args) {
		switch (this) {
		case TRACE:
			log.trace(msg, args);
			break;
		case DEBUG:
			log.debug(msg, args);
			break;
		case INFO:
			log.info(msg, args);
			break;
		case WARN:
			log.warn(msg, args);
			break;
		case ERROR:
			log.error(msg, args);
			break;
		}
	}
}
