// Stand-in for LitePal (org.litepal), which no Maven registry serves.
// A database: its name, version and the table classes it holds (as read from assets/litepal.xml).
package org.litepal;

import org.litepal.parser.LitePalParser;

import java.util.List;

public class LitePalDB {

    private final String dbName;
    private final int version;
    private final List<String> classNames;

    public LitePalDB(String dbName, int version, List<String> classNames) {
        this.dbName = dbName;
        this.version = version;
        this.classNames = classNames;
    }

    /** A database of this name with the version and classes of litepal.xml. */
    public static LitePalDB fromDefault(String dbName) {
        LitePalDB config = LitePalParser.parseLitePalConfiguration();
        return new LitePalDB(dbName, config.getVersion(), config.getClassNames());
    }

    public String getDbName() {
        return dbName;
    }

    public int getVersion() {
        return version;
    }

    public List<String> getClassNames() {
        return classNames;
    }
}
