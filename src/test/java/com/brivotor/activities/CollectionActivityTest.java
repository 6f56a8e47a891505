/*
 * Robolectric tests of CollectionActivity's favorites and history tabs. Data is seeded before the
 * activity is built, either through FavoriteDao and DataManager or by driving MainActivity and
 * firing its WebView's title callback. Each check idles the main looper so that animations and
 * posted work have run. The tests cover rows shown newest first, the swipe that reveals a row's
 * action, taps that start MainActivity with the row's URL, and the empty layout that appears once
 * a list has no rows.
 */
package com.brivotor.activities;

import static com.brivotor.TestSupport.idle;
import static com.brivotor.TestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivotor.data.DataManager;
import com.brivotor.data.FavoriteDao;
import com.brivotor.data.model.HistoryItem;
import com.brivotor.fragments.CollectionsCollectionsFragment;
import com.brivotor.fragments.CollectionsHistoriesFragment;
import com.brivotor.fragments.WebFragment;
import com.brivotor.stack.StackController;
import com.brivotor.views.DragItemLayout;
import com.js.movie.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CollectionActivityTest {
    /**
     * setup takes the activity through create, start and resume; the 500 ms idle lets the pager's
     * fragments and their lists settle before anything is read.
     */
    private static CollectionActivity open() {
        CollectionActivity activity = Robolectric.buildActivity(CollectionActivity.class).setup().get();
        idle(500);
        return activity;
    }

    private static void assertOpensInMain(CollectionActivity activity, String url) {
        // Takes the next started intent off the recorded queue; the URL must sit in the bundle
        // extra under MainActivity's keys.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(url, intent.getBundleExtra(MainActivity.ARGUMENT_BUNDLE_KEY)
                .getString(MainActivity.ARGUMENT_URL_KEY));
    }

    /** A finger dragged from the right end of the row to its left end. */
    private static void swipeLeft(DragItemLayout row) {
        // One down, ten moves and an up, all on the row's middle line and 10 ms apart. The finger
        // starts 5 px in from the right edge, and each move goes a tenth of the width minus 10 to
        // the left: for a 1000 px row that is 995, 896, and so on down to 5.
        long down = SystemClock.uptimeMillis();
        float y = row.getHeight() / 2f;
        float x = row.getWidth() - 5;
        row.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            x = row.getWidth() - 5 - i * (row.getWidth() - 10) / 10f;
            row.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 10, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        // The up lands where the last move ended, 110 ms after the down.
        row.dispatchTouchEvent(MotionEvent.obtain(down, down + 110, MotionEvent.ACTION_UP, x, y, 0));
        idle(500);
    }

    @Test
    public void opensWithTheFavoritesAndHistoryTabsAndBackCloses() {
        CollectionActivity activity = open();
        assertEquals(2, activity.mTabLayout.getTabCount());
        // Tab texts are matched exactly, so a change to their strings fails here.
        assertEquals("收藏", activity.mTabLayout.getTabAt(0).getText().toString());
        assertEquals("历史", activity.mTabLayout.getTabAt(1).getText().toString());
        tap(activity.findViewById(R.id.activity_collections_title_back));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void favoritesListSwipeToRemoveAndTapToOpen() {
        // Built before any favorite is saved, this instance shows the empty layout; the second one
        // is built after the two inserts.
        CollectionActivity empty = open();
        CollectionsCollectionsFragment none =
                (CollectionsCollectionsFragment) empty.getSupportFragmentManager().getFragments().get(0);
        assertEquals(View.VISIBLE, none.mEmptyLayout.getVisibility());

        // B is saved after A, so newest first puts it at position 0.
        FavoriteDao.getInstance(empty).insert("A", "https://example.com/a");
        FavoriteDao.getInstance(empty).insert("B", "https://example.com/b");
        CollectionActivity activity = open();
        CollectionsCollectionsFragment fragment =
                (CollectionsCollectionsFragment) activity.getSupportFragmentManager().getFragments().get(0);
        assertEquals(View.GONE, fragment.mEmptyLayout.getVisibility());
        RecyclerView list = fragment.mRecyclerView;
        assertEquals(2, list.getAdapter().getItemCount());
        CollectionsCollectionsFragment.InnerViewHolder newest =
                (CollectionsCollectionsFragment.InnerViewHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals("B", newest.item_title.getText().toString());
        assertEquals("https://example.com/b", newest.item_url.getText().toString());

        // The tap goes to the row's item container, the view that opens the page.
        tap(newest.item_drag_layout.getItemContainerView());
        assertOpensInMain(activity, "https://example.com/b");

        DragItemLayout row = newest.item_drag_layout;
        TextView remove = (TextView) ((ViewGroup) row.getChildAt(0)).getChildAt(0);
        assertEquals("取消收藏", remove.getText().toString());
        // A closed row has its container at left 0. After the swipe the container must have moved
        // left by at least the action's width, so the action is laid out and uncovered.
        assertEquals(0, row.getItemContainerView().getLeft());
        swipeLeft(row);
        assertTrue(remove.getWidth() > 0);
        assertTrue(row.getItemContainerView().getLeft() <= -remove.getWidth());
        // Removing B leaves one row and deletes only B's stored favorite.
        tap(remove);
        assertEquals(1, list.getAdapter().getItemCount());
        assertNull(FavoriteDao.getInstance(activity).findByUrl("https://example.com/b"));
        assertNotNull(FavoriteDao.getInstance(activity).findByUrl("https://example.com/a"));

        CollectionsCollectionsFragment.InnerViewHolder last =
                (CollectionsCollectionsFragment.InnerViewHolder) list.findViewHolderForAdapterPosition(0);
        // Removing the last row must bring the empty layout back.
        tap(((ViewGroup) last.item_drag_layout.getChildAt(0)).getChildAt(0));
        assertEquals(View.VISIBLE, fragment.mEmptyLayout.getVisibility());
    }

    @Test
    public void aRowWithoutItsItemLayoutTakesTouchesAndClosesItsMenu() {
        // A row made in code has no item layout of its own; closeMenu must not fail on it, and the
        // row must still claim the down and the move.
        DragItemLayout row = new DragItemLayout(RuntimeEnvironment.getApplication());
        ((ViewGroup) open().findViewById(android.R.id.content)).addView(row);
        row.closeMenu();
        long now = SystemClock.uptimeMillis();
        assertTrue(row.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0)));
        assertTrue(row.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 100, 5, 0)));
    }

    /**
     * The lists are changed behind the activity's back while their tab is away, and each must show
     * the change when its tab is selected again.
     */
    @Test
    public void aTabShownAgainDropsTheRowsRemovedMeanwhile() {
        FavoriteDao.getInstance(RuntimeEnvironment.getApplication()).insert("A", "https://example.com/a");
        HistoryItem visit = new HistoryItem();
        visit.setUrl("https://example.com/b");
        // addHistory sets the id on this same object, which the delete below uses.
        DataManager.getInstance().addHistory(visit);
        CollectionActivity activity = open();
        CollectionsCollectionsFragment favorites =
                (CollectionsCollectionsFragment) activity.getSupportFragmentManager().getFragments().get(0);
        CollectionsHistoriesFragment histories =
                (CollectionsHistoriesFragment) activity.getSupportFragmentManager().getFragments().get(1);
        assertEquals(1, favorites.mRecyclerView.getAdapter().getItemCount());
        // Selecting the history tab and idling lets its fragment load its list.
        activity.mViewPager.setCurrentItem(1);
        idle(500);
        assertEquals(1, histories.mRecyclerView.getAdapter().getItemCount());

        FavoriteDao.getInstance(activity).deleteByUrl("https://example.com/a");
        activity.mViewPager.setCurrentItem(0);
        idle(500);
        assertEquals(0, favorites.mRecyclerView.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, favorites.mEmptyLayout.getVisibility());

        DataManager.getInstance().deleteHistory(visit.getId());
        activity.mViewPager.setCurrentItem(1);
        idle(500);
        assertEquals(0, histories.mRecyclerView.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, histories.mEmptyLayout.getVisibility());
    }

    @Test
    public void historyListsVisitedPagesDeletesCollectsAndOpens() {
        // A real MainActivity opens both pages so their visits are recorded the way browsing
        // records them; the chrome client is called with a title because the shadow WebView loads
        // nothing.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (String url : new String[]{"https://example.com/a", "https://example.com/b"}) {
            main.openUrl(url);
            idle(500);
            WebFragment web = (WebFragment) StackController.getInstance().getTopFragment().getCurrentFragment();
            shadowOf(web.mWebView).getWebChromeClient().onReceivedTitle(web.mWebView, "title " + url);
        }

        CollectionActivity activity = open();
        activity.mViewPager.setCurrentItem(1);
        idle(500);
        CollectionsHistoriesFragment fragment =
                (CollectionsHistoriesFragment) activity.getSupportFragmentManager().getFragments().get(1);
        RecyclerView list = fragment.mRecyclerView;
        assertEquals(View.GONE, fragment.mEmptyLayout.getVisibility());
        // Two visits give two rows, with the later page first.
        assertEquals(2, list.getAdapter().getItemCount());
        CollectionsHistoriesFragment.InnerViewHolder row =
                (CollectionsHistoriesFragment.InnerViewHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals("title https://example.com/b", row.item_title.getText().toString());
        assertEquals("https://example.com/b", row.item_url.getText().toString());

        // The star starts unselected because b is not a favorite. Each tap flips both the store
        // and the star, and the holder is fetched again so the check reads the row as bound after
        // the tap.
        assertFalse(row.item_collect.isSelected());
        tap(row.item_collect);
        assertNotNull(FavoriteDao.getInstance(activity).findByUrl("https://example.com/b"));
        row = (CollectionsHistoriesFragment.InnerViewHolder) list.findViewHolderForAdapterPosition(0);
        assertTrue(row.item_collect.isSelected());
        tap(row.item_collect);
        assertNull(FavoriteDao.getInstance(activity).findByUrl("https://example.com/b"));
        row = (CollectionsHistoriesFragment.InnerViewHolder) list.findViewHolderForAdapterPosition(0);
        assertFalse(row.item_collect.isSelected());

        tap(row.item_drag_layout.getItemContainerView());
        assertOpensInMain(activity, "https://example.com/b");

        // Deleting the row removes it from the list at once; a fresh activity then shows only a,
        // so the delete reached the store.
        TextView delete = (TextView) ((ViewGroup) row.item_drag_layout.getChildAt(0)).getChildAt(0);
        assertEquals("删除", delete.getText().toString());
        tap(delete);
        assertEquals(1, list.getAdapter().getItemCount());
        CollectionActivity reopened = open();
        reopened.mViewPager.setCurrentItem(1);
        idle(500);
        CollectionsHistoriesFragment left =
                (CollectionsHistoriesFragment) reopened.getSupportFragmentManager().getFragments().get(1);
        assertEquals(1, left.mRecyclerView.getAdapter().getItemCount());
        CollectionsHistoriesFragment.InnerViewHolder kept = (CollectionsHistoriesFragment.InnerViewHolder)
                left.mRecyclerView.findViewHolderForAdapterPosition(0);
        assertEquals("https://example.com/a", kept.item_url.getText().toString());
    }
}
