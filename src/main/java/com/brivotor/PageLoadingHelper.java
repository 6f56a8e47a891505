/*
 * Relays navigation and stack-count changes from one shared instance to the listeners registered
 * for them. StackController reports each new count through updateStackSize, and the other two
 * methods pass on back/forward availability and the home screen being shown. Each listener is
 * called in the order it was added, and none is ever removed, so one added twice is called twice.
 */
package com.brivotor;

import com.brivotor.listeners.StackSizeListener;
import com.brivotor.listeners.ToolBarStateListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Passes page and stack changes on to the listeners that registered for them.
 */
public class PageLoadingHelper {
    private static PageLoadingHelper instance;

    private final List<ToolBarStateListener> toolBarStateListeners = new ArrayList<>();
    private final List<StackSizeListener> stackSizeListeners = new ArrayList<>();

    /**
     * Created on first call; the class lock keeps two threads from each making one.
     */
    public static synchronized PageLoadingHelper getInstance() {
        if (instance == null) {
            instance = new PageLoadingHelper();
        }
        return instance;
    }

    public void addListener(ToolBarStateListener listener) {
        toolBarStateListeners.add(listener);
    }

    public void addListener(StackSizeListener listener) {
        stackSizeListeners.add(listener);
    }

    /**
     * Tells the tool bar listeners whether back and forward are available now.
     */
    public void updateNavigationState(boolean backEnabled, boolean forwardEnabled) {
        for (ToolBarStateListener listener : toolBarStateListeners) {
            listener.updateToolBarState(backEnabled, forwardEnabled);
        }
    }

    public void updateStackSize(int size) {
        for (StackSizeListener listener : stackSizeListeners) {
            listener.updateStackSize(size);
        }
    }

    /**
     * Reuses the stack-size listeners rather than keeping a list of its own.
     */
    public void notifyHomeShown() {
        for (StackSizeListener listener : stackSizeListeners) {
            listener.refresh();
        }
    }
}
