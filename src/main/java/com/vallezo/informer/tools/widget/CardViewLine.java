/*
 * Shows one card row with a label, a value, a description and an action icon, inflated from a
 * merge layout and filled from XML attributes. A row can react to having no value:
 * visibilityWhenEmpty and clickableWhenEmpty name a state for the empty case. The visibility and
 * clickability read when the attributes are loaded are kept to restore once a value appears.
 * setValue stores the text and then re-runs both evaluations, which compare the current state and
 * change it only when needed. The setClickable override makes the icon visible exactly when the
 * row is clickable.
 */
package com.vallezo.informer.tools.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vallezo.informer.tools.R;

public class CardViewLine extends RelativeLayout {

	protected TextView labelView;
	protected TextView valueView;
	protected TextView descView;
	protected ImageView iconView;


	/**
	 * Maps the integer values of the visibility attributes to View constants: 0 is VISIBLE, 1 is
	 * INVISIBLE and 2 is GONE, so an attribute value of 2 hides the row without keeping its space.
	 */
	protected final int[] VISIBILITY_MAGIC = new int[]{VISIBLE, INVISIBLE, GONE};
	/**
	 * -1 means no visibilityWhenEmpty attribute was given, which makes evaluateVisibility a no-op.
	 */
	protected int visibilityWhenEmpty = -1;
	protected int initialVisibility = -1;
	/**
	 * null likewise makes evaluateClickability a no-op; initialClickability is the state restored
	 * once a value is present.
	 */
	protected Boolean clickabilityWhemEmpty = null;
	protected boolean initialClickability = false;


	public CardViewLine(Context context) {
		super(context);
		init(context);
	}

	public CardViewLine(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs, defStyle);
	}

	public CardViewLine(Context context, AttributeSet attrs) {
		// Falls back to the theme's cardLineStyle attribute for rows declared in XML.
		this(context, attrs, R.attr.cardLineStyle);
	}


	protected void init(Context context) {
		final LayoutInflater inflater;
		inflater = LayoutInflater.from(context);
		inflater.inflate(R.layout.cardviewline_merge, this, true);

		labelView = (TextView) findViewById(R.id.detail_item_label);
		valueView = (TextView) findViewById(R.id.detail_item_value);
		descView = (TextView) findViewById(R.id.detail_item_description);
		iconView = (ImageView) findViewById(R.id.detail_item_icon);
	}


	protected void init(Context context, AttributeSet attrs, int defStyle) {
		init(context);

		final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CardViewLine, defStyle, R.style.CardViewLine);

		if (a != null) {
			if (a.hasValue(R.styleable.CardViewLine_visibilityWhenEmpty)) {
				initialVisibility = getVisibility(); // remember initial visibility so we can revert back when evaluating
														// "visibilityWhenEmpty"
				visibilityWhenEmpty = VISIBILITY_MAGIC[a.getInt(R.styleable.CardViewLine_visibilityWhenEmpty, VISIBLE)];
				// Evaluated before valueText below is applied, so the row can start in its empty
				// state; setValue re-evaluates once text arrives.
				evaluateVisibility();
			}
			if (a.hasValue(R.styleable.CardViewLine_clickableWhenEmpty)) {
				initialClickability = isClickable(); // remember initial clickability so we can revert back when
														// evaluating
														// "clickableWhenEmpty"
				clickabilityWhemEmpty = a.getBoolean(R.styleable.CardViewLine_clickableWhenEmpty, false);
				evaluateClickability();
			}
			if (a.hasValue(R.styleable.CardViewLine_labelText)) {
				setLabel(a.getString(R.styleable.CardViewLine_labelText));
			}
			if (a.hasValue(R.styleable.CardViewLine_valueText)) {
				setValue(a.getString(R.styleable.CardViewLine_valueText));
			}
			if (a.hasValue(R.styleable.CardViewLine_descText)) {
				setDescription(a.getString(R.styleable.CardViewLine_descText));
			}
			if (a.hasValue(R.styleable.CardViewLine_actionIcon)) {
				final Drawable bg = a.getDrawable(R.styleable.CardViewLine_actionIcon);
				// Passing false leaves the icon's visibility alone here; actionIconVisibility and
				// the setClickable call at the end of init decide it.
				setNavigationIcon(bg, false);
			}
			if (a.hasValue(R.styleable.CardViewLine_actionIconVisibility)) {
				getIconView().setVisibility(VISIBILITY_MAGIC[a.getInt(R.styleable.CardViewLine_actionIconVisibility, INVISIBLE)]);
			}
			a.recycle();
		}
		// Re-applies the current clickability through the override below, so the icon ends up
		// VISIBLE when clickable and INVISIBLE otherwise, replacing any actionIconVisibility
		// value.
		setClickable(isClickable());
	}

	/**
	 * Returns true only when it changed the visibility. With a value it restores
	 * initialVisibility, otherwise it applies visibilityWhenEmpty. For example, with
	 * visibilityWhenEmpty GONE, empty text hides the row and the next non-empty setValue shows it
	 * again.
	 */
	protected boolean evaluateVisibility() {
		if (visibilityWhenEmpty == -1) {
			return false;
		}
		if (hasValue()) {
			if (getVisibility() != initialVisibility) {
				setVisibility(initialVisibility);
				return true;
			}
		} else {
			if (getVisibility() != visibilityWhenEmpty) {
				setVisibility(visibilityWhenEmpty);
				return true;
			}
		}
		return false;
	}

	/**
	 * Follows the same pattern for clickability. Because setClickable also drives the icon, an
	 * empty row with clickableWhenEmpty false hides its icon too.
	 */
	protected boolean evaluateClickability() {
		if (clickabilityWhemEmpty == null) {
			return false;
		}
		if (hasValue()) {
			if (isClickable() != initialClickability) {
				setClickable(initialClickability);
				return true;
			}
		} else {
			if (isClickable() != clickabilityWhemEmpty) {
				setClickable(clickabilityWhemEmpty);
				return true;
			}
		}
		return false;
	}

	public void setDescription(CharSequence text) {
		if (descView != null) {
			descView.setText(text);
			// A null or empty description collapses with GONE so it takes no space.
			descView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
		}
	}

	public void setDescription(int resId) {
		setDescription(getResources().getText(resId));
	}


	public void setValue(CharSequence text) {
		if (valueView != null) {
			valueView.setText(text);
			if (valueView.getVisibility() != VISIBLE) {
				valueView.setVisibility(VISIBLE);
			}
		}
		// Both evaluations run after the text is stored, because hasValue reads it back from
		// valueView.
		evaluateVisibility();
		evaluateClickability();
	}

	public void setValue(int resId) {
		setValue(getResources().getString(resId));
	}

	public boolean hasValue() {
		TextView textView = getValueView();
		if (textView != null) {
			CharSequence value = textView.getText();
			// Only zero-length text counts as no value, so whitespace-only text still counts as a
			// value.
			if (value != null && !value.toString().isEmpty()) {
				return true;
			}
		}
		return false;
	}

	public void setLabel(CharSequence text) {
		if (labelView != null) {
			labelView.setText(text);
			labelView.setVisibility(VISIBLE);
		}
	}

	public void setLabel(int resId) {
		setLabel(getResources().getString(resId));
	}

	public void setNavigationIcon(int resId) {
		if (iconView != null) {
			iconView.setImageResource(resId);
			iconView.setVisibility(VISIBLE);
		}
	}

	public void setNavigationIcon(int resId, boolean isNavigable) {
		if (iconView != null) {
			iconView.setImageResource(resId);
			iconView.setVisibility(VISIBLE);
		}
	}

	public void setNavigationIcon(Drawable bg) {
		setNavigationIcon(bg, true);
	}

	public void setNavigationIcon(Drawable bg, boolean isNavigable) {
		if (iconView != null) {
			iconView.setImageDrawable(bg);
			if (isNavigable) {
				// When not navigable the visibility is left as it was; when navigable, a null
				// drawable hides the icon with GONE.
				iconView.setVisibility(bg != null ? VISIBLE : GONE);
			}
		}
	}

	/**
	 * A null listener clears the click handler, hides the icon and turns clickability off. A
	 * non-null listener makes the view clickable through setOnClickListener, and the icon is
	 * shown.
	 */
	public void makeNavigable(OnClickListener listener) {
		setOnClickListener(listener);
		if (listener == null) {
			getIconView().setVisibility(INVISIBLE);
			setClickable(false);
		} else {
			getIconView().setVisibility(VISIBLE);
		}
	}

	public TextView getLabelView() {
		return labelView;
	}

	public TextView getValueView() {
		return valueView;
	}

	public TextView getDescView() {
		return descView;
	}

	public ImageView getIconView() {
		return iconView;
	}

	@Override
	public void setClickable(boolean clickable) {
		super.setClickable(clickable);
		ImageView iconView = getIconView();
		if (iconView != null) {
			// INVISIBLE rather than GONE keeps the icon's space in the row when it is not
			// clickable.
			iconView.setVisibility(clickable ? VISIBLE : INVISIBLE);
		}
	}
}
