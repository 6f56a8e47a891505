package com.brivotor.listeners;

/**
 * Told by PageLoadingHelper when the number of stacks changes, and asked to refresh when home is
 * shown.
 */
public interface StackSizeListener {
    void updateStackSize(int size);

    void refresh();
}
