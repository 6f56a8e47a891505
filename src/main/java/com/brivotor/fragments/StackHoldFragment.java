/*
 * Holds the home page and one web page at a time as child fragments in one container, switching
 * between them with hide and show. It answers back, forward and title queries for its host.
 * currentFragment marks the visible child, and getCurrentFragment adds a home page whenever
 * nothing is current. Pages are found again by their tags, "tag.home.fragment" and
 * "tag.web.fragment", so those tags must match what was added. Navigation results are reported to
 * PageLoadingHelper through updateNavigationState, and showHome also calls notifyHomeShown.
 */
package com.brivotor.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.js.movie.R;
import com.brivotor.PageLoadingHelper;
import com.brivotor.interfaces.TitleProvider;

public class StackHoldFragment extends BaseFragment implements TitleProvider {

    public static StackHoldFragment newInstance() {
        return new StackHoldFragment();
    }

    @BindView(R.id.fragment_stack_holder_container)
    public FrameLayout mContainerLayout;

    /**
     * The visible child. onCreate sets it, or getCurrentFragment does when it is still null.
     * showFragment hides whatever this holds before showing the next page.
     */
    private Fragment currentFragment;

    private void setCurrentFragment(Fragment fragment) {

        currentFragment = fragment;
    }

    /**
     * commitAllowingStateLoss avoids throwing when called after state is saved. The commit runs
     * later, so findFragmentByTag may not see the new child until the transaction executes. The
     * fragment becomes current right away, without hiding the previous one. A null fragment does
     * nothing.
     */
    private void addFragment(Fragment fragment, String tag) {

        if (fragment != null) {

            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.add(R.id.fragment_stack_holder_container, fragment, tag);
            transaction.commitAllowingStateLoss();

            setCurrentFragment(fragment);
        }
    }

    /**
     * Searches only this holder's children, not the activity's fragment manager. It returns null
     * when no child has the tag.
     */
    private Fragment findFragmentByTag(String tag) {
        return getChildFragmentManager().findFragmentByTag(tag);
    }

    /**
     * Null is ignored, so callers can pass a tag lookup that found nothing.
     */
    private void removeFragment(Fragment fragment) {

        if (fragment != null) {

            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.remove(fragment);
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Null or the already current page is a no-op. Otherwise the current page is hidden and the
     * target shown in one transaction, and the target becomes current.
     */
    private void showFragment(Fragment fragment) {

        if (fragment != null && fragment != getCurrentFragment()) {

            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.hide(getCurrentFragment());
            transaction.show(fragment);
            transaction.commitAllowingStateLoss();

            setCurrentFragment(fragment);
        }
    }

    /**
     * When a web page is current, its WebView loads url in place and keeps its history. Otherwise
     * any web page left hidden, for example by goBack returning home, is removed, and a new
     * WebFragment for url is added under the web tag. That drops the old page's back and forward
     * history.
     */
    public void showWebPage(String url) {

        Fragment current = getCurrentFragment();

        if (current instanceof WebFragment) {

            ((WebFragment) current).loadUrl(url);
        } else {

            removeFragment(findFragmentByTag("tag.web.fragment"));

            addFragment(WebFragment.newInstance(url), "tag.web.fragment");
        }
    }

    /**
     * Returns the current page's title when it is a TitleProvider, else a fixed literal. Because
     * it goes through getCurrentFragment, calling it with nothing current adds the home page.
     */
    @Override
    public String getTitle() {
        Fragment current = getCurrentFragment();

        if (current != null && current instanceof TitleProvider) {

            return ((TitleProvider) current).getTitle();
        }

        return "极速浏览器";
    }

    /**
     * Same delegation as getTitle for the subtitle, with its own fallback literal.
     */
    @Override
    public String getSubtitle() {
        Fragment current = getCurrentFragment();

        if (current != null && current instanceof TitleProvider) {

            return ((TitleProvider) current).getSubtitle();
        }

        return "主页";
    }

    /**
     * Never returns null. If nothing is current, a new home page is added under the home tag and
     * becomes current. onCreate normally sets the field first, so this branch runs only when a
     * caller comes before onCreate or a restore found neither tagged page.
     */
    public Fragment getCurrentFragment() {

        if (currentFragment == null) {

            currentFragment = HomeFragment.newInstance();

            addFragment(currentFragment, "tag.home.fragment");
        }

        return currentFragment;
    }

    /**
     * Acts only when a web page is current: home is shown, which hides the web page, and then the
     * web page is removed, so forward cannot return to it. The helper is told that back and
     * forward are both unavailable and that home is shown, even when home was already current.
     */
    public void showHome() {

        Fragment current = getCurrentFragment();

        if (current != null && current instanceof WebFragment) {

            showFragment(findFragmentByTag("tag.home.fragment"));

            removeFragment(current);
        }

        PageLoadingHelper.getInstance().updateNavigationState(false, false);
        PageLoadingHelper.getInstance().notifyHomeShown();
    }

    /**
     * On a web page the answer comes from its WebView history. On home, forward is possible
     * whenever a web-tagged child still exists, for example the one goBack left hidden, which
     * goForward can show again.
     */
    public boolean canGoForward() {

        return getCurrentFragment() instanceof WebFragment ? ((WebFragment) getCurrentFragment()).canGoForward() : findFragmentByTag("tag.web.fragment") != null;
    }

    public boolean isWebShown() {

        return getCurrentFragment() instanceof WebFragment;
    }

    /**
     * On a web page, moves forward in its WebView history. From home, the hidden web page is shown
     * again, and the helper is told back is possible and forward is whatever that page's WebView
     * allows.
     */
    public void goForward() {

        if (getCurrentFragment() instanceof WebFragment) {

            ((WebFragment) getCurrentFragment()).goForward();
        } else {

            Fragment web = findFragmentByTag("tag.web.fragment");

            if (web != null && web instanceof WebFragment) {
                showFragment(web);
                PageLoadingHelper.getInstance().updateNavigationState(true, ((WebFragment) web).canGoForward());
            }
        }
    }

    /**
     * Does nothing on home. On a web page it steps back through the WebView history. At the first
     * entry it shows home and leaves the web page hidden, reporting back unavailable and forward
     * available, so canGoForward and goForward can return to the page.
     */
    public void goBack() {

        if (getCurrentFragment() instanceof WebFragment) {

            if (((WebFragment) getCurrentFragment()).canGoBack()) {
                ((WebFragment) getCurrentFragment()).goBack();
            } else {

                showFragment(findFragmentByTag("tag.home.fragment"));
                PageLoadingHelper.getInstance().updateNavigationState(false, true);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Adds home and makes it current, so getCurrentFragment does not create a second one
        // later. A restored holder gets its pages back from the child manager instead, and the
        // one not hidden is current.
        if (savedInstanceState == null) {
            addFragment(HomeFragment.newInstance(), "tag.home.fragment");
        } else {
            Fragment web = findFragmentByTag("tag.web.fragment");
            // Example: a restored web page that is not hidden becomes current. A web page that
            // goBack hid, or no web page at all, leaves the home page current.
            setCurrentFragment(web != null && !web.isHidden() ? web : findFragmentByTag("tag.home.fragment"));
        }
    }

    /**
     * Inflates the container into which child transactions place their pages by the same id. Then
     * the container field is bound.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_stack_holder, container, false);

        ButterKnife.bind(this, view);

        return view;
    }
}
