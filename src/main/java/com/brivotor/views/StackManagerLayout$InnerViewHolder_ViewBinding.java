/*
 * Binds the four views of one stack-list row — remove button, container, title and URL — into an
 * InnerViewHolder's fields, and clears them on unbind. Each lookup checks the view's type and
 * throws if the id is missing or of another type. The class name joins outer and nested names with
 * $, matching the binary name of InnerViewHolder plus _ViewBinding, which is how ButterKnife.bind
 * finds it by reflection.
 */
package com.brivotor.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.js.movie.R;

public class StackManagerLayout$InnerViewHolder_ViewBinding<T extends StackManagerLayout.InnerViewHolder> implements Unbinder {
    protected T target;

    public StackManagerLayout$InnerViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.item_btn_remove = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_stack_manager_recycler_view_btn_remove, "field 'item_btn_remove'", ImageView.class);
        target.item_container_layout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_stack_manager_recycler_view_container, "field 'item_container_layout'", RelativeLayout.class);
        target.item_title = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_stack_manager_recycler_view_title, "field 'item_title'", TextView.class);
        target.item_url = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_stack_manager_recycler_view_url, "field 'item_url'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.item_btn_remove = null;
        target.item_container_layout = null;
        target.item_title = null;
        target.item_url = null;

        this.target = null;
    }
}
