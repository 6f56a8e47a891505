/*
 * Finds the views of one row in the collections list inside the given item view and stores them in
 * the holder's public fields. Unbind nulls those fields again. Each lookup throws if the id is
 * absent from the row layout, and the typed lookups also throw if the view has another class. A
 * layout change that renames or retypes a view therefore fails when the row is bound, not later.
 */
package com.brivotor.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.js.movie.R;
import com.brivotor.views.DragItemLayout;

public class CollectionsCollectionsFragment$InnerViewHolder_ViewBinding<T extends CollectionsCollectionsFragment.InnerViewHolder> implements Unbinder {
  protected T target;

  /**
   * Every lookup searches only within source. The quoted text is used only to name the field in
   * the error thrown when the view cannot be found or cast.
   */
  public CollectionsCollectionsFragment$InnerViewHolder_ViewBinding(T target, View source) {
    this.target = target;
    target.item_drag_layout = Utils.findRequiredViewAsType(source, R.id.item_collection_recycler_view_drag_item_layout, "field 'item_drag_layout'", DragItemLayout.class);
    target.item_title = Utils.findRequiredViewAsType(source, R.id.container_item_collection_recycler_view_title, "field 'item_title'", TextView.class);
    target.item_url = Utils.findRequiredViewAsType(source, R.id.container_item_collection_recycler_view_url, "field 'item_url'", TextView.class);
    target.item_div_t = Utils.findRequiredView(source, R.id.item_collection_recycler_view_item_div_t, "field 'item_div_t'");
    target.item_div_b = Utils.findRequiredView(source, R.id.item_collection_recycler_view_item_div_b, "field 'item_div_b'");
  }

  /**
   * The holder's fields are cleared before target is dropped. A second call then finds target null
   * and throws instead of clearing twice.
   */
  public void unbind() {
    T target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      target.item_drag_layout = null;
      target.item_title = null;
      target.item_url = null;
      target.item_div_t = null;
      target.item_div_b = null;
      this.target = null;
    }
  }
}
