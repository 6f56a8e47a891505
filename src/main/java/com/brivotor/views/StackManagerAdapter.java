/*
 * Feeds the stack manager's RecyclerView from the StackController singleton, read live on every
 * call. The item count is the controller's size, and each row shows one stack fragment's title and
 * subtitle, highlighted when it is the top fragment. Binding attaches new click and remove
 * listeners carrying the row position. Fragments not yet added show fixed placeholder text instead
 * of their own. The adapter is not told of stack changes itself; StackManagerLayout.refreshAdapter
 * notifies it.
 */
package com.brivotor.views;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.js.movie.R;
import com.brivotor.stack.StackController;
import com.brivotor.fragments.StackHoldFragment;

import java.util.List;

class StackManagerAdapter extends RecyclerView.Adapter {

    final StackManagerLayout outerLayout;

    StackManagerAdapter(StackManagerLayout layout) {
        this.outerLayout = layout;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    @Override
    public int getItemCount() {
        StackController controller = StackController.getInstance();
        // A missing controller yields an empty list.
        return controller == null ? 0 : controller.getSize();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((StackManagerLayout.InnerViewHolder)holder, position);
    }

    public void bindItem(StackManagerLayout.InnerViewHolder holder, final int position) {
        StackController controller = StackController.getInstance();
        // Positions at or beyond the controller's size leave the row unbound.
        if (null != controller && controller.getSize() > position) {
            List<StackHoldFragment> fragmentList = controller.getFragments();
            if (null != fragmentList) {
                StackHoldFragment fragment = fragmentList.get(position);
                if (null != fragment) {
                    boolean isCurrent = fragment == controller.getTopFragment();
                    // Level 1 marks the top fragment and 0 the rest; the mark is only visible if
                    // the background drawable changes with its level.
                    holder.item_container_layout.getBackground().setLevel(!isCurrent ? 0 : 1);
                    // Fresh listeners are made on each bind, holding this position.
                    holder.item_container_layout.setOnClickListener(new StackItemClickListener(this, position));
                    holder.item_btn_remove.setOnClickListener(new StackItemRemoveListener(this, position));
                    // A fragment not yet added shows a fixed placeholder title and subtitle
                    // instead of its own.
                    holder.item_title.setText(fragment == null
                            || !fragment.isAdded() ? "极速浏览器" : fragment.getTitle());
                    holder.item_url.setText(fragment == null
                            || !fragment.isAdded() ? "首页" : fragment.getSubtitle());
                }
            }
        }
    }

    /**
     * Inflates against the parent for correct layout params, but with attachToRoot false because
     * RecyclerView attaches the row itself.
     */
    public StackManagerLayout.InnerViewHolder createItemHolder(ViewGroup parent, int viewType) {
        return new StackManagerLayout.InnerViewHolder(outerLayout,
                LayoutInflater.from(outerLayout.getContext()).
                        inflate(
                                R.layout.item_stack_manager_recycler_view,
                                parent,
                                false
                        )
        );
    }
}
