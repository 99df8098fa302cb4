/*
 * Keeps elements through weak references, so an element drops out once the garbage collector
 * clears it. Each added element is wrapped in a WeakReference tied to one shared reference queue.
 * cleanupRefs drains that queue and prunes dead entries from the list. iterator and size run that
 * cleanup first, and the iterator also skips and removes any dead entry it meets, so it yields
 * only live elements.
 */
package com.vallezo.informer.tools.util;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * In memory list of weak references.
 */
@SuppressWarnings("unchecked")
public class WeakSet<T> extends AbstractSet<T> {

	private final LinkedList<WeakReference<T>> mList = new LinkedList<WeakReference<T>>();
	private final ReferenceQueue<T> mReferenceQueue = new ReferenceQueue<T>();

	private synchronized void cleanupRefs() {
		int count = 0;
		// Each polled reference stands for one cleared entry, and the count lets the scan stop
		// after removing that many dead entries.
		while (mReferenceQueue.poll() != null) {
			count++;
		}
		if (count > 0) {
			ListIterator<WeakReference<T>> itr = mList.listIterator();
			while (count > 0 && itr.hasNext()) {
				WeakReference<T> wr = itr.next();
				if (wr.get() == null) {
					itr.remove();
					count--;
				}
			}
		}
	}

	@Override
	public synchronized boolean add(T newElement) {
		// contains is inherited and walks iterator(), which runs cleanupRefs, so equals is checked
		// against live elements only.
		if (!contains(newElement)) {
			mList.add(new WeakReference<T>(newElement, mReferenceQueue));
			return true;
		}
		return false;
	}

	@Override
	public synchronized Iterator<T> iterator() {
		cleanupRefs();
		return new Iterator<T>() {
			ListIterator<WeakReference<T>> innerItr = mList.listIterator();
			T nextValue;

			private void stageNextValue() {
				while (nextValue == null && innerItr.hasNext()) {
					nextValue = innerItr.next().get();
					if (nextValue == null) {
						innerItr.remove();
					}
				}
			}

			@Override
			public boolean hasNext() {
				stageNextValue();
				return nextValue != null;
			}

			@Override
			public T next() {
				stageNextValue();
				if (nextValue == null) {
					throw new NoSuchElementException();
				}
				T next = nextValue;
				nextValue = null;
				return next;
			}

			@Override
			public void remove() {
				innerItr.remove();
			}
		};
	}

	@Override
	public synchronized int size() {
		cleanupRefs();
		return mList.size();
	}

}
