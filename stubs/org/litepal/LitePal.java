// Replacement for the LitePal library (org.litepal.LitePal), which is not served here: a small
// working version over Android's SQLiteDatabase with only the calls this app makes.
package org.litepal;

import android.content.Context;

import org.litepal.tablemanager.Connector;

import java.util.Collections;
import java.util.List;

/**
 * Entry point: initialisation and the static queries. {@link #initialize} must run first.
 */
public class LitePal {

    private static Context context;

    public static void initialize(Context ctx) {
        context = ctx.getApplicationContext();
    }

    /**
     * The context given to {@link #initialize}; used by {@link Connector} to open the database.
     */
    public static Context getContext() {
        if (context == null) {
            throw new IllegalStateException("LitePal.initialize(Context) has not been called");
        }
        return context;
    }

    /**
     * The first element is the where clause with {@code ?} placeholders, the rest its values.
     */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    /**
     * The row with this id, or null when there is none.
     */
    public static <T> T find(Class<T> modelClass, long id) {
        return where("id = ?", String.valueOf(id)).findFirst(modelClass);
    }

    /**
     * The rows with these ids, or every row when no id is given.
     */
    public static <T> List<T> findAll(Class<T> modelClass, long... ids) {
        if (ids.length == 0) {
            return FluentQuery.query(modelClass, null, null);
        }
        String[] args = new String[ids.length];
        for (int i = 0; i < ids.length; i++) {
            args[i] = String.valueOf(ids[i]);
        }
        String marks = String.join(",", Collections.nCopies(ids.length, "?"));
        return FluentQuery.query(modelClass, "id in (" + marks + ")", args);
    }

    /**
     * Deletes the row with this id; returns the number of rows deleted.
     */
    public static int delete(Class<?> modelClass, long id) {
        return Connector.getDatabase().delete(Connector.tableName(modelClass), "id = ?",
                new String[]{String.valueOf(id)});
    }
}
