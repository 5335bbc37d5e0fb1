package dbutil;

import androidx.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Puts a table's last expected column into its column map and returns the table's (empty)
 * foreign-key set, sized foreignKeyCount.
 */
public final class ColumnMaps {
    public static HashSet<TableInfo.ForeignKey> putLastColumn(HashMap<String, TableInfo.Column> columns, String name, TableInfo.Column column, int foreignKeyCount) {
        columns.put(name, column);
        return new HashSet<>(foreignKeyCount);
    }
}
