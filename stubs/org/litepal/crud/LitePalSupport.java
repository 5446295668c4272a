// Replacement for the LitePal library's org.litepal.crud.LitePalSupport: a small working version
// over Android's SQLiteDatabase.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.tablemanager.Connector;

import java.lang.reflect.Field;

/**
 * Base of the stored models. The subclass declares an {@code id} field that {@link #save} fills.
 */
public class LitePalSupport {

    /**
     * Inserts the object when its id is 0 (and sets the id), otherwise updates its row.
     * Returns whether a row was written.
     */
    public boolean save() {
        SQLiteDatabase db = Connector.getDatabase();
        String table = Connector.tableName(getClass());
        ContentValues values = new ContentValues();
        Field idField = null;
        try {
            for (Field field : Connector.columns(getClass())) {
                Object value = field.get(this);
                String name = field.getName();
                if (name.equals("id")) {
                    idField = field;
                } else if (value == null) {
                    values.putNull(name);
                } else if (value instanceof Boolean) {
                    values.put(name, (Boolean) value ? 1 : 0);
                } else if (value instanceof Integer) {
                    values.put(name, (Integer) value);
                } else if (value instanceof Long) {
                    values.put(name, (Long) value);
                } else if (value instanceof Double) {
                    values.put(name, (Double) value);
                } else if (value instanceof Float) {
                    values.put(name, (Float) value);
                } else {
                    values.put(name, value.toString());
                }
            }
            long id = ((Number) idField.get(this)).longValue();
            if (id > 0) {
                return db.update(table, values, "id = ?", new String[]{String.valueOf(id)}) > 0;
            }
            long newId = db.insert(table, null, values);
            if (newId == -1) {
                return false;
            }
            if (idField.getType() == int.class) {
                idField.setInt(this, (int) newId);
            } else {
                idField.setLong(this, newId);
            }
            return true;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("cannot save " + getClass().getName(), e);
        }
    }
}
