package com.vallezo.informer.util;

import com.vallezo.informer.util.lang.Function;
import com.vallezo.informer.util.lang.Predicate;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

public class CollectionUtils {
    public static <T extends Comparable<? super T>> List<T> sortAndDeduplicate(List<T> list) throws IOException {
        if (list instanceof ArrayList) {
            Collections.sort(list);
            return deduplicateSortedList(list);
        }

        Collections.sort(list);

        try {
            // only for lists that support item removal
            ListIterator<T> listIter = list.listIterator();

            T last = null;
            while (listIter.hasNext()) {
                T item = listIter.next();
                if (last != null && last.equals(item)) listIter.remove();
                else last = item;
            }

            return list;
        }

        catch (UnsupportedOperationException unsupportedOpExc) {
            return deduplicateSortedList(new ArrayList<>(list));
        }
    }

    private static <T extends Comparable<? super T>> List<T> deduplicateSortedList(List<T> list) {
        // findFirstRepeatInSortedList returns the position just past the first repeated item
        final int firstRepeatIndex = findFirstRepeatInSortedList(list) - 1;
        if (firstRepeatIndex < 0) return list;

        final List<T> result = new ArrayList<>(list.size());

        for (int i = 0; i < firstRepeatIndex; i++) {
            result.add(list.get(i));
        }

        T last = list.get(firstRepeatIndex - 1);
        final ListIterator<T> listIter = list.listIterator(firstRepeatIndex + 1);
        while (listIter.hasNext()) {
            T item = listIter.next();
            if (last != null && last.equals(item)) continue;

            result.add(item);
            last = item;
        }

        list.clear();
        list.addAll(result);

        return list;
    }

    public static <T extends Comparable<? super T>> int findFirstRepeatInSortedList(List<T> list) {
        ListIterator<T> listIter = list.listIterator();

        T last = null;
        while (listIter.hasNext()) {
            T item = listIter.next();
            if (last != null && last.equals(item)) return listIter.previousIndex() + 1;
            else last = item;
        }

        return -1;
    }

    public static <T> Collection<T> filter(final Collection<? extends T> original, final Predicate<T> predicate) {
        final ArrayList<T> matches = new ArrayList<>(original.size());

        for (final T item : original) {
            if (predicate.apply(item)) {
                matches.add(item);
            }
        }

        matches.trimToSize();

        return matches;
    }

    @SafeVarargs
    public static <T> Collection<T> multiFilter(final Collection<? extends T> original, final Predicate<T> ... predicates) {
        final ArrayList<T> matches = new ArrayList<>(original.size());

        for (final T item : original) {
            boolean matchesAll = true;
            for (final Predicate<T> predicate : predicates) {
                matchesAll &= predicate.apply(item);
            }

            if (matchesAll) {
                matches.add(item);
            }
        }

        matches.trimToSize();

        return matches;
    }

    public static <T> T findMatch(final Collection<? extends T> original, final Predicate<T> predicate) {
        for (final T item : original) {
            if (predicate.apply(item)) {
                return item;
            }
        }

        return null;
    }

    public static <T> boolean containsMatch(final Collection<? extends T> original, final Predicate<T> predicate) {
        return findMatch(original, predicate) != null;
    }

    public static <X, Y> Collection<Y> map(final Collection<? extends X> original, final Function<X, Y> converter) {
        return map(original, converter, false, false);
    }

    public static <X, Y> Collection<Y> map(final Collection<? extends X> original, final Function<X, Y> converter, boolean skipNullIns, boolean skipNullOuts) {
        final ArrayList<Y> conversions = new ArrayList<>(original.size());

        for (X inputRecord : original) {
            if (skipNullIns && inputRecord == null) continue;

            Y conversion = converter.apply(inputRecord);

            if (skipNullOuts && conversion == null) continue;

            conversions.add(conversion);
        }

        if (skipNullOuts && conversions.size() != original.size()) conversions.trimToSize();

        return conversions;
    }
}
