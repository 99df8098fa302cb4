/*
 * Draws a horizontal divider under each laid-out RecyclerView child, spanning the list's width
 * between its left and right padding.
 */
package com.vallezo.informer.workmanagement.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.vallezo.informer.workmanagement.R;

public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Loaded once from R.drawable.line_divider and reused for every row, with its bounds reset
     * before each draw.
     */
    private Drawable mDivider;

    public SimpleDividerItemDecoration(Context context) {
        mDivider = ContextCompat.getDrawable(context, R.drawable.line_divider);
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The horizontal extent is computed once per pass; for example, width 1080 with 16 px of
        // padding on each side gives left 16 and right 1064.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        // Visits only the children currently laid out, so rows scrolled off screen cost nothing.
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // The divider starts just below the child's bottom margin and is as tall as the
            // drawable's intrinsic height; a child ending at 200 with margin 4 and a 2 px drawable
            // gets top 204 and bottom 206.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + mDivider.getIntrinsicHeight();

            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }
}
