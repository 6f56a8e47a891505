/*
 * Binds StackManagerLayout's container, background, create and remove buttons and RecyclerView
 * from the inflated panel. It attaches StackCreateClickListener and StackRemoveClickListener to
 * the two buttons. Each lookup throws when its id is missing or of another type, so the layout
 * must define all five ids. The button views are held so unbind can detach their listeners before
 * clearing everything.
 */
package com.brivotor.views;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.js.movie.R;

public class StackManagerLayout_ViewBinding<T extends StackManagerLayout> implements Unbinder {
    protected T target;

    private View viewCreate;

    private View viewRemove;

    public StackManagerLayout_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.mContainerLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.view_stack_manager_layout_container, "field 'mContainerLayout'", LinearLayout.class);
        target.mBackgroundLayout = butterknife.internal.Utils.findRequiredView(source, R.id.view_stack_manager_layout_background, "field 'mBackgroundLayout'");
        // The same view fills mBtnCreate and carries the listener; the description names both for
        // the error message.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.view_stack_manager_btn_create, "field 'mBtnCreate' and method 'onCreate'");
        target.mBtnCreate = butterknife.internal.Utils.castView(view, R.id.view_stack_manager_btn_create, "field 'mBtnCreate'", LinearLayout.class);
        viewCreate = view;
        view.setOnClickListener(new StackCreateClickListener(this, target));
        view = butterknife.internal.Utils.findRequiredView(source, R.id.view_stack_manager_btn_remove, "field 'mBtnRemove' and method 'onRemove'");
        target.mBtnRemove = butterknife.internal.Utils.castView(view, R.id.view_stack_manager_btn_remove, "field 'mBtnRemove'", LinearLayout.class);
        viewRemove = view;
        view.setOnClickListener(new StackRemoveClickListener(this, target));
        // ButterKnife.bind in init runs this constructor, so mRecyclerView is set before
        // setupRecyclerView uses it.
        target.mRecyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.view_stack_manager_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mContainerLayout = null;
        target.mBackgroundLayout = null;
        target.mBtnCreate = null;
        target.mBtnRemove = null;
        target.mRecyclerView = null;

        viewCreate.setOnClickListener(null);
        viewCreate = null;
        viewRemove.setOnClickListener(null);
        viewRemove = null;

        this.target = null;
    }
}
