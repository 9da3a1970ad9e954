// Stand-in for LitePal's static API: an ORM on Android SQLite; each model class is a table of its simple-type fields (plus an "id" key), created when first used.
package org.litepal;

import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.litepal.crud.LitePalSupport;
import org.litepal.crud.Table;

import java.util.Collection;

public class LitePal {
    private static final String DEFAULT_DB_NAME = "litepal";

    private static Context context;
    private static String dbName = DEFAULT_DB_NAME;
    private static SQLiteOpenHelper helper;

    public static synchronized void initialize(Context appContext) {
        // No litepal.xml is read; only the context is kept.
        context = appContext.getApplicationContext();
    }

    public static synchronized SQLiteDatabase getDatabase() {
        if (helper == null) {
            // Version is always 1 and onCreate/onUpgrade do nothing; tables come from Table.create
            // on first use rather than from a litepal.xml schema.
            helper = new SQLiteOpenHelper(context, dbName + ".db", null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        return helper.getWritableDatabase();
    }

    public static synchronized void use(LitePalDB litePalDB) {
        switchTo(litePalDB.getDbName());
    }

    public static synchronized void useDefault() {
        switchTo(DEFAULT_DB_NAME);
    }

    private static void switchTo(String name) {
        if (!name.equals(dbName)) {
            if (helper != null) {
                helper.close();
                helper = null;
            }
            dbName = name;
        }
    }

    public static synchronized boolean deleteDatabase(String name) {
        if (name.equals(dbName) && helper != null) {
            helper.close();
            helper = null;
        }
        return context.deleteDatabase(name + ".db");
    }

    /** conditions: a where clause with "?" placeholders, then its arguments; none deletes every row. */
    public static synchronized int deleteAll(Class<?> modelClass, String... conditions) {
        SQLiteDatabase db = getDatabase();
        Table table = Table.of(modelClass);
        table.create(db);
        return db.delete(table.getName(), Table.whereClause(conditions), Table.whereArgs(conditions));
    }

    public static synchronized int count(Class<?> modelClass) {
        SQLiteDatabase db = getDatabase();
        Table table = Table.of(modelClass);
        table.create(db);
        return (int) DatabaseUtils.queryNumEntries(db, table.getName());
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    public static synchronized <T extends LitePalSupport> void saveAll(Collection<T> models) {
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
            for (T model : models) {
                model.save();
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
