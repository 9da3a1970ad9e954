// Stand-in for LitePal's LitePalSupport: the base of a model stored as one row of its class's table (row id in baseObjId).
package org.litepal.crud;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

import java.util.ArrayList;
import java.util.List;

public class LitePalSupport {
    long baseObjId;

    public long getBaseObjId() {
        return baseObjId;
    }

    public boolean isSaved() {
        return baseObjId > 0;
    }

    /** Inserts the row, or updates it when already saved; false when the insert is refused (e.g. a unique column clash). */
    public boolean save() {
        synchronized (LitePal.class) {
            SQLiteDatabase db = LitePal.getDatabase();
            Table table = Table.of(getClass());
            table.create(db);
            if (isSaved()) {
                return db.update(table.getName(), table.values(this, true), "id = ?", new String[]{String.valueOf(baseObjId)}) > 0;
            }
            long id = db.insert(table.getName(), null, table.values(this, false));
            if (id == -1) {
                return false;
            }
            table.assignId(this, id);
            return true;
        }
    }

    /** Updates every row matching the conditions (where clause, then its arguments) with this model's values, or saves it when none matches. */
    public boolean saveOrUpdate(String... conditions) {
        if (conditions == null || conditions.length == 0) {
            return save();
        }
        synchronized (LitePal.class) {
            SQLiteDatabase db = LitePal.getDatabase();
            Table table = Table.of(getClass());
            table.create(db);
            List<Long> ids = new ArrayList<>();
            try (Cursor cursor = db.query(table.getName(), new String[]{"id"}, Table.whereClause(conditions), Table.whereArgs(conditions), null, null, "id")) {
                while (cursor.moveToNext()) {
                    ids.add(cursor.getLong(0));
                }
            }
            if (ids.isEmpty()) {
                return save();
            }
            for (long id : ids) {
                db.update(table.getName(), table.values(this, true), "id = ?", new String[]{String.valueOf(id)});
            }
            table.assignId(this, ids.get(0));
            return true;
        }
    }

    /** Deletes the saved row; the model is then unsaved. */
    public int delete() {
        if (!isSaved()) {
            return 0;
        }
        synchronized (LitePal.class) {
            SQLiteDatabase db = LitePal.getDatabase();
            Table table = Table.of(getClass());
            table.create(db);
            int count = db.delete(table.getName(), "id = ?", new String[]{String.valueOf(baseObjId)});
            baseObjId = 0;
            return count;
        }
    }
}
