/*
 * Implements a pop-up menu whose container slides up by 95dp while a background fades in, then
 * slides back while it fades out, after which the layout is GONE. Show and hide both go through
 * start, which cancels any running set before starting the new one. Clicking the layout outside
 * its buttons hides a fully shown menu. Each button click goes to the item listener when one is
 * set, and otherwise hides the menu.
 */
package com.brivotor.views;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.js.movie.R;

public class ScrollMenuLayout extends RelativeLayout {

    /**
     * When null, a button click just hides the menu.
     */
    private OnClickListener itemClickListener;
    @BindView(R.id.view_scroll_menu_layout_container)
    public LinearLayout mContainerLayout;
    @BindView(R.id.view_scroll_menu_layout_background)
    public View mBackgroundLayout;
    @BindView(R.id.view_scroll_menu_layout_collect)
    public LinearLayout mScrollMenuBtnCollect;

    /**
     * 95dp in pixels, e.g. 190 px at density 2. ScrollMenuToggleListener compares the container
     * offset with its negative exactly.
     */
    int slideDistance;

    /**
     * The last show or hide started; see start.
     */
    private AnimatorSet animatorSet;

    public ScrollMenuLayout(Context context) {
        super(context);
        init();
    }

    public ScrollMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ScrollMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        slideDistance = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 95,
                getResources().getDisplayMetrics());
        //init view.
        LayoutInflater.from(getContext()).inflate(R.layout.view_scroll_menu_layout, this);
        ButterKnife.bind(this);
        setupListeners();

    }

    private void setupListeners() {
        // Registered through super, and the layout starts hidden until show is called.
        super.setOnClickListener(new ScrollMenuToggleListener(this));
        super.setVisibility(GONE);
    }

    /**
     * Animates from the current offset, so a show interrupting a hide continues from where it is;
     * the hide is cancelled first. Takes 240ms, against 160ms for hide.
     */
    public void show() {
        ObjectAnimator y = ObjectAnimator.ofFloat(mContainerLayout, "translationY", mContainerLayout.getTranslationY(), 0 -
                slideDistance);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(mBackgroundLayout, "alpha", 0, 1);
        AnimatorSet set = new AnimatorSet();
        set.play(y).with(alpha);
        set.addListener(new ScrollMenuShowListener(this));
        set.setDuration(240);
        start(set);
    }

    /**
     * Cancels the show or hide still running, so the two never run together, then starts this one.
     */
    private void start(AnimatorSet set) {
        if (animatorSet != null) {
            // Cancelling a running hide fires its end listener, which sets GONE. Starting the new
            // set only afterwards lets a show's start listener set VISIBLE last.
            animatorSet.cancel();
        }
        animatorSet = set;
        set.start();
    }

    public void setItemClickListener(OnClickListener menuItemListener) {
        this.itemClickListener = menuItemListener;
    }

    /**
     * Slides the container from wherever it is back to 0 in 160ms while the background fades out.
     * The layout becomes GONE when the set ends.
     */
    public void hide() {
        ObjectAnimator y = ObjectAnimator.ofFloat(mContainerLayout, "translationY",
                mContainerLayout.getTranslationY(), 0);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(mBackgroundLayout, "alpha", 1, 0);
        AnimatorSet set = new AnimatorSet();
        set.play(y).with(alpha);
        set.addListener(new ScrollMenuHideListener(this));
        set.setDuration(160);
        start(set);
    }

    public boolean isMenuShowing() {
        // Is true whenever the container is offset, including part-way through either animation.
        return mContainerLayout.getTranslationY() != 0;
    }

    /**
     * Serves both buttons; the generated binding attaches debounced listeners that call it.
     */
    @OnClick({R.id.view_scroll_menu_layout_collect, R.id.view_scroll_menu_layout_collections})
    public void onMenuItemClicked(View v) {
        if (itemClickListener != null) {
            itemClickListener.onClick(v);
        } else {
            hide();
        }
    }
}
