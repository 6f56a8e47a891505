/*
 * Binds the single image view of a home grid cell into the holder and clears it on unbind. The
 * lookup throws if the cell layout has no such image view.
 */
package com.brivotor.fragments;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.js.movie.R;

public class HomeFragment$InnerViewHolder_ViewBinding<T extends HomeFragment.InnerViewHolder> implements Unbinder {
  protected T target;

  public HomeFragment$InnerViewHolder_ViewBinding(T target, View source) {
    this.target = target;
    target.item_view = Utils.findRequiredViewAsType(source, R.id.item_homepage_recycler_view_image, "field 'item_view'", ImageView.class);
  }

  /**
   * The field is cleared and then target is dropped. Any later call throws.
   */
  public void unbind() {
    T target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      target.item_view = null;
      this.target = null;
    }
  }
}
