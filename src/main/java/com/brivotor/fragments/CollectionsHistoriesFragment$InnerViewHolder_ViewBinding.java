/*
 * Finds the views of one row in the histories list inside the given item view: drag layout,
 * collect icon, title, url and two dividers. It stores them in the holder's public fields, and
 * unbind nulls them again. Each lookup throws if its id is absent, and the typed ones also throw
 * if the view has another class. The collect icon is the one view this row has that the
 * collections row lacks.
 */
package com.brivotor.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.js.movie.R;
import com.brivotor.views.DragItemLayout;

public class CollectionsHistoriesFragment$InnerViewHolder_ViewBinding<T extends CollectionsHistoriesFragment.InnerViewHolder> implements Unbinder {
  protected T target;

  /**
   * Lookups search only within source. The quoted text appears only in the error raised when a
   * view is missing or of the wrong type.
   */
  public CollectionsHistoriesFragment$InnerViewHolder_ViewBinding(T target, View source) {
    this.target = target;
    target.item_drag_layout = Utils.findRequiredViewAsType(source, R.id.item_histories_recycler_view_drag_item_layout, "field 'item_drag_layout'", DragItemLayout.class);
    target.item_collect = Utils.findRequiredViewAsType(source, R.id.container_item_histories_recycler_view_collect, "field 'item_collect'", ImageView.class);
    target.item_title = Utils.findRequiredViewAsType(source, R.id.container_item_histories_recycler_view_title, "field 'item_title'", TextView.class);
    target.item_url = Utils.findRequiredViewAsType(source, R.id.container_item_histories_recycler_view_url, "field 'item_url'", TextView.class);
    target.item_div_t = Utils.findRequiredView(source, R.id.item_histories_recycler_view_item_div_t, "field 'item_div_t'");
    target.item_div_b = Utils.findRequiredView(source, R.id.item_histories_recycler_view_item_div_b, "field 'item_div_b'");
  }

  /**
   * Fields are cleared before target is set to null. A second call finds target null and throws.
   */
  public void unbind() {
    T target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      target.item_drag_layout = null;
      target.item_collect = null;
      target.item_title = null;
      target.item_url = null;
      target.item_div_t = null;
      target.item_div_b = null;
      this.target = null;
    }
  }
}
