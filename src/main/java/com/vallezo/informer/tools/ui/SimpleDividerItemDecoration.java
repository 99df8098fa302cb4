/*
 * Draws a divider drawable across each visible RecyclerView child, inset by the list's left and
 * right padding. Each divider starts just below the child's bottom margin and is as tall as the
 * drawable's intrinsic height.
 */
package com.vallezo.informer.tools.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.vallezo.informer.tools.R;

/**
 * Draws a divider line below each child of a RecyclerView.
 */
public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Loaded once from the line_divider resource and reused for every child, with only its bounds
     * changed.
     */
    private Drawable mDivider;

    public SimpleDividerItemDecoration(Context context) {
        mDivider = ContextCompat.getDrawable(context, R.drawable.line_divider);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // For a child with bottom 200, bottom margin 8 and a 2-pixel drawable, the divider
            // spans 208 to 210.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + mDivider.getIntrinsicHeight();

            // It is drawn in onDrawOver, so it paints on top of the child views rather than behind
            // them.
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }
}
