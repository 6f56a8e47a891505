/*
 * Robolectric tests for the stores behind favourites, visited pages and search history:
 * FavoriteDao, DataManager and HistoryManager. They check newest-first ordering, lookup, deletion
 * and id rules, and that data outlives app.onCreate, which reopens the store the way a new process
 * would. visit adds a timestamped page through DataManager and returns the same object, so the
 * tests rely on its id being set by the add.
 */
package com.brivotor.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.brivotor.data.model.FavoriteItem;
import com.brivotor.data.model.HistoryItem;
import com.brivotor.data.model.HistoryItem2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DataTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static HistoryItem visit(String title, String url) {
        HistoryItem item = new HistoryItem();
        item.setTitle(title);
        item.setUrl(url);
        item.setTime(System.currentTimeMillis());
        DataManager.getInstance().addHistory(item);
        return item;
    }

    @Test
    public void favoritesAndHistoriesAreStillThereAfterARestart() {
        FavoriteDao.getInstance(app).insert("A", "https://example.com/a");
        visit("B", "https://example.com/b");
        HistoryManager.getInstance().addHistory("words", "words", 0);

        // What a new process does: the Application starts and opens the store again.
        app.onCreate();

        List<FavoriteItem> favorites = FavoriteDao.getInstance(app).queryAll();
        assertEquals(1, favorites.size());
        assertEquals("A", favorites.get(0).getTitle());
        assertEquals("https://example.com/a", favorites.get(0).getUrl());
        // The first visited page in a fresh store gets id 1, and the search entry keeps its type 0
        // after the reopen.
        List<HistoryItem> histories = DataManager.getInstance().getHistories();
        assertEquals(1, histories.size());
        assertEquals("https://example.com/b", histories.get(0).getUrl());
        assertEquals(1, histories.get(0).getId());
        List<HistoryItem2> searches = HistoryManager.getInstance().getHistory();
        assertEquals(1, searches.size());
        assertEquals(0, searches.get(0).getType());
    }

    @Test
    public void favoritesAreFoundByUrlNewestFirstAndDeletedByUrl() {
        FavoriteDao dao = FavoriteDao.getInstance(app);
        // A row with null title and URL is accepted, yet lookups by a null or empty URL return
        // null.
        dao.insert(null, null);
        assertNull(dao.findByUrl(null));
        assertNull(dao.findByUrl(""));
        dao.insert("A", "https://example.com/a");
        dao.insert("B", "https://example.com/b");
        assertEquals("B", dao.findByUrl("https://example.com/b").getTitle());
        // queryAll lists the newest insert first.
        assertEquals("B", dao.queryAll().get(0).getTitle());
        assertEquals("A", dao.queryAll().get(1).getTitle());

        dao.deleteByUrl("https://example.com/b");
        assertNull(dao.findByUrl("https://example.com/b"));
        // Two rows remain: the null row and A.
        assertEquals(2, dao.queryAll().size());
    }

    @Test
    public void visitedPagesGetRisingIdsAndAreDeletedById() {
        HistoryItem a = visit("A", "https://example.com/a");
        HistoryItem b = visit("B", "https://example.com/b");
        assertTrue(b.getId() > a.getId());
        DataManager.getInstance().deleteHistory(a.getId());
        // Ids are not reused: after A is deleted, C still gets an id above B's.
        HistoryItem c = visit("C", "https://example.com/c");
        assertTrue(c.getId() > b.getId());
        List<HistoryItem> left = DataManager.getInstance().getHistories();
        assertEquals(2, left.size());
        // getHistories also lists the newest first.
        assertEquals("C", left.get(0).getTitle());
        assertEquals("B", left.get(1).getTitle());
    }

    @Test
    public void searchHistoryMovesRepeatsToTheTopSearchesTitleAndUrlAndClears() {
        HistoryManager history = HistoryManager.getInstance();
        history.addHistory("news", "news", 0);
        history.addHistory("https://example.com/page", "Page");
        // Adding an existing title and URL again moves that entry to the top instead of adding a
        // copy; the two-argument form stores type 1.
        history.addHistory("news", "news", 0);
        List<HistoryItem2> all = history.getHistory();
        assertEquals(2, all.size());
        assertEquals("news", all.get(0).getTitle());
        assertEquals("Page", all.get(1).getTitle());
        assertEquals("https://example.com/page", all.get(1).getUrl());
        assertEquals(1, all.get(1).getType());

        // The same title with another url is another entry.
        history.addHistory("news", "https://example.com/news", 1);
        assertEquals(3, history.getHistory().size());

        // search matches title or URL: both news entries match, and the page matches only through
        // its URL.
        assertEquals(2, history.search("news").size());
        assertEquals("Page", history.search("example.com/page").get(0).getTitle());
        assertEquals(0, history.search("nothing").size());

        history.clear();
        assertEquals(0, history.getHistory().size());
        // clear is stored, not only held in memory: the list is still empty after a reopen.
        app.onCreate();
        assertEquals(0, history.getHistory().size());
    }
}
