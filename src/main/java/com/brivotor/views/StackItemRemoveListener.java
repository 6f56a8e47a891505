package com.brivotor.views;

import android.view.View;

import com.brivotor.fragments.StackHoldFragment;
import com.brivotor.stack.StackController;

/**
 * Removes the stack of the row and refreshes the list. Like onRemove, a fresh stack is added when
 * none is left.
 */
class StackItemRemoveListener implements View.OnClickListener {

    private int position;
    final StackManagerAdapter adapter;

    StackItemRemoveListener(StackManagerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        StackController controller = StackController.getInstance();
        controller.remove(controller.getFragments().get(position));
        if (controller.getSize() == 0) {
            controller.push(StackHoldFragment.newInstance());
        }
        adapter.outerLayout.refreshAdapter();
    }
}
