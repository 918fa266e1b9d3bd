// Stand-in for Realm (io.realm), whose native core runs only on Android devices. The rows live in
// memory, one list per model class, and every find hands out the stored object itself, so a setter
// changes the row. Each commit writes all rows as JSON to a file in the app's files dir, which
// init(Context) reads back, so the data outlives a restart.
package io.realm;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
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

public class Realm {

    private static final Gson GSON = new Gson();

    private static File file;

    /** Model class name to its rows. */
    private static Map<String, List<RealmObject>> tables = new LinkedHashMap<>();

    private static boolean inTransaction;

    private Realm() {
    }

    /** Opens the app's store, reading back what the last commit saved. */
    public static synchronized void init(Context context) {
        file = new File(context.getFilesDir(), "default.realm.json");
        tables = new LinkedHashMap<>();
        inTransaction = false;
        if (!file.exists()) {
            return;
        }
        try (Reader in = new InputStreamReader(new FileInputStream(file), "UTF-8")) {
            for (Map.Entry<String, JsonElement> table : new JsonParser().parse(in).getAsJsonObject().entrySet()) {
                Class<?> type = Class.forName(table.getKey());
                List<RealmObject> rows = new ArrayList<>();
                for (JsonElement row : table.getValue().getAsJsonArray()) {
                    rows.add((RealmObject) GSON.fromJson(row, type));
                }
                tables.put(table.getKey(), rows);
            }
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException("Cannot read " + file, e);
        }
    }

    public static Realm getDefaultInstance() {
        if (file == null) {
            throw new IllegalStateException("Call Realm.init(Context) before getDefaultInstance()");
        }
        return new Realm();
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(table(clazz));
    }

    /** Adds a new row of the class, with its fields at their defaults. */
    public <E extends RealmObject> E createObject(Class<E> clazz) {
        if (!inTransaction) {
            throw new IllegalStateException("createObject must be called inside a transaction");
        }
        try {
            E object = clazz.getDeclaredConstructor().newInstance();
            table(clazz).add(object);
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create " + clazz.getName(), e);
        }
    }

    public void beginTransaction() {
        inTransaction = true;
    }

    /** Ends the transaction and saves every row to the file. */
    public void commitTransaction() {
        inTransaction = false;
        synchronized (Realm.class) {
            try (Writer out = new OutputStreamWriter(new FileOutputStream(file), "UTF-8")) {
                GSON.toJson(tables, out);
            } catch (IOException e) {
                throw new IllegalStateException("Cannot write " + file, e);
            }
        }
    }

    public void close() {
    }

    @SuppressWarnings("unchecked")
    private static synchronized <E extends RealmObject> List<E> table(Class<E> clazz) {
        List<RealmObject> rows = tables.get(clazz.getName());
        if (rows == null) {
            rows = new ArrayList<>();
            tables.put(clazz.getName(), rows);
        }
        return (List<E>) rows;
    }
}
