package com.brivotor.listeners;

/**
 * Told by PageLoadingHelper whether the page can go back and forward.
 */
public interface ToolBarStateListener {
    void updateToolBarState(boolean backEnabled, boolean forwardEnabled);
}
