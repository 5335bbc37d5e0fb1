package app.dao;

import android.database.Cursor;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Binds nullable values to 1-based statement slots and reads nullable columns back, as the
 * generated DAOs spell out column by column: NULL stays NULL, booleans are stored as 1 and 0, and
 * lists, maps and objects are stored as Gson JSON text.
 */
public final class ColumnValues {

    public static void bindString(SupportSQLiteStatement stmt, int index, String value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }

    public static void bindLong(SupportSQLiteStatement stmt, int index, Number value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindLong(index, value.longValue());
        }
    }

    public static void bindBoolean(SupportSQLiteStatement stmt, int index, Boolean value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindLong(index, value ? 1 : 0);
        }
    }

    public static void bindJson(SupportSQLiteStatement stmt, int index, Object value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, new Gson().toJson(value));
        }
    }

    public static String getString(Cursor cursor, int index) {
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    public static Integer getInt(Cursor cursor, int index) {
        return cursor.isNull(index) ? null : cursor.getInt(index);
    }

    public static Long getLong(Cursor cursor, int index) {
        return cursor.isNull(index) ? null : cursor.getLong(index);
    }

    public static Boolean getBoolean(Cursor cursor, int index) {
        return cursor.isNull(index) ? null : cursor.getInt(index) != 0;
    }

    /**
     * NULL text gives null.
     */
    public static <T> T fromJson(Cursor cursor, int index, Type type) {
        return cursor.isNull(index) ? null : new Gson().<T>fromJson(cursor.getString(index), type);
    }

    /**
     * True when every given column is NULL: an embedded object whose columns are all NULL is read
     * back as null.
     */
    public static boolean allNull(Cursor cursor, int... indices) {
        for (int index : indices) {
            if (!cursor.isNull(index)) {
                return false;
            }
        }
        return true;
    }
}
