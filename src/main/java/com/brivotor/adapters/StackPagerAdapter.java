/*
 * Exposes StackController's fragment list as pager pages. getCount reports the controller's size
 * and getItem returns the fragment at the requested position. Both look the singleton up on every
 * call, so the pager reflects the stack as it is at that moment. A null controller gives zero
 * pages.
 */
package com.brivotor.adapters;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.brivotor.fragments.StackHoldFragment;
import com.brivotor.stack.StackController;

import java.util.List;

public class StackPagerAdapter extends FragmentStatePagerAdapter {
    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Variables.
    ////////////////////////////////////////////////////////////////////////////////////////////////
    private Context context;

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Constructor.
    ////////////////////////////////////////////////////////////////////////////////////////////////
    public StackPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.context = context;
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Class extends FragmentStatePagerAdapter.
    ////////////////////////////////////////////////////////////////////////////////////////////////
    @Override
    public Fragment getItem(int position) {
        // Returns null when the controller is missing or the position is at or past the list size;
        // for example, position 3 with three fragments gives null.
        StackHoldFragment fragment = null;
        StackController controller = StackController.getInstance();
        if (controller != null) {
            List<StackHoldFragment> fragments = controller.getFragments();
            if (position < fragments.size()) {
                fragment = fragments.get(position);
            }
        }
        return fragment;
    }

    @Override
    public int getCount() {
        StackController controller = StackController.getInstance();
        // The count comes from getSize while getItem indexes getFragments; the size check in
        // getItem covers any difference between the two.
        return controller == null ? 0 : controller.getSize();
    }
}
