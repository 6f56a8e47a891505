/*
 * Binds ScrollMenuLayout's container, background and collect-button fields from the inflated
 * children. It also attaches debounced click listeners to the collect and collections buttons,
 * both routed to onMenuItemClicked. Each lookup throws if its id is missing or, for typed lookups,
 * of another type, so the layout resource must define every id used. Both button views are kept so
 * unbind can detach their listeners.
 */
package com.brivotor.views;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.js.movie.R;

public class ScrollMenuLayout_ViewBinding<T extends ScrollMenuLayout> implements Unbinder {
    protected T target;

    private View viewCollect;

    private View viewCollections;

    public ScrollMenuLayout_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.mContainerLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.view_scroll_menu_layout_container, "field 'mContainerLayout'", LinearLayout.class);
        target.mBackgroundLayout = butterknife.internal.Utils.findRequiredView(source, R.id.view_scroll_menu_layout_background, "field 'mBackgroundLayout'");
        // This one view both fills mScrollMenuBtnCollect and carries the listener. The description
        // string appears in the error thrown when the id is missing.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.view_scroll_menu_layout_collect, "field 'mScrollMenuBtnCollect' and method 'onMenuItemClicked'");
        target.mScrollMenuBtnCollect = butterknife.internal.Utils.castView(view, R.id.view_scroll_menu_layout_collect, "field 'mScrollMenuBtnCollect'", LinearLayout.class);
        viewCollect = view;
        view.setOnClickListener(new ScrollCollectClickListener(this, target));
        // The collections button has no field; it is only looked up to receive a listener.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.view_scroll_menu_layout_collections, "method 'onMenuItemClicked'");
        viewCollections = view;
        view.setOnClickListener(new ScrollCollectionsClickListener(this, target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Bindings can be cleared only once, because the first unbind nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mContainerLayout = null;
        target.mBackgroundLayout = null;
        target.mScrollMenuBtnCollect = null;

        viewCollect.setOnClickListener(null);
        viewCollect = null;
        viewCollections.setOnClickListener(null);
        viewCollections = null;

        this.target = null;
    }
}
