/*
 * Robolectric tests of MainActivity and the panels, stacks and pages it hosts. Each test resets
 * Glide and builds a fresh activity, then idles the main looper after each action so that
 * animations and posted work finish. The shadow WebView loads nothing, so arrive and reload fire
 * the callbacks a real one would. The history pushed into ShadowWebView is what back and forward
 * walk. Tests reach StackController's shared instance for the stack shown and for the list of
 * stacks.
 */
package com.brivotor.activities;

import static com.brivotor.TestSupport.idle;
import static com.brivotor.TestSupport.row;
import static com.brivotor.TestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.brivotor.data.FavoriteDao;
import com.brivotor.fragments.HomeFragment;
import com.brivotor.fragments.StackHoldFragment;
import com.brivotor.fragments.WebFragment;
import com.brivotor.stack.StackController;
import com.brivotor.views.ScrollMenuLayout;
import com.brivotor.views.StackManagerLayout;
import com.bumptech.glide.Glide;
import com.js.movie.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity main;

    @Before
    public void startMain() throws Exception {
        // Glide keeps the application of the first test that used it: start it anew.
        Method tearDown = Glide.class.getDeclaredMethod("tearDown");
        // setAccessible lets the call through whatever the method's visibility, and the null
        // target works because tearDown is static.
        tearDown.setAccessible(true);
        tearDown.invoke(null);
        // Built after the reset, so Glide is set up again with this test's application.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(500);
    }

    private static StackHoldFragment top() {
        return StackController.getInstance().getTopFragment();
    }

    /**
     * The cast holds only once openUrl has put a WebFragment on top of the current stack.
     */
    private WebFragment open(String url) {
        main.openUrl(url);
        idle(500);
        return (WebFragment) top().getCurrentFragment();
    }

    /** What the WebView does as a page arrives: history entry, start, title, finish. */
    private static void arrive(WebFragment web, String url) {
        ShadowWebView shadow = shadowOf(web.mWebView);
        // Each push adds a history entry, so after two arrivals the WebView can go back but not
        // forward.
        shadow.pushEntryToHistory(url);
        shadow.getWebViewClient().onPageStarted(web.mWebView, url, null);
        shadow.getWebChromeClient().onReceivedTitle(web.mWebView, "title of " + url);
        shadow.getWebViewClient().onPageFinished(web.mWebView, url);
    }

    /** What the WebView does after goBack or goForward: the page shown now loads again. */
    private static void reload(WebFragment web) {
        ShadowWebView shadow = shadowOf(web.mWebView);
        // Fires start and finish for the URL the shadow now reports, the one goBack or goForward
        // moved to.
        shadow.getWebViewClient().onPageStarted(web.mWebView, web.mWebView.getUrl(), null);
        shadow.getWebViewClient().onPageFinished(web.mWebView, web.mWebView.getUrl());
    }

    @Test
    public void homeGridShowsTheConfiguredSitesAndATapOpensOneInTheCurrentStack() throws Exception {
        RecyclerView grid = ((HomeFragment) top().getCurrentFragment()).mRecyclerView;
        // The six sites come from the navigation config asset.
        assertEquals(6, grid.getAdapter().getItemCount());
        ImageView icon = row(grid, 0).findViewById(R.id.item_homepage_recycler_view_image);
        // Glide decodes off the main thread, so the loop alternates a real 100 ms sleep with
        // looper idling until the cross-fade drawable is set, for up to 50 rounds or about 5
        // seconds.
        for (int i = 0; i < 50 && !(icon.getDrawable() instanceof TransitionDrawable); i++) {
            Thread.sleep(100);
            idle(100);
        }
        // Glide cross-fades from the placeholder to the loaded asset image.
        assertTrue(icon.getDrawable() instanceof TransitionDrawable);

        StackHoldFragment stack = top();
        // The tapped site loads in the stack already shown rather than in a new one.
        tap(icon);
        assertSame(stack, top());
        assertEquals("https://m.baidu.com", ((WebFragment) stack.getCurrentFragment()).mWebView.getUrl());
    }

    @Test
    public void webPageShowsLoadingFinishingAndErrorStates() {
        WebFragment web = open("https://example.com/a");
        WebView view = web.mWebView;
        // While loading, the progress bar shows and refresh is disabled at drawable level 0; on
        // finish they flip, with level 1.
        shadowOf(view).getWebViewClient().onPageStarted(view, "https://example.com/a", null);
        assertEquals(View.VISIBLE, web.mProgressBar.getVisibility());
        assertFalse(web.mTitleRefresh.isEnabled());
        assertEquals(0, web.mTitleRefresh.getDrawable().getLevel());

        shadowOf(view).getWebViewClient().onPageFinished(view, "https://example.com/a");
        assertEquals(View.GONE, web.mProgressBar.getVisibility());
        assertTrue(web.mTitleRefresh.isEnabled());
        assertEquals(1, web.mTitleRefresh.getDrawable().getLevel());
        assertEquals(View.GONE, web.mErrorLayout.getVisibility());

        // An error shows its layout once the load then finishes.
        shadowOf(view).getWebViewClient().onReceivedError(view, -2, "failed", "https://example.com/a");
        shadowOf(view).getWebViewClient().onPageFinished(view, "https://example.com/a");
        assertEquals(View.VISIBLE, web.mErrorLayout.getVisibility());
        // The next load that finishes without an error hides it again.
        shadowOf(view).getWebViewClient().onPageFinished(view, "https://example.com/a");
        assertEquals(View.GONE, web.mErrorLayout.getVisibility());
    }

    @Test
    public void refreshReloadsAndTheAddressOpensSearchWithTheUrl() {
        WebFragment web = open("https://example.com/a");
        // The title bar's refresh and the error layout's button each reload once, hence two calls.
        tap(web.mTitleRefresh);
        tap(web.getView().findViewById(R.id.web_fragment_error_layout_refresh_btn));
        assertEquals(2, shadowOf(web.mWebView).getReloadInvocations());

        // Tapping the address starts SearchActivity with the current URL in its bundle.
        tap(web.mTitleLayoutUrl);
        Intent search = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("https://example.com/a",
                search.getBundleExtra("search.argument.bundle").getString("search.argument.url"));
    }

    @Test
    public void toolBarMovesThroughThePageHistoryHomeAndForward() {
        WebFragment web = open("https://example.com/a");
        arrive(web, "https://example.com/a");
        arrive(web, "https://example.com/b");
        // At b the back button is on and forward is off, and the banner is hidden while a page is
        // shown.
        assertTrue(main.mToolBarBack.isEnabled());
        assertFalse(main.mToolBarForward.isEnabled());
        assertEquals(View.GONE, main.mBannerContainerLayout.getVisibility());

        tap(main.mToolBarBack);
        // reload fires the callbacks that let the tool bar update after the back tap; forward then
        // turns on, with its drawable at level 2.
        reload(web);
        assertEquals("https://example.com/a", web.mWebView.getUrl());
        assertTrue(main.mToolBarForward.isEnabled());
        assertEquals(2, main.mToolBarForward.getDrawable().getLevel());

        // No history left: home shows, the page is kept for forward.
        tap(main.mToolBarBack);
        // Back with no page history left shows home, sets back to level 1 and brings the banner
        // back.
        assertFalse(top().isWebShown());
        assertFalse(main.mToolBarBack.isEnabled());
        assertEquals(1, main.mToolBarBack.getDrawable().getLevel());
        assertEquals(View.VISIBLE, main.mBannerContainerLayout.getVisibility());

        // Forward from home brings back the same WebFragment, still at a, so back turns on again.
        tap(main.mToolBarForward);
        assertSame(web, top().getCurrentFragment());
        assertTrue(main.mToolBarBack.isEnabled());

        // The second forward moves the WebView itself from a to b.
        tap(main.mToolBarForward);
        reload(web);
        assertEquals("https://example.com/b", web.mWebView.getUrl());

        // Home drops the page, so nothing is left to go forward to.
        tap(main.findViewById(R.id.activity_main_tool_bar_home));
        assertFalse(top().isWebShown());
        assertFalse(top().canGoForward());
        assertFalse(main.mToolBarForward.isEnabled());
    }

    @Test
    public void aToolBarTapFirstClosesAnOpenPanel() {
        // While a panel is open, a tool bar tap only closes it: back leaves the page at b, and the
        // menu button closes the stack manager without opening the scroll menu.
        WebFragment web = open("https://example.com/a");
        arrive(web, "https://example.com/a");
        arrive(web, "https://example.com/b");
        tap(main.findViewById(R.id.activity_main_tool_bar_menu));
        assertTrue(main.mScrollMenuLayout.isMenuShowing());
        tap(main.mToolBarBack);
        assertFalse(main.mScrollMenuLayout.isMenuShowing());
        assertEquals("https://example.com/b", web.mWebView.getUrl());

        tap(main.mToolBarStack);
        assertTrue(main.mStackManagerLayout.isMenuShowing());
        tap(main.findViewById(R.id.activity_main_tool_bar_menu));
        assertFalse(main.mStackManagerLayout.isMenuShowing());
        assertFalse(main.mScrollMenuLayout.isMenuShowing());
        // The stack manager is gone from view once its hide finishes.
        assertEquals(View.GONE, main.mStackManagerLayout.getVisibility());
    }

    @Test
    public void backKeyClosesAPanelThenGoesBackThenLeavesAndRemovesTheStack() {
        WebFragment web = open("https://example.com/a");
        arrive(web, "https://example.com/a");
        arrive(web, "https://example.com/b");
        tap(main.mToolBarStack);
        // Back first closes the stack manager, then walks the page history from b to a, then
        // returns home; only with home shown does it finish the activity and drop every stack.
        main.onBackPressed();
        idle(500);
        assertFalse(main.mStackManagerLayout.isMenuShowing());
        assertEquals("https://example.com/b", web.mWebView.getUrl());

        main.onBackPressed();
        assertEquals("https://example.com/a", web.mWebView.getUrl());
        main.onBackPressed();
        idle(500);
        assertFalse(top().isWebShown());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        assertTrue(main.isFinishing());
        assertEquals(0, StackController.getInstance().getSize());
    }

    /**
     * Null when the row at that position is not laid out.
     */
    private StackManagerLayout.InnerViewHolder stackRow(int position) {
        return (StackManagerLayout.InnerViewHolder) main.mStackManagerLayout.mRecyclerView
                .findViewHolderForAdapterPosition(position);
    }

    @Test
    public void stackManagerListsCreatesSwitchesRemovesAndClearsStacks() {
        StackController controller = StackController.getInstance();
        StackHoldFragment first = top();
        tap(main.mToolBarStack);
        assertEquals(1, main.mStackManagerLayout.mRecyclerView.getAdapter().getItemCount());
        // Background level 1 marks the row of the stack shown, and level 0 marks the others.
        assertEquals(1, stackRow(0).item_container_layout.getBackground().getLevel());

        // Create pushes a new stack, hides the first, updates the count text and closes the panel.
        tap(main.mStackManagerLayout.mBtnCreate);
        StackHoldFragment second = top();
        assertNotSame(first, second);
        assertEquals(2, controller.getSize());
        assertEquals("2", main.mToolBarStackSize.getText().toString());
        assertTrue(first.isHidden());
        assertFalse(main.mStackManagerLayout.isMenuShowing());

        tap(main.mToolBarStack);
        assertEquals(0, stackRow(0).item_container_layout.getBackground().getLevel());
        assertEquals(1, stackRow(1).item_container_layout.getBackground().getLevel());
        // Tapping row 0 shows the first stack again and hides the second, since rows keep opening
        // order.
        tap(stackRow(0).item_container_layout);
        assertSame(first, top());
        assertFalse(first.isHidden());
        assertTrue(second.isHidden());
        assertFalse(main.mStackManagerLayout.isMenuShowing());

        tap(main.mToolBarStack);
        // Removing the hidden second stack leaves the first in place and the count at 1.
        tap(stackRow(1).item_btn_remove);
        assertEquals(1, controller.getSize());
        assertSame(first, controller.getFragments().get(0));
        assertEquals("1", main.mToolBarStackSize.getText().toString());
        assertEquals(1, main.mStackManagerLayout.mRecyclerView.getAdapter().getItemCount());

        // Removing the last one leaves a fresh stack, as clearing all does.
        tap(stackRow(0).item_btn_remove);
        assertEquals(1, controller.getSize());
        assertNotSame(first, top());
        StackHoldFragment fresh = top();
        // Clearing all also leaves one fresh stack, added to the activity.
        tap(main.mStackManagerLayout.mBtnRemove);
        assertEquals(1, controller.getSize());
        assertNotSame(fresh, top());
        assertTrue(top().isAdded());
        assertEquals("1", main.mToolBarStackSize.getText().toString());
    }

    @Test
    public void menuCollectsTheCurrentPageAndOpensTheCollections() {
        tap(main.findViewById(R.id.activity_main_tool_bar_menu));
        // On home there is no page to save, so collect is off; tapping the menu's own layout
        // closes it.
        assertFalse(main.mScrollMenuLayout.mScrollMenuBtnCollect.isEnabled());
        tap(main.mScrollMenuLayout);
        assertFalse(main.mScrollMenuLayout.isMenuShowing());

        WebFragment web = open("https://example.com/a");
        arrive(web, "https://example.com/a");
        tap(main.findViewById(R.id.activity_main_tool_bar_menu));
        assertTrue(main.mScrollMenuLayout.mScrollMenuBtnCollect.isEnabled());
        // Saving closes the menu and stores exactly one favorite for the page.
        tap(main.mScrollMenuLayout.mScrollMenuBtnCollect);
        assertFalse(main.mScrollMenuLayout.isMenuShowing());
        assertNotNull(FavoriteDao.getInstance(main).findByUrl("https://example.com/a"));
        assertEquals(1, FavoriteDao.getInstance(main).queryAll().size());

        tap(main.findViewById(R.id.activity_main_tool_bar_menu));
        // Reopened on a saved page, collect is off; calling the save directly shows a toast and
        // stores no second entry.
        assertFalse(main.mScrollMenuLayout.mScrollMenuBtnCollect.isEnabled());
        main.addCurrentToFavorites();
        assertEquals("该网址已经在收藏夹中存在", ShadowToast.getTextOfLatestToast());
        assertEquals(1, FavoriteDao.getInstance(main).queryAll().size());

        // The menu's collections entry starts CollectionActivity.
        tap(main.findViewById(R.id.view_scroll_menu_layout_collections));
        assertEquals(CollectionActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theMenuShownWhileItsHideRunsStaysShown() {
        ScrollMenuLayout menu = main.mScrollMenuLayout;
        menu.show();
        idle(500);
        // A show while the hide is still animating must win, so once both settle the menu is shown
        // and visible.
        menu.hide();
        menu.show();
        idle(500);
        assertTrue(menu.isMenuShowing());
        assertEquals(View.VISIBLE, menu.getVisibility());
    }

    @Test
    public void aStackRestoredWithItsActivityKeepsItsOnePageOfEachKind() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle(500);
        controller.get().openUrl("https://example.com/b");
        idle(500);
        // recreate destroys the activity and builds a new one from its saved state, so the stack
        // fragment read here is the one the fragment manager restored.
        controller.recreate();
        idle(500);
        StackHoldFragment restored =
                (StackHoldFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
        // The restored stack holds one home and one web fragment, with the web page shown; going
        // back returns to the tagged home fragment without adding a third.
        assertEquals(2, restored.getChildFragmentManager().getFragments().size());
        assertTrue(restored.isWebShown());
        restored.goBack();
        idle(500);
        assertEquals(2, restored.getChildFragmentManager().getFragments().size());
        assertSame(restored.getChildFragmentManager().findFragmentByTag("tag.home.fragment"),
                restored.getCurrentFragment());
    }

    @Test
    public void aUrlHandedInAnIntentOpensInTheCurrentStack() {
        StackHoldFragment stack = top();
        Bundle bundle = new Bundle();
        bundle.putString(MainActivity.ARGUMENT_URL_KEY, "https://example.com/handed");
        Intent intent = new Intent(main, MainActivity.class).putExtra(MainActivity.ARGUMENT_BUNDLE_KEY, bundle);
        // A bundle with a URL loads it in the stack already shown.
        main.onNewIntent(intent);
        idle(500);
        assertSame(stack, top());
        assertEquals("https://example.com/handed", ((WebFragment) stack.getCurrentFragment()).mWebView.getUrl());

        WebFragment web = (WebFragment) stack.getCurrentFragment();
        // An intent with no bundle leaves the current page as it is.
        main.onNewIntent(new Intent(main, MainActivity.class));
        idle(500);
        assertSame(web, stack.getCurrentFragment());
        assertEquals("https://example.com/handed", web.mWebView.getUrl());
    }

    @Test
    public void stackManagerActivityPagesThroughTheStacksItIsGiven() {
        StackController controller = StackController.getInstance();
        // Clearing drops the stacks of the running activity. getFragments returns the controller's
        // own list, so the two added straight to it, with no fragment transaction, are the stacks
        // StackManagerActivity is given.
        controller.clear();
        StackHoldFragment first = StackHoldFragment.newInstance();
        StackHoldFragment second = StackHoldFragment.newInstance();
        controller.getFragments().add(first);
        controller.getFragments().add(second);
        StackManagerActivity pages = Robolectric.buildActivity(StackManagerActivity.class).setup().get();
        idle(500);
        assertEquals(2, pages.mViewPager.getAdapter().getCount());
        // The pager adds the first page at once and resumes the second once it is selected, and no
        // other activity is started.
        assertTrue(first.isAdded());
        pages.mViewPager.setCurrentItem(1);
        idle(500);
        assertTrue(second.isResumed());
        assertNull(shadowOf(pages).getNextStartedActivity());
    }
}
