package com.vallezo.informer.util.lang;

/**
 * Represents a function that accepts one argument and produces a result.
 *
 */
public interface Function<X, Y> {

    /**
     * One abstract method, so an anonymous class or a lambda can implement it.
     */
    Y apply(X x);
}
