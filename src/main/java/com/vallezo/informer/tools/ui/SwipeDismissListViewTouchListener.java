package com.vallezo.informer.tools.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * Lets the user remove a {@link ListView} row by swiping it sideways: a row moved past half the list's
 * width, or flung, slides out and its position is handed to {@link DismissCallbacks#onDismiss}; any
 * other swipe puts the row back.
 */
public class SwipeDismissListViewTouchListener implements View.OnTouchListener {

    public interface DismissCallbacks {
        /**
         * Whether the row at this position may be swiped away.
         */
        boolean canDismiss(int position);

        /**
         * The rows at these positions (highest first) were swiped away.
         */
        void onDismiss(ListView listView, int[] reverseSortedPositions);
    }

    private final ListView listView;
    private final DismissCallbacks callbacks;
    private final int slop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private final long animationTime;

    private boolean paused;
    private float downX;
    private float downY;
    private boolean swiping;
    private int swipingSlop;
    private VelocityTracker velocityTracker;
    private int downPosition = ListView.INVALID_POSITION;
    private View downView;

    public SwipeDismissListViewTouchListener(ListView listView, DismissCallbacks callbacks) {
        ViewConfiguration vc = ViewConfiguration.get(listView.getContext());
        this.slop = vc.getScaledTouchSlop();
        this.minFlingVelocity = vc.getScaledMinimumFlingVelocity() * 16;
        this.maxFlingVelocity = vc.getScaledMaximumFlingVelocity();
        this.animationTime = listView.getContext().getResources().getInteger(android.R.integer.config_shortAnimTime);
        this.listView = listView;
        this.callbacks = callbacks;
    }

    public void setEnabled(boolean enabled) {
        paused = !enabled;
    }

    /**
     * A scroll listener for the same list: swiping is off while the list scrolls.
     */
    public AbsListView.OnScrollListener makeScrollListener() {
        return new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                setEnabled(scrollState != AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL);
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        };
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int width = Math.max(listView.getWidth(), 1);

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                if (paused) {
                    return false;
                }
                int position = listView.pointToPosition((int) event.getX(), (int) event.getY());
                if (position != ListView.INVALID_POSITION && callbacks.canDismiss(position)) {
                    downPosition = position;
                    downView = listView.getChildAt(position - listView.getFirstVisiblePosition());
                    downX = event.getRawX();
                    downY = event.getRawY();
                    velocityTracker = VelocityTracker.obtain();
                    velocityTracker.addMovement(event);
                }
                return false;
            }

            case MotionEvent.ACTION_MOVE: {
                if (velocityTracker == null || paused || downView == null) {
                    break;
                }
                velocityTracker.addMovement(event);
                float deltaX = event.getRawX() - downX;
                float deltaY = event.getRawY() - downY;
                if (!swiping && Math.abs(deltaX) > slop && Math.abs(deltaY) < Math.abs(deltaX) / 2) {
                    swiping = true;
                    swipingSlop = deltaX > 0 ? slop : -slop;
                    listView.requestDisallowInterceptTouchEvent(true);
                    // The list stops its own handling (press state, scrolling) of this gesture.
                    MotionEvent cancel = MotionEvent.obtain(event);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    listView.onTouchEvent(cancel);
                    cancel.recycle();
                }
                if (swiping) {
                    downView.setTranslationX(deltaX - swipingSlop);
                    downView.setAlpha(Math.max(0f, Math.min(1f, 1f - 2f * Math.abs(deltaX) / width)));
                    return true;
                }
                break;
            }

            case MotionEvent.ACTION_UP: {
                if (velocityTracker == null) {
                    break;
                }
                float deltaX = event.getRawX() - downX;
                velocityTracker.addMovement(event);
                velocityTracker.computeCurrentVelocity(1000);
                float velocityX = velocityTracker.getXVelocity();
                float absVelocityX = Math.abs(velocityX);
                float absVelocityY = Math.abs(velocityTracker.getYVelocity());
                boolean dismiss = false;
                boolean dismissRight = false;
                if (swiping && Math.abs(deltaX) > width / 2) {
                    dismiss = true;
                    dismissRight = deltaX > 0;
                } else if (swiping && minFlingVelocity <= absVelocityX && absVelocityX <= maxFlingVelocity
                        && absVelocityY < absVelocityX) {
                    // A fling counts only in the direction the row was moved.
                    dismiss = (velocityX < 0) == (deltaX < 0);
                    dismissRight = velocityX > 0;
                }
                if (dismiss) {
                    final View dismissView = downView;
                    final int dismissPosition = downPosition;
                    dismissView.animate()
                            .translationX(dismissRight ? width : -width)
                            .alpha(0)
                            .setDuration(animationTime)
                            .setListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    dismissView.animate().setListener(null);
                                    // The view is put back before the adapter reuses it for another row.
                                    dismissView.setTranslationX(0);
                                    dismissView.setAlpha(1f);
                                    callbacks.onDismiss(listView, new int[]{dismissPosition});
                                }
                            });
                } else if (swiping) {
                    downView.animate().translationX(0).alpha(1).setDuration(animationTime).setListener(null);
                }
                boolean consumed = swiping;
                reset();
                return consumed;
            }

            case MotionEvent.ACTION_CANCEL: {
                if (velocityTracker == null) {
                    break;
                }
                if (downView != null && swiping) {
                    downView.animate().translationX(0).alpha(1).setDuration(animationTime).setListener(null);
                }
                reset();
                break;
            }
        }
        return false;
    }

    private void reset() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
        }
        velocityTracker = null;
        downX = 0;
        downY = 0;
        downView = null;
        downPosition = ListView.INVALID_POSITION;
        swiping = false;
    }
}
