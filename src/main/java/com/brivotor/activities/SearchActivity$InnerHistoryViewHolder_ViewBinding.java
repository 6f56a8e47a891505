/*
 * Fills the five public view fields of a search-history row holder from that row's view, looking
 * each up by id. It throws if a view is missing, or if the title, URL or icon view has the wrong
 * type. The holder's constructor triggers this through ButterKnife.bind(this, view). unbind nulls
 * the same five fields and throws if the binding was already cleared.
 */
package com.brivotor.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.js.movie.R;

public class SearchActivity$InnerHistoryViewHolder_ViewBinding<T extends SearchActivity.InnerHistoryViewHolder> implements Unbinder {
    protected T target;

    public SearchActivity$InnerHistoryViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // The two divider views are bound as plain Views, so any view type is accepted for these
        // ids.
        target.item_div_t = Utils.findRequiredView(source, R.id.item_activity_search_recycler_view_item_div_t, "field 'item_div_t'");
        target.item_div_b = Utils.findRequiredView(source, R.id.item_activity_search_recycler_view_item_div_b, "field 'item_div_b'");
        target.item_title = Utils.findRequiredViewAsType(source, R.id.item_activity_search_recycler_view_title, "field 'item_title'", TextView.class);
        target.item_url = Utils.findRequiredViewAsType(source, R.id.item_activity_search_recycler_view_url, "field 'item_url'", TextView.class);
        target.item_icon = Utils.findRequiredViewAsType(source, R.id.item_activity_search_recycler_view_ic, "field 'item_icon'", ImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.item_div_t = null;
        target.item_div_b = null;
        target.item_title = null;
        target.item_url = null;
        target.item_icon = null;
    }
}
