// Stand-in for LitePal's LitePalDB: names a database to switch to with LitePal.use.
package org.litepal;

public class LitePalDB {
    private final String dbName;

    private LitePalDB(String dbName) {
        this.dbName = dbName;
    }

    /** A database like the default one, under another name. */
    public static LitePalDB fromDefault(String dbName) {
        // Carries only the name, no version or classes.
        return new LitePalDB(dbName);
    }

    public String getDbName() {
        return dbName;
    }
}
