package com.brivotor.data;

import com.brivotor.data.model.HistoryItem2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.realm.Realm;

/**
 * The search screen's history, kept in the default Realm: searches (type 0) and URLs (type 1).
 */
public class HistoryManager {
    private static HistoryManager instance;

    public static synchronized HistoryManager getInstance() {
        if (instance == null) {
            instance = new HistoryManager();
        }
        return instance;
    }

    /**
     * An entry with the same title and url is moved to the top rather than repeated.
     */
    public void addHistory(String title, String url, int type) {
        HistoryItem2 item = new HistoryItem2();
        item.setTitle(title);
        item.setUrl(url);
        item.setType(type);
        item.setTime(System.currentTimeMillis());
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.where(HistoryItem2.class).equalTo("title", title).equalTo("url", url).findAll()
                .deleteAllFromRealm();
        realm.copyToRealm(item);
        realm.commitTransaction();
    }

    /**
     * A page visited, kept as a URL entry.
     */
    public void addHistory(String url, String title) {
        addHistory(title, url, 1);
    }

    /**
     * The entries whose title or url holds the keyword, newest first.
     */
    public List<HistoryItem2> search(String keyword) {
        List<HistoryItem2> items = new ArrayList<>();
        for (HistoryItem2 item : getHistory()) {
            if ((item.getTitle() != null && item.getTitle().contains(keyword))
                    || (item.getUrl() != null && item.getUrl().contains(keyword))) {
                items.add(item);
            }
        }
        return items;
    }

    /**
     * Newest first.
     */
    public List<HistoryItem2> getHistory() {
        List<HistoryItem2> items =
                new ArrayList<>(Realm.getDefaultInstance().where(HistoryItem2.class).findAll());
        Collections.reverse(items);
        return items;
    }

    public void clear() {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.where(HistoryItem2.class).findAll().deleteAllFromRealm();
        realm.commitTransaction();
    }
}
