/*
 * Saves, finds, deletes and lists FavoriteItem entries in the default Realm, matching them by
 * their url, through one shared instance created on first use.
 */
package com.brivotor.data;

import android.content.Context;

import com.brivotor.data.model.FavoriteItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.realm.Realm;

/**
 * Favorites, kept in the default Realm.
 */
public class FavoriteDao {
    private static FavoriteDao instance;

    public static synchronized FavoriteDao getInstance(Context context) {
        if (instance == null) {
            instance = new FavoriteDao();
        }
        return instance;
    }

    /**
     * An empty or null url finds nothing.
     */
    public FavoriteItem findByUrl(String url) {
        if (url == null || url.isEmpty()) {
            return null;
        }
        return Realm.getDefaultInstance().where(FavoriteItem.class).equalTo("url", url).findFirst();
    }

    /**
     * Stamps the entry with the current time; no check is made for an existing entry with the url,
     * so two calls store two entries.
     */
    public void insert(String title, String url) {
        FavoriteItem item = new FavoriteItem();
        item.setTime(System.currentTimeMillis());
        item.setTitle(title);
        item.setUrl(url);
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.copyToRealm(item);
        realm.commitTransaction();
        realm.close();
    }

    public void deleteByUrl(String url) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // Every entry with the url goes, not only the first.
        realm.where(FavoriteItem.class).equalTo("url", url).findAll().deleteAllFromRealm();
        realm.commitTransaction();
    }

    /**
     * Newest first.
     */
    public List<FavoriteItem> queryAll() {
        // Copying into a list lets it be reversed without touching the Realm results.
        List<FavoriteItem> items =
                new ArrayList<>(Realm.getDefaultInstance().where(FavoriteItem.class).findAll());
        Collections.reverse(items);
        return items;
    }
}
