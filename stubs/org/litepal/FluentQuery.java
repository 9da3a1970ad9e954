// Stand-in for LitePal's FluentQuery: finds the rows of a model table that match the where conditions.
package org.litepal;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.crud.Table;

import java.util.ArrayList;
import java.util.List;

public class FluentQuery {
    private final String[] conditions;

    FluentQuery(String[] conditions) {
        this.conditions = conditions;
    }

    public <T> List<T> find(Class<T> modelClass) {
        synchronized (LitePal.class) {
            SQLiteDatabase db = LitePal.getDatabase();
            Table table = Table.of(modelClass);
            table.create(db);
            List<T> result = new ArrayList<>();
            // Sorted by id, while LitePal applies no order unless order() is called.
            try (Cursor cursor = db.query(table.getName(), null, Table.whereClause(conditions), Table.whereArgs(conditions), null, null, "id")) {
                while (cursor.moveToNext()) {
                    result.add(table.read(cursor, modelClass));
                }
            }
            return result;
        }
    }
}
