// Stand-in for LitePal (org.litepal), which no Maven registry serves.
// A condition from LitePal.where, run against a table class.
package org.litepal;

import org.litepal.crud.Mapping;
import org.litepal.tablemanager.Connector;

import java.util.Arrays;
import java.util.List;

public class FluentQuery {

    private final String where;
    private final String[] args;

    FluentQuery(String[] conditions) {
        where = conditions.length == 0 ? null : conditions[0];
        args = conditions.length <= 1 ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    /** The first matching row, or null. */
    public <T> T findFirst(Class<T> modelClass) {
        List<T> rows = Mapping.query(Connector.getDatabase(), modelClass, where, args, "1");
        return rows.isEmpty() ? null : rows.get(0);
    }
}
