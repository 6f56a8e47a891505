/*
 * Drives the horizontal swipe of a DragItemLayout row through ViewDragHelper, reading and steering
 * the layout's itemContainer, dragHelper, menuContainer and stateChangeListener fields directly.
 * During a drag the item's left edge is clamped between 0 and 20 px past the negative menu width,
 * and its top is pinned at 0. On release the item settles fully open at minus the menu width or
 * fully closed at 0. When motion stops, the listener is told whether the row came to rest open or
 * closed.
 */
package com.brivotor.views;

import android.support.v4.widget.ViewDragHelper;
import android.view.View;

class DragCallback extends ViewDragHelper.Callback{

    final DragItemLayout dragLayout;
    DragCallback(DragItemLayout layout) {
        this.dragLayout = layout;
    }

        /**
         * Captures through captureChildView rather than through the return value, so the item row
         * is the view that moves even when the touch lands on the menu behind it. While the row is
         * open, the parent is also asked not to intercept, so a list around the row keeps its
         * hands off the gesture.
         */
        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            if (dragLayout.itemContainer.getLeft() == 0) {
                dragLayout.dragHelper.captureChildView(dragLayout.itemContainer, pointerId);
            } else {
                if (child != dragLayout.itemContainer) {
                    dragLayout.dragHelper.captureChildView(dragLayout.itemContainer, pointerId);
                }
                dragLayout.requestDisallowInterceptTouchEvent(true);
            }

            return false;
        }

    @Override
    public void onViewCaptured(View capturedChild, int activePointerId) {
        super.onViewCaptured(capturedChild, activePointerId);
        // Once a drag starts, the parent must not steal the gesture, for example as a vertical
        // list scroll.
        dragLayout.requestDisallowInterceptTouchEvent(true);
    }

    @Override
    public void onViewDragStateChanged(int state) {
        super.onViewDragStateChanged(state);
        // Reports state only when motion has fully stopped, from the final left edge: 0 means
        // closed and anything else open. The item is disabled while open. Both steps run only when
        // a listener is set.
        if (state == ViewDragHelper.STATE_IDLE) {
            if (null != dragLayout.stateChangeListener) {
                dragLayout.stateChangeListener.onStateChanged(dragLayout, dragLayout.itemContainer.getLeft() == 0 ? DragState.STATE_CLOSE : DragState.STATE_OPEN);
                dragLayout.itemContainer.setEnabled(dragLayout.itemContainer.getLeft() == 0);
            }
        }
    }

    @Override
    public void onViewReleased(View releasedChild, float xvel, float yvel) {
        super.onViewReleased(releasedChild, xvel, yvel);
        // Gives touch handling back to the parent once the finger lifts.
        dragLayout.requestDisallowInterceptTouchEvent(false);

        // Past the open position (the clamp allows up to 20 px extra), the item snaps back to
        // exactly minus the menu width. Otherwise a leftward fling opens and anything else closes.
        // With a 300 px menu: left -310 settles at -300; left -150 with xvel -200 settles at -300;
        // left -150 with xvel 0 settles at 0.
        if (dragLayout.itemContainer.getLeft() < 0 - dragLayout.getMenuLayoutWidth()) {
            dragLayout.dragHelper.settleCapturedViewAt(0 - dragLayout.getMenuLayoutWidth(),
                    0);
        } else {
            int offset = (xvel < 0) ? 0 - dragLayout.getMenuLayoutWidth() : 0;
        dragLayout.dragHelper.settleCapturedViewAt(offset,
                    0);
        }

            // Invalidating starts DragItemLayout.computeScroll, which steps the settle animation
            // frame by frame.
            dragLayout.invalidate();
    }

    @Override
    public int getViewHorizontalDragRange(View child) {
        // Is 0 before the menu buttons are laid out or when there are none.
        return dragLayout.getMenuLayoutWidth();
    }

        @Override
        public int getViewVerticalDragRange(View child) {
            // Is nonzero only while the row is open. The top stays at 0 whatever is returned here,
            // because clampViewPositionVertical pins it.
            return dragLayout.itemContainer.getLeft() != 0 ?
                    dragLayout.menuContainer.getHeight() : 0;
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
                //border line.
            return Math.min(0, Math.max(-dragLayout.getMenuLayoutWidth() - 20, left));
    }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            return 0;
        }
    }
