// Stand-in for LitePal (org.litepal), which no Maven registry serves.
// Written from the app's calls: a small ORM on Android's SQLite. Each table class (a LitePalSupport
// listed in assets/litepal.xml) is a table of its fields; rows are read back oldest first.
package org.litepal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.crud.Mapping;
import org.litepal.tablemanager.Connector;

import java.util.List;

public class LitePal {

    public static void initialize(Context context) {
        Connector.setContext(context);
    }

    /** All later calls go to this database. */
    public static void use(LitePalDB litePalDB) {
        Connector.use(litePalDB);
    }

    public static SQLiteDatabase getDatabase() {
        return Connector.getDatabase();
    }

    /** Deletes every row of the class's table; returns how many. */
    public static int deleteAll(Class<?> modelClass) {
        return Connector.getDatabase().delete(Mapping.tableName(modelClass), null, null);
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return Mapping.query(Connector.getDatabase(), modelClass, null, null, null);
    }

    /** The first row, or null when the table is empty. */
    public static <T> T findFirst(Class<T> modelClass) {
        return where().findFirst(modelClass);
    }

    /**
     * conditions[0] is an SQL condition on the field names with ? for the values that follow,
     * e.g. where("search = ?", text).
     */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }
}
