/*
 * Robolectric tests for the search screen: opened from the home page or a web page, typed into,
 * and used to open addresses, run searches, reopen history rows and clear history. open launches
 * SearchActivity, openedUrl reads the URL of the next MainActivity launch, and newestHistory reads
 * HistoryManager's first entry, which several later steps within a test build on.
 */
package com.brivotor.activities;

import static com.brivotor.TestSupport.idle;
import static com.brivotor.TestSupport.row;
import static com.brivotor.TestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.brivotor.data.HistoryManager;
import com.brivotor.data.model.HistoryItem2;
import com.brivotor.fragments.WebFragment;
import com.brivotor.stack.StackController;
import com.js.movie.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    /**
     * Builds the activity through Robolectric's full setup with the given intent, which may be
     * null, then runs idle(0) before any view is read.
     */
    private static SearchActivity open(Intent intent) {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        idle(0);
        return activity;
    }

    /**
     * Each call takes one intent off Robolectric's queue, so repeated calls read successive
     * launches; it fails unless the launch targets MainActivity.
     */
    private static String openedUrl(SearchActivity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getBundleExtra(MainActivity.ARGUMENT_BUNDLE_KEY).getString(MainActivity.ARGUMENT_URL_KEY);
    }

    /**
     * Index 0 is the newest entry.
     */
    private static HistoryItem2 newestHistory() {
        return HistoryManager.getInstance().getHistory().get(0);
    }

    @Test
    public void fromHomeTheInputIsFocusedAndFromAPageItHoldsItsUrl() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(500);
        View searchBar = main.findViewById(R.id.fragment_homepage_search_layout);
        tap(searchBar);
        // From the home search bar the field starts empty and focused; the soft keyboard is
        // checked after a further 240 ms.
        SearchActivity fromHome = open(shadowOf(main).getNextStartedActivity());
        assertTrue(fromHome.mTitleLayoutAddress.hasFocus());
        assertEquals("", fromHome.mTitleLayoutAddress.getText().toString());
        InputMethodManager keyboard =
                (InputMethodManager) fromHome.getSystemService(Context.INPUT_METHOD_SERVICE);
        idle(240);
        assertTrue(shadowOf(keyboard).isSoftInputVisible());

        main.openUrl("https://example.com/page");
        idle(500);
        WebFragment web = (WebFragment) StackController.getInstance().getTopFragment().getCurrentFragment();
        tap(web.mTitleLayoutUrl);
        SearchActivity fromPage = open(shadowOf(main).getNextStartedActivity());
        assertEquals("https://example.com/page", fromPage.mTitleLayoutAddress.getText().toString());
        assertEquals("https://example.com/page".length(), fromPage.mTitleLayoutAddress.getSelectionStart());
        assertEquals("前往", fromPage.mTitleSearch.getText().toString());
    }

    @Test
    public void typingChoosesTheActionWord() {
        SearchActivity activity = open(null);
        // Each setText updates the word and clear button at once: an address gives 前往 and shows
        // the button, text with a space gives 搜索, and empty text gives 取消 and hides it.
        activity.mTitleLayoutAddress.setText("m.baidu.com");
        assertEquals("前往", activity.mTitleSearch.getText().toString());
        assertEquals(View.VISIBLE, activity.mTitleClear.getVisibility());
        activity.mTitleLayoutAddress.setText("hello world");
        assertEquals("搜索", activity.mTitleSearch.getText().toString());
        activity.mTitleLayoutAddress.setText("");
        assertEquals("取消", activity.mTitleSearch.getText().toString());
        assertEquals(View.GONE, activity.mTitleClear.getVisibility());
    }

    @Test
    public void goSearchCancelAndClear() {
        SearchActivity activity = open(null);
        // An address opens as typed and is stored as history type 1.
        activity.mTitleLayoutAddress.setText("https://example.com/x");
        tap(activity.mTitleSearch);
        assertEquals("https://example.com/x", openedUrl(activity));
        assertEquals("https://example.com/x", newestHistory().getUrl());
        assertEquals(1, newestHistory().getType());

        // Other text becomes a search URL with its words percent-encoded, a b to a%20b, and is
        // stored under its text as type 0.
        activity.mTitleLayoutAddress.setText("a b");
        tap(activity.mTitleSearch);
        assertEquals("http://m.baidu.com/s?from=1019976c&bd_page_type=1&word=a%20b", openedUrl(activity));
        assertEquals("a b", newestHistory().getTitle());
        assertEquals(0, newestHistory().getType());

        // Clearing keeps the screen open; with the field empty the button closes it and starts
        // nothing.
        tap(activity.mTitleClear);
        assertEquals("", activity.mTitleLayoutAddress.getText().toString());
        assertFalse(activity.isFinishing());
        tap(activity.mTitleSearch);
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void historyListFiltersAfterTypingOpensRowsAndClears() {
        HistoryManager.getInstance().addHistory("https://example.com/page", "Page");
        HistoryManager.getInstance().addHistory("news", "news", 0);
        SearchActivity activity = open(null);
        RecyclerView list = activity.mRecyclerView;
        // Two stored entries plus one extra row give 3; row 0 is the newest, the search, whose URL
        // line is hidden.
        assertEquals(3, list.getAdapter().getItemCount());
        TextView title = row(list, 0).findViewById(R.id.item_activity_search_recycler_view_title);
        assertEquals("news", title.getText().toString());
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.item_activity_search_recycler_view_url).getVisibility());

        activity.mTitleLayoutAddress.setText("exam");
        // Filtering waits 360 ms after the change: 3 rows at 359 ms, then 2 at 360 ms, the
        // matching page plus the extra row.
        idle(359);
        assertEquals(3, list.getAdapter().getItemCount());
        idle(1);
        assertEquals(2, list.getAdapter().getItemCount());
        idle(0);
        TextView url = row(list, 0).findViewById(R.id.item_activity_search_recycler_view_url);
        Spanned coloured = (Spanned) url.getText();
        ForegroundColorSpan span = coloured.getSpans(0, coloured.length(), ForegroundColorSpan.class)[0];
        assertEquals("https://".length(), coloured.getSpanStart(span));
        assertEquals("https://exam".length(), coloured.getSpanEnd(span));

        // A visited page's entry keeps its URL when it is opened again.
        tap(row(list, 0));
        assertEquals("https://example.com/page", openedUrl(activity));
        assertEquals("Page", newestHistory().getTitle());
        assertEquals("https://example.com/page", newestHistory().getUrl());
        // Reopening moves the entry to the top instead of copying it, so there are still 2.
        assertEquals(2, HistoryManager.getInstance().getHistory().size());

        activity.mTitleLayoutAddress.setText("");
        idle(360);
        idle(0);
        // After refiltering, the reopened page is row 0, so row 1 is the search.
        tap(row(list, 1));
        assertEquals("http://m.baidu.com/s?from=YOUR_PARTNER_ID&bd_page_type=1&word=news", openedUrl(activity));

        tap(row(list, 2));
        // The last row clears all history, and the list then has no rows, the extra one included.
        assertEquals(0, HistoryManager.getInstance().getHistory().size());
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
