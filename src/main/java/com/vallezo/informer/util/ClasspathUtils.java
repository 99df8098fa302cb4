package com.vallezo.informer.util;

import android.content.Context;

import com.vallezo.informer.Constants;
import com.vallezo.informer.InformerApplication;
import com.vallezo.informer.util.lang.Function;
import com.vallezo.informer.util.lang.Predicate;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class ClasspathUtils {
    private static List<String> allClassNames;

    /**
     * Get all valid class names in the classpath (filtered by the application's scannable class name predicate).
     *
     * @param context a {@link Context} whose application context is an {@link InformerApplication}.
     * @return the list of class names.
     */
    private static List<String> getAllClassNames(final Context context) throws IOException {
        synchronized (nameListLock) {
            if (allClassNames == null) {
                final List<String> allClasses = CollectionUtils.sortAndDeduplicate(new ArrayList<>(MultiDexHelper.getAllClassNames(context)));
                final InformerApplication informerApplication = (InformerApplication) context.getApplicationContext();
                allClassNames = Collections.unmodifiableList(
                        new ArrayList<>(CollectionUtils.filter(allClasses, informerApplication.getScannableClassNamePredicate()))
                );
            }

            return allClassNames;
        }
    }

    /** Scan the classpath and return all of the class names that exist in the classpath. */
    public static Collection<String> scanForAllClasses(final Context context) throws IOException {
        return scanForClassNames(context, null);
    }

    /** Scan the classpath and return all of the class names that match the provided predicate (or all of them if the predicate is null). */
    public static Collection<String> scanForClassNames(final Context context, final Predicate<String> filter) throws IOException {
        final Collection<String> allClasses = getAllClassNames(context);
        return filter != null ? CollectionUtils.filter(allClasses, filter) : allClasses;
    }

    /** Scan the classpath and return all of the Classes whose names match the string predicate and which, once loaded, match the class predicate. */
    public static Collection<Class<?>> scanForClasses(
            final Context           context,
            final Predicate<String> stringPredicate,
            final Predicate<Class<?>> filter
    ) throws IOException {
        final Collection<String> filteredClassNames = scanForClassNames(context, stringPredicate);
        final Collection<Class<?>> allClasses = CollectionUtils.map(filteredClassNames, new ClassResolver(), true, true);
        return filter != null ? CollectionUtils.filter(allClasses, filter) : allClasses;
    }

    private static class ClassResolver implements Function<String, Class<?>> {
        @Override public Class apply(final String arg) {
            if (arg == null) {return null;}

            try {
                return Class.forName(arg);
            }
            catch (final Exception | Error e) {
                Constants.INFORMER_CLIENT_LOGGER.debug("Failed to load Class {}", arg, e);
                return null;
            }
        }
    }

    private static final Object nameListLock = new Object();
}
