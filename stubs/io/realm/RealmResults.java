/*
 * A fixed list of matches, unlike Realm's live results; deletion skips Realm's write-transaction
 * check.
 */
package io.realm;

import java.util.AbstractList;
import java.util.List;

/**
 * Stand-in for Realm's query results, in the order the objects were added.
 */
public class RealmResults<E> extends AbstractList<E> {
    private final List<Object> store;
    private final List<E> matches;

    RealmResults(List<Object> store, List<E> matches) {
        this.store = store;
        this.matches = matches;
    }

    @Override
    public E get(int index) {
        return matches.get(index);
    }

    @Override
    public int size() {
        return matches.size();
    }

    public boolean deleteAllFromRealm() {
        boolean deleted = store.removeAll(matches);
        matches.clear();
        return deleted;
    }
}
