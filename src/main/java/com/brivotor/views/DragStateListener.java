/*
 * Receives the row and whether it came to rest open or closed.
 */
package com.brivotor.views;

public interface DragStateListener {
    void onStateChanged(DragItemLayout layout, DragState state);
}
