package com.brivotor.stack;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.brivotor.PageLoadingHelper;
import com.brivotor.fragments.StackHoldFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The browser's stacks, in the order they were opened. One of them, the top, is shown in the
 * attached container and the others are hidden there. Each change of size is passed on through
 * PageLoadingHelper.
 */
public class StackController {
    private static StackController instance;

    private final List<StackHoldFragment> fragments = new ArrayList<>();
    private StackHoldFragment topFragment;
    private FragmentManager fragmentManager;
    private int containerId;

    public static synchronized StackController getInstance() {
        if (instance == null) {
            instance = new StackController();
        }
        return instance;
    }

    /**
     * Stacks are shown in this container from now on. The stacks of an earlier container went with
     * it, so they are dropped.
     */
    public void attach(FragmentManager fragmentManager, int containerId) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
        fragments.clear();
        topFragment = null;
    }

    /**
     * The stack shown now, or null when there is none.
     */
    public StackHoldFragment getTopFragment() {
        return topFragment;
    }

    public List<StackHoldFragment> getFragments() {
        return fragments;
    }

    public int getSize() {
        return fragments.size();
    }

    /**
     * Adds the stack and shows it at once, hiding the one shown before.
     */
    public void push(StackHoldFragment fragment) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (topFragment != null) {
            transaction.hide(topFragment);
        }
        transaction.add(containerId, fragment);
        transaction.commitNowAllowingStateLoss();
        fragments.add(fragment);
        topFragment = fragment;
        PageLoadingHelper.getInstance().updateStackSize(fragments.size());
    }

    public void show(StackHoldFragment fragment) {
        if (fragment != topFragment) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (topFragment != null) {
                transaction.hide(topFragment);
            }
            transaction.show(fragment);
            transaction.commitNowAllowingStateLoss();
            topFragment = fragment;
        }
    }

    /**
     * Removing the shown stack shows the last one opened of those left.
     */
    public void remove(StackHoldFragment fragment) {
        if (fragments.remove(fragment)) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.remove(fragment);
            if (fragment == topFragment) {
                topFragment = fragments.isEmpty() ? null : fragments.get(fragments.size() - 1);
                if (topFragment != null) {
                    transaction.show(topFragment);
                }
            }
            transaction.commitNowAllowingStateLoss();
            PageLoadingHelper.getInstance().updateStackSize(fragments.size());
        }
    }

    public void removeTop() {
        if (topFragment != null) {
            remove(topFragment);
        }
    }

    public void clear() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (StackHoldFragment fragment : fragments) {
            transaction.remove(fragment);
        }
        transaction.commitNowAllowingStateLoss();
        fragments.clear();
        topFragment = null;
        PageLoadingHelper.getInstance().updateStackSize(0);
    }
}
