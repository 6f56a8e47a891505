/*
 * Stores visited pages as HistoryItem objects in the default Realm, numbering each one, and reads
 * them back for the history tab or deletes one by its id. Every method fetches the default Realm
 * itself, and writes run inside a transaction.
 */
package com.brivotor.data;

import com.brivotor.data.model.HistoryItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.realm.Realm;

/**
 * The pages visited, kept in the default Realm and shown in the history tab.
 */
public class DataManager {
    private static DataManager instance;

    public static synchronized DataManager getInstance() {
        if (instance == null) {
            instance = new DataManager();
        }
        return instance;
    }

    /**
     * Gives the entry the next id, one past the highest kept.
     */
    public void addHistory(HistoryItem item) {
        Realm realm = Realm.getDefaultInstance();
        // Starting at 0 means the first entry gets id 1; with ids 1, 2 and 5 kept, the new one
        // gets 6, since gaps left by deletes are not refilled.
        long id = 0;
        for (HistoryItem kept : realm.where(HistoryItem.class).findAll()) {
            id = Math.max(id, kept.getId());
        }
        item.setId(id + 1);
        realm.beginTransaction();
        realm.copyToRealm(item);
        realm.commitTransaction();
    }

    /**
     * Newest first.
     */
    public List<HistoryItem> getHistories() {
        List<HistoryItem> items =
                new ArrayList<>(Realm.getDefaultInstance().where(HistoryItem.class).findAll());
        Collections.reverse(items);
        return items;
    }

    public void deleteHistory(long id) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // An id that matches nothing deletes nothing, and the empty transaction still commits.
        realm.where(HistoryItem.class).equalTo("id", id).findAll().deleteAllFromRealm();
        realm.commitTransaction();
    }
}
