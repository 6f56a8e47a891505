/*
 * Copies one class's stored objects at construction and filters them eagerly, each equalTo
 * dropping entries whose field, read reflectively, differs.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Stand-in for Realm's query: the objects of one class, narrowed by field values.
 */
public class RealmQuery<E> {
    private final List<Object> store;
    private final List<E> matches = new ArrayList<>();

    RealmQuery(List<Object> store, Class<E> clazz) {
        this.store = store;
        for (Object object : store) {
            matches.add(clazz.cast(object));
        }
    }

    public RealmQuery<E> equalTo(String fieldName, Object value) {
        Iterator<E> iterator = matches.iterator();
        while (iterator.hasNext()) {
            Object fieldValue = read(iterator.next(), fieldName);
            if (fieldValue == null ? value != null : !fieldValue.equals(value)) {
                iterator.remove();
            }
        }
        return this;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(store, matches);
    }

    public E findFirst() {
        return matches.isEmpty() ? null : matches.get(0);
    }

    private static Object read(Object object, String fieldName) {
        try {
            Field field = object.getClass().getDeclaredField(fieldName);
            field.setAccessible(true);
            return field.get(object);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No field " + fieldName + " in " + object.getClass(), e);
        }
    }
}
