package io.realm;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Realm database, which ships only Android native code. It keeps the objects of
 * each class in memory in the order they were added, writes them all to a JSON file in the app's
 * files directory on commitTransaction, and reads that file back in init. Only the members this
 * app calls.
 */
public class Realm {
    private static Realm defaultInstance;

    private final File file;
    private final Gson gson = new Gson();
    private final Map<String, List<Object>> objects = new LinkedHashMap<>();

    private Realm(File file) {
        this.file = file;
        if (!file.exists()) {
            return;
        }
        try (Reader reader = new InputStreamReader(new FileInputStream(file), "UTF-8")) {
            JsonObject stored = JsonParser.parseReader(reader).getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : stored.entrySet()) {
                Class<?> clazz = Class.forName(entry.getKey());
                List<Object> list = objectsOf(clazz);
                for (JsonElement element : entry.getValue().getAsJsonArray()) {
                    list.add(gson.fromJson(element, clazz));
                }
            }
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException("Cannot read " + file, e);
        }
    }

    public static synchronized void init(Context context) {
        defaultInstance = new Realm(new File(context.getFilesDir(), "default.realm.json"));
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultInstance == null) {
            throw new IllegalStateException("Call Realm.init(Context) first.");
        }
        return defaultInstance;
    }

    public void beginTransaction() {
    }

    public void commitTransaction() {
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), "UTF-8")) {
            gson.toJson(objects, writer);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot write " + file, e);
        }
    }

    public <E> E copyToRealm(E object) {
        objectsOf(object.getClass()).add(object);
        return object;
    }

    /** The stand-in keeps one instance open for the app's life, so closing a reference frees nothing. */
    public void close() {
    }

    public <E> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(objectsOf(clazz), clazz);
    }

    private List<Object> objectsOf(Class<?> clazz) {
        List<Object> list = objects.get(clazz.getName());
        if (list == null) {
            list = new ArrayList<>();
            objects.put(clazz.getName(), list);
        }
        return list;
    }
}
