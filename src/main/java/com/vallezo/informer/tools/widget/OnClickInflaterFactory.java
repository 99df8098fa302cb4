package com.vallezo.informer.tools.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.vallezo.informer.Constants;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.slf4j.Logger;

/**
 * Inflater factory responsible for binding xml-onClick methods to a given handler object when this instance of the inflater is used to create views.
 */
public class OnClickInflaterFactory implements LayoutInflater.Factory2 {
	public static final Logger LOGGER = Constants.INFORMER_APP_LOGGER;

	private final LayoutInflater mInflater;
	private final Object mHandlerObject;

	protected OnClickInflaterFactory(LayoutInflater inflater, Object handlerObject) {
		mInflater = inflater;
		mHandlerObject = handlerObject;
	}

	/**
	 * Apply this factory to a new instance of a LayoutInflater and return that new inflater for use in inflating views for the activity.
	 * 
	 * @param inflater
	 *            arbitrarily initialized inflater to clone
	 * @param handlerObject
	 *            where to look for "Method(View)" handler functions matching the onClick event listener
	 * @return the cloned inflater using this factory
	 */
	public static LayoutInflater applyFactory(LayoutInflater inflater, Object handlerObject) {
		// A clone is used so the caller's inflater keeps its own factory; setFactory2 can be set
		// only once per inflater.
		LayoutInflater clone = inflater.cloneInContext(inflater.getContext());
		clone.setFactory2(new OnClickInflaterFactory(clone, handlerObject));
		return clone;
	}

	@Override
	public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
		return onCreateView(name, context, attrs);
	}

	@Override
	public View onCreateView(String name, Context context, AttributeSet attrs) {
		/*
		 * Inspect the layout for onClick attributes
		 */
		TypedArray a = context.obtainStyledAttributes(attrs, new int[] { android.R.attr.onClick });

		if (a != null) {
			final String handlerName = a.getString(0);
			// The handler name is already copied, so the array can be recycled before the view is
			// created.
			a.recycle();

			if (handlerName != null) {
				try {
					// unqualified class names are looked up in the same packages the platform inflater uses
					final String[] prefixes = -1 == name.indexOf('.')
							? new String[] { "android.widget.", "android.webkit.", "android.app.", "android.view." }
							: new String[] { null };

					View view = null;
					for (int i = 0; view == null; i++) {
						try {
							view = mInflater.createView(name, prefixes[i], attrs);
						} catch (ClassNotFoundException e) {
							if (i == prefixes.length - 1) {
								throw e;
							}
						}
					}
					// The listener resolves the method in its constructor, so a missing method is
					// reported here, before any click. The view just created is then discarded.
					view.setOnClickListener(new DelegateClickListener(mHandlerObject, handlerName));
					return view;
				} catch (ClassNotFoundException e) {
					// nothing to do here. let the original inflater find the not found class.
				} catch (NoSuchMethodException e) {
					LOGGER.debug(
							"Could not find a public method {} in the {} object to handle the onClick behavior defined for a {}. Falling back to default factory behavior, which looks for Activity methods to bind to.",
							handlerName, mHandlerObject.getClass(), name);
				}
			}
		}
		// Returning null lets LayoutInflater create the view itself, which binds onClick to the
		// activity.
		return null;
	}

	/**
	 * Resolves a public name(View) method on the delegate once, including inherited methods, and
	 * invokes it for every click.
	 */
	protected static class DelegateClickListener implements View.OnClickListener {
		private Method mHandler;
		private final String mHandlerName;
		private final Object mDelegate;

		public DelegateClickListener(Object delegate, String onClickHandler) throws NoSuchMethodException {
			mDelegate = delegate;
			mHandlerName = onClickHandler;

			// attempt to load up the handler method on the delegate.
			initHandler();
		}

		public void initHandler() throws NoSuchMethodException {
			if (mHandler == null) {
				// attempt to load up the handler method on the delegate.
				try {
					mHandler = mDelegate.getClass().getMethod(mHandlerName, View.class);
				} catch (NoSuchMethodException e) {
					throw e;
				}
			}
		}

		@Override
		public void onClick(View view) {
			try {
				// The delegate receives the clicked view as the only argument.
				mHandler.invoke(mDelegate, view);
			} catch (IllegalAccessException e) {
				throw new IllegalStateException("Could not execute non public method of the activity", e);
			} catch (InvocationTargetException e) {
				throw new IllegalStateException("Could not execute method of the activity", e);
			}
		}
	}

}
