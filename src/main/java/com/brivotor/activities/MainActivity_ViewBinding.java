/*
 * Wires MainActivity's seven bound fields and five toolbar click targets to the inflated view
 * tree, and undoes this in unbind. Forward, stack and back are both fields and click targets, so
 * each is found once with findRequiredView and then cast with castView. Home and menu are
 * click-only and are kept only so their listeners can be detached later. Each click target gets
 * its own listener class, constructed with this binding and the target.
 */
package com.brivotor.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.js.movie.R;
import com.brivotor.views.ScrollMenuLayout;
import com.brivotor.views.StackManagerLayout;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
    protected T target;

    /**
     * The five clicked views. Back, forward and stack are the same objects as the matching fields,
     * kept here because unbind nulls those fields before detaching listeners.
     */
    private View backView;
    private View forwardView;
    private View menuView;
    private View stackView;
    private View homeView;

    public MainActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.mToolBarStackSize = Utils.findRequiredViewAsType(source, R.id.activity_main_tool_bar_stack_size, "field 'mToolBarStackSize'", TextView.class);
        // The description names both the field and the method, so a missing view reports both uses
        // in the exception message.
        view = Utils.findRequiredView(source, R.id.activity_main_tool_bar_forward, "field 'mToolBarForward' and method 'goForward'");
        // castView throws, naming the field, if the view found is not an ImageView.
        target.mToolBarForward = Utils.castView(view, R.id.activity_main_tool_bar_forward, "field 'mToolBarForward'", ImageView.class);
        forwardView = view;
        view.setOnClickListener(new MainForwardClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.activity_main_tool_bar_stack, "field 'mToolBarStack' and method 'turnStack'");
        target.mToolBarStack = Utils.castView(view, R.id.activity_main_tool_bar_stack, "field 'mToolBarStack'", RelativeLayout.class);
        stackView = view;
        view.setOnClickListener(new MainStackClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.activity_main_tool_bar_back, "field 'mToolBarBack' and method 'goBack'");
        target.mToolBarBack = Utils.castView(view, R.id.activity_main_tool_bar_back, "field 'mToolBarBack'", ImageView.class);
        backView = view;
        view.setOnClickListener(new MainBackClickListener(this, target));
        target.mScrollMenuLayout = Utils.findRequiredViewAsType(source, R.id.activity_main_scroll_menu_layout, "field 'mScrollMenuLayout'", ScrollMenuLayout.class);
        target.mStackManagerLayout = Utils.findRequiredViewAsType(source, R.id.activity_main_stack_manager_layout, "field 'mStackManagerLayout'", StackManagerLayout.class);
        target.mBannerContainerLayout = Utils.findRequiredViewAsType(source, R.id.activity_main_banner_container_layout, "field 'mBannerContainerLayout'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.activity_main_tool_bar_home, "method 'turnHome'");
        homeView = view;
        view.setOnClickListener(new MainHomeClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.activity_main_tool_bar_menu, "method 'turnMenu'");
        menuView = view;
        view.setOnClickListener(new MainMenuToggleClickListener(this, target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call fail at the check above.
        this.target = null;

        target.mToolBarStackSize = null;
        target.mToolBarForward = null;
        target.mToolBarStack = null;
        target.mToolBarBack = null;
        target.mScrollMenuLayout = null;
        target.mStackManagerLayout = null;
        target.mBannerContainerLayout = null;

        // Listeners are removed through the kept views, because the target's fields were nulled
        // just above.
        forwardView.setOnClickListener(null);
        forwardView = null;
        stackView.setOnClickListener(null);
        stackView = null;
        backView.setOnClickListener(null);
        backView = null;
        homeView.setOnClickListener(null);
        homeView = null;
        menuView.setOnClickListener(null);
        menuView = null;
    }
}
