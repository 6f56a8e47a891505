/*
 * Builds a swipe-to-reveal row: a FrameLayout with a right-aligned horizontal strip of menu
 * buttons at the back and an item view drawn on top, which DragCallback slides left to uncover the
 * buttons. Buttons are built one per MenuItem, and the open position depends on their summed
 * laid-out width. The drag helper is only created in onAttachedToWindow, so touch handling,
 * closeMenu and computeScroll depend on the view being attached first. Settle animations advance
 * through computeScroll, which keeps posting invalidations until the helper stops moving.
 */
package com.brivotor.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.js.movie.R;

public class DragItemLayout extends FrameLayout {

    /**
     * Set through setOnStateChangeListener and called by DragCallback each time a drag comes to
     * rest.
     */
    DragStateListener stateChangeListener;
    LinearLayout menuContainer;
    /**
     * The view that slides. It is null unless the itemLayout attribute was given, and then every
     * touch method does nothing with it.
     */
    View itemContainer;
    /**
     * Null until the view is attached to a window.
     */
    ViewDragHelper dragHelper;

    public DragItemLayout(Context context) {
        super(context);
        init();
    }

    /**
     * Only this constructor reads attributes, so only XML inflation can set itemContainer. Without
     * it the row takes no drag and closeMenu does nothing.
     */
    public DragItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        parseAttributes(attrs);
    }

    /**
     * Inflates the itemLayout resource with no parent and adds it at the end through
     * super.addView, bypassing the index-0 overrides, so it is drawn above the menu container. The
     * TypedArray is recycled on both branches.
     */
    private void parseAttributes(AttributeSet attrs) {
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.DragMenuView);
        if (ta != null) {
            int N = ta.getIndexCount();
            if (N > 0) {
                for (int i = 0; i < N; i++) {
                    int attr = ta.getIndex(i);
                    if (attr == R.styleable.DragMenuView_itemLayout) {
                        itemContainer = inflate(getContext(), ta.getResourceId(attr, -1), null);
                        super.addView(itemContainer, -1);
                    }
                }
                ta.recycle();
            } else {
                ta.recycle();
            }
        }
    }

    /**
     * Turns one MenuItem into a TextView that wraps its width and fills the row height, with 24dp
     * padding on each side.
     */
    private void createMenuItemView(MenuItem item) {
        TextView textView = new TextView(getContext());
        textView.setCompoundDrawablePadding(12);
        Drawable d = item.icon;
        if (d != null) {
            // The icon bounds are taken from the TextView's text size before setTextSize runs
            // below, so they follow the default size rather than the 16dip set afterwards.
            int iconSize = (int) (textView.getTextSize() * 1.2f);
            d.setBounds(0, 0, iconSize, iconSize);
        }
        textView.setCompoundDrawables(d, null, null, null);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        textView.setBackgroundColor(item.backgroundColor);
        textView.setTextColor(item.textColor);
        textView.setText(item.title);
        // A null listener leaves the button without a click action.
        textView.setOnClickListener(item.listener);
        textView.setGravity(Gravity.CENTER);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
        textView.setPadding(padding, 0, padding, 0);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        menuContainer.addView(textView, lp);
    }

    private void init() {
        createMenuContainer();
    }

    private void createMenuContainer() {
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        menuContainer = new LinearLayout(getContext());
        menuContainer.setOrientation(LinearLayout.HORIZONTAL);
        // Right gravity puts the buttons at the row's right edge, where they are uncovered as the
        // item slides left.
        menuContainer.setGravity(Gravity.RIGHT);
        // Index 0 keeps the menu beneath the item view, which is added after it.
        super.addView(menuContainer, 0, lp);
    }

    /**
     * Sums the children's laid-out widths, so the result is 0 before layout or with no buttons.
     * Buttons 120 and 180 px wide give 300, making -300 the open left edge.
     */
    final int getMenuLayoutWidth() {
        int width = 0;
        int N = menuContainer.getChildCount();
        if (N > 0) {
            View item = null;
            for (int i = 0; i < N; i++) {
                item = menuContainer.getChildAt(i);

                if (null != item) {
                    width += item.getWidth();
                }
            }
        }
        return width;
    }

    public void clearMenuItems() {
        menuContainer.removeAllViews();
    }

    public void addMenuItem(MenuItem menuItem) {
        createMenuItemView(menuItem);
    }

    /**
     * Children added through these two overloads go to index 0, the bottom of the drawing order,
     * so they never cover the item view.
     */
    @Override
    public void addView(View child) {
        super.addView(child, 0);
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        super.addView(child, 0, params);
    }

    public void closeMenu() {
        // Does nothing when the row has no item, is already closed or a settle is still running.
        if (itemContainer != null && itemContainer.getLeft() != 0 && !dragHelper.continueSettling(true)) {
            // Starts an animated slide back to 0. The invalidate that follows makes computeScroll
            // advance it.
            dragHelper.smoothSlideViewTo(itemContainer, 0, 0);
            invalidate();
        }
    }

    @Override
    public void computeScroll() {
        // Each call moves the settling view one step; the loop ends once continueSettling returns
        // false.
        if (dragHelper.continueSettling(true)) {
            postInvalidateOnAnimation();
        }
    }

    public View getItemContainerView() {
        return itemContainer;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The callback gets this layout so it can read and steer the row's fields.
        dragHelper = ViewDragHelper.create(this, 1.0f, new DragCallback(this));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // A row with no item has nothing to drag.
        if (itemContainer == null) {
            return false;
        }
        // A touch-down on the visible part of an open item closes the row. The item's right edge
        // is taken as the window frame width plus its left offset: with a 1080 px frame and left
        // -300, touches at x < 780 close it, while touches on the uncovered buttons do not.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (itemContainer.getLeft() != 0) {
                Rect rect = new Rect();
                itemContainer.getWindowVisibleDisplayFrame(rect);
                if (ev.getX() < rect.width() + itemContainer.getLeft()) {
                    closeMenu();
                }
            }
        }

        // Whether the helper takes over is still decided here, after any close has started.
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (itemContainer != null) {
            // Feeds the gesture to the helper so the captured item follows the finger.
            dragHelper.processTouchEvent(event);
        }
        // Returning true keeps the rest of the gesture coming to this view, even when there is no
        // item.
        return true;
    }

    public void setOnStateChangeListener(DragStateListener listener) {
        this.stateChangeListener = listener;
    }
}
