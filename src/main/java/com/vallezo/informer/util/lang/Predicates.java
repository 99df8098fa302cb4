/*
 * Builds Predicate instances: constants that accept or reject every input, and AND/OR combinations
 * that call their member predicates in array order and stop at the first deciding result.
 */
package com.vallezo.informer.util.lang;

/**
 * This is similar to Guava's Predicates but for Android. Include the predicates needed.
 *
 */
public class Predicates {

    public static <T> Predicate<T> all() {
        return new Predicate<T>() {
            @Override
            public boolean apply(T input) {
                return true;
            }
        };
    }

    public static <T> Predicate<T> none() {
        return new Predicate<T>() {
            @Override
            public boolean apply(T input) {
                return false;
            }
        };
    }

    /**
     * The varargs array is stored as passed, so later changes to its elements change what the
     * combined predicate returns.
     */
    @SuppressWarnings("unchecked")
    public static <T> Predicate<T> anyOf(Predicate<T>... andPredicates) {
        return new CompoundPredicateOr<T>(andPredicates);
    }
    @SuppressWarnings("unchecked")
    public static <T> Predicate<T> allOf(Predicate<T>... andPredicates) {
        return new CompoundPredicateAnd<T>(andPredicates);
    }

    public static class CompoundPredicateAnd<T> implements Predicate<T> {
        protected final Predicate<T>[] predicates;
        @SafeVarargs
        public CompoundPredicateAnd(Predicate<T>... predicates) {
            this.predicates = predicates;
        }
        @Override
        public boolean apply(T input) {
            // An empty AND returns false, not true, so allOf() with no arguments rejects every
            // input.
            if (predicates.length < 1) {
                return false;
            }
            // For allOf(a, b), if a returns false then b is never called.
            for (Predicate<T> predicate : predicates) {
                if (!predicate.apply(input)) {
                    return false;
                }
            }
            return true;
        }
    }

    public static class CompoundPredicateOr<T> implements Predicate<T> {
        protected final Predicate<T>[] predicates;
        @SafeVarargs
        public CompoundPredicateOr(Predicate<T>... predicates) {
            this.predicates = predicates;
        }
        @Override
        public boolean apply(T input) {
            // An empty OR likewise returns false for every input.
            if (predicates.length < 1) {
                return false;
            }
            for (Predicate<T> predicate : predicates) {
                // The first true result returns at once, so later predicates are skipped.
                if (predicate.apply(input)) {
                    return true;
                }
            }
            return false;
        }
    }
}
