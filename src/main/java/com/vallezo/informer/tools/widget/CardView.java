/*
 * Builds a vertical card from a merge layout holding a header label and a header icon, filled from
 * the headerText, headerIcon and onClickHeaderIcon XML attributes. The styled constructors read
 * those attributes through the cardStyle theme attribute and the CardView style. onClickHeaderIcon
 * names a method that is looked up by reflection on the context's class at the first click and
 * then invoked with the icon. setClickable ties the icon's visibility to the card's clickability.
 */
package com.vallezo.informer.tools.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vallezo.informer.tools.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Vertical card with a header label and an optional clickable header icon.
 */
public class CardView extends LinearLayout {

	/**
	 * Found in the inflated merge layout by init; the icon steps check iconView for null before
	 * using it.
	 */
	private TextView headerView;
	private ImageView iconView;

	public CardView(Context context) {
		super(context);
		init(context);
	}

	public CardView(Context context, AttributeSet attrs) {
		// Falls back to the theme's cardStyle attribute, so cards declared in XML pick up the
		// theme's defaults.
		this(context, attrs, R.attr.cardStyle);
	}

	public CardView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs, defStyle);
	}

	private void init(Context context) {
		setOrientation(VERTICAL);
		final LayoutInflater inflater = LayoutInflater.from(context);
		// With attachToRoot true, the merged children become direct children of this card, so
		// findViewById below can reach them.
		inflater.inflate(R.layout.cardview_merge, this, true);

		headerView = (TextView) findViewById(R.id.detail_group_label);
		iconView = (ImageView) findViewById(R.id.detail_group_icon);
	}

	private void init(Context context, AttributeSet attrs, int defStyle) {
		init(context);

		// Values come first from attrs, then from the defStyle theme attribute, then from the
		// CardView style resource.
		final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CardView, defStyle, R.style.CardView);
		if (a != null) {
			int attr;
			// getIndexCount and getIndex visit only attributes that have a value, so unset ones
			// leave the merge layout's defaults in place.
			for (int i = 0; i < a.getIndexCount(); i++) {
				attr = a.getIndex(i);
				if (attr == R.styleable.CardView_headerText) {
					setLabel(a.getString(attr));
				} else if (attr == R.styleable.CardView_headerIcon) {
					if (iconView != null) {
						final Drawable bg = a.getDrawable(R.styleable.CardView_headerIcon);
						iconView.setImageDrawable(bg);
						iconView.setVisibility(View.VISIBLE);
					}
				} else if (attr == R.styleable.CardView_onClickHeaderIcon) {
					if (iconView != null) {
						final String onClickIconHandler = a.getString(attr);
						if (onClickIconHandler != null) {
							iconView.setOnClickListener(new OnClickListener() {
								private Method mHandler;

								@Override
								public void onClick(View v) {
									// The handler is resolved on the first click and cached in
									// mHandler. getMethod finds only public methods that take a
									// single View, so a missing one throws IllegalStateException
									// at click time, naming the card's id entry when it has one.
									if (mHandler == null) {
										try {
											mHandler = getContext().getClass().getMethod(onClickIconHandler, View.class);
										} catch (NoSuchMethodException e) {
											int id = getId();
											String idText = id == View.NO_ID ? "" : " with id '" + getContext().getResources().getResourceEntryName(id) + "'";
											throw new IllegalStateException("Could not find a method " + onClickIconHandler + "(View) in the activity " + getContext().getClass()
													+ " for onClick handler on view " + iconView.getClass() + idText, e);
										}
									}

									try {
										mHandler.invoke(getContext(), iconView);
									} catch (IllegalAccessException e) {
										throw new IllegalStateException("Could not execute non public method of the activity", e);
									} catch (InvocationTargetException e) {
										throw new IllegalStateException("Could not execute method of the activity", e);
									}
								}
							});
						}
						break;
					}
				}
			}
			// Returns the TypedArray to the shared pool, so it must not be read after this.
			a.recycle();
		}
	}

	public String getLabel() {
		CharSequence t = headerView.getText();
		return t == null ? null : t.toString();
	}

	public void setLabel(CharSequence text) {
		// In the layout editor the header may not exist, so the call is skipped instead of
		// failing.
		if (isInEditMode() && headerView == null) {
			return;
		}
		headerView.setText(text);
		headerView.setVisibility(View.VISIBLE);
	}

	public void setLabel(int resId) {
		setLabel(getResources().getString(resId));
	}

	@Override
	public void setClickable(boolean clickable) {
		super.setClickable(clickable);
		if (iconView != null) {
			// INVISIBLE rather than GONE keeps the icon's space in the header when the card is not
			// clickable.
			iconView.setVisibility(clickable ? View.VISIBLE : View.INVISIBLE);
		}
	}

}
