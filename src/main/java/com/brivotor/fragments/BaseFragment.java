/*
 * Empty Fragment subclass that every fragment in these files extends.
 */
package com.brivotor.fragments;

import android.support.v4.app.Fragment;

public class BaseFragment extends Fragment {

}
