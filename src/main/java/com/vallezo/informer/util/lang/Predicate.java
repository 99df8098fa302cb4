package com.vallezo.informer.util.lang;

/**
 * Represents a predicate (boolean-valued function) of one argument.
 *
 * <p>This is a functional interface.
 *
 */
public interface Predicate<T> {

	/**
	 * Evaluates this predicate on the given argument.
	 * @param input the input argument
	 * @return <code>true</code> if the input argument matches the predicate,
	 * <code>false</code> otherwise
	 */
	boolean apply(T input);
}
