/*
 * Opens the SQLite database temp.db at version 1 and creates a records table with an autoincrement
 * id and a name of up to 200 characters. onUpgrade is empty, so a higher version keeps the
 * existing table unchanged.
 */
package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class TempDatabaseHelper extends SQLiteOpenHelper {

    public static String DB_NAME = "temp.db";
    public static Integer DB_VERSION = 1;


    public TempDatabaseHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table records(id integer primary key autoincrement," +
                "name varchar(200))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
