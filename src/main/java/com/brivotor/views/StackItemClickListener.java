/*
 * Switches to the stack at a row's position in StackController's list, which keeps opening order,
 * then closes the panel through the adapter's outer layout.
 */
package com.brivotor.views;

import android.view.View;

import com.brivotor.stack.StackController;

/**
 * Shows the stack of the tapped row and closes the manager.
 */
class StackItemClickListener implements View.OnClickListener {

    private int position;
    final StackManagerAdapter adapter;

    StackItemClickListener(StackManagerAdapter adapter, int position) {
        this.adapter = adapter;
        // The position is fixed when the listener is built and read again at tap time.
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        StackController controller = StackController.getInstance();
        controller.show(controller.getFragments().get(position));
        adapter.outerLayout.hide();
    }
}
