// Stand-in for LitePal (org.litepal), which no Maven registry serves.
// Opens the database in use (the one of litepal.xml, or the one LitePal.use chose) with Android's
// SQLite, creating the tables of its classes that are not there yet.
package org.litepal.tablemanager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.litepal.LitePalDB;
import org.litepal.crud.Mapping;
import org.litepal.parser.LitePalParser;

public class Connector {

    @SuppressLint("StaticFieldLeak")
    private static Context context;
    private static LitePalDB inUse;
    private static SQLiteOpenHelper helper;

    /** Set by LitePal.initialize; starts again from the database of litepal.xml. */
    public static synchronized void setContext(Context ctx) {
        use(null);
        context = ctx.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    /** Switches to another database; it is opened on the next call. */
    public static synchronized void use(LitePalDB db) {
        if (helper != null) {
            helper.close();
            helper = null;
        }
        inUse = db;
    }

    public static synchronized SQLiteDatabase getDatabase() {
        if (helper == null) {
            LitePalDB db = inUse != null ? inUse : LitePalParser.parseLitePalConfiguration();
            helper = new SQLiteOpenHelper(context, db.getDbName() + ".db", null, db.getVersion()) {
                @Override
                public void onCreate(SQLiteDatabase database) {
                    // The tables are made in onOpen, which runs on every open.
                }

                // This is empty in this stub, so a higher version in litepal.xml changes nothing.
                // onOpen only creates missing tables, so a field added to a table class that
                // already has a table gets no column. LitePal instead alters the tables to match
                // the classes on an upgrade.
                @Override
                public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
                }

                @Override
                public void onOpen(SQLiteDatabase database) {
                    for (String name : db.getClassNames()) {
                        try {
                            Mapping.createTable(database, Class.forName(name));
                        } catch (ClassNotFoundException e) {
                            throw new IllegalStateException("litepal.xml names a missing class " + name, e);
                        }
                    }
                }
            };
        }
        return helper.getWritableDatabase();
    }
}
