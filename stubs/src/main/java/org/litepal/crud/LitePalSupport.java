// Stand-in for LitePal (org.litepal), which no Maven registry serves.
// Base of the app's table classes: save() inserts a new row, or updates the row the object was
// read from or saved as before.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.tablemanager.Connector;

public class LitePalSupport {

    /** Row id; 0 while not saved. Transient, so Gson leaves it out of the app's JSON. */
    transient long baseObjId;

    public boolean save() {
        SQLiteDatabase db = Connector.getDatabase();
        String table = Mapping.tableName(getClass());
        ContentValues values = Mapping.values(this);
        if (baseObjId > 0
                && db.update(table, values, "id = ?", new String[]{String.valueOf(baseObjId)}) > 0) {
            return true;
        }
        long id = db.insert(table, null, values);
        if (id == -1) {
            return false;
        }
        baseObjId = id;
        return true;
    }
}
