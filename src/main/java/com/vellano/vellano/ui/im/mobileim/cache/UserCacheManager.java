/*
 * Opens one database per process the first time it is needed and keeps it in a static field; getDb
 * also creates the table and a userId index on that first call. save replaces a user's row, in a
 * transaction, with a new expiry of now plus VALID_MILLIS. getImUser reads only rows whose expiry
 * is still ahead, so expired rows are ignored rather than deleted.
 */
package com.vellano.vellano.ui.im.mobileim.cache;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.core2.AppContext;

import com.pelvalor.mobileim.bean.ImUser;

/**
 * Local cache of user profiles (nickname, avatar, user type) for IM, in the UserCacheInfo table
 * of its own database. A saved profile replaces the older one of that user and stays valid for one
 * day; getImUser returns null for a missing or expired one.
 */
public class UserCacheManager {
    public static final String DB_NAME = "user_cache.db";
    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 ms. The L suffix makes the multiplication use long
     * arithmetic.
     */
    public static final long VALID_MILLIS = 24L * 60 * 60 * 1000;

    public static SQLiteDatabase db;

    /**
     * synchronized so two threads cannot both open the database and run the schema statements.
     */
    public static synchronized SQLiteDatabase getDb() {
        if (db == null) {
            db = AppContext.getContext().openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null);
            db.execSQL("CREATE TABLE IF NOT EXISTS UserCacheInfo (id INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + " userId TEXT, expiredDate INTEGER NOT NULL, nickname TEXT, headimg TEXT, userType INTEGER)");
            db.execSQL("CREATE INDEX IF NOT EXISTS UserCacheInfo_userId ON UserCacheInfo (userId)");
        }
        return db;
    }

    public static ImUser getImUser(String userId) {
        // The bound time is passed as text, but the INTEGER affinity of expiredDate makes SQLite
        // compare the two as numbers.
        Cursor cursor = getDb().rawQuery("SELECT nickname, headimg, userType FROM UserCacheInfo"
                        + " WHERE userId = ? AND expiredDate > ?",
                new String[]{userId, String.valueOf(System.currentTimeMillis())});
        try {
            // Reads only the first matching row; save leaves one row per user.
            return cursor.moveToFirst()
                    ? new ImUser(userId, cursor.getString(0), cursor.getString(1), cursor.getInt(2))
                    : null;
        } finally {
            // Closed in finally so the cursor is released even if reading a column throws.
            cursor.close();
        }
    }

    public static void save(String userId, String nickName, String headPic, int userType) {
        ContentValues values = new ContentValues();
        values.put("userId", userId);
        values.put("expiredDate", System.currentTimeMillis() + VALID_MILLIS);
        values.put("nickname", nickName);
        values.put("headimg", headPic);
        values.put("userType", userType);
        SQLiteDatabase database = getDb();
        database.beginTransaction();
        try {
            // Delete and insert share one transaction, so either both take effect or neither does,
            // and no duplicate row is left.
            database.delete("UserCacheInfo", "userId = ?", new String[]{userId});
            database.insert("UserCacheInfo", null, values);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
